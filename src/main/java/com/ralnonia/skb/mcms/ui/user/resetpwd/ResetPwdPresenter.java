/*
 * Sends the verification-code and password-reset requests for ResetPwdActivity and reports each
 * result back to it. Each call takes an Observable from the login API, passes the response through
 * ServerResponseFunc and applies RxSchedulers.schedule with the activity. It then subscribes an
 * RxObserver whose _onNext and _onError call the matching success or failure method.
 */
package com.ralnonia.skb.mcms.ui.user.resetpwd;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.mcms.api.ApiFactory;

import java.util.Map;

/**
 * describe: 重置密码类
 **/

public class ResetPwdPresenter extends BasePresenter<ResetPwdActivity> {
    @Override
    public void onStart() {
    }


    /**
     * The type argument is passed on unchanged; ResetPwdActivity sends "02".
     */
    void getValidCode(String mobile, String type){
        ApiFactory.getLoginApi().requestValidCode(mobile,type).map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        getV().validCodeSuccess();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // The view receives only the exception's display message, which it shows
                        // as a toast.
                        getV().validCodeFailed(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Takes the map filled by checkInput and checkMac; resetPwdSuccess then finishes the activity.
     */
    void requestResetPwd(Map<String , String> map){
        ApiFactory.getLoginApi().requestResetPwd(map).map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                       getV().resetPwdSuccess();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().resetPwdFailed(ex.getDisplayMessage());
                    }
                });
    }
}
