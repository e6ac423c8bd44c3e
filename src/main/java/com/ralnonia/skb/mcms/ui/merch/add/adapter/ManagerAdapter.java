/*
 * Shows each ManagerBean.MerManagerBean by getName() in a row of the shared selection list; item
 * ids are simply the row positions.
 */
package com.ralnonia.skb.mcms.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.mcms.entity.ManagerBean;

import java.util.List;

/**
 * 客户经理列表
 */
public class ManagerAdapter extends SelectListAdapter<ManagerBean.MerManagerBean> {

    public ManagerAdapter(List<ManagerBean.MerManagerBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected String getItemName(ManagerBean.MerManagerBean item) {
        return item.getName();
    }
}
