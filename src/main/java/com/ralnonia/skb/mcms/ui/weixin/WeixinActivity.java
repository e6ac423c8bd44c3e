/*
 * Sets up a screen from the activity_weixin layout with a fixed title and no options menu, and
 * does nothing else when its data is initialised.
 */
package com.ralnonia.skb.mcms.ui.weixin;

import android.os.Bundle;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.user.shop.ShopInfoPresenter;

public class WeixinActivity extends BaseActivity {
    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weixin;
    }

    @Override
    public ShopInfoPresenter newP() {
        return new ShopInfoPresenter();
    }

    public void initView(){
        setTitleName("微信公众号");
    }
}
