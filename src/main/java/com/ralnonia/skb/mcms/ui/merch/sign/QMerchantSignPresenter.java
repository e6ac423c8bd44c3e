/*
 * Sends a multipart upload through the merchant API singleton, unwraps the server reply into a
 * MerchantIdBean and hands the result, or the error's display message, back to
 * QMerchantSignActivity; onStart does nothing.
 */
package com.ralnonia.skb.mcms.ui.merch.sign;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.merchant.MerchantIdBean;

import okhttp3.MultipartBody;

public class QMerchantSignPresenter extends BasePresenter<QMerchantSignActivity> {


    @Override
    public void onStart() {

    }
    public void  dealFast(MultipartBody fileListParts){
        LogUtil.showLog("上传用户资料~~~~~~");
        // The reply passes through ServerResponseFunc, then RxSchedulers.schedule ties the stream
        // to the view from getV(); success goes to dealFastSuccess, failures to dealFastFail with
        // a display text.
        ApiFactory.getMerchantApiSingleton().requestDealFast(fileListParts)
                .map(new ServerResponseFunc<MerchantIdBean>())
                .compose(RxSchedulers.<MerchantIdBean>schedule(getV()))
                .subscribe(new RxObserver<MerchantIdBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantIdBean bean) {
                        getV().dealFastSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().dealFastFail(ex.getDisplayMessage());
                    }
                });

    }


}
