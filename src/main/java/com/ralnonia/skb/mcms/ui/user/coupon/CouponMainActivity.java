/*
 * Shows the coupon entry screen with two tappable rows; tapping the bounty row opens
 * BountyActivity through Router. No presenter is created, since newP returns null.
 */
package com.ralnonia.skb.mcms.ui.user.coupon;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.user.coupon.bounty.BountyActivity;
import com.zhy.autolayout.AutoLinearLayout;

public class CouponMainActivity extends BaseActivity {


    @BindView(R.id.al_coupon_bounty)
    AutoLinearLayout alCouponBounty;
    @BindView(R.id.al_card_coupon)
    AutoLinearLayout alCardCoupon;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName("优惠券");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public BasePresenter newP() {
        return null;
    }

    /**
     * Both rows are bound here, but only al_coupon_bounty has a case. A tap on al_card_coupon
     * falls to default and is ignored.
     */
    @OnClick({R.id.al_coupon_bounty, R.id.al_card_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_coupon_bounty:

                Router.newIntent(this).to(BountyActivity.class).launch();
                break;
            default:
                break;
        }
    }
}
