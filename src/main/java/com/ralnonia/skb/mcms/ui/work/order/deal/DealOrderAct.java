/*
 * An Android screen that collects a merchant name, an 11-character contact value, a transaction
 * address and up to nine evidence photos for one order, then uploads them all as a multipart
 * request through its presenter. Tapping an image opens a bottom sheet. Camera or gallery picks
 * then pass through permission requests and type-specific request codes into onActivityResult,
 * which ends in showPicFromCamera (for gallery picks, after a preview). The chosen file path for
 * each image type is kept in preferences under "identity_img1" plus the type string, so images
 * survive recreation and initData can redraw them. On submit, checkValue validates the form and
 * fills the shared map. submitData compresses every stored image on an IO thread, then calls the
 * presenter's save on the main thread, and saveSuccess or saveBillFailed closes the loop. The
 * isE25 flag, set from the errType extra, decides which of two parallel sets of ImageViews
 * receives each picture.
 */
package com.ralnonia.skb.mcms.ui.work.order.deal;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.BitmapUntils;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PhoneinfoUtils;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.common.utils.UriUtils;
import com.ralnonia.common.utils.compressor.Compressor;
import com.ralnonia.common.widget.RyxLoadDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.utils.FileUtils;
import com.ralnonia.skb.mcms.utils.ImageLoaderUtil;
import com.ralnonia.skb.mcms.widget.PreviewDialog;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The presenter comes from newP and is reached through getP in submitData. Its save result is
 * reported back through saveSuccess or saveBillFailed.
 */
public class DealOrderAct extends BaseActivity<DealOrderPresenter> {
    /**
     * First set of image views. They are used whenever isE25 is false, and they are the only views
     * for the sign bill and situation images.
     */
    @BindView(R.id.img_card_face)
    ImageView imgCardFace;
    @BindView(R.id.img_card_con)
    ImageView imgCardCon;
    @BindView(R.id.img_card_hand)
    ImageView imgCardHand;
    @BindView(R.id.iv_sign_bill)
    ImageView ivSignBill;
    @BindView(R.id.iv_pay_statement)
    ImageView ivPayStatement;
    @BindView(R.id.iv_situation_explain)
    ImageView ivSituationExplain;
    @BindView(R.id.img_identity_face)
    ImageView imgIdentityFace;
    @BindView(R.id.img_identity_con)
    ImageView imgIdentityCon;
    @BindView(R.id.img_identity_hand)
    ImageView imgIdentityHand;
    Unbinder unbinder;
    @BindView(R.id.tv_ddlx)
    TextView tvDdlx;
    @BindView(R.id.et_merchant_name)
    EditText etMerchantName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Holds the bitmap from the latest showPicFromCamera load. It is reset to null before each
     * load and read inside the UI-thread runnable that follows onResourceReady.
     */
    private Bitmap myBitmap1;
    @BindView(R.id.tv_proofinfo_tip)
    TextView tv_proofinfo_tip;

    /**
     * initData hides ll_ttd and shows ll_ttd2 only in the E25 case. Which container is visible
     * must match isE25, or images would land in hidden views.
     */
    @BindView(R.id.ll_ttd)
    AutoLinearLayout ll_ttd;
    @BindView(R.id.ll_ttd2)
    AutoLinearLayout ll_ttd2;
    /**
     * Second set of image views, chosen whenever isE25 is true. It has no sign bill or situation
     * counterpart, so those two types always target the first-set views.
     */
    @BindView(R.id.img_card_face2)
    ImageView imgCardFace2;
    @BindView(R.id.img_card_con2)
    ImageView imgCardCon2;
    @BindView(R.id.img_card_hand2)
    ImageView imgCardHand2;
    @BindView(R.id.iv_pay_statement2)
    ImageView ivPayStatement2;
    @BindView(R.id.img_identity_face2)
    ImageView imgIdentityFace2;
    @BindView(R.id.img_identity_con2)
    ImageView imgIdentityCon2;
    @BindView(R.id.img_identity_hand2)
    ImageView imgIdentityHand2;
    /**
     * initData hides this label for E23 and shows it for E25. Other errType values leave its
     * layout default.
     */
    @BindView(R.id.tv_xing_pay_statement)
    TextView tv_xing_pay_statement;
    @BindView(R.id.tv_xing_sign_bill)
    TextView tv_xing_sign_bill;

