/*
 * Connects CouponMainActivity to its layout. Two rows are found by id, stored in the activity's
 * fields, and given debounced listeners that call onViewClicked with the clicked row. The rows are
 * also kept here, so unbind() can remove both listeners after it nulls the fields, and unbind()
 * may run only once.
 */
package com.ralnonia.skb.mcms.ui.user.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.zhy.autolayout.AutoLinearLayout;

/** Binds CouponMainActivity's views by id and its clicks to onViewClicked; unbind() clears both. */
public class CouponMainActivity_ViewBinding implements Unbinder {
  private CouponMainActivity target;

  private View alCouponBountyView;

  private View alCardCouponView;

  @UiThread
  public CouponMainActivity_ViewBinding(CouponMainActivity target) {
    // Searches the window's decor view, so setContentView must come first, or the first required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponMainActivity_ViewBinding(final CouponMainActivity target, View source) {
    this.target = target;

    View view;
    // If the row is missing, IllegalStateException is thrown with this description. If the row is
    // not an AutoLinearLayout, castView throws.
    view = Utils.findRequiredView(source, R.id.al_coupon_bounty, "field 'alCouponBounty' and method 'onViewClicked'");
    target.alCouponBounty = Utils.castView(view, R.id.al_coupon_bounty, "field 'alCouponBounty'", AutoLinearLayout.class);
    alCouponBountyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same onViewClicked and pass the clicked row as p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_card_coupon, "field 'alCardCoupon' and method 'onViewClicked'");
    target.alCardCoupon = Utils.castView(view, R.id.al_card_coupon, "field 'alCardCoupon'", AutoLinearLayout.class);
    alCardCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponMainActivity target = this.target;
    // A null target means unbind() already ran, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alCouponBounty = null;
    target.alCardCoupon = null;

    // Listeners are cleared through these members because the activity's fields were nulled just
    // above.
    alCouponBountyView.setOnClickListener(null);
    alCouponBountyView = null;
    alCardCouponView.setOnClickListener(null);
    alCardCouponView = null;
  }
}
