/*
 * Binds reward coupons to RecyclerView rows, each row having a checkbox for selecting usable
 * coupons. Selection lives in two position-keyed maps rather than in the items, so it survives
 * view recycling. Callers read the selected items through getSelectedItemMap and reset both maps
 * with clearMap. Each item's status code decides the row background, checkbox visibility, date
 * lines and status icon.
 */
package com.ralnonia.skb.mcms.ui.user.coupon.bounty.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.GlideUtils;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.BountyBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.List;

public class BountyListAdapter extends HelperAdapter<BountyBean.ListBean> {
    private OnListItemClickListener mOnItemClickListener = null;

    private OnListItemClickListener mOnReasonClickListener = null;

    public void setOnItemClickListener(OnListItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnReasonClickListener(OnListItemClickListener listener) {
        this.mOnReasonClickListener = listener;
    }
    /**
     * Checkbox state per adapter position; a position never toggled reads as false through
     * MapUtil.getBoolean.
     */
    private HashMap<Integer, Boolean> map_selected = new HashMap<>();
    /**
     * Holds only checked positions, each mapped to its item, so its size is the number of selected
     * coupons.
     */
    private HashMap<Integer,BountyBean.ListBean> selected_item=new HashMap<>();

    /**
     * Returns the live map, so later checkbox changes show up in it, and edits by the caller
     * change the adapter's selection.
     */
    public HashMap<Integer, BountyBean.ListBean> getSelectedItemMap(){
        return selected_item;
    }



    /**
     * Both maps are keyed by position, so both must be cleared when the list data is replaced;
     * otherwise their keys would point at different items.
     */
    public void clearMap() {
        if (map_selected != null) {
            map_selected.clear();
        }
        if(selected_item!=null){
            selected_item.clear();
        }
    }

    public BountyListAdapter(List<BountyBean.ListBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, int position, BountyBean.ListBean item) {
        AutoLinearLayout al_bag = viewHolder.getView(R.id.al_bag);
        CheckBox cb_selected = viewHolder.getView(R.id.cb_selected);
        // The listener is attached before setChecked below, so restoring the state fires this
        // row's listener with its own position. In the other order, a recycled checkbox would fire
        // the previous row's listener and overwrite that row's saved state.
        cb_selected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                map_selected.put(position, isChecked);
                if(isChecked){
                    selected_item.put(position,item);
                }else{
                    selected_item.remove(position);
                }
            }
        });
        cb_selected.setChecked(MapUtil.getBoolean(map_selected, position, false));
        String couponStatus = item != null ? item.getCouponStatus() : null;//优惠券状态
        if (item != null) {
            // Long amounts get a smaller font so they fit: "100" (3 characters) is drawn at 40dp,
            // "50" at 60dp.
            if (item.getAmount().trim().length()>=3){
                ((TextView)viewHolder.getView(R.id.tv_money)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,40);
            }else {
                ((TextView)viewHolder.getView(R.id.tv_money)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,60);
            }
                viewHolder.setText(R.id.tv_money, item.getAmount());
                //J是未被使用
                if (TextUtils.isEmpty(couponStatus) || couponStatus.equalsIgnoreCase("J")) {
                    // An empty status or "J" counts as usable, and only in that case is the
                    // checkbox shown.
                    al_bag.setBackground(mContext.getResources().getDrawable(R.drawable.bounty_can_deal_back));
                    cb_selected.setVisibility(View.VISIBLE);
                } else {
                    al_bag.setBackground(mContext.getResources().getDrawable(R.drawable.bounty_can_not_deal_back));
                    // INVISIBLE keeps the checkbox's space so rows line up, while hiding it keeps
                    // non-usable coupons from being ticked.
                    cb_selected.setVisibility(View.INVISIBLE);
                }

                //有效期显示的内容
                TextView tvDoDate = viewHolder.getView(R.id.tv_do_date);
                TextView tvValidDate = viewHolder.getView(R.id.tv_valid_date);
                // Views are recycled, so the use-date line is cleared first and every branch below
                // sets the valid-date line; otherwise text from an earlier row would remain.
                tvDoDate.setText("");


                // These branches compare status ignoring case, and each date is cut from
                // "yyyy-MM-dd HH:mm:ss" down to its date part.
                if ("C".equalsIgnoreCase(couponStatus)) {//激活提示
                    tvValidDate.setText(item.getTips());
                    //激活期限
                    String start_date = DateUtil.fromStrToStr(item.getActiveStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                    String end_date = DateUtil.fromStrToStr(item.getActiveEndDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                    tvDoDate.setText("激活期限  " + start_date + "至" + end_date);
                } else if ("J".equalsIgnoreCase(couponStatus) || "W".equalsIgnoreCase(couponStatus)) {//有效期至
                    tvValidDate.setText("有效期至  " + DateUtil.fromStrToStr(item.getWithdrawEndDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                } else {
                    // Statuses other than C, J and W land here: A shows an activation deadline, B
                    // a withdrawal deadline, and any other code leaves the line empty.
                    String str = "";
                    if ("A".equalsIgnoreCase(couponStatus)) {
                        str = "激活期至 " + DateUtil.fromStrToStr(item.getActiveEndDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                    }
                    if ("B".equalsIgnoreCase(couponStatus)) {
                        str = "提现期至 " + DateUtil.fromStrToStr(item.getWithdrawEndDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                    }
                    tvValidDate.setText(str);
                }


                //使用日期显示
                String do_date = item.getWithdrawDate();//提现时间

                // A withdrawal date, when present, replaces the use-date line, including the
                // activation range written for status C.
                if (!TextUtils.isEmpty(do_date)) {
                    tvDoDate.setText("使用时间  " + DateUtil.fromStrToStr(do_date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                }
                //W提现成功后变成已使用状态
                ImageView iv = viewHolder.getView(R.id.iv_status);
                // Status must match exactly here: W gets the used icon, A or B the expired icon,
                // and any other non-empty status clears the image.
                if (!TextUtils.isEmpty(couponStatus)) {
                    if (couponStatus.equals("W")) {
                        GlideUtils.getInstance().load(mContext, R.drawable.bounty_used_icon, iv);
                    } else if (couponStatus.equals("A") || couponStatus.equals("B")) {
                        GlideUtils.getInstance().load(mContext, R.drawable.bounty_overed_date_icon, iv);
                    }else {
                        iv.setImageDrawable(null);
                    }

            }
        }
    }
}
