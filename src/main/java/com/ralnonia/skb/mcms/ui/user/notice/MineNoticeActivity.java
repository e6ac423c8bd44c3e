/*
 * Shows the notices screen: a tab strip whose two labels may carry unread counts, and a container
 * holding one notice list fragment at a time. initData builds both tabs and hooks the listener,
 * and each selection swaps a newly created fragment into the container through a replace
 * transaction. No presenter is used, as newP returns null, and no options menu is set.
 */
package com.ralnonia.skb.mcms.ui.user.notice;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.user.notice.common.CommonNoticeFragment;
import com.ralnonia.skb.mcms.ui.user.notice.personal.PersonalNoticeFragment;

/**
 * 消息公告: two tabs, common notices (type "01") and personal notices (type "02"). The optional
 * int extras "common_count" and "personal_count" are unread counts shown beside the tab names.
 * The selected tab's list fragment replaces the previous one, so it loads afresh on every
 * switch.
 */
public class MineNoticeActivity extends BaseActivity {
    /**
     * Read with a default of 0, so a missing extra shows the tab name with no count.
     */
    public static final String EXTRA_COMMON_COUNT = "common_count";
    public static final String EXTRA_PERSONAL_COUNT = "personal_count";

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_notice;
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
        setTitleName(getString(R.string.notice_title));
        int commonCount = getIntent().getIntExtra(EXTRA_COMMON_COUNT, 0);
        int personalCount = getIntent().getIntExtra(EXTRA_PERSONAL_COUNT, 0);

        TabLayout tab = findViewById(R.id.tab_notice);
        tab.addTab(tab.newTab().setText(tabText(R.string.notice_tab_common, commonCount)));
        tab.addTab(tab.newTab().setText(tabText(R.string.notice_tab_personal, personalCount)));
        // The listener is added after both tabs exist, so TabLayout's automatic selection of the
        // first added tab does not reach showFragment; the first list is shown explicitly below.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
            }

            // Left empty: tapping the already open tab keeps the current fragment and does not
            // reload it.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // After a re-creation the fragment manager restores the shown list itself.
        if (savedInstanceState == null) {
            showFragment(0);
        }
    }

    /**
     * A positive count goes through the notice_tab_unread format with the name and the count as
     * its two arguments; a count of 0 or below returns the bare name.
     */
    private String tabText(int nameRes, int unread) {
        String name = getString(nameRes);
        return unread > 0 ? getString(R.string.notice_tab_unread, name, unread) : name;
    }

    private void showFragment(int position) {
        // Any position other than 0 gives the personal list, which with two tabs means position 1.
        Fragment fragment = position == 0 ? new CommonNoticeFragment() : new PersonalNoticeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_notice_container, fragment);
        // commit only schedules the swap on the main thread, and it throws if the activity's state
        // has already been saved.
        transaction.commit();
    }
}
