package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * Cities the vehicle service covers, and the page opened for cities where queries are free.
 */
public class CarCityInfoBean {

    private String h5url;
    private List<CitiesBean> cities;

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    /**
     * One city. The flags isCharge, isSupportQuery and isSupportPay are "1" for yes and "0" for no.
     */
    public static class CitiesBean {
        private String weId;
        private String weName;
        private String name;
        private String pinyin;
        private String provinceName;
        private String provincePinyin;
        private String isCharge;
        private String isSupportQuery;
        private String isSupportPay;
        private String bodyLength;
        private String engineLength;
        private String licensePrefixes;

        public String getWeId() {
            return weId;
        }

        public void setWeId(String weId) {
            this.weId = weId;
        }

        public String getWeName() {
            return weName;
        }

        public void setWeName(String weName) {
            this.weName = weName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getProvincePinyin() {
            return provincePinyin;
        }

        public void setProvincePinyin(String provincePinyin) {
            this.provincePinyin = provincePinyin;
        }

        public String getIsCharge() {
            return isCharge;
        }

        public void setIsCharge(String isCharge) {
            this.isCharge = isCharge;
        }

        public String getIsSupportQuery() {
            return isSupportQuery;
        }

        public void setIsSupportQuery(String isSupportQuery) {
            this.isSupportQuery = isSupportQuery;
        }

        public String getIsSupportPay() {
            return isSupportPay;
        }

        public void setIsSupportPay(String isSupportPay) {
            this.isSupportPay = isSupportPay;
        }

        public String getBodyLength() {
            return bodyLength;
        }

        public void setBodyLength(String bodyLength) {
            this.bodyLength = bodyLength;
        }

        public String getEngineLength() {
            return engineLength;
        }

        public void setEngineLength(String engineLength) {
            this.engineLength = engineLength;
        }

        public String getLicensePrefixes() {
            return licensePrefixes;
        }

        public void setLicensePrefixes(String licensePrefixes) {
            this.licensePrefixes = licensePrefixes;
        }
    }
}
