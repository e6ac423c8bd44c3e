/*
 * Loads the merchant's fee information and outfee rules from the settings API and hands each
 * result to DiscountActivity. Each request unwraps the server response through ServerResponseFunc,
 * applies RxSchedulers' schedule transformer for the activity, and calls back on the view only on
 * success.
 */
package com.ralnonia.skb.mcms.ui.user.discount;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.MerInfoByCodeBean;

import java.util.HashMap;

public class DiscountPresenter extends BasePresenter<DiscountActivity> {
    @Override
    public void onStart() {

    }

    void getInfoByMerCode() {
        ApiFactory.getSettingApi()
                .getInfoByMerCode()
                .map(new ServerResponseFunc<MerInfoByCodeBean>())
                .compose(RxSchedulers.<MerInfoByCodeBean>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<MerInfoByCodeBean>(mContext) {
                    @Override
                    protected void _onNext(MerInfoByCodeBean bean) {
                        // Passes the unwrapped bean straight to the activity, which renders it.
                        getV().getInfoByMerCodeSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {

                    }
                });
    }

    /**
     * The map is passed to the API as request parameters. The result stays an untyped Object, so
     * the activity must know its shape.
     */
    void getOutfeeRuleInfo(HashMap<String, String> map) {
        ApiFactory.getSettingApi()
                .getOutfeeRuleInfo(map)
                .map(new ServerResponseFunc<Object>())
                .compose(RxSchedulers.<Object>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<Object>(mContext) {

                    @Override
                    protected void _onNext(Object bean) {
                        getV().getOutfeeRuleInfoSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {

                    }
                });
    }
}
