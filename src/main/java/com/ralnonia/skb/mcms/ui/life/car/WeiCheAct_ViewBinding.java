/*
 * Binds the activity's WebView and toolbar by view ID and sets them back to null on unbind; the
 * one-argument constructor searches the window's decor view.
 */
package com.ralnonia.skb.mcms.ui.life.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;

public class WeiCheAct_ViewBinding implements Unbinder {
  private WeiCheAct target;

  @UiThread
  public WeiCheAct_ViewBinding(WeiCheAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiCheAct_ViewBinding(WeiCheAct target, View source) {
    this.target = target;

    target.wbContent = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wbContent'", WebView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiCheAct target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbContent = null;
    target.mainToolbar = null;
  }
}
