/*
 * Connects a SettlementInfoFrag to its inflated view tree. It finds the settlement form's text
 * inputs, selector text views, radio group and buttons by id and fills the fragment's fields.
 * Every click it wires goes to the single onClick(View) handler, which must branch on the clicked
 * view. Eleven views get listeners; ten of them also fill a field, while the iv_swiping_bank_card
 * image has a listener only. Only the two-argument constructor exists, so the caller passes the
 * root view, and unbind() nulls seventeen fields and removes all eleven listeners.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize.settlementinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;

/** Binds SettlementInfoFrag's views by id and its clicks to onClick; unbind() clears both. */
public class SettlementInfoFrag_ViewBinding implements Unbinder {
  private SettlementInfoFrag target;

  /**
   * There is one private View per listener, kept so unbind() can remove it; these mirror the views
   * that have listeners, not the typed fields.
   */
  private View tvJiesuanCertificateTypeSelectView;

  private View tvAccountTypeSelectView;

  private View tvKaihuProvinceSelectView;

  private View tvKaihuCitySelectView;

  private View tvKaihuAreaSelectView;

  private View tvKaihuBanknameSelectView;

  private View tvKaihuBranchBankSelectView;

  private View btnSaveView;

  private View mPrevView;

  private View tvMerManagerSelectView;

  private View ivSwipingBankCardView;

