package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * One page of reward coupons. total is the count of all coupons as text; it is parsed to work out the page count.
 */
public class BountyBean {

    private String total;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One coupon. amount is whole yuan as text; dates are "yyyy-MM-dd HH:mm:ss".
     */
    public static class ListBean {
        private String cashCouponId;
        private String amount;
        private String couponStatus;
        private String tips;
        private String activeStartDate;
        private String activeEndDate;
        private String withdrawEndDate;
        private String withdrawDate;

        public String getCashCouponId() {
            return cashCouponId;
        }

        public String getAmount() {
            return amount;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public String getTips() {
            return tips;
        }

        public String getActiveStartDate() {
            return activeStartDate;
        }

        public String getActiveEndDate() {
            return activeEndDate;
        }

        public String getWithdrawEndDate() {
            return withdrawEndDate;
        }

        public String getWithdrawDate() {
            return withdrawDate;
        }
    }
}
