/*
 * Runs the login screen's three network calls: logging in, checking for an app update and fetching
 * the verification code list. Each method sends one request through the login API and maps the
 * reply through ServerResponseFunc. It then schedules the stream with RxSchedulers bound to the
 * view's activity and passes either the result bean or an ApiException's display message back to a
 * view callback. The methods share no state and need no call order, but each casts getV() to
 * BaseActivity, so the attached view must be one.
 */
package com.ralnonia.skb.mcms.ui.login;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.CheckCodeBean;
import com.ralnonia.skb.mcms.entity.LoginBean;
import com.ralnonia.skb.mcms.entity.UpdateBean;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginActivity> {
    /**
     * Nothing is started here; requests are made only when the view calls the methods below.
     */
    @Override
    public void onStart() {

    }

    /**
     * 登录
     *
     * @param username
     * @param pwd
     */
    void logIn(String username, String pwd) {
        // On success the bean goes to loginSuccess; on failure the view gets only the exception's
        // display message, not the exception itself.
        ApiFactory.getLoginApi().requestLogin(username, pwd)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<LoginBean>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<LoginBean>(mContext) {
                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        getV().loginSuccess(loginBean);
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        getV().loginFail(e.getDisplayMessage());
                    }
                });
    }

    /**
     * 版本检测
     *
     * @param version
     * @param osType
     * @param resolution
     */
    void update(String version, String osType, String resolution) {
        // Sends the app version, OS type and screen resolution, and returns the reply through
        // updateSuccess or updateFail.
        ApiFactory.getLoginApi().requestUpdate(version, osType, resolution)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<UpdateBean>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<UpdateBean>(mContext) {
                    @Override
                    protected void _onNext(UpdateBean updateBean) {
                        getV().updateSuccess(updateBean);
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        getV().updateFail(e.getDisplayMessage());
                    }
                });
    }

    /**
     * 查询验证码
     *
     * @param map
     */
    void checkCodeList(HashMap<String, String> map) {
        // The map is passed to the API unchanged as the query for the code list.
        ApiFactory.getLoginApi().checkCodeList(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<CheckCodeBean>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<CheckCodeBean>(mContext) {
                    @Override
                    protected void _onNext(CheckCodeBean resultBean) {
                        getV().checkCodeListSuccess(resultBean);
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // Failures here are reported through updateFail, the same view callback
                        // the version check uses.
                        getV().updateFail(e.getDisplayMessage());
                    }
                });
    }
}
