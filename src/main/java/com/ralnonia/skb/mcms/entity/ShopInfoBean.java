/*
 * Holds one nested MerchBaseBean under the merchBase property, and that nested class carries a
 * flat set of String fields, each reached through its own get and set pair. No method reads or
 * changes any field but its own, so values pass through exactly as stored, with no parsing,
 * trimming, checking or defaulting. Every field is typed String, including those named as times,
 * rates, counts and flags, so callers convert and check formats themselves. A fresh wrapper has
 * merchBase null, and a fresh MerchBaseBean has every field null until a setter runs.
 */
package com.ralnonia.skb.mcms.entity;

/**
 * Wrapper around a single reference with no equals, hashCode or toString of its own, so two
 * wrappers holding equal data still compare unequal under Object's identity rules.
 */
public class ShopInfoBean {

    /**
     * Stays null until setMerchBase is called, since nothing here creates a MerchBaseBean, so
     * callers must check for null before reading nested fields.
     */
    private MerchBaseBean merchBase;

    /**
     * Returns the stored reference itself, so changes made through the result are seen by every
     * holder of this wrapper.
     */
    public MerchBaseBean getMerchBase() {
        return merchBase;
    }

    /**
     * Stores the given reference without copying it; null is accepted and clears the nested
     * record.
     */
    public void setMerchBase(MerchBaseBean merchBase) {
        this.merchBase = merchBase;
    }

    /**
     * Static nested class, so it can be built as new ShopInfoBean.MerchBaseBean() without an
     * enclosing wrapper, and one instance may be shared by several wrappers.
     */
    public static class MerchBaseBean {

        /**
         * None of these fields is final, so any holder of the reference can change any value at
         * any time after construction.
         */
        private String id;
        private String status;
        private String flowStatus;
        private String flowNote;
        /**
         * Code and name pairs such as settleCredType and settleCredTypeName are two independent
         * fields; setting one never updates the other, so a caller that changes the code must also
         * set the name or the two will disagree.
         */
        private String settleCredType;
        private String settleCredTypeName;
        private String settleCredNo;
        private String regSource;
        private String merInId;
        private String merId;
        private String merName;
        private String merNameAbbr;
        private String olpMerId;
        /**
         * Kept as String rather than boolean, so any text is kept as given, and tests such as
         * "1".equals(getIsBlack()) depend on the caller matching the stored spelling exactly.
         */
        private String isBlack;
        private String epsLink;
        /**
         * Time-named fields are plain text with no format enforced, so any parsing or ordering is
         * left to the caller.
         */
        private String insertTime;
        private String remark;
        private String onlMerId;
        private String posMerId;
        private String operMemo;
        /**
         * Another independent code and name pair, alongside the settle pair above; the two pairs
         * are stored separately and nothing links one to the other.
         */
        private String credType;
        private String credTypeName;
        private String credNo;
        private String credTime;
        private String credPeople;
        private String openingTime;
        private String taxCred;
        private String licNum;
        private String regAddr;
        /**
         * Stored as text, so no numeric range or scale is checked; a value such as "1000.50" must
         * be parsed by the caller before any arithmetic.
         */
        private String regCapital;
        private String manaScop;
        /**
         * Region values come as independent code and name fields at three levels; nothing here
         * checks that city lies within province or cityArea within city.
         */
        private String province;
        private String provinceName;
        private String city;
        private String cityName;
        private String cityArea;
        private String cityAreaName;
        /**
         * orgId and orgName follow the same pair pattern, as do useOrgan, merProp and merManager
         * with their Name fields below.
         */
        private String orgId;
        private String orgName;
        private String useOrgan;
        private String useOrganName;
        private String contactPerson;
        /**
         * Kept as text, so leading zeros and separators survive unchanged, and no length or
         * character check is made.
         */
        private String contactPhone;
        private String merProp;
        private String merPropName;
        private String merManager;
        private String merManagerName;
        private String merStatus;
        private String tranStatus;
        private String createPerson;
        private String accountCycle;
        private String accountMode;
        private String settModel;
        private String accountProp;
        private String accountPropName;
        /**
         * The bank fields repeat the code and name pattern with their own province, city and area
         * levels, stored apart from the region fields above, so the two sets can hold different
         * places.
         */
        private String bankCard;
        private String bankCardName;
        private String bankProvince;
        private String bankProvinceName;
        private String bankCity;
        private String bankCityName;
        private String bankCityArea;
        private String bankCityAreaName;
        private String openBankChild;
        private String openBankChildName;
        private String headBankNo;
        private String headBankNoName;

