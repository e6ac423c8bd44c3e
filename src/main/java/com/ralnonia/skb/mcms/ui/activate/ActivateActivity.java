/*
 * Collects merchant activation details (merchant code, legal name, credential type and number,
 * login password, phone and SMS code), validates them and hands them to ActivatePresenter. The
 * input checks fill the shared map field, which the presenter sends as the request, and the
 * presenter answers through validCodeSuccess/Failed and activateSuccess/Failed. After a code is
 * sent, a 60-second countdown on a java.util.Timer feeds timeHandler, which locks the resend view
 * until it ends. The credential number can also come from camera card recognition through
 * IDCardManager, whose engine is started in initData and released in onDestroy.
 */
package com.ralnonia.skb.mcms.ui.activate;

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
import com.ralnonia.common.utils.EncryptionUtil;
import com.ralnonia.common.utils.IDCardUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActivateActivity extends BaseActivity<ActivatePresenter> implements IDCardManager.IDCallBack {
    @BindView(R.id.et_merIn_name)
    EditText etMerInName;
    @BindView(R.id.et_faren_name)
    EditText etFarenName;
    @BindView(R.id.tv_certificate_type_select)
    TextView tvCertificateTypeSelect;
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;
    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.et_mobile_mac)
    EditText etMobileMac;
    @BindView(R.id.tv_get_mac)
    TextView tvGetMac;
    @BindView(R.id.btn_activate_done)
    Button btnActivateDone;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.et_login_confirm_pwd)
    EditText etLoginConfirmPwd;

    /**
     * Starting credential type, changed by the type picker; only this value runs the
     * IDCardUtil.isIDCard check in checkInput.
     */
    private String credType = "0105";
    /**
     * Request parameters built by checkInput and checkMac; reused for each submission, so
     * checkInput clears it first.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_activate;
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this,true);
        setTitleName( "账号激活" );
        etCertificateNumber.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops every character that is not an ASCII letter or digit, e.g. "1101 05-x"
                // becomes "110105x". setText fires this watcher again, but that pass finds nothing
                // to strip, so it does not call setText a second time.
                String editable = etCertificateNumber.getText().toString();
                String str = editable.replaceAll("[^a-zA-Z0-9]", "").trim();
                if (!editable.equals(str)) {
                    etCertificateNumber.setText(str);
                    //设置新的光标所在位置
                    etCertificateNumber.setSelection(str.length());
                }
            }
        } );
        // Must be running before recognition is started from the card icon; released in onDestroy.
        EngineManager.getInstance().initEngine( this );

    }

    @Override
    public ActivatePresenter newP() {
        return new ActivatePresenter();
    }


    /**
     * The view binding routes all four clickable views here; the view id picks the action.
     */
    @OnClick({R.id.tv_certificate_type_select, R.id.tv_get_mac, R.id.btn_activate_done, R.id.iv_swiping_iden_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_certificate_type_select:
                showCerTypeDialog();
                break;

            //激活
            case R.id.btn_activate_done:
                // Activation needs both checks; checkInput runs first because it clears and
                // rebuilds the map before checkMac adds validCode.
                if (checkInput()) {
                    if (checkMac()) {
                        getP().requestActivateAccount(map);
                    }
                }
                break;

            //验证码
            case R.id.tv_get_mac:
                String phone = getEditText(etMobileNumber);
                // Requesting a code also requires the whole form to pass checkInput, not only the
                // phone number.
                if (checkInput()) {

                    CommonDialog.showSimpleDialog(ActivateActivity.this, "获取验证码", "确定向手机号" +
                            phone + "发送验证码吗？", "确定", "取消", (dialog, which) -> {
                        // A cancelled Timer rejects new tasks, and the countdown cancels mTimer
                        // when it ends, so a fresh Timer is made here before validCodeSuccess
                        // schedules the next countdown; cancelling first also stops any countdown
                        // still running.
                        mTimer.cancel();
                        mTimer = new Timer();
                        getP().getValidCode(getEditText(etMobileNumber), "01");
                    }, (dialog, which) -> {

                    }, true).show();
                }

                break;

            case R.id.iv_swiping_iden_card:
                final String waring = MessageFormat.format("请允许当前请求的权限，否则无法正常使用该功能", getResources().getString(R.string.app_name));
                // Recognition starts only if all three permissions are granted; otherwise a toast
                // is shown.
                getRxPermissions().request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                IDCardManager.getInstance().recognizeWithSide( this, this, true );
                            } else {
                                LogUtil.showToast( this, waring );
                            }
                        });
                break;

            default:
                break;
        }
    }


    /**
     * @Description: 证件类型
     */
    private void showCerTypeDialog() {
        CommonDialog.showCommonSelected( this, "请选择证件类型", getResources().getStringArray( R.array.certificate_type_array ), (key, value) -> {
            tvCertificateTypeSelect.setText( value );
            tvCertificateTypeSelect.setTextColor( ContextCompat.getColor( this, R.color.black ) );
            // Turns the chosen label into the credType code that is sent to the server and that
            // decides whether checkInput applies the ID-card check.
            credType = Constants.getCertificateTypeKey( value );
        } );
    }


    /**
     * @Description: 信息核对
     * @return: boolean
     */
    public boolean checkInput() {
        // Checks run in form order and stop at the first failure with one toast; each passing
        // field is put into map at once, so a failure leaves it partly filled. Returns true only
        // when merCode, legalName, credType, credNo, password and mobile are all set. The merchant
        // code must be 15 characters long and the phone 11, checked by length only.
        boolean flag = false;
        map.clear();
        String czyNo = getEditText( etMerInName );
        if (TextUtils.isEmpty( czyNo )) {
            LogUtil.showToast( this, "请填写商户编号" );
        } else if (czyNo.length() != 15) {
            LogUtil.showToast( this, "商户编号为15位" );
        } else {
            map.put( "merCode", czyNo );
            String realName = getEditText( etFarenName );
            if (TextUtils.isEmpty( realName )) {
                LogUtil.showToast( this, "请填写法人姓名" );
            } else {
                map.put( "legalName", realName );
                map.put( "credType", credType );
                String credNo = getEditText( etCertificateNumber );
                if (TextUtils.isEmpty( credNo )) {
                    LogUtil.showToast( this, "请填写证件号码" );
                } else {
                    //判断身份证号码是否合法
                    if ("0105".equals( credType )) {
                        if (!IDCardUtil.isIDCard( credNo )) {
                            LogUtil.showToast( this, "身份证号码不合法" );
                        } else {
                            map.put( "credNo", credNo );
                            String loginPwd = getEditText( etLoginPwd );
                            // Needs 8 or more characters, each a letter, a digit, a slash or
                            // another symbol other than '(' and ')', which match no alternative;
                            // the lookaheads reject strings made only of digits, only of
                            // lowercase, only of uppercase or only of symbols. Example: "abcd1234"
                            // passes, while "abcdefgh" and "Ab1!" fail.
                            String regex = "^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?!([^(0-9a-zA-Z)]|[/])+$)([^(0-9a-zA-Z)]|[/]|[a-z]|[A-Z]|[0-9]){8,}$";
                            Pattern pattern = Pattern.compile( regex );
                            Matcher matcher = pattern.matcher( loginPwd );
                            boolean isMatch = matcher.matches();
                            if (!isMatch) {
                                LogUtil.showToast( ActivateActivity.this, getResources().getString( R.string.pwd_toast ) );
                            } else if (TextUtils.isEmpty( loginPwd )) {
                                LogUtil.showToast( this, "请填写登录密码" );
                            } else {
                                String loginConfirmPwd = getEditText( etLoginConfirmPwd );
                                if (TextUtils.isEmpty( loginConfirmPwd )) {
                                    LogUtil.showToast( this, "请填写确认密码" );
                                } else if (!loginPwd.equals( loginConfirmPwd )) {
                                    LogUtil.showToast( this, "两次密码不一致" );
                                } else {
                                    // Only the SHA-1 result of the password goes into the map; the
                                    // confirm text equals loginPwd here.
                                    map.put( "password", EncryptionUtil.getSHA1EncryptionData( loginConfirmPwd ) );

                                    String telephone = getEditText( etMobileNumber );
                                    if (TextUtils.isEmpty( telephone )) {
                                        LogUtil.showToast( this, "请填写手机号码" );
                                    } else if (telephone.length() != 11) {
                                        LogUtil.showToast( this, "手机号码为11位数字" );
                                    } else {
                                        map.put( "mobile", telephone );
                                        flag = true;
                                    }
                                }
                            }

                        }
                    } else {
                        map.put( "credNo", credNo );
                        String loginPwd = getEditText( etLoginPwd );
                        // Same password rule as in the ID-card branch.
                        String regex = "^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?!([^(0-9a-zA-Z)]|[/])+$)([^(0-9a-zA-Z)]|[/]|[a-z]|[A-Z]|[0-9]){8,}$";
                        Pattern pattern = Pattern.compile( regex );
                        Matcher matcher = pattern.matcher( loginPwd );
                        boolean isMatch = matcher.matches();
                        if (!isMatch) {
                            LogUtil.showToast( ActivateActivity.this, getResources().getString( R.string.pwd_toast ) );
                        } else if (TextUtils.isEmpty( loginPwd )) {
                            LogUtil.showToast( this, "请填写登录密码" );
                        } else {
                            String loginConfirmPwd = getEditText( etLoginConfirmPwd );
                            if (TextUtils.isEmpty( loginConfirmPwd )) {
                                LogUtil.showToast( this, "请填写确认密码" );
                            } else if (!loginPwd.equals( loginConfirmPwd )) {
                                LogUtil.showToast( this, "两次密码不一致" );
                            } else {
                                map.put( "password", EncryptionUtil.getSHA1EncryptionData( loginConfirmPwd ) );

                                String telephone = getEditText( etMobileNumber );
                                if (TextUtils.isEmpty( telephone )) {
                                    LogUtil.showToast( this, "请填写手机号码" );
                                } else if (telephone.length() != 11) {
                                    LogUtil.showToast( this, "手机号码为11位数字" );
                                } else {
                                    map.put( "mobile", telephone );
                                    flag = true;
                                }
                            }
                        }

                    }
                }
            }
        }

        return flag;
    }


    /**
     * @Description: 输入验证
     * @return: boolean
     */
    public boolean checkMac() {
        // Adds the SMS code as validCode; must run after checkInput, which clears the map.
        boolean flag = false;
        String mobileMac = getEditText( etMobileMac );
        if (TextUtils.isEmpty( mobileMac )) {
            LogUtil.showToast( this, "请填写验证码" );
        } else {
            map.put( "validCode", mobileMac );
            flag = true;

        }
        return flag;
    }

    /**
     * Shared by startCountdown and the code-request dialog, which swaps in a new instance before
     * each request.
     */
    private Timer mTimer = new Timer();

    /**
     * @Description: 60秒倒计时
     */
    public void startCountdown() {
        // The task first runs one second after scheduling and then every second; each run posts
        // the current count and then decrements it, so the messages carry 60, 59, ..., 1 and then
        // 0.
        TimerTask task = new TimerTask() {
            int secondsRremaining = 60;

            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = secondsRremaining--;
                timeHandler.sendMessage( msg );
            }
        };
        mTimer.schedule( task, 1000, 1000 );
    }

    /**
     * The Timer calls run() on its own thread, so each tick is posted to this Handler to update
     * the view on the thread that created it. The null check skips ticks that arrive after the
     * views are unbound.
     */
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (null != tvGetMac) {
                // Example: what=60 shows the resend label with "(60)" and blocks clicks; what=0,
                // about 61 seconds after scheduling, cancels mTimer and restores a clickable
                // resend label in the primary color.
                if (msg.what > 0) {
                    tvGetMac.setTextColor( ContextCompat.getColor( ActivateActivity.this, R.color.text_a ) );
                    tvGetMac.setText( getResources().getString( R.string.resend ) + "(" + msg.what + ")" );
                    tvGetMac.setClickable( false );
                } else {
                    mTimer.cancel();
                    tvGetMac.setText( getResources().getString( R.string.resend_verification_code ) );
                    tvGetMac.setClickable( true );
                    tvGetMac.setTextColor( ContextCompat.getColor( ActivateActivity.this, R.color.colorPrimary ) );
                }
            }
        }
    };



    /**
     * The presenter calls this only when the code request succeeds, so the countdown starts only
     * then.
     */
    public void validCodeSuccess() {
        LogUtil.showToast( this, "验证码已发送" );
        startCountdown();
    }

    public void validCodeFailed(String msg) {
        LogUtil.showToast( this, "获取验证码失败：" + msg );
    }

    public void activateSuccess(Object obj) {
        // The response is read as a Map; a non-empty markWords value is shown in a dialog first,
        // and either button then dismisses it, shows the success toast and closes the screen.
        // Without markWords the screen closes at once.
        String str = MapUtil.getString( (Map) obj, "markWords", "" );
        if (!TextUtils.isEmpty( str )) {
            CommonDialog.showSimpleDialog( this, "温馨提示", str, "确认", "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    LogUtil.showToast( ActivateActivity.this, "账号激活成功！请登录" );
                    ActivateActivity.this.finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    LogUtil.showToast( ActivateActivity.this, "账号激活成功！请登录" );
                    ActivateActivity.this.finish();
                }
            }, false ).show();
        } else {
            LogUtil.showToast( this, "账号激活成功！请登录" );
            finish();
        }
    }

    public void activateFailed(String msg) {
        LogUtil.showToast( this, msg );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further countdown ticks once the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Pairs with initEngine in initData.
        EngineManager.getInstance().finishEngine();
    }

    @Override
    public void onRecSuccess(int type, EXIDCardResult msg) {
        LogUtil.showLog( msg.toString() );
        // Setting the text runs the watcher, so any separators in the recognized number are
        // stripped.
        etCertificateNumber.setText( msg.cardnum );
        etCertificateNumber.requestFocus();
    }

    @Override
    public void onRecCanceled(int type) {

    }

    @Override
    public void onRecFailed(int type, Bitmap bitmap) {
        LogUtil.showToast( this, "自动识别失败" );
    }

    @Override
    public void onCameraDenied() {

    }
}
