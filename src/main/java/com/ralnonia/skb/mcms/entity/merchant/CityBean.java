package com.ralnonia.skb.mcms.entity.merchant;

import java.util.List;

/**
 * Cities of a province.
 */
public class CityBean {

    private List<City> list;

    public List<City> getList() {
        return list;
    }

    public void setList(List<City> list) {
        this.list = list;
    }

    public static class City {
        private String city;
        private String cityName;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
