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

    /**
     * One industry: id is the MCC code.
     */
    public static class ListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
