/*
 * Binds MerchantDetailActivity's views with Butter Knife: the constructor looks up each required
 * view by id in a root view, casts it to the field's type and stores it in the activity's field.
 * Three toggle buttons (base info, jsxx and other) also get a debouncing click listener that
 * forwards to the activity's onClick. unbind nulls every field and removes those three listeners.
 * It can run only once per binding, and the fields are usable only between construction and
 * unbind.
 */
package com.ralnonia.skb.mcms.ui.merch.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.AutoLinearLayout;

public class MerchantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MerchantDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from this toggle button after the activity's
   * field has been nulled.
   */
  private View tbBaseInfoView;
  private View tbJsxxView;
  private View tbOtherView;

  @UiThread
  public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window. This
    // must run after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantDetailActivity_ViewBinding(final MerchantDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class. The quoted field name goes into that error message.
    target.alHeader = Utils.findRequiredViewAsType(source, R.id.al_header, "field 'alHeader'", AutoLinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnEditInfo = Utils.findRequiredViewAsType(source, R.id.tv_edit_info, "field 'btnEditInfo'", TextView.class);
    target.tvMerid = Utils.findRequiredViewAsType(source, R.id.tv_merid, "field 'tvMerid'", TextView.class);
    target.tvLicNum = Utils.findRequiredViewAsType(source, R.id.tv_lic_num, "field 'tvLicNum'", TextView.class);
    target.tvMername = Utils.findRequiredViewAsType(source, R.id.tv_mername, "field 'tvMername'", TextView.class);
    target.tvMershortname = Utils.findRequiredViewAsType(source, R.id.tv_mershortname, "field 'tvMershortname'", TextView.class);
    target.tvMerContact = Utils.findRequiredViewAsType(source, R.id.tv_mer_contact, "field 'tvMerContact'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'tvCardTime'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvMertype = Utils.findRequiredViewAsType(source, R.id.tv_mertype, "field 'tvMertype'", TextView.class);
    target.tvFixContact = Utils.findRequiredViewAsType(source, R.id.tv_fix_contact, "field 'tvFixContact'", TextView.class);
    target.tvConactphone = Utils.findRequiredViewAsType(source, R.id.tv_conactphone, "field 'tvConactphone'", TextView.class);
    target.tvRegisterarea = Utils.findRequiredViewAsType(source, R.id.tv_registerarea, "field 'tvRegisterarea'", TextView.class);
    target.tvJiesuanming = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanming, "field 'tvJiesuanming'", TextView.class);
    target.tvJiesuanhao = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanhao, "field 'tvJiesuanhao'", TextView.class);
    target.tvKaihushengfeng = Utils.findRequiredViewAsType(source, R.id.tv_kaihushengfeng, "field 'tvKaihushengfeng'", TextView.class);
    target.tvKaihubank = Utils.findRequiredViewAsType(source, R.id.tv_kaihubank, "field 'tvKaihubank'", TextView.class);
    target.tvKaihuzhihang = Utils.findRequiredViewAsType(source, R.id.tv_kaihuzhihang, "field 'tvKaihuzhihang'", TextView.class);
    target.tvKaihus0 = Utils.findRequiredViewAsType(source, R.id.tv_khs0, "field 'tvKaihus0'", TextView.class);
    target.tvShanghuleixing = Utils.findRequiredViewAsType(source, R.id.tv_shanghuleixing, "field 'tvShanghuleixing'", TextView.class);
    // The view is fetched untyped first so the same reference can be cast into the field, saved
    // for unbind and given the listener. The description names both the field and the method
    // because both depend on this id.
    view = Utils.findRequiredView(source, R.id.tb_base_info, "field 'tbBaseInfo' and method 'onClick'");
    target.tbBaseInfo = Utils.castView(view, R.id.tb_base_info, "field 'tbBaseInfo'", ToggleButton.class);
    tbBaseInfoView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so onClick is not run twice
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three toggles share the activity's single onClick. It must tell them apart by the
        // clicked view's id.
        target.onClick(clickedView);
      }
    });
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_jsxx, "field 'tbJsxx' and method 'onClick'");
    target.tbJsxx = Utils.castView(view, R.id.tb_jsxx, "field 'tbJsxx'", ToggleButton.class);
    tbJsxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llJsxx = Utils.findRequiredViewAsType(source, R.id.ll_jsxx, "field 'llJsxx'", LinearLayout.class);
    target.llZmcl = Utils.findRequiredViewAsType(source, R.id.ll_zmcl, "field 'llZmcl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_other, "field 'tbOther' and method 'onClick'");
    target.tbOther = Utils.castView(view, R.id.tb_other, "field 'tbOther'", ToggleButton.class);
    tbOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.allBottom = Utils.findRequiredViewAsType(source, R.id.all_bottom, "field 'allBottom'", LinearLayout.class);
    target.tvAccountPropName = Utils.findRequiredViewAsType(source, R.id.tv_account_prop_name, "field 'tvAccountPropName'", TextView.class);
    target.tvJiesuanCerNumber = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_cer_number, "field 'tvJiesuanCerNumber'", TextView.class);
    // With the fields in place and no other work left in the constructor, the activity can use all
    // of them as soon as binding returns.
    target.rlvOther = Utils.findRequiredViewAsType(source, R.id.rlv_other, "field 'rlvOther'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDetailActivity target = this.target;
    // Makes unbind single-use: the first call nulls target, so any later call stops here instead
    // of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references lets the views be collected with the activity once the binding
    // is released.
    target.alHeader = null;
    target.tvTitle = null;
    target.btnEditInfo = null;
    target.tvMerid = null;
    target.tvLicNum = null;
    target.tvMername = null;
    target.tvMershortname = null;
    target.tvMerContact = null;
    target.tvCardNo = null;
    target.tvCardTime = null;
    target.tvArea = null;
    target.tvAdd = null;
    target.tvMertype = null;
    target.tvFixContact = null;
    target.tvConactphone = null;
    target.tvRegisterarea = null;
    target.tvJiesuanming = null;
    target.tvJiesuanhao = null;
    target.tvKaihushengfeng = null;
    target.tvKaihubank = null;
    target.tvKaihuzhihang = null;
    target.tvKaihus0 = null;
    target.tvShanghuleixing = null;
    target.tbBaseInfo = null;
    target.llBaseInfo = null;
    target.tbJsxx = null;
    target.llJsxx = null;
    target.llZmcl = null;
    target.tbOther = null;
    target.allBottom = null;
    target.tvAccountPropName = null;
    target.tvJiesuanCerNumber = null;
    target.rlvOther = null;

    // The anonymous listeners capture the activity. Detaching them removes that reference from the
    // views, and nulling the saved views lets this binding drop them too.
    tbBaseInfoView.setOnClickListener(null);
    tbBaseInfoView = null;
    tbJsxxView.setOnClickListener(null);
    tbJsxxView = null;
    tbOtherView.setOnClickListener(null);
    tbOtherView = null;
  }
}
