/*
 * Collects proof-document photos for one step of a merchant onboarding flow hosted by
 * MiniSizeAddActivity, using two photo grids whose cells are parsed from raw JSON resources.
 * Tapping a cell records which grid (selectiv 1000 for the base grid, 999 for the other grid) and
 * which position, then a bottom sheet offers camera capture or a gallery pick. The result comes
 * back through onActivityResult, is loaded by Glide, written into that cell's bean and compressed,
 * and the compressed path then replaces the bean's path. On submit every cell in both grids must
 * have a path; the paths are stored by bean id into the activity's shared SerializableMap, chosen
 * by the "flag" intent extra, and passed to QMerchantSignActivity, whose success result finishes
 * the hosting activity.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize.proofinfo;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.BitmapUntils;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PhoneinfoUtils;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.UriUtils;
import com.ralnonia.common.utils.compressor.Compressor;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.common.widget.RyxLoadDialogBuilder;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.RyxAppConfig;
import com.ralnonia.skb.mcms.entity.GridBean;
import com.ralnonia.skb.mcms.entity.MerchantInfoItem;
import com.ralnonia.skb.mcms.entity.OtherProofBean;
import com.ralnonia.skb.mcms.ui.merch.add.adapter.BindMerInfoAdapter;
import com.ralnonia.skb.mcms.ui.merch.add.adapter.GridAdapter;
import com.ralnonia.skb.mcms.ui.merch.add.minisize.MiniSizeAddActivity;
import com.ralnonia.skb.mcms.ui.merch.sign.QMerchantSignActivity;
import com.ralnonia.skb.mcms.utils.FileUtils;
import com.ralnonia.skb.mcms.utils.ImageLoaderUtil;
import com.ralnonia.skb.mcms.utils.RawReader;
import com.ralnonia.skb.mcms.utils.SerializableMap;
import com.ralnonia.skb.mcms.widget.PreviewDialog;
import com.zcw.togglebutton.ToggleButton;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明:证明材料补件(商户入网)(普通商户小微商户)
 */
