/*
 * Activity that only sets up a static screen: it supplies its layout through getLayoutId and, in
 * initData, makes the status bar translucent and sets the customer service title, loading no data.
 */
package com.ralnonia.skb.mcms.ui.home;

import android.os.Bundle;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.register.RegiterPresenter;

public class CustomerCenter extends BaseActivity<RegiterPresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the superclass; all screen setup is in initData.
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName("客服中心");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_center;
    }

    @Override
    public RegiterPresenter newP() {
        return null;
    }

}
