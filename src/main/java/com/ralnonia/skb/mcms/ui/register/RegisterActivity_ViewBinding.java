/*
 * Connects RegisterActivity to its layout. The constructor finds four text inputs and two
 * clickable views by resource id and stores them in the activity's fields. It sends clicks on
 * those two views, and on a third button that has no field, to the activity's onClick. The three
 * clickable views are also kept here, so unbind() can remove their listeners after it nulls the
 * activity's fields. Construction must come after the layout is inflated, and unbind() may run
 * only once.
 */
package com.ralnonia.skb.mcms.ui.register;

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

/** Binds RegisterActivity's views by id and its clicks to onClick; unbind() clears both. */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null here means the bindings are already
   * cleared.
   */
  private RegisterActivity target;

  private View btnActivateDoneView;

  private View tvGetMacView;

  /**
   * Held only here, because the activity has no field for this button; without it unbind() could
   * not remove its listener.
   */
  private View btnStartLoginView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the window's decor view, so the content view must already be set; otherwise the
    // first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.etMobileMac = Utils.findRequiredViewAsType(source, R.id.et_mobile_mac, "field 'etMobileMac'", EditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.etLoginConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_login_confirm_pwd, "field 'etLoginConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_activate_done, "field 'btnActivateDone' and method 'onClick'");
    target.btnActivateDone = Utils.castView(view, R.id.btn_activate_done, "field 'btnActivateDone'", Button.class);
    btnActivateDoneView = view;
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
    // Bound for clicks only. If the layout lacks R.id.btn_start_login, findRequiredView throws
    // IllegalStateException, and its message names "method 'onClick'".
    view = Utils.findRequiredView(source, R.id.btn_start_login, "method 'onClick'");
    btnStartLoginView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second unbind() throw at the check above instead
    // of clearing the fields twice.
    this.target = null;

    target.etMobileNumber = null;
    target.etMobileMac = null;
    target.etLoginPwd = null;
    target.etLoginConfirmPwd = null;
    target.btnActivateDone = null;
    target.tvGetMac = null;

    // Listeners are removed through these members, which still hold the views, so no later click
    // can call onClick on an activity whose fields are now null.
    btnActivateDoneView.setOnClickListener(null);
    btnActivateDoneView = null;
    tvGetMacView.setOnClickListener(null);
    tvGetMacView = null;
    btnStartLoginView.setOnClickListener(null);
    btnStartLoginView = null;
  }
}