        /**
         * Held as String, so any arithmetic needs explicit parsing, and Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String termNum;
        private String termNumAdd;
        private String auditFlag;
        private String merStatusName;
        private String auditStatus;
        private String syncFlag;
        private String uploadId;

        /**
         * Fields prefixed first, second and final each come as an identifier, a name and a time,
         * all set separately; nothing checks that a name matches its identifier or that the
         * stages' times run in order.
         */
        private String finalAuditPerson;
        private String secondAuditPerson;
        private String firstAuditPerson;

        private String finalAuditPersonName;
        private String secondAuditPersonName;
        private String firstAuditPersonName;

        /**
         * Like the other time fields, these take any text; comparing them with String.compareTo
         * orders by characters, which matches time order only if every writer uses the same
         * fixed-width layout.
         */
        private String firstAuditTime;
        private String secondAuditTime;
        private String finalAuditTime;
        private String createTime;
        private String updateTime;
        private String parentMcc;
        private String parentMccName;
        private String isHdwsh;
        private String finalAuditNoMemo;
        private String merSeq;
        /**
         * Under java.beans.Introspector naming the getter getYMerStatus yields the property name
         * YMerStatus, because the first two letters after "get" are both capitals, so tools that
         * bind by property name and those that bind by field name can see different keys for this
         * value.
         */
        private String yMerStatus;
        private String payTypeName;
        private String topOrgName;
        private String merPrefix;

        private String changeInfo;
        private String cancelTime;
        /**
         * Rates are text, so their precision is whatever the writer supplied; new
         * BigDecimal("0.0038") keeps those digits exactly, while Double.parseDouble gives the
         * nearest binary double.
         */
        private String creditRate;
        private String debitRate;
        private String flowStatusName;
        /**
         * secondAuditTimeStr, finalAuditTimeStr and createTimeStr are separate from
         * secondAuditTime, finalAuditTime and createTime; no method derives one from the other, so
         * a reader of both must have had both set.
         */
        private String secondAuditTimeStr;
        private String finalAuditTimeStr;
        private String createTimeStr;

        /**
         * Accessors are not in field order; their order has no effect on behaviour or on
         * introspection.
         */
        public String getSettleCredTypeName() {
            return settleCredTypeName;
        }

        public void setSettleCredTypeName(String settleCredTypeName) {
            this.settleCredTypeName = settleCredTypeName;
        }

