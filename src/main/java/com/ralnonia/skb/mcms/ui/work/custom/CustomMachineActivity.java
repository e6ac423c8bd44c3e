/*
 * Shows data returned for the logged-in user in an expandable list. On setup it sends the saved
 * login name to CustomMachinePresenter, which calls back either queryCustMachineTranSuccess with
 * the data or queryCustMachineTranFail. A non-empty result fills the list with every group
 * expanded and kept open; an empty or null result hides the list and shows the empty view.
 */
package com.ralnonia.skb.mcms.ui.work.custom;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.CustMachineTranBean;
import com.ralnonia.skb.mcms.ui.work.custom.adapter.IndicatorExpandableListAdapter;
import com.ralnonia.skb.mcms.widget.EmptyView;

import java.util.HashMap;

public class CustomMachineActivity extends BaseActivity<CustomMachinePresenter> {

    @BindView(R.id.expandable_list)
    ExpandableListView expandableList;
    @BindView(R.id.empty_layout)
    EmptyView emptyView;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //沉浸状态栏
        StatusBarUtil.translucentStatusBar(this,true);
        setTitleName(getString(R.string.title_custom_machine));
        HashMap<String, String> map = new HashMap<>();
        // An empty string is sent as the login name if none was saved.
        String loginName = PreferenceUtil.getInstance(this).getString("loginname", "");
        map.put("loginName", loginName);
        getP().queryCustMachineTran(map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_machine;
    }

    @Override
    public CustomMachinePresenter newP() {
        return new CustomMachinePresenter();
    }

    public void queryCustMachineTranSuccess(CustMachineTranBean bean) {
        // A null bean, a null list and a zero-size list all take the empty branch below.
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            expandableList.setVisibility(View.VISIBLE);
            emptyView.dismiss();
            IndicatorExpandableListAdapter adapter = new IndicatorExpandableListAdapter(bean);
            expandableList.setAdapter(adapter);
            expandableList.setGroupIndicator(null);
            //设置全部展开
            for (int i = 0; i < bean.getList().size(); i++) {
                expandableList.expandGroup(i);
            }
            expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                    // Returning true consumes the group click, so groups cannot be collapsed once
                    // expanded.
                    return true;
                }
            });
        } else {
            expandableList.setVisibility(View.GONE);
            emptyView.setErrorType(4);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void queryCustMachineTranFail(String msg) {
        LogUtil.showToast(this, "请求失败");
    }
}
