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

    public void setList(List<Province> list) {
        this.list = list;
    }

    public static class Province {
        private String province;
        private String provinceName;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
