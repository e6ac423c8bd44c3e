/*
 * Connects ResetPwdActivity's annotated fields and click methods to the views in its layout. The
 * constructor looks up each view by id and assigns it to the matching field. Clicks on btn_done
 * and tv_get_mac are routed to onClick and onMacClick through debouncing listeners, and unbind
 * undoes all of this once.
 */
package com.ralnonia.skb.mcms.ui.user.resetpwd;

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

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * Kept so unbind can remove the done button's click listener.
   */
  private View view2131296426;

  /**
   * Kept so unbind can remove the code link's click listener.
   */
  private View view2131297266;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type stops binding with an error naming the field.
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onClick'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.etMac = Utils.findRequiredViewAsType(source, R.id.et_mac, "field 'etMac'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_mac, "field 'tvGetMac' and method 'onMacClick'");
    target.tvGetMac = Utils.castView(view, R.id.tv_get_mac, "field 'tvGetMac'", TextView.class);
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMacClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    // A second unbind throws instead of acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPwd = null;
    target.btnDone = null;
    target.etMobileNumber = null;
    target.etMac = null;
    target.tvGetMac = null;

    // Listeners are removed as well as fields, so the views stop holding the activity.
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
  }
}
