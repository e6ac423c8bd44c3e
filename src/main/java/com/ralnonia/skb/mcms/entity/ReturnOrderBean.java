/*
 * Carries one page of return-order records as plain data: total holds a count as an int and list
 * holds ListBean entries, each keeping one record's properties as String fields behind matching
 * getter and setter pairs. Nothing here computes, validates or copies, so values read back are
 * exactly those last set, and unset fields read as null, or 0 for total. total and list are
 * independent and neither is derived from the other, so keeping them consistent is the job of
 * whoever fills the bean.
 */
package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * 退单列表层类
 */

public class ReturnOrderBean {

    /**
     * Not computed from list, so it can hold a count of all matching records while list holds only
     * some of them, or any other number; it starts at 0.
     */
    private int total;
    /**
     * Null until setList is called; nothing here substitutes an empty list.
     */
    private List<ListBean> list;


    /**
     * Returns the stored int as is; a bean never filled reports 0, which callers cannot tell apart
     * from a real count of zero.
     */
    public int getTotal() {
        return total;
    }

    /**
     * Accepts any int, including negative values, since no range check is made.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Hands back the same list object that was stored, so changes made through it alter this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's reference without copying, and leaves total unchanged.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested type, so rows exist without an outer ReturnOrderBean and can be built and
     * passed around on their own.
     */
    public static class ListBean {
        /**
         * Every field in this class is a String, so amounts, dates, times and status codes are
         * held as unparsed text.
         */
        private String acqInst;
        private String isEnd;
        private String memo;
        private String uploadContact;
        private String remark;
        /**
         * Date and time fields such as this one are text with no enforced format, so callers must
         * know the format before parsing or ordering them.
         */
        private String errDate;
        private String errType;
        private String channelTermId;
        private String endDate;
        private String operStatusName;
        private String beginDate;
        private String dateSource;
        private String errSerial;
        private String recvInst;
        private String termId;
        private String freezeDate;
        private String orgId;
        private String cardNo;
        private String MerchInst;
        private String tranLs;
        private String operUserName;
        private String tranTime;
        private String errLs;
        private String operStatus;
        private String instId;
        private String orgHostLs;
        /**
         * Amounts such as this one and fee stay text; any sum or comparison needs the caller to
         * parse them and to decide what null or malformed text means.
         */
        private String tranAmt;
        private String updateTime;
        private String uploadTranAddr;
        private String operMemo;
        private String errTypeName;
        private String settleDate;
        private String orgName;
        private String operUpdateTime;
        private String orgTranTime;
        private String fee;
        private String channelMerchId;
        private String errDesc;
        private String merName;
        private String operPer;
        private String hostLs;
        private String errFlag;
        private String merchId;

        /**
         * Reads uploadName, which is declared just below; Java resolves fields across the whole
         * class body, so an accessor may come before its field.
         */
        public String getUploadName() {
            return uploadName;
        }

        public void setUploadName(String uploadName) {
            this.uploadName = uploadName;
        }

        /**
         * An ordinary instance field like those above; its position after its accessors has no
         * effect on behaviour.
         */
        private String uploadName;

        public String getAcqInst() {
            return acqInst;
        }

        public void setAcqInst(String acqInst) {
            this.acqInst = acqInst;
        }

        public String getIsEnd() {
            return isEnd;
        }

        public void setIsEnd(String isEnd) {
            this.isEnd = isEnd;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }


        public String getUploadContact() {
            return uploadContact;
        }

