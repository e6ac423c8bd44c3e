/*
 * Labels each ProvinceBean.Province row with getProvinceName(); everything else, including the
 * empty count for a null list, is done by SelectListAdapter.
 */
package com.ralnonia.skb.mcms.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.mcms.entity.merchant.ProvinceBean;

import java.util.List;

/**
 * 商户所在省份列表
 */
public class ProvinceAdapter extends SelectListAdapter<ProvinceBean.Province> {

    public ProvinceAdapter(List<ProvinceBean.Province> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected String getItemName(ProvinceBean.Province item) {
        return item.getProvinceName();
    }
}
