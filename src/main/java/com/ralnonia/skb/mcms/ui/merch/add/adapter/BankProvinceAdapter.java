/*
 * Uses getName() of each BankProvinceBean.BankProvince as row text; the row layout, with its
 * tv_name text view, comes from the layoutId passed to the base constructor.
 */
package com.ralnonia.skb.mcms.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.mcms.entity.bank.BankProvinceBean;

import java.util.List;

/**
 * 开户省份列表
 */
public class BankProvinceAdapter extends SelectListAdapter<BankProvinceBean.BankProvince> {

    public BankProvinceAdapter(List<BankProvinceBean.BankProvince> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected String getItemName(BankProvinceBean.BankProvince item) {
        return item.getName();
    }
}
