/*
 * Connects CollectResultActivity's annotated view fields to views found by id under a root view,
 * and clears them again in unbind. Construction has to come after the activity's layout is set,
 * because every lookup needs its view to be present. unbind may run only once.
 */
package com.ralnonia.skb.mcms.ui.home.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.mcms.R;

public class CollectResultActivity_ViewBinding implements Unbinder {
  private CollectResultActivity target;

  @UiThread
  public CollectResultActivity_ViewBinding(CollectResultActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectResultActivity_ViewBinding(CollectResultActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is of
    // a different type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.ivPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'ivPayStatus'", ImageView.class);
    target.btnPayResult = Utils.findRequiredViewAsType(source, R.id.btn_pay_result, "field 'btnPayResult'", Button.class);
    target.tvPayStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_desc, "field 'tvPayStatusDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectResultActivity target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.titleName = null;
    target.mainToolbar = null;
    target.tvPayType = null;
    target.tvPayAmount = null;
    target.ivPayStatus = null;
    target.btnPayResult = null;
    target.tvPayStatusDesc = null;
  }
}
