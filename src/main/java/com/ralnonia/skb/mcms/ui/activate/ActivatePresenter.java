/*
 * Sends the SMS-code and activation requests for ActivateActivity through ApiFactory's activate
 * API and reports each outcome to that view. Both calls share one pipeline: ServerResponseFunc
 * maps the server response, RxSchedulers.schedule applies scheduling bound to the activity, and
 * RxObserver sends success to _onNext and an ApiException to _onError, which passes its display
 * message back.
 */
package com.ralnonia.skb.mcms.ui.activate;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.mcms.api.ApiFactory;

import java.util.Map;

public class ActivatePresenter extends BasePresenter<ActivateActivity> {
    @Override
    public void onStart() {

    }
    /**
     * @Description: 获取验证码
     * @param: [mobile, type]
     * @return: void
     */
    void getValidCode(String mobile,String type) {
        // mobile and type go into the request unchanged; the activity passes type "01".
        ApiFactory.getActivateApi().requestValidCode(mobile,type)
                .map( new ServerResponseFunc<>() )
                .compose( RxSchedulers.schedule( (BaseActivity) getV() ) ).subscribe( new RxObserver<Object>( mContext ) {
            @Override
            protected void _onNext(Object obj) {
                getV().validCodeSuccess();
            }

            @Override
            protected void _onError(ApiException ex) {
                getV().validCodeFailed(ex.getDisplayMessage() );
            }
        } );
    }
    /**
     * @Description:账号激活
     * @param: [map]
     * @return: void
     */
    void requestActivateAccount(Map<String, String> map){
        // The map comes from the activity's checkInput and checkMac; on success the mapped
        // response object goes to activateSuccess, which reads it as a Map.
        ApiFactory.getActivateApi().requestActivateAccount(map)
                .map( new ServerResponseFunc<>() )
                .compose( RxSchedulers.schedule( (BaseActivity) getV() ) ).subscribe( new RxObserver<Object>( mContext ) {
            @Override
            protected void _onNext(Object obj) {
                getV().activateSuccess(obj);
            }

            @Override
            protected void _onError(ApiException ex) {
                getV().activateFailed(ex.getDisplayMessage() );
            }
        } );
    }
}
