/*
 * Looks up MiniSizeAddActivity's title, LeadingDotsViews, base-info frame and content layout under
 * a root view and stores them in the activity's fields. There are no click listeners, so unbind()
 * only nulls the four fields. Each lookup throws if its id is absent or the view has another type,
 * so construction fails on a layout that lacks any of them.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.widget.LeadingDotsViews;

/** Binds MiniSizeAddActivity's view fields by id and clears them again in unbind. */
public class MiniSizeAddActivity_ViewBinding implements Unbinder {
  private MiniSizeAddActivity target;

  @UiThread
  public MiniSizeAddActivity_ViewBinding(MiniSizeAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiniSizeAddActivity_ViewBinding(MiniSizeAddActivity target, View source) {
    // Set first; unbind() nulls it and uses that null to reject a repeated call.
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.ldvContent = Utils.findRequiredViewAsType(source, R.id.ldv_content, "field 'ldvContent'", LeadingDotsViews.class);
    target.cFlBaseInfo = Utils.findRequiredViewAsType(source, R.id.c_fl_base_info, "field 'cFlBaseInfo'", FrameLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniSizeAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.ldvContent = null;
    target.cFlBaseInfo = null;
    target.content = null;
  }
}
