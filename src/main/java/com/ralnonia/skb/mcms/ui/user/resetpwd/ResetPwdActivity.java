/*
 * Lets a user reset a password with a phone number, an SMS verification code and a new password.
 * checkInput and checkMac validate the fields and fill the shared map that onClick sends through
 * the presenter's requestResetPwd. The code link asks for confirmation and then calls
 * getValidCode. The presenter answers through the four success and failure methods: a sent code
 * starts a 60-second countdown, and a successful reset closes the screen.
 */
package com.ralnonia.skb.mcms.ui.user.resetpwd;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.EncryptionUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * describe: 重置密码类
 **/

public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> {

    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.et_mac)
    EditText etMac;
    @BindView(R.id.tv_get_mac)
    TextView tvGetMac;

    /**
     * Request body shared by checkInput, which clears it and adds "mobile" and "newPassword", and
     * by checkMac, which adds "validCode"; it is complete only after both pass, in that order.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Replaced before each code request, because calling schedule on a cancelled Timer throws
     * IllegalStateException.
     */
    private Timer mTimer = new Timer();

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName("密码重置");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resetpwd;
    }

    @Override
    public ResetPwdPresenter newP() {
        return new ResetPwdPresenter();
    }

    /**
     * Returns true only when the phone field has exactly 11 characters and the password matches
     * the pattern; each failure shows one toast and returns false.
     */
    public boolean checkInput() {
        boolean result = false;
        map.clear();

        String mobileNumber = getEditText(etMobileNumber);
        if (TextUtils.isEmpty(mobileNumber)) {
            LogUtil.showToast(this, "请输入手机号码");
        } else if (mobileNumber.length() != 11) {
            LogUtil.showToast(this, "手机号码格式错误");
        } else {
            map.put("mobile", mobileNumber);

            String newPwd = getEditText(etNewPwd);
            if (TextUtils.isEmpty(newPwd)) {
                LogUtil.showToast(this, "请输入新密码");
            } else {
                String decoYumPasswords = getEditText(etNewPwd);
                // Needs at least 8 characters and rejects passwords made only of digits, only
                // lowercase letters, only uppercase letters, or only non-alphanumeric characters;
                // "abcdefgh" fails and "abcd1234" passes.
                String passwordRegex = "^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?!([^(0-9a-zA-Z)]|[/])+$)([^(0-9a-zA-Z)]|[/]|[a-z]|[A-Z]|[0-9]){8,}$";
                Pattern pattern = Pattern.compile(passwordRegex);
                Matcher matcher = pattern.matcher(decoYumPasswords);
                if (!matcher.matches()) {
                    LogUtil.showToast(this, getResources().getString(R.string.pwd_toast));
                } else {
                    // The map gets the output of EncryptionUtil.getSHA1EncryptionData, not the
                    // typed text.
                    map.put("newPassword", EncryptionUtil.getSHA1EncryptionData(newPwd));
                    result = true;
                }
            }
        }
        return result;
    }

    public void startCountdown() {
        TimerTask tiemrTask = new TimerTask() {
            int secondsRremaining = 60;

            @Override
            public void run() {
                Message msg = Message.obtain();
                // The first tick comes one second after scheduling; the post-decrement sends 60,
                // 59, … 0, one per second.
                msg.what = secondsRremaining--;
                timeHandler.sendMessage(msg);
            }
        };
        mTimer.schedule(tiemrTask, 1000, 1000);
    }

    /**
     * Built on the main thread, so ticks posted from the Timer thread are handled where views may
     * be changed.
     */
    Handler timeHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Null after the bindings are cleared, so late ticks do nothing.
            if (tvGetMac != null) {
                if (msg.what > 0) {
                    tvGetMac.setTextColor(ContextCompat.getColor(ResetPwdActivity.this, R.color.text_a));
                    tvGetMac.setText(getResources().getString(R.string.resend) + "(" + msg.what + ")");
                    tvGetMac.setClickable(false);
                } else {
                    // At 0 the countdown ends and the link takes taps again.
                    mTimer.cancel();
                    tvGetMac.setText(getResources().getString(R.string.resend_verification_code));
                    tvGetMac.setClickable(true);
                    tvGetMac.setTextColor(ContextCompat.getColor(ResetPwdActivity.this, R.color.colorPrimary));
                }
            }
        }
    };


    /**
     * Must run after checkInput, which clears the map this adds to.
     */
    public boolean checkMac() {
        boolean result = false;
        String mac = getEditText(etMac);
        if (TextUtils.isEmpty(mac)) {
            LogUtil.showToast(this, "请输入验证码");
        } else {
            map.put("validCode", mac);
            result = true;
        }
        return result;
    }

    @OnClick(R.id.btn_done)
    public void onClick() {
        // Short-circuit order means checkMac and the request are skipped when checkInput fails.
        if (checkInput() && checkMac()) {
            getP().requestResetPwd(map);
        }
    }

    @OnClick(R.id.tv_get_mac)
    public void onMacClick() {
        // The full check runs here too, so a valid password is needed before a code can be
        // requested.
        if (checkInput()) {
            CommonDialog.showSimpleDialog(ResetPwdActivity.this, "获取验证码",
                    "确定向手机号" + getEditText(etMobileNumber) + "发送验证码吗？",
                    "确定", "取消",
                    (dialogInterface, i) -> {
                        // Stops any running countdown; startCountdown later schedules on the new
                        // Timer.
                        mTimer.cancel();
                        mTimer = new Timer();
                        getP().getValidCode(getEditText(etMobileNumber), "02");
                    },
                    (dialogInterface, i) -> {
                    }, true).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the Timer thread so no ticks outlive the screen.
        mTimer.cancel();
        super.onDestroy();
    }

    /*获取验证码 成功*/
    public void validCodeSuccess() {
        LogUtil.showToast(this, "验证码已发送");
        startCountdown();
    }

    /*获取验证码 失败*/
    public void validCodeFailed(String msg) {
        LogUtil.showToast(this, msg);
    }

    /*重置密码 成功*/
    public void resetPwdSuccess() {
        LogUtil.showToast(this, "密码重置成功！");
        finish();
    }

    /*重置密码失败*/
    public void resetPwdFailed(String msg) {
        LogUtil.showToast(this, msg);
    }
}
