/*
 * Holds one merchant's business details as an outer object that points to six nested records. Each
 * record is a flat set of String fields with paired getters and setters. Nothing is computed,
 * parsed or checked: each setter stores its argument as given, and each getter returns the stored
 * reference. The nested classes are static, so a caller can build and fill any record on its own,
 * attach it through the outer setter, and call the methods in any order. Every field starts null
 * except PosBean.serviceTypeName, and values that recur across records, such as merInId, olpMerId,
 * status and the sync flags, sit in separate fields that nothing keeps in step.
 */
package com.ralnonia.skb.mcms.entity.merchant;

/**
 * 获取商户业务信息
 */

public class MerchBusinessInfoBean {

    /**
     * Each of the six references starts null and stays null until its setter runs, because no
     * constructor or initializer fills them. Readers must null-check before reaching into a
     * record: on a freshly built bean, getQr().getStatus() throws NullPointerException.
     */
    private QrBean qr;//二维码信息对象
    /**
     * The POS record and the POS rate record are stored apart. Their rate and cap fields share
     * names but are separate storage, so writing PosBean.debitRate leaves PosRateBean.debitRate
     * unchanged.
     */
    private PosBean pos;//POS信息对象
    /**
     * Holds one PosRateBean, although PosRateBean carries a serviceType that tells rate rows
     * apart. A caller with rows for several service types must choose which single row to attach
     * here.
     */
    private PosRateBean posRate;//POS费率信息对象
    /**
     * WxBean carries its own zfb-prefixed fields, independent of the ZfbBean referenced on the
     * next line. The two can hold different values unless whoever fills the holder sets both.
     */
    private WxBean wx;//微信信息对象
    /**
     * ZfbBean is the one record here with two sync flag/memo pairs, syncFlag/syncMemo and
     * zfbSyncFlag/zfbSyncMemo. Each pair is written by its own setters.
     */
    private ZfbBean zfb;//支付宝信息对象
    /**
     * MerchBaseBean repeats identifiers that the channel records also hold, such as merInId and
     * posMerId. Nothing links these copies, so a change in one record has to be copied to the
     * others by hand.
     */
    private MerchBaseBean merchBase;//商户基础信息对象


    /**
     * Returns the stored reference, not a copy. Changes made through the returned QrBean are
     * visible to every other reader of this holder.
     */
    public QrBean getQr() {
        return qr;
    }

    /**
     * Accepts null and replaces any earlier QrBean without altering it. The old object stays
     * usable for any code that still holds a reference to it.
     */
    public void setQr(QrBean qr) {
        this.qr = qr;
    }

    /**
     * Shares one PosRateBean between the caller and this holder, the same way getQr does. Edits to
     * its fields apply in both places.
     */
    public PosRateBean getPosRate() {
        return posRate;
    }

    /**
     * Passing null detaches the rate record, and later getPosRate calls return null until a new
     * object is set.
     */
    public void setPosRate(PosRateBean posRate) {
        this.posRate = posRate;
    }

    /**
     * Returns null until setWx has been called with a non-null value.
     */
    public WxBean getWx() {
        return wx;
    }

    /**
     * Nothing checks that the given WxBean belongs to the merchant described by merchBase. Keeping
     * their merInId values equal is left to the caller.
     */
    public void setWx(WxBean wx) {
        this.wx = wx;
    }

    /**
     * The base record is reached the same way as the channel records and can also be null. A
     * caller that only needs base data still has to test it.
     */
    public MerchBaseBean getMerchBase() {
        return merchBase;
    }

    /**
     * Stores the object as given. None of its inner fields are read or validated at this point.
     */
    public void setMerchBase(MerchBaseBean merchBase) {
        this.merchBase = merchBase;
    }

    /**
     * Returns the stored ZfbBean as is. Values set on WxBean's zfb-prefixed fields are never
     * merged into it.
     */
    public ZfbBean getZfb() {
        return zfb;
    }

    public void setZfb(ZfbBean zfb) {
        this.zfb = zfb;
    }

    /**
     * JavaBeans-style tools take property names from accessor names, so getPos yields the property
     * pos. Renaming an accessor changes the property that mapping code binds to, even if the field
     * keeps its name.
     */
    public PosBean getPos() {
        return pos;
    }

    /**
     * Replaces the POS record in one step. Fields of the old and new PosBean are not merged.
     */
    public void setPos(PosBean pos) {
        this.pos = pos;
    }

