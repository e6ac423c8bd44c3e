/*
 * Connects ChangePwActivity to its layout. The constructor finds three password inputs, a title
 * and an ok button, and routes debounced taps on the button to the activity's argument-free
 * onClick. unbind() nulls the five fields, then removes the single listener, and it may run only
 * once.
 */
package com.ralnonia.skb.mcms.ui.user.changepwd;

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

/** Binds ChangePwActivity's views by id and its clicks to onClick; unbind() clears both. */
public class ChangePwActivity_ViewBinding implements Unbinder {
  private ChangePwActivity target;

  /**
   * Kept so unbind() can still reach the button and remove its listener after the activity's btnOk
   * field is nulled.
   */
  private View btnOkView;

  @UiThread
  public ChangePwActivity_ViewBinding(ChangePwActivity target) {
    // The decor view holds the content only after setContentView, so this constructor must run
    // after it, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwActivity_ViewBinding(final ChangePwActivity target, View source) {
    this.target = target;

    View view;
    target.edtOldPw = Utils.findRequiredViewAsType(source, R.id.edt_old_pw, "field 'edtOldPw'", EditText.class);
    target.edtNewPw = Utils.findRequiredViewAsType(source, R.id.edt_new_pw, "field 'edtNewPw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The shared debouncing flag drops a tap that comes before the main thread re-enables it, so a
    // double tap on ok calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's onClick takes no arguments, so the clicked view p0 is not passed on.
        target.onClick();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.edtConfirmNewPw = Utils.findRequiredViewAsType(source, R.id.edt_confirm_new_pw, "field 'edtConfirmNewPw'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwActivity target = this.target;
    // Nulling target first makes a second unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOldPw = null;
    target.edtNewPw = null;
    target.btnOk = null;
    target.titleName = null;
    target.edtConfirmNewPw = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
