/*
 * Shows the settlement record list as the single page of a ViewPager and routes the toolbar's type
 * menu to that page's fragment. initData builds or recovers the fragment before initView, because
 * both the menu listener and the pager adapter read the fragment field.
 */
package com.ralnonia.skb.mcms.ui.work.record;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.work.record.bill.WorkBillRecordFragment;
import com.ralnonia.skb.mcms.widget.NoTouchViewPager;

public class SettlementRecordActivity extends BaseActivity {
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;

    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;
    /**
     * The menu listener, onResume and the adapter all use this field, and the adapter hands out
     * this same instance for its one page.
     */
    WorkBillRecordFragment fragment;
    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName("结算记录");
        initFrag();
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_record;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * FragmentPagerAdapter tags its pages as android:switcher:<pager id>:<position>, so after a
     * recreation the restored page 0 is found here and reused. Otherwise menu clicks and onResume
     * would reach a fresh fragment that is not on screen.
     */
    private void initFrag() {
        Fragment existing = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
        fragment = existing instanceof WorkBillRecordFragment
                ? (WorkBillRecordFragment) existing : new WorkBillRecordFragment();
    }

    public void initView() {
        mainToolbar.inflateMenu(R.menu.tradetype_menu);
        mainToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.item_type_all){
                fragment.showTypeDialog(item);
            }
            // Returning false leaves the menu click unconsumed after the type dialog is opened.
            return false;
        });
        viewPager.setAdapter(new McmsViewPagerAdapter(getSupportFragmentManager()));
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the fragment's onResume directly each time this activity resumes.
        fragment.onResume();
    }

    private class McmsViewPagerAdapter extends FragmentPagerAdapter {
        McmsViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragment;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