    /**
     * Set only in initData. Every display, restore and onActivityResult branch reads it to pick
     * between each pair of views, so it must be final before any image is shown.
     */
    boolean isE25 = false;//判断是否是二次退单的情况,二次退单时显示第二套图片控件
    /**
     * Path relative to external storage for the camera output, such as "/mcms/temp_card_face" plus
     * a 14-digit stamp plus ".jpg". It is also written to preferences, because onActivityResult
     * reads the preference copy rather than this field.
     */
    private String imgTempName = "";
    /**
     * Request codes come in pairs: camera codes are two digits, and the gallery code is the camera
     * code times 100 plus 1. For example, card face is 11 for the camera and 1101 for the gallery.
     * onActivityResult tells the two families apart by these values.
     */
    final int TAKE_PHOTO_CARD_FACE_TYPE = 11;
    final int OPEN_PHOTO_CARD_CARD_FACE_TYPE = 1101;
    final int TAKE_PHOTO_CARD_CON_TYPE = 12;
    final int OPEN_PHOTO_CARD_CARD_CON_TYPE = 1201;
    final int TAKE_PHOTO_CARD_HAND_TYPE = 13;
    final int OPEN_PHOTO_CARD_CARD_HAND_TYPE = 1301;
    final int TAKE_PHOTO_IDENTITY_FACE = 21;
    final int OPEN_PHOTO_CARD_IDENTITY_FACE = 2101;
    final int TAKE_PHOTO_IDENTITY_CON = 22;
    final int OPEN_PHOTO_CARD_IDENTITY_CON = 2201;
    final int TAKE_PHOTO_IDENTITY_HAND = 23;
    final int OPEN_PHOTO_CARD_IDENTITY_HAND = 2301;
    final int TAKE_PHOTO_SIGN_BILL_TYPE = 31;
    final int OPEN_PHOTO_FOR_CARD_SIGN_BILL_TYPE = 3101;
    final int TAKE_PHOTO_PAY_STATE = 32;
    final int OPEN_PHOTO_FOR_CARD_PAY_STATE = 3201;
    final int TAKE_PHOTO_SITUATION = 33;
    final int OPEN_PHOTO_FOR_CARD_SITUATION = 3301;
    /**
     * The nine type strings are suffixes for the preference keys "identity_img1" plus type (chosen
     * file) and "temp_image_name" plus type (pending camera file). For example, the card face
     * image is stored under "identity_img1card_face".
     */
    final String CARD_FACE_TYPE = "card_face";
    final String CARD_CON_TYPE = "card_con";
    final String CARD_HAND_TYPE = "card_hand";
    final String SIGN_BILL_TYPE = "sign_bill";
    final String PAY_STATE = "pay_statement";
    final String SITUATION = "situation";
    final String IDENTITY_FACE = "identity_face";
    final String IDENTITY_CON = "identity_con";
    final String IDENTITY_HAND = "identity_hand";
    /**
     * A new dialog is built on each showPhotoDialog call. It is kept in a field so the button
     * listeners can dismiss it.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * id, merchId and errType come from intent extras in initData. submitData sends them as the
     * errLs, merchId and errType form fields.
     */
    public String id = "";
    public String merchId = "";
    /**
     * checkValue calls equals directly on this value, so it must be non-null by the time submit is
     * pressed.
     */
    public String errType = "";

