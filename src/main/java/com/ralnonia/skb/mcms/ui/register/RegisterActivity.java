/*
 * Drives the account registration screen: the mobile number and password are checked, a
 * verification code is requested after the user confirms a dialog, and a countdown then locks the
 * resend label. checkInput and checkMac fill one shared map that the presenter sends to activate
 * the account, so checkInput must run first because it clears that map. The presenter calls back
 * into validCodeSuccess, validCodeFailed, activateSuccess and activateFailed; a Timer thread
 * produces countdown ticks and timeHandler applies them to the label.
 */
package com.ralnonia.skb.mcms.ui.register;

import android.content.DialogInterface;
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
import com.ralnonia.common.utils.EncryptionUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity<RegiterPresenter> {
    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.et_mobile_mac)
    EditText etMobileMac;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.et_login_confirm_pwd)
    EditText etLoginConfirmPwd;
    @BindView(R.id.btn_activate_done)
    Button btnActivateDone;
    @BindView(R.id.tv_get_mac)
    TextView tvGetMac;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName("账号注册");

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public RegiterPresenter newP() {
        return new RegiterPresenter();
    }

    @OnClick({R.id.tv_get_mac,R.id.btn_start_login,R.id.btn_activate_done})
    public void onClick(View view){
        switch (view.getId()){
            // Requesting a code runs checkInput, so the password must already pass the rule and
            // the number must have 11 characters before the dialog appears.
            case R.id.tv_get_mac:

                if(checkInput()){
                    CommonDialog.showSimpleDialog(this, "获取验证码", "确定向手机号" + getEditText(etMobileNumber) + "发送验证码吗？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override

                        public void onClick(DialogInterface dialogInterface, int which) {
                            // A cancelled java.util.Timer cannot schedule new tasks, so any
                            // running countdown is stopped and a fresh Timer is made for
                            // startCountdown to use once the code is sent.
                            mTimer.cancel();
                            mTimer = new Timer();
                            getP().getValidCode(getEditText(etMobileNumber),"08");
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {}
                    }, true).show();
                }

                break;
            case R.id.btn_start_login:
                finish();
                break;
            case R.id.btn_activate_done:
                // The && order matters: checkInput clears map and adds password and mobile, then
                // checkMac adds authCode; if either fails no request is sent.
                if(checkInput()&&checkMac()){
                    if(!getEditText(etLoginPwd).equals(getEditText(etLoginConfirmPwd))){
                        LogUtil.showToast(this,"两次输入的密码不一致");
                        break;
                    }
                    getP().requestActivateAccount(map);
                }
                break;
        }
    }
    /**
     * Request fields for activation, rebuilt on every checkInput call; it holds password, mobile
     * and authCode once both checks pass.
     */
    private Map<String,String> map = new HashMap<>();

    public boolean checkInput(){//校验输入
        map.clear();
        String pwd = getEditText(etLoginPwd);

        //密码至少8位，且不能只由数字、小写字母、大写字母或特殊字符中的同一类组成
        String regex = "^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?!([^(0-9a-zA-Z)]|[/])+$)([^(0-9a-zA-Z)]|[/]|[a-z]|[A-Z]|[0-9]){8,}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(pwd);
        // For example "abcdefgh" is rejected as lower case only, and "abc123" as shorter than
        // eight, while "abcd1234" passes with eight characters from two classes.
        if (!m.matches()) {
            LogUtil.showToast(this,getResources().getString(R.string.pwd_toast));
            return false;
        }


        if(TextUtils.isEmpty(pwd)) {
            LogUtil.showToast(this,"请填写登录密码");
            return false;
        }

        // The map stores the output of getSHA1EncryptionData rather than the typed text.
        map.put("password", EncryptionUtil.getSHA1EncryptionData(pwd));



        String mobileNumber = getEditText(etMobileNumber);
        if(TextUtils.isEmpty(mobileNumber)) {
            LogUtil.showToast(this,"请填写手机号码");
            return false;
        }else if(mobileNumber.length()!=11){
            LogUtil.showToast(this,"手机号码为11位数字");
            return false;
        }else{
            map.put("mobile", mobileNumber);
        }
        return true;
    }

    public boolean checkMac(){//校验验证码
        String mac = getEditText(etMobileMac);
        if(TextUtils.isEmpty(mac)) {
            LogUtil.showToast(this, "请填写验证码");
            return false;
        }else{
            map.put("authCode",mac);
        }
        return true;
    }

    /**
     * Replaced before each code request; cancelled when the countdown reaches zero and in
     * onDestroy.
     */
    private Timer mTimer= new Timer();
    public void startCountdown() {
        TimerTask task = new TimerTask() {
            int secondsRremaining = 60;

            @Override
            public void run() {
                // The task runs on the Timer's background thread, so each tick is posted as a
                // Message and the label is changed only in timeHandler.
                Message msg = Message.obtain();
                // Sends the current count and then decrements: the first tick, one second after
                // scheduling, carries 60, and the 61st carries 0.
                msg.what = secondsRremaining--;
                timeHandler.sendMessage(msg);
            }
        };

        mTimer.schedule(task, 1000,  1000 );
    }

    /**
     * Created without a Looper argument while the activity is constructed, so it handles messages
     * on the main thread's looper.
     */
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (tvGetMac != null) {
                // Positive counts show resend(n) in the text_a colour and block clicks; 0 stops
                // the timer and restores the clickable label.
                if (msg.what > 0) {

                    tvGetMac.setTextColor( ContextCompat.getColor(RegisterActivity.this,R.color.text_a));
                    tvGetMac.setText(getResources().getString(R.string.resend) + "(" + msg.what + ")");
                    tvGetMac.setClickable(false);
                } else {
                    mTimer.cancel();
                    tvGetMac.setText(getResources().getString(R.string.resend_verification_code));
                    tvGetMac.setClickable(true);
                    tvGetMac.setTextColor(ContextCompat.getColor(RegisterActivity.this,R.color.white));
                }
            }
        }
    };
    public void validCodeSuccess(){
        LogUtil.showToast(this,"验证码已发送");
        startCountdown();
    }
    public void validCodeFailed(String msg){
        LogUtil.showToast(this,"获取验证码失败："+msg);
    }

    public void activateSuccess(Object obj){
        MapUtil.getString((Map<?, ?>) obj,"markWords","");
        // Both dialog buttons dismiss it and finish the activity; the second also shows a toast.
        CommonDialog.showSimpleDialog(this, "温馨提示", "账号注册成功,请登录！", "确定", "", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                LogUtil.showToast(RegisterActivity.this,"账号注册成功！请登录");
                finish();
            }
        }, false).show();
    }

    public void activateFailed(String msg){
        LogUtil.showToast(this,msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer thread so no further ticks are posted after the activity is gone.
        if(mTimer != null)
            mTimer.cancel();
    }
}
