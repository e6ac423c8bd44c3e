/*
 * Hosts one WorkRecordTabFragment in a frame under the business search title, with the search bar
 * hidden. The activity closes itself when a record_finish event arrives through mRxManager.
 */
package com.ralnonia.skb.mcms.ui.work.record;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.zhy.autolayout.AutoLinearLayout;

public class WorkRecordActivity extends BaseActivity {

    @BindView(R.id.ll_search)
    AutoLinearLayout llSearch;
    private WorkRecordTabFragment mWorkRecordTabFrg;
    private FragmentManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_search;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName(getString(R.string.title_business_search));
        llSearch.setVisibility(View.GONE);
        manager = getSupportFragmentManager();
        // Index 0 reaches the tab fragment as the string argument tag when the fragment is first
        // created.
        showFragment(0);

        // The event payload is ignored; any record_finish event finishes this activity.
        mRxManager.on("record_finish", o -> {
            finish();
        });
    }

    private void showFragment(int index) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", "" + index);
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding and then showing happen in one transaction, so an existing fragment ends up
        // visible.
        hideFragment(transaction);
        // The fragment and its arguments are created only once. Later calls just show it, so a
        // different index then has no effect.
        if (mWorkRecordTabFrg == null) {
            mWorkRecordTabFrg = new WorkRecordTabFragment();
            mWorkRecordTabFrg.setArguments(bundle);
            transaction.add(R.id.frameLayoutparent, mWorkRecordTabFrg);
        } else {
            transaction.show(mWorkRecordTabFrg);
        }
        transaction.commit();
    }

    public void hideFragment(FragmentTransaction ft) {
        //如果不为空，就先隐藏起来
        if (mWorkRecordTabFrg != null) {
            ft.hide(mWorkRecordTabFrg);
        }
    }
}
