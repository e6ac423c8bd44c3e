/*
 * Wraps a province's cities, each a city code in city and its label in cityName; there are only
 * getters, and the list is null when absent.
 */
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

    public static class City {
        private String city;
        private String cityName;

        public String getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