        public void setUploadContact(String uploadContact) {
            this.uploadContact = uploadContact;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getErrDate() {
            return errDate;
        }

        public void setErrDate(String errDate) {
            this.errDate = errDate;
        }

        public String getErrType() {
            return errType;
        }

        public void setErrType(String errType) {
            this.errType = errType;
        }

        public String getChannelTermId() {
            return channelTermId;
        }

        public void setChannelTermId(String channelTermId) {
            this.channelTermId = channelTermId;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        /**
         * Returns the name held alongside operStatus, and errTypeName pairs with errType the same
         * way; each is set separately and this class does not keep them in step.
         */
        public String getOperStatusName() {
            return operStatusName;
        }

        public void setOperStatusName(String operStatusName) {
            this.operStatusName = operStatusName;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getDateSource() {
            return dateSource;
        }

        public void setDateSource(String dateSource) {
            this.dateSource = dateSource;
        }

        public String getErrSerial() {
            return errSerial;
        }

        public void setErrSerial(String errSerial) {
            this.errSerial = errSerial;
        }

        public String getRecvInst() {
            return recvInst;
        }

        public void setRecvInst(String recvInst) {
            this.recvInst = recvInst;
        }

        public String getTermId() {
            return termId;
        }

        public void setTermId(String termId) {
            this.termId = termId;
        }

        public String getFreezeDate() {
            return freezeDate;
        }

        public void setFreezeDate(String freezeDate) {
            this.freezeDate = freezeDate;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        /**
         * The field is named MerchInst with a capital M while its accessors follow the
         * getMerchInst/setMerchInst pattern, so code that looks the field up by name must use the
         * capitalised form.
         */
        public String getMerchInst() {
            return MerchInst;
        }

        public void setMerchInst(String MerchInst) {
            this.MerchInst = MerchInst;
        }

        public String getTranLs() {
            return tranLs;
        }

        public void setTranLs(String tranLs) {
            this.tranLs = tranLs;
        }

        public String getOperUserName() {
            return operUserName;
        }

        public void setOperUserName(String operUserName) {
            this.operUserName = operUserName;
        }

        /**
         * Independent of tranTimeStr: setting one leaves the other unchanged, so both must be
         * filled if both are read.
         */
        public String getTranTime() {
            return tranTime;
        }

        public void setTranTime(String tranTime) {
            this.tranTime = tranTime;
        }

        public String getErrLs() {
            return errLs;
        }

        public void setErrLs(String errLs) {
            this.errLs = errLs;
        }

        public String getOperStatus() {
            return operStatus;
        }

        public void setOperStatus(String operStatus) {
            this.operStatus = operStatus;
        }

        public String getInstId() {
            return instId;
        }

        public void setInstId(String instId) {
            this.instId = instId;
        }

        public String getOrgHostLs() {
            return orgHostLs;
        }

        public void setOrgHostLs(String orgHostLs) {
            this.orgHostLs = orgHostLs;
        }

        public String getTranAmt() {
            return tranAmt;
        }

        public void setTranAmt(String tranAmt) {
            this.tranAmt = tranAmt;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUploadTranAddr() {
            return uploadTranAddr;
        }

        public void setUploadTranAddr(String uploadTranAddr) {
            this.uploadTranAddr = uploadTranAddr;
        }

        public String getOperMemo() {
            return operMemo;
        }

        public void setOperMemo(String operMemo) {
            this.operMemo = operMemo;
        }

        public String getErrTypeName() {
            return errTypeName;
        }

        public void setErrTypeName(String errTypeName) {
            this.errTypeName = errTypeName;
        }

        public String getSettleDate() {
            return settleDate;
        }

        public void setSettleDate(String settleDate) {
            this.settleDate = settleDate;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOperUpdateTime() {
            return operUpdateTime;
        }

        public void setOperUpdateTime(String operUpdateTime) {
            this.operUpdateTime = operUpdateTime;
        }

        public String getOrgTranTime() {
            return orgTranTime;
        }

        public void setOrgTranTime(String orgTranTime) {
            this.orgTranTime = orgTranTime;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getChannelMerchId() {
            return channelMerchId;
        }

        public void setChannelMerchId(String channelMerchId) {
            this.channelMerchId = channelMerchId;
        }

        public String getErrDesc() {
            return errDesc;
        }

        public void setErrDesc(String errDesc) {
            this.errDesc = errDesc;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getOperPer() {
            return operPer;
        }

        public void setOperPer(String operPer) {
            this.operPer = operPer;
        }

        public String getHostLs() {
            return hostLs;
        }

        public void setHostLs(String hostLs) {
            this.hostLs = hostLs;
        }

        public String getErrFlag() {
            return errFlag;
        }

        public void setErrFlag(String errFlag) {
            this.errFlag = errFlag;
        }

        public String getMerchId() {
            return merchId;
        }

        public void setMerchId(String merchId) {
            this.merchId = merchId;
        }

        /**
         * Returns the field declared after this pair; it reads null unless setTranTimeStr has been
         * called.
         */
        public String getTranTimeStr() {
            return tranTimeStr;
        }

        public void setTranTimeStr(String tranTimeStr) {
            this.tranTimeStr = tranTimeStr;
        }

        /**
         * Last field of the row; like uploadName it sits below its accessors, which changes
         * nothing at run time.
         */
        private String tranTimeStr;

    }
}
