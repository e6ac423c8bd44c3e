/*
 * Connects ResetPhoneActivity to its layout. The constructor finds six text inputs and four
 * clickable views by id and stores them in the activity's fields. It routes clicks from those four
 * views and from one image view to onViewClicked, which receives the clicked view. Those five
 * clicked views are also kept here, so unbind() can remove their listeners after it nulls the
 * activity's fields. The layout must exist before construction, and unbind() may run only once.
 */
package com.ralnonia.skb.mcms.ui.reset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.rey.material.widget.Button;

/** Binds ResetPhoneActivity's views by id and its clicks to onViewClicked; unbind() clears both. */
public class ResetPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null marks the bindings as released, so a second unbind() throws.
   */
  private ResetPhoneActivity target;

  private View tvCertificateTypeSelectView;

  private View btnSubmitView;

  private View tvGetMacView;

  private View tvNewGetMacView;

  /**
   * The swipe icon has no activity field, so this member is the only reference unbind() has for
   * removing its listener.
   */
  private View ivSwipingIdenCardView;

  @UiThread
  public ResetPhoneActivity_ViewBinding(ResetPhoneActivity target) {
    // Searches the decor view, which holds the inflated content only after setContentView; an
    // earlier call throws on the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPhoneActivity_ViewBinding(final ResetPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.etMobileMac = Utils.findRequiredViewAsType(source, R.id.et_mobile_mac, "field 'etMobileMac'", EditText.class);
    target.etNewMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_new_mobile_number, "field 'etNewMobileNumber'", EditText.class);
    target.etNewMobileMac = Utils.findRequiredViewAsType(source, R.id.et_new_mobile_mac, "field 'etNewMobileMac'", EditText.class);
    target.etFarenName = Utils.findRequiredViewAsType(source, R.id.et_faren_name, "field 'etFarenName'", EditText.class);
    // If this id is absent, IllegalStateException is thrown with this description. A view that is
    // not a TextView makes castView throw with the field name.
    view = Utils.findRequiredView(source, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect' and method 'onViewClicked'");
    target.tvCertificateTypeSelect = Utils.castView(view, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect'", TextView.class);
    tvCertificateTypeSelectView = view;
    // The debouncing listener shares one enable flag with every other such listener, so a second
    // tap arriving before the main thread re-enables it is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This input sits between two click bindings. Each lookup is an independent search of source,
    // so the order of lookups does not change the result.
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_mac, "field 'tvGetMac' and method 'onViewClicked'");
    target.tvGetMac = Utils.castView(view, R.id.tv_get_mac, "field 'tvGetMac'", TextView.class);
    tvGetMacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second code button, for the new number. It shares onViewClicked with tv_get_mac; the handler
    // receives the clicked view as p0.
    view = Utils.findRequiredView(source, R.id.tv_new_get_mac, "field 'tvNewGetMac' and method 'onViewClicked'");
    target.tvNewGetMac = Utils.castView(view, R.id.tv_new_get_mac, "field 'tvNewGetMac'", TextView.class);
    tvNewGetMacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only: no activity field is set, and a missing id throws with a message naming "method
    // 'onViewClicked'".
    view = Utils.findRequiredView(source, R.id.iv_swiping_iden_card, "method 'onViewClicked'");
    ivSwipingIdenCardView = view;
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
    ResetPhoneActivity target = this.target;
    // Nulling target first makes a repeated unbind() throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The ten activity fields are nulled, then the five listener views, including the field-less
    // swipe icon.
    target.etMobileNumber = null;
    target.etMobileMac = null;
    target.etNewMobileNumber = null;
    target.etNewMobileMac = null;
    target.etFarenName = null;
    target.tvCertificateTypeSelect = null;
    target.etCertificateNumber = null;
    target.btnSubmit = null;
    target.tvGetMac = null;
    target.tvNewGetMac = null;

    // Listeners are cleared through these members because the matching activity fields were nulled
    // above, and the swipe icon never had one.
    tvCertificateTypeSelectView.setOnClickListener(null);
    tvCertificateTypeSelectView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvGetMacView.setOnClickListener(null);
    tvGetMacView = null;
    tvNewGetMacView.setOnClickListener(null);
    tvNewGetMacView = null;
    ivSwipingIdenCardView.setOnClickListener(null);
    ivSwipingIdenCardView = null;
  }
}
