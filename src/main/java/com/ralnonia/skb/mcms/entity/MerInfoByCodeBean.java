/*
 * Groups five separately built sub-records under one object and does no work on them. The outer
 * class holds one reference per nested record type. Each nested static class is a flat set of
 * String properties with one getter and one setter per field. Data goes in only through setter
 * calls after the no-argument constructors run, and comes out through the matching getters;
 * nothing is computed, validated, converted or cross-checked on the way. The nested records share
 * no state, so a field name that appears in several of them, such as merInId, debitRate or
 * statusText, can hold different values in each at the same time.
 */
package com.ralnonia.skb.mcms.entity;

/**
 * Each section is exposed as a getX/setX pair, so the JavaBeans property names are posRate, wx,
 * zfb, qr and pos. A new section added here needs a field plus both accessors for property-based
 * readers to see it.
 */
public class MerInfoByCodeBean {

    /**
     * Kept apart from pos. The rate fields of the PosRateBean held here are never copied into, or
     * read from, the debitRate/creditRate fields of the PosBean held in pos, so the two sets of
     * rates can disagree.
     */
    private PosRateBean posRate;
    private WxBean wx;
    private ZfbBean zfb;
    /**
     * Like the other section fields, this starts null and stays null until setQr is called, so a
     * reader of getQr() must expect null when no QR record was attached.
     */
    private QrBean qr;

    /**
     * Holds the caller's instance itself, not a copy, because setPos assigns the reference
     * directly. A change the caller later makes to that PosBean shows up through getPos, and the
     * reverse is also true.
     */
    private PosBean pos;

    /**
     * The only constructor, and it sets nothing, so a fresh instance has all five sections null.
     * Anything that fills this bean has to go through the setters.
     */
    public MerInfoByCodeBean() {
    }

    /**
     * Returns the stored reference, so getPosRate().setDebitRate(x) changes the record this object
     * holds. If no PosRateBean was set, the chained call throws a NullPointerException.
     */
    public PosRateBean getPosRate() {
        return posRate;
    }

    /**
     * Accepts null, which detaches the section again. No check ties the new record's merInId to
     * the merInId of the other sections.
     */
    public void setPosRate(PosRateBean posRate) {
        this.posRate = posRate;
    }

    /**
     * Same null rule as the other section getters. The returned WxBean is the live object held
     * here.
     */
    public WxBean getWx() {
        return wx;
    }

    /**
     * WxBean and ZfbBean carry the same property names but are unrelated types. This setter does
     * not accept a ZfbBean, and copying between the two has to be done field by field.
     */
    public void setWx(WxBean wx) {
        this.wx = wx;
    }

    /**
     * Returns the ZfbBean held here, or null when setZfb was never called or was called with null.
     */
    public ZfbBean getZfb() {
        return zfb;
    }

    /**
     * Stores the reference as given, with no copy and no check on its contents.
     */
    public void setZfb(ZfbBean zfb) {
        this.zfb = zfb;
    }

    /**
     * Returns the QrBean held here, or null if none was attached.
     */
    public QrBean getQr() {
        return qr;
    }

    /**
     * Stores the reference directly, so the caller and this object share one QrBean afterwards.
     */
    public void setQr(QrBean qr) {
        this.qr = qr;
    }

    /**
     * The property is named pos because the name comes from getPos/setPos, not from the setter's
     * parameter name.
     */
    public PosBean getPos() {
        return pos;
    }

    /**
     * The parameter is called p, unlike the other setters. Behaviour is the same: the reference is
     * stored as is, and null is allowed.
     */
    public void setPos(PosBean p) {
        this.pos = p;
    }

