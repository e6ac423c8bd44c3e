/*
 * Presenter for VipCenterActivity, with an empty onStart and no other behavior.
 */
package com.ralnonia.skb.mcms.ui.vip;

import com.ralnonia.common.mvp.BasePresenter;

public class VipCenterPresenter extends BasePresenter<VipCenterActivity> {
    @Override
    public void onStart() {

    }
}
