/*
 * Wraps categories under the key result, each an id and a name as text; there are only getters,
 * and the list is null when absent.
 */
package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * Merchant categories for real-name marking.
 */
public class RealMarkBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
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
