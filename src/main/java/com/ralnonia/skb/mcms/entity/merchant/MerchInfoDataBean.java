/*
 * Holds one merchant onboarding record as a serializable bean. The record covers business
 * identity, credentials, registered region, settlement account, bank branch, workflow status and
 * audit trail. Many coded fields have a matching display-name field, and each is set on its own,
 * so nothing here keeps a code and its name in step. Accessors only read or write their own field.
 * The only derived values are three string getters that render createTime, secondAuditTime and
 * finalAuditTime through one fixed date-time pattern. Primitive fields default to zero when never
 * set, so a zero time or count reads the same as an unset one.
 */
package com.ralnonia.skb.mcms.entity.merchant;

import java.io.Serializable;
import java.text.SimpleDateFormat;

/**
 * @ClassName MerchInfoDataBean
 * @Description 商户进件信息实体类
 */
public class MerchInfoDataBean implements Serializable {

    /**
     * Fixed so Java serialization does not compute a UID from the class shape. Adding or removing
     * fields then does not by itself make older serialized instances unreadable; fields absent
     * from the stream read back as their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Shared by the three TimeStr getters: four-digit year, 24-hour clock, second precision and no
     * zone marker. The output is therefore read in whatever default time zone the JVM uses.
     */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private String merSeq;              //流水号对应出库号
    private String merInId;             //进件编号
    private String merId;               //商户编号
    private String uploadId;            //上送编号
    /**
     * Held as a String, so a value other than the two codes listed is stored unchanged;
     * setSyncFlag does no checking.
     */
    private String syncFlag;             //上送标志   1-已上送；0-未上送
    private String merName;             //商户名称
    private String merNameAbbr;         //商户名称简称
    private String credType;            //证件类型
    private String credTypeName;        //证件类型
    private String credNo;              //证件号码
    private String credTime;            //证件有效期
    private String credPeople;          //法人证件姓名
    private String taxCred;             //税务登记证号
    private String licNum;              //营业执照号
    private String regAddr;             //注册地址
    /**
     * A double rather than a decimal type, so the amount sits in binary floating point. An
     * untouched bean reports 0.0, not null.
     */
    private double regCapital;          //注册资本
    private String manaScop;            //经营范围
    private String province;            //省
    private String provinceName;        //省名称
    private String city;                //市
    private String cityName;            //市名称
    private String cityArea;            //市辖区
    private String cityAreaName;        //市辖区名称
    private String epsLink;             //eps链接号
    private String orgId;               //机构编号
    private String orgName;             //机构名称
    private String useOrgan;            //使用机构
    private String useOrganName;        //使用机构名称
    private String accountCycle;        //账户周期 1-自然日；2-工作日
    private String accountMode;         //账户方式 1-批量提现 2-实时提现
    private String settModel;           //结算模式
    private String accountProp;         //账户性质 1-对公 2-对私
    private String accountPropName;     //账户性质名称 1-对公 2-对私
    private String bankCard;            //银行卡号
    private String bankCardName;        //银行卡名称
    private String bankProvince;        //背景银行归属省
    private String bankProvinceName;    //背景银行归属省
    private String bankCity;            //背景银行归属市
    private String bankCityName;        //背景银行归属市
    private String bankCityArea;        //背景银行归属市辖区
    private String bankCityAreaName;    //背景银行归属市辖区
    private String openBankChild;       //开户行
    private String openBankChildName;   //开户行名称
    private String headBankNo;          //银行总行代码
    private String headBankNoName;      //银行总行名
    private String contactPerson;       //联系人姓名
    private String contactPhone;        //联系人电话
    private String payTypeName;         //交易类型名称
    private String merProp;             //商户性质
    private String merPropName;         //商户性质名称
    private String merStatus;           //商户状态参数值对应 scms_param_def 表 type='merStatus'
    private String merStatusName;       //商户状态名称
    private String yMerStatus;          //原进件商户状态
    private String flowStatus;          //流程状态 0-待办提交 1-待一审 2-待二审 3-待总部审 4-终审完成 7-审核中断
    private String flowStatusName;      //流程状态名称
    private String auditStatus;         //审核状态 0-未通过 1-通过
    private String merManager;          //责任经理
    private String merManagerName;      //责任经理名称
    /**
     * Primitive int, so an untouched bean reports 0 terminals. termNumAdd is a separate field, and
     * nothing in this class adds the two together.
     */
    private int termNum;                //终端数量
    private int termNumAdd;             //追加终端数量
    private String tranStatus;          //交易状态，允许交易则为空
    private String remark;              //备注
    private String parentMcc;           //大类mcc
    private String parentMccName;       //大类mcc名称
    private String olpMerId;            //已开商户编号
    private String onlMerId;            //已开商户线上编号
    private String posMerId;            //已开商户pos编号
    private String openingTime;         //开通时间
    private String isHdwsh;             //是否总部外审核 0-否  1-是
    private String finalAuditNoMemo;    //终审审批结果
    private String topOrgName;          //顶级机构