    //POS信息
    public static class PosBean{
        /**
         * Every property here is a String that starts null. The class has only the implicit
         * no-argument constructor and keeps exactly what each setter receives, with no trimming,
         * format check or conversion.
         */
        private String id;
        /**
         * status and statusText at the end of this list are independent fields. Setting status
         * does not refresh statusText, so code that changes one must also set the other if both
         * are shown.
         */
        private String status;
        /**
         * merInId and merId are two separate identifiers, and nothing here links them. merInId is
         * also declared in every other nested record, each copy set on its own.
         */
        private String merInId;
        private String merId;
        private String merName;
        /**
         * Times are kept as text in whatever form the setter got them. Comparing two of them
         * compares strings, which follows time order only when both use the same fixed-width
         * layout.
         */
        private String  insertTime;
        private String openTime;
        private String flowStatus;
        /**
         * Each code/name pair is two unrelated fields. This covers parentMcc/parentMccName,
         * mcc/mccName, and the later serviceType, tranStatus, smallFreeSign, nfc and merType
         * pairs. Changing a code leaves its name as it was.
         */
        private String parentMcc;
        private String parentMccName;
        private String mcc;
        private String mccName;
        private String serviceType;
        private String serviceTypeName;
        /**
         * tranStatus has two text companions, tranStatusName and posTranStatusName. All three are
         * set separately, and none is derived from another.
         */
        private String tranStatus;
        private String tranStatusName;
        private String posTranStatusName;
        /**
         * Rates and Tops are strings, so "0.6" and "0.60" are unequal to equals. Arithmetic needs
         * parsing by the caller. For example, new BigDecimal(getYsfDebitRate()) throws a
         * NullPointerException on an unset field and a NumberFormatException on non-numeric text.
         */
        private String ysfDebitRate;
        private String ysfDebitTop;
        private String ysfCreditRate;
        private String ysfCreditTop;
        /**
         * The JavaBeans property name is taken from getIsElectSign, so it is isElectSign, not
         * electSign. As a String flag it must be compared with equals, never ==.
         */
        private String isElectSign;
        /**
         * ckSyncFlag/ckSyncMemo and ckSyncSettFlag/ckSyncSettMemo are two separate flag-and-memo
         * pairs. Setting one pair leaves the other unchanged.
         */
        private String ckOpenCloseTime;
        private String ckSyncFlag;
        private String ckSyncMemo;
        private String ckSyncSettFlag;
        private String ckSyncSettMemo;
        /**
         * Stored as free text like the other flags. No set of allowed values is enforced here.
         */
        private String serviceAbroad;
        private String smallFreeSign;
        private String smallFreeSignName;
        private String nonConn;
        /**
         * Contact fields are returned exactly as stored. No masking or formatting is applied in
         * this class.
         */
        private String contactPerson;
        private String contactPhone;
        private String regAddr;
        /**
         * This flag-and-memo pair is independent of the ck pairs and of syncFlag/syncMemo further
         * down. Each pair has its own accessors.
         */
        private String kingdeeSyncFlag;
        private String kingdeeSyncMemo;
        /**
         * nfc and nfcName follow the same code-plus-name pattern. Neither setter touches the other
         * field.
         */
        private String nfc;
        private String nfcName;
        /**
         * The same four names also exist in PosRateBean. The two classes hold separate copies, and
         * nothing here keeps them equal.
         */
        private String debitRate;
        private String debitTop;
        private String creditRate;
        private String creditTop;
        /**
         * abroadCreditRate is declared further down, after ckCreditRate. Declaration order has no
         * effect on the accessors or the property names.
         */
        private String abroadDebitRate;
        private String abroadDebitTop;
        private String abroadCreditTop;
        /**
         * This class has ckJyxe, ckDebitRate and ckCreditRate but no ckDebitTop or ckCreditTop.
         * PosRateBean has all four ck rate/top fields and no ckJyxe, so a copy between them must
         * skip these fields.
         */
        private String ckJyxe;
        private String ckDebitRate;
        private String ckCreditRate;
        private String abroadCreditRate;
        /**
         * orgId and orgName are another id/name pair set independently.
         */
        private String orgId;
        private String orgName;
        /**
         * merStatus is a separate field from status and flowStatus. Each has its own getter and
         * setter, and none is derived from another.
         */
        private String merStatus;
        private String merManager;
        private String merType;
        private String merTypeName;
        /**
         * regSource is kept as text with no allowed-value check.
         */
        private  String  regSource;
        /**
         * jjJyxe, djJyxe and the two Day variants are four independent strings. The Day accessors
         * sit near the end of the class, after syncMemo.
         */
        private String  jjJyxe;
        private String  djJyxe;
        private String  jjJyxeDay;
        private String  djJyxeDay;
        /**
         * termNum and termNumAdd are both text. No code here adds one to the other or parses
         * either as a number.
         */
        private String  termNum;
        private String  termNumAdd;
        /**
         * A general sync flag and memo, separate from the ck and kingdee pairs above.
         */
        private String  syncFlag;
        private String  syncMemo;
        /**
         * Declared last but one, while its accessors come first in the class. Accessor placement
         * does not affect which field they read or write.
         */
        private String realMark;
        private String statusText;

