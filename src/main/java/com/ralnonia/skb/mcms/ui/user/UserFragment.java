/*
 * Builds the merchant user tab. It shows the stored merchant name and code, plus a read-only
 * progress bar and amount texts filled from the S0 amount request, and a set of rows and buttons
 * that each open another screen. initData and onResume both ask UserPresenter for the amount
 * through getCkxe and reload the shop info, and the presenter answers asynchronously through
 * getCkxeSuccess. Logout runs from a confirm dialog to UserPresenter.requestLogOut and then to
 * requestLogOutSuccess, which clears the saved token and restarts at the login screen. Local data
 * comes from PreferenceUtil keys and from a menu map kept by ObjectSaveUtil.
 */
package com.ralnonia.skb.mcms.ui.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.S0Bean;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.login.LoginActivity;
import com.ralnonia.skb.mcms.ui.user.bank.ChangeCardActivity;
import com.ralnonia.skb.mcms.ui.user.changepwd.ChangePwActivity;
import com.ralnonia.skb.mcms.ui.user.coupon.CouponMainActivity;
import com.ralnonia.skb.mcms.ui.user.discount.DiscountActivity;
import com.ralnonia.skb.mcms.ui.user.limit.TradeLimitActivity;
import com.ralnonia.skb.mcms.ui.user.notice.MineNoticeActivity;
import com.ralnonia.skb.mcms.ui.user.rb.RBusinessesActivity;
import com.ralnonia.skb.mcms.ui.user.shop.ShopInfoActivity;
import com.ralnonia.skb.mcms.ui.user.version.VersionActivity;
import com.ralnonia.skb.mcms.ui.weixin.WeixinActivity;
import com.ralnonia.skb.mcms.ui.work.mcc.ChangeMccAct;
import com.ralnonia.skb.mcms.utils.ObjectSaveUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;

