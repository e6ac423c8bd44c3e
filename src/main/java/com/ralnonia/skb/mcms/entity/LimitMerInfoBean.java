/*
 * Wraps one nested record of merchant service fields: ids, category codes with their names,
 * several rate-and-top pairs, limit values, contact details and a set of flag and memo pairs. The
 * outer class only stores the reference, null until setMerchServicePos runs, so chained calls on
 * an unfilled wrapper throw NullPointerException. Every field of the record is a String with a
 * plain getter and setter; nothing is parsed, defaulted, validated or derived, so code/name pairs
 * and related amounts stay consistent only if callers set them together.
 */
package com.ralnonia.skb.mcms.entity;

public class LimitMerInfoBean {


    /**
     * Only this single reference is held; setMerchServicePos replaces the previous record entirely
     * rather than merging fields into it.
     */
    private MerchServicePosBean merchServicePos;

    public MerchServicePosBean getMerchServicePos() {
        return merchServicePos;
    }

    public void setMerchServicePos(MerchServicePosBean merchServicePos) {
        this.merchServicePos = merchServicePos;
    }

    /**
     * Static nested class, so it can be built with new LimitMerInfoBean.MerchServicePosBean() and
     * filled before being attached to a wrapper.
     */
    public static class MerchServicePosBean {

        private String id;
        private String status;
        private String merInId;
        private String merId;
        private String merName;
        /**
         * insertTime and openTime are plain text; compareTo orders them chronologically only if
         * both use the same fixed-width format, which nothing here enforces.
         */
        private String insertTime;
        private String openTime;
        /**
         * parentMcc/parentMccName and mcc/mccName are code-and-name pairs; the setter for a code
         * never touches its name, so a changed code keeps showing the old name until the name is
         * set too.
         */
        private String parentMcc;
        private String parentMccName;
        private String mcc;
        private String mccName;
        /**
         * serviceTypeName is stored, not looked up from serviceType; the two are set separately.
         */
        private String serviceType;
        private String serviceTypeName;
        /**
         * tranStatus has two text fields beside it, tranStatusName and posTranStatusName, each
         * with its own setter; setting one leaves the other and the code unchanged.
         */
        private String tranStatus;
        private String tranStatusName;
        /**
         * Each Rate field pairs with a Top field by prefix (plain, abroad, ysf); both are text, so
         * comparing values needs numeric parsing, since "10" sorts before "9" as a String.
         */
        private String debitRate;
        private String debitTop;
        private String creditRate;
        private String creditTop;
        private String abroadDebitRate;//结算规则
        private String abroadDebitTop;//结算规则
        private String abroadCreditRate;//结算规则
        private String abroadCreditTop;
        private String orgId;
        private String orgName;
        /**
         * Being a String, the value must be tested with "0".equals(merStatus); merStatus == "0"
         * compares references and can be false even when the text is 0, while the equals form
         * stays false instead of throwing when the field is null.
         */
        private String merStatus;//0正在审核
        private String merManager; //商户负责人名称
        private String merType;
        private String merTypeName;

        /**
         * ckJyxe, ckDebitRate and ckCreditRate form a separate ck-prefixed group next to the plain
         * rates; values in one group are never copied to the other.
         */
        private String ckJyxe;
        private String ckDebitRate;
        private String ckCreditRate;
        /**
         * nfc/nfcName and smallFreeSign/smallFreeSignName follow the same code-and-name pattern as
         * mcc: each half has its own setter and neither updates the other.
         */
        private String nfc;
        private String nfcName;
        private String posTranStatusName;
        private String ysfDebitRate;
        private String ysfDebitTop;
        private String ysfCreditRate;
        private String ysfCreditTop;
        /**
         * isElectSign, serviceAbroad and nonConn are text rather than boolean, so callers decide
         * which strings count as set, and an unset field is null, not false.
         */
        private String isElectSign;
        private String ckOpenCloseTime;
        /**
         * Four flag/memo pairs are kept: ckSyncFlag/ckSyncMemo, ckSyncSettFlag/ckSyncSettMemo, the
         * pair declared after regAddr, and syncFlag/syncMemo; each pair is independent, so
         * clearing a flag does not clear its memo.
         */
        private String ckSyncFlag;
        private String ckSyncMemo;
        private String ckSyncSettFlag;
        private String ckSyncSettMemo;
        private String serviceAbroad;
        private String smallFreeSign;
        private String smallFreeSignName;
        private String nonConn;
        private String contactPerson;
        /**
         * contactPhone is text, so leading zeros survive: "0123" stays four characters, where a
         * numeric type would hold 123.
         */
        private String contactPhone;
        private String regAddr;
        private String kingdeeSyncFlag;
        private String kingdeeSyncMemo;

