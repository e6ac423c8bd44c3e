/*
 * Holds one merchant's registration, credential, settlement-bank, organization and audit-workflow
 * data as private fields with public getter/setter pairs, so each value is set and read on its own
 * with no shared logic and no required call order. Setters store what they are given without
 * checks or copies, so getters return the same Date and BigDecimal objects the caller passed in.
 * Many code fields (province, bankCity, merProp, merStatus) sit beside a matching name field, and
 * nothing here fills one from the other. Only createTime, secondAuditTime and finalAuditTime have
 * getters that turn the Date into "yyyy-MM-dd HH:mm:ss" text, returning an empty string when
 * unset; firstAuditTime, cancelTime, updateTime and insertTime are exposed only as Date.
 */
package com.ralnonia.skb.mcms.entity.merchant;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MerchInfoDataBean_bak {
	private static final long serialVersionUID = 1L;
	private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 商户类型--终端商户
	 */
	private String merInId;
	/**
	 * 商户名称
	 */
	private String merName;
	/**
	 * 营业执照注册商名称
	 */
	private String merNameAbbr;
	/**
	 * 证件类型
	 */
	private String credType;
	/**
	 * 证件类型名称
	 */
	private String credTypeName;
	/**
	 * 证件号码
	 */
	private String credNo;
	/**
	 * 证件到期时间
	 */
	private String credTime;
	/**
	 * 法人姓名
	 */
	private String credPeople;
	/**
	 * 税务登记号
	 */
	private String taxCred;
	/**
	 * 工商登记号
	 */
	private String licNum;
	/**
	 * 注册地址
	 */
	private String regAddr;
	/**
	 * 注册资金
	 */
	private BigDecimal regCapital;
	/**
	 * 经营范围
	 */
	private String manaScop;
	/**
	 * 注册省
	 */
	private String province;
	/**
	 * 注册省名称
	 */
	private String provinceName;
	/**
	 * 注册市
	 */
	private String city;
	/**
	 * 注册市名称
	 */
	private String cityName;

	/**
	 * 注册区、县
	 */
	private String cityArea;

	/**
	 * 注册区县名称
	 */
	private String cityAreaName;

	/**
	 * Organization code; orgName beside it carries the display text, and like every code/name pair
	 * here the two are stored separately, so a caller that changes one must set the other itself.
	 */
	private String orgId;

	private String orgName;

	private String useOrgan;//使用机构

	private String useOrganName;//使用机构名称
	/**
	 * 结算周期
	 */
	private String accountCycle;
	/**
	 * 商户提现方式
	 */
	private String accountMode;
	/**
	 * 结算方式
	 */
	private String settModel;
	/**
	 * 账户性质
	 */
	private String accountProp;
	/**
	 * 账户性质名称
	 */
	private String accountPropName;
	/**
	 * 银行卡号
	 */
	private String bankCard;
	/**
	 * 银行开户账号名
	 */
	private String bankCardName;
	/**
	 * 开户行省
	 */
	private String bankProvince;
	/**
	 * 开户行省名称
	 */
	private String bankProvinceName;
	/**
	 * 开户行市
	 */
	private String bankCity;
	/**
	 * 开户行市名称
	 */
	private String bankCityName;
	/**
	 * 开户行县
	 */
	private String bankCityArea;
	/**
	 * 开户行县名称
	 */
	private String bankCityAreaName;
	/**
	 * 开户支行
	 */
	private String openBankChild;
	/**
	 * 开户支行名称
	 */
	private String openBankChildName;
	/**
	 * 开户总行
	 */
	private String headBankNo;
	/**
	 * 开户总行名称
	 */
	private String headBankNoName;
	/**
	 * 联系人姓名
	 */
	private String contactPerson;
	/**
	 * 联系人电话
	 */
	private String contactPhone;
	/**
	 * 商户属性
	 */
	private String merProp;
	/**
	 * Display text for merProp, filled independently of it, so a bean can carry a code with a null
	 * name or the reverse.
	 */
	private String merPropName;
	/**
	 * 商户拓展/认证状态 1：待拓展（新增状态）,2：待初审,3：待终审,4：审核驳回,5:待认证,6:认证中, 7:对私待发起初审,8:已覆盖,9:已冻结,15:人行黑名单,16:商户结清卡，17:附属商户信息中没有此卡
	 */
	private String merStatus;
	/**
	 * Display text for merStatus; because merStatus is a String, a code such as "15" matches only
	 * its exact text, and "015" would not.
	 */
	private String merStatusName;
	/**
	 * 审核状态 0：审核中；1：审核通过；2：审核未通过
	 */
	private String auditStatus;
	/**
	 * 二审时间
	 */
	private Date secondAuditTime;
	/**
	 * 二审时间字符串
	 */
	public String getSecondAuditTimeStr(){
		// A null secondAuditTime takes the else branch and yields an empty string rather than
		// null, so callers printing the value never see the text "null".
		if(this.secondAuditTime != null && !"".equals(secondAuditTime)){
			// A fresh SimpleDateFormat per call means no formatter instance is shared between
			// threads, since SimpleDateFormat holds mutable state and is not thread-safe; it uses
			// the JVM default time zone, so the printed clock time follows that setting.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// The pattern gives a 19-character result on a 24-hour clock with every field
			// zero-padded: a time of 3:05:09 in the afternoon prints as 15:05:09 after the
			// year-month-day part.
			return sdf.format(secondAuditTime);
		}else{
			return "";
		}
	}

	/**
	 * parentMcc and parentMccName are declared below these accessors; Java fields are visible
	 * across the whole class body regardless of order, so these accessors behave like the others.
	 */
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

	private String parentMcc;

	private String parentMccName;

	/**
	 * Stored as a String exactly as given, with no normalization; it stays null until setIsHdwsh
	 * is called.
	 */
	private String isHdwsh;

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
	 * Under JavaBeans naming this getter maps to the property yMerStatus, matching the field;
	 * renaming it to getYMerStatus would change the property name to YMerStatus for anything that
	 * binds by property name.
	 */
	public String getyMerStatus() {
		return yMerStatus;
	}

	public void setyMerStatus(String yMerStatus) {
		this.yMerStatus = yMerStatus;
	}

	/**
	 * 积分系统商户编号
	 */
	private String onlMerId;

	public String getOnlMerId() {
		return onlMerId;
	}
	public void setOnlMerId(String onlMerId) {
		this.onlMerId = onlMerId;
	}

	/**
	 * POS消费投诉编号
	 */
	private String posMerId;
	public String getPosMerId() {
		return posMerId;
	}
	public void setPosMerId(String posMerId) {
		this.posMerId = posMerId;
	}
	/**
	 * 生成时间
	 */
	private Date createTime;
	/**
	 * 生成时间字符串
	 */
	public String getCreateTimeStr(){
		if(this.createTime != null && !"".equals(createTime)){
			// Formatting happens on each call, so the text reflects the Date as it is now;
			// mutating that Date object after setCreateTime also changes the string, because the
			// setter keeps the reference.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return sdf.format(createTime);
		}else{
			return "";
		}
	}
	/**
	 * 一审时间
	 */
	private Date firstAuditTime;
	/**
	 * 终审时间
	 */
	private Date finalAuditTime;
	/**
	 * 终审时间字符串
	 */
	public String getFinalAuditTimeStr(){
		// Reads finalAuditTime only, so a bean with a final-audit time but no second-audit time
		// still gets non-empty text here; the three time-string getters are independent.
		if(this.finalAuditTime != null && !"".equals(finalAuditTime)){
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return sdf.format(finalAuditTime);
		}else{
			return "";
		}
	}
	/**
	 * 一审人名称
	 */
	private String firstAuditPersonName;

	/**
	 * 二审人名称
	 */
	private String secondAuditPersonName;
	/**
	 * 终审人名称
	 */
	private String finalAuditPersonName;

	/**
	 * 一审人
	 */
	private String firstAuditPerson;

	/**
	 * 二审人
	 */
	private String secondAuditPerson;
	/**
	 * 终审人
	 */
	private String finalAuditPerson;

	/**
	 * 终审备注
	 */
	private String finalAuditNoMemo;
	/**
	 * 撤销时间
	 */
	private Date cancelTime;

	/**
	 * Modification timestamp with no string form in this class; like the other Date fields it
	 * holds the caller's object, not a copy.
	 */
	private Date updateTime;

	private String tranStatus;//拓展状态

	/**
	 * termNum and termNumAdd are primitive ints, so an unset count reads as 0 rather than null,
	 * and an unloaded value cannot be told apart from a real zero.
	 */
	private int termNum;//终端数量

	private int termNumAdd;//新增终端数量

	/**
	 * A flag kept apart from auditStatus and merStatus; no method here keeps the three consistent.
	 */
	private String auditFlag;

	/**
	 * Creator of the record as text; nothing in this class sets it together with createTime.
	 */
	private String createPerson;

	/**
	 * merId and merSeq are two separate identifiers with independent accessors, so setting one
	 * never fills the other.
	 */
	private String merId;//平台生成的商户编号
	private String merSeq;//商户编号


	/**
	 * The 0/1/2 codes exist only in this comment; the field accepts any string, so other values
	 * are stored unchanged.
	 */
	private String syncFlag;//同步标记 0 未同步 1 同步成功 2 同步失败

	private String uploadId;//上传序列，同一批次上传

	private String merManager;//客户经理

	private String merManagerName;//客户经理名称

	/**
	 * Held as a String, not a Date, so it has no formatted getter and keeps whatever text format
	 * the caller stored.
	 */
	private String openingTime;

	private String isBlack;//是否人行黑名单

	/**
	 * One more identifier beside merId, merSeq, onlMerId and posMerId; each has its own accessor
	 * pair and none is derived from another.
	 */
	private String olpMerId;
	/**
	 * A Date distinct from createTime; nothing here copies one into the other.
	 */
	private Date insertTime;
	private String remark;

	private String epsLink;

	/**
	 * Display text only; this class has no matching code field for it.
	 */
	private String payTypeName;

	/**
	 * 一级机构
	 */
	private String topOrgName;

	/**
	 * Status text separate from merStatus; it has its own accessors and is not updated when
	 * merStatus changes.
	 */
	private String yMerStatus;

	public String getEpsLink() {
		return epsLink;
	}

	public void setEpsLink(String epsLink) {
		this.epsLink = epsLink;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Date getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(Date insertTime) {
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

	/**
	 * Accepts any int, including negatives; no range check is made.
	 */
	public void setTermNum(int termNum) {
		this.termNum = termNum;
	}

	public int getTermNumAdd() {
		return termNumAdd;
	}

	public void setTermNumAdd(int termNumAdd) {
		this.termNumAdd = termNumAdd;
	}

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

	public Date getCancelTime() {
		return cancelTime;
	}

	public void setCancelTime(Date cancelTime) {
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

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Date getFirstAuditTime() {
		return firstAuditTime;
	}

	public void setFirstAuditTime(Date firstAuditTime) {
		this.firstAuditTime = firstAuditTime;
	}

	public Date getFinalAuditTime() {
		return finalAuditTime;
	}

	public void setFinalAuditTime(Date finalAuditTime) {
		this.finalAuditTime = finalAuditTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Stores the given Date reference; getCreateTimeStr formats whatever this object holds when it
	 * is called, and null makes that getter return an empty string.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getSecondAuditTime() {
		return secondAuditTime;
	}

	public void setSecondAuditTime(Date secondAuditTime) {
		this.secondAuditTime = secondAuditTime;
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

	/**
	 * The expiry is held as free text, not a Date, so no parsing or formatting happens here.
	 */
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
	 * BigDecimal keeps the exact decimal scale, so an amount stored as 100.50 comes back with both
	 * decimal places rather than as a rounded double.
	 */
	public BigDecimal getRegCapital() {
		return regCapital;
	}

	public void setRegCapital(BigDecimal regCapital) {
		this.regCapital = regCapital;
	}

	public String getManaScop() {
		return manaScop;
	}

	public void setManaScop(String manaScop) {
		this.manaScop = manaScop;
	}

	public String getProvince() {
		return province;
	}

	/**
	 * Registered-address region codes (province, city, cityArea) and bank region codes
	 * (bankProvince, bankCity, bankCityArea) are separate sets; setting one never copies into the
	 * other.
	 */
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

	/**
	 * Held as a String, so leading zeros and long digit runs keep their exact text.
	 */
	public void setBankCard(String bankCard) {
		this.bankCard = bankCard;
	}

	public String getBankCardName() {
		return bankCardName;
	}

	public void setBankCardName(String bankCardName) {
		this.bankCardName = bankCardName;
	}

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

	public String getMerStatus() {
		return merStatus;
	}

	/**
	 * Does not touch merStatusName or yMerStatus; a caller changing the code must update the
	 * display name separately to keep them matching.
	 */
	public void setMerStatus(String merStatus) {
		this.merStatus = merStatus;
	}

	public String getMerStatusName() {
		return merStatusName;
	}

	public void setMerStatusName(String merStatusName) {
		this.merStatusName = merStatusName;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	/**
	 * The 0/1/2 audit codes documented on the field are not enforced; any string, including null,
	 * is stored.
	 */
	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}
	public String getPayTypeName() {
		return payTypeName;
	}

	public void setPayTypeName(String payTypeName) {
		this.payTypeName = payTypeName;
	}


	public String getTopOrgName() {
		return topOrgName;
	}

	/**
	 * Only the name of the top-level organization is held; unlike orgId and orgName there is no
	 * code field beside it.
	 */
	public void setTopOrgName(String topOrgName) {
		this.topOrgName = topOrgName;
	}
}
