/*
 * Connects UserFragment to its inflated view tree. The only constructor searches a given root for
 * twenty-seven views and stores each in a fragment field. Thirteen of those views also get a
 * debounced listener that calls the fragment's onViewClicked with the clicked view, and those
 * thirteen are also kept in members here. unbind() nulls every fragment field first, then uses
 * these members to remove the listeners. The root must already contain every id, or construction
 * throws; unbind() may run only once.
 */
package com.ralnonia.skb.mcms.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.rey.material.widget.Button;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/** Binds UserFragment's views by id and its clicks to onViewClicked; unbind() clears both. */
public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); when null, a repeated unbind() throws instead of touching fields again.
   */
  private UserFragment target;

  /**
   * This member and the twelve after it each hold a clickable view only so unbind() can remove its
   * listener once the fragment's typed field is gone.
   */
  private View tvS0NumView;

  private View btnDiscountView;

  private View btnCouponView;

  private View btnTradeLimitView;

  private View alMerchantInfoView;

  private View alBankCardView;

  private View alRBusinessesView;

  private View alModifyPwdView;

  private View alRyxGongzhonghaoView;

  private View alAppInfoView;

  private View btnLogoutView;

  private View alMsgView;

  private View alMccView;

  /**
   * There is no one-argument constructor, so the caller must pass the fragment's inflated root as
   * source; lookups search only that tree.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one call; they get no listener and no member here.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvLastNum = Utils.findRequiredViewAsType(source, R.id.tv_last_num, "field 'tvLastNum'", TextView.class);
    // Split into findRequiredView and castView so one View is both stored typed in the fragment
    // and kept untyped here. A view of another class under this id makes castView throw
    // IllegalStateException naming 'tvS0Num'.
    view = Utils.findRequiredView(source, R.id.tv_s0_num, "field 'tvS0Num' and method 'onViewClicked'");
    target.tvS0Num = Utils.castView(view, R.id.tv_s0_num, "field 'tvS0Num'", TextView.class);
    tvS0NumView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables its
    // shared flag. A double tap therefore reaches onViewClicked once, and so does a tap on two
    // rows at nearly the same time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_discount, "field 'btnDiscount' and method 'onViewClicked'");
    target.btnDiscount = Utils.castView(view, R.id.btn_discount, "field 'btnDiscount'", Button.class);
    btnDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvLastSoNum = Utils.findRequiredViewAsType(source, R.id.tv_last_so_num, "field 'tvLastSoNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_coupon, "field 'btnCoupon' and method 'onViewClicked'");
    target.btnCoupon = Utils.castView(view, R.id.btn_coupon, "field 'btnCoupon'", Button.class);
    btnCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The SeekBar gets no listener here; any change handling has to be set up by the fragment
    // itself.
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_trade_limit, "field 'btnTradeLimit' and method 'onViewClicked'");
    target.btnTradeLimit = Utils.castView(view, R.id.btn_trade_limit, "field 'btnTradeLimit'", Button.class);
    btnTradeLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_merchant_info, "field 'alMerchantInfo' and method 'onViewClicked'");
    // The row is cast to AutoRelativeLayout. If the layout uses another container class under this
    // id, binding fails at construction time, not when the row is first used.
    target.alMerchantInfo = Utils.castView(view, R.id.al_merchant_info, "field 'alMerchantInfo'", AutoRelativeLayout.class);
    alMerchantInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_bank_card, "field 'alBankCard' and method 'onViewClicked'");
    target.alBankCard = Utils.castView(view, R.id.al_bank_card, "field 'alBankCard'", AutoRelativeLayout.class);
    alBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_r_businesses, "field 'alRBusinesses' and method 'onViewClicked'");
    target.alRBusinesses = Utils.castView(view, R.id.al_r_businesses, "field 'alRBusinesses'", AutoRelativeLayout.class);
    alRBusinessesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_modify_pwd, "field 'alModifyPwd' and method 'onViewClicked'");
    target.alModifyPwd = Utils.castView(view, R.id.al_modify_pwd, "field 'alModifyPwd'", AutoRelativeLayout.class);
    alModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_ryx_gongzhonghao, "field 'alRyxGongzhonghao' and method 'onViewClicked'");
    target.alRyxGongzhonghao = Utils.castView(view, R.id.al_ryx_gongzhonghao, "field 'alRyxGongzhonghao'", AutoRelativeLayout.class);
    alRyxGongzhonghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_app_info, "field 'alAppInfo' and method 'onViewClicked'");
    target.alAppInfo = Utils.castView(view, R.id.al_app_info, "field 'alAppInfo'", AutoRelativeLayout.class);
    alAppInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Toolbar here is the support-library class, so the layout must use that widget under
    // R.id.main_toolbar or the cast throws.
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", AutoLinearLayout.class);
    // Field and id names differ here: userTop comes from R.id.ll_user_top and vipIcon from
    // R.id.iv_vip_medal, so a renamed id must be changed in these lookups.
    target.userTop = Utils.findRequiredViewAsType(source, R.id.ll_user_top, "field 'userTop'", AutoLinearLayout.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_medal, "field 'vipIcon'", ImageView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvMerchantCode = Utils.findRequiredViewAsType(source, R.id.tv_merchant_code, "field 'tvMerchantCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.al_msg, "field 'alMsg' and method 'onViewClicked'");
    target.alMsg = Utils.castView(view, R.id.al_msg, "field 'alMsg'", AutoRelativeLayout.class);
    alMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_mcc, "field 'alMcc' and method 'onViewClicked'");
    target.alMcc = Utils.castView(view, R.id.al_mcc, "field 'alMcc'", AutoRelativeLayout.class);
    alMccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // Bound as a plain View with no cast, so any view class under R.id.view_mcc_divider is
    // accepted.
    target.mccDivider = Utils.findRequiredView(source, R.id.view_mcc_divider, "field 'mccDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // A second unbind() finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-seven fragment fields are nulled, including the thirteen clickable ones, before
    // any listener is removed.
    target.titleName = null;
    target.ivIcon = null;
    target.tvLastNum = null;
    target.tvS0Num = null;
    target.btnDiscount = null;
    target.tvTotalNum = null;
    target.tvLastSoNum = null;
    target.btnCoupon = null;
    target.seek_bar = null;
    target.btnTradeLimit = null;
    target.alMerchantInfo = null;
    target.alBankCard = null;
    target.alRBusinesses = null;
    target.alModifyPwd = null;
    target.alRyxGongzhonghao = null;
    target.alAppInfo = null;
    target.btnLogout = null;
    target.mainToolbar = null;
    target.llSearch = null;
    target.userTop = null;
    target.vipIcon = null;
    target.tvMerchantName = null;
    target.tvMerchantCode = null;
    target.alMsg = null;
    target.alMcc = null;
    target.edtSearch = null;
    target.mccDivider = null;

    // Listeners are removed through these members rather than the fragment's fields, which were
    // nulled just above.
    tvS0NumView.setOnClickListener(null);
    tvS0NumView = null;
    btnDiscountView.setOnClickListener(null);
    btnDiscountView = null;
    btnCouponView.setOnClickListener(null);
    btnCouponView = null;
    btnTradeLimitView.setOnClickListener(null);
    btnTradeLimitView = null;
    alMerchantInfoView.setOnClickListener(null);
    alMerchantInfoView = null;
    alBankCardView.setOnClickListener(null);
    alBankCardView = null;
    alRBusinessesView.setOnClickListener(null);
    alRBusinessesView = null;
    alModifyPwdView.setOnClickListener(null);
    alModifyPwdView = null;
    alRyxGongzhonghaoView.setOnClickListener(null);
    alRyxGongzhonghaoView = null;
    alAppInfoView.setOnClickListener(null);
    alAppInfoView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    alMsgView.setOnClickListener(null);
    alMsgView = null;
    alMccView.setOnClickListener(null);
    alMccView = null;
  }
}
