/*
 * Sends a limit application to the home API's saveTranLimit endpoint as multipart parts and
 * reports the outcome to AddLimitAct. The presenter only forwards the call and routes the result,
 * with no state of its own.
 */
package com.ralnonia.skb.mcms.ui.work.limit;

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

public class AddLimitPresenter extends BasePresenter<AddLimitAct>{

    @Override
    public void onStart() {

    }

    void saveTranLimit(@Part MultipartBody.Part merId ,
                       @Part MultipartBody.Part jjJyxe ,
                       @Part MultipartBody.Part djJyxe ,
                       @Part MultipartBody.Part appliRemark ,
                       @Part MultipartBody.Part types ,
                       @Part ArrayList<MultipartBody.Part> file){
        // The server response is unwrapped by ServerResponseFunc, and the call is scheduled
        // against the view's activity. The result then goes to exactly one of the two view
        // callbacks.
        ApiFactory.getHomeApi().saveTranLimit(merId,jjJyxe,djJyxe,appliRemark,types,file)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object updateBean) {
                        getV().saveTranLimitSuccess(updateBean);
                    }
                    @Override
                    protected void _onError(ApiException ex) {
                        // Only the exception's display message reaches the view, not the exception
                        // itself.
                        getV().saveTranLimitFail(ex.getDisplayMessage());
                    }
                });
    }

}
