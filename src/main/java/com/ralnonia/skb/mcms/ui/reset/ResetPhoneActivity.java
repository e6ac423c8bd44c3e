/*
 * Screen for replacing a phone number with a new one. The user fills in the old and new numbers, a
 * code for each, a legal person name and a certificate number. checkInput gathers these into the
 * shared map, which the submit button hands to ResetPhonePresenter. Each code button asks the
 * presenter for a code with type code "01" (old) or "02" (new); the presenter echoes it back to
 * validCodeSuccess, which starts that button's own Timer countdown. Scanning a card through
 * IDCardManager fills the certificate number via the IDCallBack methods, and the engine is started
 * in initData and finished in onDestroy.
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
import com.ralnonia.common.utils.IDCardUtil;
import com.ralnonia.common.utils.LogUtil;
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
import java.util.regex.Pattern;

/**
 * 置换手机号码
 */
public class ResetPhoneActivity extends BaseActivity<ResetPhonePresenter> implements IDCardManager.IDCallBack {

    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.et_mobile_mac)
    EditText etMobileMac;
    @BindView(R.id.et_new_mobile_number)
    EditText etNewMobileNumber;
    @BindView(R.id.et_new_mobile_mac)
    EditText etNewMobileMac;
    @BindView(R.id.et_faren_name)
    EditText etFarenName;
    @BindView(R.id.tv_certificate_type_select)
    TextView tvCertificateTypeSelect;
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_get_mac)
    TextView tvGetMac;
    @BindView(R.id.tv_new_get_mac)
    TextView tvNewGetMac;

    //证件类型
    private String credType="0105";

    //信息Map
    private Map<String,String> map = new HashMap<>();

    /**
     * Drives the countdown on the old-phone code button. A cancelled Timer cannot schedule again,
     * so the confirm handler swaps in a new instance before each request.
     */
    private java.util.Timer mTimer = new java.util.Timer();
    /**
     * Same role for the new-phone code button, kept separate so the two countdowns run
     * independently of each other.
     */
    private java.util.Timer mNewTimer = new java.util.Timer();


    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName("置换手机号");

        // Keeps the certificate number to letters and digits: after each edit every other
        // character is removed, e.g. "AB-12 3" becomes "AB123", and the cursor is moved to the
        // end.
        etCertificateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = etCertificateNumber.getText().toString();
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                String str = p.matcher(editable).replaceAll("").trim();
                // setText fires afterTextChanged again, but the cleaned text then equals itself,
                // so rewriting only when something was removed prevents an endless loop.
                if (!editable.equals(str)) {
                    etCertificateNumber.setText(str);
                    etCertificateNumber.setSelection(str.length());
                }
            }
        });

        // Paired with finishEngine in onDestroy.
        EngineManager.getInstance().initEngine(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_phone;
    }

    @Override
    public ResetPhonePresenter newP() {
        return new ResetPhonePresenter();
    }

    /**
     * 选择证件类型
     * */
    private void showCerTypeDialog(){

        // The chosen label is shown and mapped back to a key through Constants, replacing the
        // default credType that checkInput reads.
        CommonDialog.showCommonSelected(this, "请选择证件类型", getResources().getStringArray(R.array.certificate_type_array), (key, value) -> {
            tvCertificateTypeSelect.setText(value);
            tvCertificateTypeSelect.setTextColor(ContextCompat.getColor(this, R.color.black));

            credType = Constants.getCertificateTypeKey(value);
        });

    }

    /**
     * Validates fields top to bottom, stopping at the first problem with a toast, and adds each
     * accepted value to map as it goes. It returns true only when every field passed, so on false
     * the map may hold a partial set and must not be submitted. Phone numbers are checked by
     * length only, so a 10-character entry fails but any 11 characters pass.
     */
    public boolean checkInput(){

        boolean returnValue = false;

        // Clearing first keeps values from an earlier attempt out of this one.
        map.clear();

        String mobileNumber = getEditText(etMobileNumber);
        if(TextUtils.isEmpty(mobileNumber)){
            LogUtil.showToast(this,"请填写旧手机号码");
        }else if(mobileNumber.length()!=11){
            LogUtil.showToast(this,"旧手机号码为11位数字");
        }else {
            map.put("oldPhoneNo",mobileNumber);

            String mac = getEditText(etMobileMac);
            if(TextUtils.isEmpty(mac)){
                LogUtil.showToast(this,"请填写旧手机接收到的验证码");
            }else {
                map.put("oldVerCode",mac);

                String newMobileNumber = getEditText(etNewMobileNumber);
                if(TextUtils.isEmpty(newMobileNumber)){
                    LogUtil.showToast(this,"请填写新手机号码");
                }else if(newMobileNumber.length()!=11){
                    LogUtil.showToast(this,"新手机号码为11位数字");
                }else {
                    map.put("newPhoneNo",newMobileNumber);

                    String mac_new = getEditText(etNewMobileMac);
                    if(TextUtils.isEmpty(mac_new)){
                        LogUtil.showToast(this,"请填写新手机接收到的验证码");
                    }else {
                        map.put("newVerCode",mac_new);

                        String farenName = getEditText(etFarenName);
                        if(TextUtils.isEmpty(farenName)){
                            LogUtil.showToast(this,"请填写法人姓名");
                        }else {
                            map.put("credPerson",farenName);
                            // credType is stored even if the certificate number fails below.
                            map.put("credType",credType);

                            String certificateNumber = getEditText(etCertificateNumber);

                            if(TextUtils.isEmpty(certificateNumber)){
                                LogUtil.showToast(this,"请填写证件号码");
                            }else if("0105".equals(credType)&&!IDCardUtil.isIDCard(certificateNumber)){
                                LogUtil.showToast(this,"身份证号码不合法");
                            }else {

                                map.put("credNo",certificateNumber);

                                returnValue = true;

                            }
                        }

                    }

                }

            }

        }

        return returnValue;

    }


    /**
     * Type "01" runs the old-phone countdown and "02" the new-phone one; any other value does
     * nothing. The task first fires after one second and then every second, posting 60, 59, ...
     * down to 0. The button therefore stays locked for about a minute before the handler cancels
     * the timer at 0.
     */
    public void startCountdown(String type) {

        if(type.equals("01")){
            TimerTask mTimerTask = new TimerTask() {

                int secondsRremaining = 60;
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    // The counter is read before it is decremented, so the first message carries
                    // 60. It lives in the task, so each new task restarts at 60.
                    msg.what = secondsRremaining--;
                    timeHandler.sendMessage(msg);
                }
            };

            mTimer.schedule(mTimerTask, 1000, 1000);
        }else if(type.equals("02")){
            TimerTask mTimerTask = new TimerTask() {

                int secondsRremaining = 60;
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = secondsRremaining--;
                    timeNewHandler.sendMessage(msg);
                }
            };

            mNewTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    /**
     * Called by the presenter when the code request succeeds; type is the "01" or "02" it was
     * given, and it chooses which button counts down.
     */
    public void validCodeSuccess(String type){
        LogUtil.showToast(this,"验证码已发送");
        startCountdown(type);
    }

    /**
     * Called by the presenter with the server's display message; no countdown starts, so the
     * button stays clickable.
     */
    public void validCodeFailed(String msg){
        LogUtil.showToast(this,"获取验证码失败："+msg);
    }

    /**
     * Created while the activity is built on the UI thread, so messages from the timer thread are
     * handled there and views are never touched off that thread. While the count is above zero the
     * button shows the remaining seconds and ignores clicks. At zero it cancels mTimer and
     * restores the resend label and colour.
     */
    Handler timeHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Skips updates once the view is no longer bound.
            if (tvGetMac != null) {
                if (msg.what > 0) {
                    tvGetMac.setTextColor(ContextCompat.getColor(ResetPhoneActivity.this, R.color.text_a));
                    tvGetMac.setText(getResources().getString(R.string.resend) + "(" + msg.what + ")");
                    tvGetMac.setClickable(false);
                } else {
                    mTimer.cancel();
                    tvGetMac.setText(getResources().getString(R.string.resend_verification_code));
                    tvGetMac.setClickable(true);
                    tvGetMac.setTextColor(ContextCompat.getColor(ResetPhoneActivity.this, R.color.colorPrimary));
                }
            }
        }
    };

    /**
     * Mirror of timeHandler for the new-phone button and mNewTimer.
     */
    Handler timeNewHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (tvNewGetMac != null) {
                if (msg.what > 0) {
                    tvNewGetMac.setTextColor(ContextCompat.getColor(ResetPhoneActivity.this, R.color.text_a));
                    tvNewGetMac.setText(getResources().getString(R.string.resend) + "(" + msg.what + ")");
                    tvNewGetMac.setClickable(false);
                } else {
                    mNewTimer.cancel();
                    tvNewGetMac.setText(getResources().getString(R.string.resend_verification_code));
                    tvNewGetMac.setClickable(true);
                    tvNewGetMac.setTextColor(ContextCompat.getColor(ResetPhoneActivity.this, R.color.colorPrimary));
                }
            }
        }
    };

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Stops both timers so no more messages reach the handlers after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mNewTimer != null) {
            mNewTimer.cancel();
        }
        // Pairs with initEngine in initData.
        EngineManager.getInstance().finishEngine();
    }

    @OnClick({R.id.iv_swiping_iden_card, R.id.tv_get_mac, R.id.tv_new_get_mac,R.id.btn_submit, R.id.tv_certificate_type_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_certificate_type_select:
                showCerTypeDialog();
                break;
            case R.id.btn_submit:
                // Only a fully validated map is sent; failures have already shown their toast.
                if(checkInput()){
                    getP().replacePhoneByOldNo(map);
                }
                break;
            case R.id.iv_swiping_iden_card:
                String waring = MessageFormat.format("请允许当前请求的权限，否则无法正常使用该功能", getResources().getString(R.string.app_name));
                // Recognition starts only if all three permissions are granted; otherwise the
                // warning toast is shown.
                getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe((Boolean b) -> {
                            if (b) {
                                IDCardManager.getInstance().recognizeWithSide(ResetPhoneActivity.this, ResetPhoneActivity.this, true);
                            } else {
                                LogUtil.showToast(ResetPhoneActivity.this, waring);
                            }
                        });
                break;

            case R.id.tv_get_mac:
                // Only emptiness is checked here, not the 11-character rule used by checkInput.
                String phone = getEditText(etMobileNumber);
                if (TextUtils.isEmpty(phone)) {
                    LogUtil.showToast(this, "请输旧的手机号");
                } else {
                    CommonDialog.showSimpleDialog(this, "获取验证码", "确定向手机号" + getEditText(etMobileNumber) + "发送验证码吗？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Cancel and replace before requesting, since a cancelled Timer
                            // rejects new tasks. The countdown itself starts only after the
                            // presenter reports success.
                            mTimer.cancel();
                            mTimer = new java.util.Timer();
                            // "05" goes to the server; "01" is only echoed back to pick this
                            // button's countdown.
                            getP().getValidCode(phone,"05","01");
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }, true).show();
                }
                break;

            case R.id.tv_new_get_mac:
                String phone_new = getEditText(etNewMobileNumber);
                if (TextUtils.isEmpty(phone_new)) {
                    LogUtil.showToast(this, "请输新的手机号");
                } else {
                    CommonDialog.showSimpleDialog(this, "获取验证码", "确定向手机号" + getEditText(etNewMobileNumber) + "发送验证码吗？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Same replacement as for mTimer, for the new-phone countdown.
                            mNewTimer.cancel();
                            mNewTimer = new java.util.Timer();
                            // "02" comes back through validCodeSuccess and selects mNewTimer and
                            // timeNewHandler.
                            getP().getValidCode(phone_new,"05","02");
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }, true).show();
                }
                break;
        }
    }

    /**
     * Called by the presenter after the server accepts the change; the screen closes and the toast
     * asks the user to log in again.
     */
    public void replacePhoneByOldNoSuccess() {
        finish();
        LogUtil.showToast(this,"手机号置换成功，请登陆！");
    }

    /**
     * The scanned card number is written into the certificate field, where the text watcher strips
     * any character that is not a letter or digit.
     */
    @Override
    public void onRecSuccess(int i, EXIDCardResult exidCardResult) {
        LogUtil.showLog(exidCardResult.toString());
        etCertificateNumber.setText(exidCardResult.cardnum);
        etCertificateNumber.requestFocus();
    }

    @Override
    public void onRecCanceled(int i) {

    }

    @Override
    public void onRecFailed(int i, Bitmap bitmap) {
        // Only a toast; the user can still type the number by hand.
        LogUtil.showToast(this,"自动识别失败");
    }

    @Override
    public void onCameraDenied() {

    }
}
