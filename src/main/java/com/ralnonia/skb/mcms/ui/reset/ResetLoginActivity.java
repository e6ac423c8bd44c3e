/*
 * Collects what is needed to replace the phone number bound to a merchant account, then submits it
 * through ResetLoginPresenter. The user first asks for an SMS code for the new number. When that
 * request succeeds, a 60-second countdown starts: a Timer posts the seconds left to timeHandler.
 * checkInput then validates the form into the shared map, and replacePhoneByCredit sends it. The
 * certificate and card numbers can be filled by camera recognition, whose results come back
 * through the IDCallBack and DataCallBack methods, but the card expiry comes only from the date
 * picker. The recognition engine is started in initData and shut down in onDestroy.
 */
package com.ralnonia.skb.mcms.ui.reset;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.IDCardUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.utils.Constants;
import com.ralnonia.skb.mcms.widget.RyxDatePicker;

import dalravex.bankcard.BankManager;
import dalravex.bankcard.DataCallBack;
import dalravex.bankcard.EXBankCardInfo;
import dalravex.engine.EngineManager;
import dalravex.exocrengine.EXIDCardResult;
import dalravex.idcard.IDCardManager;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 账号重置
 */
public class ResetLoginActivity extends BaseActivity<ResetLoginPresenter> implements IDCardManager.IDCallBack, DataCallBack {

