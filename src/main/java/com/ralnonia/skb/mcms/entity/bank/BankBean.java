package com.ralnonia.skb.mcms.entity.bank;

import java.util.List;

/**
 * Head banks; bankNo is what the branch search is requested with.
 */
public class BankBean {

    private List<Bank> list;

    public List<Bank> getList() {
        return list;
    }

    public static class Bank {
        private String bankNo;
        private String name;

        public String getBankNo() {
            return bankNo;
        }

        public String getName() {
            return name;
        }
    }
}
