/*
 * Hosts the mini-merchant add flow as a series of step fragments in one container.
 * changeFragmentPosition shows the fragment for a step, updates the LeadingDotsViews step
 * indicator and sets the title. Fragments are tagged with the enum name and reused when one with
 * that tag already exists. The last fragment shown is kept in baseFragment, and back presses go to
 * it, so a step must be shown first. initData does this by opening the base info step.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.merch.add.minisize.baseinfo.BaseInfoFrag;
import com.ralnonia.skb.mcms.ui.merch.add.minisize.proofinfo.ProofInfoFrag;
import com.ralnonia.skb.mcms.ui.merch.add.minisize.settlementinfo.SettlementInfoFrag;
import com.ralnonia.skb.mcms.utils.SerializableMap;
import com.ralnonia.skb.mcms.widget.LeadingDotsViews;

public class MiniSizeAddActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ldv_content)
    LeadingDotsViews ldvContent;
    @BindView(R.id.c_fl_base_info)
    FrameLayout cFlBaseInfo;
    @BindView(R.id.content)
    LinearLayout content;


    /**
     * These public maps and saveMerInId belong to the activity, so they outlive any single step
     * fragment; this class never reads or writes them.
     */
    public SerializableMap serializableMap = new SerializableMap();
    public SerializableMap serializableMapUpdate = new SerializableMap();
    public SerializableMap serializableMapShow = new SerializableMap();

    public  String saveMerInId;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mini_merchant_add;
    }

    @Override
    public Object newP() {
        // No presenter; the activity only switches fragments.
        return null;
    }


    public void initView() {
        // Opens on the base info step without arguments, which also sets baseFragment before any
        // back press can arrive.
        changeFragmentPosition(MerchantEnum.BASE_INFO, null);
    }

    //内部跳转需要传值时，需修改这里
    public void changeFragmentPosition(MerchantEnum merchat, Bundle args) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The lookup uses the same tag that replace and addToBackStack use below, so returning to
        // a step reuses its existing instance.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(merchat.name());

        LogUtil.showLog("changeFragmentPosition===" + merchat.name());

        if (merchat == MerchantEnum.BASE_INFO) {
            if (fragment == null) {
                fragment = new BaseInfoFrag();
            }
            // The first argument is the step index, 0, 1 or 2 here; every step passes 4 as the
            // second.
            ldvContent.change(0, 4);
            setTitleLayout(getResources().getString(R.string.merchant_base_info), true, false);
        } else if (merchat == MerchantEnum.SETTLEMENT_INFO) {
            if (fragment == null) {
                fragment = new SettlementInfoFrag();
            }
            ldvContent.change(1, 4);
            setTitleLayout(getResources().getString(R.string.merchant_settlement_info), false, false);
        } else if (merchat == MerchantEnum.PROOF_INFO) {
            if (fragment == null) {
                fragment = new ProofInfoFrag();
            }
            ldvContent.change(2, 4);
            setTitleLayout(getResources().getString(R.string.merchant_proof_material), true, false);
        }

        // Other enum values build no fragment, so they make a transaction only if a fragment with
        // their tag already exists.
        if (fragment != null) {
            ft.replace(R.id.c_fl_base_info, fragment, merchat.name());
            // Each switch is pushed onto the back stack under the step name, so the stack grows
            // with every step change.
            ft.addToBackStack(merchat.name());
            ft.commit();
        }

        // The cast requires each step fragment to be a BaseLazyFragment; when no fragment was
        // found or made, baseFragment becomes null.
        baseFragment = (BaseLazyFragment) fragment;
    }


    BaseLazyFragment baseFragment;
    public enum MerchantEnum {
        /**
         * changeFragmentPosition builds fragments for only BASE_INFO, SETTLEMENT_INFO and
         * PROOF_INFO.
         */
        BASE_INFO, APTITUDE_INFO, SETTLEMENT_INFO, BUSINESS_INFO,SIGN_INFO, PROOF_INFO;

        MerchantEnum() {

        }

    }

    /**
     * 设置界面样式
     *
     * @param title        标题栏标题
     * @param showbackIcon 显示返回按钮
     * @param showRightBtn 显示右边按钮
     */
    private void setTitleLayout(String title, boolean showbackIcon, boolean showRightBtn) {
        setTitleName(title);

    }

    @Override
    public void onBackPressed() {
        // Back handling is left entirely to the current step fragment; the activity does not pop
        // its own back stack here.
        baseFragment.onBackPressed();
    }

}