        /**
         * Returns null until setId is called; nothing here generates or checks an id.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Accepts any text, null included, and replaces the earlier value with no record of it.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getFlowStatus() {
            return flowStatus;
        }

        public void setFlowStatus(String flowStatus) {
            this.flowStatus = flowStatus;
        }

        public String getFlowNote() {
            return flowNote;
        }

        public void setFlowNote(String flowNote) {
            this.flowNote = flowNote;
        }

        public String getSettleCredType() {
            return settleCredType;
        }

        public void setSettleCredType(String settleCredType) {
            this.settleCredType = settleCredType;
        }

        public String getSettleCredNo() {
            return settleCredNo;
        }

        public void setSettleCredNo(String settleCredNo) {
            this.settleCredNo = settleCredNo;
        }

        public String getRegSource() {
            return regSource;
        }

        public void setRegSource(String regSource) {
            this.regSource = regSource;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public String getMerId() {
            return merId;
        }

        /**
         * Stores merId as given; nothing in this class checks that it relates to merInId,
         * olpMerId, onlMerId or posMerId.
         */
        public void setMerId(String merId) {
            this.merId = merId;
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

        public String getEpsLink() {
            return epsLink;
        }

        public void setEpsLink(String epsLink) {
            this.epsLink = epsLink;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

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

        public String getOperMemo() {
            return operMemo;
        }

        public void setOperMemo(String operMemo) {
            this.operMemo = operMemo;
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

        public void setCredTime(String credTime) {
            this.credTime = credTime;
        }

        public String getCredPeople() {
            return credPeople;
        }

        public void setCredPeople(String credPeople) {
            this.credPeople = credPeople;
        }

        public String getOpeningTime() {
            return openingTime;
        }

        public void setOpeningTime(String openingTime) {
            this.openingTime = openingTime;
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

        public String getRegCapital() {
            return regCapital;
        }

        public void setRegCapital(String regCapital) {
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

        public String getMerStatus() {
            return merStatus;
        }

        /**
         * merStatus and merStatusName are set independently, like the other code and name pairs.
         */
        public void setMerStatus(String merStatus) {
            this.merStatus = merStatus;
        }

        public String getTranStatus() {
            return tranStatus;
        }

        public void setTranStatus(String tranStatus) {
            this.tranStatus = tranStatus;
        }

        public String getCreatePerson() {
            return createPerson;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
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
         * Stores the text unchanged; no length or checksum test is made here.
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

        public String getOpenBankChildName() {
            return openBankChildName;
        }

        public void setOpenBankChildName(String openBankChildName) {
            this.openBankChildName = openBankChildName;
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

        public String getTermNum() {
            return termNum;
        }

        public void setTermNum(String termNum) {
            this.termNum = termNum;
        }

        public String getTermNumAdd() {
            return termNumAdd;
        }

        public void setTermNumAdd(String termNumAdd) {
            this.termNumAdd = termNumAdd;
        }

        public String getAuditFlag() {
            return auditFlag;
        }

        public void setAuditFlag(String auditFlag) {
            this.auditFlag = auditFlag;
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

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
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

        /**
         * Person fields and their Name fields are filled by separate setters, so setting this
         * alone leaves firstAuditPersonName as it was.
         */
        public void setFirstAuditPerson(String firstAuditPerson) {
            this.firstAuditPerson = firstAuditPerson;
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

        public String getFirstAuditTime() {
            return firstAuditTime;
        }

        public void setFirstAuditTime(String firstAuditTime) {
            this.firstAuditTime = firstAuditTime;
        }

        public String getSecondAuditTime() {
            return secondAuditTime;
        }

        public void setSecondAuditTime(String secondAuditTime) {
            this.secondAuditTime = secondAuditTime;
        }

        public String getFinalAuditTime() {
            return finalAuditTime;
        }

        /**
         * Any text is accepted, including text that sorts earlier than secondAuditTime.
         */
        public void setFinalAuditTime(String finalAuditTime) {
            this.finalAuditTime = finalAuditTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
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
         * Boolean-style flag kept as String; the getIsHdwsh and setIsHdwsh names give the bean
         * property isHdwsh.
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
         * Returns the same field that setYMerStatus writes; only the property name seen by
         * introspection differs from the field name.
         */
        public String getYMerStatus() {
            return yMerStatus;
        }

        public void setYMerStatus(String yMerStatus) {
            this.yMerStatus = yMerStatus;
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

        public void setTopOrgName(String topOrgName) {
            this.topOrgName = topOrgName;
        }

        public String getMerPrefix() {
            return merPrefix;
        }

        public void setMerPrefix(String merPrefix) {
            this.merPrefix = merPrefix;
        }

        public String getChangeInfo() {
            return changeInfo;
        }

        public void setChangeInfo(String changeInfo) {
            this.changeInfo = changeInfo;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getCreditRate() {
            return creditRate;
        }

        /**
         * Stores the rate text without parsing; a null or blank value reaches callers unchanged.
         */
        public void setCreditRate(String creditRate) {
            this.creditRate = creditRate;
        }

        public String getDebitRate() {
            return debitRate;
        }

        public void setDebitRate(String debitRate) {
            this.debitRate = debitRate;
        }

        public String getFlowStatusName() {
            return flowStatusName;
        }

        public void setFlowStatusName(String flowStatusName) {
            this.flowStatusName = flowStatusName;
        }

        public String getSecondAuditTimeStr() {
            return secondAuditTimeStr;
        }

        public void setSecondAuditTimeStr(String secondAuditTimeStr) {
            this.secondAuditTimeStr = secondAuditTimeStr;
        }

        public String getFinalAuditTimeStr() {
            return finalAuditTimeStr;
        }

        /**
         * Does not touch finalAuditTime; the two fields stay independent.
         */
        public void setFinalAuditTimeStr(String finalAuditTimeStr) {
            this.finalAuditTimeStr = finalAuditTimeStr;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        /**
         * Reads statusText, whose field is declared after these accessors; Java fields are in
         * scope across the whole class, so the order is legal.
         */
        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        /**
         * Declared last but treated like every other field: a String that starts null.
         */
        private String statusText;
    }
}
