/*
 * Wires the bounty list fragment's recycler view, empty placeholder, pull-to-refresh layout and
 * extract button into its fields from the inflated root, and sends button clicks to the fragment's
 * no-argument onViewClicked. The constructor must run before the fragment uses those fields;
 * unbind may run once, and afterwards the fields are null and the button has no listener.
 */
package com.ralnonia.skb.mcms.ui.user.coupon.bounty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.widget.EmptyView;
import com.rey.material.widget.Button;

/** Binds BountyFragment's views by id and its clicks to onViewClicked; unbind() clears both. */
public class BountyFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here marks the binding as already cleared.
   */
  private BountyFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the view after that field has
   * been nulled.
   */
  private View btnExtractView;

  @UiThread
  public BountyFragment_ViewBinding(final BountyFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when source has no view with this
    // id, or one of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyView'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_extract, "field 'btnExtract' and method 'onViewClicked'");
    target.btnExtract = Utils.castView(view, R.id.btn_extract, "field 'btnExtract'", Button.class);
    btnExtractView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive in quick succession, so
    // the fragment's handler is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BountyFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.btnExtract = null;

    // Removing the listener releases the anonymous class and, through it, its reference to the
    // fragment.
    btnExtractView.setOnClickListener(null);
    btnExtractView = null;
  }
}
