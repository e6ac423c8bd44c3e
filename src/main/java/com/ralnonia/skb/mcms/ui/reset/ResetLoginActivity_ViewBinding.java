/*
 * Connects ResetLoginActivity to its layout. The constructor looks up the submit button, seven
 * text inputs and three tappable text views by id and stores them in the activity's fields. It
 * routes clicks from those four views and from three image views to the activity's single onClick.
 * Each clicked view is also stored here, including the three image views that have no activity
 * field, so unbind() can remove every listener after it nulls the fields. The layout must be
 * inflated before construction, and unbind() may run only once.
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

/** Binds ResetLoginActivity's views by id and its clicks to onClick; unbind() clears both. */
public class ResetLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value makes a repeated unbind() throw.
   */
  private ResetLoginActivity target;

  private View btnSubmitView;

  private View tvCertificateTypeSelectView;

  private View tvGetMacView;

  private View tvValidDateView;

  /**
   * This member and the next two hold image views that get listeners but no activity field, so
   * they are the only reference unbind() has to them.
   */
  private View ivSwipingIdenCardView;

  private View ivSwipingBankCardView;

  private View ivCreditTipView;

  @UiThread
  public ResetLoginActivity_ViewBinding(ResetLoginActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run;
    // otherwise btn_submit, the first lookup, throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetLoginActivity_ViewBinding(final ResetLoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description in its message. A view under
    // this id that is not the expected Button makes castView throw and name the field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener uses one flag shared by all such listeners. After a click it drops
    // further clicks until the main thread runs the queued re-enable, so a fast double tap on
    // submit reaches onClick once, and a near-simultaneous tap on another debounced view is
    // dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain inputs need no listener, so findRequiredViewAsType finds and casts in one step, and
    // nothing is kept here for unbind().
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
    target.etCreditCard = Utils.findRequiredViewAsType(source, R.id.et_credit_card, "field 'etCreditCard'", EditText.class);
    target.etFarenName = Utils.findRequiredViewAsType(source, R.id.et_faren_name, "field 'etFarenName'", EditText.class);
    target.etMerinHisId = Utils.findRequiredViewAsType(source, R.id.et_merIn_his_id, "field 'etMerinHisId'", EditText.class);
    target.etMobileMac = Utils.findRequiredViewAsType(source, R.id.et_mobile_mac, "field 'etMobileMac'", EditText.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.etOldMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_old_mobile_number, "field 'etOldMobileNumber'", EditText.class);
    // Found and cast in two steps so the same View can be typed in the activity's field and kept
    // untyped here for removing its listener.
    view = Utils.findRequiredView(source, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect' and method 'onClick'");
    target.tvCertificateTypeSelect = Utils.castView(view, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect'", TextView.class);
    tvCertificateTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_mac, "field 'tvGetMac' and method 'onClick'");
    target.tvGetMac = Utils.castView(view, R.id.tv_get_mac, "field 'tvGetMac'", TextView.class);
    tvGetMacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_valid_date, "field 'tvValidDate' and method 'onClick'");
    target.tvValidDate = Utils.castView(view, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
    tvValidDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only binding: the activity gets no field for it. onClick receives the clicked view as
    // p0, which is how one handler serves all seven click sources.
    view = Utils.findRequiredView(source, R.id.iv_swiping_iden_card, "method 'onClick'");
    ivSwipingIdenCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_swiping_bank_card, "method 'onClick'");
    ivSwipingBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_credit_tip, "method 'onClick'");
    ivCreditTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetLoginActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The eleven activity fields are nulled first. Then the seven listener views are cleared,
    // including the three that never had a field.
    target.btnSubmit = null;
    target.etCertificateNumber = null;
    target.etCreditCard = null;
    target.etFarenName = null;
    target.etMerinHisId = null;
    target.etMobileMac = null;
    target.etMobileNumber = null;
    target.etOldMobileNumber = null;
    target.tvCertificateTypeSelect = null;
    target.tvGetMac = null;
    target.tvValidDate = null;

    // Removing listeners here means a click that arrives during teardown cannot reach onClick on
    // an activity whose fields were just nulled.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvCertificateTypeSelectView.setOnClickListener(null);
    tvCertificateTypeSelectView = null;
    tvGetMacView.setOnClickListener(null);
    tvGetMacView = null;
    tvValidDateView.setOnClickListener(null);
    tvValidDateView = null;
    ivSwipingIdenCardView.setOnClickListener(null);
    ivSwipingIdenCardView = null;
    ivSwipingBankCardView.setOnClickListener(null);
    ivSwipingBankCardView = null;
    ivCreditTipView.setOnClickListener(null);
    ivCreditTipView = null;
  }
}
