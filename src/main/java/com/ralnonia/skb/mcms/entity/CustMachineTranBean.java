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

        public String getSn() {
            return sn;
        }

        public List<TranBean> getTranList() {
            return tranList;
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

        public String getTranAmt() {
            return tranAmt;
        }

        public String getTranType() {
            return tranType;
        }

        public String getTranStatus() {
            return tranStatus;
        }
    }
}
