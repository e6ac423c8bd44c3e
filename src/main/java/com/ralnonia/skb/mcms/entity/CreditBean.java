package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * Credit cards authorised for the merchant.
 */
public class CreditBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One card. bankIcon is a path under the host.
     */
    public static class ListBean {
        private String bankName;
        private String creditCardNo;
        private String statusName;
        private String bankIcon;

        public String getBankName() {
            return bankName;
        }

        public String getCreditCardNo() {
            return creditCardNo;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getBankIcon() {
            return bankIcon;
        }
    }
}