public class UserFragment extends BaseLazyFragment<UserPresenter> {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_last_num)
    TextView tvLastNum;
    @BindView(R.id.tv_s0_num)
    TextView tvS0Num;
    @BindView(R.id.btn_discount)
    Button btnDiscount;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_last_so_num)
    TextView tvLastSoNum;
    @BindView(R.id.btn_coupon)
    Button btnCoupon;
    /**
     * Only displays the used share of the total amount: initData blocks touches on it, and
     * getCkxeSuccess sets its max and progress.
     */
    @BindView(R.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R.id.btn_trade_limit)
    Button btnTradeLimit;
    @BindView(R.id.al_merchant_info)
    AutoRelativeLayout alMerchantInfo;
    @BindView(R.id.al_bank_card)
    AutoRelativeLayout alBankCard;
    @BindView(R.id.al_r_businesses)
    AutoRelativeLayout alRBusinesses;
    @BindView(R.id.al_modify_pwd)
    AutoRelativeLayout alModifyPwd;
    @BindView(R.id.al_ryx_gongzhonghao)
    AutoRelativeLayout alRyxGongzhonghao;
    @BindView(R.id.al_app_info)
    AutoRelativeLayout alAppInfo;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.ll_search)
    AutoLinearLayout llSearch;
    @BindView(R.id.ll_user_top)
    AutoLinearLayout userTop;
    @BindView(R.id.iv_vip_medal)
    ImageView vipIcon;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_merchant_code)
    TextView tvMerchantCode;
    @BindView(R.id.al_msg)
    AutoRelativeLayout alMsg;
    @BindView(R.id.al_mcc)
    AutoRelativeLayout alMcc;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.view_mcc_divider)
    View mccDivider;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText(getResources().getString(R.string.title_user));
        llSearch.setVisibility(View.GONE);
        mainToolbar.setNavigationIcon(null);
        // Returning true consumes every touch, so the user cannot drag the thumb, and the bar
        // moves only when getCkxeSuccess sets it.
        seek_bar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //返回false表示可以操作，true表示禁止操作
                return true;
            }
        });
        // The request is asynchronous, so the amount texts and bar keep their layout defaults
        // until getCkxeSuccess runs; on failure the presenter only shows a toast.
        getP().getCkxe();

        setShopInfo();
        checkDisplay();
        ((MainTabActivity) getActivity()).setThisStatusBar(R.color.colorPrimary,false);
        StatusBarUtil.translucentStatusBar(getActivity(), true);
    }

    /**
     *  根据保存的菜单配置显示/隐藏修改mcc菜单
     */
    private void checkDisplay() {
        // The saved object is cast straight to a String map; when it is null or empty, the mcc row
        // and divider keep the visibility the layout gives them.
        HashMap<String, String>  check_menu  =(HashMap<String, String>) ObjectSaveUtil.readObject(getActivity());
        if (check_menu!=null&&!check_menu.isEmpty()){
            String isShow = MapUtil.getString(check_menu, "0002");
            // A value of "1" under key "0002" hides both the row and its divider, and any other
            // value shows both, so the two always change together.
            alMcc.setVisibility(isShow.equals("1")? View.GONE:View.VISIBLE);
            mccDivider.setVisibility(isShow.equals("1")?View.GONE:View.VISIBLE);
        }
    }


    @Override
    public UserPresenter newP() {
        return new UserPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The refresh runs only while the user-visible hint is true, so a resume while this tab is
        // hidden sends no amount request.
        if (getUserVisibleHint()) {
            LogUtil.showLog("resume---->user");
            // A null view means the views are not bound yet, and setShopInfo would fail on the
            // null TextView; the delayed status bar work below still runs either way.
            if (tvMerchantCode != null) {
                getP().getCkxe();
                setShopInfo();
            }
            // The status bar is reapplied 200 ms later, and the activity check skips that step if
            // the fragment has been detached in the meantime.
            final Handler close_handle = new Handler();
            close_handle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        StatusBarUtil.translucentStatusBar(getActivity(), true);
                        ((MainTabActivity) getActivity()).setThisStatusBar(R.color.colorPrimary,false);
                    }
                }
            }, 200);
        }
    }


    //从本地取商户号和名字
    private void setShopInfo() {
        // Missing keys give empty strings, so with nothing saved the code line shows only the
        // "商户号：" prefix and the name is blank.
        String merchCode = PreferenceUtil.getInstance(getContext()).getString("merchCode", "");
        tvMerchantCode.setText("商户号："+merchCode);
        String merchName = PreferenceUtil.getInstance(getContext()).getString("name", "");
        tvMerchantName.setText(merchName);
    }

    @OnClick({R.id.btn_discount, R.id.btn_trade_limit,
            R.id.al_merchant_info, R.id.al_bank_card, R.id.al_r_businesses,
            R.id.al_modify_pwd, R.id.al_ryx_gongzhonghao, R.id.btn_coupon,
            R.id.al_app_info,R.id.btn_logout,R.id.al_msg,R.id.al_mcc,R.id.tv_s0_num})
    public void onViewClicked(View view) {
        // Each navigation case opens one screen through Router with no extras, so the target
        // screen loads its own data.
        switch (view.getId()) {
            case R.id.tv_s0_num:
                break;
            case R.id.btn_discount:
                Router.newIntent(getActivity()).to(DiscountActivity.class).launch();
                break;
            case R.id.btn_trade_limit:
                Router.newIntent(getActivity()).to(TradeLimitActivity.class).launch();
                break;
            case R.id.btn_coupon:
                Router.newIntent(getActivity()).to(CouponMainActivity.class).launch();
                break;
            case R.id.al_merchant_info:
                Router.newIntent(getActivity()).to(ShopInfoActivity.class).launch();
                break;
            case R.id.al_bank_card:
                Router.newIntent(getActivity()).to(ChangeCardActivity.class).launch();
                break;
            case R.id.al_r_businesses:
                Router.newIntent(getActivity()).to(RBusinessesActivity.class).launch();
                break;
            case R.id.al_modify_pwd:
                Router.newIntent(getActivity()).to(ChangePwActivity.class).launch();
                break;
            case R.id.al_mcc:
                Router.newIntent(getActivity()).to(ChangeMccAct.class).launch();
                break;
            case R.id.al_ryx_gongzhonghao:
                Router.newIntent(getActivity()).to(WeixinActivity.class).launch();
                break;

            case R.id.al_app_info:
                Router.newIntent(getActivity()).to(VersionActivity.class).launch();
                break;
            case R.id.al_msg:
                Router.newIntent(getActivity()).to(MineNoticeActivity.class).launch();
                break;

            // The logout request is sent only after the confirm button; the cancel button only
            // dismisses the dialog.
            case R.id.btn_logout:
                //弹框确认退出登录
                CommonDialog.showSimpleDialog(getContext(), "温馨提示"
                        , "您确定要退出示例应用吗？", "确认", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Sends the username saved under "username", or an empty string if none
                        // was stored.
                        String userName = PreferenceUtil.getInstance(getContext()).getString("username", "");
                        getP().requestLogOut(userName);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, true).show();
                break;

        }
    }

    /**
     * 退出成功回调
     *
     * @param result
     */
    public void requestLogOutSuccess(Object result) {
        // UserPresenter calls this only after the logout request succeeds; the result object
        // itself is not read.
        LogUtil.showToast(getActivity(), "退出成功!");
        doExit();
    }

    // 退出成功后跳转
    private void doExit() {
        //清除已经保存的自动登录信息
        PreferenceUtil.getInstance(getActivity()).saveString("meraccess_token", "");
        // Clearing the task and starting a new one removes MainTabActivity and the other screens
        // from the back stack, so Back from login cannot return here.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);

    }

    /**
     * S0额度回调
     *
     * @param s0Bean
     */
    public void getCkxeSuccess(S0Bean s0Bean) {
        String totalXe = s0Bean.getTotalXe();
        // Both amounts arrive as decimal strings: the texts keep two decimals while the bar uses
        // truncated ints. For example, total "5000.75" and remaining "1200.5" show "5000.75元" and
        // "1200.50元", and set max 5000 and progress 5000 - 1200 = 3800.
        int totalXe_int = (int) Double.parseDouble(totalXe);
        tvTotalNum.setText(String.format("%.2f", Double.parseDouble(totalXe)) + "元");
        String remainXe = s0Bean.getRemainXe();
        int remainXe_int = (int) Double.parseDouble(remainXe);
        tvLastNum.setText(String.format("%.2f", Double.parseDouble(remainXe)) + "元");
        //已用额度
        int seek_bar_int = totalXe_int - remainXe_int;
        seek_bar.setMax(totalXe_int);
        seek_bar.setProgress(seek_bar_int);
    }

    /**
     * 重新设置Toolbar布局参数
     */
    private void resetToolbarLayoutParams() {
        // Places the top block below the status bar with a top margin equal to the status bar's
        // height, replacing userTop's layout params with a full-width, wrap-height set.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) layoutParams).topMargin = StatusBarUtil.getStatusBarHeight(getActivity());
        userTop.setLayoutParams(layoutParams);
    }


}