        /**
         * Accessor order differs from field order here. This pair comes first, and flowStatus and
         * statusText come last, so look up accessors by name rather than by position.
         */
        public String getRealMark() {
            return realMark;
        }

        public void setRealMark(String realMark) {
            this.realMark = realMark;
        }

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
         * Reads posTranStatusName only, never tranStatusName. Callers that want one display text
         * must choose which field to use.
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

        /**
         * The getter name keeps the "is" prefix inside getIs..., so the bean property is
         * isElectSign. Renaming this method would change that property name.
         */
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

        public String getAbroadCreditTop() {
            return abroadCreditTop;
        }

        public void setAbroadCreditTop(String abroadCreditTop) {
            this.abroadCreditTop = abroadCreditTop;
        }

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

        public String getRegSource() {
            return regSource;
        }

        public void setRegSource(String regSource) {
            this.regSource = regSource;
        }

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

        /**
         * Returns the general syncFlag, not ckSyncFlag or kingdeeSyncFlag.
         */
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

        /**
         * Placed after syncMemo, away from the jjJyxe accessors. It reads only the Day field.
         */
        public String getJjJyxeDay() {
            return jjJyxeDay;
        }

        public void setJjJyxeDay(String jjJyxeDay) {
            this.jjJyxeDay = jjJyxeDay;
        }

        public String getDjJyxeDay() {
            return djJyxeDay;
        }

        public void setDjJyxeDay(String djJyxeDay) {
            this.djJyxeDay = djJyxeDay;
        }

        /**
         * flowStatus is declared near the top, but its accessors are near the end. The value is
         * independent of status and merStatus.
         */
        public String getFlowStatus() {
            return flowStatus;
        }

        public void setFlowStatus(String flowStatus) {
            this.flowStatus = flowStatus;
        }

        /**
         * statusText is stored as set, not built from status. After setStatus, call this setter as
         * well if the text must match.
         */
        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }

    //POS 费率
    public static class PosRateBean{
        /**
         * Holds one rate record. Its id, status, merInId and insertTime belong to it alone and are
         * not shared with the PosBean fields of the same names.
         */
        private String id;
        private String status;
        private String merInId;
        /**
         * Unlike PosBean, this class has a serviceType but no serviceTypeName, so any display name
         * must come from elsewhere.
         */
        private String serviceType;
        /**
         * Each Rate has a matching Top. All are text, so a caller that compares or computes with
         * them must parse both and handle null or non-numeric values.
         */
        private String debitRate;
        private String debitTop;
        private String creditRate;
        private String creditTop;
        /**
         * abroadCreditTop and abroadCreditTop2 are two separate fields with separate accessors.
         * Setting one never changes the other.
         */
        private String abroadCreditTop;
        /**
         * This class carries all four ck rate and top fields. PosBean carries only the two ck
         * rates plus ckJyxe.
         */
        private String ckDebitRate;
        private String ckDebitTop;
        private String ckCreditRate;
        private String ckCreditTop;
        /**
         * The ysf quartet has the same names as in PosBean, but values set here are not mirrored
         * there.
         */
        private String ysfDebitRate;
        private String ysfDebitTop;
        private String ysfCreditRate;
        private String ysfCreditTop;
        private String abroadCreditTop2;
        /**
         * These three abroad fields and abroadCreditTop above make up this class's abroad set.
         * abroadCreditTop2 stands apart from them.
         */
        private String abroadDebitRate;
        private String abroadDebitTop;
        private String abroadCreditRate;
        private String insertTime;
        /**
         * Like statusText elsewhere, this field is set on its own and is not derived from status.
         */
        private String statusText;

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

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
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

