/*
 * Looks up ShowQrCodeAct's toolbar, title text and QR image under a root view and assigns them to
 * the activity's fields, with no click handlers attached. A missing id or a view of the wrong type
 * makes the lookup throw, so the layout must contain all three.
 */
package com.ralnonia.skb.mcms.ui.home.qrcode.scanned;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;

/** Binds ShowQrCodeAct's view fields by id and clears them again in unbind. */
public class ShowQrCodeAct_ViewBinding implements Unbinder {
  private ShowQrCodeAct target;

  @UiThread
  public ShowQrCodeAct_ViewBinding(ShowQrCodeAct target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowQrCodeAct_ViewBinding(ShowQrCodeAct target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowQrCodeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.titleName = null;
    target.ivQrCode = null;
  }
}
