/*
 * Binds "other proof" document entries to list rows. For each item it builds a download URL from
 * the configured host, the stored access token and the item's document id. It loads that image
 * with Glide and fills in the document sub-type name and upload time. Row taps go through
 * NoDoubleClickListener to an optional listener, which gets the row view, its position and the
 * item.
 */
package com.ralnonia.skb.mcms.ui.merch.add.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.RyxAppConfig;
import com.ralnonia.skb.mcms.entity.OtherProofBean;

import java.util.List;

/**
 * 其他证明
 */

public class OtherProofListdapter extends HelperAdapter<OtherProofBean.ListBean> {
    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnListItemClickListener mOnItemClickListener = null;

    public OtherProofListdapter(List<OtherProofBean.ListBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    public void setOnItemClickListener(OnListItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void HelperBindData(final HelperViewHolder viewHolder, final int position, final OtherProofBean.ListBean item) {
        if (item != null) {
            // The token is read again on every bind; if none is stored, the URL carries an empty
            // access_token value.
            String access_token_value = PreferenceUtil.getInstance(mContext).getString("access_token", "");
            // The trailing "&" lets the id be appended directly; for docId 42 the URL ends in
            // "ims/merchDoc/downLoadDoc?access_token=<token>&id=42".
            String base_download_url = RyxAppConfig.getHost() + "ims/merchDoc/downLoadDoc?access_token=" + access_token_value + "&";
            String image_path = base_download_url + "id=" + item.getDocId();
            // Shows the loading drawable while the request runs and loading_fail if it fails, with
            // animation turned off.
            Glide.with(mContext)
                    .load(image_path)
                    .placeholder(R.drawable.loading)
                    .centerCrop()
                    .fitCenter()
                    .dontAnimate()
                    .error(R.drawable.loading_fail)
                    .into((ImageView) viewHolder.getView(R.id.img_other));
            viewHolder.setText(R.id.tv_doc_child_type_name, item.getDocChildTypeName());
            viewHolder.setText(R.id.tv_date, item.getUploadTimeStr());
        }
        // The listener is set even for a null item, which is then passed on as null.
        viewHolder.getItemView().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
                }
            }
        });
    }
}
