package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * Merchants bound to the login.
 */
public class MerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String merCode;
        private String merName;

        public String getMerCode() {
            return merCode;
        }

        public void setMerCode(String merCode) {
            this.merCode = merCode;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }
    }
}
