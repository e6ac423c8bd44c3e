/*
 * Screen for binding another merchant: the user enters merchant code, legal person name,
 * certificate type and number and an SMS code, then submits. The code button checks the first
 * fields and asks the presenter to send a code to the phone stored under "username". On success a
 * Timer posts a countdown once a second to a main-thread Handler, which keeps the button disabled
 * until the count reaches zero. Submitting checks every field, code included, and hands them as a
 * map to the presenter, whose success callback closes the screen with a result code. The ID card
 * scanner fills in the certificate number; its engine starts in initData and is released in
 * onDestroy.
 */
package com.ralnonia.skb.mcms.ui.user.rb.add;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.utils.Constants;

import dalravex.engine.EngineManager;
import dalravex.exocrengine.EXIDCardResult;
import dalravex.idcard.IDCardManager;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AddBusinessesActivity extends BaseActivity<AddBusinessesPresenter> implements IDCardManager.IDCallBack {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.edt_shop_id)
    EditText edtShopId;
    @BindView(R.id.edt_legal_person)
    EditText edtLegalPerson;
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;
    @BindView(R.id.et_mobile_mac)
    EditText etMobileMac;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_get_mac)
    TextView btnGetMac;
    @BindView(R.id.tv_certificate_type_select)
    TextView tvCertificateTypeSelect;
    /**
     * Replaced with a fresh Timer before each code request, because a cancelled Timer rejects new
     * tasks.
     */
    private Timer mTimer = new Timer();
    /**
     * Certificate type code sent as "credType"; it starts as "0105" and is replaced when a type is
     * picked in the dialog.
     */
    private String credType;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        titleName.setText(getString(R.string.title_add_business));
        credType = "0105";
        // Paired with finishEngine in onDestroy.
        EngineManager.getInstance().initEngine(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_businesses;
    }

    @Override
    public AddBusinessesPresenter newP() {
        return new AddBusinessesPresenter();
    }

    @OnClick({R.id.tv_certificate_type_select, R.id.btn_get_mac, R.id.btn_submit, R.id.iv_swiping_iden_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_certificate_type_select:
                showCerTypeDialog();
                break;
            case R.id.btn_get_mac:
                //获取验证码
                if (checkValue(false)) {
                    // Stops any countdown already running. A new Timer is needed because
                    // startCountdown schedules on mTimer, and a cancelled java.util.Timer throws
                    // on schedule.
                    mTimer.cancel();
                    mTimer = new Timer();
                    String phone = PreferenceUtil.getInstance(this).getString(this, "username", "");
                    getP().validCode(phone, "01");
                }
                break;
            case R.id.btn_submit:
                // Passing true also requires the verification code before anything is sent.
                if (checkValue(true)) {
                    addMerToNet();
                }
                break;
            case R.id.iv_swiping_iden_card:
                String waring = MessageFormat.format("请允许当前请求的权限，否则无法正常使用该功能", getResources().getString(R.string.app_name));
                // Scanning starts only when the permission request reports true; otherwise a toast
                // asks the user to allow the permissions.
                getRxPermissions().request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                IDCardManager.getInstance().recognizeWithSide(this, this, true);
                            } else {
                                LogUtil.showToast(this, waring);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * 函数的功能：倒计时器
     */
    private void startCountdown() {
        // The task runs on the Timer thread, so each tick is handed to timeHandler instead of
        // touching views. The first message comes after one second carrying 60, then 59 and so on,
        // one per second.
        TimerTask task = new TimerTask() {

            int secondsRremaining = 60;

            @Override
            public void run() {
                Message msg = Message.obtain();// 需要创建一个新消息
                msg.what = secondsRremaining--;
                timeHandler.sendMessage(msg);

            }

        };
        mTimer.schedule(task, 1000, 1000);// (任务,delay,重复间隔）

    }

    /**
     * Created in a field initializer on the main thread, so it is bound to the main looper and
     * handleMessage may update the button. A positive count shows resend(n) and keeps the button
     * unclickable. The message carrying 0, about 61 seconds after the start, cancels the timer and
     * restores the button.
     */
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Guards against a tick that arrives when the bound view is no longer set.
            if (btnGetMac != null) {
                if (msg.what > 0) {
                    btnGetMac.setTextColor(ContextCompat.getColor(AddBusinessesActivity.this, R.color.text_a));
                    btnGetMac.setText(getResources().getString(R.string.resend) + "(" + msg.what + ")");
                    btnGetMac.setClickable(false);
                } else {
                    mTimer.cancel();
                    btnGetMac.setText(getResources().getString(R.string.resend_verification_code));
                    btnGetMac.setClickable(true);
                    btnGetMac.setTextColor(ContextCompat.getColor(AddBusinessesActivity.this, R.color.white));
                }
            }

        }
    };

    /**
     * desc:校验输入数据
     */
    public boolean checkValue(boolean isCheck) {
        boolean isValid = false;
        String shop_id = edtShopId.getText().toString();
        if (TextUtils.isEmpty(shop_id)) {
            LogUtil.showToast(this, "请填写商户编号");
        } else if (shop_id.trim().length() != 15) {
            LogUtil.showToast(this, "商户编号为15位");
        } else {
            String legal_person = edtLegalPerson.getText().toString();
            if (TextUtils.isEmpty(legal_person)) {
                LogUtil.showToast(this, "请填写法人姓名");
            } else {
                String legal_person_num = etCertificateNumber.getText().toString();
                if (TextUtils.isEmpty(legal_person_num)) {
                    LogUtil.showToast(this, "请输入法人证件号码");
                } else {
                    if (isCheck) {
                        String moblie_mac = etMobileMac.getText().toString();
                        if (TextUtils.isEmpty(moblie_mac)) {
                            LogUtil.showToast(this, "请填写验证码");
                            return isValid;
                        }
                    }
                    isValid = true;
                }
            }
        }
        return isValid;
    }

    /**
     * 函数的功能：网络请求
     */
    private void addMerToNet() {
        // Keys are the request parameter names. The mobile number comes from the same "username"
        // preference used when requesting the code.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("merCode", edtShopId.getText().toString());
        map.put("legalName", edtLegalPerson.getText().toString());
        map.put("credType", credType);
        map.put("credNo", etCertificateNumber.getText().toString());
        map.put("mobile", PreferenceUtil.getInstance(this).getString(this, "username", ""));
        map.put("validCode", etMobileMac.getText().toString());
        getP().addMerInfo(map);
    }

    private void showCerTypeDialog() {
        CommonDialog.showCommonSelected(this, "证件类型", getResources().getStringArray(R.array.certificate_type_array), new CommonDialog.ICommonSelectedListener() {
            @Override
            public void selectedKey(int key, String value) {
                tvCertificateTypeSelect.setText(value);
                tvCertificateTypeSelect.setTextColor(ContextCompat.getColor(AddBusinessesActivity.this, R.color.black));
                // Maps the chosen display label to its type code through Constants.
                credType = Constants.getCertificateTypeKey(value);
            }
        });
    }

    /**
     * The result is treated as a map. A non-empty "markWords" is shown in a dialog whose two
     * buttons both set GLSH_RESULT_CODE and finish; otherwise the screen finishes at once with
     * that code.
     */
    public void addMerSuccess(Object result) {
        String markWords = MapUtil.getString((Map) result, "markWords", "");
        if (!TextUtils.isEmpty(markWords)) {
            CommonDialog.showSimpleDialog(this, "温馨提示", markWords, "确认", "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    setResult(Constants.GLSH_RESULT_CODE);
                    finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    setResult(Constants.GLSH_RESULT_CODE);
                    finish();
                }
            }, false).show();
        } else {
            setResult(Constants.GLSH_RESULT_CODE);
            finish();
        }
    }

    public void addMerFail(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Cancelled before the activity is torn down, so no further ticks are posted to
        // timeHandler.
        mTimer.cancel();
        super.onDestroy();
        EngineManager.getInstance().finishEngine();
    }

    public void validCodeSuccess() {
        LogUtil.showToast(this, "验证码已发送");
        // The countdown starts only after the server accepted the request, so a failed request
        // leaves the button clickable.
        startCountdown();
    }

    public void validCodeFailed(String msg) {

    }

    @Override
    public void onRecSuccess(int i, EXIDCardResult exidCardResult) {
        LogUtil.showLog(exidCardResult.toString());
        // Only the card number from the recognition result is used; the name field keeps what was
        // typed.
        etCertificateNumber.setText(exidCardResult.cardnum);
        etCertificateNumber.requestFocus();
    }

    @Override
    public void onRecCanceled(int i) {

    }

    @Override
    public void onRecFailed(int i, Bitmap bitmap) {
        LogUtil.showToast(this, "自动识别失败");
    }

    @Override
    public void onCameraDenied() {

    }

}
