/*
 * Wires ActivateActivity's @BindView fields and its @OnClick handler to the laid-out views. The
 * constructor looks up each view under the given root, the window's decor view by default, and
 * assigns it to the activity's field. For the four clickable views it attaches a debouncing
 * listener that forwards to onClick and keeps the view so unbind can remove that listener. unbind
 * clears every field and listener and may run only once.
 */
package com.ralnonia.skb.mcms.ui.activate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.mcms.R;

public class ActivateActivity_ViewBinding implements Unbinder {
  private ActivateActivity target;

  private View view2131297231;

  private View view2131297266;

  private View view2131296409;

  private View view2131296707;

  @UiThread
  public ActivateActivity_ViewBinding(ActivateActivity target) {
    // Uses the decor view as the root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateActivity_ViewBinding(final ActivateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.etMerInName = Utils.findRequiredViewAsType(source, R.id.et_merIn_name, "field 'etMerInName'", EditText.class);
    target.etFarenName = Utils.findRequiredViewAsType(source, R.id.et_faren_name, "field 'etFarenName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect' and method 'onClick'");
    target.tvCertificateTypeSelect = Utils.castView(view, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect'", TextView.class);
    view2131297231 = view;
    // Butter Knife's DebouncingOnClickListener holds back rapid repeat clicks before passing one
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.etMobileMac = Utils.findRequiredViewAsType(source, R.id.et_mobile_mac, "field 'etMobileMac'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_mac, "field 'tvGetMac' and method 'onClick'");
    target.tvGetMac = Utils.castView(view, R.id.tv_get_mac, "field 'tvGetMac'", TextView.class);
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activate_done, "field 'btnActivateDone' and method 'onClick'");
    target.btnActivateDone = Utils.castView(view, R.id.btn_activate_done, "field 'btnActivateDone'", Button.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.etLoginConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_login_confirm_pwd, "field 'etLoginConfirmPwd'", EditText.class);
    // This view has no field in the activity, only the click handler, so only its listener holder
    // is kept.
    view = Utils.findRequiredView(source, R.id.iv_swiping_iden_card, "method 'onClick'");
    view2131296707 = view;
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
    ActivateActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMerInName = null;
    target.etFarenName = null;
    target.tvCertificateTypeSelect = null;
    target.etCertificateNumber = null;
    target.etMobileNumber = null;
    target.etMobileMac = null;
    target.tvGetMac = null;
    target.btnActivateDone = null;
    target.etLoginPwd = null;
    target.etLoginConfirmPwd = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
  }
}
