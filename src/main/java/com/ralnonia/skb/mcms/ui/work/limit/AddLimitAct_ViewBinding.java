/*
 * Looks up eighteen views of AddLimitAct's layout by id, stores them in the activity's fields, and
 * sends clicks on six of them to the activity's onViewClicked method. Those six are five image
 * views and the submit button. The binding keeps its own reference to each of the six clickable
 * views. It needs them because unbind() nulls the activity's fields before it detaches the
 * listeners. Create the binding after the layout is inflated, and call unbind() only once.
 */
package com.ralnonia.skb.mcms.ui.work.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.rey.material.widget.Button;

/** Binds AddLimitAct's views by id and its clicks to onViewClicked; unbind() clears both. */
public class AddLimitAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind() sets this to null, which also marks the binding
   * as used up.
   */
  private AddLimitAct target;

  /**
   * Kept alongside target.ivBusLicence because unbind() nulls that field before removing this
   * view's listener. The next five View fields play the same role for their own views.
   */
  private View ivBusLicenceView;

  private View ivProveView;

  private View ivProxyView;

  private View ivFaceView;

  private View ivBusinessView;

  private View btnSubmitView;

  /**
   * Searches the activity window's decor view, so it finds the views only after the content view
   * has been set. Before that, the first required lookup throws.
   */
  @UiThread
  public AddLimitAct_ViewBinding(AddLimitAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener captures it. Each lookup throws
   * IllegalStateException if the id is not in source or the view is of another class. The quoted
   * text only shapes that error message.
   */
  @UiThread
  public AddLimitAct_ViewBinding(final AddLimitAct target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is first found untyped so that the same instance
    // can be cast into the field, remembered here and given a listener.
    View view;
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.etMerchantId = Utils.findRequiredViewAsType(source, R.id.et_merchant_id, "field 'etMerchantId'", EditText.class);
    target.etMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_name, "field 'etMerchantName'", EditText.class);
    target.etYjjxe = Utils.findRequiredViewAsType(source, R.id.et_yjjxe, "field 'etYjjxe'", EditText.class);
    target.etXjjxe = Utils.findRequiredViewAsType(source, R.id.et_xjjxe, "field 'etXjjxe'", EditText.class);
    target.etDjxe = Utils.findRequiredViewAsType(source, R.id.et_djxe, "field 'etDjxe'", EditText.class);
    target.etXdjxe = Utils.findRequiredViewAsType(source, R.id.et_xdjxe, "field 'etXdjxe'", EditText.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_bus_licence, "field 'ivBusLicence' and method 'onViewClicked'");
    target.ivBusLicence = Utils.castView(view, R.id.iv_bus_licence, "field 'ivBusLicence'", ImageView.class);
    ivBusLicenceView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click's re-enable is
    // still waiting on the main thread. A quick double tap therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so one handler on the activity serves all six clickable
        // views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prove, "field 'ivProve' and method 'onViewClicked'");
    target.ivProve = Utils.castView(view, R.id.iv_prove, "field 'ivProve'", ImageView.class);
    ivProveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_proxy, "field 'ivProxy' and method 'onViewClicked'");
    target.ivProxy = Utils.castView(view, R.id.iv_proxy, "field 'ivProxy'", ImageView.class);
    ivProxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'ivFace' and method 'onViewClicked'");
    target.ivFace = Utils.castView(view, R.id.iv_face, "field 'ivFace'", ImageView.class);
    ivFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business, "field 'ivBusiness' and method 'onViewClicked'");
    target.ivBusiness = Utils.castView(view, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    ivBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    // This Button is the com.rey.material widget, not android.widget.Button. A different class at
    // btn_submit would make the cast throw.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXingBusLicence = Utils.findRequiredViewAsType(source, R.id.tv_xing_bus_licence, "field 'tvXingBusLicence'", TextView.class);
    target.tvXingProve = Utils.findRequiredViewAsType(source, R.id.tv_xing_prove, "field 'tvXingProve'", TextView.class);
    target.tvXingBusiness = Utils.findRequiredViewAsType(source, R.id.tv_xing_business, "field 'tvXingBusiness'", TextView.class);
    target.tvXingFace = Utils.findRequiredViewAsType(source, R.id.tv_xing_face, "field 'tvXingFace'", TextView.class);
  }

  /**
   * Clearing this.target first makes a second call throw instead of running against fields that
   * are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddLimitAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be garbage-collected even while the activity
    // object stays alive.
    target.mainToolbar = null;
    target.etMerchantId = null;
    target.etMerchantName = null;
    target.etYjjxe = null;
    target.etXjjxe = null;
    target.etDjxe = null;
    target.etXdjxe = null;
    target.etReason = null;
    target.ivBusLicence = null;
    target.ivProve = null;
    target.ivProxy = null;
    target.ivFace = null;
    target.ivBusiness = null;
    target.btnSubmit = null;
    target.tvXingBusLicence = null;
    target.tvXingProve = null;
    target.tvXingBusiness = null;
    target.tvXingFace = null;

    // Each anonymous listener holds the captured target. Removing it breaks the path from a view
    // that is still attached back to the activity.
    ivBusLicenceView.setOnClickListener(null);
    ivBusLicenceView = null;
    ivProveView.setOnClickListener(null);
    ivProveView = null;
    ivProxyView.setOnClickListener(null);
    ivProxyView = null;
    ivFaceView.setOnClickListener(null);
    ivFaceView = null;
    ivBusinessView.setOnClickListener(null);
    ivBusinessView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
