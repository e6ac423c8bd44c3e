/*
 * Fetches the bank lookup lists that the settlement-info form needs, and saves, updates or checks
 * merchant data, passing each result to the SettlementInfoFrag view. Every request follows the
 * same chain: a call on the merchant API singleton, ServerResponseFunc to unwrap the server
 * response, RxSchedulers.schedule bound to the view, then an RxObserver. That observer forwards a
 * success to one view callback and shows the error's display message as a toast. The bank region
 * lists go province, then city, then area, each keyed by the code the caller passes in. The
 * presenter keeps no state of its own, so results only flow to the view.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize.settlementinfo;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.bank.BankAreaBean;
import com.ralnonia.skb.mcms.entity.bank.BankBean;
import com.ralnonia.skb.mcms.entity.bank.BankBranchBean;
import com.ralnonia.skb.mcms.entity.bank.BankCityBean;
import com.ralnonia.skb.mcms.entity.bank.BankProvinceBean;
import com.ralnonia.skb.mcms.entity.merchant.MerchantIdBean;

import java.util.Map;

public class SettlementInfoPresenter extends BasePresenter<SettlementInfoFrag> {

    public SettlementInfoPresenter() {

    }

    /**
     * Nothing is loaded here, so every request starts only when the view calls one of the methods
     * below.
     */
    @Override
    public void onStart() {

    }

    //获取银行省级列表
    public void bankProvinceList() {
        // The schedule transformer takes the view cast to BaseLazyFragment, so every method here
        // needs the attached view to be of that type or the cast throws before the request is
        // made.
        ApiFactory.getMerchantApiSingleton().requestBankProvinceList()
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<BankProvinceBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<BankProvinceBean>(mContext) {
                    @Override
                    protected void _onNext(BankProvinceBean data) {
                        // A null body skips the callback, so the view is never handed a list from
                        // a null bean; it just keeps its previous list.
                        if (data != null) {
                            getV().bankProvinceListSuccess(data.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    //获取银行市级列表
    public void bankCityList(String provinceCode) {
        // The city list depends only on the provinceCode passed in, so the caller must send the
        // code of the province the user picked, not its display name.
        ApiFactory.getMerchantApiSingleton().requestBankCityList(provinceCode)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<BankCityBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<BankCityBean>(mContext) {
                    @Override
                    protected void _onNext(BankCityBean data) {
                        // As with provinces, a null bean means no callback and no toast.
                        if (data != null) {
                            getV().bankCityListSuccess(data.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    //获取银行区级级列表
    public void bankAreaList(String cityCode) {
        // Area lookup is keyed by cityCode and comes after bankCityList in the province, city,
        // area order the form follows.
        ApiFactory.getMerchantApiSingleton().requestBankAreaList(cityCode)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<BankAreaBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<BankAreaBean>(mContext) {
                    @Override
                    protected void _onNext(BankAreaBean data) {
                        if (data != null) {
                            getV().bankAreaListSuccess(data.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    //获取开户银行列表
    public void bankList() {
        // The bank list takes no arguments, so it can be loaded at any time, independent of the
        // region lists.
        ApiFactory.getMerchantApiSingleton().requestBankList()
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<BankBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<BankBean>(mContext) {
                    @Override
                    protected void _onNext(BankBean data) {
                        if (data != null) {
                            getV().bankListSuccess(data.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    //获取开户支行列表
    public void bankBranchList(String bankNo, String queryStr) {
        // bankNo and queryStr are passed to the API exactly as given; any narrowing of the branch
        // list by them happens in that request.
        ApiFactory.getMerchantApiSingleton().requestBankBranchList(bankNo, queryStr)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<BankBranchBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<BankBranchBean>(mContext) {
                    @Override
                    protected void _onNext(BankBranchBean data) {
                        if (data != null) {
                            getV().bankBranchListSuccess(data.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    //保存基本商户信息数据
    public void baseMerchant(Map<String, String> map) {
        // Saving returns a MerchantIdBean, and only its merInId reaches the view, through
        // getMerchantId.
        ApiFactory.getMerchantApiSingleton().saveBaseMerchantInfo(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<MerchantIdBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<MerchantIdBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantIdBean bean) {
                        if (bean != null) {
                            // The view gets the merchant id only when the bean is non-null; a null
                            // bean leaves it without one and shows no toast.
                            getV().getMerchantId(bean.getMerInId());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    //修改基本商户信息数据
    public void updateMerchant(Map<String, String> map) {
        // The update response body is not read: any successful emission counts as success and the
        // view is told through updateMerchantSuccess.
        ApiFactory.getMerchantApiSingleton().updateBaseMerchantInfo(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object d) {
                        getV().updateMerchantSuccess();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    //校验开户账号
    public void checkBankType(Map<String, String> map) {
        // The account check hands the raw response object to the view, which must interpret it;
        // failures only show a toast.
        ApiFactory.getMerchantApiSingleton().checkBankType(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object d) {
                        getV().checkBankTypeSuccess(d);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    public void findForCurOrgPermit(Map<String, String> map){

    }
}
