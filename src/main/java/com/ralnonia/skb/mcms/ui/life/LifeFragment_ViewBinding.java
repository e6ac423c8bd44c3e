/*
 * Connects a LifeFragment to an inflated view tree. The constructor finds each view by id and
 * assigns most of them to the fragment's fields. It attaches click listeners that all forward to
 * one onViewClicked(View) handler, which must dispatch on the clicked view. Some views are
 * clickable without a field, and some fields get no listener. Only a two-argument constructor
 * exists, so the caller supplies the root view, and unbind() must be called once when those views
 * are discarded.
 */
package com.ralnonia.skb.mcms.ui.life;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.rey.material.widget.Button;
import com.zhy.autolayout.AutoLinearLayout;

/** Binds LifeFragment's views by id and its clicks to onViewClicked; unbind() clears both. */
public class LifeFragment_ViewBinding implements Unbinder {
  private LifeFragment target;

  /**
   * These private fields keep each clickable view so unbind() can detach its listener; for the
   * three click-only views they are the only reference this binding holds.
   */
  private View onlineCardView;

  private View btnOnlineCardView;

  private View btnCommonwealView;

  private View btnCarView;

  private View llBianminfuwView;

  private View alVipView;

  private View llBianminfuwBackView;

  @UiThread
  public LifeFragment_ViewBinding(final LifeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment field where there
    // is one, then given its listener.
    View view;
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.homeleftImg = Utils.findRequiredViewAsType(source, R.id.homeleftImg, "field 'homeleftImg'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", AutoLinearLayout.class);
    // Stored as a plain View, so no cast is done and any view type under this id is accepted.
    target.cardDivider = Utils.findRequiredView(source, R.id.view_card_divider, "field 'cardDivider'");
    view = Utils.findRequiredView(source, R.id.ll_online_card, "field 'onlineCard' and method 'onViewClicked'");
    // castView throws if the view at this id is not an AutoLinearLayout, naming the field in the
    // message.
    target.onlineCard = Utils.castView(view, R.id.ll_online_card, "field 'onlineCard'", AutoLinearLayout.class);
    onlineCardView = view;
    // The debouncing listener ignores further clicks until the main thread has run a re-enable
    // step posted after the first one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_online_card, "field 'btnOnlineCard' and method 'onViewClicked'");
    target.btnOnlineCard = Utils.castView(view, R.id.btn_online_card, "field 'btnOnlineCard'", Button.class);
    btnOnlineCardView = view;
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
    // These buttons and layouts are bound as fields only; this binding gives them no listener.
    target.btnVipIntegral = Utils.findRequiredViewAsType(source, R.id.btn_vip_integral, "field 'btnVipIntegral'", Button.class);
    target.btnVipRuidou = Utils.findRequiredViewAsType(source, R.id.btn_vip_ruidou, "field 'btnVipRuidou'", Button.class);
    target.alVipMore = Utils.findRequiredViewAsType(source, R.id.al_vip_more, "field 'alVipMore'", AutoLinearLayout.class);
    target.alBianmin = Utils.findRequiredViewAsType(source, R.id.al_bianmin, "field 'alBianmin'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_car, "field 'btnCar' and method 'onViewClicked'");
    target.btnCar = Utils.castView(view, R.id.btn_car, "field 'btnCar'", Button.class);
    btnCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field receives this view; the description names only the method, and it appears in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_bianminfuw, "method 'onViewClicked'");
    llBianminfuwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_vip, "method 'onViewClicked'");
    alVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bianminfuw_back, "method 'onViewClicked'");
    llBianminfuwBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind() hits the check above and throws instead of
    // nulling again.
    this.target = null;

    target.mainToolbar = null;
    target.homeleftImg = null;
    target.titleName = null;
    target.edtSearch = null;
    target.llSearch = null;
    target.cardDivider = null;
    target.onlineCard = null;
    target.btnOnlineCard = null;
    target.btnCommonweal = null;
    target.btnVipIntegral = null;
    target.btnVipRuidou = null;
    target.alVipMore = null;
    target.alBianmin = null;
    target.btnCar = null;

    // Removing the listeners drops their references to the fragment, so views that outlive this
    // binding do not keep it reachable.
    onlineCardView.setOnClickListener(null);
    onlineCardView = null;
    btnOnlineCardView.setOnClickListener(null);
    btnOnlineCardView = null;
    btnCommonwealView.setOnClickListener(null);
    btnCommonwealView = null;
    btnCarView.setOnClickListener(null);
    btnCarView = null;
    llBianminfuwView.setOnClickListener(null);
    llBianminfuwView = null;
    alVipView.setOnClickListener(null);
    alVipView = null;
    llBianminfuwBackView.setOnClickListener(null);
    llBianminfuwBackView = null;
  }
}
