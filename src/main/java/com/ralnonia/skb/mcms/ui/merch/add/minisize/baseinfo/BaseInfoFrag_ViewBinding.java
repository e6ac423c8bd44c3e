/*
 * Connects BaseInfoFrag's form widgets to the views of a layout, sends their clicks back to the
 * fragment, and undoes both on unbind. The constructor looks up each view in source by id, casts
 * it to the widget type of the matching field and stores it on the target. Clickable views also
 * get a DebouncingOnClickListener and are kept in this class's view fields. Most clicks reach
 * target.onClick(View); one reaches target.onViewClicked(). unbind runs once after the
 * constructor: it clears the target's fields and removes each listener the constructor set.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize.baseinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.mcms.R;

/**
 * Holds the target and every view that got a listener, from the time of binding until unbind.
 */
public class BaseInfoFrag_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; null after that marks the binding as cleared.
     */
    private BaseInfoFrag target;
    /**
     * Each of these view fields keeps one view that was given a click listener, so unbind can
     * reach that view again and detach the listener.
     */
    private View view2131297327;
    private View view2131297345;
    private View view2131296563;
    private View view2131296433;
    private View view2131297336;
    private View view2131297329;
    private View view2131297339;
    private View view2131297231;
    private View view2131297228;
    private View view2131296707;

    /**
     * Must run on the main thread because it reads views and sets listeners. Each lookup is
     * required: if source has no view with the id, or the view is not of the field's type, Utils
     * throws IllegalStateException with the quoted description. The fragment therefore fails when
     * binding rather than on first use.
     */
    @UiThread
    public BaseInfoFrag_ViewBinding(final BaseInfoFrag target, View source) {
        this.target = target;

        target.etMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_name, "field 'etMerchantName'", EditText.class);
        target.etMerchantShortName = Utils.findRequiredViewAsType(source, R.id.et_merchant_short_name, "field 'etMerchantShortName'", EditText.class);
        // A view that needs both a field and a listener is found once as a plain View and then
        // cast, so the same object is stored on the target and given the listener.
        View view = Utils.findRequiredView(source, R.id.tv_merchant_area_select, "field 'tvMerchantAreaSelect' and method 'onClick'");
        target.tvMerchantAreaSelect = Utils.castView(view, R.id.tv_merchant_area_select, "field 'tvMerchantAreaSelect'", TextView.class);
        view2131297327 = view;
        // The debouncing listener passes only one of several rapid taps on to doClick, so a quick
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through, so the one onClick method receives which
                // widget was clicked.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect' and method 'onClick'");
        target.tvMerchantTypeSelect = Utils.castView(view, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect'", TextView.class);
        view2131297345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etMerchantContactName = Utils.findRequiredViewAsType(source, R.id.et_merchant_contact_name, "field 'etMerchantContactName'", EditText.class);
        // The contact phone widget is stored as a TextView rather than an EditText, and it is
        // clickable like the selectors.
        view = Utils.findRequiredView(source, R.id.et_merchant_contact_phone, "field 'etMerchantContactPhone' and method 'onClick'");
        target.etMerchantContactPhone = Utils.castView(view, R.id.et_merchant_contact_phone, "field 'etMerchantContactPhone'", TextView.class);
        view2131296563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etMerchantRegAddress = Utils.findRequiredViewAsType(source, R.id.et_merchant_reg_address, "field 'etMerchantRegAddress'", EditText.class);
        target.etMerchantScope = Utils.findRequiredViewAsType(source, R.id.et_merchant_scope, "field 'etMerchantScope'", EditText.class);
        target.clientRadioLabel1 = Utils.findRequiredViewAsType(source, R.id.client_radio_label1, "field 'clientRadioLabel1'", RadioButton.class);
        target.clientRadioLabel2 = Utils.findRequiredViewAsType(source, R.id.client_radio_label2, "field 'clientRadioLabel2'", RadioButton.class);
        target.etMerchantQueryUrl = Utils.findRequiredViewAsType(source, R.id.et_merchant_query_url, "field 'etMerchantQueryUrl'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131296433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_merchant_province_select, "field 'tvMerchantProvinceSelect' and method 'onClick'");
        target.tvMerchantProvinceSelect = Utils.castView(view, R.id.tv_merchant_province_select, "field 'tvMerchantProvinceSelect'", TextView.class);
        view2131297336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_merchant_city_select, "field 'tvMerchantCitySelect' and method 'onClick'");
        target.tvMerchantCitySelect = Utils.castView(view, R.id.tv_merchant_city_select, "field 'tvMerchantCitySelect'", TextView.class);
        view2131297329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etMerchantRemark = Utils.findRequiredViewAsType(source, R.id.et_merchant_remark, "field 'etMerchantRemark'", EditText.class);
        // The radio group is bound on its own, next to its two buttons clientRadioLabel1 and
        // clientRadioLabel2, which have separate fields.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_label, "field 'radioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_merchant_realmark_select, "field 'tvMerchantRealmarkSelect' and method 'onViewClicked'");
        target.tvMerchantRealmarkSelect = Utils.castView(view, R.id.tv_merchant_realmark_select, "field 'tvMerchantRealmarkSelect'", TextView.class);
        view2131297339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the others, this listener calls the no-argument onViewClicked, so taps on
                // this selector never reach onClick.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect' and method 'onClick'");
        target.tvCertificateTypeSelect = Utils.castView(view, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect'", TextView.class);
        view2131297231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_certificate_date_select, "field 'tvCertificateDateSelect' and method 'onClick'");
        target.tvCertificateDateSelect = Utils.castView(view, R.id.tv_certificate_date_select, "field 'tvCertificateDateSelect'", TextView.class);
        view2131297228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etFarenName = Utils.findRequiredViewAsType(source, R.id.et_faren_name, "field 'etFarenName'", EditText.class);
        target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
        target.cbCertificateDate = Utils.findRequiredViewAsType(source, R.id.cb_certificate_date, "field 'cbCertificateDate'", CheckBox.class);
        // This image has no field on the fragment and only its listener is bound, so
        // view2131296707 is the only reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_swiping_iden_card, "method 'onClick'");
        view2131296707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call it, or the fields and listeners stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        BaseInfoFrag target = this.target;
        // The target is copied to a local and the field is cleared before any other work, so a
        // second call finds null and throws.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each widget field the constructor set, so the fragment no longer holds views of
        // this layout.
        target.etMerchantName = null;
        target.etMerchantShortName = null;
        target.tvMerchantAreaSelect = null;
        target.tvMerchantTypeSelect = null;
        target.etMerchantContactName = null;
        target.etMerchantContactPhone = null;
        target.etMerchantRegAddress = null;
        target.etMerchantScope = null;
        target.clientRadioLabel1 = null;
        target.clientRadioLabel2 = null;
        target.etMerchantQueryUrl = null;
        target.btnNext = null;
        target.tvMerchantProvinceSelect = null;
        target.tvMerchantCitySelect = null;
        target.etMerchantRemark = null;
        target.radioGroup = null;
        target.tvMerchantRealmarkSelect = null;
        target.tvCertificateTypeSelect = null;
        target.tvCertificateDateSelect = null;
        target.etFarenName = null;
        target.etCertificateNumber = null;
        target.cbCertificateDate = null;

        // Each listener captures target, so a view that still had one would keep the fragment
        // reachable; the listener is removed first and then the view field is nulled.
        view2131297327.setOnClickListener(null);
        view2131297327 = null;
        view2131297345.setOnClickListener(null);
        view2131297345 = null;
        view2131296563.setOnClickListener(null);
        view2131296563 = null;
        view2131296433.setOnClickListener(null);
        view2131296433 = null;
        view2131297336.setOnClickListener(null);
        view2131297336 = null;
        view2131297329.setOnClickListener(null);
        view2131297329 = null;
        view2131297339.setOnClickListener(null);
        view2131297339 = null;
        view2131297231.setOnClickListener(null);
        view2131297231 = null;
        view2131297228.setOnClickListener(null);
        view2131297228 = null;
        view2131296707.setOnClickListener(null);
        view2131296707 = null;
    }
}
