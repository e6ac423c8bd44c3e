/*
 * Lists the merchant's authenticated credit cards and lets the user add one. initData sets the
 * status bar and calls initView, which wires the toolbar's add item to AuthCreditActivity and
 * attaches a CreditListAdapter backed by this activity's list. Every onResume builds a query from
 * two stored preference values and asks CreditListPresenter to fetch it; the presenter hands the
 * result to authSuc, which refills the list and switches between the list and the empty view.
 * Because the query runs in onResume, coming back from the add screen reloads the list.
 */
package com.ralnonia.skb.mcms.ui.home.auth.credits;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.CreditBean;
import com.ralnonia.skb.mcms.ui.home.auth.AuthCreditActivity;
import com.ralnonia.skb.mcms.ui.home.auth.credits.adapter.CreditListAdapter;
import com.ralnonia.skb.mcms.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 信用卡列表
 */
public class CreditListActivity extends BaseActivity<CreditListPresenter> {


    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.empty_layout)
    EmptyView emptyView;
    @BindView(R.id.tv_not_data)
    TextView tv_not_data;
    /**
     * Given to the adapter in initView; authSuc changes it only in place with clear and addAll and
     * then notifies the adapter.
     */
    private ArrayList<CreditBean.ListBean> list = new ArrayList<>();
    private CreditListAdapter creditListAdapter;


    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_list;
    }

    @Override
    public CreditListPresenter newP() {
        return new CreditListPresenter();
    }

    public void initView() {
        setTitleName("信用卡认证");
        mainToolbar.inflateMenu(R.menu.add_credit_menu);
        // Only the add_credit item opens AuthCreditActivity; other item ids do nothing.
        mainToolbar.setOnMenuItemClickListener(menuItem -> {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.add_credit) {
                //跳转信用卡认证
                Router.newIntent(this).to(AuthCreditActivity.class).launch();
            }
            // Returning false reports the click as not consumed.
            return false;
        });

        RecyclerViewHelper.init().setRVLinearLayout(this, recyclerview);
        creditListAdapter = new CreditListAdapter(list, this, R.layout.activity_credit_list_item);
        recyclerview.setAdapter(creditListAdapter);
        creditListAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        // Missing preferences fall back to empty strings, and the query is still sent with those
        // empty values.
        params.put("merInId", PreferenceUtil.getInstance(this).getString("merchCode", ""));
        params.put("loginName", PreferenceUtil.getInstance(this).getString("loginname", ""));
         getP().queryCredAuth(params);
    }

    /**
     * Called by the presenter on success. The list is cleared first, so a non-empty result
     * replaces the old rows rather than appending, e.g. 3 old cards and 2 new gives 2 rows. A null
     * bean clears the list but leaves visibility as it was, so a previously shown list becomes
     * empty.
     */
    public void authSuc(CreditBean bean) {
        list.clear();
        if (bean != null) {
            if (bean.getList() != null && bean.getList().size() > 0) {
                //列表显示
                recyclerview.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                list.addAll(bean.getList());
            } else {
                //无列表
                recyclerview.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setErrorType(4);
            }
        }
        // Runs on every path, including a null bean, so the cleared list is always redrawn.
        creditListAdapter.notifyDataSetChanged();

    }
}
