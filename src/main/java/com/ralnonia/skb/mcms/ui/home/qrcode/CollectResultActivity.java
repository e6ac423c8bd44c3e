/*
 * Shows the outcome of a payment collection. It reads the pay type, amount, success flag and
 * status text from the launching intent's extras and puts them into the views bound by the
 * matching binding class. The result icon and button label follow the success flag. The button
 * closes the screen whichever label it shows.
 */
package com.ralnonia.skb.mcms.ui.home.qrcode;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;

/**
 * 收款结果界面
 */
public class CollectResultActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.iv_pay_status)
    ImageView ivPayStatus;
    @BindView(R.id.btn_pay_result)
    Button btnPayResult;
    @BindView(R.id.tv_pay_status_desc)
    TextView tvPayStatusDesc;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title is drawn in white over a translucent status bar.
        StatusBarUtil.translucentStatusBar(this, true);
        titleName.setText(getResources().getString(R.string.title_scan));
        titleName.setTextColor(getResources().getColor(R.color.white));
        // Without extras, the views keep their layout defaults and the button gets no click
        // listener.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String payType = bundle.getString("pay_type");
            String payAmount = bundle.getString("pay_amount");
            // getBoolean returns false when "pay_status" is absent, so a missing flag shows the
            // failed icon and the re-scan label.
            boolean payStatus = bundle.getBoolean("pay_status");
            String payStatusDesc = bundle.getString("pay_status_desc");
            ivPayStatus.setImageDrawable(payStatus ? getResources().getDrawable(R.drawable.icon_pay_success)
                    : getResources().getDrawable(R.drawable.icon_pay_failed));
            btnPayResult.setText(payStatus ? getResources().getString(R.string.label_finish) : getResources().getString(R.string.label_re_scan));
            tvPayStatusDesc.setText(payStatusDesc);
            // The amount string is shown exactly as given, after a yuan sign and two tabs, with no
            // number formatting.
            tvPayAmount.setText("¥\t\t" + payAmount);

            SpannableString spannableString = new SpannableString("顾客通过" + payType + "付款码向我付款");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ffa311"));
            // The fixed prefix is 4 characters and the fixed suffix is 7, so the span covers
            // exactly the inserted payType. For example, payType "微信" gives a length of 4+2+7=13
            // and colors indices 4 to 6. A null payType is concatenated as "null" and that text is
            // colored.
            spannableString.setSpan(colorSpan, 4, spannableString.length() - 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPayType.setText(spannableString);

            tvPayType.invalidate();

            // Both labels lead to the same action: this screen closes and the one below it on the
            // stack is shown again.
            btnPayResult.setOnClickListener((v) -> finish());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_result;
    }

    @Override
    public Object newP() {
        return null;
    }
}
