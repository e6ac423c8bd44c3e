/*
 * Payment collection screen where the merchant enters an amount and then either scans the
 * customer's code or shows a QR code. initData reads the "paytype" extra, which sets the title and
 * whether the payment-channel selector is shown. It also wires a text watcher that enables the
 * buttons once an amount is entered, an input filter that limits decimals, and a radio listener
 * that updates payWay. onViewClick then opens ScanActivity with the amount after a CAMERA
 * permission check, or ShowQrCodeAct with the amount and payWay. The presenter is empty, so all
 * logic lives in the activity.
 */
package com.ralnonia.skb.mcms.ui.home.qrcode;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.home.qrcode.scan.ScanActivity;
import com.ralnonia.skb.mcms.ui.home.qrcode.scanned.ShowQrCodeAct;
import com.ralnonia.skb.mcms.widget.RyxTextWatcher;
import com.zhy.autolayout.AutoLinearLayout;

public class CollectByQrCodeAct extends BaseActivity<CollectByQrCodePresenter> {
    @BindView(R.id.tv_mer_name)
    TextView tvMerName;
    @BindView(R.id.tv_unit_rmb)
    TextView tvUnitRmb;
    @BindView(R.id.et_collect_amount)
    EditText etCollectAmount;
    @BindView(R.id.btn_scan_collect)
    Button btnScanCollect;
    @BindView(R.id.btn_generate_qrcode)
    Button btnGenerateQrCode;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rb_ali)
    RadioButton rbAli;
    @BindView(R.id.rb_yl)
    RadioButton rbYl;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.al_type)
    AutoLinearLayout alType;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    /**
     * Stays "WXZF" until the radio group reports a change; it is only sent to ShowQrCodeAct.
     */
    private String payWay = "WXZF";//WXZF微信刷卡 ZFBZF支付宝刷卡 UPZF银联刷卡
    /**
     * Replaced in initData by the "paytype" extra, which must be present because endsWith is later
     * called on it.
     */
    private String payType = "";//qr 生成二维码    scan 扫一扫

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //透明状态栏
        StatusBarUtil.translucentStatusBar(this, true);
        payType = getIntent().getStringExtra("paytype");
        // The generate button starts with the grey text that triggerButton uses for the disabled
        // state.
        btnGenerateQrCode.setTextColor(getResources().getColor(R.color.bg_btn_grey));
        //商户名称
        String merchName = PreferenceUtil.getInstance(this).getString("name", "");
        tvMerName.setText(merchName);
        //输入金额监听
        etCollectAmount.addTextChangedListener(new RyxTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact "" or "0.00" disables the buttons; "0", "0.0" or "0." count as an
                // amount and enable them.
                if (s.toString().equals("0.00") || s.toString().equals("")) {
                    //按钮无效
                    triggerButton(false);
                } else {
                    //按钮使能
                    triggerButton(true);
                }
            }

        });
        //最多保留两位小数
        etCollectAmount.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // A dot typed into an empty field becomes "0.", e.g. "." turns into "0.".
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }
            // Once the field holds a dot followed by two characters (e.g. "12.34" gives ".34",
            // length 3), any further inserted text is replaced by "". Deletions pass an empty
            // source, so they still work.
            if (dest.toString().contains(".")) {
                int index = dest.toString().indexOf(".");
                String mlength = dest.toString().substring(index);
                if (mlength.length() == 3)
                {
                    return "";
                }
            }
            // null keeps the typed text unchanged.
            return null;
        }});
        //选择类型通道
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Maps the checked button to its channel code; an id matching none of the three
                // leaves payWay unchanged.
                if (rbAli.getId() == checkedId) {
                    payWay = "ZFBZF";
                } else if (rbWx.getId() == checkedId) {
                    payWay = "WXZF";
                } else if (rbYl.getId() == checkedId) {
                    payWay = "UPZF";
                }
                LogUtil.showLog(payWay);
            }
        });
        //view显示
        if (payType.endsWith("scan")) {//扫一扫
            // On the scan path the channel selector is hidden, since payWay is not passed to
            // ScanActivity.
            setTitleName("我扫你");
            tvType.setVisibility(View.GONE);
            alType.setVisibility(View.GONE);
        } else {
            setTitleName("你扫我");
            tvType.setVisibility(View.VISIBLE);
            alType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both buttons are enabled or disabled together, but only the generate button's text colour
     * changes.
     */
    private void triggerButton(boolean flag) {
        btnScanCollect.setEnabled(flag);
        btnGenerateQrCode.setEnabled(flag);
        btnGenerateQrCode.setTextColor(flag ? getResources().getColor(R.color.com_button_bg_color)
                : getResources().getColor(R.color.bg_btn_grey));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_qrcode;
    }

    @Override
    public CollectByQrCodePresenter newP() {
        return new CollectByQrCodePresenter();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_question){

        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.btn_scan_collect, R.id.btn_generate_qrcode})
    void onViewClick(View view) {
        switch (view.getId()) {
            // The scan button always goes to ScanActivity, whatever payType is. Permission is
            // requested first, and the amount is checked only after permission is granted.
            case R.id.btn_scan_collect:
                //跳转扫码界面
                getRxPermissions().request("android.permission.CAMERA").subscribe(isOpenCamera -> {
                    if (isOpenCamera) {
                        // The raw text is passed as the amount, so a value like "0." is sent
                        // unchanged.
                        if (!TextUtils.isEmpty(etCollectAmount.getText().toString())) {
                            Router.newIntent(this)
                                    .putString("amount", etCollectAmount.getText().toString())
                                    .to(ScanActivity.class)
                                    .launch();
                        } else {
                            LogUtil.showToast(this, "请输入收款金额");
                        }
                    } else {
                        // A denied permission only shows a toast; nothing is launched.
                        LogUtil.showToast(this, "请开启相机拍照权限");
                    }
                });
                break;
            // A payType ending in "qr" shows a QR code for payWay with no permission check. Any
            // other payType runs the same camera flow as the scan button.
            case R.id.btn_generate_qrcode:
                //判断是扫一扫还是二维码收款
                if (payType.endsWith("qr")) {
                    //生成二维码
                    if (!TextUtils.isEmpty(etCollectAmount.getText().toString())) {
                        Router.newIntent(this)
                                .putString("amount", etCollectAmount.getText().toString())
                                .putString("payWay", payWay)
                                .to(ShowQrCodeAct.class)
                                .launch();
                    } else {
                        LogUtil.showToast(this, "请输入收款金额");
                    }
                } else {
                    //扫一扫
                    getRxPermissions().request("android.permission.CAMERA").subscribe(isOpenCamera -> {
                        if (isOpenCamera) {
                            if (!TextUtils.isEmpty(etCollectAmount.getText().toString())) {
                                Router.newIntent(this)
                                        .putString("amount", etCollectAmount.getText().toString())
                                        .to(ScanActivity.class)
                                        .launch();
                            } else {
                                LogUtil.showToast(this, "请输入收款金额");
                            }
                        } else {
                            LogUtil.showToast(this, "请开启相机拍照权限");
                        }
                    });
                }
                break;
        }
    }
}
