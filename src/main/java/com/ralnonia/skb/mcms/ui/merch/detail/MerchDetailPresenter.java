/*
 * Loads a merchant's detail, fee-rule info and uploaded document list for MerchantDetailActivity.
 * Each load is one request on the merchant API singleton, unwrapped by ServerResponseFunc and
 * scheduled against the activity cast to BaseActivity. Successes go to the activity callbacks
 * getMerchDetailSuccess, getOutfeeRuleInfoSuccess and getMerchDocListSuc, while failures only show
 * a toast with the error's display message. The requests are independent, so the detail and
 * document responses for the same merInId can arrive in either order.
 */
package com.ralnonia.skb.mcms.ui.merch.detail;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.OtherProofBean;
import com.ralnonia.skb.mcms.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.skb.mcms.entity.merchant.ServiceData;

import java.util.Map;

public class MerchDetailPresenter extends BasePresenter<MerchantDetailActivity> {

    public MerchDetailPresenter() {

    }


    @Override
    public void onStart() {

    }


    //获取商户详情
    public void getMerchDetail(String merInId){
        // Unlike the other loaders, this one passes the bean straight through with no null check,
        // so the activity reads its merch base directly.
        ApiFactory.getMerchantApiSingleton().getMerchDetail(merInId)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<MerchBusinessInfoBean>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<MerchBusinessInfoBean>(mContext) {
                    @Override
                    protected void _onNext(MerchBusinessInfoBean bean) {
                        getV().getMerchDetailSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext,ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Fetches the online service data for merInId; a failure shows the error message as a toast.
     */
    public void serviceData(String merInId) {
        ApiFactory.getMerchantApiSingleton().getMerchOnl(merInId)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<ServiceData>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<ServiceData>(mContext) {
                    @Override
                    protected void _onNext(ServiceData baseDataJava) {

                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });

    }

    //获取商户费率信息
    public void getOutfeeRuleInfo(Map<String, String> map){
        // The map is sent as the request parameters, and the non-null response object is forwarded
        // unchanged for the activity to cast.
        ApiFactory.getMerchantApiSingleton().getOutfeeRuleInfo(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object obj) {
                        if(obj!=null){
                            MapUtil.getString(map,"serviceType");
                            getV().getOutfeeRuleInfoSuccess(obj);
                        }

                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext,ex.getDisplayMessage());
                    }
                });
    }

    //根据商户id获取图片资料
    public void getMerchPics(String merInId) {
        // A failure here shows a toast and calls nothing on the view, so the document grid stays
        // as it was.
        ApiFactory.getMerchantApiSingleton().requestOtherList(merInId)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<OtherProofBean>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<OtherProofBean>(mContext) {
                    @Override
                    protected void _onNext(OtherProofBean bean) {
                        // A null bean leaves the document section hidden, because only
                        // getMerchDocListSuc makes it visible.
                        if(bean!=null) {
                            getV().getMerchDocListSuc(bean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }
}