    private String realMark;       //实名标识
    private String realMarkName;       //实名标识名称
    /**
     * Raw long with no formatted getter, unlike createTime, and nothing in this class fixes its
     * unit; it defaults to 0 when never set.
     */
    private long insertTime;       //入库时间
    private String regSource;          //注册来源
    private String isBlack;              //是否为黑名单


    ////////////////历史流变字段////////////////////
    private long createTime;             //创建时间
    /**
     * updateTime, firstAuditTime and cancelTime have only raw long accessors. Of the time fields,
     * only createTime, secondAuditTime and finalAuditTime get TimeStr renderings.
     */
    private long updateTime;             //修改时间
    private String createPerson;         //创建人
    private String firstAuditPerson;     //初审人
    private String secondAuditPerson;    //复审人
    private String finalAuditPerson;     //终审人
    private String firstAuditPersonName;    //初审人名称
    private String secondAuditPersonName;   //复审人名称
    private String finalAuditPersonName;    //终审人名称
    private String flowNote;             //流程描述
    private long firstAuditTime;         //初审时间
    private long secondAuditTime;        //复审时间
    private long finalAuditTime;         //终审时间
    private long cancelTime;             //注销时间
    private String auditFlag;          //是否新增过程中审核标志

    public String getEpsLink() {
        return epsLink;
    }
    /**
     * Plain assignment. Like every setter in this bean it does no trimming, validation or null
     * check, so callers own the format of what they store.
     */
    public void setEpsLink(String epsLink) {
        this.epsLink = epsLink;
    }
    public String getRealMark() {
        return realMark;
    }
    public void setRealMark(String realMark) {
        this.realMark = realMark;
    }
    public String getRealMarkName() {
        return realMarkName;
    }
    public void setRealMarkName(String realMarkName) {
        this.realMarkName = realMarkName;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored long unchanged, so a bean never given an insert time returns 0.
     */
    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public String getOlpMerId() {
        return olpMerId;
    }
    public void setOlpMerId(String olpMerId) {
        this.olpMerId = olpMerId;
    }
    public String getIsBlack() {
        return isBlack;
    }
    public void setIsBlack(String isBlack) {
        this.isBlack = isBlack;
    }
    public String getOpeningTime() {
        return openingTime;
    }
    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    public String getMerManagerName() {
        return merManagerName;
    }
    public void setMerManagerName(String merManagerName) {
        this.merManagerName = merManagerName;
    }
    public String getRegSource() {
        return regSource;
    }
    public void setRegSource(String regSource) {
        this.regSource = regSource;
    }
    public String getOpenBankChildName() {
        return openBankChildName;
    }
    public void setOpenBankChildName(String openBankChildName) {
        this.openBankChildName = openBankChildName;
    }
    public String getHeadBankNoName() {
        return headBankNoName;
    }
    public void setHeadBankNoName(String headBankNoName) {
        this.headBankNoName = headBankNoName;
    }
    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(String auditFlag) {
        this.auditFlag = auditFlag;
    }
    public String getMerId() {
        return merId;
    }
    /**
     * merId is independent of merInId, olpMerId, onlMerId and posMerId; setting one leaves the
     * others as they were.
     */
    public void setMerId(String merId) {
        this.merId = merId;
    }
    public String getMerManager() {
        return merManager;
    }
    public void setMerManager(String merManager) {
        this.merManager = merManager;
    }
    public String getTranStatus() {
        return tranStatus;
    }
    public void setTranStatus(String tranStatus) {
        this.tranStatus = tranStatus;
    }

    public int getTermNum() {
        return termNum;
    }
    public void setTermNum(int termNum) {
        this.termNum = termNum;
    }
    public int getTermNumAdd() {
        return termNumAdd;
    }
    /**
     * Overwrites the additional count rather than adding to it. Any accumulation with termNum has
     * to happen in the caller.
     */
    public void setTermNumAdd(int termNumAdd) {
        this.termNumAdd = termNumAdd;
    }
    /**
     * Returns the raw code string, which is null if never set, so callers comparing it against a
     * code should call equals on the constant side.
     */
    public String getSyncFlag() {
        return syncFlag;
    }
    public void setSyncFlag(String syncFlag) {
        this.syncFlag = syncFlag;
    }
    public String getUploadId() {
        return uploadId;
    }
    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }
    /**
     * Each audit-person field and its matching Name field are stored separately. Setting a person
     * here does not fill in firstAuditPersonName, secondAuditPersonName or finalAuditPersonName.
     */
    public String getFinalAuditPerson() {
        return finalAuditPerson;
    }

