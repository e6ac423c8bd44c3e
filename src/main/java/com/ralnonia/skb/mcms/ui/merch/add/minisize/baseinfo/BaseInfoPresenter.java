/*
 * Loads the data behind the merchant base-info form and returns each result to the BaseInfoFrag
 * view. Each method starts one request on the shared merchant API, passes the response through
 * ServerResponseFunc, and schedules it with the view cast to BaseLazyFragment. An RxObserver then
 * calls the matching view callback on success. On failure the error's display message is shown as
 * a toast, except in the ID blacklist check, which hands the message to the view. No state is kept
 * between calls; getV() is read both when a request is built and when its result arrives.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize.baseinfo;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.CheckIDBean;
import com.ralnonia.skb.mcms.entity.RealMarkBean;
import com.ralnonia.skb.mcms.entity.merchant.AreaBean;
import com.ralnonia.skb.mcms.entity.merchant.CityBean;
import com.ralnonia.skb.mcms.entity.merchant.CitysBean;
import com.ralnonia.skb.mcms.entity.merchant.MerchantBaseBean;
import com.ralnonia.skb.mcms.entity.merchant.ProvinceBean;

import java.util.Map;

/**
 * The request methods are package-private and are called by the fragment in the same package.
 */
public class BaseInfoPresenter extends BasePresenter<BaseInfoFrag> {

    /**
     * Nothing loads on start; each request runs only when the fragment calls the matching method.
     */
    @Override
    public void onStart() {

    }


    /**
     * Requests the province list and passes its getList() to provinceSuccess.
     */
    void province() {
        ApiFactory.getMerchantApiSingleton().requestProvince()
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<ProvinceBean>(mContext) {
                    @Override
                    protected void _onNext(ProvinceBean provinceBean) {
                        getV().provinceSuccess(provinceBean.getList());
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }


    /**
     * provinceCode selects the cities that come back. When the result is null, citySuccess is
     * skipped and no toast is shown, so the view gets no callback at all.
     */
    void city(String provinceCode) {
        ApiFactory.getMerchantApiSingleton().requestCity(provinceCode)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<CityBean>(mContext) {
                    @Override
                    protected void _onNext(CityBean cityBean) {
                        if (cityBean != null) {
                            getV().citySuccess(cityBean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * cityCode selects the areas that come back, and their list is passed to areaSuccess.
     */
    void area(String cityCode) {
        ApiFactory.getMerchantApiSingleton().requestArea(cityCode)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<AreaBean>(mContext) {
                    @Override
                    protected void _onNext(AreaBean areaBean) {
                        getV().areaSuccess(areaBean.getList());
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }


    /**
     * Loads the stored base info for merInId and passes only its inner getMerchBase() part to
     * merBaseSuccess; a null result produces no callback.
     */
    void merBase(String merInId) {
        ApiFactory.getMerchantApiSingleton().getBaseInfoFromId(merInId)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<MerchantBaseBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantBaseBean baseBean) {
                        if (baseBean != null) {
                            getV().merBaseSuccess(baseBean.getMerchBase());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }


    /**
     * Takes no parameter and passes getCitys() to citiysSuccess.
     */
    void citys() {
        ApiFactory.getMerchantApiSingleton().requestCitys()
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<CitysBean>(mContext) {
                    @Override
                    protected void _onNext(CitysBean citysBean) {
                        if (citysBean != null) {
                            getV().citiysSuccess(citysBean.getCitys());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * The map is sent unchanged as request parameters, and the whole RealMarkBean is passed to the
     * view.
     */
    void getRealMark(Map<String, String> map) {
        ApiFactory.getMerchantApiSingleton().getRealMark(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<RealMarkBean>(mContext) {
                    @Override
                    protected void _onNext(RealMarkBean citysBean) {
                        if (citysBean != null) {
                            getV().getRealMarkSuccess(citysBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 判断身份证是否在黑名单中
     */
    void checkCredIsBlackList(Map<String, String> map) {
        // On error the message goes to checkCredIsBlackLisFail instead of a toast, so the fragment
        // decides how a failed check affects the form.
        ApiFactory.getMerchantApiSingleton().checkCredIsBlackList(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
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

    /**
     * 获取短信验证码
     */
    void sendValidCode(Map<String, String> map) {
        // The response body is handed to sendValidCodeSuccess as a plain Object without being
        // inspected.
        ApiFactory.getMerchantApiSingleton().sendValidCode(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object object) {
                        getV().sendValidCodeSuccess(object);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 验证短信验证码是否正确
     */
    void validPhoneCode(final Map<String, String> map) {
        // The map is final because the observer reads it again after the response arrives.
        ApiFactory.getMerchantApiSingleton().validPhoneCode(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object object) {
                        // The response body is ignored and the "phone" entry of the request map is
                        // returned instead. For example, a map with phone "123" yields "123", and
                        // a map with no phone entry yields "".
                        String phone = MapUtil.getString(map, "phone", "");
                        getV().validPhoneCodeSuc(phone);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }
}
