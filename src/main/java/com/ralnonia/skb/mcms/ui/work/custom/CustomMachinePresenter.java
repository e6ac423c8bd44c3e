/*
 * Fetches data through the settings API for CustomMachineActivity and reports the result back to
 * it as either success or failure.
 */
package com.ralnonia.skb.mcms.ui.work.custom;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.CustMachineTranBean;

import java.util.HashMap;

public class CustomMachinePresenter extends BasePresenter<CustomMachineActivity> {
    @Override
    public void onStart() {

    }
    public void queryCustMachineTran(HashMap<String,String> map){
        // The map is sent as the request parameters; ServerResponseFunc unwraps the server reply
        // and RxSchedulers ties the call to the view. A null result is dropped, so the activity
        // gets no callback at all in that case.
        ApiFactory.getSettingApi().queryCustMachineTran(map).map(new ServerResponseFunc<>()).
                compose(RxSchedulers.schedule(getV())).subscribe(new RxObserver<CustMachineTranBean>(mContext) {
            @Override
            protected void _onNext(CustMachineTranBean custMachineTranBean) {
                if (custMachineTranBean != null) {
                    getV().queryCustMachineTranSuccess(custMachineTranBean);
                }
            }

            @Override
            protected void _onError(ApiException ex) {
                // Errors pass the exception's display message on to the activity.
                getV().queryCustMachineTranFail(ex.getDisplayMessage());
            }
        });
    }
}
