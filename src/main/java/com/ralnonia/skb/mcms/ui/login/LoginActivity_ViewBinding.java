/*
 * Connects a LoginActivity to its layout. Each view is found under a root view, the typed fields
 * are filled, and four clickable views get listeners. The handlers differ: the login button calls
 * a no-argument method, and the reset-password button calls two methods in turn. The others
 * forward the clicked view to onViewClicked so it can tell them apart. unbind() detaches every
 * listener and clears every field, once.
 */
package com.ralnonia.skb.mcms.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.rey.material.widget.Button;

/** Binds LoginActivity's views by id and its clicks to setRlLogin, onClick, and onViewClicked; unbind() clears both. */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only for unbind(); btnRegisterView has no matching activity field, so it is the sole
   * reference to that button here.
   */
  private View mLoginBtnView;

  private View btnResetPwdView;

  private View btnActivateActionView;

  private View btnRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginBtn' and method 'setRlLogin'");
    target.mLoginBtn = Utils.castView(view, R.id.btn_login, "field 'mLoginBtn'", Button.class);
    mLoginBtnView = view;
    // The debouncing listener drops this click if an earlier debounced click is still pending;
    // otherwise setRlLogin runs with no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRlLogin();
      }
    });
    target.etUserpwd = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'etUserpwd'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'etUsername'", EditText.class);
    target.login_icon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'login_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_pwd, "field 'btnResetPwd', method 'onClick', and method 'onViewClicked'");
    target.btnResetPwd = Utils.castView(view, R.id.btn_reset_pwd, "field 'btnResetPwd'", Button.class);
    btnResetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick() runs first and onViewClicked(p0) second on the same tap; if onClick() throws,
        // onViewClicked is not reached.
        target.onClick();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activate_action, "field 'btnActivateAction' and method 'onViewClicked'");
    target.btnActivateAction = Utils.castView(view, R.id.btn_activate_action, "field 'btnActivateAction'", Button.class);
    btnActivateActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Register button: it gets a listener but no field, and is handled by the shared
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginBtn = null;
    target.etUserpwd = null;
    target.etUsername = null;
    target.login_icon = null;
    target.btnResetPwd = null;
    target.btnActivateAction = null;

    // Detaching the listeners ends the views' hold on the activity through the anonymous listener
    // classes.
    mLoginBtnView.setOnClickListener(null);
    mLoginBtnView = null;
    btnResetPwdView.setOnClickListener(null);
    btnResetPwdView = null;
    btnActivateActionView.setOnClickListener(null);
    btnActivateActionView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
