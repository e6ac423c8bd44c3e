/*
 * Base RxJava observer for API calls. Constructing it can immediately pop up a horizontal loading
 * dialog, which is dismissed on completion or on error. Subclasses receive each item through
 * _onNext and only ApiException errors through _onError; other throwables are only printed.
 * clearParams blanks the session values kept in preferences.
 */
package com.ralnonia.common.exception;

import android.app.Dialog;
import android.content.Context;

import com.ralnonia.common.loading.DialogUIUtils;
import com.ralnonia.common.utils.PreferenceUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RxObserver<T> implements Observer<T> {
    private Context mContext;
    private Dialog dialog;
    private boolean isShowDialog=true;
    private boolean isCancel = true;

    /**
     * The dialog opens at construction, not at subscription, so an observer that is built but
     * never subscribed leaves the dialog showing.
     */
    public RxObserver(Context context) {
        mContext = context;
        showLoading(isShowDialog);
    }


    public RxObserver(Context context, boolean isShowDialog) {
        mContext = context;
        this.isShowDialog = isShowDialog;
        showLoading(isShowDialog);
    }

    /**
     * isCancel is forwarded as the third argument to showLoadingHorizontal; the other two
     * constructors always pass true there.
     */
    public RxObserver(Context context, boolean isShowDialog, boolean isCancel) {
        mContext = context;
        this.isShowDialog = isShowDialog;
        this.isCancel = isCancel;
        showLoading(isShowDialog, isCancel);
    }

    private void showLoading(boolean isShowDialog) {
        if(isShowDialog) {
            // If showing the dialog fails, the error is printed and swallowed, and dialog stays
            // null for the later dismiss calls.
            try {
                dialog = DialogUIUtils.showLoadingHorizontal(mContext, "正在处理，请稍后...", true, false, true).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showLoading(boolean isShowDialog, boolean isCancel) {

        if(isShowDialog) {
            try {
                dialog = DialogUIUtils.showLoadingHorizontal(mContext, "正在处理，请稍后...", isCancel, false, true).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }


    @Override
    public void onComplete() {
        // onNext does not dismiss the dialog, so it stays up across all emitted items until
        // completion or error.
        if(isShowDialog) {
            DialogUIUtils.dismiss(dialog);
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if(isShowDialog) {
            DialogUIUtils.dismiss(dialog);
        }
        // Errors that are not ApiException never reach _onError. Streams composed with
        // RxSchedulers.schedule go through HttpResponseFunc before they arrive here.
        if (e instanceof ApiException) {
            _onError((ApiException) e);
        }
        e.printStackTrace();
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(ApiException error);

    /**
     * 清除缓存
     */
    public void clearParams(){
        // Writes an empty string under each of eleven keys, fetching the PreferenceUtil instance
        // again for every write.
        PreferenceUtil.getInstance(mContext).saveString("tokenSecret","");
        PreferenceUtil.getInstance(mContext).saveString("tokenSession","");
        PreferenceUtil.getInstance(mContext).saveString("merchId","");
        PreferenceUtil.getInstance(mContext).saveString("comId","");
        PreferenceUtil.getInstance(mContext).saveString("refId","");
        PreferenceUtil.getInstance(mContext).saveString("tenantId","");
        PreferenceUtil.getInstance(mContext).saveString("merInId","");
        PreferenceUtil.getInstance(mContext).saveString("pay","");
        PreferenceUtil.getInstance(mContext).saveString("end","");
        PreferenceUtil.getInstance(mContext).saveString("onlMerId","");
        PreferenceUtil.getInstance(mContext).saveString("photoUrl","");

    }

}
