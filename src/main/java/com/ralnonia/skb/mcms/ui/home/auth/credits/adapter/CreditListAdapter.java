/*
 * Binds each CreditBean.ListBean to a row: bank name, card number and status text, plus a bank
 * icon loaded through GlideUtils. The icon URL is built by joining the app host with the item's
 * icon path. The data list and layout id are handed to HelperAdapter, which calls HelperBindData
 * per position.
 */
package com.ralnonia.skb.mcms.ui.home.auth.credits.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.utils.GlideUtils;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.RyxAppConfig;
import com.ralnonia.skb.mcms.entity.CreditBean;

import java.util.ArrayList;

public class CreditListAdapter extends HelperAdapter<CreditBean.ListBean> {


    private OnListItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(
            OnListItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * layoutId is varargs and passed straight to HelperAdapter; CreditListActivity passes a single
     * row layout.
     */
    public CreditListAdapter(ArrayList<CreditBean.ListBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }


    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, final int position, CreditBean.ListBean item) {

       // A null item leaves every view in the row unset.
       if (item!=null) {
           viewHolder.setText(R.id.tv_bank_name, item.getBankName());
           viewHolder.setText(R.id.tv_bank_no, item.getCreditCardNo());
           viewHolder.setText(R.id.tv_status, item.getStatusName());
           ImageView img = viewHolder.getView(R.id.iv_icon);
           LogUtil.showLog(">>>>>>>>>>" + RyxAppConfig.getHost() + item.getBankIcon());
           // Plain concatenation with no separator added, so the host and icon path must between
           // them supply exactly one slash.
           GlideUtils.getInstance().loadHaveImg(mContext,
                   RyxAppConfig.getHost() + item.getBankIcon(), img);
           // Both getBankName and getCreditCardNo must be non-null here, because their lengths are
           // taken for logging.
           LogUtil.showLog("11111111111"+item.getBankName().length());

           LogUtil.showLog("22222222222"+item.getCreditCardNo().length());
       }
    }
}