    /**
     * Argument key under which the last picked expiry date is handed to RyxDatePicker.
     */
    public static String SHOW_DATE = "show_date";
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Last date returned by the picker, in the yyyy-MM-dd form it delivers; null until the first
     * pick, and passed back to the picker each time it is opened.
     */
    private String date_original_time;
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;
    @BindView(R.id.et_credit_card)
    EditText etCreditCard;
    @BindView(R.id.et_faren_name)
    EditText etFarenName;
    @BindView(R.id.et_merIn_his_id)
    EditText etMerinHisId;
    @BindView(R.id.et_mobile_mac)
    EditText etMobileMac;
    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.et_old_mobile_number)
    EditText etOldMobileNumber;
    @BindView(R.id.tv_certificate_type_select)
    TextView tvCertificateTypeSelect;
    @BindView(R.id.tv_get_mac)
    TextView tvGetMac;
    @BindView(R.id.tv_valid_date)
    TextView tvValidDate;
    /**
     * Certificate type code sent as credType. It starts at "0105", the only value for which
     * checkInput runs the identity-card number check, and showCerTypeDialog replaces it when the
     * user picks a type.
     */
    private String credType = "0105";
    /**
     * Request body for the replace call; the same map is reused across submits, so checkInput
     * clears it before filling.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Drives the resend countdown; a java.util.Timer cannot schedule again once cancelled, so a
     * fresh one is made before each code request.
     */
    private Timer mTimer = new Timer();
    /**
     * Card expiry in MMyy form sent as creditCardTime; stays empty until the picker returns a
     * date, and an empty value blocks submission.
     */
    private String valid_date = "";

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_login_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName("账号置换");
        // Keeps only ASCII letters and digits in the certificate number, including text placed
        // there by ID-card recognition.
        etCertificateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Calling setText below fires this watcher again; on that pass the text is already
                // clean, editable equals str and nothing is set, which ends the recursion.
                // Example: "12 34-5X" becomes "12345X" and the cursor moves to its end.
                String editable = etCertificateNumber.getText().toString();
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(editable);
                String str = m.replaceAll("").trim();
                if (!editable.equals(str)) {
                    etCertificateNumber.setText(str);
                    etCertificateNumber.setSelection(str.length());
                }
            }
        });
        // Paired with finishEngine in onDestroy; recognition relies on this engine being
        // initialised.
        EngineManager.getInstance().initEngine(this);
    }

    @Override
    public ResetLoginPresenter newP() {
        return new ResetLoginPresenter();
    }

    @OnClick({R.id.tv_get_mac, R.id.btn_submit, R.id.tv_certificate_type_select, R.id.iv_swiping_iden_card, R.id.iv_swiping_bank_card, R.id.iv_credit_tip,R.id.tv_valid_date})
    public void onClick(View view) {
        // Toast text used when the camera or storage permissions are refused.
        String waring = MessageFormat.format("请允许当前请求的权限，否则无法正常使用该功能", getResources().getString(R.string.app_name));
        switch (view.getId()) {
            case R.id.tv_get_mac:
                // checkMac only requires the new number to be non-empty; its length is checked
                // later, in checkInput.
                if (checkMac()) {
                    CommonDialog.showSimpleDialog(ResetLoginActivity.this, "获取验证码", "确定向手机号" + getEditText(etMobileNumber) + "发送验证码吗？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Cancels and replaces any earlier timer before the new request can
                            // start one.
                            mTimer.cancel();
                            mTimer = new Timer();
                            // The countdown does not start here but only after the presenter
                            // reports success through validCodeSuccess.
                            getP().getValidCode(getEditText(etMobileNumber), "06");
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    }, true).show();
                }
                break;
            case R.id.tv_certificate_type_select:
                showCerTypeDialog();
                break;
            case R.id.btn_submit:
                // checkInput fills map as a side effect; on false it has already shown a toast
                // naming the first bad field, and nothing is sent.
                if (checkInput()) {
                    getP().replacePhoneByCredit(map);
                }
                break;
            case R.id.iv_credit_tip:
                CommonDialog.showSimpleDialog(ResetLoginActivity.this, "温馨提示", "有效期是打印在信用卡正面卡号下方，标准格式为月份在前，年份在后的一串数字（MM/YY）", "确认", "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }, true).show();
                break;
            case R.id.iv_swiping_iden_card:
                // Recognition is launched only when the permission request yields true; otherwise
                // the warning toast is shown.
                getRxPermissions()
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                // The recognised number comes back in onRecSuccess(int,
                                // EXIDCardResult).
                                IDCardManager.getInstance().recognizeWithSide(this, this, true);
                            } else {
                                LogUtil.showToast(this, waring);
                            }
                        });
                break;
            case R.id.iv_swiping_bank_card:
                getRxPermissions()
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                // The recognised card comes back in onRecSuccess(int,
                                // EXBankCardInfo).
                                BankManager.getInstance().recognize(this, this);
                            } else {
                                LogUtil.showToast(this, waring);
                            }
                        });
                break;
            case R.id.tv_valid_date:
                RyxDatePicker timeChooseDialogFragment = new RyxDatePicker();
                Bundle bundle = new Bundle();
                bundle.putString(SHOW_DATE, date_original_time);
                timeChooseDialogFragment.setArguments(bundle);
                timeChooseDialogFragment.setDateChooseListener(new RyxDatePicker.DateChooseListener() {
                    @Override
                    public void returnChooseDate(String showDate) {
                        date_original_time = showDate;
                        // The picker gives yyyy-MM-dd. It is shown as MM/yy, the month-then-year
                        // order the tip dialog describes, and stored without the slash as MMyy for
                        // the request.
                        String s = DateUtil.fromStrToStr(showDate, "yyyy-MM-dd", "MM/yy");
                        tvValidDate.setText(s);
                        LogUtil.showLog(s + ":" + tvValidDate.getText().toString());
                        valid_date=DateUtil.fromStrToStr(s,"MM/yy","MMyy");
                    }
                });
                timeChooseDialogFragment.show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void showCerTypeDialog() {
        // The chosen label is mapped back to its code through Constants.getCertificateTypeKey, and
        // the text turns black to show a choice was made.
        CommonDialog.showCommonSelected(this, "请选择证件类型", getResources().getStringArray(R.array.certificate_type_array), (key, value) -> {
            tvCertificateTypeSelect.setText(value);
            tvCertificateTypeSelect.setTextColor(ContextCompat.getColor(this, R.color.black));
            credType = Constants.getCertificateTypeKey(value);
        });
    }

    /**
     * Checks fields top to bottom and stops at the first failure with a toast, so on false the map
     * may hold only some entries. Only a true result means map is complete for
     * replacePhoneByCredit.
     */
    public boolean checkInput() {
        map.clear();
        String oldMoblieNumber = getEditText(etOldMobileNumber);
        if (TextUtils.isEmpty(oldMoblieNumber)) {
            LogUtil.showToast(ResetLoginActivity.this, "请填写原手机号码");
            return false;
        }

        // Only the length is checked: exactly 11 characters.
        if (oldMoblieNumber.length() != 11) {
            LogUtil.showToast(ResetLoginActivity.this, "原手机号码为11位数字");
            return false;
        } else {
            map.put("oldPhoneNo", oldMoblieNumber);
        }

        String merInHisId = getEditText(etMerinHisId);
        if (TextUtils.isEmpty(merInHisId)) {
            LogUtil.showToast(ResetLoginActivity.this, "请填写历史绑定商编");
            return false;
        }

        // The merchant number must be exactly 15 characters.
        if (merInHisId.length() != 15) {
            LogUtil.showToast(ResetLoginActivity.this, "商户编号为15位");
            return false;
        } else {
            map.put("merId", merInHisId);
        }

        String mobileNumber = getEditText(etMobileNumber);
        if (TextUtils.isEmpty(mobileNumber)) {
            LogUtil.showToast(ResetLoginActivity.this, "请填新写手机号码");
            return false;
        }

        if (mobileNumber.length() != 11) {
            LogUtil.showToast(ResetLoginActivity.this, "新手机号码为11位数字");
            return false;
        } else {
            map.put("newPhoneNo", mobileNumber);
        }
        String verCode = getEditText(etMobileMac);
        if (TextUtils.isEmpty(verCode)) {
            LogUtil.showToast(ResetLoginActivity.this, "请填写验证码");
            return false;
        } else {
            map.put("newVerCode", verCode);
        }
        String farenName = getEditText(etFarenName);
        if (TextUtils.isEmpty(farenName)) {
            LogUtil.showToast(ResetLoginActivity.this, "请填写法人姓名");
            return false;
        } else {
            map.put("credPerson", farenName);
        }

        // Always added, so the default type is sent when the user never opened the type dialog.
        map.put("credType", credType);

        String certificateNumber = getEditText(etCertificateNumber);
        if (TextUtils.isEmpty(certificateNumber)) {
            LogUtil.showToast(ResetLoginActivity.this, "请填写证件号码");
            return false;


        }
        // For any other certificate type, any non-empty number is accepted.
        if ("0105".equals(credType) && !IDCardUtil.isIDCard(certificateNumber)) {
            LogUtil.showToast(ResetLoginActivity.this, "身份证号码不合法");
            return false;
        } else {
            map.put("credNo", certificateNumber);
        }

        String credit_card = getEditText(etCreditCard);
        if (TextUtils.isEmpty(credit_card)) {
            LogUtil.showToast(ResetLoginActivity.this, "请填写信用卡号");
            return false;
        } else {
            map.put("creditCardNo", credit_card);
        }
        // valid_date is set only by the date picker; bank-card recognition does not fill it.
        if(TextUtils.isEmpty(valid_date)){
            LogUtil.showToast(ResetLoginActivity.this, "请选择信用卡有效期");
            return false;
        }else {
            map.put("creditCardTime",valid_date);
        }

        return true;
    }

    /**
     * Gate for the code request: only checks that the new number is non-empty.
     */
    public boolean checkMac() {
        String mobileNumber = getEditText(etMobileNumber);
        if (TextUtils.isEmpty(mobileNumber)) {
            LogUtil.showToast(ResetLoginActivity.this, "请填写新的手机号");
            return false;
        }
        return true;
    }

    // 倒计时定时器
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The Handler was created on the activity's main thread, so the view updates run
            // there. msg.what carries the seconds left: a positive value shows the resend text
            // with the count and disables the view, while zero restores it. The null check skips
            // updates when the view is no longer bound.
            if (tvGetMac != null) {
                if (msg.what > 0) {
                    tvGetMac.setTextColor(ContextCompat.getColor(ResetLoginActivity.this, R.color.text_a));
                    tvGetMac.setText(getResources().getString(R.string.resend) + "(" + msg.what + ")");
                    tvGetMac.setClickable(false);
                } else { // 倒计时结束
                    // Stops the task after the zero message, so no negative counts are posted.
                    mTimer.cancel();
                    tvGetMac.setText(getResources().getString(R.string.resend_verification_code));
                    tvGetMac.setClickable(true);
                    tvGetMac.setTextColor(ContextCompat.getColor(ResetLoginActivity.this, R.color.colorPrimary));
                }
            }
        }
    };

    /**
     * The first run is one second after scheduling, then one per second, sending 60, 59, … 0. The
     * 0 arrives about 61 seconds after the call and makes the handler cancel the timer. The
     * counter lives in the task, so each call starts again from 60.
     */
    public void startCountdown() {
        TimerTask task = new TimerTask() {
            int secondsRremaining = 60;

            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = secondsRremaining--;
                timeHandler.sendMessage(msg);
            }
        };

        mTimer.schedule(task, 1000, 1000);
    }

    public void validCodeSuccess() {
        LogUtil.showToast(this, "验证码已发送");
        startCountdown();
    }

    public void validCodeFailed(String message) {
        LogUtil.showToast(this, "获取验证码失败：" + message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further messages to timeHandler once the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        EngineManager.getInstance().finishEngine();
    }

    /**
     * Called by the presenter when the replace request succeeds; the toast is shown even though
     * the activity is finishing.
     */
    public void replacePhoneByCreditSuccess() {
        finish();
        LogUtil.showToast(this, "更换手机号成功，可登录！");
    }

    @Override
    public void onRecSuccess(int i, EXIDCardResult exidCardResult) {
        LogUtil.showLog(exidCardResult.toString());
        // Setting the text runs the certificate watcher, which removes any non-alphanumeric
        // characters from the recognised number.
        etCertificateNumber.setText(exidCardResult.cardnum);
        etCertificateNumber.requestFocus();
    }

    @Override
    public void onRecSuccess(int i, EXBankCardInfo exBankCardInfo) {
        // Only the card number is copied; the expiry fields are just logged, so the user must
        // still pick the date.
        LogUtil.showLog("onRecSuccess", exBankCardInfo.toString() + "expiryMonth=======" + exBankCardInfo.expiryMonth + exBankCardInfo.expiryYear);
        etCreditCard.setText(exBankCardInfo.strNumbers);
    }

    @Override
    public void onRecFailed(int i, Bitmap bitmap) {
        // A failed recognition only shows a toast and leaves the fields unchanged.
        LogUtil.showToast(this, "自动识别失败");
    }

    @Override
    public void onRecCanceled(int i) {

    }

    @Override
    public void onCameraDenied() {

    }
}
