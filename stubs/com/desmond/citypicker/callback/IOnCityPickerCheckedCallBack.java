/*
 * Stand-in for IOnCityPickerCheckedCallBack of CityPicker (com.desmond.citypicker), not served by
 * any registry here. Receives the city the user checked.
 */
package com.desmond.citypicker.callback;

import com.desmond.citypicker.bean.BaseCity;

public interface IOnCityPickerCheckedCallBack {
    void onCityPickerChecked(BaseCity city);
}
