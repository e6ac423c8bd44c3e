/*
 * Labels each CityBean.City row with getCityName() rather than getName(); the base adapter shows
 * null items as empty text.
 */
package com.ralnonia.skb.mcms.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.mcms.entity.merchant.CityBean;

import java.util.List;

/**
 * 商户所在城市列表
 */
public class CityAdapter extends SelectListAdapter<CityBean.City> {

    public CityAdapter(List<CityBean.City> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected String getItemName(CityBean.City item) {
        return item.getCityName();
    }
}
