/*
 * Finds the work fragment's toolbar, title text view and recycler view inside its inflated root
 * and stores them in its fields; unbind nulls all three and may run only once.
 */
package com.ralnonia.skb.mcms.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;

/** Binds WorkFragment's view fields by id and clears them again in unbind. */
public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  /**
   * No window form exists here; the caller passes the fragment's inflated view as source.
   */
  @UiThread
  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The field mRecyclerView is bound to the id rv_work_list, not to an id of the same name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_work_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    // The guard makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.titleName = null;
    target.mRecyclerView = null;
  }
}
