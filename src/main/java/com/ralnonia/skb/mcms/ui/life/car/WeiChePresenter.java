/*
 * Presenter behind WeiCheAct for two server calls, the city list and order payment, both obtained
 * from ApiFactory.getWeiCheApi(). Each call unwraps the server reply with ServerResponseFunc and
 * is scheduled through RxSchedulers, tied to the view cast to BaseActivity. A success goes to the
 * matching callback on the view, while an ApiException only shows its display message as a toast.
 * The view must therefore be a BaseActivity subclass whenever either method runs.
 */
package com.ralnonia.skb.mcms.ui.life.car;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.CarCityInfoBean;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

public class WeiChePresenter extends BasePresenter<WeiCheAct> {
    @Override
    public void onStart() {

    }

    /**
     * 获取城市信息
     */
    void getCityList() {
       // The parsed CarCityInfoBean goes to getCityListSuccess; on failure the view gets no
       // callback, only the toast.
       ApiFactory.getWeiCheApi().getCityList()
               .map(new ServerResponseFunc<CarCityInfoBean>())
               .compose(RxSchedulers.schedule((BaseActivity)getV()))
               .subscribe(new RxObserver<CarCityInfoBean>(mContext) {
                   @Override
                   protected void _onNext(CarCityInfoBean cityInfoBean) {
                       getV().getCityListSuccess(cityInfoBean);
                   }

                   @Override
                   protected void _onError(ApiException ex) {
                       LogUtil.showToast(mContext, ex.getDisplayMessage());
                   }
               });

    }

    /**
     * 提交订单
     *
     * @param file_license 行驶证上传
     * @param file_drive   驾驶证上传
     */
    void paymentOrders(@Part MultipartBody.Part params,
                       @Part MultipartBody.Part file_license, @Part MultipartBody.Part file_drive) {
        // Sends the order fields and both licence images as one multipart request; the untyped
        // result is passed unchanged to paymentOrdersSuccess.
        ApiFactory.getWeiCheApi().paymentOrders( params, file_license, file_drive)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseActivity)getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        getV().paymentOrdersSuccess(o);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

}
