/*
 * Wraps a single nested record of transaction figures keyed by three id strings. The outer class
 * only holds the reference, which stays null until setCurrentTran is called, so
 * getCurrentTran().getTotal() throws NullPointerException on an unfilled wrapper. The nested
 * record stores every figure as a String and computes nothing: the totals and the prefixed counts
 * and amounts are independent fields that callers fill and keep consistent themselves.
 */
package com.ralnonia.skb.mcms.entity;

public class CurrentTranBean {


    private CurrentTran currentTran;

    public CurrentTran getCurrentTran() {
        return currentTran;
    }

    public void setCurrentTran(CurrentTran currentTran) {
        this.currentTran = currentTran;
    }

    /**
     * Static nested class, so it can be created on its own with new CurrentTranBean.CurrentTran()
     * and attached to the wrapper afterwards.
     */
    public static class CurrentTran {

        private String merInId;
        private String posMerId;
        private String onlMerId;
        /**
         * Each prefix pairs an xTotal field with an xTotalAmt field (pos, wx, zfb, up, and the
         * unprefixed total); setting one member of a pair leaves the other untouched.
         */
        private String posTotal;
        private String posTotalAmt;
        private String wxTotal;
        private String wxTotalAmt;
        private String zfbTotal;
        private String zfbTotalAmt;
        private String total;
        /**
         * Because amounts are text, combining them needs parsing first: "12.50" + "3.00" in Java
         * yields "12.503.00", while new BigDecimal("12.50").add(new BigDecimal("3.00")) yields
         * 15.50.
         */
        private String totalAmt;
        private String weeks;
        /**
         * tranAmt is a separate field from totalAmt, and nothing here derives one from the other.
         */
        private String tranAmt;
        private String upTotal;
        private String upTotalAmt;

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

        public String getOnlMerId() {
            return onlMerId;
        }

        public void setOnlMerId(String onlMerId) {
            this.onlMerId = onlMerId;
        }

        public String getPosTotal() {
            return posTotal;
        }

        public void setPosTotal(String posTotal) {
            this.posTotal = posTotal;
        }

        public String getPosTotalAmt() {
            return posTotalAmt;
        }

        public void setPosTotalAmt(String posTotalAmt) {
            this.posTotalAmt = posTotalAmt;
        }

        public String getWxTotal() {
            return wxTotal;
        }

        public void setWxTotal(String wxTotal) {
            this.wxTotal = wxTotal;
        }

        public String getWxTotalAmt() {
            return wxTotalAmt;
        }

        public void setWxTotalAmt(String wxTotalAmt) {
            this.wxTotalAmt = wxTotalAmt;
        }

        public String getZfbTotal() {
            return zfbTotal;
        }

        public void setZfbTotal(String zfbTotal) {
            this.zfbTotal = zfbTotal;
        }

        public String getZfbTotalAmt() {
            return zfbTotalAmt;
        }

        public void setZfbTotalAmt(String zfbTotalAmt) {
            this.zfbTotalAmt = zfbTotalAmt;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public void setTotalAmt(String totalAmt) {
            this.totalAmt = totalAmt;
        }

        public String getWeeks() {
            return weeks;
        }

        public void setWeeks(String weeks) {
            this.weeks = weeks;
        }

        public String getTranAmt() {
            return tranAmt;
        }

        public void setTranAmt(String tranAmt) {
            this.tranAmt = tranAmt;
        }

        public String getUpTotal() {
            return upTotal;
        }

        public void setUpTotal(String upTotal) {
            this.upTotal = upTotal;
        }

        public String getUpTotalAmt() {
            return upTotalAmt;
        }

        public void setUpTotalAmt(String upTotalAmt) {
            this.upTotalAmt = upTotalAmt;
        }
    }
}
