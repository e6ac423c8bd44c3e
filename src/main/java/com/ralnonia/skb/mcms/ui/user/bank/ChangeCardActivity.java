/*
 * Lets a merchant view the current settlement bank card and submit a replacement. On start the
 * presenter fetches shop info, and getShopInfoSuccess fills the read-only old section, pre-fills
 * some editable fields and can lock editing. The new card's province, city, area, bank and branch
 * are chosen through a chain of dialogs: a click asks the presenter for a list, the matching
 * Success callback stores it and opens a dialog, and a selection clears the dependent fields and
 * requests the next level. Photos come from the camera or the gallery through request codes
 * handled in onActivityResult, and their paths are kept in preferences for submitInfo. submitInfo
 * checks the selections in order and sends them, with the compressed bank card photo, as multipart
 * parts.
 */
package com.ralnonia.skb.mcms.ui.user.bank;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.BitmapUntils;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PhoneinfoUtils;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.common.utils.UriUtils;
import com.ralnonia.common.utils.compressor.Compressor;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.RyxAppConfig;
import com.ralnonia.skb.mcms.entity.ShopInfoBean;
import com.ralnonia.skb.mcms.entity.bank.BankAreaBean;
import com.ralnonia.skb.mcms.entity.bank.BankBean;
import com.ralnonia.skb.mcms.entity.bank.BankBranchBean;
import com.ralnonia.skb.mcms.entity.bank.BankCityBean;
import com.ralnonia.skb.mcms.entity.bank.BankProvinceBean;
import com.ralnonia.skb.mcms.ui.user.bank.adapter.BankAdapter;
import com.ralnonia.skb.mcms.ui.user.bank.adapter.BankAreaAdapter;
import com.ralnonia.skb.mcms.ui.user.bank.adapter.BankBranchAdapter;
import com.ralnonia.skb.mcms.ui.user.bank.adapter.BankCityAdapter;
import com.ralnonia.skb.mcms.ui.user.bank.adapter.BankProvinceAdapter;
import com.ralnonia.skb.mcms.utils.Constants;
import com.ralnonia.skb.mcms.utils.FileUtils;
import com.ralnonia.skb.mcms.utils.ImageLoaderUtil;
import com.ralnonia.skb.mcms.widget.PreviewDialog;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import dalravex.bankcard.BankManager;
import dalravex.bankcard.DataCallBack;
import dalravex.bankcard.EXBankCardInfo;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * SettlementInfoPresenter reports results by calling the public Success and Fail methods of this
 * activity. DataCallBack receives the bank card scan results started from the swipe icon.
 */