    /**
     * 二维码信息对象
     */
    public static class QrBean {
        //记录id（uuid）
        private String id;
        //插入时间
        private String insertTime;
        //入网唯一识别号（表主键）
        private String merInId;
        //银联入网id
        private String olpMerId;
        //开通时间
        private String openTime;
        //pos商编
        private String posMerId;
        //二维码认证类型1
        private String qrBusiness1;
        //二维码认证类型2
        private String qrBusiness2;
        //二维码认证类型3
        private String qrBusiness3;
        //二维码类目
        private String qrCatagory;
        //二维码贷记卡交易限额
        private String qrCreditJyxe;
        //二维码贷记卡费率
        private String qrCreditRate;
        //二维码贷记卡封顶
        private String qrCreditTop;
        //二维码借记卡交易限额
        private String qrDebitJyxe;
        //二维码借记卡费率
        private String qrDebitRate;
        //二维码借记卡封顶
        private String qrDebitTop;
        //二维码结算方式 1 - T0 2 - T1
        private String qrJsfs;
        //二维码开通状态 1 - 是 0 - 否
        private String status;
        //二维码同步'MB'状态 1 - 完成 0 - 未完成
        private String syncFlag;
        //二维码同步'MB'失败原因
        private String syncMemo;
        // 交易状态 00 - 开通 01 - 关闭
        private String tranStatus;

        /**
         * Every QrBean value is a String, including times, rates and limits, so nothing here
         * parses or formats them. Each getter returns exactly the text that was set, empty string
         * and null included.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returned as stored text in whatever layout the filler used. Comparing two times as
         * strings orders them correctly only when both use one fixed-width layout; with unpadded
         * parts, "9" sorts after "10".
         */
        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        /**
         * QrBean keeps its own merInId rather than reading MerchBaseBean's. The two can differ if
         * they were filled from different sources.
         */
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

        /**
         * openTime and insertTime are separate fields. Either can be null while the other is set.
         */
        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        /**
         * This posMerId is separate from PosBean.merId and from MerchBaseBean.posMerId. Updating
         * one leaves the others as they were.
         */
        public String getPosMerId() {
            return posMerId;
        }

        public void setPosMerId(String posMerId) {
            this.posMerId = posMerId;
        }

        /**
         * The three business slots are independent fields with no rule on order or uniqueness. The
         * same value can sit in more than one slot, and any slot can be null.
         */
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

        public String getQrCatagory() {
            return qrCatagory;
        }

        public void setQrCatagory(String qrCatagory) {
            this.qrCatagory = qrCatagory;
        }

        /**
         * Limits are text, so a caller must parse them before comparing with an amount. Null or
         * empty values need separate handling, because new BigDecimal("") throws
         * NumberFormatException.
         */
        public String getQrCreditJyxe() {
            return qrCreditJyxe;
        }

        public void setQrCreditJyxe(String qrCreditJyxe) {
            this.qrCreditJyxe = qrCreditJyxe;
        }

        /**
         * Rates stay as text, so trailing zeros survive a round trip. "0.60" comes back as "0.60",
         * whereas a double would print 0.6.
         */
        public String getQrCreditRate() {
            return qrCreditRate;
        }

        public void setQrCreditRate(String qrCreditRate) {
            this.qrCreditRate = qrCreditRate;
        }

        /**
         * The cap is returned as text. Applying it to a computed fee means parsing both values to
         * one numeric type and taking the smaller.
         */
        public String getQrCreditTop() {
            return qrCreditTop;
        }

        public void setQrCreditTop(String qrCreditTop) {
            this.qrCreditTop = qrCreditTop;
        }

        public String getQrDebitJyxe() {
            return qrDebitJyxe;
        }

