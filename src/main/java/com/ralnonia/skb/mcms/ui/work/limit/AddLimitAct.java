/*
 * Drives a form for requesting new debit and credit transaction limits for a merchant, with up to
 * five supporting photos, and submits it as a multipart upload. Each photo slot is identified by a
 * type key. Tapping a slot opens a bottom sheet; the camera path asks for permissions, writes to a
 * timestamped file under external storage and comes back through onActivityResult, while the
 * gallery path goes through a preview dialog first. A photo counts as attached only after Glide
 * loads it, at which point its path is saved in preferences under "identity_img1" plus the type.
 * checkValue and submitData read those preference entries back, and clearP empties them both on
 * start and after a successful submit.
 */
package com.ralnonia.skb.mcms.ui.work.limit;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.BitmapUntils;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PhoneinfoUtils;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.UriUtils;
import com.ralnonia.common.utils.compressor.Compressor;
import com.ralnonia.common.widget.RyxLoadDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.work.limit.list.AddLimitListAct;
import com.ralnonia.skb.mcms.utils.FileUtils;
import com.ralnonia.skb.mcms.utils.ImageLoaderUtil;
import com.ralnonia.skb.mcms.widget.PreviewDialog;
import com.ralnonia.skb.mcms.widget.RyxTextWatcher;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Activity screen backed by AddLimitPresenter; the preference entries keyed by photo type are the
 * state shared between picking, validating and uploading.
 */
