/*
 * Groups one merchant's business records into a single holder: the outer bean keeps one reference
 * each to a QrBean, PosRateBean, WxBean, ZfbBean and PosBean, and each of those is a flat set of
 * String properties with a getter and setter per field. Nothing here computes, validates or
 * converts anything, so rates, tops and times come back exactly as the text given to the setter.
 * The outer references start null and change only through their setters. Setters keep the passed
 * reference, not a copy, so later changes to a nested bean are seen through the holder. No type
 * declares equals, hashCode or toString, so equality falls back to object identity.
 */
package com.ralnonia.skb.mcms.entity.merchant;

/**
 * There is no declared constructor, so the implicit no-argument one leaves all five nested
 * references null. There is no synchronization, so one instance shared across threads needs
 * outside coordination around its setters.
 */
public class BusinessInfoBean {

    /**
     * qr, posRate, wx, zfb and pos are independent. Setting one never fills or clears another, and
     * any combination of them may be null at the same time.
     */
    private QrBean qr;
    private PosRateBean posRate;
    private WxBean wx;
    private ZfbBean zfb;

    /**
     * Returns the stored PosBean itself, so setters called on the result change what later getPos
     * calls see. Under the JavaBeans naming rule, the property name is the getter name without get
     * and with its first letter lowered, here pos. Renaming an accessor therefore renames the
     * property for any tool that relies on that rule.
     */
    public PosBean getPos() {
        return pos;
    }

    /**
     * Stores the argument as given, null included. Passing null drops the previous PosBean from
     * this holder and leaves the dropped object unchanged.
     */
    public void setPos(PosBean pos) {
        this.pos = pos;
    }

    /**
     * Declared after its accessors. Java resolves fields anywhere in the class body, so this order
     * has no effect on getPos or setPos.
     */
    private PosBean pos;
    /**
     * Returns null until setQr has been called with a non-null bean. Callers must check before
     * reading nested fields.
     */
    public QrBean getQr() {
        return qr;
    }

    public void setQr(QrBean qr) {
        this.qr = qr;
    }

    /**
     * By the same naming rule, getPosRate gives the property name posRate. The PosRateBean
     * returned is a separate object from the one behind getPos, even where both hold rate fields
     * with the same names.
     */
    public PosRateBean getPosRate() {
        return posRate;
    }

    public void setPosRate(PosRateBean posRate) {
        this.posRate = posRate;
    }

    /**
     * The WxBean returned carries zfb-prefixed fields of its own. Those are separate from the
     * fields of the ZfbBean returned by getZfb, and nothing here copies values between the two.
     */
    public WxBean getWx() {
        return wx;
    }

    public void setWx(WxBean wx) {
        this.wx = wx;
    }

    public ZfbBean getZfb() {
        return zfb;
    }

    /**
     * Like every setter in this class, it replaces the reference without checking it. A bean set
     * here can also be set into another holder, and both holders then see the same object.
     */
    public void setZfb(ZfbBean zfb) {
        this.zfb = zfb;
    }

    /**
     * Static nested type, so new BusinessInfoBean.QrBean() works without an outer instance. All
     * fields start null and every setter stores its argument unchecked. Empty, null or non-numeric
     * text in the rate and top fields therefore passes straight through, and callers that need
     * numbers must parse the text and handle failures themselves.
     */
    public static class QrBean {

        private String id;
        /**
         * merInId recurs in every nested bean. Each copy is its own field, and nothing keeps this
         * value equal to the merInId of the other beans in the same holder.
         */
        private String merInId;
        /**
         * posMerId is plain text. No code here links it to the PosBean held by the same
         * BusinessInfoBean.
         */
        private String posMerId;
        private String olpMerId;
        /**
         * insertTime and openTime are Strings, so their format is whatever the caller set.
         * Ordering them by time needs parsing unless the stored format is known to sort as text.
         */
        private String insertTime;
        private String openTime;
        /**
         * The getter and setter keep the spelling qrCatagory, so the derived property name is
         * qrCatagory. A differently spelled accessor would define a different property.
         */
        private String qrCatagory;
        private String qrJsfs;
        /**
         * Credit and debit each have their own rate and top field. Setting one of these four never
         * adjusts another.
         */
        private String qrCreditRate;
        private String qrCreditTop;
        private String qrDebitRate;
        private String qrDebitTop;
        /**
         * qrBusiness1 to qrBusiness3 are three independent slots. No order, uniqueness or required
         * filling among them is enforced.
         */
        private String qrBusiness1;
        private String qrBusiness2;
        private String qrBusiness3;
        private String qrDebitJyxe;
        private String qrCreditJyxe;
        /**
         * status, syncFlag, syncMemo and tranStatus are four distinct fields. Changing status
         * leaves tranStatus and the sync pair as they were.
         */
        private String status;
        private String syncFlag;
        private String syncMemo;
        private String tranStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public String getPosMerId() {
            return posMerId;
        }