        /**
         * Reads only abroadCreditTop. The value set through setAbroadCreditTop2 is returned by
         * getAbroadCreditTop2 instead.
         */
        public String getAbroadCreditTop() {
            return abroadCreditTop;
        }

        public void setAbroadCreditTop(String abroadCreditTop) {
            this.abroadCreditTop = abroadCreditTop;
        }

        public String getCkDebitRate() {
            return ckDebitRate;
        }

        public void setCkDebitRate(String ckDebitRate) {
            this.ckDebitRate = ckDebitRate;
        }

        public String getCkDebitTop() {
            return ckDebitTop;
        }

        public void setCkDebitTop(String ckDebitTop) {
            this.ckDebitTop = ckDebitTop;
        }

        public String getCkCreditRate() {
            return ckCreditRate;
        }

        public void setCkCreditRate(String ckCreditRate) {
            this.ckCreditRate = ckCreditRate;
        }

        public String getCkCreditTop() {
            return ckCreditTop;
        }

        public void setCkCreditTop(String ckCreditTop) {
            this.ckCreditTop = ckCreditTop;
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

        /**
         * The property name from this getter is abroadCreditTop2, with the digit kept.
         */
        public String getAbroadCreditTop2() {
            return abroadCreditTop2;
        }

        public void setAbroadCreditTop2(String abroadCreditTop2) {
            this.abroadCreditTop2 = abroadCreditTop2;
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

        public String getAbroadCreditRate() {
            return abroadCreditRate;
        }

        public void setAbroadCreditRate(String abroadCreditRate) {
            this.abroadCreditRate = abroadCreditRate;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }

    /**
     * Flat record of QR-related strings. Like the other nested classes it is static, so new
     * MerInfoByCodeBean.QrBean() works without an outer instance.
     */
    public static class QrBean{
        private String id;
        private String status;
        private String merInId;
        /**
         * olpMerId and posMerId, further down, are two more identifiers besides merInId. All three
         * are independent strings.
         */
        private String olpMerId;
        /**
         * The three business values are numbered fields, not a list. A fourth would need a new
         * field and accessors. Unlike WxBean and ZfbBean, this class has no matching Name fields
         * for them.
         */
        private String qrBusiness1;
        private String qrBusiness2;
        private String qrBusiness3;
        /**
         * Debit and credit each have a Rate, a Jyxe and a Top, six strings with no relation
         * enforced between them.
         */
        private String qrDebitRate;
        private String qrCreditRate;
        private String qrDebitJyxe;
        private String qrCreditJyxe;
        private String qrDebitTop;
        private String qrCreditTop;
        /**
         * openTime and firstOpenTime are separate fields. Setting one does not fill the other.
         */
        private String openTime;
        /**
         * tranStatus pairs with qrTranStatusName, not with a tranStatusName field. The text is set
         * separately from the code.
         */
        private String tranStatus;
        /**
         * yhFlag, yhFlagName and the four yh rate and top fields are stored independently. Nothing
         * here clears the yh rates when yhFlag changes.
         */
        private String yhFlag;
        private String yhDebitRate;
        private String yhDebitTop;
        private String yhCreditRate;
        private String yhCreditTop;
        private String insertTime;
        private String yhFlagName;
        private String qrTranStatusName;
        private String posMerId;

        /**
         * qrJsfs and qrJsfsName form one more code/name pair with no automatic sync.
         */
        private String qrJsfs;
        private String qrJsfsName;
        /**
         * syncFlag and syncMemo here belong to this QR record only. They are separate from the
         * PosBean fields of the same names.
         */
        private String syncFlag;
        private String syncMemo;
        private String firstOpenTime;
        /**
         * The property name comes from getIsnew/setIsnew, so it is isnew with a lowercase n.
         */
        private String isnew;
        /**
         * The property name is qrCatagory as spelled, taken from its accessors. Anything matching
         * on property names must use that exact spelling.
         */
        private String qrCatagory;
        private String statusText;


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

        /**
         * Declared after the other times but with accessors placed early. This pair reads and
         * writes only firstOpenTime.
         */
        public String getFirstOpenTime() {
            return firstOpenTime;
        }

        public void setFirstOpenTime(String firstOpenTime) {
            this.firstOpenTime = firstOpenTime;
        }

        public String getIsnew() {
            return isnew;
        }

        public void setIsnew(String isnew) {
            this.isnew = isnew;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public String getOlpMerId() {
            return olpMerId;
        }

        public void setOlpMerId(String olpMerId) {
            this.olpMerId = olpMerId;
        }

        public String getQrBusiness1() {
            return qrBusiness1;
        }

        public void setQrBusiness1(String qrBusiness1) {
            this.qrBusiness1 = qrBusiness1;
        }

        public String getQrBusiness2() {
            return qrBusiness2;
        }

        public void setQrBusiness2(String qrBusiness2) {
            this.qrBusiness2 = qrBusiness2;
        }

        public String getQrBusiness3() {
            return qrBusiness3;
        }

        public void setQrBusiness3(String qrBusiness3) {
            this.qrBusiness3 = qrBusiness3;
        }

        public String getQrDebitRate() {
            return qrDebitRate;
        }

        public void setQrDebitRate(String qrDebitRate) {
            this.qrDebitRate = qrDebitRate;
        }

        public String getQrCreditRate() {
            return qrCreditRate;
        }

        public void setQrCreditRate(String qrCreditRate) {
            this.qrCreditRate = qrCreditRate;
        }

        public String getQrDebitJyxe() {
            return qrDebitJyxe;
        }

        public void setQrDebitJyxe(String qrDebitJyxe) {
            this.qrDebitJyxe = qrDebitJyxe;
        }

        public String getQrCreditJyxe() {
            return qrCreditJyxe;
        }

        public void setQrCreditJyxe(String qrCreditJyxe) {
            this.qrCreditJyxe = qrCreditJyxe;
        }

        public String getQrDebitTop() {
            return qrDebitTop;
        }

        public void setQrDebitTop(String qrDebitTop) {
            this.qrDebitTop = qrDebitTop;
        }

        public String getQrCreditTop() {
            return qrCreditTop;
        }

        public void setQrCreditTop(String qrCreditTop) {
            this.qrCreditTop = qrCreditTop;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getTranStatus() {
            return tranStatus;
        }

        public void setTranStatus(String tranStatus) {
            this.tranStatus = tranStatus;
        }

        public String getYhFlag() {
            return yhFlag;
        }

        public void setYhFlag(String yhFlag) {
            this.yhFlag = yhFlag;
        }

        public String getYhDebitRate() {
            return yhDebitRate;
        }

        public void setYhDebitRate(String yhDebitRate) {
            this.yhDebitRate = yhDebitRate;
        }

        public String getYhDebitTop() {
            return yhDebitTop;
        }

        public void setYhDebitTop(String yhDebitTop) {
            this.yhDebitTop = yhDebitTop;
        }

        public String getYhCreditRate() {
            return yhCreditRate;
        }

        public void setYhCreditRate(String yhCreditRate) {
            this.yhCreditRate = yhCreditRate;
        }

        public String getYhCreditTop() {
            return yhCreditTop;
        }

        public void setYhCreditTop(String yhCreditTop) {
            this.yhCreditTop = yhCreditTop;
        }

        public String getYhFlagName() {
            return yhFlagName;
        }

        public void setYhFlagName(String yhFlagName) {
            this.yhFlagName = yhFlagName;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public String getQrTranStatusName() {
            return qrTranStatusName;
        }

        public void setQrTranStatusName(String qrTranStatusName) {
            this.qrTranStatusName = qrTranStatusName;
        }

        public String getPosMerId() {
            return posMerId;
        }

        public void setPosMerId(String posMerId) {
            this.posMerId = posMerId;
        }

        public String getQrJsfs() {
            return qrJsfs;
        }

        public void setQrJsfs(String qrJsfs) {
            this.qrJsfs = qrJsfs;
        }

        public String getQrJsfsName() {
            return qrJsfsName;
        }

        public void setQrJsfsName(String qrJsfsName) {
            this.qrJsfsName = qrJsfsName;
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

        /**
         * Returns the qrCatagory field exactly as set, or null.
         */
        public String getQrCatagory() {
            return qrCatagory;
        }

        public void setQrCatagory(String qrCatagory) {
            this.qrCatagory = qrCatagory;
        }

        public String getStatusText() {
            return statusText;
        }

        /**
         * Overwrites statusText only. status keeps its previous value.
         */
        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }

    /**
     * Has the same 23 properties in the same order as WxBean, but the two classes share no
     * supertype. A field added to one is not present in the other unless added there too.
     */
    public static class ZfbBean{
        private String id;
        /**
         * status, onlStatus and onlTranStatus are three separate status strings. Setting one
         * leaves the other two unchanged.
         */
        private String status;
        private String merInId;
        /**
         * onlServiceType and onlServiceTypeName are set independently. Changing the type does not
         * update the name.
         */
        private String onlServiceType;
        private String onlServiceTypeName;
        private String onlMerId;
        /**
         * Each numbered business value has its own Name field further down. The number pairs them
         * by name only, and the code does not check that a Name matches its value.
         */
        private String onlBusiness1;
        private String onlBusiness2;
        private String onlBusiness3;
        private String onlBusiness1Name;
        private String onlBusiness2Name;
        private String onlBusiness3Name;
        /**
         * One onlRate, with no debit/credit split as in QrBean. It is still text, so any
         * arithmetic needs parsing by the caller.
         */
        private String onlRate;
        private String onlOpenTime;
        private String onlStatus;
        /**
         * onlJsfs and onlJsfsName are another code/name pair with no link in code.
         */
        private String onlJsfs;
        private String onlJsfsName;
        /**
         * Single onlJyxe kept as text, with no range check here.
         */
        private String onlJyxe;
        private String onlTranStatus;
        private String onlTranStatusName;
        private String insertTime;
        /**
         * The property name is onlCatagory as spelled, derived from the accessor names.
         */
        private String onlCatagory;
        private String statusText;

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

        public String getOnlServiceType() {
            return onlServiceType;
        }

        public void setOnlServiceType(String onlServiceType) {
            this.onlServiceType = onlServiceType;
        }

        public String getOnlServiceTypeName() {
            return onlServiceTypeName;
        }

        public void setOnlServiceTypeName(String onlServiceTypeName) {
            this.onlServiceTypeName = onlServiceTypeName;
        }

        public String getOnlMerId() {
            return onlMerId;
        }

        public void setOnlMerId(String onlMerId) {
            this.onlMerId = onlMerId;
        }

        public String getOnlBusiness1() {
            return onlBusiness1;
        }

        public void setOnlBusiness1(String onlBusiness1) {
            this.onlBusiness1 = onlBusiness1;
        }

        public String getOnlBusiness2() {
            return onlBusiness2;
        }

        public void setOnlBusiness2(String onlBusiness2) {
            this.onlBusiness2 = onlBusiness2;
        }

        public String getOnlBusiness3() {
            return onlBusiness3;
        }

        public void setOnlBusiness3(String onlBusiness3) {
            this.onlBusiness3 = onlBusiness3;
        }

        public String getOnlBusiness1Name() {
            return onlBusiness1Name;
        }

        public void setOnlBusiness1Name(String onlBusiness1Name) {
            this.onlBusiness1Name = onlBusiness1Name;
        }

        public String getOnlBusiness2Name() {
            return onlBusiness2Name;
        }

        public void setOnlBusiness2Name(String onlBusiness2Name) {
            this.onlBusiness2Name = onlBusiness2Name;
        }

        public String getOnlBusiness3Name() {
            return onlBusiness3Name;
        }

        public void setOnlBusiness3Name(String onlBusiness3Name) {
            this.onlBusiness3Name = onlBusiness3Name;
        }

        /**
         * Returns the raw text. A null result means the rate was never set.
         */
        public String getOnlRate() {
            return onlRate;
        }

        public void setOnlRate(String onlRate) {
            this.onlRate = onlRate;
        }

        public String getOnlOpenTime() {
            return onlOpenTime;
        }

        public void setOnlOpenTime(String onlOpenTime) {
            this.onlOpenTime = onlOpenTime;
        }

        public String getOnlStatus() {
            return onlStatus;
        }

        public void setOnlStatus(String onlStatus) {
            this.onlStatus = onlStatus;
        }

        public String getOnlJsfs() {
            return onlJsfs;
        }

        public void setOnlJsfs(String onlJsfs) {
            this.onlJsfs = onlJsfs;
        }

        public String getOnlJsfsName() {
            return onlJsfsName;
        }

        public void setOnlJsfsName(String onlJsfsName) {
            this.onlJsfsName = onlJsfsName;
        }

        public String getOnlJyxe() {
            return onlJyxe;
        }

        public void setOnlJyxe(String onlJyxe) {
            this.onlJyxe = onlJyxe;
        }

        public String getOnlTranStatus() {
            return onlTranStatus;
        }

        public void setOnlTranStatus(String onlTranStatus) {
            this.onlTranStatus = onlTranStatus;
        }

        public String getOnlTranStatusName() {
            return onlTranStatusName;
        }

        public void setOnlTranStatusName(String onlTranStatusName) {
            this.onlTranStatusName = onlTranStatusName;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public String getOnlCatagory() {
            return onlCatagory;
        }

        public void setOnlCatagory(String onlCatagory) {
            this.onlCatagory = onlCatagory;
        }

        public String getStatusText() {
            return statusText;
        }

        /**
         * Sets only statusText. status and onlStatus are not touched.
         */
        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }

    /**
     * A separate type with the same property names and order as ZfbBean. Code that fills both must
     * call each setter on each instance, because neither class can be assigned to the other.
     */
    public static class WxBean{
        private String id;
        private String status;
        private String merInId;
        /**
         * The service type code and its name are independent fields here too.
         */
        private String onlServiceType;
        private String onlServiceTypeName;
        private String onlMerId;
        private String onlBusiness1;
        private String onlBusiness2;
        private String onlBusiness3;
        private String onlBusiness1Name;
        private String onlBusiness2Name;
        private String onlBusiness3Name;
        /**
         * Like ZfbBean, this class holds one rate string rather than separate debit and credit
         * values.
         */
        private String onlRate;
        private String onlOpenTime;
        private String onlStatus;
        private String onlJsfs;
        private String onlJsfsName;
        private String onlJyxe;
        private String onlTranStatus;
        private String onlTranStatusName;
        private String insertTime;
        /**
         * The spelling onlCatagory fixes the property name, so readers matching by name must use
         * it exactly.
         */
        private String onlCatagory;
        private String statusText;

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

        public String getOnlServiceType() {
            return onlServiceType;
        }

        public void setOnlServiceType(String onlServiceType) {
            this.onlServiceType = onlServiceType;
        }

        public String getOnlServiceTypeName() {
            return onlServiceTypeName;
        }

        public void setOnlServiceTypeName(String onlServiceTypeName) {
            this.onlServiceTypeName = onlServiceTypeName;
        }

        public String getOnlMerId() {
            return onlMerId;
        }

        public void setOnlMerId(String onlMerId) {
            this.onlMerId = onlMerId;
        }

        public String getOnlBusiness1() {
            return onlBusiness1;
        }

        public void setOnlBusiness1(String onlBusiness1) {
            this.onlBusiness1 = onlBusiness1;
        }

        public String getOnlBusiness2() {
            return onlBusiness2;
        }

        public void setOnlBusiness2(String onlBusiness2) {
            this.onlBusiness2 = onlBusiness2;
        }

        public String getOnlBusiness3() {
            return onlBusiness3;
        }

        public void setOnlBusiness3(String onlBusiness3) {
            this.onlBusiness3 = onlBusiness3;
        }

        public String getOnlBusiness1Name() {
            return onlBusiness1Name;
        }

        public void setOnlBusiness1Name(String onlBusiness1Name) {
            this.onlBusiness1Name = onlBusiness1Name;
        }

        public String getOnlBusiness2Name() {
            return onlBusiness2Name;
        }

        public void setOnlBusiness2Name(String onlBusiness2Name) {
            this.onlBusiness2Name = onlBusiness2Name;
        }

        public String getOnlBusiness3Name() {
            return onlBusiness3Name;
        }

        public void setOnlBusiness3Name(String onlBusiness3Name) {
            this.onlBusiness3Name = onlBusiness3Name;
        }

        /**
         * Returns the stored text without parsing. For example, "0.38" comes back as the same
         * string, and an unset field comes back as null.
         */
        public String getOnlRate() {
            return onlRate;
        }

        public void setOnlRate(String onlRate) {
            this.onlRate = onlRate;
        }

        public String getOnlOpenTime() {
            return onlOpenTime;
        }

        public void setOnlOpenTime(String onlOpenTime) {
            this.onlOpenTime = onlOpenTime;
        }

        public String getOnlStatus() {
            return onlStatus;
        }

        public void setOnlStatus(String onlStatus) {
            this.onlStatus = onlStatus;
        }

        public String getOnlJsfs() {
            return onlJsfs;
        }

        public void setOnlJsfs(String onlJsfs) {
            this.onlJsfs = onlJsfs;
        }

        public String getOnlJsfsName() {
            return onlJsfsName;
        }

        public void setOnlJsfsName(String onlJsfsName) {
            this.onlJsfsName = onlJsfsName;
        }

        public String getOnlJyxe() {
            return onlJyxe;
        }

        public void setOnlJyxe(String onlJyxe) {
            this.onlJyxe = onlJyxe;
        }

        public String getOnlTranStatus() {
            return onlTranStatus;
        }

        public void setOnlTranStatus(String onlTranStatus) {
            this.onlTranStatus = onlTranStatus;
        }

        public String getOnlTranStatusName() {
            return onlTranStatusName;
        }

        public void setOnlTranStatusName(String onlTranStatusName) {
            this.onlTranStatusName = onlTranStatusName;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public String getOnlCatagory() {
            return onlCatagory;
        }

        public void setOnlCatagory(String onlCatagory) {
            this.onlCatagory = onlCatagory;
        }

        public String getStatusText() {
            return statusText;
        }

        /**
         * Last accessor of the last nested class. It changes only statusText, leaving status,
         * onlStatus and onlTranStatus as they were.
         */
        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }
}
