/*
 * Binds CustomMachineActivity's expandable list and empty view by resource id and clears them
 * again on unbind. The one-argument constructor looks the views up from the window's decor view,
 * while the two-argument constructor accepts any root view. unbind can run only once, because the
 * target is cleared and a second call throws IllegalStateException.
 */
package com.ralnonia.skb.mcms.ui.work.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.widget.EmptyView;

public class CustomMachineActivity_ViewBinding implements Unbinder {
  private CustomMachineActivity target;

  @UiThread
  public CustomMachineActivity_ViewBinding(CustomMachineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomMachineActivity_ViewBinding(CustomMachineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has the
    // wrong type, naming the field in the message.
    target.expandableList = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'expandableList'", ExpandableListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomMachineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableList = null;
    target.emptyView = null;
  }
}
