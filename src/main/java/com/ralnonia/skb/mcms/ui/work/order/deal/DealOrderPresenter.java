/*
 * Sends a multipart save request through the home API and reports the outcome to its DealOrderAct
 * view. The response passes through ServerResponseFunc, is scheduled against the view's activity
 * by RxSchedulers, and ends in either saveSuccess or saveBillFailed.
 */
package com.ralnonia.skb.mcms.ui.work.order.deal;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.mcms.api.ApiFactory;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

public class DealOrderPresenter extends BasePresenter<DealOrderAct> {

    /**
     * Nothing is requested at start; the only network call is made when save is invoked.
     */
    @Override
    public void onStart() {

    }
    void save(@Part MultipartBody.Part errLs, @Part MultipartBody.Part merchId, @Part MultipartBody.Part uploadName, @Part MultipartBody.Part uploadContact, @Part MultipartBody.Part uploadTranAddr, @Part MultipartBody.Part errType, @Part MultipartBody.Part docTypes, @Part ArrayList<MultipartBody.Part> file){
        // The parts go to the API in the same order as they arrive here. The scheduling step casts
        // the view, so the view must be a BaseActivity at runtime.
        ApiFactory.getHomeApi().save(errLs, merchId, uploadName, uploadContact, uploadTranAddr, errType, docTypes, file)
                .map(new ServerResponseFunc())
                .compose(RxSchedulers.schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object bean) {
                        getV().saveSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Only the display message of the error reaches the view.
                        getV().saveBillFailed(ex.getDisplayMessage());
                    }
                });
    }

}
