/*
 * Wraps the matching branches, each a bank number and a name as text; there are only getters, and
 * the list is null when nothing was set.
 */
package com.ralnonia.skb.mcms.entity.bank;

import java.util.List;

/**
 * Branches of a head bank that match a search.
 */
public class BankBranchBean {

    private List<BankBranch> list;

    public List<BankBranch> getList() {
        return list;
    }

    public static class BankBranch {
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