  @UiThread
  public SettlementInfoFrag_ViewBinding(final SettlementInfoFrag target, View source) {
    this.target = target;

    // Reused across the lookups for views with listeners; each pass finds the view, casts it into
    // the fragment field when one exists, stores it, then attaches the listener.
    View view;
    target.etJiesuanName = Utils.findRequiredViewAsType(source, R.id.et_jiesuan_name, "field 'etJiesuanName'", EditText.class);
    // The description string names the field and the method; findRequiredView puts it in the
    // exception when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_jiesuan_certificate_type_select, "field 'tvJiesuanCertificateTypeSelect' and method 'onClick'");
    // castView checks the found view against TextView and throws on a mismatch, rather than
    // letting it fail later when used.
    target.tvJiesuanCertificateTypeSelect = Utils.castView(view, R.id.tv_jiesuan_certificate_type_select, "field 'tvJiesuanCertificateTypeSelect'", TextView.class);
    tvJiesuanCertificateTypeSelectView = view;
    // Once this debouncing listener fires, further clicks on any debounced view are ignored until
    // a re-enable step posted to the main thread runs, so a quick double tap opens a selector
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain input fields: found and typed, but given no listener.
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
    target.etJiesuanAccount = Utils.findRequiredViewAsType(source, R.id.et_jiesuan_account, "field 'etJiesuanAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_account_type_select, "field 'tvAccountTypeSelect' and method 'onClick'");
    target.tvAccountTypeSelect = Utils.castView(view, R.id.tv_account_type_select, "field 'tvAccountTypeSelect'", TextView.class);
    tvAccountTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The province, city, area, bank name and branch selectors that follow are wired the same way;
    // onClick knows which one was tapped only through the View argument.
    view = Utils.findRequiredView(source, R.id.tv_kaihu_province_select, "field 'tvKaihuProvinceSelect' and method 'onClick'");
    target.tvKaihuProvinceSelect = Utils.castView(view, R.id.tv_kaihu_province_select, "field 'tvKaihuProvinceSelect'", TextView.class);
    tvKaihuProvinceSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_city_select, "field 'tvKaihuCitySelect' and method 'onClick'");
    target.tvKaihuCitySelect = Utils.castView(view, R.id.tv_kaihu_city_select, "field 'tvKaihuCitySelect'", TextView.class);
    tvKaihuCitySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_area_select, "field 'tvKaihuAreaSelect' and method 'onClick'");
    target.tvKaihuAreaSelect = Utils.castView(view, R.id.tv_kaihu_area_select, "field 'tvKaihuAreaSelect'", TextView.class);
    tvKaihuAreaSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_bankname_select, "field 'tvKaihuBanknameSelect' and method 'onClick'");
    target.tvKaihuBanknameSelect = Utils.castView(view, R.id.tv_kaihu_bankname_select, "field 'tvKaihuBanknameSelect'", TextView.class);
    tvKaihuBanknameSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_branch_bank_select, "field 'tvKaihuBranchBankSelect' and method 'onClick'");
    target.tvKaihuBranchBankSelect = Utils.castView(view, R.id.tv_kaihu_branch_bank_select, "field 'tvKaihuBranchBankSelect'", TextView.class);
    tvKaihuBranchBankSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.alSettlementAll = Utils.findRequiredViewAsType(source, R.id.al_settlement_all, "field 'alSettlementAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    // Cast to com.rey.material.widget.Button, so a view of any other class at this id fails the
    // cast.
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", com.rey.material.widget.Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The btn_settle_prev view goes into the field mPrev; its click reaches the same onClick as
    // btnSave, so the handler must tell them apart by the view.
    view = Utils.findRequiredView(source, R.id.btn_settle_prev, "field 'mPrev' and method 'onClick'");
    target.mPrev = Utils.castView(view, R.id.btn_settle_prev, "field 'mPrev'", com.rey.material.widget.Button.class);
    mPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mer_manager_select, "field 'tvMerManagerSelect' and method 'onClick'");
    target.tvMerManagerSelect = Utils.castView(view, R.id.tv_mer_manager_select, "field 'tvMerManagerSelect'", TextView.class);
    tvMerManagerSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group and its two buttons are bound as fields only; this binding attaches no
    // checked-change listener.
    target.rgLabel = Utils.findRequiredViewAsType(source, R.id.rg_label, "field 'rgLabel'", RadioGroup.class);
    target.rbIsS0Yes = Utils.findRequiredViewAsType(source, R.id.rb_is_s0_yes, "field 'rbIsS0Yes'", RadioButton.class);
    target.rbIsS0No = Utils.findRequiredViewAsType(source, R.id.rb_is_s0_no, "field 'rbIsS0No'", RadioButton.class);
    // No fragment field receives this view, so ivSwipingBankCardView is the only reference this
    // binding keeps to it.
    view = Utils.findRequiredView(source, R.id.iv_swiping_bank_card, "method 'onClick'");
    ivSwipingBankCardView = view;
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
    SettlementInfoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() throw at the check above.
    this.target = null;

    target.etJiesuanName = null;
    target.tvJiesuanCertificateTypeSelect = null;
    target.etCertificateNumber = null;
    target.etJiesuanAccount = null;
    target.tvAccountTypeSelect = null;
    target.tvKaihuProvinceSelect = null;
    target.tvKaihuCitySelect = null;
    target.tvKaihuAreaSelect = null;
    target.tvKaihuBanknameSelect = null;
    target.tvKaihuBranchBankSelect = null;
    target.alSettlementAll = null;
    target.btnSave = null;
    target.mPrev = null;
    target.tvMerManagerSelect = null;
    target.rgLabel = null;
    target.rbIsS0Yes = null;
    target.rbIsS0No = null;

    // Each listener holds the fragment through its anonymous class, so removing it stops these
    // views from keeping the fragment reachable.
    tvJiesuanCertificateTypeSelectView.setOnClickListener(null);
    tvJiesuanCertificateTypeSelectView = null;
    tvAccountTypeSelectView.setOnClickListener(null);
    tvAccountTypeSelectView = null;
    tvKaihuProvinceSelectView.setOnClickListener(null);
    tvKaihuProvinceSelectView = null;
    tvKaihuCitySelectView.setOnClickListener(null);
    tvKaihuCitySelectView = null;
    tvKaihuAreaSelectView.setOnClickListener(null);
    tvKaihuAreaSelectView = null;
    tvKaihuBanknameSelectView.setOnClickListener(null);
    tvKaihuBanknameSelectView = null;
    tvKaihuBranchBankSelectView.setOnClickListener(null);
    tvKaihuBranchBankSelectView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    mPrevView.setOnClickListener(null);
    mPrevView = null;
    tvMerManagerSelectView.setOnClickListener(null);
    tvMerManagerSelectView = null;
    ivSwipingBankCardView.setOnClickListener(null);
    ivSwipingBankCardView = null;
  }
}
