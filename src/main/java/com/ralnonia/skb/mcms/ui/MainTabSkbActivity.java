/*
 * Hosts the main screen as a pager, with swiping turned off, whose adapter serves pages from
 * mFragments (one home fragment), and handles a press-twice-to-exit back gesture. initData makes
 * the status bar translucent, then initFrag fills the list before initView attaches the adapter,
 * so the list exists before the pager asks for page 0.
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
import com.ralnonia.skb.mcms.ui.home.HomeSkbFragment;
import com.ralnonia.skb.mcms.ui.work.WorkFragment;
import com.ralnonia.skb.mcms.widget.NoTouchViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;

public class MainTabSkbActivity extends BaseActivity {


	@BindView(R.id.viewPager)
	NoTouchViewPager viewPager;

	List<Fragment> mFragments;
	HomeSkbFragment homeFragment;
	WorkFragment workFragment;
	static NavigationController mNavigationController;

	@Override
	public Object newP() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_maintabskb;
	}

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

	public void setThisStatusBar(int mColorId, boolean darkMode) {
		setStatusSelf(mColorId, darkMode);
	}

	public void setThisStatusBar(int mColorId, boolean darkMode, boolean isMainPage) {
		setStatusSelf(mColorId, darkMode, isMainPage);
	}

	/**
	 * Each fragment is created only if its field is still null, but the home fragment is appended
	 * on every call, so a second call would list it twice.
	 */
	private void initFrag() {
		if (null == mFragments) {
			mFragments = new ArrayList<>();
		}
		if (null == homeFragment) {
			homeFragment = new HomeSkbFragment();
		}
		if (null == workFragment) {
			workFragment = new WorkFragment();
		}

		mFragments.add(homeFragment);
	}

	public void initView() {
		viewPager.setAdapter(new McmsViewPagerAdapter(getSupportFragmentManager()));
		viewPager.setOffscreenPageLimit(1);
	}

	private class McmsViewPagerAdapter extends FragmentPagerAdapter {

		McmsViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return mFragments.get(position);
		}

		/**
		 * Fixed at one page, so only position 0 is ever read from mFragments.
		 */
		@Override
		public int getCount() {
			return 1;
		}
	}

	/**
	 * Time of the last back press that showed the exit prompt; 0 means none yet.
	 */
	private long exitTime = 0;

	@Override
	public void onBackPressed() {
		// Example: exitTime starts at 0, so the first press always prompts and stores the current
		// time; a second press 1500 ms later takes the else branch and exits, while one 2500 ms
		// later prompts again.
		if ((System.currentTimeMillis() - exitTime) > 2000) {
			LogUtil.showToast(MainTabSkbActivity.this, "再按一次退出程序");
			exitTime = System.currentTimeMillis();
		} else {
			// Blanks the saved access token before the screen finishes and the process is shut
			// down.
			PreferenceUtil.getInstance(this).saveString("meraccess_token", "");
			this.finish();
			System.exit(0);
			android.os.Process.killProcess(android.os.Process.myPid());
			RyxApplication.getInstance().exit();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mFragments.get(0).onResume();
	}
}