public class ChangeCardActivity extends BaseActivity<SettlementInfoPresenter> implements DataCallBack {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_bank_card_name)
    TextView tvBankCardName;
    @BindView(R.id.tb_old_info)
    ToggleButton tbOldInfo;
    @BindView(R.id.ll_old_info)
    AutoLinearLayout llOldInfo;
    @BindView(R.id.al_edit_info)
    AutoLinearLayout alEditIfo;
    @BindView(R.id.al_edit_info_title)
    AutoRelativeLayout alEditInfoTitle;
    @BindView(R.id.al_edit_btn)
    AutoLinearLayout al_edit_btn;


    @BindView(R.id.edt_bank_card)
    EditText edt_bank_card;
    @BindView(R.id.tv_kaihu_address)
    TextView tvKaihuAddress;
    @BindView(R.id.tv_kaihu_province_select)
    TextView tvKaihuProvinceSelect;
    @BindView(R.id.tv_kaihu_city_select)
    TextView tvKaihuCitySelect;
    @BindView(R.id.tv_kaihu_area_select)
    TextView tvKaihuAreaSelect;
    @BindView(R.id.tv_kaihu_bankname_select)
    TextView tvKaihuBanknameSelect;
    @BindView(R.id.tv_kaihu_branch_bank_select)
    TextView tvKaihuBranchBankSelect;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_certificate_type_select)
    TextView tvCertificateTypeSelect;
    @BindView(R.id.img_card_photo)
    ImageView img_card_photo;
    @BindView(R.id.img_take_photo)
    ImageView imgTakePhoto;
    @BindView(R.id.tb_new_info)
    ToggleButton tbNewInfo;
    @BindView(R.id.tv_old_title)
    TextView tv_old_title;
    @BindView(R.id.edt_bank_name)
    EditText edtBankName;
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.iv_card_img)
    ImageView iv_card_img;
    @BindView(R.id.iv_bank_img)
    ImageView iv_bank_img;
    @BindView(R.id.tv_head_bank_no_name)
    TextView tvHeadBankNoName;
    @BindView(R.id.tv_open_bank_child_name)
    TextView tvOpenBankChildName;


    /**
     * Modes for createDialog. Each mode picks the dialog title, the adapter and the list that a
     * tapped row is read from.
     */
    private static final int SHOW_PROVINCE = 1;
    private static final int SHOW_CITY = 2;
    private static final int SHOW_AREA = 3;
    private static final int SHOW_BANK = 4;
    /**
     * Bank number of the chosen branch. The branch dialog sets it, and choosing a different head
     * bank clears it, so a branch from an earlier bank cannot be submitted.
     */
    private String openBankChild;
    /**
     * Head bank number of the bank chosen in the SHOW_BANK dialog. The branch dialog will not open
     * while it is empty, and the branch search is scoped to it.
     */
    private String headBankNo;

    /**
     * Codes, not display names, of the chosen province, city and area. Choosing a higher level
     * empties the levels below it.
     */
    private String bankProvince;
    private String bankCity;
    private String bankCityArea;

    /**
     * Last lists returned by the presenter. A dialog row position indexes straight into the list
     * its adapter was built from, so a list must not be replaced while its dialog is open.
     */
    private List<BankProvinceBean.BankProvince> mBankProvinceList = new ArrayList<>();
    private List<BankCityBean.BankCity> mBankCityList = new ArrayList<>();
    private List<BankAreaBean.BankArea> mBankAreaList = new ArrayList<>();
    private List<BankBean.Bank> mBankList = new ArrayList<>();
    private List<BankBranchBean.BankBranch> mBankBranchList = new ArrayList<>();

    /**
     * Certificate type code. getShopInfoSuccess overwrites it with the merchant's stored type, and
     * showCerTypeDialog overwrites it with the code that matches the chosen label.
     */
    private String credType = "0105";


    /**
     * Kept as a field because the branch dialog's close and row-click listeners dismiss it after
     * the search results arrive.
     */
    private Dialog branchDialog;

    private BottomSheetDialog mBottomSheetDialog;

    private String imgBankName = "";
    private String imgCardName = "";

    /**
     * Request codes that route results in onActivityResult: camera and gallery for the bank photo,
     * and the second pair of each for the card photo.
     */
    final int TAKE_PHOTO = 11;
    final int TAKE_PHOTO_FOR_CARD = 1101;
    final int OPEN_PHOTO = 12;
    final int OPEN_PHOTO_FOR_CARD = 1201;

    final String CARD_TYPE = "card";
    final String BANK_TYPE = "bank";
    /**
     * Relative name of the last camera output file. It is also saved in preferences under
     * "temp_image_name" plus the type, because onActivityResult reads it back from there.
     */
    private String imgTempName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_bankcard;
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        titleName.setText("修改银行卡");
        // The toggles only show or hide the old-info and new-info sections.
        tbOldInfo.setOnToggleChanged((on) -> llOldInfo.setVisibility(on ? View.VISIBLE : View.GONE));
        tbNewInfo.setOnToggleChanged((on) -> {
            alEditIfo.setVisibility(on ? View.VISIBLE : View.GONE);
        });
        // Requests the merchant record. The result arrives in getShopInfoSuccess or
        // getShopInfoFail.
        getP().getShopInfo();
    }

    @Override
    public SettlementInfoPresenter newP() {
        return new SettlementInfoPresenter();
    }

    /**
     * 拍照或从相册选图后回调该方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A camera result is read back from the file whose name requestStrorage saved, because the
        // camera app writes to the EXTRA_OUTPUT location. A gallery result carries a Uri, which
        // FileUtils turns into a file path.
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // Example: for the bank photo the key is "temp_image_name" + "bank", and the
                    // saved value starts with "/mcms/temp_bank". Appending that value to the
                    // storage root gives the full file path.
                    String path = Environment.getExternalStorageDirectory()
                            + PreferenceUtil.getInstance(this).getString("temp_image_namebank", "");
                    showPicFromCamera(path, imgTakePhoto, "bank");
                }
                break;
            case OPEN_PHOTO:
                // A null Intent leaves the photo unchanged. A picked image is first shown in a
                // confirm preview before showPicFromCamera displays it.
                if (data != null) {
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path == null || path.equals("")) {
                        LogUtil.showToast(this, "获取图片失败！");
                    } else {
                        showPreview(path, imgTakePhoto, "bank");
                    }
                }
                break;
            case TAKE_PHOTO_FOR_CARD:
                if (resultCode == Activity.RESULT_OK) {
                    String path = Environment.getExternalStorageDirectory()
                            + PreferenceUtil.getInstance(this).getString("temp_image_namecard", "");
                    showPicFromCamera(path, img_card_photo, "card");
                }
                break;
            case OPEN_PHOTO_FOR_CARD:
                if (data != null) {
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path == null || path.equals("")) {
                        LogUtil.showToast(this, "获取图片失败！");
                    } else {
                        showPreview(path, img_card_photo, "card");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each case checks that the selections it depends on exist before asking the presenter for
     * data. As a result, lists load in province, city, area order, and branches load only after a
     * bank is chosen.
     */
    @OnClick({R.id.tb_old_info, R.id.tb_new_info, R.id.tv_kaihu_province_select, R.id.tv_kaihu_city_select, R.id.btn_ok,
            R.id.tv_kaihu_area_select, R.id.tv_kaihu_bankname_select, R.id.tv_kaihu_branch_bank_select, R.id.img_take_photo, R.id.iv_swiping_bank_card, R.id.img_card_photo,
            2131297231})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tb_old_info:
                tbOldInfo.toggle();
                break;
            case R.id.tb_new_info:
                tbNewInfo.toggle();
                break;
            case R.id.tv_certificate_type_select:
                showCerTypeDialog();
                break;
            case R.id.tv_kaihu_area_select:
                // The area list needs both a province and a city to be chosen, but only the city
                // code is sent.
                if (TextUtils.isEmpty(bankProvince)) {
                    LogUtil.showToast(this, "请先选择开户省份");
                } else if (TextUtils.isEmpty(bankCity)) {
                    LogUtil.showToast(this, "请先选择开户城市");
                } else {
                    getP().bankAreaList(bankCity);
                }
                break;
            case R.id.tv_kaihu_bankname_select:
                // The bank list is fetched only while the cached list is empty; later clicks reuse
                // it without a request. Province, city and area lists are requested again on every
                // click.
                if (mBankList.isEmpty()) {
                    getP().bankList();
                } else {
                    createDialog(SHOW_BANK);
                }
                break;
            case R.id.tv_kaihu_branch_bank_select:
                if (TextUtils.isEmpty(headBankNo)) {
                    LogUtil.showToast(this, "请先选择开户行");
                } else {
                    showBranchDialog();
                }
                break;
            case R.id.tv_kaihu_city_select:
                if (TextUtils.isEmpty(bankProvince)) {
                    LogUtil.showToast(this, "请先选择开户省份");
                } else {
                    getP().bankCityList(bankProvince);
                }
                break;
            case R.id.tv_kaihu_province_select:
                getP().bankProvinceList();
                break;

            case R.id.img_take_photo:
                showPhotoDialog("bank");
                break;

            case R.id.img_card_photo:
                showPhotoDialog("card");
                break;

            case R.id.btn_ok:
                submitInfo();
                break;

            case R.id.iv_swiping_bank_card://刷卡
                String waring = MessageFormat.format("请允许当前请求的权限，否则无法正常使用该功能", getResources().getString(R.string.app_name));
                // All three permissions must be granted before the recognizer starts. Its result
                // comes back through onRecSuccess, onRecFailed or onRecCanceled, because this
                // activity is passed as the callback.
                getRxPermissions()
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                BankManager.getInstance().recognize(this, this);
                            } else {
                                LogUtil.showToast(this, waring);
                            }
                        });
                break;
        }
    }

    /**
     * Bitmap from the most recent Glide load. It is reset before each load, so a stale bitmap from
     * an earlier photo cannot be shown.
     */
    private Bitmap myBitmap1;

    /**
     * Used for gallery picks. The image appears in a preview dialog and is displayed and saved
     * only when the confirm button is pressed; cancel leaves the previous photo in place.
     */
    private void showPreview(String path, ImageView view, String type) {
        PreviewDialog.Builder builder = new PreviewDialog.Builder(this);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showPicFromCamera(path, view, type);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
        builder.setIma(path);
    }

    /**
     * Loads the file into the given ImageView. On success it records the path in preferences under
     * "identity_img1" plus the type, such as "identity_img1bank", which submitInfo reads later.
     * Camera photos and confirmed gallery images both end up here.
     */
    public void showPicFromCamera(final String filePath, final ImageView view, final String type) {
        myBitmap1 = null;
        // Glide decodes the file to a bitmap scaled to fit within 600 by 200 pixels, keeping its
        // aspect ratio.
        Glide.with(this)
                .load(filePath)
                .asBitmap()
                .override(600, 200)// 传递一个新的宽高值
                .fitCenter()
                .into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(this), PhoneinfoUtils.getWindowsHight(this)) {
                    @Override
                    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                        // The view update is posted through runOnUiThread, because the view must
                        // only be touched on the UI thread.
                        myBitmap1 = (Bitmap) resource;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The path is saved only when a bitmap was delivered, so the saved
                                // path always matches the image on screen.
                                if (myBitmap1 != null) {
                                    PreferenceUtil.getInstance(ChangeCardActivity.this).saveString("identity_img1" + type, filePath);
                                    view.setImageBitmap(myBitmap1);
                                    LogUtil.showLog("identity_img1" + type);
                                } else {
                                    LogUtil.showToast(ChangeCardActivity.this, "拍照失败请重新拍照!");
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 拍照打开相机或选择相册
     */
    private void showPhotoDialog(final String type) {
        // A new bottom sheet is built on every call. The type, "bank" or "card", is passed on to
        // the camera or gallery path so the result lands in the right ImageView.
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.Material_App_BottomSheetDialog);
        View boottomView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_take_photo, null);
        android.widget.Button photoBtn = (android.widget.Button) boottomView.findViewById(R.id.btn_photo);
        android.widget.Button btn_open_file = (android.widget.Button) boottomView.findViewById(R.id.btn_open_file);
        android.widget.Button cancelBtn = (android.widget.Button) boottomView.findViewById(R.id.btn_cancel);
        photoBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                takephoto(type);//拍照
            }
        });

        btn_open_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                openFileDir(type);//打开相册
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        mBottomSheetDialog.contentView(boottomView).show();
    }

    /**
     * Permissions are asked one after another: the camera first, then storage in requestStrorage.
     * Refusing the camera ends silently, while refusing storage shows a toast.
     */
    public void takephoto(final String type) {
        getRxPermissions()
                .request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        requestStrorage(type);
                    }
                });
    }

    private void requestStrorage(final String type) {
        getRxPermissions()
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Nothing is launched when external storage is unavailable.
                        if (ImageLoaderUtil.avaiableSdcard()) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMddhhmmss");
                            String base_path = Environment.getExternalStorageDirectory() + "/mcms";
                            File file_path = new File(base_path);
                            if (!file_path.exists()) {
                                file_path.mkdirs();
                            }
                            // The file name combines the type and the current time, as
                            // "/mcms/temp_card" + timestamp + ".jpg". The leading slash lets the
                            // name be appended directly to the storage root, both here and in
                            // onActivityResult.
                            imgTempName = "/mcms/temp_" + type + format2.format(new Date()) + ".jpg";
                            // Saved to preferences so onActivityResult can rebuild the path for
                            // this type.
                            PreferenceUtil.getInstance(this).saveString("temp_image_name" + type, imgTempName);
                            LogUtil.showLog("imgTempName=" + imgTempName);
                            File f = new File(Environment.getExternalStorageDirectory(), imgTempName);
                            // UriUtils builds the Uri passed as EXTRA_OUTPUT, which is where the
                            // camera app writes the picture.
                            Uri uri_tmep = UriUtils.fromFile(f, this);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_tmep);
                            intent.putExtra("scale", true);
                            // The type chooses the request code. Any type other than "card" or
                            // "bank" launches nothing.
                            if (type.equals("card")) {
                                startActivityForResult(intent, TAKE_PHOTO_FOR_CARD);
                            } else if (type.equals("bank")) {
                                startActivityForResult(intent, TAKE_PHOTO);
                            }
                        }
                    } else {
                        LogUtil.showToast(this, "拍照失败");
                    }
                });
    }

    /**
     * Only write storage permission is requested. A refusal opens nothing and shows no message.
     */
    private void openFileDir(final String type) {
        getRxPermissions()
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_PICK);
                        if (type.equals("card")) {
                            startActivityForResult(intent, OPEN_PHOTO_FOR_CARD);
                        } else if (type.equals("bank")) {
                            startActivityForResult(intent, OPEN_PHOTO);
                        }
                    }
                });
    }

    /**
     * A selection replaces the label text, turns it black and maps the label back to a type code
     * through Constants.
     */
    private void showCerTypeDialog() {
        CommonDialog.showCommonSelected(this, "证件类型", getResources().getStringArray(R.array.certificate_type_array), new CommonDialog.ICommonSelectedListener() {
            @Override
            public void selectedKey(int key, String value) {
                tvCertificateTypeSelect.setText(value);
                tvCertificateTypeSelect.setTextColor(ContextCompat.getColor(ChangeCardActivity.this, R.color.black));
                credType = Constants.getCertificateTypeKey(value);
            }
        });
    }


    /**
     * 提交修改的银行信息
     */
    private void submitInfo() {
        // Checks run in screen order: card number, province, city, area, head bank, branch, then
        // the bank photo. The first missing item shows a toast and stops the submission.
        String bankCard_str = edt_bank_card.getText().toString();
        if (TextUtils.isEmpty(bankCard_str)) {
            LogUtil.showToast(this, "填写银行卡号");
            return;
        } else {
            MultipartBody.Part part_bankCard = MultipartBody.Part.createFormData("bankCard", bankCard_str);
            if (TextUtils.isEmpty(bankProvince)) {
                LogUtil.showToast(this, "请选择开户省份");
                return;
            } else if (TextUtils.isEmpty(bankCity)) {
                LogUtil.showToast(this, "请选择开户城市");
                return;
            } else if (TextUtils.isEmpty(bankCityArea)) {
                LogUtil.showToast(this, "请选择开户区域");
                return;
            } else {
                // Each form part is created only after its value has passed its check.
                MultipartBody.Part part_bankProvince = MultipartBody.Part.createFormData("bankProvince", bankProvince);
                MultipartBody.Part part_bankCity = MultipartBody.Part.createFormData("bankCity", bankCity);
                MultipartBody.Part part_bankCityArea = MultipartBody.Part.createFormData("bankCityArea", bankCityArea);

                if (TextUtils.isEmpty(headBankNo)) {
                    LogUtil.showToast(this, "请选择开户行");
                    return;
                } else if (TextUtils.isEmpty(openBankChild)) {
                    LogUtil.showToast(this, "请选择开户支行");
                    return;
                } else {
                    MultipartBody.Part part_headBankNo = MultipartBody.Part.createFormData("headBankNo", headBankNo);
                    MultipartBody.Part part_openBankChild = MultipartBody.Part.createFormData("openBankChild", openBankChild);
                    // Path saved by showPicFromCamera for the bank photo. It stays empty until a
                    // bank photo has been displayed, and updateMerchantSucess clears it again.
                    String file_path = PreferenceUtil.getInstance(this).getString("identity_img1bank", "");
                    if (file_path == null || file_path.trim().length() == 0) {
                        LogUtil.showToast(this, "请上传银行卡照片");
                        return;
                    }
                    File file = new File(file_path);
                    // If an IOException is thrown, file still refers to the original photo, so the
                    // uncompressed image is uploaded. The compression quality comes from
                    // BitmapUntils.
                    try {
                        file = new Compressor(this).setQuality(BitmapUntils.getQualityByPix()).compressToFile(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The part is named "bankPic" and carries the name of whichever file was kept
                    // above.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part bankPic_file = MultipartBody.Part.createFormData("bankPic", file.getName(), requestBody);

                    String file_path_card = PreferenceUtil.getInstance(this).getString("identity_img1card", "");
                    // Sends seven parts. The outcome arrives in updateMerchantSucess or
                    // updateMerchantFail.
                    getP().updateMerchant(part_bankCard, part_bankProvince, part_bankCity, part_bankCityArea, part_headBankNo, part_openBankChild, bankPic_file);
                }
            }
        }
    }

    /**
     * 创建地址或银行选择对话框
     *
     * @param type
     */
    private void createDialog(int type) {
        // A fresh dialog is built on every call. The type argument picks the title and adapter,
        // and the same type decides how a tapped row is handled.
        AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(this).inflate(R.layout.bind_debit_card_select_povince, null);
        // A current theme index of 0 selects the light dialog style; any other index selects the
        // default style.
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        Dialog dialog = builder.build(this);
        ImageView img_close = layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener((v -> dialog.dismiss()));
        ListView lv_bank = layout.findViewById(R.id.lv_location);
        TextView tv_title = layout.findViewById(R.id.tv_title_dialog);
        if (type == SHOW_PROVINCE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_province));
            BankProvinceAdapter bankProvinceAdapter = new BankProvinceAdapter(mBankProvinceList, ChangeCardActivity.this, R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankProvinceAdapter);
        }
        if (type == SHOW_CITY) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_city));
            BankCityAdapter bankCityAdapter = new BankCityAdapter(mBankCityList, ChangeCardActivity.this, R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankCityAdapter);
        }
        if (type == SHOW_AREA) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_area));
            BankAreaAdapter bankAreaAdapter = new BankAreaAdapter(mBankAreaList, ChangeCardActivity.this, R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankAreaAdapter);
        }
        if (type == SHOW_BANK) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_bank));
            BankAdapter bankAdapter = new BankAdapter(mBankList, ChangeCardActivity.this, R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankAdapter);
        }
        lv_bank.setOnItemClickListener((adapterView, view, position, id) -> {
            if (type == SHOW_PROVINCE) {
                // Selecting a province stores its code and clears the city and area labels and
                // codes. It then requests the cities at once, and their success callback opens the
                // city dialog.
                bankP = mBankProvinceList.get(position);
                tvKaihuProvinceSelect.setText(bankP.getName());
                tvKaihuProvinceSelect.setTextColor(ContextCompat.getColor(ChangeCardActivity.this, R.color.black));
                bankProvince = bankP.getCode();
                tvKaihuCitySelect.setText("");
                bankCity = "";
                tvKaihuAreaSelect.setText("");
                bankCityArea = "";
                getP().bankCityList(bankProvince);
            }
            if (type == SHOW_CITY) {
                BankCityBean.BankCity bankC = mBankCityList.get(position);
                tvKaihuCitySelect.setText(bankC.getName());
                tvKaihuCitySelect.setTextColor(ContextCompat.getColor(ChangeCardActivity.this, R.color.black));
                // Selecting a city clears only the area, then requests the areas for the new city
                // code.
                bankCity = bankC.getCode();
                tvKaihuAreaSelect.setText("");
                bankCityArea = "";
                getP().bankAreaList(bankCity);
            }
            if (type == SHOW_AREA) {
                BankAreaBean.BankArea bankA = mBankAreaList.get(position);
                tvKaihuAreaSelect.setText(bankA.getName());
                tvKaihuAreaSelect.setTextColor(ContextCompat.getColor(ChangeCardActivity.this, R.color.black));
                bankCityArea = bankA.getCode();
            }
            if (type == SHOW_BANK) {
                BankBean.Bank bank = mBankList.get(position);
                tvKaihuBanknameSelect.setText(bank.getName());
                tvKaihuBanknameSelect.setTextColor(ContextCompat.getColor(ChangeCardActivity.this, R.color.black));
                // Choosing a bank clears any branch, stores the head bank number and opens the
                // branch search dialog straight away.
                tvKaihuBranchBankSelect.setText("");
                openBankChild = "";
                headBankNo = bank.getBankNo();
                showBranchDialog();
            }
            // The list dialog closes after any row is picked, even when a follow-up dialog or
            // request was just started.
            dialog.dismiss();
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * List inside the current branch dialog. bankBranchListSuccess fills it, so showBranchDialog
     * must have set it before any search result arrives.
     */
    private ListView lv_bank;

    /**
     * 支行创建选择对话框
     */
    private void showBranchDialog() {
        // Branches are not listed up front. The user types a search term, and the presenter
        // queries the branches of headBankNo that match it.
        AutoLinearLayout layout = (AutoLinearLayout) LayoutInflater.from(this).inflate(R.layout.bind_card_branch_bank_list, null);
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        branchDialog = builder.build(this);
        EditText edt_condition = layout.findViewById(R.id.edt_condition);
        ImageView btn_search = layout.findViewById(R.id.btn_search);
        lv_bank = layout.findViewById(R.id.lv_bank);
        ImageView imgview_close = layout.findViewById(R.id.imgview_close);
        imgview_close.setOnClickListener(v -> {
            branchDialog.dismiss();
        });
        // An empty search term shows a toast and sends no request.
        btn_search.setOnClickListener((v -> {
            if (TextUtils.isEmpty(getEditText(edt_condition))) {
                LogUtil.showToast(this, "请填写查询条件");
                return;
            } else {
                getP().bankBranchList(headBankNo, getEditText(edt_condition));
            }
        }));
        // The row position indexes mBankBranchList, which holds the results behind the current
        // adapter. The branch's bank number becomes openBankChild.
        lv_bank.setOnItemClickListener(((parent, view, position, id) -> {
            BankBranchBean.BankBranch bankBranch = mBankBranchList.get(position);
            tvKaihuBranchBankSelect.setText(bankBranch.getName());
            tvKaihuBranchBankSelect.setTextColor(ContextCompat.getColor(ChangeCardActivity.this, R.color.black));
            openBankChild = bankBranch.getBankNo();
            branchDialog.dismiss();
        }));
        branchDialog.setContentView(layout);
        branchDialog.show();
    }

    /**
     * Last chosen province; only its code and name are read.
     */
    private BankProvinceBean.BankProvince bankP;

    /**
     * A null or empty result is ignored: no dialog opens and the earlier list is kept. The city,
     * area and bank callbacks below follow the same rule.
     */
    public void bankProvinceListSuccess(List<BankProvinceBean.BankProvince> list) {
        if (list != null && !list.isEmpty()) {
            mBankProvinceList.clear();
            mBankProvinceList.addAll(list);
            createDialog(SHOW_PROVINCE);
        }
    }

    public void bankCityListSuccess(List<BankCityBean.BankCity> list) {
        if (list != null && !list.isEmpty()) {
            mBankCityList.clear();
            mBankCityList.addAll(list);
            createDialog(SHOW_CITY);
        }
    }

    public void bankAreaListSuccess(List<BankAreaBean.BankArea> list) {
        if (list != null && !list.isEmpty()) {
            mBankAreaList.clear();
            mBankAreaList.addAll(list);
            createDialog(SHOW_AREA);
        }
    }

    public void bankListSuccess(List<BankBean.Bank> list) {
        if (list != null && !list.isEmpty()) {
            mBankList.clear();
            mBankList.addAll(list);
            createDialog(SHOW_BANK);
        }
    }

    /**
     * Unlike the other callbacks, an empty result is still applied. A toast reports that nothing
     * was found and the list is cleared, so old matches disappear; only a null result is ignored.
     */
    public void bankBranchListSuccess(List<BankBranchBean.BankBranch> list) {
        if (list != null) {
            if (list.isEmpty()) {
                LogUtil.showToast(this, "未查询到数据");
            }
            mBankBranchList.clear();
            mBankBranchList.addAll(list);
            BankBranchAdapter bankBranchAdapter = new BankBranchAdapter(mBankBranchList, ChangeCardActivity.this, R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankBranchAdapter);
        }
    }

    public void getShopInfoSuccess(ShopInfoBean bean) {
        String mer_status = "";
        // Any exception while reading the status, such as a missing bean or merchant record, shows
        // a toast and closes the screen.
        try {
            mer_status = bean.getMerchBase().getMerStatus();
        } catch (Exception e) {
            LogUtil.showToast(this, "获取商户信息失败，请重试！");
            finish();
            return;
        }
        // A status of "03" shows a toast and closes the screen; any other status goes on to fill
        // the form.
        if (!TextUtils.isEmpty(mer_status) && mer_status.equals("03")) {
            LogUtil.showToast(this, "该商户已注销！");
            finish();
        } else {
            // Any flow status other than "0" hides the edit section, its title and the submit
            // button, and marks the old information as locked.
            if (!bean.getMerchBase().getFlowStatus().equals("0")) {
                alEditIfo.setVisibility(View.GONE);
                alEditInfoTitle.setVisibility(View.GONE);
                al_edit_btn.setVisibility(View.GONE);
                tv_old_title.setText("原结算信息(已锁定不能修改)");
            }
            // The old values fill the read-only section and also pre-fill the editable account
            // name, certificate type and certificate number.
            edtBankName.setText(bean.getMerchBase().getBankCardName());
            tvBankCardName.setText(bean.getMerchBase().getBankCardName());
            tvBankCard.setText(bean.getMerchBase().getBankCard());
            String kaihu_adress = bean.getMerchBase().getBankProvinceName() + bean.getMerchBase().getBankCityName()
                    + bean.getMerchBase().getBankCityAreaName();
            tvKaihuAddress.setText(kaihu_adress);
            tvHeadBankNoName.setText(bean.getMerchBase().getHeadBankNoName());
            tvOpenBankChildName.setText(bean.getMerchBase().getOpenBankChildName());
            // Both images are downloaded from the same endpoint with the stored access token and
            // differ only in the type parameter.
            String bank_img_url = RyxAppConfig.getHost() + "mmer/merch/downloadBank?type=0206&meraccess_token=" + PreferenceUtil.getInstance(this).getString("meraccess_token", "");
            showCatchImg(bank_img_url, iv_bank_img);
            String card_img_url = RyxAppConfig.getHost() + "mmer/merch/downloadBank?type=0216&meraccess_token=" + PreferenceUtil.getInstance(this).getString("meraccess_token", "");
            showCatchImg(card_img_url, iv_card_img);
            tvCardType.setText(bean.getMerchBase().getSettleCredTypeName());
            tvCardNo.setText(bean.getMerchBase().getSettleCredNo());
            tvCertificateTypeSelect.setText(bean.getMerchBase().getSettleCredTypeName());
            credType = bean.getMerchBase().getCredType();
            etCertificateNumber.setText(bean.getMerchBase().getSettleCredNo());
        }
    }

    /**
     * 显示图片
     *
     * @param path
     * @param catche_img
     */
    private void showCatchImg(String path, ImageView catche_img) {
        // 只记录不含访问令牌的地址
        LogUtil.showLog(path.contains("?") ? path.substring(0, path.indexOf('?')) : path);
        // Caching is turned off both in memory and on disk, so each visit downloads the current
        // image. The placeholder shows while loading, and the error drawable shows on failure.
        Glide.with(this)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.loading)
                .centerCrop()
                .fitCenter()
                .dontAnimate()
                .error(R.drawable.icon_no_pic)
                .into(catche_img);
    }

    /**
     * Only shows the message; the screen stays open with the old-info fields unfilled.
     */
    public void getShopInfoFail(String msg) {
        LogUtil.showToast(this, msg);
    }


    /**
     * Both saved photo paths are cleared before closing, so the next change needs new photos.
     */
    public void updateMerchantSucess() {
        PreferenceUtil.getInstance(this).saveString("identity_img1bank", "");
        PreferenceUtil.getInstance(this).saveString("identity_img1card", "");
        LogUtil.showToast(this, "结算信息提交成功");
        finish();
    }


    /**
     * The form and chosen photos are kept, so the user can submit again.
     */
    public void updateMerchantFail(String msg) {
        LogUtil.showToast(this, msg);
    }

    /**
     * Only the recognized number is used, and it replaces whatever is in the card field.
     */
    @Override
    public void onRecSuccess(int i, EXBankCardInfo exBankCardInfo) {
        LogUtil.showLog("onRecSuccess");
        edt_bank_card.setText(exBankCardInfo.strNumbers);
    }

    /**
     * Cancelling the scan leaves the card field as it was.
     */
    @Override
    public void onRecCanceled(int i) {

    }

    /**
     * A failure only shows a toast; the bitmap passed in is not used.
     */
    @Override
    public void onRecFailed(int i, Bitmap bitmap) {
        LogUtil.showToast(this, "自动识别失败");
    }

    /**
     * Nothing happens when the recognizer reports that camera access was denied.
     */
    @Override
    public void onCameraDenied() {

    }
}
