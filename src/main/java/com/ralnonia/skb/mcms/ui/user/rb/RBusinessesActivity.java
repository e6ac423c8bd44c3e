package com.ralnonia.skb.mcms.ui.user.rb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.ChgMerInfoBean;
import com.ralnonia.skb.mcms.entity.MerBean;
import com.ralnonia.skb.mcms.ui.user.rb.add.AddBusinessesActivity;
import com.ralnonia.skb.mcms.ui.user.rb.adapter.BusinessesAdapter;
import com.ralnonia.skb.mcms.utils.Constants;
import com.ralnonia.skb.mcms.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 关联商户: the merchants bound to this login. The current merchant (the stored "merchCode") is
 * marked; checking another row switches the login to that merchant, the unbind button removes a
 * binding, and the add button opens AddBusinessesActivity, after which the list is reloaded.
 */
public class RBusinessesActivity extends BaseActivity<RBusinessesPresenter> {

    private RecyclerView rvBusinesses;
    private EmptyView emptyView;
    private BusinessesAdapter mAdapter;
    private final ArrayList<MerBean.DataBean> merList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_r_businesses;
    }

    @Override
    public RBusinessesPresenter newP() {
        return new RBusinessesPresenter();
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName(getString(R.string.rb_title));
        rvBusinesses = getView(R.id.rv_businesses);
        emptyView = getView(R.id.empty_layout);

        RecyclerViewHelper.init().setRVLinearLayout(this, rvBusinesses);
        mAdapter = new BusinessesAdapter(merList, this, R.layout.item_r_businesses);
        mAdapter.setOnCheckedClickListener((view, position, data) -> {
            // Only a check asks for a switch; the adapter also reports unchecks (e.g. when a
            // recycled row is reset).
            if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) {
                MerBean.DataBean item = (MerBean.DataBean) data;
                HashMap<String, String> map = new HashMap<>();
                map.put("merCode", item.getMerCode());
                getP().chgMerInfo(map);
            }
        });
        mAdapter.setOnUnbindClickListener((view, position, data) -> confirmUnbind((MerBean.DataBean) data));
        rvBusinesses.setAdapter(mAdapter);

        getView(R.id.btn_add_businesses).setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddBusinessesActivity.class), Constants.GLSH_REQUEST_CODE));

        getP().requestMerList();
    }

    /**
     * Unbinding asks for confirmation first.
     */
    private void confirmUnbind(MerBean.DataBean item) {
        CommonDialog.showSimpleDialog(this, "温馨提示", getString(R.string.rb_unbind_confirm, item.getMerName()),
                "确认", "取消", (dialog, which) -> {
                    dialog.dismiss();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("merCode", item.getMerCode());
                    getP().unbindMerInfo(map);
                }, (dialog, which) -> dialog.dismiss(), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A merchant was added: reload so it shows in the list.
        if (requestCode == Constants.GLSH_REQUEST_CODE && resultCode == Constants.GLSH_RESULT_CODE) {
            getP().requestMerList();
        }
    }

    public void merListSuccess(MerBean bean) {
        merList.clear();
        if (bean != null && bean.getData() != null) {
            merList.addAll(bean.getData());
        }
        mAdapter.notifyDataSetChanged();
        if (merList.isEmpty()) {
            emptyView.setErrorType(EmptyView.NODATA);
            emptyView.setVisibility(View.VISIBLE);
            rvBusinesses.setVisibility(View.GONE);
        } else {
            emptyView.dismiss();
            rvBusinesses.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The login now belongs to the chosen merchant: its token and identity replace the stored
     * ones, as after a login, and the list is redrawn with the new current merchant.
     */
    public void chgMerInfoSuccess(ChgMerInfoBean bean) {
        if (bean == null) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        PreferenceUtil preference = PreferenceUtil.getInstance(this);
        preference.saveString("meraccess_token", bean.getMeraccess_token());
        preference.saveString("username", bean.getLoginname());
        preference.saveString("merchCode", bean.getMerchCode());
        preference.saveString("merInId", bean.getMerInId());
        preference.saveString("loginname", bean.getLoginname());
        preference.saveString("name", bean.getName());
        preference.saveString("isRestore", bean.getIsRestore());
        LogUtil.showToast(this, getString(R.string.rb_change_success, bean.getMerchCode()));
        mAdapter.notifyDataSetChanged();
    }

    public void chgMerInfoFail() {
        mAdapter.notifyDataSetChanged();
    }

    public void unbindMerInfoSuccess() {
        LogUtil.showToast(this, getString(R.string.rb_unbind_success));
        getP().requestMerList();
    }
}
