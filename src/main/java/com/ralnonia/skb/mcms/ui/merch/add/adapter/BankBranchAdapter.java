/*
 * Names each BankBranchBean.BankBranch row with getName(); rows follow the order of the list given
 * to the constructor, because the base adapter indexes that list directly.
 */
package com.ralnonia.skb.mcms.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.mcms.entity.bank.BankBranchBean;

import java.util.List;

/**
 * 开户支行列表（按关键字查询的结果）
 */
public class BankBranchAdapter extends SelectListAdapter<BankBranchBean.BankBranch> {

    public BankBranchAdapter(List<BankBranchBean.BankBranch> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected String getItemName(BankBranchBean.BankBranch item) {
        return item.getName();
    }
}
