/*
 * Wires AuthCreditActivity's form views. On construction each view is found by id in source and
 * stored into the activity's field, and seven of them also forward debounced clicks to the
 * activity's onViewClicked. The clickable views are kept in private fields, so unbind can remove
 * their listeners after nulling the activity's fields. Construct it after the layout is set, and
 * call unbind exactly once; a second call throws.
 */
package com.ralnonia.skb.mcms.ui.home.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.rey.material.widget.Button;
import com.zhy.autolayout.AutoLinearLayout;

/** Binds AuthCreditActivity's views by id and its clicks to onViewClicked; unbind() clears both. */
public class AuthCreditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private AuthCreditActivity target;

  /**
   * Holds the clickable view apart from the target's field, so unbind can still reach it to detach
   * the listener; the six fields after it serve the same role.
   */
  private View alCreditFaceView;

  private View alCreditHandView;

  private View btn_startView;

  private View iv_credit_tipView;

  private View btnSubmitView;

  private View tvValidDateView;

  private View btnCheckView;

  /**
   * Searches the decor view, so the activity's content view must already be set.
   */
  @UiThread
  public AuthCreditActivity_ViewBinding(AuthCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthCreditActivity_ViewBinding(final AuthCreditActivity target, View source) {
    this.target = target;

    // Reused for each clickable view between its lookup, its cast and its listener registration.
    View view;
    // Throws IllegalStateException naming ivCreditFace if the id is absent or the view is not an
    // ImageView.
    target.ivCreditFace = Utils.findRequiredViewAsType(source, R.id.iv_credit_face, "field 'ivCreditFace'", ImageView.class);
    // Found untyped first and then cast, so the same view both fills alCreditFace and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.al_credit_face, "field 'alCreditFace' and method 'onViewClicked'");
    target.alCreditFace = Utils.castView(view, R.id.al_credit_face, "field 'alCreditFace'", AutoLinearLayout.class);
    alCreditFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself as p0, so onViewClicked tells the seven apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    target.ivCreditHand = Utils.findRequiredViewAsType(source, R.id.iv_credit_hand, "field 'ivCreditHand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.al_credit_hand, "field 'alCreditHand' and method 'onViewClicked'");
    target.alCreditHand = Utils.castView(view, R.id.al_credit_hand, "field 'alCreditHand'", AutoLinearLayout.class);
    alCreditHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btn_start' and method 'onViewClicked'");
    target.btn_start = Utils.castView(view, R.id.btn_start, "field 'btn_start'", Button.class);
    btn_startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_credit_tip is an ImageView, yet it is clickable, with its listener registered like the
    // buttons'.
    view = Utils.findRequiredView(source, R.id.iv_credit_tip, "field 'iv_credit_tip' and method 'onViewClicked'");
    target.iv_credit_tip = Utils.castView(view, R.id.iv_credit_tip, "field 'iv_credit_tip'", ImageView.class);
    iv_credit_tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alShowInfo = Utils.findRequiredViewAsType(source, R.id.al_show_info, "field 'alShowInfo'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textView4, edtPhone and edtCardNo are bound as fields only; their clicks are not routed.
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCardNo = Utils.findRequiredViewAsType(source, R.id.edt_card_no, "field 'edtCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_valid_date, "field 'tvValidDate' and method 'onViewClicked'");
    target.tvValidDate = Utils.castView(view, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
    tvValidDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // The id btn_code fills the field btnCheck; the description string names the field, not the
    // id, in any error.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = Utils.castView(view, R.id.btn_code, "field 'btnCheck'", Button.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup; any missing id earlier stops construction with an exception.
    target.alSubmitInfo = Utils.findRequiredViewAsType(source, R.id.al_submit_info, "field 'alSubmitInfo'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes the target and clears this.target first, so a second unbind throws at the null check.
    AuthCreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fifteen view fields of the activity.
    target.ivCreditFace = null;
    target.alCreditFace = null;
    target.ivCreditHand = null;
    target.alCreditHand = null;
    target.btn_start = null;
    target.iv_credit_tip = null;
    target.alShowInfo = null;
    target.btnSubmit = null;
    target.textView4 = null;
    target.edtPhone = null;
    target.edtCardNo = null;
    target.tvValidDate = null;
    target.edtCode = null;
    target.btnCheck = null;
    target.alSubmitInfo = null;

    // Listeners are removed through the kept views, since the activity's fields above are already
    // null; each kept view is dropped right after.
    alCreditFaceView.setOnClickListener(null);
    alCreditFaceView = null;
    alCreditHandView.setOnClickListener(null);
    alCreditHandView = null;
    btn_startView.setOnClickListener(null);
    btn_startView = null;
    iv_credit_tipView.setOnClickListener(null);
    iv_credit_tipView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvValidDateView.setOnClickListener(null);
    tvValidDateView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
  }
}
