/*
 * Sends the two requests of the phone replacement screen through the login API and reports the
 * results back to ResetPhoneActivity. Each call passes the response through ServerResponseFunc and
 * RxSchedulers bound to the activity, then routes success and ApiException errors to the view.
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

public class ResetPhonePresenter extends BasePresenter<ResetPhoneActivity>{
    @Override
    public void onStart() {

    }

    /**
     * mobile and type go to the server. type_code is not sent but handed back to validCodeSuccess
     * so the activity knows which countdown to start. Failures go to validCodeFailed with the
     * exception's display message.
     */
    void getValidCode(String mobile,String type,String type_code){
        ApiFactory.getLoginApi().requestValidCode(mobile,type)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseActivity) getV())).subscribe(new RxObserver<Object>(mContext) {

            @Override
            protected void _onNext(Object userInfo) {
                getV().validCodeSuccess(type_code);
            }

            @Override
            protected void _onError(ApiException ex) {
                getV().validCodeFailed(ex.getDisplayMessage());
            }
        });
    }

    /**
     * map is the set built by checkInput. On success the activity finishes, while errors are only
     * toasted here, leaving the screen open for another try.
     */
    void replacePhoneByOldNo(Map<String,String> map){
        ApiFactory.getLoginApi().replacePhoneByOldNo(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseActivity) getV())).subscribe(new RxObserver<Object>(mContext) {

            @Override
            protected void _onNext(Object userInfo) {
                getV().replacePhoneByOldNoSuccess();
            }

            @Override
            protected void _onError(ApiException ex) {
                LogUtil.showToast(mContext,ex.getDisplayMessage());
            }
        });
    }

}
