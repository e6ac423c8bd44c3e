/*
 * Turns each BankAreaBean.BankArea into row text via getName(); all inflating, recycling and
 * counting come from SelectListAdapter, and a null list counts as empty.
 */
package com.ralnonia.skb.mcms.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.mcms.entity.bank.BankAreaBean;

import java.util.List;

/**
 * 开户区县列表
 */
public class BankAreaAdapter extends SelectListAdapter<BankAreaBean.BankArea> {

    public BankAreaAdapter(List<BankAreaBean.BankArea> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected String getItemName(BankAreaBean.BankArea item) {
        return item.getName();
    }
}
