package com.ralnonia.skb.mcms.entity.bank;

import java.util.List;

/**
 * Region list for the bank account; code is what the next level is requested with.
 */
public class BankAreaBean {

    private List<BankArea> list;

    public List<BankArea> getList() {
        return list;
    }

    public static class BankArea {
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
