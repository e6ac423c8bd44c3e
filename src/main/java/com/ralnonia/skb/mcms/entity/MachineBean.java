/*
 * Holds a list of machine records as plain data: the outer class keeps only a reference to a list
 * of ListBean entries, and each ListBean carries one record's properties as text, with remark as
 * the only untyped value. No method checks, converts or copies anything, so each getter returns
 * exactly what the matching setter last stored, null included. All state sits in the fields, and
 * the accessors can be called in any order.
 */
package com.ralnonia.skb.mcms.entity;

import java.util.List;

public class MachineBean {

    /**
     * Stays null until setList is called; readers must handle that case, since nothing here
     * creates an empty list.
     */
    private List<ListBean> list;

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this bean's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be created without an outer MachineBean instance and hold no
     * link back to one.
     */
    public static class ListBean {

        /**
         * Every field except remark is a String, so codes, names and numeric-looking values alike
         * are kept as raw text with no parsing.
         */
        private String model;
        private String status;
        /**
         * Typed Object, so any value can be stored; callers reading it must check its runtime type
         * before casting.
         */
        private Object remark;
        private String machineId;
        private String commType;
        /**
         * Flag-style fields such as this one are text, not boolean, so their allowed values are
         * set by whoever fills them, not by this class.
         */
        private String isOuterPinpad;
        private String merId;
        private String commTypeName;
        private String termTypeName;
        private String posSn;
        private String isElectSign;
        private String machineManuf;
        private String termId;
        private String orgId;
        /**
         * Price and minOrdQty are text, so any arithmetic requires the caller to parse them and to
         * handle null or non-numeric content.
         */
        private String price;
        private String termType;
        private String modelName;
        private String machineManufName;
        private String minOrdQty;
        private String isNonConn;
        private String wdId;
        private String useStatus;

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns remark as stored, with no cast; a String set earlier comes back typed only as
         * Object.
         */
        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getMachineId() {
            return machineId;
        }

        public void setMachineId(String machineId) {
            this.machineId = machineId;
        }

        public String getCommType() {
            return commType;
        }

        public void setCommType(String commType) {
            this.commType = commType;
        }

        public String getIsOuterPinpad() {
            return isOuterPinpad;
        }

        public void setIsOuterPinpad(String isOuterPinpad) {
            this.isOuterPinpad = isOuterPinpad;
        }

        public String getMerId() {
            return merId;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public String getCommTypeName() {
            return commTypeName;
        }

        public void setCommTypeName(String commTypeName) {
            this.commTypeName = commTypeName;
        }

        public String getTermTypeName() {
            return termTypeName;
        }

        public void setTermTypeName(String termTypeName) {
            this.termTypeName = termTypeName;
        }

        public String getPosSn() {
            return posSn;
        }

        public void setPosSn(String posSn) {
            this.posSn = posSn;
        }

        public String getIsElectSign() {
            return isElectSign;
        }

        public void setIsElectSign(String isElectSign) {
            this.isElectSign = isElectSign;
        }

        public String getMachineManuf() {
            return machineManuf;
        }

        public void setMachineManuf(String machineManuf) {
            this.machineManuf = machineManuf;
        }

        public String getTermId() {
            return termId;
        }

        public void setTermId(String termId) {
            this.termId = termId;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTermType() {
            return termType;
        }

        public void setTermType(String termType) {
            this.termType = termType;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getMachineManufName() {
            return machineManufName;
        }

        public void setMachineManufName(String machineManufName) {
            this.machineManufName = machineManufName;
        }

        public String getMinOrdQty() {
            return minOrdQty;
        }

        public void setMinOrdQty(String minOrdQty) {
            this.minOrdQty = minOrdQty;
        }

        public String getIsNonConn() {
            return isNonConn;
        }

        public void setIsNonConn(String isNonConn) {
            this.isNonConn = isNonConn;
        }

        public String getWdId() {
            return wdId;
        }

        public void setWdId(String wdId) {
            this.wdId = wdId;
        }

        /**
         * Like the other accessors, this pair stores and returns the value unchanged.
         */
        public String getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }


    }
}
