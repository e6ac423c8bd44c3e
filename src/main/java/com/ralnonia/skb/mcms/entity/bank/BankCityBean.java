package com.ralnonia.skb.mcms.entity.bank;

import java.util.List;

/**
 * Region list for the bank account; code is what the next level is requested with.
 */
public class BankCityBean {

    private List<BankCity> list;

    public List<BankCity> getList() {
        return list;
    }

    public static class BankCity {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
