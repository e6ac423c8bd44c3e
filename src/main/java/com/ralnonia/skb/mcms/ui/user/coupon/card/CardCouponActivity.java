/*
 * Hosts a screen with a fixed title and the activity_card_coupon layout; getOptionsMenuId returns
 * 0 and newP returns null, so it supplies no menu id and no presenter.
 */
package com.ralnonia.skb.mcms.ui.user.coupon.card;

import android.os.Bundle;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.mcms.R;

public class CardCouponActivity extends BaseActivity {


    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleName("我的卡券");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_coupon;
    }

    @Override
    public BasePresenter newP() {
        return null;
    }
}
