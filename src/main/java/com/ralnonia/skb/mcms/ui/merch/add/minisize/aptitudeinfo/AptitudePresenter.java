/*
 * Runs the credential blacklist request for AptitudeFrag and reports back to it. The response
 * passes through ServerResponseFunc, is scheduled through RxSchedulers with the fragment, and ends
 * in one of the fragment's two callbacks.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize.aptitudeinfo;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.CheckIDBean;

import java.util.Map;

public class AptitudePresenter extends BasePresenter<AptitudeFrag> {
    @Override
    public void onStart() {

    }

    /**
     * The map carries credNo and, when known, merInId; a null bean reaches neither callback, so a
     * Next waiting on the reply stays pending.
     */
    void checkCredIsBlackList(Map<String, String> map){
        ApiFactory.getMerchantApiSingleton().checkCredIsBlackList(map)
                .map(new ServerResponseFunc<CheckIDBean>())
                .compose(RxSchedulers.<CheckIDBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<CheckIDBean>(mContext) {
                    @Override
                    protected void _onNext(CheckIDBean citysBean) {
                        if (citysBean != null) {
                            getV().checkCredIsBlackListSuccess(citysBean);
                        }
                    }
                    @Override
                    protected void _onError(ApiException ex) {
                        getV().checkCredIsBlackLisFail(ex.getDisplayMessage());
                    }
                });
    }
}
