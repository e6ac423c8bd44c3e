/*
 * Sends two network requests for the card-authentication screen and reports each result back to
 * the attached AuthCreditActivity. Both requests run through the same chain: the API call, a
 * ServerResponseFunc mapping, a scheduling transform bound to the view, then an RxObserver whose
 * success and error callbacks call the view. The presenter keeps no state of its own and relies on
 * getV() and mContext from BasePresenter.
 */
package com.ralnonia.skb.mcms.ui.home.auth;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;

import java.util.HashMap;

public class AuthCreditPresenter extends BasePresenter<AuthCreditActivity> {

    @Override
    public void onStart() {
    }


    /**
     * Passes phone and type to the login API unchanged; the success payload is ignored and only
     * validCodeSuccess is called.
     */
    void getValidCode(String phone, String type) {
        ApiFactory.getLoginApi().requestValidCode(phone, type)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object bean) {
                        getV().validCodeSuccess();
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // Only forwards the display message to the view; unlike authCard's error
                        // path, no toast is shown here.
                        getV().validCodeFailed(e.getDisplayMessage());

                    }
                });

    }

    void authCard(HashMap<String, String> params) {
        ApiFactory.getHomeApi().authCard(params)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object bean) {
                        getV().authSuccess();

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // The same message is shown as a toast and also passed to authFailed, so
                        // the view gets it as well.
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                        getV().authFailed(e.getDisplayMessage());
                    }
                });

    }

}
