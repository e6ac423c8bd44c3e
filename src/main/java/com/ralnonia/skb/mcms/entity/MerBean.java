/*
 * Wraps the bound merchants, each a merchant code with its name; there are only getters, and the
 * data list stays null if nothing filled it.
 */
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

    public static class DataBean {
        private String merCode;
        private String merName;

        public String getMerCode() {
            return merCode;
        }

        public String getMerName() {
            return merName;
        }
    }
}
