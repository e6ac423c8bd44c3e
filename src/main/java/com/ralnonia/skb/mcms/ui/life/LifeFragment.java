/*
 * Drives the life tab. initData titles the toolbar, hides the search box, removes the navigation
 * icon and lays the toolbar out under a translucent status bar; checkDisplay then hides or shows
 * the online card entry from a saved menu map. onResume repeats the toolbar and status bar setup
 * when the tab is visible, delaying the status bar part by 200 ms. Button clicks open the online
 * card or car screens or show a toast. The host activity must be a MainTabActivity, since it is
 * cast to one.
 */
package com.ralnonia.skb.mcms.ui.life;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.DeviceUtils;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.life.car.WeiCheAct;
import com.ralnonia.skb.mcms.ui.life.card.OnlineCardActivity;
import com.ralnonia.skb.mcms.utils.ObjectSaveUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;

/**
 * 生活tab
 */
public class LifeFragment extends BaseLazyFragment {
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.homeleftImg)
    ImageView homeleftImg;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.ll_search)
    AutoLinearLayout llSearch;
    @BindView(R.id.view_card_divider)
    View cardDivider;
    @BindView(R.id.ll_online_card)
    AutoLinearLayout onlineCard;
    @BindView(R.id.btn_online_card)
    Button btnOnlineCard;
    @BindView(R.id.btn_commonweal)
    Button btnCommonweal;
    @BindView(R.id.btn_vip_integral)
    Button btnVipIntegral;
    @BindView(R.id.btn_vip_ruidou)
    Button btnVipRuidou;
    @BindView(R.id.al_vip_more)
    AutoLinearLayout alVipMore;
    @BindView(R.id.al_bianmin)
    AutoLinearLayout alBianmin;
    @BindView(R.id.btn_car)
    Button btnCar;

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText(getResources().getString(R.string.title_life));
        llSearch.setVisibility(View.GONE);
        mainToolbar.setNavigationIcon(null);
        resetToolbarLayoutParams();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS tells the window it draws the system bar backgrounds
        // itself, which lets the status bar colour set next take effect.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        StatusBarUtil.translucentStatusBar(getActivity(), true);
        ((MainTabActivity)getActivity()).setThisStatusBar(R.color.black, false, false);
        checkDisplay();
    }

    private void checkDisplay() {
        // readObject's result is cast unchecked to a String map. A null or empty map returns
        // early, leaving both views with the visibility the layout gives them.
        HashMap<String, String> check_menu = (HashMap<String, String>) ObjectSaveUtil.readObject(getActivity());

        if (check_menu == null || check_menu.isEmpty())
            return;
        // menu flag "0001" set to "1" hides the online card entry
        String isShow = MapUtil.getString(check_menu, "0001");
        // The same test drives the card entry and its divider, so they appear and vanish together.
        // A value of "1" makes both GONE, while "0" or any other string leaves both VISIBLE.
        onlineCard.setVisibility(isShow.equals("1") ? View.GONE : View.VISIBLE);
        cardDivider.setVisibility(isShow.equals("1") ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * The handled ids either open OnlineCardActivity or WeiCheAct through Router, or show a toast
     * through LogUtil.
     */
    @OnClick({R.id.btn_online_card, R.id.btn_car, R.id.btn_commonweal, R.id.ll_online_card, R.id.ll_bianminfuw, R.id.al_vip, R.id.ll_bianminfuw_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_online_card:
                Router.newIntent(getActivity())
                        .to(OnlineCardActivity.class)
                        .launch();
                break;
            case R.id.btn_commonweal:
                LogUtil.showToast(getContext(), "正在进行中，敬请期待！");
                break;
            case R.id.btn_car:
                Router.newIntent(getActivity())
                        .to(WeiCheAct.class)
                        .launch();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint keeps this from running while the tab is resumed but is not the one
        // on screen.
        if (getUserVisibleHint()) {
            LogUtil.showLog("resume---->life");
            resetToolbarLayoutParams();
            // After the 200 ms delay the fragment may have been detached, so getActivity is
            // checked for null before touching the window.
            new Handler().postDelayed(() -> {
                if (getActivity() != null){
                    StatusBarUtil.translucentStatusBar(getActivity(), true);
                    ((MainTabActivity)getActivity()).setThisStatusBar(R.color.black, false, false);
                }
            }, 200);
        }
    }

    private void resetToolbarLayoutParams() {
        if (mainToolbar != null) {
            // The cast needs the toolbar's parent to be a LinearLayout. The params object is
            // changed in place and set back below so that the new margin is applied.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainToolbar.getLayoutParams();
            if (getActivity() == null)
                return;
            int[] location = new int[2];
            mainToolbar.getLocationOnScreen(location);
            // When DeviceUtils.isMIUIRom reports true, the toolbar gets no top margin. Otherwise
            // it is pushed down by the status bar height, so that it does not sit behind the
            // translucent status bar.
            if (DeviceUtils.isMIUIRom())
                params.topMargin = 0;
            else
                params.topMargin = StatusBarUtil.getStatusBarHeight(getActivity());
            mainToolbar.setLayoutParams(params);
        }
    }

}
