/*
 * Connects the add-merchant form to its activity: a title text view, four edit texts and three
 * clickable views are stored in fields, and a fourth clickable view gets only a listener. All four
 * listeners call the same onViewClicked(View) and pass the clicked view, so the activity tells
 * them apart by that view. unbind nulls the eight fields and detaches the four listeners, and may
 * run only once.
 */
package com.ralnonia.skb.mcms.ui.user.rb.add;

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

/** Binds AddBusinessesActivity's views by id and its clicks to onViewClicked; unbind() clears both. */
public class AddBusinessesActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind relies on this.
   */
  private AddBusinessesActivity target;

  /**
   * These four view fields hold the clickable views themselves so unbind can remove their
   * listeners after the activity's own fields are nulled, including the one view that has no field
   * there.
   */
  private View btnSubmitView;

  private View btnGetMacView;

  private View tvCertificateTypeSelectView;

  private View ivSwipingIdenCardView;

  @UiThread
  public AddBusinessesActivity_ViewBinding(AddBusinessesActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBusinessesActivity_ViewBinding(final AddBusinessesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming its field when the id is absent from source or the
    // view found has another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.edtShopId = Utils.findRequiredViewAsType(source, R.id.edt_shop_id, "field 'edtShopId'", EditText.class);
    target.edtLegalPerson = Utils.findRequiredViewAsType(source, R.id.edt_legal_person, "field 'edtLegalPerson'", EditText.class);
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
    target.etMobileMac = Utils.findRequiredViewAsType(source, R.id.et_mobile_mac, "field 'etMobileMac'", EditText.class);
    // The view is found once, then cast into the field and given the listener; a failed cast stops
    // binding before any listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // p0 is the clicked view, so onViewClicked can branch on its id; every listener in this class
    // calls the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_mac, "field 'btnGetMac' and method 'onViewClicked'");
    target.btnGetMac = Utils.castView(view, R.id.btn_get_mac, "field 'btnGetMac'", TextView.class);
    btnGetMacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Its field is typed TextView, yet it receives clicks like the buttons.
    view = Utils.findRequiredView(source, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect' and method 'onViewClicked'");
    target.tvCertificateTypeSelect = Utils.castView(view, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect'", TextView.class);
    tvCertificateTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: the activity has no field for it, so it appears in unbind just
    // among the listener removals.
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
    AddBusinessesActivity target = this.target;
    // A second unbind throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.edtShopId = null;
    target.edtLegalPerson = null;
    target.etCertificateNumber = null;
    target.etMobileMac = null;
    target.btnSubmit = null;
    target.btnGetMac = null;
    target.tvCertificateTypeSelect = null;

    // Listeners are detached after the fields are nulled; this works because the separate view
    // fields still hold the same views.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnGetMacView.setOnClickListener(null);
    btnGetMacView = null;
    tvCertificateTypeSelectView.setOnClickListener(null);
    tvCertificateTypeSelectView = null;
    ivSwipingIdenCardView.setOnClickListener(null);
    ivSwipingIdenCardView = null;
  }
}
