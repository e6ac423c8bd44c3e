/*
 * Collects the old, new and confirmed passwords, checks them locally, and hashes old and new with
 * SHA-1 only after every check passes. The hashes go to ChangePwPresenter. The presenter reports
 * back through changePwSuccess, which closes the screen, and it shows failures itself rather than
 * here.
 */
package com.ralnonia.skb.mcms.ui.user.changepwd;

import android.os.Bundle;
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
import com.ralnonia.skb.mcms.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangePwActivity extends BaseActivity<ChangePwPresenter> {
    @BindView(R.id.edt_old_pw)
    EditText edtOldPw;
    @BindView(R.id.edt_new_pw)
    EditText edtNewPw;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.edt_confirm_new_pw)
    EditText edtConfirmNewPw;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        titleName.setText(getString(R.string.title_change_pwd));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pw;
    }

    @Override
    public ChangePwPresenter newP() {
        return new ChangePwPresenter();
    }


    /**
     * The presenter calls this when the server accepts the change. The response payload is
     * ignored, and finishing the activity returns the user to the previous screen.
     */
    public void changePwSuccess(Object o) {
        LogUtil.showToast(this, "修改密码成功！");
        finish();
    }

    @OnClick(R.id.btn_ok)
    public void onClick() {
        // Checks run in a fixed order and stop at the first failure, so each tap shows at most one
        // toast. The new-password format is checked before the confirmation field is looked at.
        if (TextUtils.isEmpty(getEditText(edtOldPw))) {
            LogUtil.showToast(this, "旧密码不能为空！");
        } else if (TextUtils.isEmpty(getEditText(edtNewPw))) {
            LogUtil.showToast(this, "新密码不能为空！");
        } else {
            String password = getEditText(edtNewPw);
            // At least 8 characters, not made up of only digits, only lowercase, only uppercase or only symbols
            String pattern = "^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?!([^(0-9a-zA-Z)]|[/])+$)([^(0-9a-zA-Z)]|[/]|[a-z]|[A-Z]|[0-9]){8,}$";
            // For example "abcdefg1" passes, while "abcdefgh" (lowercase only) and "Ab1" (under
            // eight characters) fail and show the password-rule toast.
            Pattern compiled = Pattern.compile(pattern);
            Matcher matcher = compiled.matcher(password);

            if (!matcher.matches()) {//直接在此处验证
                LogUtil.showToast(this, getResources().getString(R.string.pwd_toast));
            } else if (TextUtils.isEmpty(getEditText(edtConfirmNewPw))) {
                LogUtil.showToast(this, "请再次确认新密码！");
            } else if (getEditText(edtOldPw).equals(getEditText(edtNewPw))) {
                LogUtil.showToast(this, "新旧密码不能相同！");
            } else if (!getEditText(edtConfirmNewPw).equals(getEditText(edtNewPw))) {
                LogUtil.showToast(this, "输入的新密码不一致！");
            } else {
                // Only SHA-1 digests of the old and new passwords are passed on. The confirmation
                // text is not sent, since it was already shown to equal the new password.
                String oldPassword = EncryptionUtil.getSHA1EncryptionData(getEditText(edtOldPw));
                String newPassword = EncryptionUtil.getSHA1EncryptionData(getEditText(edtNewPw));
                LogUtil.showLog("mcms", "requesting password change");
                getP().changePw(oldPassword, newPassword);
            }
        }
    }
}
