/*
 * Runs the screen's two network requests and reports their outcomes back to ResetLoginActivity.
 * Each call goes through the login API, unwraps the reply with ServerResponseFunc, and is composed
 * with RxSchedulers.schedule for the activity. It ends in an RxObserver whose success or error
 * branch calls back into the view.
 */
package com.ralnonia.skb.mcms.ui.reset;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;

import java.util.Map;

public class ResetLoginPresenter extends BasePresenter<ResetLoginActivity> {

    @Override
    public void onStart() {

    }

    /**
     * Requests an SMS code for mobilePhone, passing pcode through unchanged. On success
     * validCodeSuccess starts the countdown. On error the display message is shown and no
     * countdown runs, so the resend view stays clickable.
     */
    void getValidCode(String mobilePhone, String pcode) {
        ApiFactory
                .getLoginApi()
                .requestValidCode(mobilePhone, pcode)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object st) {
                        getV().validCodeSuccess();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().validCodeFailed(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Posts the map built by checkInput. On success the activity finishes; on error the message is
     * toasted and the screen stays open, so the user can edit and submit again.
     */
    void replacePhoneByCredit(Map<String, String> map) {
        ApiFactory
                .getLoginApi()
                .replacePhoneByCredit(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object st) {
                        getV().replacePhoneByCreditSuccess();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }
}
