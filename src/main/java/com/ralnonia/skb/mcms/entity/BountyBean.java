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

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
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

        public void setCashCouponId(String cashCouponId) {
            this.cashCouponId = cashCouponId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public void setCouponStatus(String couponStatus) {
            this.couponStatus = couponStatus;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getActiveStartDate() {
            return activeStartDate;
        }

        public void setActiveStartDate(String activeStartDate) {
            this.activeStartDate = activeStartDate;
        }

        public String getActiveEndDate() {
            return activeEndDate;
        }

        public void setActiveEndDate(String activeEndDate) {
            this.activeEndDate = activeEndDate;
        }

        public String getWithdrawEndDate() {
            return withdrawEndDate;
        }

        public void setWithdrawEndDate(String withdrawEndDate) {
            this.withdrawEndDate = withdrawEndDate;
        }

        public String getWithdrawDate() {
            return withdrawDate;
        }

        public void setWithdrawDate(String withdrawDate) {
            this.withdrawDate = withdrawDate;
        }
    }
}
