/*
 * Runs the network calls for the ProofInfoFrag screen and reports their results back to that
 * fragment. Each public method makes one request through the merchant API singleton and unwraps
 * the server response with ServerResponseFunc. It then schedules the call with RxSchedulers tied
 * to the view, which is cast to BaseLazyFragment, and handles the outcome in an RxObserver built
 * on mContext. Results arrive asynchronously through getV() callbacks, so the fragment must still
 * be attached when they return.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize.proofinfo;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.MerchantInfoItem;
import com.ralnonia.skb.mcms.entity.OtherProofBean;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class ProofInfoPresenter extends BasePresenter<ProofInfoFrag> {
    /**
     * Empty, so nothing is fetched automatically; the fragment must call the request methods
     * itself.
     */
    @Override
    public void onStart() {

    }

    //上传照片
    public void submitProoInfoPic(MultipartBody.Part part_path, MultipartBody.Part part_body, MultipartBody.Part part_version, MultipartBody.Part file) {
        // The four parts are forwarded unchanged. On success the view is told only that the upload
        // finished, with no payload.
        ApiFactory.getMerchantApiSingleton().uploadFileWithPart(part_path, part_body, part_version, file)
                .map(new ServerResponseFunc<Object>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Object>(mContext) {

                    @Override
                    protected void _onNext(Object item) {
                        getV().uploadProoInfoPicSuccess();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // A failed upload only shows a toast; the view gets no failure callback
                        // and cannot react to it.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    //证件、营业执照等证照列表查询
    public void proooInfoPics(String id) {
        ApiFactory.getMerchantApiSingleton().getMerchDocList(id)
                .map(new ServerResponseFunc<HashMap<String, String>>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<HashMap<String, String>>(mContext) {

                    @Override
                    protected void _onNext(HashMap<String, String> mSubmitInfoBean) {
                        // A null map calls neither the success nor the failure callback, so the
                        // view gets no result at all.
                        if (mSubmitInfoBean != null) {
                            getV().getMerchDocListSuc(mSubmitInfoBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // The view is told of the failure first, then the same message is shown as
                        // a toast.
                        getV().getMerchDocListFail(ex.getDisplayMessage());
                        LogUtil.showToast(mContext,ex.getDisplayMessage());
                    }
                });
    }

    //提交审核
    public void submitAuditP(String merInId) {
        ApiFactory.getMerchantApiSingleton().submitAudit(merInId)
                .map(new ServerResponseFunc<Object>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Object>(mContext) {

                    @Override
                    protected void _onNext(Object object) {
                        getV().submitAuditSuccess();
                        // Posts a "refresh_merchant" event with a null payload through mRxManager
                        // after the view has been notified, so other subscribers can reload their
                        // data.
                        mRxManager.post("refresh_merchant", null);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().submitAuditFail(ex.getDisplayMessage());
                        LogUtil.showToast(mContext,ex.getDisplayMessage());

                    }
                });
    }

    /**
     * 查询其他附件列表
     */
    public void getOtherProof(String inID) {
        ApiFactory.getMerchantApiSingleton().requestOtherList(inID)
                .map(new ServerResponseFunc<OtherProofBean>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<OtherProofBean>(mContext) {
                    @Override
                    protected void _onNext(OtherProofBean otherProofBean) {
                        if (otherProofBean != null) {
                            getV().getOtherProofSuccess(otherProofBean);
                        }
                    }

                    // Errors are neither shown nor passed on, so the view keeps whatever it
                    // displayed before.
                    @Override
                    protected void _onError(ApiException ex) {

                    }
                });
    }

    //获取客户主信息
    public void requestCustInfo() {
        ApiFactory.getMerchantApiSingleton().requestCustInfo()
                .map(new ServerResponseFunc<MerchantInfoItem>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<MerchantInfoItem>(mContext) {

                    @Override
                    protected void _onNext(MerchantInfoItem item) {
                        if (item != null) {
                            // The first argument tells the view which request answered: 1 here,
                            // and 2 from requestCustInfoType. Failures from both methods share one
                            // callback that carries no such number.
                            getV().getMerchDetailSuccess(1, item);
                        } else {
                            // Unlike proooInfoPics, a null body here is reported as a failure with
                            // a fixed message.
                            getV().getMerchDetailFail("返回空");
                        }

                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        getV().getMerchDetailFail(ex.getDisplayMessage());
                    }
                });
    }
    /*
        查询个商户  费率信息和分润信息
     */
    public void requestCustInfoType(String type, String id) {
        // type and id are passed to the API unchanged; the result goes to the same callbacks as
        // requestCustInfo, tagged 2.
        ApiFactory.getMerchantApiSingleton().requestCustInfoType(type, id)
                .map(new ServerResponseFunc<MerchantInfoItem>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<MerchantInfoItem>(mContext) {

                    @Override
                    protected void _onNext(MerchantInfoItem item) {
                        if (item != null) {
                            getV().getMerchDetailSuccess(2, item);
                        } else {
                            getV().getMerchDetailFail("返回空");
                        }

                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        getV().getMerchDetailFail(ex.getDisplayMessage());
                    }

                });
    }
}
