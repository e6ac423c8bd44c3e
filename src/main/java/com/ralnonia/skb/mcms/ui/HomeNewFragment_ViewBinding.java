/*
 * Connects HomeNewFragment to its inflated layout. The constructor finds each view by id inside
 * source and assigns it to the fragment's field. For nine of those views it also registers a
 * debounced click listener that calls the fragment's onViewClicked. Those nine views are also kept
 * in private fields, because unbind nulls the fragment's fields first and then still needs the
 * views to remove the listeners. Construct it only once the layout is inflated, and unbind it
 * exactly once; a second call throws.
 */
package com.ralnonia.skb.mcms.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.widget.MyScrollView;
import com.ralnonia.skb.mcms.widget.SimpleHttpImgBanner;
import com.ralnonia.skb.mcms.widget.SimpleTextBanner;
import com.rey.material.widget.Button;
import com.zhy.autolayout.AutoLinearLayout;

/** Binds HomeNewFragment's views by id and its clicks to onViewClicked; unbind() clears both. */
public class HomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as bindings already cleared.
   */
  private HomeNewFragment target;

  /**
   * Each of the nine ...View fields holds a clickable view apart from the fragment's field, so
   * unbind can still detach its listener after that field is nulled.
   */
  private View onlineCardView;

  private View alMsgView;

  private View alBianminView;

  private View alGyView;

  private View btnOnlineCardView;

  private View btnVipRuidouView;

  private View btnVipIntegralView;

  private View btnCarView;

  private View btnCommonwealView;

  /**
   * Only the two-argument form exists. A fragment has no window of its own, so source must be the
   * root view to search.
   */
  @UiThread
  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    // Throws IllegalStateException naming edtSearch when the id is missing from source or the view
    // is not an EditText, so every id looked up here must exist in the layout.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.sibSimpleHttp = Utils.findRequiredViewAsType(source, R.id.sib_simple_http, "field 'sibSimpleHttp'", SimpleHttpImgBanner.class);
    // Clickable views are found untyped and then cast, so the same View can both fill onlineCard
    // and take the listener.
    view = Utils.findRequiredView(source, R.id.ll_online_card, "field 'onlineCard' and method 'onViewClicked'");
    target.onlineCard = Utils.castView(view, R.id.ll_online_card, "field 'onlineCard'", AutoLinearLayout.class);
    onlineCardView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the re-enable step
    // posted by the last accepted click has run on the main thread, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view as p0, so onViewClicked
        // has to branch on that view.
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, with no type check.
    target.cardDivider = Utils.findRequiredView(source, R.id.view_card_divider, "field 'cardDivider'");
    view = Utils.findRequiredView(source, R.id.al_msg, "field 'alMsg' and method 'onViewClicked'");
    target.alMsg = Utils.castView(view, R.id.al_msg, "field 'alMsg'", AutoLinearLayout.class);
    alMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_bianmin, "field 'alBianmin' and method 'onViewClicked'");
    target.alBianmin = Utils.castView(view, R.id.al_bianmin, "field 'alBianmin'", AutoLinearLayout.class);
    alBianminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_gy, "field 'alGy' and method 'onViewClicked'");
    target.alGy = Utils.castView(view, R.id.al_gy, "field 'alGy'", AutoLinearLayout.class);
    alGyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // stb, like edtSearch and sibSimpleHttp, gets no listener.
    target.stb = Utils.findRequiredViewAsType(source, R.id.stb, "field 'stb'", SimpleTextBanner.class);
    view = Utils.findRequiredView(source, R.id.btn_online_card, "field 'btnOnlineCard' and method 'onViewClicked'");
    target.btnOnlineCard = Utils.castView(view, R.id.btn_online_card, "field 'btnOnlineCard'", Button.class);
    btnOnlineCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip_ruidou, "field 'btnVipRuidou' and method 'onViewClicked'");
    target.btnVipRuidou = Utils.castView(view, R.id.btn_vip_ruidou, "field 'btnVipRuidou'", Button.class);
    btnVipRuidouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip_integral, "field 'btnVipIntegral' and method 'onViewClicked'");
    target.btnVipIntegral = Utils.castView(view, R.id.btn_vip_integral, "field 'btnVipIntegral'", Button.class);
    btnVipIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from alVipMore through mainToolbar are bound as fields only; clicks on them do not
    // go through this class.
    target.alVipMore = Utils.findRequiredViewAsType(source, R.id.al_vip_more, "field 'alVipMore'", AutoLinearLayout.class);
    target.alFinanceMore = Utils.findRequiredViewAsType(source, R.id.al_finance_more, "field 'alFinanceMore'", AutoLinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRecyclerView'", RecyclerView.class);
    target.scrollHome = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'scrollHome'", MyScrollView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_car, "field 'btnCar' and method 'onViewClicked'");
    target.btnCar = Utils.castView(view, R.id.btn_car, "field 'btnCar'", Button.class);
    btnCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commonweal, "field 'btnCommonweal' and method 'onViewClicked'");
    target.btnCommonweal = Utils.castView(view, R.id.btn_commonweal, "field 'btnCommonweal'", Button.class);
    btnCommonwealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleName is the last lookup; a failed lookup anywhere earlier leaves the constructor before
    // reaching it.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target, then clears this.target before anything else, so a repeated unbind throws
    // at the null check instead of touching the views twice.
    HomeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops all nineteen view references the constructor set on the fragment.
    target.edtSearch = null;
    target.sibSimpleHttp = null;
    target.onlineCard = null;
    target.cardDivider = null;
    target.alMsg = null;
    target.alBianmin = null;
    target.alGy = null;
    target.stb = null;
    target.btnOnlineCard = null;
    target.btnVipRuidou = null;
    target.btnVipIntegral = null;
    target.alVipMore = null;
    target.alFinanceMore = null;
    target.mRecyclerView = null;
    target.scrollHome = null;
    target.mainToolbar = null;
    target.btnCar = null;
    target.btnCommonweal = null;
    target.titleName = null;

    // Listeners are detached through the kept views, since the fragment's fields are null by now;
    // each kept reference is then dropped.
    onlineCardView.setOnClickListener(null);
    onlineCardView = null;
    alMsgView.setOnClickListener(null);
    alMsgView = null;
    alBianminView.setOnClickListener(null);
    alBianminView = null;
    alGyView.setOnClickListener(null);
    alGyView = null;
    btnOnlineCardView.setOnClickListener(null);
    btnOnlineCardView = null;
    btnVipRuidouView.setOnClickListener(null);
    btnVipRuidouView = null;
    btnVipIntegralView.setOnClickListener(null);
    btnVipIntegralView = null;
    btnCarView.setOnClickListener(null);
    btnCarView = null;
    btnCommonwealView.setOnClickListener(null);
    btnCommonwealView = null;
  }
}
