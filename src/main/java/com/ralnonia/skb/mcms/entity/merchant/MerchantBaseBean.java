/*
 * Holds one merchant record as plain data: the outer MerchantBaseBean wraps a single MerchBaseBean
 * reached through merchBase, and the nested class carries every field with a matching getter and
 * setter. No method computes, validates or converts anything. Each setter stores exactly what it
 * is given and each getter returns the stored value, so any meaning of the values rests with the
 * code that fills and reads them. Related fields, such as createTime and createTimeStr, or
 * cityArea and cityAreaName, are separate fields that nothing here keeps in step. Many fields are
 * typed Object, so readers must check the runtime type before casting.
 */
package com.ralnonia.skb.mcms.entity.merchant;

/**
 * A new instance starts with merchBase null, so callers must set it or check for null before
 * reading any nested value.
 */
public class MerchantBaseBean {
    /**
     * Held by reference: the setter keeps the exact object passed in. Later changes made through
     * that object, or through what the getter returns, therefore show up here too.
     */
    private MerchBaseBean merchBase;

    /**
     * Returns null until setMerchBase is called with a non-null value. A chain such as
     * getMerchBase().getMerName() on an empty wrapper throws NullPointerException.
     */
    public MerchBaseBean getMerchBase() {
        return merchBase;
    }

    /**
     * Accepts null, which clears the nested record. No copy is made, so the caller and this
     * wrapper share one MerchBaseBean.
     */
    public void setMerchBase(MerchBaseBean merchBase) {
        this.merchBase = merchBase;
    }

    /**
     * Static nested class, so new MerchantBaseBean.MerchBaseBean() works without an outer
     * instance, and the object holds no hidden reference to any wrapper that points at it.
     */
    public static class MerchBaseBean {
        /**
         * Every String field starts as null. Nothing trims, checks length or rejects empty text,
         * so null and "" are both possible and remain distinct values for callers to handle.
         */
        private String isTen;
        private String regSource;
        private String realMark;
        private String realMarkName;
        /**
         * settleCredNo and settleCredType are stored apart from credNo and credType; setting one
         * pair never touches the other.
         */
        private String settleCredNo;
        private String settleCredType;
        /**
         * flowStatus and flowStatusName are independent. Calling setFlowStatus leaves
         * flowStatusName as it was, so code that changes one must change the other itself or the
         * two will disagree.
         */
        private String flowNote;
        private String flowStatus;
        private String flowStatusName;
        /**
         * accountCycle and accountMode are Object, not String. Whatever fills them may store a
         * String, a Number, a collection or null, and a reader must check instanceof before
         * casting, or a ClassCastException follows.
         */
        private Object accountCycle;
        private Object accountMode;
        private String accountProp;
        private String accountPropName;
        /**
         * auditFlag and auditStatus are Object as well, so the same runtime-type check applies
         * before any comparison or cast.
         */
        private Object auditFlag;
        private Object auditStatus;
        /**
         * The bank location fields come in pairs that are each set on their own: bankCity with
         * bankCityName, bankCityArea with bankCityAreaName, and bankProvince with
         * bankProvinceName.
         */
        private String bankCard;
        private String bankCardName;
        private String bankCity;
        private String bankCityArea;
        private String bankCityAreaName;
        private String bankCityName;
        private String bankProvince;
        private String bankProvinceName;
        /**
         * cancelTime is Object while createTime is a primitive long. The two cannot be compared
         * directly: cancelTime may be null, and createTime never can be.
         */
        private Object cancelTime;
        /**
         * city, cityArea and province each sit beside a Name field, mirroring the bank location
         * group. No setter fills one field of a pair from the other.
         */
        private String city;
        private String cityArea;
        private String cityAreaName;
        private String cityName;
        private String contactPerson;
        private String contactPhone;
        private String createPerson;
        /**
         * Primitive long defaults to 0 and cannot be null. A record whose source gave no creation
         * time therefore reads as 0 rather than as absent, and a caller that must tell these apart
         * needs some other signal.
         */
        private long createTime;
        /**
         * Not derived from createTime. For example, setCreateTime(1000L) leaves createTimeStr
         * unchanged, so the two can disagree unless both are set.
         */
        private String createTimeStr;
        /**
         * credTime is a String, unlike the long createTime, so no numeric or date handling applies
         * to it here.
         */
        private String credNo;
        private String credPeople;
        private String credTime;
        private String credType;
        private String credTypeName;
        private String epsLink;
        /**
         * The final-audit group is mostly Object-typed. Its String finalAuditTimeStr is set
         * separately from finalAuditTime and is never computed from it.
         */
        private Object finalAuditNoMemo;
        private Object finalAuditPerson;
        private Object finalAuditPersonName;
        private Object finalAuditTime;
        private String finalAuditTimeStr;
        /**
         * The first-audit group has a person, a person name and a time, but no String time field,
         * unlike the final-audit and second-audit groups.
         */
        private Object firstAuditPerson;
        private Object firstAuditPersonName;
        private Object firstAuditTime;
        private String headBankNo;
        private String headBankNoName;
        /**
         * id is Object, so equality must use equals on the stored runtime type. Comparing with ==
         * matches only the very same instance, and a String "1" never equals a Long 1 under
         * equals.
         */
        private Object id;
        private Object insertTime;
        private Object isBlack;
        private String isHdwsh;
        private String licNum;
        private String manaScop;
        /**
         * merId is Object while merInId is a String. The two are separate fields and neither is
         * ever filled from the other.
         */
        private Object merId;
        private String merInId;
        private String merManager;
        private String merManagerName;
        private String merName;
        private String merNameAbbr;
        private String merProp;
        private String merPropName;
        private Object merSeq;
        private String merStatus;
        private String merStatusName;
        /**
         * olpMerId, onlMerId and posMerId are all Object and independent of merId and merInId; a
         * reader has to check each one for null and type.
         */
        private Object olpMerId;
        private Object onlMerId;
        private String openBankChild;
        private String openBankChildName;
        private String openingTime;
        private String orgId;
        private String orgName;
        private Object parentMcc;
        private Object parentMccName;
        private Object payTypeName;
        private Object posMerId;
        private String province;
        private String provinceName;
        private String regAddr;
        /**
         * A double is binary floating point, so a value such as 0.1 is kept only approximately and
         * sums can drift in the last digits. An unset value reads as 0.0, never null.
         */
        private double regCapital;
        private String remark;
        private Object secondAuditPerson;
        private Object secondAuditPersonName;
        private Object secondAuditTime;
        private String secondAuditTimeStr;
        private String settModel;
        private Object status;
        private Object statusText;
        private Object syncFlag;
        private String taxCred;
        /**
         * termNum and termNumAdd are doubles. Reading one back as a whole count needs a
         * conversion; for example, (int) getTermNum() drops the fraction, so 2.9 becomes 2.
         */
        private double termNum;
        private double termNumAdd;
        private String topOrgName;
        private Object tranStatus;
        private Object updateTime;
        private Object uploadId;
        private String useOrgan;
        private Object useOrganName;
        /**
         * Field name starts with a lower-case y followed by upper case, which shapes how its
         * accessors must be spelled; see getyMerStatus.
         */
        private Object yMerStatus;

