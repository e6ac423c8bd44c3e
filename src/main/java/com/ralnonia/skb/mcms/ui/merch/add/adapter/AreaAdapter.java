/*
 * Shows each AreaBean.Area by getName() in the shared selection-list row; the base class passes
 * only non-null items here and shows empty text for null ones.
 */
package com.ralnonia.skb.mcms.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.mcms.entity.merchant.AreaBean;

import java.util.List;

/**
 * 商户所在区县列表
 */
public class AreaAdapter extends SelectListAdapter<AreaBean.Area> {

    public AreaAdapter(List<AreaBean.Area> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected String getItemName(AreaBean.Area item) {
        return item.getName();
    }
}
