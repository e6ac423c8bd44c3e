/*
 * ButterKnife binding that assigns CollectByQrCodeAct's annotated fields from the source view and
 * routes clicks on both buttons to onViewClick. The one-argument constructor uses the window's
 * decor view as the source. Each required lookup throws if its id is missing or the view has the
 * wrong type. The two button views are also kept in fields of this class so unbind can detach
 * their listeners after the target's fields have been nulled. unbind may run only once.
 */
package com.ralnonia.skb.mcms.ui.home.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.mcms.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CollectByQrCodeAct_ViewBinding implements Unbinder {
  private CollectByQrCodeAct target;

  /**
   * Kept here and not read back from the target, because unbind nulls target.btnScanCollect before
   * removing the listener.
   */
  private View btnScanCollectView;

  private View btnGenerateQrCodeView;

  @UiThread
  public CollectByQrCodeAct_ViewBinding(CollectByQrCodeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectByQrCodeAct_ViewBinding(CollectByQrCodeAct target, View source) {
    this.target = target;

    target.tvMerName = Utils.findRequiredViewAsType(source, R.id.tv_mer_name, "field 'tvMerName'", TextView.class);
    target.tvUnitRmb = Utils.findRequiredViewAsType(source, R.id.tv_unit_rmb, "field 'tvUnitRmb'", TextView.class);
    target.etCollectAmount = Utils.findRequiredViewAsType(source, R.id.et_collect_amount, "field 'etCollectAmount'", EditText.class);
    // One lookup serves both the field and the click method, and the error text names both so a
    // missing id reports what needed it.
    View view = Utils.findRequiredView(source, R.id.btn_scan_collect, "field 'btnScanCollect' and method 'onViewClick'");
    target.btnScanCollect = Utils.castView(view, R.id.btn_scan_collect, "field 'btnScanCollect'", Button.class);
    btnScanCollectView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The local view variable is reused for the second button after the first button's view is
    // saved.
    view = Utils.findRequiredView(source, R.id.btn_generate_qrcode, "field 'btnGenerateQrCode' and method 'onViewClick'");
    target.btnGenerateQrCode = Utils.castView(view, R.id.btn_generate_qrcode, "field 'btnGenerateQrCode'", Button.class);
    btnGenerateQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    target.rbAli = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbAli'", RadioButton.class);
    target.rbYl = Utils.findRequiredViewAsType(source, R.id.rb_yl, "field 'rbYl'", RadioButton.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.alType = Utils.findRequiredViewAsType(source, R.id.al_type, "field 'alType'", AutoLinearLayout.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectByQrCodeAct target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMerName = null;
    target.tvUnitRmb = null;
    target.etCollectAmount = null;
    target.btnScanCollect = null;
    target.btnGenerateQrCode = null;
    target.rbWx = null;
    target.rbAli = null;
    target.rbYl = null;
    target.tvType = null;
    target.alType = null;
    target.rgType = null;

    // Listeners are removed through the saved views, so the buttons no longer call back into the
    // released activity.
    btnScanCollectView.setOnClickListener(null);
    btnScanCollectView = null;
    btnGenerateQrCodeView.setOnClickListener(null);
    btnGenerateQrCodeView = null;
  }
}
