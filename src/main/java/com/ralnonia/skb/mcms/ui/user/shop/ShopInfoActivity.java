/*
 * Shows merchant details and a QR code image, and can save that image to the device gallery.
 * initData sets up the collapsible base-info panel and asks the presenter for shop info.
 * getShopInfoSuccess fills the text views and loads the QR image with Glide when an online
 * merchant id is present; otherwise it disables the save button. Saving asks for storage
 * permission, writes the image view's picture to a file, and registers the file with MediaStore
 * and the media scanner.
 */
package com.ralnonia.skb.mcms.ui.user.shop;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.BitmapUntils;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.RyxAppConfig;
import com.ralnonia.skb.mcms.entity.ShopInfoBean;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;
import java.util.Map;

/**
 * describe: 商户信息类
 **/

public class ShopInfoActivity extends BaseActivity<ShopInfoPresenter> {
    @BindView(R.id.tb_base_info)
    ToggleButton tbBaseInfo;
    @BindView(R.id.ll_base_info)
    AutoLinearLayout llBaseInfo;
    @BindView(R.id.btn_save_qr_code)
    Button btnSaveQrCode;
    @BindView(R.id.iv_shop_code)
    ImageView iv_shop_code;
    @BindView(R.id.tv_merid)
    TextView tvMerid;
    @BindView(R.id.tv_onl_merid)
    TextView tvOnlMerid;
    @BindView(R.id.tv_mer_name)
    TextView tvMerName;
    @BindView(R.id.tv_mer_name_abbr)
    TextView tvMerNameAbbr;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_mer_prop_name)
    TextView tvMerPropName;
    @BindView(R.id.tv_contact_person)
    TextView tvContactPerson;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_reg_addr)
    TextView tvRegAddr;
    @BindView(R.id.tv_mana_scop)
    TextView tvManaScop;
    @BindView(R.id.tv_eps_link)
    TextView tvEpsLink;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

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
        return R.layout.activity_shop_info;
    }

    @Override
    public ShopInfoPresenter newP() {
        return new ShopInfoPresenter();
    }


    public void initView() {
        setTitleName(getResources().getString(R.string.title_shop_info));
        // Maps the on state to VISIBLE and the off state to GONE for the base-info panel.
        tbBaseInfo.setOnToggleChanged(on -> {
            llBaseInfo.setVisibility(on ? View.VISIBLE : View.GONE);
        });

        // The result comes back through getShopInfoSuccess or getShopInfoFail.
        getP().getShopInfo();

    }

    /**
     * A click flips the toggle by hand; the save button starts the permission flow.
     */
    @OnClick({R.id.tb_base_info, R.id.btn_save_qr_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tb_base_info:
                tbBaseInfo.toggle();
                break;
            case R.id.btn_save_qr_code:
                dirpermissionCheck();
                break;
            default:
                break;
        }
    }

    /**
     * Nothing is saved without WRITE_EXTERNAL_STORAGE; a denial only shows a toast.
     */
    public void dirpermissionCheck() {
        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("mcms/");
                        stringBuffer.append("PayQrCode");
                        // Saves under the relative folder "mcms/PayQrCode"; the returned map gives
                        // "path", "fileName" without extension, and a "result" message that is
                        // shown in both branches.
                        Map<String, String> ssMap = BitmapUntils.saveQrcodeAsFile(iv_shop_code, stringBuffer.toString());
                        // The gallery is updated only when both path and fileName are non-empty;
                        // otherwise just the result message appears.
                        if ((!TextUtils.isEmpty(ssMap.get("path"))) && (!TextUtils.isEmpty(ssMap.get("fileName")))) {
                            try {
                                // The file path is built as path, separator, fileName and ".jpg",
                                // so path "/p" and fileName "q" give "/p/q.jpg"; the MediaStore
                                // entry is titled with fileName.
                                MediaStore.Images.Media.insertImage(getContentResolver(), ssMap.get("path") + File.separator + ssMap.get("fileName") + ".jpg", ssMap.get("fileName"), null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            // Sends a scan request for the same file URI so gallery apps can list
                            // it.
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + ssMap.get("path") + File.separator + ssMap.get("fileName") + ".jpg")));
                            LogUtil.showToast(this, ssMap.get("result"));
                        } else {
                            LogUtil.showToast(this, ssMap.get("result"));
                        }
                    } else {
                        LogUtil.showToast(this, "权限被拒绝，无法正常使用！");
                    }
                });
    }

    /**
     * 加Glide加载网络图片的方法
     *
     * @param path       这个图片的地址
     * @param catche_img 要显示在哪个imageview
     */
    private void showCatchImg(String path, ImageView catche_img) {
        // Shows R.drawable.loading while the image loads and R.drawable.loading_fail if loading
        // fails; dontAnimate skips the fade-in.
        Glide.with(this)
                .load(path)
                .placeholder(R.drawable.loading)//占位图
                .centerCrop()
                .fitCenter()
                .dontAnimate()
                .error(R.drawable.loading_fail)//异常时候显示的图片
                .into(catche_img);//加载到哪个控件上去

    }

    public void getShopInfoSuccess(ShopInfoBean bean) {
        tvMerid.setText(bean.getMerchBase().getMerId());
        tvOnlMerid.setText(bean.getMerchBase().getOnlMerId());
        tvMerName.setText(bean.getMerchBase().getMerName());
        tvMerNameAbbr.setText(bean.getMerchBase().getMerNameAbbr());
        // The three parts are joined with no separator, so "A", "B" and "C" show as "ABC".
        tvAddress.setText(bean.getMerchBase().getProvinceName() + bean.getMerchBase().getCityName() + bean.getMerchBase().getCityAreaName());
        tvMerPropName.setText(bean.getMerchBase().getMerPropName());
        tvContactPerson.setText(bean.getMerchBase().getContactPerson());
        tvContactPhone.setText(bean.getMerchBase().getContactPhone());
        tvRegAddr.setText(bean.getMerchBase().getRegAddr());
        tvManaScop.setText(bean.getMerchBase().getManaScop());
        tvEpsLink.setText(bean.getMerchBase().getEpsLink());
        tvRemark.setText(bean.getMerchBase().getRemark());

        String onlMerId = bean.getMerchBase().getOnlMerId();
        // A null, empty or whitespace-only online id means there is no QR code to show or save.
        if (onlMerId != null && onlMerId.trim().length() > 0) {
            // The current Date in the query makes each URL different, so Glide's URL-keyed cache
            // cannot return an earlier image; the token is read from preferences, or "" when it is
            // absent.
            String img_path = RyxAppConfig.getHost() + "mmer/merch/qrcode?meraccess_token=" + PreferenceUtil.getInstance(this).getString("meraccess_token", "") + "&date=" + new Date();
            // the token is kept out of the log
            LogUtil.showLog("img_path:" + RyxAppConfig.getHost() + "mmer/merch/qrcode");
            showCatchImg(img_path, iv_shop_code);

        } else {
            // Greyed out and disabled, because iv_shop_code gets no QR image on this path.
            btnSaveQrCode.setEnabled(false);
            btnSaveQrCode.setBackgroundColor(getResources().getColor(R.color.threeblack));

        }


    }

    public void getShopInfoFail(String msg) {
        LogUtil.showToast(this, msg);
    }
}
