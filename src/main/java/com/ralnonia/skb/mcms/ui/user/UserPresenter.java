/*
 * Sends the user tab's two server requests and hands the results back to UserFragment. Each call
 * maps the raw response through ServerResponseFunc, schedules it with RxSchedulers tied to the
 * fragment view, and subscribes an RxObserver. That observer passes success to the fragment's
 * callback and turns an ApiException into a toast. onStart is empty, so nothing is requested until
 * the fragment calls in.
 */
package com.ralnonia.skb.mcms.ui.user;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.S0Bean;

/**
 * app后台接口请求
 */

public class UserPresenter extends BasePresenter<UserFragment> {
    @Override
    public void onStart() {

    }

    /**
     * 手机app退出登录接口请求
     *
     * @param loginname
     */
    void requestLogOut(String loginname) {
        // On failure the fragment is never called, so the user stays logged in on this screen and
        // can try again.
        ApiFactory.getLoginApi().requestLogOut(loginname)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object result) {
                        getV().requestLogOutSuccess(result);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 查询S0额度接口请求
     */
    void getCkxe() {
        // Errors only show a toast, leaving the fragment's amount texts and bar as they were.
        ApiFactory.getSettingApi().getCkxe()
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<S0Bean>(mContext) {
                    @Override
                    protected void _onNext(S0Bean s0Bean) {
                        getV().getCkxeSuccess(s0Bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }
}
