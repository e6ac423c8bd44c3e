package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * Account managers the merchant can be assigned to.
 */
public class ManagerBean {

    private List<MerManagerBean> merManager;

    public List<MerManagerBean> getMerManager() {
        return merManager;
    }

    public void setMerManager(List<MerManagerBean> merManager) {
        this.merManager = merManager;
    }

    public static class MerManagerBean {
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
