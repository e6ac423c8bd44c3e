/*
 * Binds the sign screen's close button, title bar and signature pad into QMerchantSignActivity's
 * fields, and unbind clears them again.
 */
package com.ralnonia.skb.mcms.ui.merch.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.widget.FingerPaintView;
import com.zhy.autolayout.AutoRelativeLayout;

public class QMerchantSignActivity_ViewBinding implements Unbinder {
  private QMerchantSignActivity target;

  @UiThread
  public QMerchantSignActivity_ViewBinding(QMerchantSignActivity target) {
    // Searches the whole window's decor view, so it must run after the content view is set. A
    // missing or wrongly typed view makes the lookup throw, naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QMerchantSignActivity_ViewBinding(QMerchantSignActivity target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'layTitle'", AutoRelativeLayout.class);
    target.viewSign = Utils.findRequiredViewAsType(source, R.id.view_sign, "field 'viewSign'", FingerPaintView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QMerchantSignActivity target = this.target;
    // Because target is nulled below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.layTitle = null;
    target.viewSign = null;
  }
}
