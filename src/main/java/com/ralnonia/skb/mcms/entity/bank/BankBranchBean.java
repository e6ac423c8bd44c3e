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

    public void setList(List<BankBranch> list) {
        this.list = list;
    }

    public static class BankBranch {
        private String bankNo;
        private String name;

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