        public void setPosMerId(String posMerId) {
            this.posMerId = posMerId;
        }

        public String getOlpMerId() {
            return olpMerId;
        }

        public void setOlpMerId(String olpMerId) {
            this.olpMerId = olpMerId;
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

        public String getQrCatagory() {
            return qrCatagory;
        }

        public void setQrCatagory(String qrCatagory) {
            this.qrCatagory = qrCatagory;
        }

        public String getQrJsfs() {
            return qrJsfs;
        }

        public void setQrJsfs(String qrJsfs) {
            this.qrJsfs = qrJsfs;
        }

        public String getQrCreditRate() {
            return qrCreditRate;
        }

        public void setQrCreditRate(String qrCreditRate) {
            this.qrCreditRate = qrCreditRate;
        }

        public String getQrCreditTop() {
            return qrCreditTop;
        }

        public void setQrCreditTop(String qrCreditTop) {
            this.qrCreditTop = qrCreditTop;
        }

        public String getQrDebitRate() {
            return qrDebitRate;
        }

        public void setQrDebitRate(String qrDebitRate) {
            this.qrDebitRate = qrDebitRate;
        }

        public String getQrDebitTop() {
            return qrDebitTop;
        }

        public void setQrDebitTop(String qrDebitTop) {
            this.qrDebitTop = qrDebitTop;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the flag exactly as stored and applies no default. An unset flag reads as null,
         * not as any particular status.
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

        public String getTranStatus() {
            return tranStatus;
        }

        /**
         * Only updates tranStatus. status is untouched, so the two can hold different values for
         * the same record.
         */
        public void setTranStatus(String tranStatus) {
            this.tranStatus = tranStatus;
        }
    }

    /**
     * Holds rate and top text that parallels several PosBean fields. ckCreditTop, ckDebitTop and
     * abroadCreditTop2 exist only in this bean. Values are not shared with PosBean, so changing
     * creditRate here is not visible through getPos().getCreditRate().
     */
    public static class PosRateBean {

        private String id;
        private String merInId;
        private String debitTop;
        private String creditRate;
        private String creditTop;
        private String abroadCreditRate;
        private String abroadCreditTop;
        private String abroadDebitRate;
        private String abroadDebitTop;
        private String ckDebitRate;
        private String ckCreditRate;
        private String insertTime;
        private String ckCreditTop;
        private String ckDebitTop;
        /**
         * serviceType is text. Unlike PosBean, this bean has no serviceTypeName, so it can report
         * the code but not a name for it.
         */
        private String serviceType;
        private String debitRate;
        /**
         * abroadCreditTop2 is a separate field from abroadCreditTop, and neither setter touches
         * the other.
         */
        private String abroadCreditTop2;
        private String status;

        /**
         * Accessors appear in a different order from the fields. Order in the class body has no
         * effect on behavior or on the derived property names.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public String getDebitTop() {
            return debitTop;
        }

        public void setDebitTop(String debitTop) {
            this.debitTop = debitTop;
        }

        /**
         * Returns the stored text unchanged, for example "0.38" stays the String "0.38".
         * Arithmetic on it needs explicit parsing by the caller.
         */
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

        public String getAbroadCreditRate() {
            return abroadCreditRate;
        }

        public void setAbroadCreditRate(String abroadCreditRate) {
            this.abroadCreditRate = abroadCreditRate;
        }

        public String getAbroadCreditTop() {
            return abroadCreditTop;
        }

        public void setAbroadCreditTop(String abroadCreditTop) {
            this.abroadCreditTop = abroadCreditTop;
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

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public String getCkCreditTop() {
            return ckCreditTop;
        }

        public void setCkCreditTop(String ckCreditTop) {
            this.ckCreditTop = ckCreditTop;
        }

        public String getCkDebitTop() {
            return ckDebitTop;
        }

        public void setCkDebitTop(String ckDebitTop) {
            this.ckDebitTop = ckDebitTop;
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

        public String getAbroadCreditTop2() {
            return abroadCreditTop2;
        }

        public void setAbroadCreditTop2(String abroadCreditTop2) {
            this.abroadCreditTop2 = abroadCreditTop2;
        }
    }

    /**
     * Mixes wx-prefixed settings with zfb-prefixed ones (zfbCatagory, zfbRate, zfbMerId and
     * zfbBusiness1 to 3) and merchant details such as merName, regAddr and contactPhone. All
     * fields start null and are stored unchecked.
     */
    public static class WxBean {

        private String id;
        private String orgId;
        private String wxMerId;
        /**
         * merId, wxMerId, zfbMerId, olpMerId and merInId are five distinct identifier fields in
         * this bean. None is computed from another.
         */
        private String merId;
        private String merName;
        private String merNameAbbr;
        private String regAddr;
        private String openTime;
        private String credPeople;
        /**
         * wxSyncFlag with wxSyncMemo and syncFlag with syncMemo are two independent pairs. A
         * setter on one pair never changes the other.
         */
        private String wxSyncFlag;
        private String wxSyncMemo;
        private String contactPerson;
        private String contactPhone;
        private String wxJsfs;
        private String wxCatagory;
        /**
         * zfbCatagory and zfbRate here are not linked to the same-named fields of ZfbBean. A
         * holder with both beans therefore has two copies that can differ.
         */
        private String zfbCatagory;
        private String zfbRate;
        private String wxRate;
        private String wxJyxe;
        private String insertTime;
        private String zfbMerId;
        private String status;
        /**
         * Each wxBusinessN has a matching wxBusinessNName field, and the name is never derived
         * from the code. For example, after setWxBusiness1 with a new value, getWxBusiness1Name
         * still returns the earlier text, or null, until setWxBusiness1Name is called.
         */
        private String wxBusiness1;
        private String wxBusiness2;
        private String wxBusiness3;
        private String zfbBusiness1;
        private String zfbBusiness2;
        private String zfbBusiness3;
        /**
         * orgName sits beside orgId, and nothing here keeps the two consistent.
         */
        private String orgName;
        private String wxBusiness1Name;
        private String wxBusiness2Name;
        private String wxBusiness3Name;
        private String syncFlag;
        private String syncMemo;
        private String olpMerId;
        private String merInId;

        /**
         * Returns only what setWxBusiness2Name stored. It does not look up a name from
         * wxBusiness2.
         */
        public String getWxBusiness2Name() {
            return wxBusiness2Name;
        }

        public void setWxBusiness2Name(String wxBusiness2Name) {
            this.wxBusiness2Name = wxBusiness2Name;
        }

        public String getWxSyncMemo() {
            return wxSyncMemo;
        }

        public void setWxSyncMemo(String wxSyncMemo) {
            this.wxSyncMemo = wxSyncMemo;
        }

        public String getZfbCatagory() {
            return zfbCatagory;
        }

        public void setZfbCatagory(String zfbCatagory) {
            this.zfbCatagory = zfbCatagory;
        }

        public String getCredPeople() {
            return credPeople;
        }

        public void setCredPeople(String credPeople) {
            this.credPeople = credPeople;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getZfbBusiness1() {
            return zfbBusiness1;
        }

        public void setZfbBusiness1(String zfbBusiness1) {
            this.zfbBusiness1 = zfbBusiness1;
        }

        public String getZfbBusiness2() {
            return zfbBusiness2;
        }

        public void setZfbBusiness2(String zfbBusiness2) {
            this.zfbBusiness2 = zfbBusiness2;
        }

        public String getZfbBusiness3() {
            return zfbBusiness3;
        }

        public void setZfbBusiness3(String zfbBusiness3) {
            this.zfbBusiness3 = zfbBusiness3;
        }

        public String getWxJsfs() {
            return wxJsfs;
        }

        public void setWxJsfs(String wxJsfs) {
            this.wxJsfs = wxJsfs;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getWxSyncFlag() {
            return wxSyncFlag;
        }

        public void setWxSyncFlag(String wxSyncFlag) {
            this.wxSyncFlag = wxSyncFlag;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public String getZfbRate() {
            return zfbRate;
        }

        public void setZfbRate(String zfbRate) {
            this.zfbRate = zfbRate;
        }

        public String getSyncMemo() {
            return syncMemo;
        }

        public void setSyncMemo(String syncMemo) {
            this.syncMemo = syncMemo;
        }

        public String getWxJyxe() {
            return wxJyxe;
        }

        public void setWxJyxe(String wxJyxe) {
            this.wxJyxe = wxJyxe;
        }

        public String getWxRate() {
            return wxRate;
        }

        public void setWxRate(String wxRate) {
            this.wxRate = wxRate;
        }

        /**
         * Reads wxBusiness1 alone. The zfbBusiness1 field of this same bean is a separate slot.
         */
        public String getWxBusiness1() {
            return wxBusiness1;
        }

        public void setWxBusiness1(String wxBusiness1) {
            this.wxBusiness1 = wxBusiness1;
        }

        public String getWxBusiness2() {
            return wxBusiness2;
        }

        public void setWxBusiness2(String wxBusiness2) {
            this.wxBusiness2 = wxBusiness2;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getWxBusiness3() {
            return wxBusiness3;
        }

        public void setWxBusiness3(String wxBusiness3) {
            this.wxBusiness3 = wxBusiness3;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWxBusiness3Name() {
            return wxBusiness3Name;
        }

        public void setWxBusiness3Name(String wxBusiness3Name) {
            this.wxBusiness3Name = wxBusiness3Name;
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

        public String getWxMerId() {
            return wxMerId;
        }

        public void setWxMerId(String wxMerId) {
            this.wxMerId = wxMerId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getWxCatagory() {
            return wxCatagory;
        }

        public void setWxCatagory(String wxCatagory) {
            this.wxCatagory = wxCatagory;
        }

        public String getRegAddr() {
            return regAddr;
        }

        public void setRegAddr(String regAddr) {
            this.regAddr = regAddr;
        }

        public String getZfbMerId() {
            return zfbMerId;
        }

        public void setZfbMerId(String zfbMerId) {
            this.zfbMerId = zfbMerId;
        }

        public String getWxBusiness1Name() {
            return wxBusiness1Name;
        }

        public void setWxBusiness1Name(String wxBusiness1Name) {
            this.wxBusiness1Name = wxBusiness1Name;
        }

        public String getOlpMerId() {
            return olpMerId;
        }

        public void setOlpMerId(String olpMerId) {
            this.olpMerId = olpMerId;
        }

        /**
         * merNameAbbr is not derived from merName. It stays null until setMerNameAbbr is called,
         * whatever merName holds.
         */
        public String getMerNameAbbr() {
            return merNameAbbr;
        }

        public void setMerNameAbbr(String merNameAbbr) {
            this.merNameAbbr = merNameAbbr;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getSyncFlag() {
            return syncFlag;
        }

        public void setSyncFlag(String syncFlag) {
            this.syncFlag = syncFlag;
        }
    }

    /**
     * Follows the same pattern as WxBean for zfb-prefixed data: separate zfbSyncFlag/zfbSyncMemo
     * and syncFlag/syncMemo pairs, and zfbBusinessN codes with zfbBusinessNName fields that are
     * each set on their own. WxBean has no zfbJsfs or zfbJyxe, so those values exist only in this
     * bean.
     */
    public static class ZfbBean {

        private String id;
        private String merInId;
        private String olpMerId;
        /**
         * zfbSyncFlag and zfbSyncMemo are separate from syncFlag and syncMemo further down.
         * Updating one pair leaves the other as it was.
         */
        private String zfbSyncFlag;
        private String zfbSyncMemo;
        private String zfbCatagory;
        private String zfbJsfs;
        private String zfbRate;
        private String zfbJyxe;
        private String openTime;
        private String zfbBusiness1;
        private String zfbBusiness2;
        private String zfbBusiness3;
        private String insertTime;
        private String status;
        private String syncFlag;
        private String syncMemo;
        /**
         * The three name fields are plain storage. Changing zfbBusiness1 to 3 never refreshes
         * them.
         */
        private String zfbBusiness1Name;
        private String zfbBusiness2Name;
        private String zfbBusiness3Name;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getZfbBusiness3() {
            return zfbBusiness3;
        }

        public void setZfbBusiness3(String zfbBusiness3) {
            this.zfbBusiness3 = zfbBusiness3;
        }

        public String getZfbJyxe() {
            return zfbJyxe;
        }

        public void setZfbJyxe(String zfbJyxe) {
            this.zfbJyxe = zfbJyxe;
        }

        public String getZfbCatagory() {
            return zfbCatagory;
        }

        public void setZfbCatagory(String zfbCatagory) {
            this.zfbCatagory = zfbCatagory;
        }

        public String getZfbJsfs() {
            return zfbJsfs;
        }

        public void setZfbJsfs(String zfbJsfs) {
            this.zfbJsfs = zfbJsfs;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getZfbBusiness1() {
            return zfbBusiness1;
        }

        public void setZfbBusiness1(String zfbBusiness1) {
            this.zfbBusiness1 = zfbBusiness1;
        }

        /**
         * Returns whatever setZfbBusiness1Name last stored, or null. It does not consult
         * zfbBusiness1.
         */
        public String getZfbBusiness1Name() {
            return zfbBusiness1Name;
        }

        public void setZfbBusiness1Name(String zfbBusiness1Name) {
            this.zfbBusiness1Name = zfbBusiness1Name;
        }

        public String getZfbSyncFlag() {
            return zfbSyncFlag;
        }

        public void setZfbSyncFlag(String zfbSyncFlag) {
            this.zfbSyncFlag = zfbSyncFlag;
        }

        public String getZfbBusiness2() {
            return zfbBusiness2;
        }

        public void setZfbBusiness2(String zfbBusiness2) {
            this.zfbBusiness2 = zfbBusiness2;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getZfbSyncMemo() {
            return zfbSyncMemo;
        }

        public void setZfbSyncMemo(String zfbSyncMemo) {
            this.zfbSyncMemo = zfbSyncMemo;
        }

        public String getZfbBusiness3Name() {
            return zfbBusiness3Name;
        }

        public void setZfbBusiness3Name(String zfbBusiness3Name) {
            this.zfbBusiness3Name = zfbBusiness3Name;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public String getOlpMerId() {
            return olpMerId;
        }

        public void setOlpMerId(String olpMerId) {
            this.olpMerId = olpMerId;
        }

        /**
         * The returned text is independent of getWx().getZfbRate() on the same holder. Reading one
         * tells nothing about the other.
         */
        public String getZfbRate() {
            return zfbRate;
        }

        public void setZfbRate(String zfbRate) {
            this.zfbRate = zfbRate;
        }

        public String getSyncMemo() {
            return syncMemo;
        }

        public void setSyncMemo(String syncMemo) {
            this.syncMemo = syncMemo;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public String getZfbBusiness2Name() {
            return zfbBusiness2Name;
        }

        public void setZfbBusiness2Name(String zfbBusiness2Name) {
            this.zfbBusiness2Name = zfbBusiness2Name;
        }

        public String getSyncFlag() {
            return syncFlag;
        }

        public void setSyncFlag(String syncFlag) {
            this.syncFlag = syncFlag;
        }
    }

    /**
     * Some fields start as empty strings rather than null: orgId, serviceTypeName, merStatus,
     * merTypeName, syncMemo, tranStatusName and merId. Every other field starts null. Setters
     * accept null, so the non-null start lasts only until a caller passes null.
     */
    public static class PosBean {

        private String id;
        private String merInId;
        private String syncFlag;
        /**
         * mcc and parentMcc, with mccName and parentMccName, are four separate fields. Nothing
         * derives a name from its code or a parent from a child, so each must be set on its own.
         */
        private String mcc;
        /**
         * merType and merTypeName are not linked: merType starts null and merTypeName starts
         * empty. Setting merType leaves merTypeName as it was.
         */
        private String merType;
        private String merName;
        /**
         * serviceType starts null while serviceTypeName starts empty. A fresh bean therefore has a
         * name value but no code value.
         */
        private String serviceType;
        private String debitTop;
        private String debitRate;
        private String creditRate;
        private String creditTop;
        private String abroadDebitTop;
        private String abroadDebitRate;
        private String abroadCreditTop;
        private String abroadCreditRate;
        private String ckCreditRate;
        private String ckDebitRate;
        private String insertTime;
        private String openTime;
        private String mccName;
        /**
         * termNum and termNumAdd are text, so combining them needs parsing. This bean never
         * combines them.
         */
        private String termNum;

        private String termNumAdd;
        /**
         * Held as a String, so the getter is getIsElectSign and the JavaBeans property name keeps
         * the prefix: isElectSign. No particular values are checked.
         */
        private String isElectSign;

        private String parentMcc;

        private String parentMccName;
        /**
         * The initializer makes getOrgId return an empty string on a fresh bean. For example, new
         * PosBean().getOrgId() gives an empty string, and after setOrgId(null) it gives null.
         */
        private String orgId = "";
        private String orgName;
        private String serviceTypeName = "";
        /**
         * merStatus and status are separate fields. status starts null and merStatus starts empty,
         * so a fresh bean reports the two differently.
         */
        private String merStatus = "";
        private String merTypeName = "";
        private String syncMemo = "";
        /**
         * tranStatusName is never derived from tranStatus. Setting the code leaves the name at its
         * previous value, or at the empty start value.
         */
        private String tranStatusName = "";
        private String merId = "";

        public String getCkCreditRate() {
            return ckCreditRate;
        }

        public void setCkCreditRate(String ckCreditRate) {
            this.ckCreditRate = ckCreditRate;
        }

        public String getMcc() {
            return mcc;
        }

        public void setMcc(String mcc) {
            this.mcc = mcc;
        }

        /**
         * Reads a field declared further down the class. Member order in a Java class body does
         * not affect access.
         */
        public String getCkSyncSettFlag() {
            return ckSyncSettFlag;
        }

        public void setCkSyncSettFlag(String ckSyncSettFlag) {
            this.ckSyncSettFlag = ckSyncSettFlag;
        }

        private String status;
        /**
         * ckSyncFlag and ckSyncMemo form a third flag and memo pair, apart from syncFlag/syncMemo
         * and the ckSyncSett pair. Each is written only by its own setter.
         */
        private String ckSyncFlag;
        private String ckSyncSettFlag;//结算周期变更结果
        private String ckSyncMemo;
        private String ckSyncSettMemo;//结算周期变更备注
        private String tranStatus;//交易状态
        /**
         * djJyxe, jjJyxe and the later ckJyxe are three independent text fields. None is computed
         * from the others.
         */
        private String djJyxe;
        private String jjJyxe;

        public String getAbroadDebitRate() {
            return abroadDebitRate;
        }

        public void setAbroadDebitRate(String abroadDebitRate) {
            this.abroadDebitRate = abroadDebitRate;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getAbroadCreditRate() {
            return abroadCreditRate;
        }

        public void setAbroadCreditRate(String abroadCreditRate) {
            this.abroadCreditRate = abroadCreditRate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * May return an empty string instead of null because of the field initializer. A caller
         * testing only for null can treat a fresh bean as having an orgId value.
         */
        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getMerStatus() {
            return merStatus;
        }

        public void setMerStatus(String merStatus) {
            this.merStatus = merStatus;
        }

        public String getAbroadCreditTop() {
            return abroadCreditTop;
        }

        public void setAbroadCreditTop(String abroadCreditTop) {
            this.abroadCreditTop = abroadCreditTop;
        }

        public String getMerTypeName() {
            return merTypeName;
        }

        public void setMerTypeName(String merTypeName) {
            this.merTypeName = merTypeName;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        /**
         * Reads ckOpenCloseTime, which is declared at the very end of the class with no
         * initializer. It returns null until the setter runs.
         */
        public String getCkOpenCloseTime() {
            return ckOpenCloseTime;
        }

        public void setCkOpenCloseTime(String ckOpenCloseTime) {
            this.ckOpenCloseTime = ckOpenCloseTime;
        }

        public String getTermNum() {
            return termNum;
        }

        public void setTermNum(String termNum) {
            this.termNum = termNum;
        }

        public String getDjJyxe() {
            return djJyxe;
        }

        public void setDjJyxe(String djJyxe) {
            this.djJyxe = djJyxe;
        }

        /**
         * syncMemo starts empty while syncFlag starts null. A fresh bean therefore has a memo
         * value without a flag value.
         */
        public String getSyncMemo() {
            return syncMemo;
        }

        public void setSyncMemo(String syncMemo) {
            this.syncMemo = syncMemo;
        }

        public String getTranStatusName() {
            return tranStatusName;
        }

        public void setTranStatusName(String tranStatusName) {
            this.tranStatusName = tranStatusName;
        }

        public String getParentMccName() {
            return parentMccName;
        }

        public void setParentMccName(String parentMccName) {
            this.parentMccName = parentMccName;
        }

        public String getDebitRate() {
            return debitRate;
        }

        public void setDebitRate(String debitRate) {
            this.debitRate = debitRate;
        }

        public String getCkSyncMemo() {
            return ckSyncMemo;
        }

        public void setCkSyncMemo(String ckSyncMemo) {
            this.ckSyncMemo = ckSyncMemo;
        }

        public String getTermNumAdd() {
            return termNumAdd;
        }

        public void setTermNumAdd(String termNumAdd) {
            this.termNumAdd = termNumAdd;
        }

        public String getJjJyxe() {
            return jjJyxe;
        }

        public void setJjJyxe(String jjJyxe) {
            this.jjJyxe = jjJyxe;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * merId starts empty and is separate from merInId. Neither is filled from the other.
         */
        public String getMerId() {
            return merId;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public String getCkSyncFlag() {
            return ckSyncFlag;
        }

        public void setCkSyncFlag(String ckSyncFlag) {
            this.ckSyncFlag = ckSyncFlag;
        }

        public String getDebitTop() {
            return debitTop;
        }

        public void setDebitTop(String debitTop) {
            this.debitTop = debitTop;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getCkDebitRate() {
            return ckDebitRate;
        }

        public void setCkDebitRate(String ckDebitRate) {
            this.ckDebitRate = ckDebitRate;
        }

        public String getCreditTop() {
            return creditTop;
        }

        public void setCreditTop(String creditTop) {
            this.creditTop = creditTop;
        }

        public String getIsElectSign() {
            return isElectSign;
        }

        public void setIsElectSign(String isElectSign) {
            this.isElectSign = isElectSign;
        }

        public String getTranStatus() {
            return tranStatus;
        }

        public void setTranStatus(String tranStatus) {
            this.tranStatus = tranStatus;
        }

        public String getCkSyncSettMemo() {
            return ckSyncSettMemo;
        }

        public void setCkSyncSettMemo(String ckSyncSettMemo) {
            this.ckSyncSettMemo = ckSyncSettMemo;
        }

        public String getAbroadDebitTop() {
            return abroadDebitTop;
        }

        public void setAbroadDebitTop(String abroadDebitTop) {
            this.abroadDebitTop = abroadDebitTop;
        }

        public String getCreditRate() {
            return creditRate;
        }

        public void setCreditRate(String creditRate) {
            this.creditRate = creditRate;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getMerType() {
            return merType;
        }

        public void setMerType(String merType) {
            this.merType = merType;
        }

        public String getCkJyxe() {
            return ckJyxe;
        }

        public void setCkJyxe(String ckJyxe) {
            this.ckJyxe = ckJyxe;
        }

        /**
         * merManager is declared below this accessor with no initializer, so it reads null until
         * setMerManager is called.
         */
        public String getMerManager() {
            return merManager;
        }

        public void setMerManager(String merManager) {
            this.merManager = merManager;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public String getMccName() {
            return mccName;
        }

        public void setMccName(String mccName) {
            this.mccName = mccName;
        }

        /**
         * ckJyxe and merManager are declared after their accessors. This placement does not change
         * behavior.
         */
        private String ckJyxe;
        private String merManager;

        public String getParentMcc() {
            return parentMcc;
        }

        public void setParentMcc(String parentMcc) {
            this.parentMcc = parentMcc;
        }

        /**
         * Like syncMemo's default, this value is never checked against ckSyncFlag or
         * ckSyncSettFlag. All three flags can hold unrelated values at once.
         */
        public String getSyncFlag() {
            return syncFlag;
        }

        public void setSyncFlag(String syncFlag) {
            this.syncFlag = syncFlag;
        }
        /**
         * Last field of the class, starting null. Its getter and setter appear earlier in the
         * body.
         */
        private String ckOpenCloseTime;

    }
}
