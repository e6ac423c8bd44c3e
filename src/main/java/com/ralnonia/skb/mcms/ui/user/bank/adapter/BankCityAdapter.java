package com.ralnonia.skb.mcms.ui.user.bank.adapter;

import android.content.Context;

import com.ralnonia.skb.mcms.entity.bank.BankCityBean;

import java.util.List;

/**
 * The settlement card change screen uses the same list as the merchant sign-up flow; this class
 * only makes it available under this package.
 */
public class BankCityAdapter extends com.ralnonia.skb.mcms.ui.merch.add.adapter.BankCityAdapter {

    public BankCityAdapter(List<BankCityBean.BankCity> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }
}
