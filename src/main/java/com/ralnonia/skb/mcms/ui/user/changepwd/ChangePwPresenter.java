/*
 * Sends the hashed password pair to the settings API and routes the outcome back to
 * ChangePwActivity. The response is unwrapped by ServerResponseFunc and scheduled through
 * RxSchedulers tied to the activity. Success then calls changePwSuccess, and an error becomes a
 * toast.
 */
package com.ralnonia.skb.mcms.ui.user.changepwd;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;

public class ChangePwPresenter extends BasePresenter<ChangePwActivity> {

    /**
     * Nothing happens at start; a request is made only when the activity calls changePw.
     */
    @Override
    public void onStart() {

    }

    public void changePw(String oldPassword,String newPassword) {
        ApiFactory.getSettingApi().requestChangePw(oldPassword,newPassword).map(new ServerResponseFunc<Object>())
                .compose(RxSchedulers.<Object>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        getV().changePwSuccess(o);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Errors arrive as ApiException, so the user sees its display message and
                        // the screen stays open for another attempt.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }
}
