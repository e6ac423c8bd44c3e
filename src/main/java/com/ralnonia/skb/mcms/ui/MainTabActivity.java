/*
 * Hosts the app's main screen: a four-item bottom tab bar bound to a view pager, whose pages come
 * from a fragment list built in the same tab order. initData makes the status bar translucent,
 * then initFrag fills the fragment list before initView builds the tabs and pager that read it. On
 * each tab change, and on the activity's own resume, the selected fragment's onResume is called
 * directly, and tab changes also set a status bar color per tab. A second back press within two
 * seconds clears the stored access token and ends the process.
 */
package com.ralnonia.skb.mcms.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.RyxApplication;
import com.ralnonia.skb.mcms.ui.life.LifeFragment;
import com.ralnonia.skb.mcms.ui.user.UserFragment;
import com.ralnonia.skb.mcms.ui.vip.VipCenterFragment;
import com.ralnonia.skb.mcms.ui.work.WorkFragment;
import com.ralnonia.skb.mcms.widget.NoTouchViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class MainTabActivity extends BaseActivity {


    @BindView(R.id.tab)
    PageNavigationView pageBottomTabLayout;
    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;

    /**
     * Static field; the pager adapter reads its item count, tying the number of pages to the
     * number of tab items.
     */
    static NavigationController mNavigationController;

    HomeNewFragment homeFragment;
    WorkFragment workFragment;
    LifeFragment lifeFragment;
    VipCenterFragment vipCenterFragment;
    UserFragment userFragment;

    /**
     * Order must match the tab items: index 0 home, 1 work, 2 life, 3 user.
     */
    List<Fragment> mFragments;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        initFrag();
        initView();
    }

    /**
     * 设置状态栏颜色
     *
     * @param color       状态栏颜色
     */
    public void setThisStatusBar(int color, boolean isWhite) {
        // Delegates to the base activity; HomeNewFragment calls this two-argument form when its
        // toolbar turns to the primary color.
        setStatusSelf(color, isWhite);
    }

    public void setThisStatusBar(int color, boolean isWhite, boolean isBlack) {
        // Same as above, but also forwards the isBlack flag to setStatusSelf.
        setStatusSelf(color, isWhite, isBlack);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintab;
    }

    @Override
    public Object newP() {
        return null;
    }

    private void initFrag() {
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }
        if (homeFragment == null) {
            homeFragment = new HomeNewFragment();
        }
        if (workFragment == null) {
            workFragment = new WorkFragment();
        }
        if (lifeFragment == null) {
            lifeFragment = new LifeFragment();
        }
        if (vipCenterFragment == null) {
            vipCenterFragment = new VipCenterFragment();
        }
        if (userFragment == null) {
            userFragment = new UserFragment();
        }
        // Added in the same order as the tab items in initView; the adapter maps each page
        // position straight to an index here.
        mFragments.add(homeFragment);
        mFragments.add(workFragment);
        mFragments.add(lifeFragment);
        mFragments.add(userFragment);
    }


    public void initView() {


        // Four tab items, each with an unselected and a selected icon; their count becomes the
        // pager's page count.
        mNavigationController = pageBottomTabLayout.material()
                .addItem(R.mipmap.icon_home_not_select, R.drawable.icon_home_select, "首页")
                .addItem(R.mipmap.icon_work_not_select, R.drawable.icon_work_select, "业务")
                .addItem(R.mipmap.icon_life_not_select, R.drawable.icon_life_select, "生活")
                .addItem(R.mipmap.icon_user_not_select, R.drawable.icon_user_select, "我的")
                .build();
        viewPager.setAdapter(new McmsViewPagerAdapter(getSupportFragmentManager()));
        // A limit of 4 keeps every page's fragment alive across tab switches, and the selection
        // listener below calls onResume by hand to refresh the chosen page.
        viewPager.setOffscreenPageLimit(4);
        mNavigationController.setupWithViewPager(viewPager);

        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Tab 0 leaves the status bar to the home fragment's own toolbar handling. Tabs 1
                // and 2 set black and tab 3 sets the primary color; tab 3 sets it before resuming
                // its fragment, the others after.
                switch (index) {
                    case 0:
                        mFragments.get(index).onResume();
                        break;
                    case 1:
                        mFragments.get(index).onResume();
                        setThisStatusBar(R.color.black, false);

                        break;
                    case 2:
                        mFragments.get(index).onResume();

                        setThisStatusBar(R.color.black, false);

                        break;
                    case 3:
                        setThisStatusBar(R.color.colorPrimary, false);
                        mFragments.get(index).onResume();

                        break;
                }
                LogUtil.showLog(">>>>>>>>>:" + index);
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }


    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press always shows the toast and stores its time t. A
        // press at t+1500 ms exits, while one at t+2500 ms only shows the toast again and restarts
        // the two-second window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            LogUtil.showToast(this, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            // Clears the saved token under "meraccess_token" before the activity finishes and the
            // process is ended.
            PreferenceUtil.getInstance(this).saveString("meraccess_token", "");
            finish();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
            RyxApplication.getInstance().exit();
        }
    }

    private class McmsViewPagerAdapter extends FragmentPagerAdapter {

        McmsViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Page count comes from the tab bar, so mFragments must hold at least that many
            // entries or getItem throws.
            return mNavigationController.getItemCount();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the fragment at the controller's selected index in mFragments.
        mFragments.get(mNavigationController.getSelected()).onResume();
    }
}
