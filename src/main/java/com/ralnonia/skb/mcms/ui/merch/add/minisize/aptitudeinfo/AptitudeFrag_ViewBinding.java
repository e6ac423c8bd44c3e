/*
 * Binds AptitudeFrag's views from an inflated layout with ButterKnife. The constructor looks up
 * each required view by id and casts it into the matching field. For the two selectors and two
 * buttons it also installs a debouncing click listener that forwards to target.onClick. unbind
 * reverses this, nulling the fields and removing the click listeners, and may be called only once.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize.aptitudeinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.mcms.R;

public class AptitudeFrag_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target is how a second unbind is detected.
   */
  private AptitudeFrag target;

  /**
   * These four fields hold the clickable views so unbind can remove their listeners after the
   * fragment's fields have already been nulled.
   */
  private View view2131297231;

  private View view2131297228;

  private View view2131296412;

  private View view2131296411;

  @UiThread
  public AptitudeFrag_ViewBinding(final AptitudeFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the layout lacks the id, so a
    // missing view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect' and method 'onClick'");
    target.tvCertificateTypeSelect = Utils.castView(view, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect'", TextView.class);
    view2131297231 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap on Next runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certificate_date_select, "field 'tvCertificateDateSelect' and method 'onClick'");
    target.tvCertificateDateSelect = Utils.castView(view, R.id.tv_certificate_date_select, "field 'tvCertificateDateSelect'", TextView.class);
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apt_prev, "field 'btnPrev' and method 'onClick'");
    target.btnPrev = Utils.castView(view, R.id.btn_apt_prev, "field 'btnPrev'", Button.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apt_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_apt_next, "field 'btnNext'", Button.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views have no click handling and are only looked up and cast.
    target.etFarenName = Utils.findRequiredViewAsType(source, R.id.et_faren_name, "field 'etFarenName'", EditText.class);
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
    target.cbCertificateDate = Utils.findRequiredViewAsType(source, R.id.cb_certificate_date, "field 'cbCertificateDate'", CheckBox.class);
    target.etYingyeNumber = Utils.findRequiredViewAsType(source, R.id.et_yingye_number, "field 'etYingyeNumber'", EditText.class);
    target.etShuiwuNumber = Utils.findRequiredViewAsType(source, R.id.et_shuiwu_number, "field 'etShuiwuNumber'", EditText.class);
    target.etRegAmount = Utils.findRequiredViewAsType(source, R.id.et_reg_amount, "field 'etRegAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AptitudeFrag target = this.target;
    // Throwing here turns a double unbind into a visible error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCertificateTypeSelect = null;
    target.tvCertificateDateSelect = null;
    target.btnPrev = null;
    target.btnNext = null;
    target.etFarenName = null;
    target.etCertificateNumber = null;
    target.cbCertificateDate = null;
    target.etYingyeNumber = null;
    target.etShuiwuNumber = null;
    target.etRegAmount = null;

    // Listeners are removed through the kept views because the target's fields were already nulled
    // above.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
