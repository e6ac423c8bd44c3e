/*
 * Looks up the widgets that ChangeCardActivity uses under a root view, stores each one in the
 * activity's fields with a type check, and sends clicks from twelve of those views to the
 * activity's one onClick(View). The constructor does every lookup at once, so a missing id or a
 * wrong widget class fails at bind time, not on first use. Each clickable view is also kept in a
 * field of this object so that unbind() can later detach its listener. unbind() may run only once,
 * and afterwards all of the activity's bound view fields are null.
 */
package com.ralnonia.skb.mcms.ui.user.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.mcms.R;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChangeCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() clears it and later uses the null value to tell that
   * bindings are already cleared.
   */
  private ChangeCardActivity target;

  /**
   * These are the views that have click listeners. They are held here only so unbind() can remove
   * those listeners. ivSwipingBankCardView is the only one with no matching activity field.
   */
  private View tvKaihuProvinceSelectView;
  private View tvKaihuCitySelectView;
  private View tvKaihuAreaSelectView;
  private View tvKaihuBanknameSelectView;
  private View tvKaihuBranchBankSelectView;
  private View tbOldInfoView;
  private View imgTakePhotoView;
  private View btnOkView;
  private View imgCardPhotoView;
  private View tvCertificateTypeSelectView;
  private View tbNewInfoView;
  private View ivSwipingBankCardView;

  /**
   * Uses the window's decor view as the root for lookups. This must run after the activity's
   * content view is set, or the first required lookup throws.
   */
  @UiThread
  public ChangeCardActivity_ViewBinding(ChangeCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCardActivity_ViewBinding(final ChangeCardActivity target, View source) {
    this.target = target;

    // Holds each clickable view in turn. The view is fetched untyped first so the same reference
    // can be cast into the activity field and also given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the widget is not an EditText. Every lookup in this constructor fails the same way.
    target.edt_bank_card = Utils.findRequiredViewAsType(source, R.id.edt_bank_card, "field 'edt_bank_card'", EditText.class);
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edtBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_kaihu_province_select, "field 'tvKaihuProvinceSelect' and method 'onClick'");
    target.tvKaihuProvinceSelect = Utils.castView(view, R.id.tv_kaihu_province_select, "field 'tvKaihuProvinceSelect'", TextView.class);
    tvKaihuProvinceSelectView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All twelve listeners call the same target.onClick, so the activity must tell the views
        // apart by the clicked view's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_city_select, "field 'tvKaihuCitySelect' and method 'onClick'");
    target.tvKaihuCitySelect = Utils.castView(view, R.id.tv_kaihu_city_select, "field 'tvKaihuCitySelect'", TextView.class);
    tvKaihuCitySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_area_select, "field 'tvKaihuAreaSelect' and method 'onClick'");
    target.tvKaihuAreaSelect = Utils.castView(view, R.id.tv_kaihu_area_select, "field 'tvKaihuAreaSelect'", TextView.class);
    tvKaihuAreaSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_bankname_select, "field 'tvKaihuBanknameSelect' and method 'onClick'");
    target.tvKaihuBanknameSelect = Utils.castView(view, R.id.tv_kaihu_bankname_select, "field 'tvKaihuBanknameSelect'", TextView.class);
    tvKaihuBanknameSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_branch_bank_select, "field 'tvKaihuBranchBankSelect' and method 'onClick'");
    target.tvKaihuBranchBankSelect = Utils.castView(view, R.id.tv_kaihu_branch_bank_select, "field 'tvKaihuBranchBankSelect'", TextView.class);
    tvKaihuBranchBankSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Display-only views are bound without listeners. The activity writes to them, but clicking
    // them reaches no handler here.
    target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'tvBankCardName'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.tvKaihuAddress = Utils.findRequiredViewAsType(source, R.id.tv_kaihu_address, "field 'tvKaihuAddress'", TextView.class);
    target.tvHeadBankNoName = Utils.findRequiredViewAsType(source, R.id.tv_head_bank_no_name, "field 'tvHeadBankNoName'", TextView.class);
    target.tvOpenBankChildName = Utils.findRequiredViewAsType(source, R.id.tv_open_bank_child_name, "field 'tvOpenBankChildName'", TextView.class);
    // The old-info toggle is wired for clicks like the selectors. Its checked state is not read
    // here, so onClick must query it.
    view = Utils.findRequiredView(source, R.id.tb_old_info, "field 'tbOldInfo' and method 'onClick'");
    target.tbOldInfo = Utils.castView(view, R.id.tb_old_info, "field 'tbOldInfo'", ToggleButton.class);
    tbOldInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llOldInfo = Utils.findRequiredViewAsType(source, R.id.ll_old_info, "field 'llOldInfo'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_take_photo, "field 'imgTakePhoto' and method 'onClick'");
    target.imgTakePhoto = Utils.castView(view, R.id.img_take_photo, "field 'imgTakePhoto'", ImageView.class);
    imgTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The confirm button shares onClick with the selectors, so it gets the same debouncing as
    // every other bound view.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_bank_img = Utils.findRequiredViewAsType(source, R.id.iv_bank_img, "field 'iv_bank_img'", ImageView.class);
    target.iv_card_img = Utils.findRequiredViewAsType(source, R.id.iv_card_img, "field 'iv_card_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_card_photo, "field 'img_card_photo' and method 'onClick'");
    target.img_card_photo = Utils.castView(view, R.id.img_card_photo, "field 'img_card_photo'", ImageView.class);
    imgCardPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect' and method 'onClick'");
    target.tvCertificateTypeSelect = Utils.castView(view, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect'", TextView.class);
    tvCertificateTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Certificate number and card detail fields are bound as plain views with no listeners.
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.alEditIfo = Utils.findRequiredViewAsType(source, R.id.al_edit_info, "field 'alEditIfo'", AutoLinearLayout.class);
    target.alEditInfoTitle = Utils.findRequiredViewAsType(source, R.id.al_edit_info_title, "field 'alEditInfoTitle'", AutoRelativeLayout.class);
    target.al_edit_btn = Utils.findRequiredViewAsType(source, R.id.al_edit_btn, "field 'al_edit_btn'", AutoLinearLayout.class);
    target.tv_old_title = Utils.findRequiredViewAsType(source, R.id.tv_old_title, "field 'tv_old_title'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The new-info toggle is bound like the old-info one, and its clicks also go to onClick.
    view = Utils.findRequiredView(source, R.id.tb_new_info, "field 'tbNewInfo' and method 'onClick'");
    target.tbNewInfo = Utils.castView(view, R.id.tb_new_info, "field 'tbNewInfo'", ToggleButton.class);
    tbNewInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This view is looked up only for its listener. The description names no field, and the
    // activity gets no reference to it, so ivSwipingBankCardView is the only handle to it.
    view = Utils.findRequiredView(source, R.id.iv_swiping_bank_card, "method 'onClick'");
    ivSwipingBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field. A second call then finds null and
    // throws instead of clearing things twice.
    ChangeCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field that the constructor assigned on the activity, so it holds no views
    // after unbinding. ivSwipingBankCardView has no activity field to clear.
    target.edt_bank_card = null;
    target.edtBankName = null;
    target.tvKaihuProvinceSelect = null;
    target.tvKaihuCitySelect = null;
    target.tvKaihuAreaSelect = null;
    target.tvKaihuBanknameSelect = null;
    target.tvKaihuBranchBankSelect = null;
    target.tvBankCardName = null;
    target.tvBankCard = null;
    target.tvKaihuAddress = null;
    target.tvHeadBankNoName = null;
    target.tvOpenBankChildName = null;
    target.tbOldInfo = null;
    target.llOldInfo = null;
    target.imgTakePhoto = null;
    target.btnOk = null;
    target.iv_bank_img = null;
    target.iv_card_img = null;
    target.img_card_photo = null;
    target.tvCertificateTypeSelect = null;
    target.etCertificateNumber = null;
    target.tvCardType = null;
    target.tvCardNo = null;
    target.alEditIfo = null;
    target.alEditInfoTitle = null;
    target.al_edit_btn = null;
    target.tv_old_title = null;
    target.titleName = null;
    target.tbNewInfo = null;

    // Each listener is removed before its reference is dropped, because each anonymous listener
    // captures target. If it stayed attached, the view would still call into the activity.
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
    tbOldInfoView.setOnClickListener(null);
    tbOldInfoView = null;
    imgTakePhotoView.setOnClickListener(null);
    imgTakePhotoView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    imgCardPhotoView.setOnClickListener(null);
    imgCardPhotoView = null;
    tvCertificateTypeSelectView.setOnClickListener(null);
    tvCertificateTypeSelectView = null;
    tbNewInfoView.setOnClickListener(null);
    tbNewInfoView = null;
    ivSwipingBankCardView.setOnClickListener(null);
    ivSwipingBankCardView = null;
  }
}