    /**
     * Raw map that checkValue clears and then fills with the text fields once they pass
     * validation. submitData reads it back through MapUtil, so the two calls must happen in that
     * order.
     */
    private HashMap map = new HashMap();

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    /**
     * Order matters here. Stale paths are cleared before the extras are read, and the layout is
     * adapted to errType (setting isE25) before saved images are redrawn into the views that flag
     * selects.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(DealOrderAct.this, true);
        setTitleName("调退单处理");
        // Only a fresh launch wipes the nine stored paths. On recreation savedInstanceState is
        // non-null, so the paths chosen so far are kept and redrawn below.
        if (savedInstanceState == null) {
            clearP();
        }
        id = getIntent().getStringExtra("id");
        errType = getIntent().getStringExtra("errType");
        merchId = getIntent().getStringExtra("merchId");
        // An empty or unrecognised errType leaves the default labels and containers, and isE25
        // stays false.
        if (!TextUtils.isEmpty(errType)) {
            if (errType.equals("E04")) {//调单
                tvDdlx.setText("调单");
            } else if (errType.equals("E23")) {//一次退单
                tvDdlx.setText("一次退单");
                tv_xing_pay_statement.setVisibility(View.GONE);
            } else if (errType.equals("E25")) {//二次退单
                tvDdlx.setText("二次退单");
                tv_proofinfo_tip.setVisibility(View.GONE);
                tv_xing_pay_statement.setVisibility(View.VISIBLE);
                isE25 = true;//标记为二次退单

                // Swapping containers makes the second view set the visible one, matching the
                // isE25 choice made on the line before.
                ll_ttd.setVisibility(View.GONE);
                ll_ttd2.setVisibility(View.VISIBLE);
            }
        }
        //恢复数据
        String file_path_card_face = PreferenceUtil.getInstance(this).getString("identity_img1" + CARD_FACE_TYPE, "");
        String file_path_card_con = PreferenceUtil.getInstance(this).getString("identity_img1" + CARD_CON_TYPE, "");
        String file_path_card_hand = PreferenceUtil.getInstance(this).getString("identity_img1" + CARD_HAND_TYPE, "");
        String file_path_sign_bill = PreferenceUtil.getInstance(this).getString("identity_img1" + SIGN_BILL_TYPE, "");
        String file_path_pay_statement = PreferenceUtil.getInstance(this).getString("identity_img1" + PAY_STATE, "");
        String file_path_situation = PreferenceUtil.getInstance(this).getString("identity_img1" + SITUATION, "");
        String file_path_identity_face = PreferenceUtil.getInstance(this).getString("identity_img1" + IDENTITY_FACE, "");
        String file_path_identity_con = PreferenceUtil.getInstance(this).getString("identity_img1" + IDENTITY_CON, "");
        String file_path_identity_hand = PreferenceUtil.getInstance(this).getString("identity_img1" + IDENTITY_HAND, "");
        if (!TextUtils.isEmpty(file_path_card_face)) {
            showPicCatch(file_path_card_face, !isE25 ? imgCardFace : imgCardFace2);
        }
        if (!TextUtils.isEmpty(file_path_card_con)) {
            showPicCatch(file_path_card_con, !isE25 ? imgCardCon : imgCardCon2);
        }
        if (!TextUtils.isEmpty(file_path_card_hand)) {
            showPicCatch(file_path_card_hand, !isE25 ? imgCardHand : imgCardHand2);
        }
        // Sign bill and situation are only redrawn when isE25 is false, because they have no
        // second-set view. submitData still reads all nine keys regardless.
        if (!TextUtils.isEmpty(file_path_sign_bill) && !isE25) {
            showPicCatch(file_path_sign_bill, ivSignBill);
        }
        if (!TextUtils.isEmpty(file_path_pay_statement)) {
            showPicCatch(file_path_pay_statement, !isE25 ? ivPayStatement : ivPayStatement2);
        }
        if (!TextUtils.isEmpty(file_path_situation) && !isE25) {
            showPicCatch(file_path_situation, ivSituationExplain);
        }
        if (!TextUtils.isEmpty(file_path_identity_face)) {
            showPicCatch(file_path_identity_face, !isE25 ? imgIdentityFace : imgIdentityFace2);
        }
        if (!TextUtils.isEmpty(file_path_identity_con)) {
            showPicCatch(file_path_identity_con, !isE25 ? imgIdentityCon : imgIdentityCon2);
        }
        if (!TextUtils.isEmpty(file_path_identity_hand)) {
            showPicCatch(file_path_identity_hand, !isE25 ? imgIdentityHand : imgIdentityHand2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_return_order;
    }

    @Override
    public DealOrderPresenter newP() {
        return new DealOrderPresenter();
    }

    /**
     * Two families of results. Camera codes act only on RESULT_OK, rebuild the output path and
     * show it directly. Gallery codes act only when data is non-null, resolve the Uri to a file
     * path and ask for confirmation through showPreview first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PHOTO_CARD_FACE_TYPE:
                if (resultCode == Activity.RESULT_OK) {
                    // The path is rebuilt as the external storage root plus the temp name saved in
                    // requestStrorage. Using the stored name rather than imgTempName keeps it
                    // correct if the activity was recreated while the camera was open.
                    final String path = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(this).getString("temp_image_name" + CARD_FACE_TYPE, "");
                    showPicFromCamera(path, !isE25 ? imgCardFace : imgCardFace2, CARD_FACE_TYPE);
                }
                break;
            case TAKE_PHOTO_CARD_CON_TYPE:
                if (resultCode == Activity.RESULT_OK) {
                    final String path = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(this).getString("temp_image_name" + CARD_CON_TYPE, "");
                    showPicFromCamera(path, !isE25 ? imgCardCon : imgCardCon2, CARD_CON_TYPE);
                }
                break;
            case TAKE_PHOTO_CARD_HAND_TYPE:
                if (resultCode == Activity.RESULT_OK) {
                    final String path = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(this).getString("temp_image_name" + CARD_HAND_TYPE, "");
                    showPicFromCamera(path, !isE25 ? imgCardHand : imgCardHand2, CARD_HAND_TYPE);
                }
                break;
            case TAKE_PHOTO_IDENTITY_FACE:
                if (resultCode == Activity.RESULT_OK) {
                    final String path = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(this).getString("temp_image_name" + IDENTITY_FACE, "");
                    showPicFromCamera(path, !isE25 ? imgIdentityFace : imgIdentityFace2, IDENTITY_FACE);
                }
                break;
            case TAKE_PHOTO_IDENTITY_CON:
                if (resultCode == Activity.RESULT_OK) {
                    final String path = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(this).getString("temp_image_name" + IDENTITY_CON, "");
                    showPicFromCamera(path, !isE25 ? imgIdentityCon : imgIdentityCon2, IDENTITY_CON);
                }
                break;
            case TAKE_PHOTO_IDENTITY_HAND:
                if (resultCode == Activity.RESULT_OK) {
                    final String path = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(this).getString("temp_image_name" + IDENTITY_HAND, "");
                    showPicFromCamera(path, !isE25 ? imgIdentityHand : imgIdentityHand2, IDENTITY_HAND);
                }
                break;
            case TAKE_PHOTO_SIGN_BILL_TYPE:
                // The sign bill result always goes to ivSignBill, whatever isE25 says.
                if (resultCode == Activity.RESULT_OK) {//拍照
                    final String path = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(this).getString("temp_image_name" + SIGN_BILL_TYPE, "");
                    showPicFromCamera(path, ivSignBill, SIGN_BILL_TYPE);
                }
                break;

            case TAKE_PHOTO_PAY_STATE:
                if (resultCode == Activity.RESULT_OK) {
                    final String path = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(this).getString("temp_image_name" + PAY_STATE, "");
                    showPicFromCamera(path, !isE25 ? ivPayStatement : ivPayStatement2, PAY_STATE);
                }
                break;
            // Like the sign bill, the situation image always targets the first-set view.
            case TAKE_PHOTO_SITUATION:
                if (resultCode == Activity.RESULT_OK) {
                    final String path = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(this).getString("temp_image_name" + SITUATION, "");
                    showPicFromCamera(path, ivSituationExplain, SITUATION);
                }
                break;
            // For gallery picks only data is checked, not resultCode. The actual file path comes
            // from FileUtils.getPath on the returned Uri.
            case OPEN_PHOTO_CARD_CARD_FACE_TYPE:
                if (data != null) {
                    //相册中选择
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    // If the Uri cannot be turned into a path, only a toast appears. The view and
                    // the stored preference stay as they were.
                    if (path == null || path.equals("")) {
                        LogUtil.showToast(this, "获取图片失败！");
                    } else {
                        showPreview(path, !isE25 ? imgCardFace : imgCardFace2, CARD_FACE_TYPE);
                    }
                }
                break;
            case OPEN_PHOTO_CARD_CARD_CON_TYPE:
                if (data != null) {
                    //相册中选择
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path == null || path.equals("")) {
                        LogUtil.showToast(this, "获取图片失败！");
                    } else {
                        showPreview(path, !isE25 ? imgCardCon : imgCardCon2, CARD_CON_TYPE);
                    }
                }
                break;
            case OPEN_PHOTO_CARD_CARD_HAND_TYPE:
                if (data != null) {
                    //相册中选择
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path == null || path.equals("")) {
                        LogUtil.showToast(this, "获取图片失败！");
                    } else {
                        showPreview(path, !isE25 ? imgCardHand : imgCardHand2, CARD_HAND_TYPE);
                    }
                }
                break;
            case OPEN_PHOTO_CARD_IDENTITY_FACE:
                if (data != null) {
                    //相册中选择
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path == null || path.equals("")) {
                        LogUtil.showToast(this, "获取图片失败！");
                    } else {
                        showPreview(path, !isE25 ? imgIdentityFace : imgIdentityFace2, IDENTITY_FACE);
                    }
                }
                break;
            case OPEN_PHOTO_CARD_IDENTITY_CON:
                if (data != null) {
                    //相册中选择
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path == null || path.equals("")) {
                        LogUtil.showToast(this, "获取图片失败！");
                    } else {
                        showPreview(path, !isE25 ? imgIdentityCon : imgIdentityCon2, IDENTITY_CON);
                    }
                }
                break;
            case OPEN_PHOTO_CARD_IDENTITY_HAND:
                if (data != null) {
                    //相册中选择
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path == null || path.equals("")) {
                        LogUtil.showToast(this, "获取图片失败！");
                    } else {
                        showPreview(path, !isE25 ? imgIdentityHand : imgIdentityHand2, IDENTITY_HAND);
                    }
                }
                break;
            case OPEN_PHOTO_FOR_CARD_SIGN_BILL_TYPE:
                if (data != null) {
                    //相册中选择
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path == null || path.equals("")) {
                        LogUtil.showToast(this, "获取图片失败！");
                    } else {
                        showPreview(path, ivSignBill, SIGN_BILL_TYPE);
                    }
                }
                break;
            case OPEN_PHOTO_FOR_CARD_PAY_STATE:
                if (data != null) {
                    //相册中选择
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path == null || path.equals("")) {
                        LogUtil.showToast(this, "获取图片失败！");
                    } else {
                        showPreview(path, !isE25 ? ivPayStatement : ivPayStatement2, PAY_STATE);
                    }
                }
                break;
            case OPEN_PHOTO_FOR_CARD_SITUATION:
                if (data != null) {
                    //相册中选择
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path == null || path.equals("")) {
                        LogUtil.showToast(this, "获取图片失败！");
                    } else {
                        showPreview(path, ivSituationExplain, SITUATION);
                    }
                }
                break;
        }
    }

    /**
     * Both members of each view pair map to the same type string. The choice of which ImageView
     * finally shows the picture is made later from isE25, not here.
     */
    @OnClick({R.id.img_card_face, R.id.img_card_hand, R.id.btn_submit, R.id.img_card_con, R.id.img_identity_face, R.id.img_identity_con, R.id.img_identity_hand, R.id.iv_sign_bill, R.id.iv_pay_statement, R.id.iv_situation_explain,
            R.id.img_card_face2, R.id.img_card_hand2, R.id.img_card_con2, R.id.img_identity_face2, R.id.img_identity_con2, R.id.img_identity_hand2, R.id.iv_pay_statement2})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            // checkValue must succeed first, because it fills the map that submitData reads its
            // text fields from.
            case R.id.btn_submit:
                if (checkValue()) {
                    submitData();
                }
                break;
            case R.id.img_card_face:
            case R.id.img_card_face2:
                showPhotoDialog(CARD_FACE_TYPE);
                break;
            case R.id.img_card_con:
            case R.id.img_card_con2:
                showPhotoDialog(CARD_CON_TYPE);
                break;
            case R.id.img_card_hand:
            case R.id.img_card_hand2:
                showPhotoDialog(CARD_HAND_TYPE);
                break;
            case R.id.img_identity_face:
            case R.id.img_identity_face2:
                showPhotoDialog(IDENTITY_FACE);
                break;
            case R.id.img_identity_con:
            case R.id.img_identity_con2:
                showPhotoDialog(IDENTITY_CON);
                break;
            case R.id.img_identity_hand:
            case R.id.img_identity_hand2:
                showPhotoDialog(IDENTITY_HAND);
                break;
            case R.id.iv_sign_bill:
                showPhotoDialog(SIGN_BILL_TYPE);
                break;
            case R.id.iv_pay_statement:
            case R.id.iv_pay_statement2:
                showPhotoDialog(PAY_STATE);
                break;
            case R.id.iv_situation_explain:
                showPhotoDialog(SITUATION);
                break;
        }
    }

    /**
     * 缓存中加载图片
     *
     * @param path
     * @param view
     */
    private void showPicCatch(String path, ImageView view) {
        Glide.with(this).load(path).asBitmap().override(600, 200).fitCenter().into(view);
    }

    /**
     * Confirmation step for gallery picks. Only the positive button stores the path, through
     * showPicFromCamera. Cancelling leaves the previous image and stored path untouched.
     */
    private void showPreview(final String path, final ImageView view, final String type) {
        final PreviewDialog.Builder builder = new PreviewDialog.Builder(this);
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
        builder.setIma(path);
    }

    /**
     * 拍照之后显示预览
     *
     * @param filePath
     */
    public void showPicFromCamera(final String filePath, final ImageView view, final String type) {
        myBitmap1 = null;
        // The target is sized to the window width and height reported by PhoneinfoUtils, while the
        // request also carries the 600 by 200 override.
        Glide.with(this).load(filePath).asBitmap().override(600, 200).fitCenter().into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(this), PhoneinfoUtils.getWindowsHight(this)) {
            @Override
            public void onResourceReady(Object o, GlideAnimation glideAnimation) {
                myBitmap1 = (Bitmap) o;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (myBitmap1 != null) {
                            // Writing this key is what makes the image part of the next submit and
                            // lets initData restore it after recreation.
                            PreferenceUtil.getInstance(DealOrderAct.this).saveString("identity_img1" + type, filePath);
                            view.setImageBitmap(myBitmap1);
                            LogUtil.showLog("identity_img1" + type);
                        } else {
                            // A null bitmap shows a retry toast and leaves any previously stored
                            // path for this type in place.
                            LogUtil.showToast(DealOrderAct.this, "拍照失败请重新拍照!");
                        }
                    }
                });
            }
        });
    }

    /**
     * 选择拍照或从相册选取
     */
    private void showPhotoDialog(final String type) {
        mBottomSheetDialog = new BottomSheetDialog(DealOrderAct.this, R.style.Material_App_BottomSheetDialog);
        final View boottomView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_take_photo, null);
        android.widget.Button photoBtn = (android.widget.Button) boottomView.findViewById(R.id.btn_photo);
        android.widget.Button btn_open_file = (android.widget.Button) boottomView.findViewById(R.id.btn_open_file);
        android.widget.Button cancelBtn = (android.widget.Button) boottomView.findViewById(R.id.btn_cancel);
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
     * 申请权限
     */
    public void takephoto(final String type) {
        getRxPermissions()
                .request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        requestStrorage(type);
                    } else {
                        // 用户拒绝了该权限
                        LogUtil.showToast(DealOrderAct.this, "权限被拒绝，无法正常使用！");
                    }
                });
    }

    /**
     * Asks for both storage permissions together. On a grant it prepares a timestamped output file
     * under "/mcms", remembers its name per type and launches the camera with the request code
     * that matches the type.
     */
    private void requestStrorage(String type) {
        getRxPermissions()
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // If ImageLoaderUtil.avaiableSdcard returns false, no camera is started
                        // and no message is shown.
                        if (ImageLoaderUtil.avaiableSdcard()) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The pattern yields a 14-digit stamp, so a card hand photo would be
                            // named "/mcms/temp_card_hand" plus those 14 digits plus ".jpg".
                            SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMddhhmmss");
                            String base_path = Environment.getExternalStorageDirectory() + "/mcms";
                            File file_path = new File(base_path);
                            // The directory is created up front so the camera app has somewhere to
                            // write EXTRA_OUTPUT.
                            if (!file_path.exists()) {
                                file_path.mkdirs();
                            }
                            imgTempName = "/mcms/temp_" + type + format2.format(new Date()) + ".jpg";
                            // The name is saved before the camera launches, because
                            // onActivityResult rebuilds the path from this preference.
                            PreferenceUtil.getInstance(this).saveString("temp_image_name" + type, imgTempName);
                            LogUtil.showLog("imgTempName=" + imgTempName);
                            File f = new File(Environment.getExternalStorageDirectory(), imgTempName);
                            // The file is passed to the camera as a Uri built by UriUtils. The
                            // camera writes the full image there instead of returning it in the
                            // result intent.
                            Uri uri_tmep = UriUtils.fromFile(f,this);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_tmep);
                            intent.putExtra("scale", true);
                            // This type-to-request-code mapping must stay in step with
                            // onActivityResult. A type string not listed here launches nothing.
                            if (type.equals(SIGN_BILL_TYPE)) {
                                startActivityForResult(intent, TAKE_PHOTO_SIGN_BILL_TYPE);
                            } else if (type.equals(PAY_STATE)) {
                                startActivityForResult(intent, TAKE_PHOTO_PAY_STATE);
                            } else if (type.equals(SITUATION)) {
                                startActivityForResult(intent, TAKE_PHOTO_SITUATION);
                            } else if (type.equals(IDENTITY_FACE)) {
                                startActivityForResult(intent, TAKE_PHOTO_IDENTITY_FACE);
                            } else if (type.equals(IDENTITY_CON)) {
                                startActivityForResult(intent, TAKE_PHOTO_IDENTITY_CON);
                            } else if (type.equals(IDENTITY_HAND)) {
                                startActivityForResult(intent, TAKE_PHOTO_IDENTITY_HAND);
                            } else if (type.equals(CARD_FACE_TYPE)) {
                                startActivityForResult(intent, TAKE_PHOTO_CARD_FACE_TYPE);
                            } else if (type.equals(CARD_CON_TYPE)) {
                                startActivityForResult(intent, TAKE_PHOTO_CARD_CON_TYPE);
                            } else if (type.equals(CARD_HAND_TYPE)) {
                                startActivityForResult(intent, TAKE_PHOTO_CARD_HAND_TYPE);
                            }
                        }
                    } else {
                        // 用户拒绝了该权限
                        LogUtil.showToast(DealOrderAct.this, "权限被拒绝，无法正常使用！");
                    }
                });

    }

    /**
     * 从相册选择图片
     */
    private void openFileDir(final String type) {
        // The storage permission must be granted before the picker opens; otherwise only a toast
        // appears.
        getRxPermissions()
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // An ACTION_PICK intent typed as images returns the chosen item's Uri in
                        // getData, which onActivityResult resolves to a file path.
                        Intent intent = new Intent();
                        /* 开启Pictures画面Type设定为image */
                        intent.setType("image/*");
                        /* 使用Intent.ACTION_PICK这个Action */
                        intent.setAction(Intent.ACTION_PICK);
                        // Same type mapping as in requestStrorage, but using the gallery codes
                        // (camera code times 100 plus 1).
                        if (type.equals(SIGN_BILL_TYPE)) {
                            startActivityForResult(intent, OPEN_PHOTO_FOR_CARD_SIGN_BILL_TYPE);
                        } else if (type.equals(PAY_STATE)) {
                            startActivityForResult(intent, OPEN_PHOTO_FOR_CARD_PAY_STATE);
                        } else if (type.equals(SITUATION)) {
                            startActivityForResult(intent, OPEN_PHOTO_FOR_CARD_SITUATION);
                        } else if (type.equals(IDENTITY_FACE)) {
                            startActivityForResult(intent, OPEN_PHOTO_CARD_IDENTITY_FACE);
                        } else if (type.equals(IDENTITY_CON)) {
                            startActivityForResult(intent, OPEN_PHOTO_CARD_IDENTITY_CON);
                        } else if (type.equals(IDENTITY_HAND)) {
                            startActivityForResult(intent, OPEN_PHOTO_CARD_IDENTITY_HAND);
                        } else if (type.equals(CARD_FACE_TYPE)) {
                            startActivityForResult(intent, OPEN_PHOTO_CARD_CARD_FACE_TYPE);
                        } else if (type.equals(CARD_CON_TYPE)) {
                            startActivityForResult(intent, OPEN_PHOTO_CARD_CARD_CON_TYPE);
                        } else if (type.equals(CARD_HAND_TYPE)) {
                            startActivityForResult(intent, OPEN_PHOTO_CARD_CARD_HAND_TYPE);
                        }
                    } else {
                        // 用户拒绝了该权限
                        LogUtil.showToast(DealOrderAct.this, "权限被拒绝，无法正常更新！");
                    }
                });
    }

    //------------------以下是获取表单值------------------

    /**
     * 检查是否可以提交
     *
     * @return
     */
    private boolean checkValue() {
        // Checks run in a fixed order: merchant name, contact, address, then the image rule for
        // the current errType. The first failure focuses its field, shows a toast and returns
        // false. The map is cleared first, so an earlier failed attempt leaves nothing behind.
        map.clear();
        if (TextUtils.isEmpty(getEdtVaule(etMerchantName))) {
            etMerchantName.requestFocus();
            LogUtil.showToast(this, "请输入商户名称");
            return false;
        } else {
            String contactPhone = getEdtVaule(etPhone);
            if (TextUtils.isEmpty(contactPhone)) {
                etPhone.requestFocus();
                LogUtil.showToast(this, "请输入联系方式");
                return false;
            } else if (contactPhone.length() != 11) {
                etPhone.requestFocus();
                // Moves the cursor to the end of the rejected text so it can be edited right away.
                etPhone.setSelection(contactPhone.length());//定位光标的位置
                LogUtil.showToast(this, "联系方式不正确");
                return false;
            } else {
                if (TextUtils.isEmpty(getEdtVaule(etAddress))) {
                    etAddress.requestFocus();
                    LogUtil.showToast(this, "请输入交易地址");
                    return false;
                } else {
                    // errLs and merchId are stored here as well, but submitData builds those two
                    // parts straight from the fields.
                    map.put("uploadName", getEdtVaule(etMerchantName));
                    map.put("uploadContact", getEdtVaule(etPhone));
                    map.put("uploadTranAddr", getEdtVaule(etAddress));
                    map.put("errLs", id);
                    map.put("merchId", merchId);

                    // For E04 and E23, at least one of sign bill, pay statement or situation must
                    // be stored. For example, a situation image alone passes, while card and
                    // identity images alone do not.
                    if (errType.equals("E04") || errType.equals("E23")) {//E04调单 或 E23一次退单
                        String path = PreferenceUtil.getInstance(this).getString("identity_img1" + SIGN_BILL_TYPE, "");
                        String path_pay_state = PreferenceUtil.getInstance(this).getString("identity_img1" + PAY_STATE, "");
                        String path_stituation = PreferenceUtil.getInstance(this).getString("identity_img1" + SITUATION, "");
                        LogUtil.showLog("path:" + path + "/n"
                                + " path_pay_state:" + path_pay_state + "/n"
                                + " path_stituation:" + path_stituation);
                        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(path_pay_state) && TextUtils.isEmpty(path_stituation)) {
                            LogUtil.showToast(this, "请选择签购单、支付声明、情况说明的其中之一上传");
                            return false;
                        }
                    } else if (errType.equals("E25")) {//二次退单 - 检查必填字段
                        String path = PreferenceUtil.getInstance(this).getString("identity_img1" + PAY_STATE, "");
                        if (TextUtils.isEmpty(path)) {
                            LogUtil.showToast(this, "请上传您的支付声明");
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
    }

    /**
     * Returns the raw text with no trimming, so a value made only of spaces counts as filled in
     * the isEmpty checks.
     */
    private String getEdtVaule(EditText edt) {
        return edt.getText().toString();
    }

    /**
     * Builds the text form parts on the caller's thread. The nine stored images are then
     * compressed and turned into file parts on an IO thread, and the presenter's save is called on
     * the main thread once all files are ready.
     */
    private void submitData() {
        MultipartBody.Part errLs_part = MultipartBody.Part.createFormData("errLs", id);
        MultipartBody.Part merchId_part = MultipartBody.Part.createFormData("merchId", merchId);
        String uploadName = MapUtil.getString(map, "uploadName");
        final MultipartBody.Part uploadName_part = MultipartBody.Part.createFormData("uploadName", uploadName);
        String uploadContact = MapUtil.getString(map, "uploadContact");
        final MultipartBody.Part uploadContact_part = MultipartBody.Part.createFormData("uploadContact", uploadContact);
        String uploadTranAddr = MapUtil.getString(map, "uploadTranAddr");
        final MultipartBody.Part uploadTranAddr_part = MultipartBody.Part.createFormData("uploadTranAddr", uploadTranAddr);
        MultipartBody.Part errType_part = MultipartBody.Part.createFormData("errType", errType);

        // The loading dialog stays up across the background work. It is dismissed only in
        // saveBillFailed or saveSuccess.
        RyxLoadDialog.getInstance(this).setMessage("正在处理数据,请稍后。。。");
        RyxLoadDialog.getInstance(this).show();
        // Collects one numeric code per attached image, each followed by a comma, in the same
        // order the files are added. Card face 7, card con 8, card hand 9, sign bill 1, pay
        // statement 2, situation 3 and identity face, con and hand 4, 5 and 6. With only card face
        // and pay statement stored, it becomes "7,2,".
        StringBuffer docTypes = new StringBuffer();/*docTypes[sign_bill,pay_statement,situation,
        identity_face,identity_con,identity_hand,
        card_face,card_con,card_hand]*/
        ArrayList<MultipartBody.Part> file = new ArrayList<>();
        //先压缩图片
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                String file_path_card_face = PreferenceUtil.getInstance(DealOrderAct.this).getString("identity_img1" + CARD_FACE_TYPE, "");
                String file_path_card_con = PreferenceUtil.getInstance(DealOrderAct.this).getString("identity_img1" + CARD_CON_TYPE, "");
                String file_path_card_hand = PreferenceUtil.getInstance(DealOrderAct.this).getString("identity_img1" + CARD_HAND_TYPE, "");
                String file_path_sign_bill = PreferenceUtil.getInstance(DealOrderAct.this).getString("identity_img1" + SIGN_BILL_TYPE, "");
                String file_path_pay_statement = PreferenceUtil.getInstance(DealOrderAct.this).getString("identity_img1" + PAY_STATE, "");
                String file_path_situation = PreferenceUtil.getInstance(DealOrderAct.this).getString("identity_img1" + SITUATION, "");
                String file_path_identity_face = PreferenceUtil.getInstance(DealOrderAct.this).getString("identity_img1" + IDENTITY_FACE, "");
                String file_path_identity_con = PreferenceUtil.getInstance(DealOrderAct.this).getString("identity_img1" + IDENTITY_CON, "");
                String file_path_identity_hand = PreferenceUtil.getInstance(DealOrderAct.this).getString("identity_img1" + IDENTITY_HAND, "");
                if (!TextUtils.isEmpty(file_path_card_face)) {
                    File file_card_face = new File(file_path_card_face);
                    try {
                        // If compression throws IOException, the variable still holds the original
                        // uncompressed file, and that file is uploaded instead.
                        file_card_face = new Compressor(DealOrderAct.this)
                                .setQuality(BitmapUntils.getQualityByPix())
                                .compressToFile(file_card_face);//开始压缩
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    RequestBody requestBody_card = RequestBody.create(MediaType.parse("image/*"), file_card_face);
                    MultipartBody.Part card_face_file = MultipartBody.Part.createFormData("file", file_card_face.getName(), requestBody_card);
                    MultipartBody.Part.createFormData("docTypes", "7");
                    docTypes.append("7,");
                    file.add(card_face_file);
                }
                if (!TextUtils.isEmpty(file_path_card_con)) {
                    File file_card_con = new File(file_path_card_con);
                    try {
                        file_card_con = new Compressor(DealOrderAct.this)
                                .setQuality(BitmapUntils.getQualityByPix())
                                .compressToFile(file_card_con);//开始压缩
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    RequestBody requestBody_card_con = RequestBody.create(MediaType.parse("image/*"), file_card_con);
                    MultipartBody.Part card_con_file = MultipartBody.Part.createFormData("file", file_card_con.getName(), requestBody_card_con);
                    MultipartBody.Part.createFormData("docTypes", "8");
                    docTypes.append("8,");
                    file.add(card_con_file);
                }
                if (!TextUtils.isEmpty(file_path_card_hand)) {
                    File file_card_hand = new File(file_path_card_hand);
                    try {
                        file_card_hand = new Compressor(DealOrderAct.this)
                                .setQuality(BitmapUntils.getQualityByPix())
                                .compressToFile(file_card_hand);//开始压缩
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    RequestBody requestBody_card_hand = RequestBody.create(MediaType.parse("image/*"), file_card_hand);
                    MultipartBody.Part card_hand_file = MultipartBody.Part.createFormData("file", file_card_hand.getName(), requestBody_card_hand);
                    MultipartBody.Part.createFormData("docTypes", "9");
                    docTypes.append("9,");
                    file.add(card_hand_file);
                }
                if (!TextUtils.isEmpty(file_path_sign_bill)) {
                    File file_sign_bill = new File(file_path_sign_bill);
                    try {
                        file_sign_bill = new Compressor(DealOrderAct.this)
                                .setQuality(BitmapUntils.getQualityByPix())
                                .compressToFile(file_sign_bill);//开始压缩
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    RequestBody requestBody_sign_bill = RequestBody.create(MediaType.parse("image/*"), file_sign_bill);
                    MultipartBody.Part sign_bill_file = MultipartBody.Part.createFormData("file", file_sign_bill.getName(), requestBody_sign_bill);
                    MultipartBody.Part.createFormData("docTypes", "1");
                    docTypes.append("1,");
                    file.add(sign_bill_file);
                }
                if (!TextUtils.isEmpty(file_path_pay_statement)) {
                    File file_pay_statement = new File(file_path_pay_statement);
                    try {
                        file_pay_statement = new Compressor(DealOrderAct.this)
                                .setQuality(BitmapUntils.getQualityByPix())
                                .compressToFile(file_pay_statement);//开始压缩
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    RequestBody requestBody_pay_statement = RequestBody.create(MediaType.parse("image/*"), file_pay_statement);
                    MultipartBody.Part pay_statement_file = MultipartBody.Part.createFormData("file", file_pay_statement.getName(), requestBody_pay_statement);
                    MultipartBody.Part.createFormData("docTypes", "2");
                    docTypes.append("2,");
                    file.add(pay_statement_file);
                }
                if (!TextUtils.isEmpty(file_path_situation)) {
                    File file_situation = new File(file_path_situation);
                    try {
                        file_situation = new Compressor(DealOrderAct.this)
                                .setQuality(BitmapUntils.getQualityByPix())
                                .compressToFile(file_situation);//开始压缩
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    RequestBody requestBody_pay_statement = RequestBody.create(MediaType.parse("image/*"), file_situation);
                    MultipartBody.Part pay_statement_file = MultipartBody.Part.createFormData("file", file_situation.getName(), requestBody_pay_statement);
                    MultipartBody.Part.createFormData("value", "3");
                    docTypes.append("3,");
                    file.add(pay_statement_file);
                }
                if (!TextUtils.isEmpty(file_path_identity_face)) {
                    File file_pay_statement = new File(file_path_identity_face);
                    try {
                        file_pay_statement = new Compressor(DealOrderAct.this)
                                .setQuality(BitmapUntils.getQualityByPix())
                                .compressToFile(file_pay_statement);//开始压缩
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    RequestBody requestBody_pay_statement = RequestBody.create(MediaType.parse("image/*"), file_pay_statement);
                    MultipartBody.Part pay_statement_file = MultipartBody.Part.createFormData("file", file_pay_statement.getName(), requestBody_pay_statement);
                    MultipartBody.Part.createFormData("docTypes", "4");
                    docTypes.append("4,");
                    file.add(pay_statement_file);
                }
                if (!TextUtils.isEmpty(file_path_identity_con)) {
                    File file_pay_statement = new File(file_path_identity_con);
                    try {
                        file_pay_statement = new Compressor(DealOrderAct.this)
                                .setQuality(BitmapUntils.getQualityByPix())
                                .compressToFile(file_pay_statement);//开始压缩
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    RequestBody requestBody_pay_statement = RequestBody.create(MediaType.parse("image/*"), file_pay_statement);
                    MultipartBody.Part pay_statement_file = MultipartBody.Part.createFormData("file", file_pay_statement.getName(), requestBody_pay_statement);
                    MultipartBody.Part.createFormData("docTypes", "5");
                    docTypes.append("5,");
                    file.add(pay_statement_file);
                }
                if (!TextUtils.isEmpty(file_path_identity_hand)) {
                    File file_pay_statement = new File(file_path_identity_hand);
                    try {
                        file_pay_statement = new Compressor(DealOrderAct.this)
                                .setQuality(BitmapUntils.getQualityByPix())
                                .compressToFile(file_pay_statement);//开始压缩
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    RequestBody requestBody_pay_statement = RequestBody.create(MediaType.parse("image/*"), file_pay_statement);
                    MultipartBody.Part pay_statement_file = MultipartBody.Part.createFormData("file", file_pay_statement.getName(), requestBody_pay_statement);
                    MultipartBody.Part.createFormData("docTypes", "6");
                    docTypes.append("6,");
                    file.add(pay_statement_file);
                }
                // One emission signals that all files are prepared. The value itself is not used
                // by the consumer.
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer aVoid) throws Exception {

                        // All codes travel as one form field, whose order matches the order of the
                        // "file" parts in the list.
                        MultipartBody.Part docTypes_part = MultipartBody.Part.createFormData("docTypes", docTypes.toString());

                        // Everything is sent in one call. The outcome comes back through
                        // saveSuccess or saveBillFailed below.
                        getP().save(errLs_part,merchId_part,uploadName_part,uploadContact_part,uploadTranAddr_part,
                                errType_part,docTypes_part,file);
                    }
                });


    }

    //------------MVP反馈-----------------
    public void saveBillFailed(String tips) {
        RyxLoadDialog.getInstance(this).dismiss();
        LogUtil.showToast(this, tips);
    }

    /**
     * On success the stored paths are wiped before finishing, so the next time the screen opens it
     * starts empty.
     */
    public void saveSuccess(Object object) {
        RyxLoadDialog.getInstance(this).dismiss();
        LogUtil.showToast(this, "提交成功");
        clearP();//清除临时存储的图片路径
        finish();
    }

    /**
     * Resets all nine "identity_img1" keys to empty, which initData and checkValue treat as no
     * image. The "temp_image_name" keys and the image files on disk are left as they are.
     */
    private void clearP() {
        PreferenceUtil.getInstance(this).saveString("identity_img1" + CARD_FACE_TYPE, "");
        PreferenceUtil.getInstance(this).saveString("identity_img1" + CARD_CON_TYPE, "");
        PreferenceUtil.getInstance(this).saveString("identity_img1" + CARD_HAND_TYPE, "");
        PreferenceUtil.getInstance(this).saveString("identity_img1" + SIGN_BILL_TYPE, "");
        PreferenceUtil.getInstance(this).saveString("identity_img1" + PAY_STATE, "");
        PreferenceUtil.getInstance(this).saveString("identity_img1" + SITUATION, "");
        PreferenceUtil.getInstance(this).saveString("identity_img1" + IDENTITY_FACE, "");
        PreferenceUtil.getInstance(this).saveString("identity_img1" + IDENTITY_CON, "");
        PreferenceUtil.getInstance(this).saveString("identity_img1" + IDENTITY_HAND, "");
    }
}
