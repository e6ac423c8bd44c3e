/*
 * Gives each BankCityBean.BankCity row the text of getName(); a null list makes the base adapter
 * report zero rows rather than fail when counted.
 */
package com.ralnonia.skb.mcms.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.mcms.entity.bank.BankCityBean;

import java.util.List;

/**
 * 开户城市列表
 */
public class BankCityAdapter extends SelectListAdapter<BankCityBean.BankCity> {

    public BankCityAdapter(List<BankCityBean.BankCity> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected String getItemName(BankCityBean.BankCity item) {
        return item.getName();
    }
}
