/*
 * Requests the data the change-card screen needs and sends the edited settlement details, each as
 * one RxJava chain on the settings API. Every method follows the same path. It makes the request,
 * unwraps it with ServerResponseFunc, composes RxSchedulers with the view cast to BaseActivity,
 * then calls a ChangeCardActivity callback. The province, city and area calls form a cascade: the
 * caller passes a province code to get cities, and a city code to get areas. The class declares no
 * fields and relies on getV() and mContext from BasePresenter.
 */
package com.ralnonia.skb.mcms.ui.user.bank;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.ShopInfoBean;
import com.ralnonia.skb.mcms.entity.bank.BankAreaBean;
import com.ralnonia.skb.mcms.entity.bank.BankBean;
import com.ralnonia.skb.mcms.entity.bank.BankBranchBean;
import com.ralnonia.skb.mcms.entity.bank.BankCityBean;
import com.ralnonia.skb.mcms.entity.bank.BankProvinceBean;

import okhttp3.MultipartBody;

/**
 * 结算信息
 */

public class SettlementInfoPresenter extends BasePresenter<ChangeCardActivity> {

    /**
     * 获取银行省
     */
    public void bankProvinceList() {
        // getV() is cast to BaseActivity for the scheduler transformer. The attached view must be
        // a BaseActivity when this runs, or the cast throws ClassCastException.
        ApiFactory.getSettingApi().requestBankProvinceList()
                .map(new ServerResponseFunc<BankProvinceBean>())
                .compose(RxSchedulers.<BankProvinceBean>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<BankProvinceBean>(mContext) {
                    @Override
                    protected void _onNext(BankProvinceBean bankProvinceBean) {
                        // A null payload is dropped, so the view receives neither a success nor an
                        // error callback for that request.
                        if (null != bankProvinceBean) {
                            getV().bankProvinceListSuccess(bankProvinceBean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // List failures only show the server's display message as a toast. The
                        // view is not told, whereas getShopInfo and updateMerchant pass their
                        // errors to it.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 获取银行市
     * @param provinceCode  省编号
     */
    public void bankCityList(String provinceCode) {
        // provinceCode is passed to the request unchanged. No null or empty check is made here.
        ApiFactory.getSettingApi().requestBankCityList(provinceCode)
                .map(new ServerResponseFunc<BankCityBean>())
                .compose(RxSchedulers.<BankCityBean>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<BankCityBean>(mContext) {
                    @Override
                    protected void _onNext(BankCityBean bankCityBean) {
                        if (null != bankCityBean) {
                            getV().bankCityListSuccess(bankCityBean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 获取银行区
     * @param cityCode  市编号
     */
    public void bankAreaList(String cityCode) {
        // cityCode is forwarded unchanged, just like the province code above.
        ApiFactory.getSettingApi().requestBankAreaList(cityCode)
                .map(new ServerResponseFunc<BankAreaBean>())
                .compose(RxSchedulers.<BankAreaBean>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<BankAreaBean>(mContext) {
                    @Override
                    protected void _onNext(BankAreaBean bankAreaBean) {
                        if (null != bankAreaBean) {
                            getV().bankAreaListSuccess(bankAreaBean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 大额行内号列表
     */
    public void bankList() {
        // Takes no parameters. The resulting list reaches the view through bankListSuccess.
        ApiFactory.getSettingApi().requestBankList()
                .map(new ServerResponseFunc<BankBean>())
                .compose(RxSchedulers.<BankBean>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<BankBean>(mContext) {
                    @Override
                    protected void _onNext(BankBean bankBean) {
                        if (null != bankBean) {
                            getV().bankListSuccess(bankBean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });

    }

    /**
     * 银行支行列表
     */
    public void bankBranchList(final String bankNo, final String queryStr) {
        // bankNo and queryStr go out together. Earlier requests are not cancelled here, so
        // repeated calls deliver results to bankBranchListSuccess in whatever order they arrive.
        ApiFactory.getSettingApi().requestBankBranchList(bankNo, queryStr)
                .map(new ServerResponseFunc<BankBranchBean>())
                .compose(RxSchedulers.<BankBranchBean>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<BankBranchBean>(mContext) {
                    @Override
                    protected void _onNext(BankBranchBean bankBranchBean) {
                        if (null != bankBranchBean) {
                            getV().bankBranchListSuccess(bankBranchBean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });

    }

    /**
     * 商户信息查询
     */
    public void getShopInfo() {
        // getInfoById takes no id from this method, so any merchant identity must come from the
        // API layer.
        ApiFactory.getSettingApi().getInfoById()
                .map(new ServerResponseFunc<ShopInfoBean>())
                .compose(RxSchedulers.<ShopInfoBean>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<ShopInfoBean>(mContext) {
                    @Override
                    protected void _onNext(ShopInfoBean shopInfoBean) {
                        if (null != shopInfoBean) {
                            getV().getShopInfoSuccess(shopInfoBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Unlike the list calls, a failure here goes to the view through
                        // getShopInfoFail, so the screen decides how to show it.
                        getV().getShopInfoFail(ex.getDisplayMessage());
                    }
                });

    }

    /**
     * 结算信息更改
     */
    public void updateMerchant(MultipartBody.Part bankCard, MultipartBody.Part bankProvince, MultipartBody.Part bankCity,
                               MultipartBody.Part bankCityArea, MultipartBody.Part headBankNo, MultipartBody.Part openBankChild, MultipartBody.Part bankPic) {
        // The caller builds all seven multipart parts, the picture included, and they are sent as
        // one request in this order.
        ApiFactory.getSettingApi().udpateMerchantInfo(bankCard, bankProvince, bankCity, bankCityArea, headBankNo, openBankChild, bankPic)
                .map(new ServerResponseFunc<Object>())
                .compose(RxSchedulers.<Object>schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        // The payload is never inspected, and reaching _onNext counts as success.
                        getV().updateMerchantSucess();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // The server's display message goes to the view, which handles the failure
                        // itself.
                        getV().updateMerchantFail(ex.getDisplayMessage());
                    }
                });

    }

    /**
     * Does nothing, so no request starts automatically and the view must call the request methods
     * itself.
     */
    @Override
    public void onStart() {

    }
}