        public String getIsTen() {
            return isTen;
        }

        public void setIsTen(String isTen) {
            this.isTen = isTen;
        }

        public String getRegSource() {
            return regSource;
        }

        public void setRegSource(String regSource) {
            this.regSource = regSource;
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

        public String getSettleCredNo() {
            return settleCredNo;
        }

        public void setSettleCredNo(String settleCredNo) {
            this.settleCredNo = settleCredNo;
        }

        public String getSettleCredType() {
            return settleCredType;
        }

        public void setSettleCredType(String settleCredType) {
            this.settleCredType = settleCredType;
        }

        public String getFlowNote() {
            return flowNote;
        }

        public void setFlowNote(String flowNote) {
            this.flowNote = flowNote;
        }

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
         * Returns the stored object itself, not a copy. If the object is mutable, such as a Map,
         * changes the caller makes also change this record.
         */
        public Object getAccountCycle() {
            return accountCycle;
        }

        public void setAccountCycle(Object accountCycle) {
            this.accountCycle = accountCycle;
        }

        public Object getAccountMode() {
            return accountMode;
        }

        public void setAccountMode(Object accountMode) {
            this.accountMode = accountMode;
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

        /**
         * Object-typed, like auditStatus beside it, so callers decide how to read it by checking
         * its runtime type.
         */
        public Object getAuditFlag() {
            return auditFlag;
        }

        public void setAuditFlag(Object auditFlag) {
            this.auditFlag = auditFlag;
        }

        public Object getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Object auditStatus) {
            this.auditStatus = auditStatus;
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

        public String getBankCity() {
            return bankCity;
        }

        public void setBankCity(String bankCity) {
            this.bankCity = bankCity;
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

        public String getBankCityName() {
            return bankCityName;
        }

        public void setBankCityName(String bankCityName) {
            this.bankCityName = bankCityName;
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

        public Object getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(Object cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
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

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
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

        public String getCreatePerson() {
            return createPerson;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
        }

        /**
         * Returns 0 both for an unset field and for an explicit 0, because the primitive type
         * leaves no null state.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public String getCredNo() {
            return credNo;
        }

        public void setCredNo(String credNo) {
            this.credNo = credNo;
        }

        public String getCredPeople() {
            return credPeople;
        }

        public void setCredPeople(String credPeople) {
            this.credPeople = credPeople;
        }

        public String getCredTime() {
            return credTime;
        }

        public void setCredTime(String credTime) {
            this.credTime = credTime;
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

        public String getEpsLink() {
            return epsLink;
        }

        public void setEpsLink(String epsLink) {
            this.epsLink = epsLink;
        }

        public Object getFinalAuditNoMemo() {
            return finalAuditNoMemo;
        }

        public void setFinalAuditNoMemo(Object finalAuditNoMemo) {
            this.finalAuditNoMemo = finalAuditNoMemo;
        }

        public Object getFinalAuditPerson() {
            return finalAuditPerson;
        }

        public void setFinalAuditPerson(Object finalAuditPerson) {
            this.finalAuditPerson = finalAuditPerson;
        }

        public Object getFinalAuditPersonName() {
            return finalAuditPersonName;
        }

        public void setFinalAuditPersonName(Object finalAuditPersonName) {
            this.finalAuditPersonName = finalAuditPersonName;
        }

        public Object getFinalAuditTime() {
            return finalAuditTime;
        }

        public void setFinalAuditTime(Object finalAuditTime) {
            this.finalAuditTime = finalAuditTime;
        }

        public String getFinalAuditTimeStr() {
            return finalAuditTimeStr;
        }

        public void setFinalAuditTimeStr(String finalAuditTimeStr) {
            this.finalAuditTimeStr = finalAuditTimeStr;
        }

        public Object getFirstAuditPerson() {
            return firstAuditPerson;
        }

        public void setFirstAuditPerson(Object firstAuditPerson) {
            this.firstAuditPerson = firstAuditPerson;
        }

        public Object getFirstAuditPersonName() {
            return firstAuditPersonName;
        }

        public void setFirstAuditPersonName(Object firstAuditPersonName) {
            this.firstAuditPersonName = firstAuditPersonName;
        }

        public Object getFirstAuditTime() {
            return firstAuditTime;
        }

        public void setFirstAuditTime(Object firstAuditTime) {
            this.firstAuditTime = firstAuditTime;
        }

        public String getHeadBankNo() {
            return headBankNo;
        }

        public void setHeadBankNo(String headBankNo) {
            this.headBankNo = headBankNo;
        }

        public String getHeadBankNoName() {
            return headBankNoName;
        }

        public void setHeadBankNoName(String headBankNoName) {
            this.headBankNoName = headBankNoName;
        }

        public Object getId() {
            return id;
        }

        /**
         * Takes any object, so setting a String and later a Long both compile; the stored type
         * simply follows the last call.
         */
        public void setId(Object id) {
            this.id = id;
        }

        /**
         * insertTime and updateTime are Object. Nothing here sets either one automatically when
         * the record changes; a caller must set them explicitly.
         */
        public Object getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(Object insertTime) {
            this.insertTime = insertTime;
        }

        /**
         * isBlack is Object while isHdwsh is a String, so the two flag-like fields need different
         * handling when read.
         */
        public Object getIsBlack() {
            return isBlack;
        }

        public void setIsBlack(Object isBlack) {
            this.isBlack = isBlack;
        }

        public String getIsHdwsh() {
            return isHdwsh;
        }

        public void setIsHdwsh(String isHdwsh) {
            this.isHdwsh = isHdwsh;
        }

        public String getLicNum() {
            return licNum;
        }

        public void setLicNum(String licNum) {
            this.licNum = licNum;
        }

        public String getManaScop() {
            return manaScop;
        }

        public void setManaScop(String manaScop) {
            this.manaScop = manaScop;
        }

        public Object getMerId() {
            return merId;
        }

        public void setMerId(Object merId) {
            this.merId = merId;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public String getMerManager() {
            return merManager;
        }

        public void setMerManager(String merManager) {
            this.merManager = merManager;
        }

        public String getMerManagerName() {
            return merManagerName;
        }

        public void setMerManagerName(String merManagerName) {
            this.merManagerName = merManagerName;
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

        public Object getMerSeq() {
            return merSeq;
        }

        public void setMerSeq(Object merSeq) {
            this.merSeq = merSeq;
        }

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

        public Object getOlpMerId() {
            return olpMerId;
        }

        public void setOlpMerId(Object olpMerId) {
            this.olpMerId = olpMerId;
        }

        public Object getOnlMerId() {
            return onlMerId;
        }

        public void setOnlMerId(Object onlMerId) {
            this.onlMerId = onlMerId;
        }

        public String getOpenBankChild() {
            return openBankChild;
        }

        public void setOpenBankChild(String openBankChild) {
            this.openBankChild = openBankChild;
        }

        public String getOpenBankChildName() {
            return openBankChildName;
        }

        public void setOpenBankChildName(String openBankChildName) {
            this.openBankChildName = openBankChildName;
        }

        public String getOpeningTime() {
            return openingTime;
        }

        public void setOpeningTime(String openingTime) {
            this.openingTime = openingTime;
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

        public Object getParentMcc() {
            return parentMcc;
        }

        public void setParentMcc(Object parentMcc) {
            this.parentMcc = parentMcc;
        }

        public Object getParentMccName() {
            return parentMccName;
        }

        public void setParentMccName(Object parentMccName) {
            this.parentMccName = parentMccName;
        }

        public Object getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(Object payTypeName) {
            this.payTypeName = payTypeName;
        }

        public Object getPosMerId() {
            return posMerId;
        }

        public void setPosMerId(Object posMerId) {
            this.posMerId = posMerId;
        }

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

        public String getRegAddr() {
            return regAddr;
        }

        public void setRegAddr(String regAddr) {
            this.regAddr = regAddr;
        }

        /**
         * Returns 0.0 when never set, which looks the same as a set value of zero.
         */
        public double getRegCapital() {
            return regCapital;
        }

        public void setRegCapital(double regCapital) {
            this.regCapital = regCapital;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getSecondAuditPerson() {
            return secondAuditPerson;
        }

        public void setSecondAuditPerson(Object secondAuditPerson) {
            this.secondAuditPerson = secondAuditPerson;
        }

        public Object getSecondAuditPersonName() {
            return secondAuditPersonName;
        }

        public void setSecondAuditPersonName(Object secondAuditPersonName) {
            this.secondAuditPersonName = secondAuditPersonName;
        }

        public Object getSecondAuditTime() {
            return secondAuditTime;
        }

        public void setSecondAuditTime(Object secondAuditTime) {
            this.secondAuditTime = secondAuditTime;
        }

        public String getSecondAuditTimeStr() {
            return secondAuditTimeStr;
        }

        public void setSecondAuditTimeStr(String secondAuditTimeStr) {
            this.secondAuditTimeStr = secondAuditTimeStr;
        }

        public String getSettModel() {
            return settModel;
        }

        public void setSettModel(String settModel) {
            this.settModel = settModel;
        }

        /**
         * status and statusText are Object and are separate from the String fields merStatus and
         * flowStatus; nothing links any of these fields.
         */
        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getStatusText() {
            return statusText;
        }

        public void setStatusText(Object statusText) {
            this.statusText = statusText;
        }

        /**
         * syncFlag is Object and is never changed by any other setter here, so it holds only what
         * a caller last stored.
         */
        public Object getSyncFlag() {
            return syncFlag;
        }

        public void setSyncFlag(Object syncFlag) {
            this.syncFlag = syncFlag;
        }

        public String getTaxCred() {
            return taxCred;
        }

        public void setTaxCred(String taxCred) {
            this.taxCred = taxCred;
        }

        /**
         * Returns a double even for what reads as a count, so callers comparing with a whole
         * number should allow for the floating-point type.
         */
        public double getTermNum() {
            return termNum;
        }

        public void setTermNum(double termNum) {
            this.termNum = termNum;
        }

        public double getTermNumAdd() {
            return termNumAdd;
        }

        public void setTermNumAdd(double termNumAdd) {
            this.termNumAdd = termNumAdd;
        }

        public String getTopOrgName() {
            return topOrgName;
        }

        public void setTopOrgName(String topOrgName) {
            this.topOrgName = topOrgName;
        }

        public Object getTranStatus() {
            return tranStatus;
        }

        public void setTranStatus(Object tranStatus) {
            this.tranStatus = tranStatus;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * uploadId is Object and is not connected to any other field.
         */
        public Object getUploadId() {
            return uploadId;
        }

        public void setUploadId(Object uploadId) {
            this.uploadId = uploadId;
        }

        public String getUseOrgan() {
            return useOrgan;
        }

        public void setUseOrgan(String useOrgan) {
            this.useOrgan = useOrgan;
        }

        /**
         * Returns Object while the paired useOrgan is a String, so the two halves of this pair
         * differ in type.
         */
        public Object getUseOrganName() {
            return useOrganName;
        }

        public void setUseOrganName(Object useOrganName) {
            this.useOrganName = useOrganName;
        }

        /**
         * The lower-case y after get matters for JavaBeans introspection. The property name
         * derived from getyMerStatus is yMerStatus, matching the field. A getter named
         * getYMerStatus would give the property YMerStatus instead, because a name whose first two
         * letters are upper case is left unchanged.
         */
        public Object getyMerStatus() {
            return yMerStatus;
        }

        /**
         * Spelled the same way as getyMerStatus so that both methods form one property. A
         * mismatched pair would leave the property read-only or write-only to bean tools.
         */
        public void setyMerStatus(Object yMerStatus) {
            this.yMerStatus = yMerStatus;
        }
    }
}
