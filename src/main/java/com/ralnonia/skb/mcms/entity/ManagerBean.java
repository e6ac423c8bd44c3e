/*
 * Wraps a list of managers, each an id and a display name as text; there are only getters, and the
 * list is null when none was supplied.
 */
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

    public static class MerManagerBean {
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
