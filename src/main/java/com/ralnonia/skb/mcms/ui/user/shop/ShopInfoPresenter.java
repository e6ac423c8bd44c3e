/*
 * Loads the shop's information from the settings API and reports the outcome to the attached
 * ShopInfoActivity; nothing runs until getShopInfo is called, since onStart is empty.
 */
package com.ralnonia.skb.mcms.ui.user.shop;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.ShopInfoBean;

public class ShopInfoPresenter extends BasePresenter<ShopInfoActivity> {
    public void getShopInfo() {
        // The response is mapped through ServerResponseFunc and scheduled against the view, which
        // is cast to BaseActivity, so the attached view must be one.
        ApiFactory.getSettingApi().getInfoById()
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<ShopInfoBean>(mContext) {
                    @Override
                    protected void _onNext(ShopInfoBean bean) {
                        // A null bean triggers neither callback, so the view then gets no success
                        // and no failure notice.
                        if (bean != null) {
                            getV().getShopInfoSuccess(bean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().getShopInfoFail(ex.getDisplayMessage());
                    }
                });
    }

    @Override
    public void onStart() {

    }
}