        public void setQrDebitJyxe(String qrDebitJyxe) {
            this.qrDebitJyxe = qrDebitJyxe;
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

        /**
         * A code held as text. Compare it with equals("1"); == against a literal can fail for
         * strings built at run time.
         */
        public String getQrJsfs() {
            return qrJsfs;
        }

        public void setQrJsfs(String qrJsfs) {
            this.qrJsfs = qrJsfs;
        }

        /**
         * status and tranStatus are separate fields with separate code sets. Keeping them as
         * String preserves the leading zero, because parsing "00" and "0" as numbers would give
         * the same 0.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * syncFlag and syncMemo are set by separate calls. Nothing clears the memo when the flag
         * changes, so an old message can sit beside a new flag.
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

        public void setTranStatus(String tranStatus) {
            this.tranStatus = tranStatus;
        }
    }

    /**
     * POS信息对象
     */
    public static class PosBean {
        //借值1是开 0是关 长沙pos专用
        private String ckOpenCloseTime;
        /**
         * Stored apart from termNum, with no running total kept. For a sum, a caller must parse
         * both: "3" and "2" give 5, while string concatenation gives "32".
         */
        private String termNumAdd;
        //同步长沙POS标识：1 - 成功 0 - 失败  老数据可以忽略
        private String ckSyncFlag;
        //同步长沙POS备注：S025019 - 注册费支付中/S025022 - 注册费已退款/F016029 - 重新提交审核失败职位不是客户经理/F016029 - 重新提交审核失败越权操作/F016066 - 修改信息失败 - 不存在的记录ID/F016062 - 已添加未受理
        private String ckSyncMemo;
        //同步长沙POS0标识： 1 - 成功 0 - 失败
        private String ckSyncSettFlag;
        //同步长沙POS0备注
        private String ckSyncSettMemo;
        //进件是否开通S0标识（1 - 已开通 0 - 未开通）
        private String isOpenS0;
        /**
         * Display text kept beside the isOpenS0 code. Neither setter updates the other field, so a
         * caller that changes the code must also set this name.
         */
        private String isOpenS0Name;//进件是否开通S0标识（已开通 / 未开通）
        //jjJyxeDay
        private String jjJyxeDay;
        //入网唯一识别号（表主键）
        private String merInId;
        //pos商编
        private String merId;
        //pos商户名
        private String merName;
        //pos进件日期
        private String insertTime;
        //pos开通日期
        private String openTime;
        //UPOS缴纳的服务费用
        private String debitRate;
        //借记卡封顶金额 - UPOS
        private String debitTop;
        //贷记卡费率 - UPOS
        private String creditRate;
        //贷记卡封顶 - UPOS
        private String creditTop;
        //境外借记卡费率
        private String abroadDebitRate;
        //境外借记卡封顶
        private String abroadDebitTop;
        //贷记卡封顶
        private String abroadCreditTop;

        //贷记卡交易限额 - UPOS
        private String ckJyxe;
        //长沙thr3.0借记卡服务费
        private String ckDebitRate;
        //长沙thr3.0贷记卡服务费
        private String ckCreditRate;
        //境外贷记卡费率
        private String abroadCreditRate;
        //机构id
        private String orgId;
        //机构名称
        private String orgName;
        //商户状态 00 - 开通 01 - 关闭
        private String merStatus;
        //商户经理id
        private String merManager;
        //商户类型1 - A类（面签商户）2 - B类（导流，白名单）
        private String merType;
        //商户类型1 - A类（面签商户）2 - B类（导流，白名单）
        private String merTypeName;
        //lof交易限额 - UPOS
        private String jjJyxe;
        //spos交易限额 - UPOS
        private String djJyxe;
        //是否已实名A（是 - 1 否 - 0）
        private String isElectSign;
        //终端数量
        private String termNum;
        //同步状态（0 - 未同步，1 - 同步成功，2 - 同步失败）
        private String syncFlag;
        //同步结果描述
        private String syncMemo;
        //交易状态（00 - 开通，01 - 关闭）
        private String tranStatus;
        /**
         * Label for tranStatus, filled on its own. If tranStatus is set and this is left null, a
         * reader gets a code with no label.
         */
        private String tranStatusName;
        //mcc
        private String mcc;
        //mccName
        private String mccName;
        //parentMcc
        private String parentMcc;
        /**
         * Name for parentMcc, stored beside mcc and mccName. Nothing checks that mcc actually
         * falls under parentMcc.
         */
        private String parentMccName;

        /**
         * A service-type code held as text. PosRateBean has its own serviceType field, and
         * matching the two is left to the caller.
         */
        private String serviceType;
        //服务类型名称
        private String serviceTypeName="";

        public String getIsOpenS0Name() {
            return isOpenS0Name;
        }

        public void setIsOpenS0Name(String isOpenS0Name) {
            this.isOpenS0Name = isOpenS0Name;
        }

        public String getIsOpenS0() {
            return isOpenS0;
        }

        public void setIsOpenS0(String isOpenS0) {
            this.isOpenS0 = isOpenS0;
        }

        /**
         * jjJyxeDay is a separate field from jjJyxe. Setting one leaves the other untouched.
         */
        public String getJjJyxeDay() {
            return jjJyxeDay;
        }

        public void setJjJyxeDay(String jjJyxeDay) {
            this.jjJyxeDay = jjJyxeDay;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        /**
         * PosBean calls its POS merchant number merId, while QrBean and MerchBaseBean use posMerId
         * for a value with the same comment. Mapping code must use each class's own field name.
         */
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

        /**
         * serviceTypeName is the one field in this file with an initializer, so a new PosBean
         * returns "" here, not null. A check written as == null misses this case.
         */
        public String getServiceTypeName() {
            return serviceTypeName;
        }

        /**
         * Accepts null, which replaces the empty-string default. After setServiceTypeName(null),
         * the getter returns null.
         */
        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getTranStatus() {
            return tranStatus;
        }

        public void setTranStatus(String tranStatus) {
            this.tranStatus = tranStatus;
        }

        public String getTranStatusName() {
            return tranStatusName;
        }

        public void setTranStatusName(String tranStatusName) {
            this.tranStatusName = tranStatusName;
        }

        /**
         * The field is a String, so the accessor is getIsElectSign and the JavaBeans property is
         * isElectSign. An is-prefixed getter is recognised only for boolean properties.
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

        /**
         * PosBean has three flag/memo pairs: ckSyncFlag/ckSyncMemo, ckSyncSettFlag/ckSyncSettMemo
         * and syncFlag/syncMemo. Each pair is written on its own, and no getter falls back to
         * another pair.
         */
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

        /**
         * These rate and cap fields share names with fields in PosRateBean. Filling one bean does
         * not fill the other.
         */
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

        /**
         * PosBean keeps its own merStatus beside MerchBaseBean.merStatus. The two are not kept in
         * step.
         */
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

        /**
         * merTypeName is not derived from merType. Both setters must be called to keep the code
         * and its text aligned.
         */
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
         * Limits are separate text fields and must be parsed before numeric comparison. As
         * strings, "900" sorts after "1000".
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
         * termNum is text, so it can hold values that are not counts. Integer.parseInt throws
         * NumberFormatException on null or "".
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

        /**
         * Compare against the code strings with equals. A null flag means the field was never set
         * on this object.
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
    }

    /**
     * POS费率信息对象
     */
    public static class PosRateBean {
        //id
        private String id;

        //开通状态 1 - 是 0 - 否
        private String status;

        //入网唯一识别号
        private String merInId;
        //服务类型（100006 - POS，100007 - SPOS，100008 - LOF）
        private String serviceType;

        //借记卡(手续费)
        private String debitRate;
        //借记卡(手续费)封顶
        private String debitTop;
        //贷记卡(手续费)
        private String creditRate;
        //贷记卡(手续费)封顶
        private String creditTop;

        //境外借记卡费率
        private String abroadDebitRate;
        //境外借记卡封顶
        private String abroadDebitTop;
        //贷记卡封顶
        private String abroadCreditTop;


        //长沙spos手续费
        private String ckDebitRate;
        //长沙借记卡封顶
        private String ckDebitTop;
        //长沙贷记卡费率
        private String ckCreditRate;
        //长沙thr 3.0
        private String ckCreditTop;
        //境外贷记卡费率
        private String abroadCreditRate;
        //境外贷记卡封顶
        private String abroadCreditTop2;
        //插入时间
        private String insertTime;
        //开通状态
        private String statusText;

        /**
         * One PosRateBean stands for one rate row, told apart by id and serviceType. The outer
         * holder keeps only a single instance.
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

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        /**
         * Kept as text so values keep their written precision. When computing a fee, parse with
         * BigDecimal rather than double, because 0.1 has no exact double form.
         */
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
         * abroadCreditTop and abroadCreditTop2 are distinct fields. Code that reads one does not
         * see a value written into the other.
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

        /**
         * PosRateBean has ckDebitTop and ckCreditTop caps that PosBean does not have. Copying
         * rates from this class into PosBean drops those two values.
         */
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

        /**
         * statusText is not computed from status. For example, status "1" with statusText left
         * null gives a code with no label.
         */
        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }

    /**
     * 微信信息对象
     */
    public static class WxBean {
        //id
        private String id;
        //状态
        private String status;
        //微信业务类型1
        private String wxBusiness1;
        //微信业务类型1 Name
        private String wxBusiness1Name;
        //微信业务类型2
        private String wxBusiness2;
        //微信业务类型2 Name
        private String wxBusiness2Name;
        //微信业务类型3
        private String wxBusiness3;
        //微信业务类型3 Name
        private String wxBusiness3Name;
        //微信费率
        private String wxRate;
        //微信交易限额
        private String wxJyxe;
        //微信结算方式
        private String wxJsfs;
        //微信同步状态
        private String wxSyncFlag;
        //微信同步备注
        private String wxSyncMemo;


        //支付宝id
        private String zfbMerId;
        //支付宝业务类型1
        private String zfbBusiness1;
        //支付宝业务类型2
        private String zfbBusiness2;
        //支付宝业务类型3
        private String zfbBusiness3;
        //支付宝费率
        private String zfbRate;


        //入网唯一识别号
        private String merInId;
        //微信商编
        private String wxMerId;
        //商户名称
        private String merName;
        //微信开通时间
        private String openTime;
        //开通同步状态
        private String syncFlag;
        //开通同步日志
        private String syncMemo;
        /**
         * merId sits beside wxMerId and merInId as a third separate identifier. None of them is
         * derived from another.
         */
        private String merId;
        /**
         * insertTime and openTime are plain text and set independently. Sorting by either as a
         * string needs a fixed-width layout.
         */
        private String insertTime;
        /**
         * MerchBaseBean also holds a merNameAbbr. The two objects do not share the value, so each
         * must be set.
         */
        private String merNameAbbr;
        /**
         * orgId and orgName form a code/text pair that is filled by separate calls.
         */
        private String orgId;
        private String orgName;
        /**
         * Contact fields are held per record. WxBean's contactPerson and contactPhone can differ
         * from MerchBaseBean's fields of the same names.
         */
        private String contactPerson;
        private String contactPhone;
        /**
         * The spelling Catagory is part of the accessor names getWxCatagory and getZfbCatagory.
         * Any mapping by property name must use it as written.
         */
        private String wxCatagory;
        /**
         * WxBean and ZfbBean each hold a zfbCatagory. The outer holder keeps both and does not
         * reconcile them.
         */
        private String zfbCatagory;
        /**
         * MerchBaseBean also stores a regAddr. These are independent fields.
         */
        private String regAddr;
        //法人名字
        private String credPeople;
        //状态
        private String statusText;
        //olpMerId
        private String olpMerId;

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
         * Each business slot is a code field plus a Name field; for slot 1 the pair is
         * wxBusiness1/wxBusiness1Name. The setters never fill one from the other.
         */
        public String getWxBusiness1() {
            return wxBusiness1;
        }

        public void setWxBusiness1(String wxBusiness1) {
            this.wxBusiness1 = wxBusiness1;
        }

        public String getWxBusiness1Name() {
            return wxBusiness1Name;
        }

        public void setWxBusiness1Name(String wxBusiness1Name) {
            this.wxBusiness1Name = wxBusiness1Name;
        }

        public String getWxBusiness2Name() {
            return wxBusiness2Name;
        }

        public void setWxBusiness2Name(String wxBusiness2Name) {
            this.wxBusiness2Name = wxBusiness2Name;
        }

        public String getWxBusiness3Name() {
            return wxBusiness3Name;
        }

        public void setWxBusiness3Name(String wxBusiness3Name) {
            this.wxBusiness3Name = wxBusiness3Name;
        }

        public String getWxBusiness2() {
            return wxBusiness2;
        }

        public void setWxBusiness2(String wxBusiness2) {
            this.wxBusiness2 = wxBusiness2;
        }

        public String getWxBusiness3() {
            return wxBusiness3;
        }

        public void setWxBusiness3(String wxBusiness3) {
            this.wxBusiness3 = wxBusiness3;
        }

        public String getWxRate() {
            return wxRate;
        }

        public void setWxRate(String wxRate) {
            this.wxRate = wxRate;
        }

        public String getWxJyxe() {
            return wxJyxe;
        }

        public void setWxJyxe(String wxJyxe) {
            this.wxJyxe = wxJyxe;
        }

        public String getWxJsfs() {
            return wxJsfs;
        }

        public void setWxJsfs(String wxJsfs) {
            this.wxJsfs = wxJsfs;
        }

        public String getWxSyncFlag() {
            return wxSyncFlag;
        }

        public void setWxSyncFlag(String wxSyncFlag) {
            this.wxSyncFlag = wxSyncFlag;
        }

        public String getWxSyncMemo() {
            return wxSyncMemo;
        }

        public void setWxSyncMemo(String wxSyncMemo) {
            this.wxSyncMemo = wxSyncMemo;
        }

        /**
         * The zfb-prefixed fields on WxBean (zfbMerId, zfbBusiness1 to zfbBusiness3, zfbRate) are
         * separate from ZfbBean's fields of the same names. Code that reads ZfbBean never sees
         * values set here.
         */
        public String getZfbMerId() {
            return zfbMerId;
        }

        public void setZfbMerId(String zfbMerId) {
            this.zfbMerId = zfbMerId;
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

        public String getZfbRate() {
            return zfbRate;
        }

        public void setZfbRate(String zfbRate) {
            this.zfbRate = zfbRate;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public String getWxMerId() {
            return wxMerId;
        }

        public void setWxMerId(String wxMerId) {
            this.wxMerId = wxMerId;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        /**
         * WxBean has both wxSyncFlag/wxSyncMemo and syncFlag/syncMemo. Each getter reads only its
         * own field.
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

        public String getMerId() {
            return merId;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public String getMerNameAbbr() {
            return merNameAbbr;
        }

        public void setMerNameAbbr(String merNameAbbr) {
            this.merNameAbbr = merNameAbbr;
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

        public String getWxCatagory() {
            return wxCatagory;
        }

        public void setWxCatagory(String wxCatagory) {
            this.wxCatagory = wxCatagory;
        }

        public String getZfbCatagory() {
            return zfbCatagory;
        }

        public void setZfbCatagory(String zfbCatagory) {
            this.zfbCatagory = zfbCatagory;
        }

        public String getRegAddr() {
            return regAddr;
        }

        public void setRegAddr(String regAddr) {
            this.regAddr = regAddr;
        }

        /**
         * MerchBaseBean keeps its own credPeople. Setting this one does not update that copy.
         */
        public String getCredPeople() {
            return credPeople;
        }

        public void setCredPeople(String credPeople) {
            this.credPeople = credPeople;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }

    /**
     * 支付宝信息对象
     */
    public static class ZfbBean {
        //id
        private String id;
        //状态1 / 0
        private String status;
        //入网唯一识别号
        private String merInId;
        //银联商编
        private String olpMerId;
        //支付宝业务类型1
        private String zfbBusiness1;
        //支付宝业务类型2
        private String zfbBusiness2;
        //支付宝业务类型3
        private String zfbBusiness3;
        //支付宝费率
        private String zfbRate;
        //支付宝结算方式
        private String zfbJsfs;
        //支付宝交易限额
        private String zfbJyxe;
        //0：未操作H：同步成功F：同步失败
        private String syncFlag;
        //描述
        private String syncMemo;
        //支付宝业务类型Name
        private String zfbBusiness1Name;
        /**
         * zfbBusiness2Name and zfbBusiness3Name pair with zfbBusiness2 and zfbBusiness3. As with
         * slot 1, each code and its name are set by separate calls.
         */
        private String zfbBusiness2Name;
        private String zfbBusiness3Name;
        /**
         * openTime is independent of insertTime. Either can be null while the other is set.
         */
        private String openTime;
        /**
         * A second sync flag, stored apart from syncFlag. A reader must know which of the two its
         * source fills, because nothing copies between them.
         */
        private String  zfbSyncFlag;
        /**
         * Pairs with zfbSyncFlag, not with syncFlag. Clearing one flag leaves the other memo in
         * place.
         */
        private String  zfbSyncMemo;
        private String  zfbCatagory;
        private String  insertTime;
        //三个快捷支付
        private String onlServiceType;
        /**
         * onlJsfs and zfbJsfs are two settlement codes on the same record, written by separate
         * setters. Because codes are text, "1" and "01" are different values.
         */
        private String onlJsfs;//结算方式：1-t0 2- t1
        /**
         * Label kept beside status. setStatus does not change it.
         */
        private String statusText;//线上状态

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

        public String getOlpMerId() {
            return olpMerId;
        }

        public void setOlpMerId(String olpMerId) {
            this.olpMerId = olpMerId;
        }

        /**
         * A single String. Any grouping of several values into it is done by whoever sets it.
         */
        public String getOnlServiceType() {
            return onlServiceType;
        }

        public void setOnlServiceType(String onlServiceType) {
            this.onlServiceType = onlServiceType;
        }

        public String getOnlJsfs() {
            return onlJsfs;
        }

        public void setOnlJsfs(String onlJsfs) {
            this.onlJsfs = onlJsfs;
        }

        public String getZfbBusiness1() {
            return zfbBusiness1;
        }

        public void setZfbBusiness1(String zfbBusiness1) {
            this.zfbBusiness1 = zfbBusiness1;
        }

        public String getZfbBusiness1Name() {
            return zfbBusiness1Name;
        }

        public void setZfbBusiness1Name(String zfbBusiness1Name) {
            this.zfbBusiness1Name = zfbBusiness1Name;
        }

        public String getZfbBusiness2Name() {
            return zfbBusiness2Name;
        }

        public void setZfbBusiness2Name(String zfbBusiness2Name) {
            this.zfbBusiness2Name = zfbBusiness2Name;
        }

        public String getZfbBusiness3Name() {
            return zfbBusiness3Name;
        }

        public void setZfbBusiness3Name(String zfbBusiness3Name) {
            this.zfbBusiness3Name = zfbBusiness3Name;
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

        public String getZfbRate() {
            return zfbRate;
        }

        public void setZfbRate(String zfbRate) {
            this.zfbRate = zfbRate;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }


        public String getZfbJsfs() {
            return zfbJsfs;
        }

        public void setZfbJsfs(String zfbJsfs) {
            this.zfbJsfs = zfbJsfs;
        }

        public String getZfbJyxe() {
            return zfbJyxe;
        }

        public void setZfbJyxe(String zfbJyxe) {
            this.zfbJyxe = zfbJyxe;
        }

        public String getZfbSyncFlag() {
            return zfbSyncFlag;
        }

        public void setZfbSyncFlag(String zfbSyncFlag) {
            this.zfbSyncFlag = zfbSyncFlag;
        }

        public String getZfbSyncMemo() {
            return zfbSyncMemo;
        }

        public void setZfbSyncMemo(String zfbSyncMemo) {
            this.zfbSyncMemo = zfbSyncMemo;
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

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public String getZfbCatagory() {
            return zfbCatagory;
        }

        public void setZfbCatagory(String zfbCatagory) {
            this.zfbCatagory = zfbCatagory;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }

    /**
     * 商户基础信息对象
     */
    public static class MerchBaseBean {
        /**
         * A String flag, so its accessor is getIsTen and its property name is isTen. Callers
         * compare text values rather than testing it as a boolean.
         */
        private String isTen;
        /**
         * Name text with no matching id field in this class, unlike the orgId/orgName and
         * useOrgan/useOrganName pairs.
         */
        private String topOrgName;
        //密信付款商编，如果为空则表示没有开通密信
        private String olpMerId;
        //pos商编
        private String posMerId;
        //线上商编
        private String onlMerId;
        //活动id
        private String realMark;
        //活动id
        private String realMarkName;
        //实名认证结算借记卡号
        private String settleCredNo;
        //实名认证结算证件类型
        private String settleCredType;

        //入网唯一识别号
        private String merInId;

        //来源
        private String regSource;
        //id
        private String id;
        //状态1 / 0
        private String status;
        //渠道id
        private String merId;
        //merNameAbbr
        private String merNameAbbr;

        //商户名称
        private String merName;
        //是否黑名单
        private String isBlack;
        //入网时间
        private String insertTime;
        //备注
        private String remark;
        //证件类型
        private String credType;
        //证件类型Name
        private String credTypeName;
        //证件号码
        private String credNo;
        //营业执照有效期 - yyyyMMdd
        private String credTime;
        //法人名字
        private String credPeople;
        //成立日期
        private String openingTime;
        //税务登记号
        private String taxCred;
        //营业执照编号
        private String licNum;
        //注册地址
        private String regAddr;
        //注册资金（万元）
        private String regCapital;
        //经营范围
        private String manaScop;
        //运营地址省
        private String province;
        //运营地址省对应名称
        private String provinceName;
        //运营地址市
        private String city;
        //运营地址市对应名称
        private String cityName;
        //cityArea
        private String cityArea;
        //cityAreaName
        private String cityAreaName;
        //运营地址
        private String operateAddr;
        //机构Id
        private String orgId;
        //机构Name
        private String orgName;
        //使用机构
        private String useOrgan;
        //使用机构Name
        private String useOrganName;
        //联系人
        private String contactPerson;
        //联系人电话
        private String contactPhone;
        //商户性质
        private String merProp;
        //商户性质Name
        private String merPropName;
        //商户所属市场经理id
        private String merManager;
        //商户经理Name
        private String merManagerName;
        //商户状态
        private String merStatus;
        //交易状态
        private String tranStatus;
        //录入人（邮箱）
        private String createPerson;
        //账户周期
        private String accountCycle;
        //账户模式 01 - D0 02 - T0 03 - T1
        private String accountMode;
        //结算模式 结算模式（10 - 两东模式，20 - 两云模式 注：两云模式只有结算类型为D1才会存在）
        private String settModel;
        //账户性质（10:对公 20:对私）
        private String accountProp;
        //accountPropName
        private String accountPropName;
        //结算卡号(借记卡)
        private String bankCard;
        //银行卡名称
        private String bankCardName;
        //银行省
        private String bankProvince;
        //bankProvinceName
        private String bankProvinceName;
        //银行市
        private String bankCity;
        //银行市name
        private String bankCityName;
        //银行区域
        private String bankCityArea;
        //银行区域name
        private String bankCityAreaName;
        //支行
        private String openBankChild;
        //支行Name
        private String openBankChildName;
        //总行
        private String headBankNo;
        //总行Name
        private String headBankNoName;
        /**
         * Free text. Nothing here limits its length or content.
         */
        private String operMemo;
        /**
         * termNum and termNumAdd also appear in PosBean. MerchBaseBean's copies are separate
         * fields.
         */
        private String  termNum;
        private String  termNumAdd;
        //审核标记：D-驳回，F-审核不通过，0-待审核，1-审核通过，A-重新入网待二审，B-已拒绝，C-已封禁
        private String  auditFlag;
        //商户状态名称
        private String  merStatusName;
        //审核状态
        private String  auditStatus;
        /**
         * MerchBaseBean's syncFlag is separate storage from the sync flags of the channel records.
         */
        private String  syncFlag;
        /**
         * An id kept as text. Nothing here loads or checks what it refers to.
         */
        private String  uploadId;
        /**
         * Each audit stage has a person field, a name field and a time field, all independent
         * Strings. For example, finalAuditTime can be set while finalAuditPerson is null.
         */
        private String  finalAuditPerson;
        private String  secondAuditPerson;
        private String  firstAuditPerson;
        //终审人
        private String  finalAuditPersonName;
        //二审人
        private String  secondAuditPersonName;
        /**
         * Name for firstAuditPerson. setFirstAuditPerson does not look it up.
         */
        private String  firstAuditPersonName;

        /**
         * These raw time fields sit beside the fields ending in TimeStr further down. None of the
         * TimeStr values is produced from its raw field.
         */
        private String  finalAuditTime;
        private String  secondAuditTime;
        private String  firstAuditTime;
        /**
         * createTime, updateTime and insertTime are three separate texts. Ordering them as strings
         * works only when all three share one fixed-width layout.
         */
        private String  createTime;
        private String  updateTime;
        /**
         * MerchBaseBean holds parentMcc and parentMccName but not mcc, while PosBean holds both.
         * Reading mcc requires the POS record.
         */
        private String  parentMcc;
        private String  parentMccName;
        /**
         * A String flag read through getIsHdwsh. Under JavaBeans rules its property name is
         * isHdwsh.
         */
        private String  isHdwsh;
        //驳回（无记录）和审核不通过（有记录）展示备注
        private String  finalAuditNoMemo;
        // 商户类型
        private String  merSeq;
        // 易收付状态
        private String  yMerStatus;
        // 结算模式Name
        private String  payTypeName;
        /**
         * Can be null on any record. Nothing here sets it from merStatus or auditFlag.
         */
        private String  cancelTime;
        //二审时间
        private String secondAuditTimeStr;
        //终审时间
        private String finalAuditTimeStr;
        //录入时间
        private String createTimeStr;
        //进件状态名称
        private String statusText;//进件状态

        public String getIsTen() {
            return isTen;
        }

        public void setIsTen(String isTen) {
            this.isTen = isTen;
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

        /**
         * Identity numbers are held as text. This keeps leading zeros and any trailing letter,
         * which a numeric type would lose or reject.
         */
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

        public String getOperMemo() {
            return operMemo;
        }

        public void setOperMemo(String operMemo) {
            this.operMemo = operMemo;
        }

        /**
         * id, merInId and merId are three separate identifiers on this record. None is derived
         * from another.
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

        /**
         * Returns the flag text. A String cannot serve as an if condition, so callers compare it
         * against its code values.
         */
        public String getIsBlack() {
            return isBlack;
        }

        public void setIsBlack(String isBlack) {
            this.isBlack = isBlack;
        }

        /**
         * Declared among the methods rather than with the other fields. Java allows this, and it
         * behaves like any other field, starting null.
         */
        private String epsLink;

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

        /**
         * Returned exactly as set, with no check of the yyyyMMdd layout. An expiry test must
         * handle null or empty text first, then parse, for example with
         * DateTimeFormatter.ofPattern("yyyyMMdd").
         */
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

        /**
         * A text value that must be parsed before use in arithmetic. "50" + "10" concatenates to
         * "5010".
         */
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

        /**
         * Each location is a code plus a Name field: province/provinceName, city/cityName,
         * cityArea/cityAreaName. The names are not looked up from the codes.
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

        public String getOperateAddr() {
            return operateAddr;
        }

        public void setOperateAddr(String operateAddr) {
            this.operateAddr = operateAddr;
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

        /**
         * accountMode and settModel are set independently. Any required pairing between them must
         * be kept by whoever fills the record, not by these setters.
         */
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
         * accountProp and accountPropName form a code/text pair written by separate calls.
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

        /**
         * The card number is kept as text so leading zeros and full length survive. Long digit
         * strings would overflow int, whose maximum is 2147483647.
         */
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
         * Branch and head-office values each come as a code plus a Name. Nothing checks that the
         * branch belongs to the head office.
         */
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

        /**
         * Letters and digits are mixed in these codes, so the value cannot be parsed as a number.
         * Compare it with equals.
         */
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

        /**
         * auditStatus is a separate field from auditFlag. Neither is computed from the other.
         */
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

        public String getIsHdwsh() {
            return isHdwsh;
        }

        public void setIsHdwsh(String isHdwsh) {
            this.isHdwsh = isHdwsh;
        }

        /**
         * Free text kept separately from remark and operMemo.
         */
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
         * java.beans.Introspector reports this pair as the property YMerStatus, because a name
         * whose first two letters are capitals keeps them. Other mapping libraries apply their own
         * naming rules, so the name they bind can differ from the field name yMerStatus.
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

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        /**
         * Returns only this field. It is not formatted from secondAuditTime, so the two can
         * disagree or one can be null.
         */
        public String getSecondAuditTimeStr() {
            return secondAuditTimeStr;
        }

        public void setSecondAuditTimeStr(String secondAuditTimeStr) {
            this.secondAuditTimeStr = secondAuditTimeStr;
        }

        public String getFinalAuditTimeStr() {
            return finalAuditTimeStr;
        }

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
         * Label for status, set separately like the statusText fields of the other records.
         */
        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }
}
