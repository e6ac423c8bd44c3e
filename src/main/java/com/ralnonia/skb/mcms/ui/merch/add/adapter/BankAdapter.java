/*
 * Supplies the getName() value of each BankBean.Bank as its row text in the shared selection list;
 * null items never reach this method and show as empty text.
 */
package com.ralnonia.skb.mcms.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.mcms.entity.bank.BankBean;

import java.util.List;

/**
 * 开户总行列表
 */
public class BankAdapter extends SelectListAdapter<BankBean.Bank> {

    public BankAdapter(List<BankBean.Bank> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected String getItemName(BankBean.Bank item) {
        return item.getName();
    }
}
