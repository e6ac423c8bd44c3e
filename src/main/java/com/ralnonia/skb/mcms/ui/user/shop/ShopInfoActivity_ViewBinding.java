/*
 * Connects ShopInfoActivity's annotated fields and its onClick method to the views of its layout.
 * The constructor looks up each view by id and assigns it to the matching activity field. The
 * toggle and the save button each get a debouncing listener that passes the clicked view to
 * onClick, and onClick tells them apart by id. unbind clears every field and both listeners, and
 * it may run only once.
 */
package com.ralnonia.skb.mcms.ui.user.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.mcms.R;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.AutoLinearLayout;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  /**
   * Holds the toggle view so unbind can remove its listener.
   */
  private View view2131297141;

  /**
   * Holds the save button so unbind can remove its listener.
   */
  private View view2131296447;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // Looks up ids from the decor view, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because it serves both as the tbBaseInfo field and as a
    // click source; castView then checks that it is a ToggleButton.
    view = Utils.findRequiredView(source, R.id.tb_base_info, "field 'tbBaseInfo' and method 'onClick'");
    target.tbBaseInfo = Utils.castView(view, R.id.tb_base_info, "field 'tbBaseInfo'", ToggleButton.class);
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // The remaining views are only looked up; a missing id or a wrong type stops binding with an
    // error naming the field.
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save_qr_code, "field 'btnSaveQrCode' and method 'onClick'");
    target.btnSaveQrCode = Utils.castView(view, R.id.btn_save_qr_code, "field 'btnSaveQrCode'", Button.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This image view is later read to produce the saved QR code file.
    target.iv_shop_code = Utils.findRequiredViewAsType(source, R.id.iv_shop_code, "field 'iv_shop_code'", ImageView.class);
    target.tvMerid = Utils.findRequiredViewAsType(source, R.id.tv_merid, "field 'tvMerid'", TextView.class);
    target.tvOnlMerid = Utils.findRequiredViewAsType(source, R.id.tv_onl_merid, "field 'tvOnlMerid'", TextView.class);
    target.tvMerName = Utils.findRequiredViewAsType(source, R.id.tv_mer_name, "field 'tvMerName'", TextView.class);
    target.tvMerNameAbbr = Utils.findRequiredViewAsType(source, R.id.tv_mer_name_abbr, "field 'tvMerNameAbbr'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMerPropName = Utils.findRequiredViewAsType(source, R.id.tv_mer_prop_name, "field 'tvMerPropName'", TextView.class);
    target.tvContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_contact_person, "field 'tvContactPerson'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvRegAddr = Utils.findRequiredViewAsType(source, R.id.tv_reg_addr, "field 'tvRegAddr'", TextView.class);
    target.tvManaScop = Utils.findRequiredViewAsType(source, R.id.tv_mana_scop, "field 'tvManaScop'", TextView.class);
    target.tvEpsLink = Utils.findRequiredViewAsType(source, R.id.tv_eps_link, "field 'tvEpsLink'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    // Calling unbind a second time throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so the binding no longer holds the activity.
    this.target = null;

    target.tbBaseInfo = null;
    target.llBaseInfo = null;
    target.btnSaveQrCode = null;
    target.iv_shop_code = null;
    target.tvMerid = null;
    target.tvOnlMerid = null;
    target.tvMerName = null;
    target.tvMerNameAbbr = null;
    target.tvAddress = null;
    target.tvMerPropName = null;
    target.tvContactPerson = null;
    target.tvContactPhone = null;
    target.tvRegAddr = null;
    target.tvManaScop = null;
    target.tvEpsLink = null;
    target.tvRemark = null;

    // Removing the listeners lets the views drop their references to the binding and the activity.
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
  }
}
