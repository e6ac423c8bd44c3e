package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * Entries of a dictionary list (merchant information or its types).
 */
public class MerchantInfoItem {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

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
