/*
 * Runs a fragment's first data load once per view. onViewCreated marks the view ready,
 * setUserVisibleHint reports visibility, and lazyLoad, called from both, runs initData only when
 * both hold and it has not run yet. onDestroyView clears both flags, so a rebuilt view loads
 * again. The presenter from getP lives until onDestroy, where it is detached.
 */
package com.ralnonia.common.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnonia.common.kit.KnifeKit;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment counterpart of BaseActivity. Its view is inflated from getLayoutId and bound, and
 * initData runs once, the first time the view exists while the fragment is visible to the user
 * (a ViewPager page that is not selected waits until it is).
 */
public abstract class BaseLazyFragment<P extends IPresent> extends RxFragment implements IView<P> {
    /**
     * Set only when the fragment is attached to an Activity; getP hands it to the presenter as it
     * is.
     */
    protected Activity context;
    protected View rootView;
    private Unbinder unbinder;
    private P p;
    private boolean prepared;
    private boolean loaded;
    private Bundle savedState;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        if (ctx instanceof Activity) {
            context = (Activity) ctx;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 or less inflates nothing and returns null; the framework then does not
        // call onViewCreated, so initData never runs.
        if (getLayoutId() > 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            bindUI(rootView);
            bindEvent();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for initData, which may run later from setUserVisibleHint, when no bundle is passed
        // in.
        savedState = savedInstanceState;
        prepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May arrive before the view exists; prepared is still false then, and the load happens
        // from onViewCreated instead.
        lazyLoad();
    }

    private void lazyLoad() {
        if (prepared && !loaded && getUserVisibleHint()) {
            // Set before calling initData, so a nested lazyLoad from inside it does nothing.
            loaded = true;
            initData(savedState);
        }
    }

    @Override
    public void bindUI(View rootView) {
        unbinder = KnifeKit.bind(this, rootView);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    public P getP() {
        // Built on first use by newP and attached with the stored activity; if newP returns null,
        // the next call tries again.
        if (p == null) {
            p = newP();
            if (p != null) {
                p.attachV(this, context);
            }
        }
        return p;
    }

    public RxPermissions getRxPermissions() {
        // A new instance on every call, with logging turned on.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.setLogging(true);
        return rxPermissions;
    }

    /**
     * The back key, forwarded by an activity that hands it to its current page; nothing by
     * default.
     */
    public void onBackPressed() {
    }

    public String getEditText(EditText et) {
        return et.getText().toString().trim();
    }

    public String getTextView(TextView tv) {
        return tv.getText().toString().trim();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            KnifeKit.unbind(unbinder);
            unbinder = null;
        }
        // Reset so a view rebuilt after the fragment comes back from the back stack loads its data
        // again.
        prepared = false;
        loaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (p != null) {
            p.detachV();
        }
        // Cleared so a later getP builds and attaches a new presenter.
        p = null;
    }
}
