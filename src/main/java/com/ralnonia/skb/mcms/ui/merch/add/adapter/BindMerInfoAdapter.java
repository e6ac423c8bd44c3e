/*
 * Displays each MerchantInfoItem.ListBean by getName() in a selection-list row; the base class
 * reuses row views through a holder, so only this text differs between rows.
 */
package com.ralnonia.skb.mcms.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.mcms.entity.MerchantInfoItem;

import java.util.List;

/**
 * 商户信息 / 商户类型字典列表
 */
public class BindMerInfoAdapter extends SelectListAdapter<MerchantInfoItem.ListBean> {

    public BindMerInfoAdapter(List<MerchantInfoItem.ListBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected String getItemName(MerchantInfoItem.ListBean item) {
        return item.getName();
    }
}
