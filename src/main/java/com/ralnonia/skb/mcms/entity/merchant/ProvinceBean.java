/*
 * Wraps the allowed provinces, each a code in province and its label in provinceName; there are
 * only getters, and the list stays null when absent.
 */
package com.ralnonia.skb.mcms.entity.merchant;

import java.util.List;

/**
 * Provinces the organisation may create merchants in.
 */
public class ProvinceBean {

    private List<Province> list;

    public List<Province> getList() {
        return list;
    }

    public static class Province {
        private String province;
        private String provinceName;

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }
    }
}
