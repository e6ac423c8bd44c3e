package com.ralnonia.skb.mcms.entity.bank;

import java.util.List;

/**
 * Region list for the bank account; code is what the next level is requested with.
 */
public class BankProvinceBean {

    private List<BankProvince> list;

    public List<BankProvince> getList() {
        return list;
    }

    public void setList(List<BankProvince> list) {
        this.list = list;
    }

    public static class BankProvince {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
