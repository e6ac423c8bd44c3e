package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * Transactions of the merchant's customised machines, one group per terminal with its transactions as children.
 */
public class CustMachineTranBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One terminal and its transactions.
     */
    public static class ListBean {
        private String termId;
        private String sn;
        private List<TranBean> tranList;

        public String getTermId() {
            return termId;
        }

        public void setTermId(String termId) {
            this.termId = termId;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public List<TranBean> getTranList() {
            return tranList;
        }

        public void setTranList(List<TranBean> tranList) {
            this.tranList = tranList;
        }
    }

    /**
     * One transaction; tranDate is "yyyyMMddHHmmss", tranAmt is yuan as text.
     */
    public static class TranBean {
        private String tranDate;
        private String tranAmt;
        private String tranType;
        private String tranStatus;

        public String getTranDate() {
            return tranDate;
        }

        public void setTranDate(String tranDate) {
            this.tranDate = tranDate;
        }

        public String getTranAmt() {
            return tranAmt;
        }

        public void setTranAmt(String tranAmt) {
            this.tranAmt = tranAmt;
        }

        public String getTranType() {
            return tranType;
        }

        public void setTranType(String tranType) {
            this.tranType = tranType;
        }

        public String getTranStatus() {
            return tranStatus;
        }

        public void setTranStatus(String tranStatus) {
            this.tranStatus = tranStatus;
        }
    }
}
