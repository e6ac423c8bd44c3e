/*
 * Carries an int count plus a list of records, each a flat set of String fields covering an
 * application with its applicant, auditor, attached name/path pairs, and current and y-prefixed
 * values. The count and the list are set independently, so total is not tied to list.size(); a
 * fresh instance reports total 0 and list null. Nothing here filters, sorts or validates records.
 */
package com.ralnonia.skb.mcms.entity;

import java.util.List;

public class LimitBean {


    /**
     * Primitive int, so it defaults to 0 rather than null and cannot represent an absent count.
     */
    private int total;
    /**
     * Stored and returned by reference: changes a caller makes to the list after setList, or to
     * the list from getList, are visible through this bean.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so records can be built without a LimitBean instance, e.g. new
     * LimitBean.ListBean().
     */
    public static class ListBean {

        private String id;
        private String status;
        private String merInId;
        private String merId;
        private String orgId;
        private String orgName;
        private String merName;
        private String merStatus;
        private String merManager;
        private String merType;
        private String merTypeName;
        private String appliPerson;//申请人
        private String appliPersonName;
        private String jjJyxe;
        private String djJyxe;
        private String appliTime;
        /**
         * The capitalized field name differs from the JavaBeans property auditPerson that
         * getAuditPerson exposes, so field-based and accessor-based mappings see different names.
         */
        private String AuditPerson; //审核人


        private String AuditPersonName; //审核人

        private String AuditTime;//审核时间
        private String fileName;
        private String filePath;
        private String tranName;
        private String tranPath;
        private String authName;
        private String authPath;
        private String statusName;
        /**
         * Pairs with jjJyxe as its y-prefixed counterpart, as yDjJyxe does with djJyxe; setting
         * the current value never changes the stored counterpart.
         */
        private String yJjJyxe;  //原单笔交易限额
        private String yDjJyxe;  //原单日交易限额
        private String appliRemark;
        private String auditRemark;
        /**
         * Kept apart from appliTime; nothing here derives one from the other, so both need setting
         * when both are read.
         */
        private String appliTimeStr;

        public String getAppliTimeStr() {
            return appliTimeStr;
        }

        public void setAppliTimeStr(String appliTimeStr) {
            this.appliTimeStr = appliTimeStr;
        }

        public String getAppliPersonName() {
            return appliPersonName;
        }

        public void setAppliPersonName(String appliPersonName) {
            this.appliPersonName = appliPersonName;
        }

        /**
         * Because the name after get starts with two capitals, JavaBeans introspection keeps the
         * property as YJjJyxe rather than the field name yJjJyxe; the same holds for getYDjJyxe.
         */
        public String getYJjJyxe() {
            return yJjJyxe;
        }

        public void setYJjJyxe(String yJjJyxe) {
            this.yJjJyxe = yJjJyxe;
        }

        /**
         * statusName is held beside status and is not derived from it, so updating status alone
         * leaves the old name in place.
         */
        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        /**
         * authName/authPath, tranName/tranPath and fileName/filePath are three independent
         * name-and-path pairs; none is checked against the other.
         */
        public String getAuthPath() {
            return authPath;
        }

        public void setAuthPath(String authPath) {
            this.authPath = authPath;
        }

        public String getTranName() {
            return tranName;
        }

        public void setTranName(String tranName) {
            this.tranName = tranName;
        }

        public String getAuditPersonName() {
            return AuditPersonName;
        }

        /**
         * Assigns without this. because Java is case-sensitive: the parameter auditPersonName and
         * the field AuditPersonName are distinct names, so renaming the field to lowercase would
         * turn this line into a self-assignment of the parameter and store nothing; setAuditTime
         * and setAuditPerson rely on the same distinction.
         */
        public void setAuditPersonName(String auditPersonName) {
            AuditPersonName = auditPersonName;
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

        public String getMerStatus() {
            return merStatus;
        }

        public void setMerStatus(String merStatus) {
            this.merStatus = merStatus;
        }

        public String getAuditTime() {
            return AuditTime;
        }

        public void setAuditTime(String auditTime) {
            AuditTime = auditTime;
        }

        public String getAppliRemark() {
            return appliRemark;
        }

        public void setAppliRemark(String appliRemark) {
            this.appliRemark = appliRemark;
        }

        public String getDjJyxe() {
            return djJyxe;
        }

        public void setDjJyxe(String djJyxe) {
            this.djJyxe = djJyxe;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public String getTranPath() {
            return tranPath;
        }

        public void setTranPath(String tranPath) {
            this.tranPath = tranPath;
        }

        public String getAppliTime() {
            return appliTime;
        }

        public void setAppliTime(String appliTime) {
            this.appliTime = appliTime;
        }

        public String getAuditPerson() {
            return AuditPerson;
        }

        public void setAuditPerson(String auditPerson) {
            AuditPerson = auditPerson;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getJjJyxe() {
            return jjJyxe;
        }

        public void setJjJyxe(String jjJyxe) {
            this.jjJyxe = jjJyxe;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getYDjJyxe() {
            return yDjJyxe;
        }

        public void setYDjJyxe(String yDjJyxe) {
            this.yDjJyxe = yDjJyxe;
        }

        public String getAuthName() {
            return authName;
        }

        public void setAuthName(String authName) {
            this.authName = authName;
        }

        public String getAppliPerson() {
            return appliPerson;
        }

        public void setAppliPerson(String appliPerson) {
            this.appliPerson = appliPerson;
        }

        public String getMerId() {
            return merId;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
