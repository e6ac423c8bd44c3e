/*
 * Stand-in for BaseCity of CityPicker (com.desmond.citypicker), not served by any registry here.
 * One city offered by the picker.
 */
package com.desmond.citypicker.bean;

public class BaseCity {

    private final String codeByBaidu;
    private final String cityName;
    private final String cityPinYin;

    public BaseCity(String codeByBaidu, String cityName, String cityPinYin) {
        this.codeByBaidu = codeByBaidu;
        this.cityName = cityName;
        this.cityPinYin = cityPinYin;
    }

    /** The city's code in the picker's city list; null when the list gives none. */
    public String getCodeByBaidu() {
        return codeByBaidu;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityPinYin() {
        return cityPinYin;
    }

    /** The upper-case first letter of the pinyin, or "" without pinyin. */
    public String getCityPYFirst() {
        return cityPinYin == null || cityPinYin.isEmpty() ? "" : cityPinYin.substring(0, 1).toUpperCase();
    }
}