    public void setFinalAuditPerson(String finalAuditPerson) {
        this.finalAuditPerson = finalAuditPerson;
    }

    public String getSecondAuditPerson() {
        return secondAuditPerson;
    }

    public void setSecondAuditPerson(String secondAuditPerson) {
        this.secondAuditPerson = secondAuditPerson;
    }

    public String getFirstAuditPerson() {
        return firstAuditPerson;
    }

    public void setFirstAuditPerson(String firstAuditPerson) {
        this.firstAuditPerson = firstAuditPerson;
    }

    /**
     * Returns 0 when no cancel time was set, which cannot be told apart from an explicit zero.
     */
    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }


    public String getFinalAuditPersonName() {
        return finalAuditPersonName;
    }

    public void setFinalAuditPersonName(String finalAuditPersonName) {
        this.finalAuditPersonName = finalAuditPersonName;
    }

    public String getSecondAuditPersonName() {
        return secondAuditPersonName;
    }

    public void setSecondAuditPersonName(String secondAuditPersonName) {
        this.secondAuditPersonName = secondAuditPersonName;
    }

    public String getFirstAuditPersonName() {
        return firstAuditPersonName;
    }

    public void setFirstAuditPersonName(String firstAuditPersonName) {
        this.firstAuditPersonName = firstAuditPersonName;
    }

    public String getFlowNote() {
        return flowNote;
    }

    public void setFlowNote(String flowNote) {
        this.flowNote = flowNote;
    }

    /**
     * The status code returned here and flowStatusName are stored separately. Changing the code
     * through setFlowStatus leaves the name field as it was.
     */
    public String getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }

    public String getFlowStatusName() {
        return flowStatusName;
    }

    public void setFlowStatusName(String flowStatusName) {
        this.flowStatusName = flowStatusName;
    }

    /**
     * No string form exists for this value, so callers needing a readable update time must format
     * the long themselves.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getFirstAuditTime() {
        return firstAuditTime;
    }

    public void setFirstAuditTime(long firstAuditTime) {
        this.firstAuditTime = firstAuditTime;
    }

    public long getFinalAuditTime() {
        return finalAuditTime;
    }

    public void setFinalAuditTime(long finalAuditTime) {
        this.finalAuditTime = finalAuditTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Builds a new SimpleDateFormat on each call, because the class keeps mutable internal state
     * and one shared instance could mix up output under concurrent calls. The long is boxed to a
     * Number, which DateFormat treats as epoch milliseconds.
     */
    public String getSecondAuditTimeStr() {
        return new SimpleDateFormat(DEFAULT_PATTERN).format(secondAuditTime);
    }

    /**
     * Renders finalAuditTime the same way. While that field is still 0 the result is the epoch
     * instant, for example 1970-01-01 08:00:00 under a UTC+8 default zone, not an empty string.
     */
    public String getFinalAuditTimeStr() {
        return new SimpleDateFormat(DEFAULT_PATTERN).format(finalAuditTime);
    }

    /**
     * Worked case: createTime = 1000 becomes 1970-01-01 00:00:01 with a UTC default zone. The
     * printed text shifts with the JVM default zone, since the pattern carries no offset.
     */
    public String getCreateTimeStr() {
        return new SimpleDateFormat(DEFAULT_PATTERN).format(createTime);
    }

    public String getMerInId() {
        return merInId;
    }

    public void setMerInId(String merInId) {
        this.merInId = merInId;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getMerNameAbbr() {
        return merNameAbbr;
    }

    public void setMerNameAbbr(String merNameAbbr) {
        this.merNameAbbr = merNameAbbr;
    }

    /**
     * credType holds the code and credTypeName the text; both fields carry the same existing label
     * but are written by separate setters.
     */
    public String getCredType() {
        return credType;
    }

    public void setCredType(String credType) {
        this.credType = credType;
    }

    public String getCredTypeName() {
        return credTypeName;
    }

    public void setCredTypeName(String credTypeName) {
        this.credTypeName = credTypeName;
    }

    public String getCredNo() {
        return credNo;
    }

    public void setCredNo(String credNo) {
        this.credNo = credNo;
    }

    public String getCredTime() {
        return credTime;
    }

    public void setCredTime(String credTime) {
        this.credTime = credTime;
    }

    public String getCredPeople() {
        return credPeople;
    }

    public void setCredPeople(String credPeople) {
        this.credPeople = credPeople;
    }

    public String getTaxCred() {
        return taxCred;
    }

    public void setTaxCred(String taxCred) {
        this.taxCred = taxCred;
    }

    public String getLicNum() {
        return licNum;
    }

    public void setLicNum(String licNum) {
        this.licNum = licNum;
    }

    public String getRegAddr() {
        return regAddr;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    /**
     * Returns the stored double exactly as set; no rounding or scaling is applied here.
     */
    public double getRegCapital() {
        return regCapital;
    }

    public void setRegCapital(double regCapital) {
        this.regCapital = regCapital;
    }

    public String getManaScop() {
        return manaScop;
    }

    public void setManaScop(String manaScop) {
        this.manaScop = manaScop;
    }

    /**
     * Region codes province, city and cityArea are independent of one another and of their Name
     * fields. Nothing here checks that a city lies within the province.
     */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityArea() {
        return cityArea;
    }

    public void setCityArea(String cityArea) {
        this.cityArea = cityArea;
    }

    public String getCityAreaName() {
        return cityAreaName;
    }

    public void setCityAreaName(String cityAreaName) {
        this.cityAreaName = cityAreaName;
    }


    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getUseOrgan() {
        return useOrgan;
    }

    public void setUseOrgan(String useOrgan) {
        this.useOrgan = useOrgan;
    }

    public String getUseOrganName() {
        return useOrganName;
    }

    public void setUseOrganName(String useOrganName) {
        this.useOrganName = useOrganName;
    }

    public String getAccountCycle() {
        return accountCycle;
    }

    public void setAccountCycle(String accountCycle) {
        this.accountCycle = accountCycle;
    }

    public String getAccountMode() {
        return accountMode;
    }

    public void setAccountMode(String accountMode) {
        this.accountMode = accountMode;
    }

    public String getSettModel() {
        return settModel;
    }

    public void setSettModel(String settModel) {
        this.settModel = settModel;
    }

    /**
     * Returns the stored account-nature code. accountPropName is never derived from it in this
     * class, so both must be set for display.
     */
    public String getAccountProp() {
        return accountProp;
    }

    public void setAccountProp(String accountProp) {
        this.accountProp = accountProp;
    }

    public String getAccountPropName() {
        return accountPropName;
    }

    public void setAccountPropName(String accountPropName) {
        this.accountPropName = accountPropName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankCardName() {
        return bankCardName;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }

    /**
     * The bank region fields are separate from the merchant region fields above, so a bank located
     * in another province is stored as given.
     */
    public String getBankProvince() {
        return bankProvince;
    }

    public void setBankProvince(String bankProvince) {
        this.bankProvince = bankProvince;
    }

    public String getBankProvinceName() {
        return bankProvinceName;
    }

    public void setBankProvinceName(String bankProvinceName) {
        this.bankProvinceName = bankProvinceName;
    }

    public String getBankCity() {
        return bankCity;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public String getBankCityName() {
        return bankCityName;
    }

    public void setBankCityName(String bankCityName) {
        this.bankCityName = bankCityName;
    }

    public String getBankCityArea() {
        return bankCityArea;
    }

    public void setBankCityArea(String bankCityArea) {
        this.bankCityArea = bankCityArea;
    }

    public String getBankCityAreaName() {
        return bankCityAreaName;
    }

    public void setBankCityAreaName(String bankCityAreaName) {
        this.bankCityAreaName = bankCityAreaName;
    }

    /**
     * openBankChild and headBankNo are stored without any cross-check, so a branch code need not
     * belong to the head bank held in the same record.
     */
    public String getOpenBankChild() {
        return openBankChild;
    }

    public void setOpenBankChild(String openBankChild) {
        this.openBankChild = openBankChild;
    }

    public String getHeadBankNo() {
        return headBankNo;
    }

    public void setHeadBankNo(String headBankNo) {
        this.headBankNo = headBankNo;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }


    public String getMerProp() {
        return merProp;
    }
    public void setMerProp(String merProp) {
        this.merProp = merProp;
    }
    public String getMerPropName() {
        return merPropName;
    }
    public void setMerPropName(String merPropName) {
        this.merPropName = merPropName;
    }

    /**
     * The status code returned here and merStatusName are stored separately; updating one through
     * its setter does not touch the other.
     */
    public String getMerStatus() {
        return merStatus;
    }

    public void setMerStatus(String merStatus) {
        this.merStatus = merStatus;
    }

    public String getMerStatusName() {
        return merStatusName;
    }

    public void setMerStatusName(String merStatusName) {
        this.merStatusName = merStatusName;
    }

    /**
     * auditStatus and flowStatus are separate fields; nothing in this class changes one when the
     * other is set.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }
    public long getSecondAuditTime() {
        return secondAuditTime;
    }

    public void setSecondAuditTime(long secondAuditTime) {
        this.secondAuditTime = secondAuditTime;
    }


    public String getParentMcc() {
        return parentMcc;
    }
    public void setParentMcc(String parentMcc) {
        this.parentMcc = parentMcc;
    }
    public String getParentMccName() {
        return parentMccName;
    }
    public void setParentMccName(String parentMccName) {
        this.parentMccName = parentMccName;
    }
    /**
     * Returns the raw code string; any value other than the two codes in the field comment is kept
     * as set.
     */
    public String getIsHdwsh() {
        return isHdwsh;
    }

    public void setIsHdwsh(String isHdwsh) {
        this.isHdwsh = isHdwsh;
    }

    public String getFinalAuditNoMemo() {
        return finalAuditNoMemo;
    }

    public void setFinalAuditNoMemo(String finalAuditNoMemo) {
        this.finalAuditNoMemo = finalAuditNoMemo;
    }

    public String getMerSeq() {
        return merSeq;
    }

    public void setMerSeq(String merSeq) {
        this.merSeq = merSeq;
    }
    /**
     * JavaBeans introspection turns getyMerStatus into the property yMerStatus, matching the
     * field. A getYMerStatus name would instead yield YMerStatus, since two leading capitals are
     * kept as they are.
     */
    public String getyMerStatus() {
        return yMerStatus;
    }
    public void setyMerStatus(String yMerStatus) {
        this.yMerStatus = yMerStatus;
    }
    /**
     * Only a display name is held for the transaction type; this class has no matching code field
     * for it.
     */
    public String getPayTypeName() {
        return payTypeName;
    }
    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }
    public String getTopOrgName() {
        return topOrgName;
    }

    public void setTopOrgName(String topOrgName) {
        this.topOrgName = topOrgName;
    }

    /**
     * onlMerId and posMerId sit beside olpMerId as three independent identifiers. Each has its own
     * plain accessor pair, and setting one never fills the others.
     */
    public String getOnlMerId() {
        return onlMerId;
    }

    public void setOnlMerId(String onlMerId) {
        this.onlMerId = onlMerId;
    }

    public String getPosMerId() {
        return posMerId;
    }

    public void setPosMerId(String posMerId) {
        this.posMerId = posMerId;
    }
}
