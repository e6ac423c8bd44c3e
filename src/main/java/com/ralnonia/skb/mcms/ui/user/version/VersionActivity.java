/*
 * Shows the installed app's version name under a fixed title, returning 0 as its options menu id
 * and null as its presenter.
 */
package com.ralnonia.skb.mcms.ui.user.version;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;

public class VersionActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        titleName.setText(getString(R.string.title_version));
        PackageManager pm = getPackageManager();
        PackageInfo app_info = null;
        try {
            // The version comes from this app's own package info; if the lookup throws
            // NameNotFoundException, the stack trace is printed and the version text stays as the
            // layout set it.
            app_info = pm.getPackageInfo(getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            tvVersion.setText(app_info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_version;
    }
}
