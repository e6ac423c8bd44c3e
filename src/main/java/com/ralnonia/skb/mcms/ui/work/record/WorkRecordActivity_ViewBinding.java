/*
 * Binds WorkRecordActivity's search bar field to its view in the activity's layout and clears it
 * on unbind.
 */
package com.ralnonia.skb.mcms.ui.work.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.zhy.autolayout.AutoLinearLayout;

public class WorkRecordActivity_ViewBinding implements Unbinder {
  private WorkRecordActivity target;

  @UiThread
  public WorkRecordActivity_ViewBinding(WorkRecordActivity target) {
    // Without an explicit root, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkRecordActivity_ViewBinding(WorkRecordActivity target, View source) {
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRecordActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
  }
}
