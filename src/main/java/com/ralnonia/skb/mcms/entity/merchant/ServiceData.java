/*
 * Wraps one MerchServiceOnlDataBean reached through merchServiceOnlData; the nested static class
 * holds eight String fields with plain getters and setters. Every field, including the begin and
 * end times, is a String, so nothing here parses dates or checks that licBeginTime comes before
 * licEndTime. The wrapper's field stays null until set, and the setter stores the given reference
 * without copying, so callers must check for null before reading nested values.
 */
package com.ralnonia.skb.mcms.entity.merchant;

public class ServiceData {
    private MerchServiceOnlDataBean merchServiceOnlData;

    public MerchServiceOnlDataBean getMerchServiceOnlData() {
        return merchServiceOnlData;
    }

    public void setMerchServiceOnlData(MerchServiceOnlDataBean merchServiceOnlData) {
        this.merchServiceOnlData = merchServiceOnlData;
    }

    /**
     * Can be created without a ServiceData instance. Its id and status are Strings, unlike the
     * Object-typed id and status in MerchantBaseBean.MerchBaseBean, and the two classes are never
     * linked here.
     */
    public static class MerchServiceOnlDataBean {
        private String contactEmail;
        private String credBeginTime;
        private String id;
        /**
         * licBeginTime and licEndTime are independent Strings whose format is set by whoever fills
         * them. Comparing them as text orders them correctly only if both use the same
         * fixed-width, zero-padded layout.
         */
        private String licBeginTime;
        private String licEndTime;
        private String licType;
        private String status;
        private String wxName;

        public String getContactEmail() {
            return contactEmail;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
        }

        public String getCredBeginTime() {
            return credBeginTime;
        }

        public void setCredBeginTime(String credBeginTime) {
            this.credBeginTime = credBeginTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLicBeginTime() {
            return licBeginTime;
        }

        public void setLicBeginTime(String licBeginTime) {
            this.licBeginTime = licBeginTime;
        }

        public String getLicEndTime() {
            return licEndTime;
        }

        public void setLicEndTime(String licEndTime) {
            this.licEndTime = licEndTime;
        }

        public String getLicType() {
            return licType;
        }

        public void setLicType(String licType) {
            this.licType = licType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWxName() {
            return wxName;
        }

        public void setWxName(String wxName) {
            this.wxName = wxName;
        }
    }
}