        /**
         * termNum and termNumAdd are text; adding them needs parsing first, because "3" + "2" in
         * Java yields "32" rather than 5.
         */
        private String termNum; //pos数量
        private String termNumAdd;
        private String syncFlag;
        private String syncMemo;
        /**
         * flowStatus and statusText sit beside status and merStatus as separate strings; none is
         * computed from another.
         */
        private String flowStatus;
        private String statusText;
        /**
         * djJyxe and jjJyxe carry the same names as fields in LimitBean.ListBean, but nothing here
         * links the two classes; values move between them only if a caller copies them.
         */
        private String djJyxe;
        private String jjJyxe;

        /**
         * Every accessor in this class is a direct read or write of one field with no side
         * effects, so getters may be called in any order and any number of times.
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

        public void setStatus(String status) {
            this.status = status;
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

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public String getMerName() {
            return merName;
        }

        /**
         * merName is stored apart from merId and merInId; setting an id neither fetches nor
         * changes the name.
         */
        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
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

        public String getMcc() {
            return mcc;
        }

        public void setMcc(String mcc) {
            this.mcc = mcc;
        }

        public String getMccName() {
            return mccName;
        }

        public void setMccName(String mccName) {
            this.mccName = mccName;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getTranStatus() {
            return tranStatus;
        }

        public void setTranStatus(String tranStatus) {
            this.tranStatus = tranStatus;
        }

        /**
         * Placed between the tranStatus and tranStatusName accessors, but its position has no
         * effect; it reads the separate posTranStatusName field, not tranStatusName.
         */
        public String getPosTranStatusName() {
            return posTranStatusName;
        }

        public void setPosTranStatusName(String posTranStatusName) {
            this.posTranStatusName = posTranStatusName;
        }

        public String getTranStatusName() {
            return tranStatusName;
        }

        public void setTranStatusName(String tranStatusName) {
            this.tranStatusName = tranStatusName;
        }

        public String getYsfDebitRate() {
            return ysfDebitRate;
        }

        public void setYsfDebitRate(String ysfDebitRate) {
            this.ysfDebitRate = ysfDebitRate;
        }

        public String getYsfDebitTop() {
            return ysfDebitTop;
        }

        public void setYsfDebitTop(String ysfDebitTop) {
            this.ysfDebitTop = ysfDebitTop;
        }

        public String getYsfCreditRate() {
            return ysfCreditRate;
        }

        public void setYsfCreditRate(String ysfCreditRate) {
            this.ysfCreditRate = ysfCreditRate;
        }

        public String getYsfCreditTop() {
            return ysfCreditTop;
        }

        public void setYsfCreditTop(String ysfCreditTop) {
            this.ysfCreditTop = ysfCreditTop;
        }

        public String getIsElectSign() {
            return isElectSign;
        }

        public void setIsElectSign(String isElectSign) {
            this.isElectSign = isElectSign;
        }

        public String getCkOpenCloseTime() {
            return ckOpenCloseTime;
        }

        public void setCkOpenCloseTime(String ckOpenCloseTime) {
            this.ckOpenCloseTime = ckOpenCloseTime;
        }

        public String getCkSyncFlag() {
            return ckSyncFlag;
        }

        public void setCkSyncFlag(String ckSyncFlag) {
            this.ckSyncFlag = ckSyncFlag;
        }

        public String getCkSyncMemo() {
            return ckSyncMemo;
        }

        public void setCkSyncMemo(String ckSyncMemo) {
            this.ckSyncMemo = ckSyncMemo;
        }

        public String getCkSyncSettFlag() {
            return ckSyncSettFlag;
        }

        public void setCkSyncSettFlag(String ckSyncSettFlag) {
            this.ckSyncSettFlag = ckSyncSettFlag;
        }

        public String getCkSyncSettMemo() {
            return ckSyncSettMemo;
        }

        public void setCkSyncSettMemo(String ckSyncSettMemo) {
            this.ckSyncSettMemo = ckSyncSettMemo;
        }

        public String getServiceAbroad() {
            return serviceAbroad;
        }

        public void setServiceAbroad(String serviceAbroad) {
            this.serviceAbroad = serviceAbroad;
        }

        public String getSmallFreeSign() {
            return smallFreeSign;
        }

        public void setSmallFreeSign(String smallFreeSign) {
            this.smallFreeSign = smallFreeSign;
        }

        public String getSmallFreeSignName() {
            return smallFreeSignName;
        }

        public void setSmallFreeSignName(String smallFreeSignName) {
            this.smallFreeSignName = smallFreeSignName;
        }

        public String getNonConn() {
            return nonConn;
        }

        public void setNonConn(String nonConn) {
            this.nonConn = nonConn;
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

        public String getRegAddr() {
            return regAddr;
        }

        public void setRegAddr(String regAddr) {
            this.regAddr = regAddr;
        }

        public String getKingdeeSyncFlag() {
            return kingdeeSyncFlag;
        }

        public void setKingdeeSyncFlag(String kingdeeSyncFlag) {
            this.kingdeeSyncFlag = kingdeeSyncFlag;
        }

        public String getKingdeeSyncMemo() {
            return kingdeeSyncMemo;
        }

        public void setKingdeeSyncMemo(String kingdeeSyncMemo) {
            this.kingdeeSyncMemo = kingdeeSyncMemo;
        }

        public String getNfc() {
            return nfc;
        }

        public void setNfc(String nfc) {
            this.nfc = nfc;
        }

        public String getNfcName() {
            return nfcName;
        }

        public void setNfcName(String nfcName) {
            this.nfcName = nfcName;
        }

        public String getDebitRate() {
            return debitRate;
        }

        public void setDebitRate(String debitRate) {
            this.debitRate = debitRate;
        }

        public String getDebitTop() {
            return debitTop;
        }

        public void setDebitTop(String debitTop) {
            this.debitTop = debitTop;
        }

        public String getCreditRate() {
            return creditRate;
        }

        public void setCreditRate(String creditRate) {
            this.creditRate = creditRate;
        }

        public String getCreditTop() {
            return creditTop;
        }

        public void setCreditTop(String creditTop) {
            this.creditTop = creditTop;
        }

        public String getAbroadDebitRate() {
            return abroadDebitRate;
        }

        public void setAbroadDebitRate(String abroadDebitRate) {
            this.abroadDebitRate = abroadDebitRate;
        }

        public String getAbroadDebitTop() {
            return abroadDebitTop;
        }

        public void setAbroadDebitTop(String abroadDebitTop) {
            this.abroadDebitTop = abroadDebitTop;
        }

        /**
         * Accessors here do not follow field declaration order; the abroadCreditTop pair sits
         * before the ck accessors while the abroadCreditRate pair comes after them, with no effect
         * on behavior.
         */
        public String getAbroadCreditTop() {
            return abroadCreditTop;
        }

        public void setAbroadCreditTop(String abroadCreditTop) {
            this.abroadCreditTop = abroadCreditTop;
        }

        /**
         * The ck-prefixed value is independent of djJyxe and jjJyxe further down; changing one
         * never adjusts the others.
         */
        public String getCkJyxe() {
            return ckJyxe;
        }

        public void setCkJyxe(String ckJyxe) {
            this.ckJyxe = ckJyxe;
        }

        public String getCkDebitRate() {
            return ckDebitRate;
        }

        public void setCkDebitRate(String ckDebitRate) {
            this.ckDebitRate = ckDebitRate;
        }

        public String getCkCreditRate() {
            return ckCreditRate;
        }

        public void setCkCreditRate(String ckCreditRate) {
            this.ckCreditRate = ckCreditRate;
        }

        public String getAbroadCreditRate() {
            return abroadCreditRate;
        }

        public void setAbroadCreditRate(String abroadCreditRate) {
            this.abroadCreditRate = abroadCreditRate;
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

        public String getMerStatus() {
            return merStatus;
        }

        /**
         * Accepts any string, including values other than the 0 noted on the field, and null; no
         * range is checked.
         */
        public void setMerStatus(String merStatus) {
            this.merStatus = merStatus;
        }

        public String getMerManager() {
            return merManager;
        }

        public void setMerManager(String merManager) {
            this.merManager = merManager;
        }

        public String getMerType() {
            return merType;
        }

        public void setMerType(String merType) {
            this.merType = merType;
        }

        public String getMerTypeName() {
            return merTypeName;
        }

        public void setMerTypeName(String merTypeName) {
            this.merTypeName = merTypeName;
        }

        /**
         * jjJyxe and djJyxe are set separately, so any relation between the two values is left to
         * the caller to keep.
         */
        public String getJjJyxe() {
            return jjJyxe;
        }

        public void setJjJyxe(String jjJyxe) {
            this.jjJyxe = jjJyxe;
        }

        public String getDjJyxe() {
            return djJyxe;
        }

        public void setDjJyxe(String djJyxe) {
            this.djJyxe = djJyxe;
        }

        /**
         * Returns the raw text, so an unset count is null rather than 0; parse with a null check
         * before doing arithmetic.
         */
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

        public String getSyncFlag() {
            return syncFlag;
        }

        public void setSyncFlag(String syncFlag) {
            this.syncFlag = syncFlag;
        }

        public String getSyncMemo() {
            return syncMemo;
        }

        public void setSyncMemo(String syncMemo) {
            this.syncMemo = syncMemo;
        }

        public String getFlowStatus() {
            return flowStatus;
        }

        public void setFlowStatus(String flowStatus) {
            this.flowStatus = flowStatus;
        }

        /**
         * statusText is returned as stored; it is not generated from status, flowStatus or
         * merStatus.
         */
        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }
}
