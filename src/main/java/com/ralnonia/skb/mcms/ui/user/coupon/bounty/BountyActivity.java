/*
 * Hosts one BountyFragment at a time in frame_container, chosen by the selected tab. Each tab
 * switch builds a fresh fragment and replaces whatever was in the container. The fragment's "tag"
 * argument ("canDo", "notCanDo" or "overDate") tells it which set of rewards to show. No presenter
 * is used.
 */
package com.ralnonia.skb.mcms.ui.user.coupon.bounty;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.user.coupon.bounty.fragment.BountyFragment;

public class BountyActivity extends BaseActivity {


    @BindView(R.id.tab)
    TabLayout tab;
    /**
     * Holds the most recently created fragment; each showFragment call for positions 0 to 2
     * overwrites it.
     */
    BountyFragment bountyFragment;
    @BindView(R.id.frame_container)
    FrameLayout frameContainer;


    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName("我的奖励金");
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reselecting the current tab does nothing, so a page is rebuilt only when the
                // user moves to a different tab.
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Loads the first page directly so the container is filled on entry instead of waiting for
        // a tab selection event.
        showFragment(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bount;
    }

    @Override
    public BasePresenter newP() {
        return null;
    }

    /**
     * Maps tab position to a tag: 0 gives "canDo", 1 "notCanDo" and 2 "overDate". The same string
     * serves as both the fragment argument and its FragmentManager tag. Any other position commits
     * an empty transaction, and the current page stays.
     */
    private void showFragment(int positon) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        switch (positon) {
            case 0:
                bountyFragment = new BountyFragment();
                Bundle can_do_bundle = new Bundle();
                can_do_bundle.putString("tag", "canDo");
                bountyFragment.setArguments(can_do_bundle);
                transaction.replace(R.id.frame_container, bountyFragment, "canDo");
                break;
            case 1:
                bountyFragment = new BountyFragment();
                Bundle not_can_do_bundle = new Bundle();
                not_can_do_bundle.putString("tag", "notCanDo");
                bountyFragment.setArguments(not_can_do_bundle);
                transaction.replace(R.id.frame_container, bountyFragment, "notCanDo");
                break;
            case 2:
                bountyFragment = new BountyFragment();
                Bundle over_date_bundle = new Bundle();
                over_date_bundle.putString("tag", "overDate");
                bountyFragment.setArguments(over_date_bundle);
                transaction.replace(R.id.frame_container, bountyFragment, "overDate");
                break;
            default:
                break;
        }

        transaction.commit();
    }

}