public class AddLimitAct extends BaseActivity<AddLimitPresenter> {
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.et_merchant_id)
    EditText etMerchantId;
    @BindView(R.id.et_merchant_name)
    EditText etMerchantName;
    @BindView(R.id.et_yjjxe)
    EditText etYjjxe;
    @BindView(R.id.et_xjjxe)
    EditText etXjjxe;
    @BindView(R.id.et_djxe)
    EditText etDjxe;
    @BindView(R.id.et_xdjxe)
    EditText etXdjxe;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.iv_bus_licence)
    ImageView ivBusLicence;
    @BindView(R.id.iv_prove)
    ImageView ivProve;
    @BindView(R.id.iv_proxy)
    ImageView ivProxy;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Asterisk labels marking the licence, proof, shop-front and premises photos as required; the
     * two new-limit watchers show or hide them together, and the proxy photo has no such label.
     */
    @BindView(R.id.tv_xing_bus_licence)
    TextView tvXingBusLicence;
    @BindView(R.id.tv_xing_prove)
    TextView tvXingProve;
    @BindView(R.id.tv_xing_business)
    TextView tvXingBusiness;
    @BindView(R.id.tv_xing_face)
    TextView tvXingFace;


    /**
     * Request codes for startActivityForResult, two per photo type: two-digit codes for camera
     * capture and four-digit codes for gallery picks, so onActivityResult can tell both the source
     * and the slot from the code alone.
     */
    final int TAKE_PHOTO_BUS_LICENCE_FACE_TYPE = 11;//从相机 营业执照
    final int OPEN_PHOTO_BUS_LICENCE_CARD_FACE_TYPE = 1101;//相册  营业执照
    final int TAKE_PHOTO_PROVE_TYPE = 12;//从相机 交易证明
    final int OPEN_PHOTO_CARD_PROVE_TYPE = 1201;//相册   交易证明
    final int TAKE_PHOTO_PROXY_TYPE = 13;//从相机 授权委托书
    final int OPEN_PHOTO_CARD_PROXY_TYPE = 1301;//相册  授权委托书
    final int TAKE_PHOTO_FACE_TYPE = 14;//从相机  门头照片
    final int OPEN_PHOTO_CARD_FACE_TYPE = 1401;//相册  门头照片
    final int TAKE_PHOTO_BUSINESS_TYPE = 15;//从相机  营业场所照片
    final int OPEN_PHOTO_CARD_BUSINESS_TYPE = 1501;//相册  营业场所照片


    /**
     * Type keys used as suffixes of preference keys ("temp_image_name" + type, "identity_img1" +
     * type) and compared in takephoto and openFileDir to choose the request code.
     */
    final String BUS_LICENCE = "bus_licence";//营业执照
    final String PROVE = "prove";//交易证明
    final String PROXY = "proxy";//授权委托书
    final String FACE = "face";//门头照片
    final String BUSINESS = "business";//营业场所照片


    /**
     * Rebuilt on every showPhotoDialog call; the button listeners dismiss whichever instance is
     * current.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Relative camera file name such as "/mcms/temp_face" followed by the timestamp and ".jpg"; it
     * is also written to preferences, and onActivityResult reads it back from there rather than
     * from this field.
     */
    private String imgTempName = "";
    /**
     * Shared between the Glide callback and the Runnable it posts, and reset to null at the start
     * of each load.
     */
    private Bitmap myBitmap1;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Clears any photo paths left in preferences from an earlier visit, so validation and
        // upload only see photos chosen on this screen.
        clearP();
        setTitleName(getResources().getString(R.string.title_add_limit));
        //设置右上角按钮
        mainToolbar.inflateMenu(R.menu.limit_list_menu);
        // The toolbar menu item opens AddLimitListAct; returning false leaves the click unconsumed
        // for any other handler.
        mainToolbar.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.item_add_limit_list) {
                Router.newIntent(AddLimitAct.this)
                        .to(AddLimitListAct.class)
                        .launch();
            }
            return false;
        });
        // The merchant code comes from preferences, with an empty string when none is stored,
        // while the name and current limits come from the launching Intent; an absent extra leaves
        // its field blank.
        String merCode = PreferenceUtil.getInstance(AddLimitAct.this).getString("merchCode", "");
        etMerchantId.setText(merCode);
        Intent intent = getIntent();
        String merName = intent.getStringExtra("merName");
        etMerchantName.setText(merName);
        String jjJyxe = intent.getStringExtra("jjJyxe");
        String djJyxe = intent.getStringExtra("djJyxe");
        etYjjxe.setText(jjJyxe);
        etDjxe.setText(djJyxe);
        // Keeps the required-photo asterisks in step with the new debit limit: any value above
        // 200000 (20 * 10000) shows them, and otherwise they are hidden only if the new credit
        // limit is also below 200000. For example, typing 250000 shows them, and lowering it to
        // 150000 hides them only while the credit field holds less than 200000; if the other field
        // is exactly 200000, visibility stays unchanged.
        etXjjxe.addTextChangedListener(new RyxTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // An empty field counts as 0, and parseLimit also turns unparsable text such as
                // "." into 0, so partial input never throws here.
                if (TextUtils.isEmpty(str)) str = "0";
                if (parseLimit(str) > 20 * 10000) {
                    tvXingBusLicence.setVisibility(View.VISIBLE);
                    tvXingProve.setVisibility(View.VISIBLE);
                    tvXingBusiness.setVisibility(View.VISIBLE);
                    tvXingFace.setVisibility(View.VISIBLE);
                } else {
                    // Reads the other field so that a low value here cannot hide asterisks that
                    // the other limit still needs.
                    str = etXdjxe.getText().toString();
                    if (TextUtils.isEmpty(str)) str = "0";
                    if (parseLimit(str) < 20 * 10000) {
                        tvXingBusLicence.setVisibility(View.GONE);
                        tvXingProve.setVisibility(View.GONE);
                        tvXingBusiness.setVisibility(View.GONE);
                        tvXingFace.setVisibility(View.GONE);
                    }

                }
            }
        });
        // Same rule as the debit watcher with the two fields swapped, so the asterisks show when
        // either new limit exceeds 200000.
        etXdjxe.addTextChangedListener(new RyxTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (TextUtils.isEmpty(str)) str = "0";
                if (parseLimit(str) > 20 * 10000) {
                    tvXingBusLicence.setVisibility(View.VISIBLE);
                    tvXingProve.setVisibility(View.VISIBLE);
                    tvXingBusiness.setVisibility(View.VISIBLE);
                    tvXingFace.setVisibility(View.VISIBLE);
                } else {
                    str = etXjjxe.getText().toString();
                    if (TextUtils.isEmpty(str)) str = "0";
                    if (parseLimit(str) < 20 * 10000) {
                        tvXingBusLicence.setVisibility(View.GONE);
                        tvXingProve.setVisibility(View.GONE);
                        tvXingBusiness.setVisibility(View.GONE);
                        tvXingFace.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_limit;
    }

    @Override
    public AddLimitPresenter newP() {
        return new AddLimitPresenter();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results carry no data and are checked by resultCode, while gallery results are
        // checked only for non-null data; a cancelled pick usually returns null data and so does
        // nothing.
        switch (requestCode) {
            case TAKE_PHOTO_BUS_LICENCE_FACE_TYPE://从相机   营业执照
                // The camera wrote to the file named in EXTRA_OUTPUT, so the full path is rebuilt
                // as the external storage root plus the relative name saved under
                // "temp_image_name" + type before launch. With no saved name the path is just the
                // storage root.
                if (resultCode == Activity.RESULT_OK) {
                    String path_bus_licence = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(AddLimitAct.this).
                            getString("temp_image_name" + BUS_LICENCE, "");
                    showPicFromCamera(path_bus_licence, ivBusLicence, BUS_LICENCE);
                }
                break;
            case TAKE_PHOTO_PROVE_TYPE://从相机  交易证明
                if (resultCode == Activity.RESULT_OK) {
                    String path_prove = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(AddLimitAct.this).
                            getString("temp_image_name" + PROVE, "");
                    showPicFromCamera(path_prove, ivProve, PROVE);
                }
                break;
            case TAKE_PHOTO_PROXY_TYPE://从相机  授权委托书
                if (resultCode == Activity.RESULT_OK) {
                    String path_proxy = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(AddLimitAct.this).
                            getString("temp_image_name" + PROXY, "");
                    showPicFromCamera(path_proxy, ivProxy, PROXY);
                }
                break;
            case TAKE_PHOTO_FACE_TYPE://从相机  门头照片
                if (resultCode == Activity.RESULT_OK) {
                    String path_face = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(AddLimitAct.this).
                            getString("temp_image_name" + FACE, "");
                    showPicFromCamera(path_face, ivFace, FACE);
                }
                break;
            case TAKE_PHOTO_BUSINESS_TYPE://从相机  营业场所照片
                if (resultCode == Activity.RESULT_OK) {
                    String path_business = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(AddLimitAct.this).
                            getString("temp_image_name" + BUSINESS, "");
                    showPicFromCamera(path_business, ivBusiness, BUSINESS);
                }
                break;

            case OPEN_PHOTO_BUS_LICENCE_CARD_FACE_TYPE://相册  营业执照
                // Gallery picks go through showPreview, so the path is saved only if the user
                // confirms the preview; a null or empty path from FileUtils.getPath shows a
                // "failed to get image" toast instead.
                if (data != null) {
                    Uri uri = data.getData();
                    // Turns the content Uri returned by the picker into a file path, which Glide
                    // loads and the upload step later reads as a File.
                    String path = FileUtils.getPath(this, uri);
                    if (path != null && !path.equals("")) {
                        showPreview(path, ivBusLicence, BUS_LICENCE);
                    } else {
                        LogUtil.showToast(AddLimitAct.this, "获取图片失败！");
                    }
                }
                break;


            case OPEN_PHOTO_CARD_PROVE_TYPE://相册  交易证明
                if (data != null) {
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path != null && !path.equals("")) {
                        showPreview(path, ivProve, PROVE);
                    } else {
                        LogUtil.showToast(AddLimitAct.this, "获取图片失败！");
                    }
                }
                break;

            case OPEN_PHOTO_CARD_PROXY_TYPE://相册   授权委托书
                if (data != null) {
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path != null && !path.equals("")) {
                        showPreview(path, ivProxy, PROXY);
                    } else {
                        LogUtil.showToast(AddLimitAct.this, "获取图片失败！");
                    }
                }
                break;

            case OPEN_PHOTO_CARD_FACE_TYPE://相册   门头照片
                if (data != null) {
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path != null && !path.equals("")) {
                        showPreview(path, ivFace, FACE);
                    } else {
                        LogUtil.showToast(AddLimitAct.this, "获取图片失败！");
                    }
                }
                break;
            case OPEN_PHOTO_CARD_BUSINESS_TYPE://相册   营业场所照片
                if (data != null) {
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path != null && !path.equals("")) {
                        showPreview(path, ivBusiness, BUSINESS);
                    } else {
                        LogUtil.showToast(AddLimitAct.this, "获取图片失败！");
                    }
                }
                break;

        }
    }

    private void showPhotoDialog(String type) {
        // Bottom sheet with camera, file and cancel buttons; type is captured by the listeners so
        // the chosen action targets the slot that was tapped.
        mBottomSheetDialog = new BottomSheetDialog(AddLimitAct.this, R.style.Material_App_BottomSheetDialog);
        View boottomView = LayoutInflater.from(AddLimitAct.this).inflate(R.layout.dialog_bottom_take_photo, null);
        android.widget.Button photoBtn = (android.widget.Button) boottomView.findViewById(R.id.btn_photo);//相机
        android.widget.Button btn_open_file = (android.widget.Button) boottomView.findViewById(R.id.btn_open_file);//打开文件
        android.widget.Button cancelBtn = (android.widget.Button) boottomView.findViewById(R.id.btn_cancel);//取消
        // The sheet is dismissed before the permission request starts, so it is already gone when
        // the system permission prompt appears.
        photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                takephoto(type);
            }
        });

        btn_open_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                openFileDir(type);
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
     * Confirmation dialog for a gallery image: the positive button runs the same load-and-save
     * step as a camera photo, and the negative button drops the image without saving any path.
     */
    private void showPreview(String path, final ImageView view, final String type) {
        PreviewDialog.Builder builder = new PreviewDialog.Builder(this);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showPicFromCamera(path, view, type);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
        // The image path is handed to the builder after create().show(), so the dialog is already
        // built when the image is set.
        builder.setIma(path);
    }

    /* 根据图片路径加载bitmap，显示图片并保存路径*/
    public void showPicFromCamera(String filePath, final ImageView iv, final String type) {
        // Clearing the shared bitmap first means a callback from this load never sees a bitmap
        // left over from an earlier slot.
        myBitmap1 = null;
        //图片写入view
        Glide.with(this).load(filePath).asBitmap()
                .override(600, 200)
                .fitCenter()
                .into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(this), PhoneinfoUtils.getWindowsHight(this)) {
                    @Override
                    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                        myBitmap1 = (Bitmap) resource;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (myBitmap1 != null) {
                                    // Saving the path here, after a successful decode, is what
                                    // marks the slot as filled for checkValue and submitData;
                                    // choosing again for the same slot overwrites the earlier
                                    // path.
                                    PreferenceUtil.getInstance(AddLimitAct.this).saveString("identity_img1" + type, filePath);
                                    iv.setImageBitmap(myBitmap1);
                                    LogUtil.showLog("identity_img1" + type);
                                } else {
                                    LogUtil.showToast(AddLimitAct.this, "拍照失败请重新拍照!");
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Camera permission is requested first and storage permissions only after it is granted; a
     * refusal at either step shows a "permission denied" toast and launches nothing.
     */
    public void takephoto(String type) {
        getRxPermissions().request(Manifest.permission.CAMERA)
                .subscribe((aBoolean) -> {
                    if (aBoolean) {
                        requestStrorage(type);
                    } else {
                        LogUtil.showToast(AddLimitAct.this, "权限被拒绝，无法正常使用！");
                    }
                });
    }

    private void requestStrorage(String type) {
        // With several permissions, the Boolean is true only if every requested permission is
        // granted.
        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe((aBoolean -> {
                    if (aBoolean) {
                        // If the SD card check fails, nothing is launched and no message is shown.
                        if (ImageLoaderUtil.avaiableSdcard()) {
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            // The timestamp makes each capture a new file, so retaking a photo for
                            // the same slot does not overwrite the earlier file.
                            SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMddhhmmss");
                            String base_path = Environment.getExternalStorageDirectory() + "/mcms";
                            File file_path = new File(base_path);
                            if (!file_path.exists()) {
                                file_path.mkdirs();
                            }
                            // The relative name is saved to preferences under the type before
                            // launch because onActivityResult rebuilds the output path from that
                            // entry.
                            imgTempName = "/mcms/temp_" + type + format2.format(new Date()) + ".jpg";//图片名称
                            PreferenceUtil.getInstance(AddLimitAct.this).saveString(
                                    "temp_image_name" + type, imgTempName);//将图片名称存入配置文件
                            LogUtil.showLog("imgTempName=" + imgTempName);
                            File f = new File(Environment.getExternalStorageDirectory(), imgTempName);
                            // The file Uri is produced by UriUtils.fromFile and passed as
                            // EXTRA_OUTPUT, so the camera app writes the full image to that file
                            // and not to the result Intent.
                            Uri uri_tmep = UriUtils.fromFile(f, this);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_tmep);
                            intent.putExtra("scale", true);

                            // Maps the type to its camera request code; a type that matches none
                            // of the five keys launches nothing.
                            if (type.equals(BUS_LICENCE)) {//营业执照
                                startActivityForResult(intent, TAKE_PHOTO_BUS_LICENCE_FACE_TYPE);
                            } else if (type.equals(PROVE)) {//交易证明
                                startActivityForResult(intent, TAKE_PHOTO_PROVE_TYPE);
                            } else if (type.equals(PROXY)) {//授权委托书
                                startActivityForResult(intent, TAKE_PHOTO_PROXY_TYPE);
                            } else if (type.equals(FACE)) {//门头照片
                                startActivityForResult(intent, TAKE_PHOTO_FACE_TYPE);
                            } else if (type.equals(BUSINESS)) {//营业场所照片
                                startActivityForResult(intent, TAKE_PHOTO_BUSINESS_TYPE);
                            }
                        }
                    } else {
                        LogUtil.showToast(AddLimitAct.this, "权限被拒绝，无法正常使用！");
                    }
                }));
    }

    /**
     * 相册获取
     */
    private void openFileDir(String type) {
        // Asks only for write storage permission and then opens the picker for any image MIME
        // type, choosing the gallery request code for the slot.
        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Boolean b) -> {
            if (b) {
                Intent intent = new Intent();
                intent.setType("image/*");//相片类型
                intent.setAction(Intent.ACTION_PICK);

                if (type.equals(BUS_LICENCE)) {//营业执照
                    startActivityForResult(intent, OPEN_PHOTO_BUS_LICENCE_CARD_FACE_TYPE);
                } else if (type.equals(PROVE)) {//交易证明
                    startActivityForResult(intent, OPEN_PHOTO_CARD_PROVE_TYPE);
                } else if (type.equals(PROXY)) {//授权委托书
                    startActivityForResult(intent, OPEN_PHOTO_CARD_PROXY_TYPE);
                } else if (type.equals(FACE)) {//门头照片
                    startActivityForResult(intent, OPEN_PHOTO_CARD_FACE_TYPE);
                } else if (type.equals(BUSINESS)) {//营业场所照片
                    startActivityForResult(intent, OPEN_PHOTO_CARD_BUSINESS_TYPE);
                }
            } else {
                LogUtil.showToast(AddLimitAct.this, "权限被拒绝，无法正常使用！");
            }
        });
    }

    /**
     * Each image view opens the photo sheet for its own type; the submit button uploads only when
     * checkValue passes.
     */
    @OnClick({R.id.iv_bus_licence, R.id.iv_business, R.id.iv_face, R.id.iv_prove, R.id.iv_proxy, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bus_licence://营业执照
                showPhotoDialog(BUS_LICENCE);
                break;
            case R.id.iv_business://营业场所照片
                showPhotoDialog(BUSINESS);
                break;
            case R.id.iv_face://门头照片
                showPhotoDialog(FACE);
                break;
            case R.id.iv_prove://交易证明
                showPhotoDialog(PROVE);
                break;
            case R.id.iv_proxy://授权委托书
                showPhotoDialog(PROXY);
                break;
            case R.id.btn_submit://提交
                if (checkValue())
                    submitData();
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first gap with a toast: new debit limit, new
     * credit limit, reason, and then, only when either limit exceeds 200000, the licence, proof,
     * shop-front and premises photos. The proxy photo is never required here.
     */
    private boolean checkValue() {
        boolean bl = false;
        String xjjxe = etXjjxe.getText().toString();
        if (TextUtils.isEmpty(xjjxe)) {
            bl = false;
            etXjjxe.requestFocus();
            LogUtil.showToast(this, "请填写现借记限额");
        } else {
            String xdjxe = etXdjxe.getText().toString();
            if (TextUtils.isEmpty(xdjxe)) {
                bl = false;
                etXdjxe.requestFocus();
                LogUtil.showToast(this, "请填写现贷记限额");
            } else {
                String appliRemark = getEdtVaule(etReason);
                if (TextUtils.isEmpty(appliRemark)) {
                    bl = false;
                    LogUtil.showToast(this, "请填写原因！");
                } else {
                    // Both limits are known to be non-empty at this point; Double.parseDouble is
                    // used here, not parseLimit.
                    Double xjjxe_double = Double.parseDouble(xjjxe);
                    Double xdjxe_double = Double.parseDouble(xdjxe);
                    // Same 200000 threshold as the watchers, using a strict comparison: entering
                    // exactly 200000 in both fields requires no photos.
                    if (xjjxe_double > 20 * 10000 || xdjxe_double > 20 * 10000) {
                        String path_bus_licence = PreferenceUtil.getInstance(AddLimitAct.this).getString("identity_img1" + BUS_LICENCE, "");
                        if (TextUtils.isEmpty(path_bus_licence)) {
                            bl = false;
                            LogUtil.showToast(this, "请您上传营业执照");
                            return bl;
                        }
                        String path_prove = PreferenceUtil.getInstance(AddLimitAct.this).getString("identity_img1" + PROVE, "");
                        if (TextUtils.isEmpty(path_prove)) {
                            bl = false;
                            LogUtil.showToast(this, "请您上传大额交易证明");
                            return bl;
                        }

                        String path_face = PreferenceUtil.getInstance(AddLimitAct.this).getString("identity_img1" + FACE, "");
                        if (TextUtils.isEmpty(path_face)) {
                            bl = false;
                            LogUtil.showToast(this, "请您上传门面照片");
                            return bl;
                        }

                        String path_business = PreferenceUtil.getInstance(AddLimitAct.this).getString("identity_img1" + BUSINESS, "");
                        if (TextUtils.isEmpty(path_business)) {
                            bl = false;
                            LogUtil.showToast(this, "请您上传营业场所照片");
                            return bl;
                        }

                    }
                    // Reached only after every required check passes, including the case where
                    // neither limit exceeds 200000 and no photos are needed.
                    bl = true;
                }
            }
        }
        return bl;
    }

    /**
     * Shows a loading dialog, builds the text form parts on the main thread, then compresses and
     * wraps the chosen photos on an IO thread before calling the presenter on the main thread. The
     * dialog is closed by saveTranLimitSuccess or saveTranLimitFail.
     */
    private void submitData() {
        RyxLoadDialog.getInstance(context).setMessage("数据正在处理，请稍后...");
        RyxLoadDialog.getInstance(context).show();

        // The text parts are taken as typed; no trimming or number formatting is applied before
        // upload.
        String merId = getEdtVaule(etMerchantId);
        MultipartBody.Part merId_part = MultipartBody.Part.createFormData("merId", merId);

        String jjJyxe = getEdtVaule(etXjjxe);
        MultipartBody.Part jjJyxe_part = MultipartBody.Part.createFormData("jjJyxe", jjJyxe);

        String djJyxe = getEdtVaule(etXdjxe);
        MultipartBody.Part djJyxe_part = MultipartBody.Part.createFormData("djJyxe", djJyxe);

        String appliRemark = getEdtVaule(etReason);
        MultipartBody.Part appliRemark_part = MultipartBody.Part.createFormData("appliRemark", appliRemark);

        // Every photo part shares the form name "file", so the comma-separated codes in types,
        // appended in the same order as the parts in the list, are what pair each uploaded file
        // with its kind.
        StringBuffer types = new StringBuffer();
        ArrayList<MultipartBody.Part> file = new ArrayList<MultipartBody.Part>();

        // Preference paths are read here on the main thread; an empty string means the slot was
        // not filled and is skipped below.
        String file_path_bus_licence = PreferenceUtil.getInstance(this).getString("identity_img1" + BUS_LICENCE, "");
        String file_path_prove = PreferenceUtil.getInstance(this).getString("identity_img1" + PROVE, "");
        String file_path_proxy = PreferenceUtil.getInstance(this).getString("identity_img1" + PROXY, "");
        String file_path_face = PreferenceUtil.getInstance(this).getString("identity_img1" + FACE, "");
        String file_path_business = PreferenceUtil.getInstance(this).getString("identity_img1" + BUSINESS, "");

        // The work runs on Schedulers.io() and results come back on the main thread; a single
        // value is emitted once all present photos are processed, so onNext runs exactly once per
        // submit.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                if (!TextUtils.isEmpty(file_path_bus_licence)) {//营业执照
                    File file_bus_licence = new File(file_path_bus_licence);
                    // Compression quality comes from BitmapUntils.getQualityByPix; if
                    // compressToFile throws an IOException, the variable still holds the original
                    // file and that file is uploaded uncompressed.
                    try {
                        file_bus_licence = new Compressor(AddLimitAct.this).setQuality(BitmapUntils.getQualityByPix()).compressToFile(file_bus_licence);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    RequestBody requestBody_card = RequestBody.create(MediaType.parse("image/*"), file_bus_licence);
                    MultipartBody.Part bus_licence_file = MultipartBody.Part.createFormData("file", file_bus_licence.getName(), requestBody_card);
                    MultipartBody.Part.createFormData("types", "file");//营业执照
                    // Each appended code ends with a comma except the last slot's; with only the
                    // licence and shop-front photos chosen, types becomes "file,face,".
                    types.append("file,");
                    file.add(bus_licence_file);
                }

                if (!TextUtils.isEmpty(file_path_prove)) {//交易证明
                    File file_prove = new File(file_path_prove);
                    try {
                        file_prove = new Compressor(AddLimitAct.this).setQuality(BitmapUntils.getQualityByPix()).compressToFile(file_prove);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    RequestBody requestBody_card = RequestBody.create(MediaType.parse("image/*"), file_prove);
                    MultipartBody.Part prove_file = MultipartBody.Part.createFormData("file", file_prove.getName(), requestBody_card);
                    MultipartBody.Part.createFormData("types", "tran");//交易证明
                    types.append("tran,");
                    file.add(prove_file);
                }

                if (!TextUtils.isEmpty(file_path_proxy)) {//授权委托书
                    File file_proxy = new File(file_path_proxy);
                    try {
                        file_proxy = new Compressor(AddLimitAct.this).setQuality(BitmapUntils.getQualityByPix()).compressToFile(file_proxy);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    RequestBody requestBody_card = RequestBody.create(MediaType.parse("image/*"), file_proxy);
                    MultipartBody.Part proxy_file = MultipartBody.Part.createFormData("file", file_proxy.getName(), requestBody_card);
                    MultipartBody.Part.createFormData("types", "auth");//授权委托书
                    types.append("auth,");
                    file.add(proxy_file);
                }

                if (!TextUtils.isEmpty(file_path_face)) {//门头照片
                    File file_face = new File(file_path_face);
                    try {
                        file_face = new Compressor(AddLimitAct.this).setQuality(BitmapUntils.getQualityByPix()).compressToFile(file_face);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    RequestBody requestBody_card = RequestBody.create(MediaType.parse("image/*"), file_face);
                    MultipartBody.Part face_file = MultipartBody.Part.createFormData("file", file_face.getName(), requestBody_card);
                    MultipartBody.Part.createFormData("types", "face");//门头照片
                    types.append("face,");
                    file.add(face_file);
                }


                if (!TextUtils.isEmpty(file_path_business)) {//营业场所照片
                    File file_business = new File(file_path_business);
                    try {
                        file_business = new Compressor(AddLimitAct.this).setQuality(BitmapUntils.getQualityByPix()).compressToFile(file_business);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    RequestBody requestBody_card = RequestBody.create(MediaType.parse("image/*"), file_business);
                    MultipartBody.Part business_file = MultipartBody.Part.createFormData("file", file_business.getName(), requestBody_card);
                    MultipartBody.Part.createFormData("types", "business");//营业场所照片
                    // No trailing comma after "business", so the string ends cleanly only when
                    // this slot is filled; if it is empty, a trailing comma remains.
                    types.append("business");
                    file.add(business_file);
                }
                // Emitted after all five slots are handled, whether or not any photo was attached;
                // an exception not caught above goes to onError instead.
                emitter.onNext(1);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer value) {

                        // Built here, after the IO work, because types is filled inside subscribe
                        // and is complete only once onNext is delivered.
                        MultipartBody.Part types_part = MultipartBody.Part.createFormData("types", types.toString());

                        // The file list may be empty when no photos were chosen; the request is
                        // still sent with the text fields and an empty types value.
                        getP().saveTranLimit(merId_part, jjJyxe_part, djJyxe_part, appliRemark_part, types_part, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        saveTranLimitFail("提交失败，请重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private String getEdtVaule(EditText edt) {
        return edt.getText().toString();
    }

    /**
     * Lenient parsing used only by the text watchers: unparsable text counts as 0, so a value like
     * "-" or "1e" never throws while the user is typing.
     */
    private double parseLimit(String str) {
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Closes the loading dialog and shows the message; the form and the saved photo paths stay in
     * place so the user can submit again.
     */
    public void saveTranLimitFail(String msg) {
        RyxLoadDialog.getInstance(this).dismiss();
        LogUtil.showToast(this, msg);
    }

    /**
     * Success clears the saved photo paths before finishing, so a later visit starts with no
     * photos recorded.
     */
    public void saveTranLimitSuccess(Object bean) {
        RyxLoadDialog.getInstance(this).dismiss();
        clearP();
        LogUtil.showToast(this, "提交成功");
        finish();
    }

    /**
     * Writes empty strings instead of removing the keys; callers treat an empty value as "no
     * photo". The "temp_image_name" entries are left in place.
     */
    private void clearP() {
        PreferenceUtil.getInstance(AddLimitAct.this).saveString("identity_img1" + BUS_LICENCE, "");
        PreferenceUtil.getInstance(AddLimitAct.this).saveString("identity_img1" + PROVE, "");
        PreferenceUtil.getInstance(AddLimitAct.this).saveString("identity_img1" + PROXY, "");
        PreferenceUtil.getInstance(AddLimitAct.this).saveString("identity_img1" + FACE, "");
        PreferenceUtil.getInstance(AddLimitAct.this).saveString("identity_img1" + BUSINESS, "");
    }
}
