package com.ralnonia.skb.mcms.entity.merchant;

import java.util.List;

/**
 * Districts of a city; code is stored as the merchant's cityArea.
 */
public class AreaBean {

    private List<Area> list;

    public List<Area> getList() {
        return list;
    }

    public static class Area {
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
