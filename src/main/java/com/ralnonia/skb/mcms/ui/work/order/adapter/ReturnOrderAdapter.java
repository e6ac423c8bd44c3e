/*
 * Draws each return order as a card with its end date, status, getHostLs value, card number, trade
 * time and amount, and colours it by whether it has ended and by its status. Three listeners can
 * be set: one for the upload area, one for the status area, which responds only on orders with
 * status "3", and one for the whole row. Each listener is read when the tap happens and skipped
 * when unset, so taps before any listener is set do nothing.
 */
package com.ralnonia.skb.mcms.ui.work.order.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.ReturnOrderBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class ReturnOrderAdapter extends HelperAdapter<ReturnOrderBean.ListBean> {
    private OnListItemClickListener mOnItemClickListener = null;
    private OnListItemClickListener mOnItemReasonClickListener = null;
    private OnListItemClickListener mUploadOnItemClickListener = null;

    /**
     * 条目点击事件监听器
     */
    public void setOnItemClickListener(OnListItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setUploadOnItemClickListener(OnListItemClickListener onItemClickListener) {
        mUploadOnItemClickListener = onItemClickListener;
    }

    public void setItemReasonClickListener(OnListItemClickListener onItemClickListener) {
        mOnItemReasonClickListener = onItemClickListener;
    }

    public ReturnOrderAdapter(List<ReturnOrderBean.ListBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, int position, ReturnOrderBean.ListBean item) {
        if (item != null) {
            // DateUtil turns the end date from yyyyMMdd text into yyyy-MM-dd for display.
            viewHolder.setText(R.id.tv_last_date, DateUtil.fromStrToStr(item.getEndDate(), "yyyyMMdd", "yyyy-MM-dd"));
            viewHolder.setText(R.id.tv_order_status, item.getOperStatusName());

            viewHolder.setText(R.id.tv_retrieval, item.getHostLs());
            viewHolder.setText(R.id.tv_card_no, item.getCardNo());
            viewHolder.setText(R.id.tv_trade_date, item.getTranTimeStr());
            viewHolder.setText(R.id.tv_trade_money, item.getTranAmt() + "元");
        }

        TextView tv_order_name = viewHolder.getView(R.id.tv_order_name);
        tv_order_name.setText(item.getErrTypeName());

        TextView tv_lable_date = viewHolder.getView(R.id.tv_lable_date);
        TextView tv_last_date = viewHolder.getView(R.id.tv_last_date);
        TextView tv_order_status = viewHolder.getView(R.id.tv_order_status);
        TextView tv_lable_upload = viewHolder.getView(R.id.tv_lable_upload);
        AutoLinearLayout al_all = viewHolder.getView(R.id.al_all);

        String isEnd = item.getIsEnd();
        GradientDrawable myGrad;
        // A card with isEnd "1" gets a red 1-pixel border, and any other value gives a white one.
        // The status block below overwrites the date and status colours set here, so only the
        // border and the white upload label remain from this step.
        if (isEnd.equals("1")) {
            // mutate gives this row's background its own state, so changing the stroke does not
            // alter other rows whose backgrounds share the same drawable state. The cast needs the
            // layout's background to be a GradientDrawable.
            myGrad = (GradientDrawable) al_all.getBackground().mutate();
            myGrad.setStroke(1, 0xffff0000);
            tv_lable_date.setTextColor(0xffff0000);
            tv_last_date.setTextColor(0xffff0000);
            tv_order_status.setTextColor(0xffff0000);
            tv_lable_upload.setTextColor(0xffffffff);
        } else {
            myGrad = (GradientDrawable) al_all.getBackground().mutate();
            myGrad.setStroke(1, 0xffffffff);
            tv_lable_date.setTextColor(mContext.getResources().getColor(R.color.return_list_black));
            tv_last_date.setTextColor(mContext.getResources().getColor(R.color.return_list_black));
            tv_order_status.setTextColor(mContext.getResources().getColor(R.color.orange));
            tv_lable_upload.setTextColor(0xffffffff);
        }

        String status = item.getOperStatus();

        // This step sets the final colours of the date label, the date and the status: status "1"
        // shows a green status with a black date, "3" makes all three red, and any other value
        // makes all three orange.
        if (status.equals("1")) {
            tv_order_status.setTextColor(mContext.getResources().getColor(R.color.return_list_green));
            tv_lable_date.setTextColor(mContext.getResources().getColor(R.color.return_list_black));
            tv_last_date.setTextColor(mContext.getResources().getColor(R.color.return_list_black));
        } else if (status.equals("3")) {
            tv_lable_date.setTextColor(mContext.getResources().getColor(R.color.return_list_red));
            tv_last_date.setTextColor(mContext.getResources().getColor(R.color.return_list_red));
            tv_order_status.setTextColor(mContext.getResources().getColor(R.color.return_list_red));
        } else {
            tv_lable_date.setTextColor(mContext.getResources().getColor(R.color.return_list_orange));
            tv_last_date.setTextColor(mContext.getResources().getColor(R.color.return_list_orange));
            tv_order_status.setTextColor(mContext.getResources().getColor(R.color.return_list_orange));
        }

        AutoLinearLayout al_status = viewHolder.getView(R.id.al_status);
        // Rows are recycled, so the listener is cleared for other statuses; otherwise a row that
        // once showed a status "3" order would keep opening the reason dialog.
        if (status.equals("3")) {
            al_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemReasonClickListener != null) {
                        mOnItemReasonClickListener.onItemClick(viewHolder.getItemView(), position, item);
                    }
                }
            });
        } else {
            al_status.setOnClickListener(null);
        }

        AutoRelativeLayout al_upload = viewHolder.getView(R.id.al_upload);
        // The upload area uses a plain OnClickListener that is always set, so quick repeated taps
        // each reach the listener, unlike the row tap below.
        al_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUploadOnItemClickListener != null) {
                    mUploadOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
                }
            }
        });

        // NoDoubleClickListener filters rapid repeated taps on the whole row before they reach the
        // listener.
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
