/*
 * Holds the list of covered cities and one page address; each city carries codes, names, pinyin,
 * province and per-city flags and lengths, all as text. Only getters exist, so the objects hand
 * back the values they received, unchanged.
 */
package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * Cities the vehicle service covers, and the page opened for cities where queries are free.
 */
public class CarCityInfoBean {

    private String h5url;
    /**
     * Null when the data has none, since no default list is assigned; the getter hands back this
     * same list, not a copy.
     */
    private List<CitiesBean> cities;

    public String getH5url() {
        return h5url;
    }

    public List<CitiesBean> getCities() {
        return cities;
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
        /**
         * Kept as strings, so checks must compare the text "1" rather than test a boolean.
         */
        private String isCharge;
        private String isSupportQuery;
        private String isSupportPay;
        /**
         * The lengths are text too and must be parsed before any numeric use.
         */
        private String bodyLength;
        private String engineLength;
        /**
         * A single string, not a list.
         */
        private String licensePrefixes;

        public String getWeId() {
            return weId;
        }

        public String getWeName() {
            return weName;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getProvincePinyin() {
            return provincePinyin;
        }

        public String getIsCharge() {
            return isCharge;
        }

        public String getIsSupportQuery() {
            return isSupportQuery;
        }

        public String getIsSupportPay() {
            return isSupportPay;
        }

        public String getBodyLength() {
            return bodyLength;
        }

        public String getEngineLength() {
            return engineLength;
        }

        public String getLicensePrefixes() {
            return licensePrefixes;
        }
    }
}