public class ProofInfoFrag extends BaseLazyFragment<ProofInfoPresenter> {
    @BindView(R.id.iv_bl_photo_img_status)//营业执照
            ImageView ivBlPhotoImgStatus;
    @BindView(R.id.iv_lp_photo_img_status)//法人身份证照
            ImageView ivLpPhotoImgStatus;
    @BindView(R.id.iv_card_img_status)//结算卡 本人身份证照
            ImageView ivCardImgStatus;
    @BindView(R.id.iv_agree_img_status)//三方协议
            ImageView ivAgreeImgStatus;
    @BindView(R.id.iv_url_img_status) //商户域名截图
            ImageView ivUrlImgStatus;
    @BindView(R.id.acbtn_bl_photo)
    ImageView acbtnBlPhoto;
    @BindView(R.id.acbtn_lp_photo)
    ImageView acbtnLpPhoto;
    @BindView(R.id.acbtn_card_photo)
    ImageView acbtnCardPhoto;
    @BindView(R.id.acbtn_agree_photo)
    ImageView acbtnAgreePhoto;
    @BindView(R.id.acbtn_url_screenshot)
    ImageView acbtnUrlScreenshot;
    @BindView(R.id.btn_prev)
    Button btnPrev;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_zj_lable)
    TextView tv_zj_lable; //证件类型 居民身份证

    @BindView(R.id.llayout_gswz)
    LinearLayout llayoutGswz; //工商网址 布局控制
    @BindView(R.id.rv_photo)
    RecyclerView mRecyclerView;

    /**
     * Adapter for the other-documents grid in rlvOther over otherIconList; the 999 branch of
     * showPicFromCamera refreshes it.
     */
    private GridAdapter adapter;

    /**
     * 商户信息
     */
    MerchantInfoItem.ListBean selectedMerInfo;
    /**
     * 商户类型
     */
    MerchantInfoItem.ListBean selectedMerInfoType;

    /**
     * Backing lists for createDialog, chosen by SHOW_MERINFO or SHOW_MERINFO_TYPE.
     */
    List<MerchantInfoItem.ListBean> mMerInfoList = new ArrayList<>();
    List<MerchantInfoItem.ListBean> mMerInfoTypeList = new ArrayList<>();


    /**
     * 界面显示不同的动态内容
     */
    public static final int SHOW_MERINFO = 1;
    public static final int SHOW_MERINFO_TYPE = 2;
    @BindView(R.id.tb_base)
    ToggleButton tbBase;

    @BindView(R.id.tb_other)
    ToggleButton tbOther;
    @BindView(R.id.all_top)
    LinearLayout allTop;
    @BindView(R.id.all_bottom)
    LinearLayout allBottom;
    @BindView(R.id.rlv_other)
    RecyclerView rlvOther;
    private String credType;

    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Request codes routed through onActivityResult: TAKE_PHOTO for the camera intent, OPEN_PHOTO
     * for the gallery pick, SIGN for QMerchantSignActivity.
     */
    final int TAKE_PHOTO = 11;
    final int OPEN_PHOTO = 12;
    private final int SIGN = 100;
    /**
     * Reset to null before each Glide load and set in onResourceReady; the UI-thread runnable
     * checks it to choose between updating the cell and showing the retry toast.
     */
    private Bitmap myBitmap1;
    /**
     * Holds the relative name "/ims/temp_<timestamp>.jpg" after requestStrorage, then the absolute
     * image path once showPicFromCamera runs.
     */
    private String imgTempName = "";
    /**
     * Path of the image being loaded, read later by the asynchronous Glide callback and passed to
     * compressPic.
     */
    private String imgCardName = "";
    /**
     * Either "update" or "add" from the intent; saveImgs writes to no activity map for any other
     * value.
     */
    private String flag; //判断是更新商户还是增加商户

    private String isHdwsh = ""; //判断是否含底卡未刷卡

    /**
     * In update mode a non-empty value expands the other-documents section on entry.
     */
    private String merInId = "";
    /**
     * Replaced in initView by the activity's own map object for the current mode; goPrev writes
     * this fragment's map into it.
     */
    private SerializableMap serializableMap = new SerializableMap();
    /**
     * Accumulates bean id to image path in checkInputParams; in this class entries are only put,
     * never removed, so ids from earlier submit attempts stay.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * 1000 when a base-grid cell was tapped, 999 for the other grid; showPicFromCamera does
     * nothing for any other value.
     */
    private int selectiv; //选择本地图片时,这个跟拍照类型比较

    /**
     * Adapter for the base grid in mRecyclerView over iconList; refreshed by the 1000 branch of
     * showPicFromCamera and by getMerchDocListSuc.
     */
    private GridAdapter gridAdapter;

    private List<GridBean.GetIconListBean> iconList;

    public int getLayoutRes() {
        return R.layout.fragment_merchant_proofinfo;
    }

    /**
     * 控制界面显示
     */
    public void initView() {
        // Casts the host to MiniSizeAddActivity, so this fragment only works inside that activity.
        flag = getActivity().getIntent().getStringExtra("flag");

        if ("update".equals(flag)) {
            serializableMap = ((MiniSizeAddActivity) getActivity()).serializableMapUpdate;
        } else {
            serializableMap = ((MiniSizeAddActivity) getActivity()).serializableMap;
        }
        // Both ids default to "" when the shared map is null, which in update mode leaves the
        // other section collapsed.
        if (serializableMap.getMap() != null) {
            isHdwsh = MapUtil.getString(serializableMap.getMap(), "isHdwsh", "");
            merInId = MapUtil.getString(serializableMap.getMap(), "merInId", "");
        }
        // The toggles only switch visibility: the base toggle shows or hides the base grid, the
        // other toggle the whole bottom section.
        tbBase.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                mRecyclerView.setVisibility(on ? View.VISIBLE : View.GONE);

            }
        });
        tbOther.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                allBottom.setVisibility(on ? View.VISIBLE : View.GONE);
            }
        });
        //修改界面且有商户编号时展开其他资料，否则不展开
        if ("update".equals(flag)) {
            // Visibility is set directly next to the toggle state so the section and the toggle
            // agree from the start.
            if (TextUtils.isEmpty(merInId)) {
                tbOther.setToggleOff();
                allBottom.setVisibility(View.GONE);
            } else {
                allBottom.setVisibility(View.VISIBLE);
                tbOther.setToggleOn();
            }
        } else {
            tbOther.setToggleOff();
            allBottom.setVisibility(View.GONE);
        }
        credType = MapUtil.getString(serializableMap.getMap(), "credType");
    }

    /**
     * 设置显示缓存图片
     */
    private void showCatchImg(String path, ImageView catche_img) {
        // Loads a path or URL into the view, showing the loading drawable while pending and the
        // failure drawable on error.
        Glide.with(getActivity())
                .load(path)
                .placeholder(R.drawable.loading)
                .centerCrop()
                .fitCenter()
                .dontAnimate()
                .error(R.drawable.loading_fail)
                .into(catche_img);

    }


    /**
     * Grid cells are not handled here; their taps go through the adapters' item listeners set in
     * initData.
     */
    @OnClick({R.id.acbtn_bl_photo, R.id.acbtn_lp_photo, R.id.acbtn_card_photo, R.id.acbtn_agree_photo, R.id.acbtn_url_screenshot, R.id.btn_prev, R.id.btn_submit, R.id.tb_base, R.id.tb_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_prev:
                goPrev();
                break;

            case R.id.btn_submit:
                saveImgs();
                break;

            case R.id.tb_base:
                tbBase.toggle();
                break;
            case R.id.tb_other:
                tbOther.toggle();
                break;
            default:
                break;
        }
    }

    private long lastClickTime;

    /**
     * Returns true only when at least MIN_CLICK_DELAY_TIME (1000 ms) has passed since the previous
     * call, and always records the current time. Example: calls at 5000 ms and 5400 ms return true
     * (lastClickTime starts at 0), then false (400 < 1000); since the time is updated even on a
     * rejected call, taps every 900 ms keep being rejected.
     */
    private boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * 快速点击的时间间隔
     **/
    private final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 点击确定按钮 保存证明材料 去往签名界面
     */
    private void saveImgs() {
        // checkInputParams fills map as a side effect, so it must run before map is handed to the
        // activity.
        if (checkInputParams()) {
            LogUtil.showLog("保存证明材料：" + map.toString());
            // Update mode writes the same map into both the show and update maps; add mode writes
            // only the base map.
            if ("update".equals(flag)) {
                ((MiniSizeAddActivity) getActivity()).serializableMapShow.setMap(map);
                ((MiniSizeAddActivity) getActivity()).serializableMapUpdate.setMap(map);
            } else if ("add".equals(flag)) {
                ((MiniSizeAddActivity) getActivity()).serializableMap.setMap(map);
            }
            LogUtil.showToast(getActivity(), "保存证明材料成功");
            //跳转签名界面修改获取数据
            Map<String, String> map_deal = new HashMap<>();
            // map_deal is built from whatever map the activity now holds for this mode, and stays
            // empty for any other flag value.
            if ("update".equals(flag)) {
                Map<String, String> map_update = ((MiniSizeAddActivity) getActivity()).serializableMapUpdate.getMap();
                if (!map_update.isEmpty()) {
                    map_deal.clear();
                    map_deal.putAll(map_update);
                }

            } else if ("add".equals(flag)) {
                Map<String, String> map_save = ((MiniSizeAddActivity) getActivity()).serializableMap.getMap();
                if (!map_save.isEmpty()) {
                    map_deal.clear();
                    map_deal.putAll(map_save);
                }
            }
            SerializableMap map_s = new SerializableMap();
            map_s.setMap(map_deal);
            LogUtil.showLog("map_s：" + map_s.toString());

            // The click gate comes after saving, so a rejected tap still saves and shows the toast
            // but does not open the signing screen a second time.
            if (isFastClick()) {
                Intent intent = new Intent(getActivity(), QMerchantSignActivity.class);
                intent.putExtra("save_data", map_s);
                // The signing result is handled in the SIGN case of onActivityResult.
                startActivityForResult(intent, SIGN);
            }

        }


    }

    /**
     * Walks the base grid and then the other grid in list order, putting each bean's id and path
     * into map, and stops at the first empty path with a toast naming that section. Example: if
     * the third base cell is empty, the first two ids are already in map when false is returned.
     * The other grid is required even while its section is collapsed, and a path may be a local
     * compressed file or a download URL from getMerchDocListSuc.
     */
    private boolean checkInputParams() {
        for (GridBean.GetIconListBean bean : iconList) {
            if (TextUtils.isEmpty(bean.getImgPath())) {
                LogUtil.showToast(getActivity(), "请补全基本资料");
                return false;
            } else {
                map.put(bean.getId(), bean.getImgPath());
            }
        }

        for (GridBean.GetIconListBean bean : otherIconList) {
            if (TextUtils.isEmpty(bean.getImgPath())) {
                LogUtil.showToast(getActivity(), "请补全其他资料");
                return false;
            } else {
                map.put(bean.getId(), bean.getImgPath());
            }
        }

        return true;
    }


    /**
     * Saves the collected paths into the shared map before switching the activity back to the
     * settlement-info step, so returning here keeps the entries.
     */
    private void goPrev() {

        if (serializableMap != null) {
            serializableMap.setMap(map);
        }

        ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.SETTLEMENT_INFO, null);
    }


    /**
     * 打开底部 拍照 or 从本地选择 页面
     */
    private void showBottomDialog() {
        // A new sheet is built on each call and stored in the field so the button listeners can
        // dismiss it; each button dismisses before it acts.
        mBottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.Material_App_BottomSheetDialog);
        View boottomView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog__bottom_take_photo, null);
        android.widget.Button photoBtn = (android.widget.Button) boottomView.findViewById(R.id.btn_photo);
        android.widget.Button btn_open_file = (android.widget.Button) boottomView.findViewById(R.id.btn_open_file);
        android.widget.Button cancelBtn = (android.widget.Button) boottomView.findViewById(R.id.btn_cancel);
        photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                takephoto();
            }
        });
        btn_open_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                openFileDir();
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
     * 本地相册
     */

    private void openFileDir() {

        // Only a granted write-storage permission opens the picker; a denial does nothing and
        // shows no message.
        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_PICK);
                        startActivityForResult(intent, OPEN_PHOTO);

                    }

                });
    }

    /**
     * Confirming passes the gallery path to showPicFromCamera, where a non-empty path is used as
     * is instead of the saved camera file name.
     */
    private void showPreview(final String path) {
        PreviewDialog.Builder builder = new PreviewDialog.Builder(getActivity());
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                showPicFromCamera(path);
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
        // The image is set on the builder after the dialog is shown.
        builder.setIma(path);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            // A null path makes showPicFromCamera rebuild the camera file path from preferences.
            case TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    showPicFromCamera(null);
                }
                break;

            case OPEN_PHOTO:
                // Only null data is checked here, not the result code; FileUtils turns the content
                // URI into a file path, and a null or empty result shows the failure toast.
                if (data != null) {
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(getActivity(), uri);
                    if (path == null || path.equals("")) {
                        LogUtil.showToast(getActivity(), "获取图片失败！");
                    } else {
                        showPreview(path);
                    }
                }
                break;
            case SIGN:
                // The hosting activity finishes only when the signing screen returns "result" as
                // true; a missing extra counts as false.
                if (data != null) {
                    boolean isSu = data.getBooleanExtra("result", false);
                    if (isSu) {
                        getActivity().finish();
                    }
                }
                break;
        }
    }

    /**
     * 压缩图片在提交
     */
    public void showPicFromCamera(String filePath) {

        // For a camera shot the absolute path is the external storage directory plus the relative
        // name that requestStrorage saved, e.g. "/ims/temp_<timestamp>.jpg" appended to the
        // storage root; reading it from preferences keeps it available even if this fragment was
        // recreated while the camera was open.
        if (TextUtils.isEmpty(filePath)) {
            imgTempName = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(getActivity()).getString("temp_image_name", "");
        } else {
            imgTempName = filePath;
        }

        switch (selectiv) {

            case 999:
                myBitmap1 = null;
                imgCardName = imgTempName;
                // Glide decodes the file to a bitmap bounded by the window size; onResourceReady
                // hops to the UI thread before touching the grid.
                Glide.with(getActivity())
                        .load(imgCardName)
                        .asBitmap()
                        .fitCenter()
                        .into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(getActivity()),
                                PhoneinfoUtils.getWindowsHight(getActivity())) {
                            @Override
                            public void onResourceReady(Object resource,
                                                        GlideAnimation glideAnimation) {
                                myBitmap1 = (Bitmap) resource;
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (myBitmap1 != null) {

                                            // The raw path is shown first, then compressPic with
                                            // grid code 1 replaces it with the compressed path for
                                            // the same position.
                                            otherIconList.get(selected_position).setImgPath(imgCardName);
                                            adapter.notifyDataSetChanged();
                                            compressPic(1,selected_position, imgCardName);
                                        } else {
                                            LogUtil.showToast(getActivity(), "拍照失败请重新拍照!");
                                        }
                                    }
                                });
                            }
                        });
                break;

            case 1000:
                myBitmap1 = null;
                imgCardName = imgTempName;
                Glide.with(getActivity())
                        .load(imgCardName)
                        .asBitmap()
                        .fitCenter()
                        .into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(getActivity()),
                                PhoneinfoUtils.getWindowsHight(getActivity())) {
                            @Override
                            public void onResourceReady(Object resource,
                                                        GlideAnimation glideAnimation) {
                                myBitmap1 = (Bitmap) resource;
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (myBitmap1 != null) {

                                            // Same flow as the 999 branch but for the base grid,
                                            // using grid code 0 for compressPic.
                                            iconList.get(selected_position).setImgPath(imgCardName);
                                            gridAdapter.notifyDataSetChanged();
                                            compressPic(0,selected_position, imgCardName); //压缩图片
                                        } else {
                                            LogUtil.showToast(getActivity(), "拍照失败请重新拍照!");
                                        }
                                    }
                                });
                            }
                        });

                break;
        }
    }

    /**
     * 压缩图片在提交
     */
    private void compressPic(int flag, int selected_position,String imgCardName) {

        // The parameters flag and selected_position shadow the fields of the same names: flag 0
        // targets iconList and any other value otherIconList.
        File file = new File(imgCardName);
        LogUtil.showLog("像素大小：" + BitmapUntils.getQualityByPix() + " file_path=" + file.getPath() + " length=" + file.length());
        try {
            // Compresses at a quality chosen by BitmapUntils; on IOException file still points at
            // the original, so the bean gets the uncompressed path.
            file = new Compressor(getActivity()).setQuality(BitmapUntils.getQualityByPix()).compressToFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (flag == 0) {
            //将压缩之后的路径设置到基本资料
            iconList.get(selected_position).setImgPath(file.getPath());
            LogUtil.showLog("iconList selected_position：" + selected_position +
                    "getImgPath=" + iconList.get(selected_position).getImgPath() +
                    " length=" + file.length());
        } else {
            //将压缩之后的路径设置到其他资料
            otherIconList.get(selected_position).setImgPath(file.getPath());
            LogUtil.showLog("otherIconList selected_position：" + selected_position +
                    "getImgPath=" + otherIconList.get(selected_position).getImgPath() +
                    " length=" + file.length());
        }
    }


    private void submitPic(String imgCardName, String docType_para, String docChildType_para) {

        // Compresses the same way as compressPic but only logs the resulting path and size; the
        // two doc type parameters are not read in the body.
        File file = new File(imgCardName);
        LogUtil.showLog("像素大小：" + BitmapUntils.getQualityByPix() + " file_path=" + imgCardName + file.length());
        try {
            file = new Compressor(getActivity()).setQuality(BitmapUntils.getQualityByPix()).compressToFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtil.showLog("file：" + file.getPath() + " length=" + file.length());
    }

    /**
     * 打开相机
     */
    public void takephoto() {
        // selectiv is saved before the permission requests, and camera permission must be granted
        // before storage permission is requested.
        PreferenceUtil.getInstance(getActivity()).saveInt("selectiv", selectiv);
        getRxPermissions().request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
            if (aBoolean) {
                requestStrorage();
            }

        });
    }

    /**
     * 获取存储权限
     */
    private void requestStrorage() {

        // The warning text fills the app name into the camerawaringmsg string resource and is
        // shown only when no SD card is available.
        String waring = MessageFormat.format(getResources().getString(R.string.camerawaringmsg), getResources().getString(R.string.app_name));
        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (ImageLoaderUtil.avaiableSdcard()) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            SimpleDateFormat format2 = new SimpleDateFormat(
                                    "yyyyMMddhhmmss");
                            String base_path = Environment.getExternalStorageDirectory()
                                    + "/ims";
                            File file_path = new File(base_path);
                            // Creates the ims folder under external storage so the camera app can
                            // write the capture file into it.
                            if (!file_path.exists()) {
                                file_path.mkdirs();
                            }
                            // Only the relative name is saved to preferences; showPicFromCamera
                            // rebuilds the absolute path from it after the camera returns.
                            imgTempName = "/ims/temp_" + format2.format(new Date()) + ".jpg";
                            PreferenceUtil
                                    .getInstance(getActivity().getApplicationContext())
                                    .saveString("temp_image_name", imgTempName);
                            LogUtil.showLog("imgTempName=" + imgTempName);
                            File f = new File(Environment.getExternalStorageDirectory(),
                                    imgTempName);
                            // The camera app writes the full image to this URI because it is
                            // passed as EXTRA_OUTPUT, so onActivityResult reads the file rather
                            // than the returned data.
                            Uri uri_tmep = UriUtils.fromFile(f, getActivity());
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    uri_tmep);
                            intent.putExtra("scale", true);
                            startActivityForResult(intent, TAKE_PHOTO);
                        } else {
                            Toast.makeText(getActivity(), waring,
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    /**
     * Parses a raw JSON resource into a GridBean; the list order sets the cell positions used as
     * selected_position.
     */
    private GridBean getGridData() {
        return new Gson().fromJson(RawReader.getFromRaw(getActivity(), R.raw.proof_info_mini_grid), GridBean.class);
    }

    private GridBean getOtherGridData() {
        return new Gson().fromJson(RawReader.getFromRaw(getActivity(), R.raw.proof_info_other_grid), GridBean.class);
    }

    /**
     * Doc type and child type of the most recently tapped cell, taken from its bean by either
     * grid's listener.
     */
    private String other_docType = "";
    private String other_docChildType = "";

    /**
     * -1 until a cell is tapped; both grids' callbacks index their lists with it.
     */
    private int selected_position = -1;
    private List<GridBean.GetIconListBean> otherIconList;


    /**
     * Builds a download base from the configured host and the saved access token, then for each of
     * seven keys in map turns a non-empty document id into base + "id=" + id and an empty one into
     * "". Example: a value "abc" under "0103" gives
     * "<host>ims/merchDoc/downLoadDoc?access_token=<token>&id=abc" for the bean whose flag is
     * "yyzz".
     */
    public void getMerchDocListSuc(HashMap map) {

        String access_token_value = PreferenceUtil.getInstance(getActivity()).getString("access_token", "");

        String base_download_url = RyxAppConfig.getHost() +
                "ims/merchDoc/downLoadDoc?access_token=" + access_token_value + "&";

        String img_0101 = MapUtil.getString(map, "0101");
        String img_url_0101 = "";
        if (!TextUtils.isEmpty(img_0101)) {
            img_url_0101 = base_download_url + "id=" + img_0101;

        }
        String img_0103 = MapUtil.getString(map, "0103");

        String img_url_0103 = "";
        if (!TextUtils.isEmpty(img_0103)) {
            img_url_0103 = base_download_url + "id=" + img_0103;

        }

        String img_0206 = MapUtil.getString(map, "0206");
        String img_url_0206 = "";
        if (!TextUtils.isEmpty(img_0206)) {
            img_url_0206 = base_download_url + "id=" + img_0206;

        }

        String img_0207 = MapUtil.getString(map, "0207");
        String img_url_0207 = "";
        if (!TextUtils.isEmpty(img_0207)) {
            img_url_0207 = base_download_url + "id=" + img_0207;

        }


        String img_0111 = MapUtil.getString(map, "0111");
        String img_url_0111 = "";
        if (!TextUtils.isEmpty(img_0111)) {
            img_url_0111 = base_download_url + "id=" + img_0111;

        }
        String img_0112 = MapUtil.getString(map, "0112");
        String img_url_0112 = "";
        if (!TextUtils.isEmpty(img_0112)) {
            img_url_0112 = base_download_url + "id=" + img_0112;

        }

        String img_0105 = MapUtil.getString(map, "0105");
        String img_url_0105 = "";
        if (!TextUtils.isEmpty(img_0105)) {
            img_url_0105 = base_download_url + "id=" + img_0105;

        }


        // Each base bean must have a non-null flag, because a switch on a null String throws
        // NullPointerException; a bean with an unlisted flag keeps its path, while a listed one
        // whose key is missing is cleared to "".
        for (int i = 0; i < iconList.size(); i++) {
            GridBean.GetIconListBean bean = iconList.get(i);
            String flag = bean.getFlag();
            switch (flag) {
                case "shxy":
                    bean.setImgPath(img_url_0101);
                    break;
                case "yhkzm":
                    bean.setImgPath(img_url_0206);
                    break;
                case "yhkfm":
                    bean.setImgPath(img_url_0207);
                    break;
                case "yyzz":
                    bean.setImgPath(img_url_0103);
                    break;
                case "sfzzm":
                    bean.setImgPath(img_url_0111);
                    break;
                case "sfzfm":
                    bean.setImgPath(img_url_0112);
                    break;

                case "scsfz":
                    bean.setImgPath(img_url_0105);
                    break;

            }
        }

        // Only the base grid is refreshed; otherIconList is not touched by this callback.
        gridAdapter.notifyDataSetChanged();
    }

    public void uploadProoInfoPicSuccess() {
        // The shared loading dialog is dismissed before the toast on both upload outcomes.
        RyxLoadDialogBuilder.getInstance(getActivity()).dismiss();
        Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
        if (selectiv == 999) {
        }

    }

    public void uploadProoInfoPicFail(String msg) {
        RyxLoadDialogBuilder.getInstance(getActivity()).dismiss();
        LogUtil.showToast(context, "图片上传失败");
    }

    public void getMerchDocListFail(String msg) {
        LogUtil.showToast(getContext(),msg);
    }

    public void submitAuditFail(String msg) {
    }

    public void submitAuditSuccess() {
        ((BaseActivity) getActivity()).finish();
        LogUtil.showToast(getActivity(), "提交成功");
    }


    public void getMerchDetailSuccess(int type, MerchantInfoItem merchListInfoBean) {

    }

    public void getOtherProofSuccess(OtherProofBean otherProofBean) {

    }

    public void getMerchDetailFail(String msg) {

    }

    @Override
    public void onBackPressed() {
        // Back navigation also saves the collected paths and returns the host to the
        // settlement-info step through goPrev.
        super.onBackPressed();
        goPrev();
    }


    /**
     * 商户信息 或是 商户类型
     *
     * @param type 判断此时创建的是商户信息dialog 还是 商户类型dialog
     */
    private void createDialog(final int type) {
        // Builds a list dialog titled and filled from mMerInfoList or mMerInfoTypeList by type;
        // the light style is used when the current theme index is 0, and an item click only
        // dismisses the dialog.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.bind_terminal_layout, null);
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        final Dialog dialog = builder.build(getContext());
        ImageView img_close = layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        ListView lv_bank = layout.findViewById(R.id.lv_location);
        TextView tv_title = layout.findViewById(R.id.tv_title_dialog);
        if (type == SHOW_MERINFO) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_merInfo));
            BindMerInfoAdapter bankProvinceAdapter = new BindMerInfoAdapter(mMerInfoList, getContext(),
                    R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankProvinceAdapter);
        }
        if (type == SHOW_MERINFO_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_MerInfotype));
            BindMerInfoAdapter bankProvinceAdapter = new BindMerInfoAdapter(mMerInfoTypeList, getContext(),
                    R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankProvinceAdapter);
        }
        lv_bank.setOnItemClickListener((adapterView, view1, position, id) -> {
            dialog.dismiss();
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView runs first so flag and the shared map are in place before the grids are built.
        initView();
        GridBean gridBean = getGridData();
        iconList = gridBean.getGetIconList();
        otherIconList = getOtherGridData().getGetIconList();

        // Both grids use two columns; nested scrolling is switched off so each grid scrolls with
        // its outer container.
        RecyclerViewHelper.init().setHomeRVGridLayout(getActivity(), mRecyclerView, 2);
        gridAdapter = new GridAdapter(iconList, getActivity(), R.layout.gridview_proof_item);
        mRecyclerView.setAdapter(gridAdapter);

        mRecyclerView.setNestedScrollingEnabled(false);

        gridAdapter.setOnItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Records the tapped cell's doc types, grid code 1000 and position before opening
                // the sheet, since the photo callbacks read these fields later.
                GridBean.GetIconListBean item_bean = (GridBean.GetIconListBean) data;
                other_docChildType = item_bean.getDocChildType();
                other_docType = item_bean.getDocType();
                selectiv = 1000;
                selected_position = position;
                showBottomDialog();
            }
        });
        /**
         * 其他类型的图片
         */
        RecyclerViewHelper.init().setHomeRVGridLayout(getActivity(), rlvOther, 2);
        adapter = new GridAdapter(otherIconList, getActivity(), R.layout.gridview_proof_item);
        rlvOther.setAdapter(adapter);
        rlvOther.setNestedScrollingEnabled(false);


        adapter.setOnItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                GridBean.GetIconListBean item_bean = (GridBean.GetIconListBean) data;
                other_docChildType = item_bean.getDocChildType();
                other_docType = item_bean.getDocType();
                // Grid code 999 routes the picked photo into otherIconList and this adapter.
                selectiv = 999;
                selected_position = position;
                showBottomDialog();

            }
        });

    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public ProofInfoPresenter newP() {
        return new ProofInfoPresenter();
    }

}
