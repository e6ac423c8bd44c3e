/*
 * Finds the title and version text views of the version screen, from the window or a given root,
 * and stores them in the activity's fields; unbind nulls both and may run only once.
 */
package com.ralnonia.skb.mcms.ui.user.version;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;

/** Binds VersionActivity's view fields by id and clears them again in unbind. */
public class VersionActivity_ViewBinding implements Unbinder {
  private VersionActivity target;

  @UiThread
  public VersionActivity_ViewBinding(VersionActivity target) {
    // Uses the whole window as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionActivity_ViewBinding(VersionActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when the layout lacks this id or the view is not a TextView.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionActivity target = this.target;
    // The guard makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tvVersion = null;
  }
}
