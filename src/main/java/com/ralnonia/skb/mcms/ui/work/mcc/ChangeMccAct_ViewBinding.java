/*
 * Fills twelve view fields of ChangeMccAct by id and sends clicks from five of them to the
 * activity's single onViewClicked handler. The five are the machine-select text and image and the
 * check, reset and return buttons. The binding also keeps these five views in its own fields.
 * unbind() needs them because it nulls the activity's fields before detaching the listeners. Bind
 * once in the constructor, then call unbind() once.
 */
package com.ralnonia.skb.mcms.ui.work.mcc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.zhy.autolayout.AutoRelativeLayout;

/** Binds ChangeMccAct's views by id and its clicks to onViewClicked; unbind() clears both. */
public class ChangeMccAct_ViewBinding implements Unbinder {
  private ChangeMccAct target;

  /**
   * Private copies of the clickable views. They are needed because unbind() nulls the activity's
   * fields before it removes the listeners.
   */
  private View tvMachineSelectView;

  private View btnCheckView;

  private View btnResetView;

  private View btn_returnView;

  private View ivMachineSelectView;

  /**
   * Uses the window's decor view, so the layout must already be set on the activity or the first
   * lookup throws.
   */
  @UiThread
  public ChangeMccAct_ViewBinding(ChangeMccAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. A missing id or a mismatched class
   * throws IllegalStateException and stops binding at that point.
   */
  @UiThread
  public ChangeMccAct_ViewBinding(final ChangeMccAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvMerchantId = Utils.findRequiredViewAsType(source, R.id.tv_merchant_id, "field 'tvMerchantId'", TextView.class);
    // The machine-select text and the ivMachineSelect image further down both report to the same
    // handler, which receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.tv_machine_select, "field 'tvMachineSelect' and method 'onViewClicked'");
    target.tvMachineSelect = Utils.castView(view, R.id.tv_machine_select, "field 'tvMachineSelect'", TextView.class);
    tvMachineSelectView = view;
    // The debouncing listener drops a second tap that comes before the main thread has re-enabled
    // clicks after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSn = Utils.findRequiredViewAsType(source, R.id.edt_sn, "field 'edtSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onViewClicked'");
    // Button in this file is android.widget.Button, unlike the material Button bound on the limit
    // and order screens.
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", Button.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btn_return' and method 'onViewClicked'");
    target.btn_return = Utils.castView(view, R.id.btn_return, "field 'btn_return'", Button.class);
    btn_returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopTip = Utils.findRequiredViewAsType(source, R.id.tv_shop_tip, "field 'tvShopTip'", TextView.class);
    // This is the fifth and last clickable view. Its private copy is cleared last in unbind().
    view = Utils.findRequiredView(source, R.id.iv_machine_select, "field 'ivMachineSelect' and method 'onViewClicked'");
    target.ivMachineSelect = Utils.castView(view, R.id.iv_machine_select, "field 'ivMachineSelect'", ImageView.class);
    ivMachineSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view at al_machine_show must be an AutoRelativeLayout or a subclass of it, or the cast
    // throws.
    target.al_machine_show = Utils.findRequiredViewAsType(source, R.id.al_machine_show, "field 'al_machine_show'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws, so the listeners below are never
    // detached twice.
    ChangeMccAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tvMerchantId = null;
    target.tvMachineSelect = null;
    target.edtSn = null;
    target.btnCheck = null;
    target.btnReset = null;
    target.tvTips = null;
    target.recyclerview = null;
    target.btn_return = null;
    target.tvShopTip = null;
    target.ivMachineSelect = null;
    target.al_machine_show = null;

    // Detaching each listener drops the captured reference to the activity. Nulling the private
    // field then releases the view itself.
    tvMachineSelectView.setOnClickListener(null);
    tvMachineSelectView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btn_returnView.setOnClickListener(null);
    btn_returnView = null;
    ivMachineSelectView.setOnClickListener(null);
    ivMachineSelectView = null;
  }
}
