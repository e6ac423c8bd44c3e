package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * Industries (MCC) the merchant may switch to.
 */
public class MccInfoBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One industry: id is the MCC code.
     */
    public static class ListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
