/*
 * Posts the activity's form parameters to one of two QR endpoints through a lazily created
 * Retrofit service. It unwraps the reply with ServerResponseFunc, applies the activity's
 * RxSchedulers pipeline, and hands a non-null QrBean to the matching GatherQrActivity callback.
 * While the request runs, RxObserver shows a loading dialog. Failures reach the user as a toast
 * with the ApiException display message.
 */
package com.ralnonia.common.gather;

import com.ralnonia.common.base.BaseApi;
import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.mvp.BaseResponse;
import com.ralnonia.common.utils.LogUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class GatherQrPresenter extends BasePresenter<GatherQrActivity> {
    /**
     * Default base URL; the endpoint paths on GatherApi are resolved against it.
     */
    public static final String QR_URL = "https://pay.example/qr-pre/";

    /**
     * Static, so it is shared by all presenter instances. The host property is read only when this
     * is first built, so changing the property later has no effect.
     */
    private static GatherApi gatherApi = null;
    private List<String> urlStr = new ArrayList<>();

    @Override
    public void onStart() {

    }

    /**
     * 获取固定二维码
     */
    void fixedQr(HashMap<String, String> parames) {

        // map comes before compose, so a ServerException thrown while unwrapping also passes
        // through the error fallback and then reaches RxObserver.onError on the main thread.
        getGatherApipiSingleton().fixedQrURL(parames)
                .map(new ServerResponseFunc<QrBean>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<QrBean>(mContext) {
                    @Override
                    protected void _onNext(QrBean bean) {
                        if (bean != null) {
                            getV().fixedQrSuc(bean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException error) {
                        LogUtil.showToast(mContext, error.getDisplayMessage());
                    }
                });
    }

    /**
     * 扫码支付获取二维码
     */
    void scanMerch(HashMap<String, String> parames) {

        // Same pipeline as fixedQr; only the endpoint and the activity callback differ.
        getGatherApipiSingleton().scanMerch(parames)
                .map(new ServerResponseFunc<QrBean>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<QrBean>(mContext) {
                    @Override
                    protected void _onNext(QrBean bean) {
                        if (bean != null) {
                            getV().scanMerchSuc(bean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException error) {
                        LogUtil.showToast(mContext, error.getDisplayMessage());
                    }
                });
    }

    /**
     * Both calls are form-encoded POSTs; FieldMap sends each map entry as one form field, here the
     * single params entry.
     */
    interface GatherApi {
        @POST("pay/fixedQrURL")
        @FormUrlEncoded
        Observable<BaseResponse<QrBean>> fixedQrURL(@FieldMap HashMap<String, String> params);

        //扫一扫
        @POST("pay/scanMerchNotSession")
        @FormUrlEncoded
        Observable<BaseResponse<QrBean>> scanMerch(@FieldMap HashMap<String, String> params);

    }

    public static GatherApi getGatherApipiSingleton() {
        if (gatherApi == null) {
            // -Dryx.qr.host=<base URL> points these calls at another server (e.g. the stand-in)
            gatherApi = BaseApi.getInstance().getRetrofit(System.getProperty("ryx.qr.host", QR_URL))
                    .create(GatherApi.class);
        }
        return gatherApi;
    }

}
