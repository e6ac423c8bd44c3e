/*
 * ButterKnife binding for BannerDetailAct. The constructor looks up al_webview in the source view,
 * which defaults to the window's decor view, and assigns it to autoLinearLayout. unbind clears
 * that field and the target.
 */
package com.ralnonia.skb.mcms.ui.home.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.zhy.autolayout.AutoLinearLayout;

public class BannerDetailAct_ViewBinding implements Unbinder {
  private BannerDetailAct target;

  @UiThread
  public BannerDetailAct_ViewBinding(BannerDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerDetailAct_ViewBinding(BannerDetailAct target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view is not an AutoLinearLayout.
    target.autoLinearLayout = Utils.findRequiredViewAsType(source, R.id.al_webview, "field 'autoLinearLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerDetailAct target = this.target;
    // target is nulled below, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoLinearLayout = null;
  }
}
