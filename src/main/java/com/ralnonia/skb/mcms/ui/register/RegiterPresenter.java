/*
 * Sends the registration screen's two network requests through the login API: a verification-code
 * request and the account activation. Each reply is unwrapped by ServerResponseFunc, scheduled
 * through RxSchedulers against the view from getV(), and reported to one of RegisterActivity's
 * success or failure methods, with failures carrying the ApiException's display message.
 */
package com.ralnonia.skb.mcms.ui.register;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.mcms.api.ApiFactory;

import java.util.Map;

public class RegiterPresenter extends BasePresenter<RegisterActivity> {


    @Override
    public void onStart() {

    }


    void getValidCode(String mobile ,String type){
        // The type argument is passed through unchanged; RegisterActivity supplies "08".
        ApiFactory.getLoginApi().requestValidCode(mobile,type)
                .map(new ServerResponseFunc<Object>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object obj) {

                        getV().validCodeSuccess();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().validCodeFailed(ex.getDisplayMessage());
                    }
                });
    }
    void requestActivateAccount(Map<String, String> map){

               // The map is the one filled by checkInput and checkMac, holding password, mobile
               // and authCode; activateSuccess receives the raw reply object.
               ApiFactory.getLoginApi().requestActivateAccount(map)
                .map(new ServerResponseFunc<Object>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object obj) {

                        getV().activateSuccess(obj);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().activateFailed(ex.getDisplayMessage());
                    }
                });
    }
}
