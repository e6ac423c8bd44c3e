/*
 * Finds OnlineCardActivity's web view and title text under a root view and stores them in its
 * fields, with no click handling; unbind() nulls both fields and throws if called a second time.
 */
package com.ralnonia.skb.mcms.ui.life.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;

/** Binds OnlineCardActivity's view fields by id and clears them again in unbind. */
public class OnlineCardActivity_ViewBinding implements Unbinder {
  private OnlineCardActivity target;

  @UiThread
  public OnlineCardActivity_ViewBinding(OnlineCardActivity target) {
    // Defaults the root to the window's decor view, which holds the views only once the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineCardActivity_ViewBinding(OnlineCardActivity target, View source) {
    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
    target.titleName = null;
  }
}
