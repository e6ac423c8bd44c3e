/*
 * Hosts a WebView flow whose pages ship as local assets, and exposes this activity to their
 * JavaScript under the bridge name JS_BRIDGE_NAME. Pages call back into it to pick a city, attach
 * licence photos from the camera or gallery, preview an image and submit an order. Java answers by
 * injecting JavaScript calls such as initCar, initSearchCar and showImg. Photo paths pass through
 * PreferenceUtil: the camera file name is stored before launch and read back in onActivityResult,
 * and each displayed photo path is saved per licence type. netForAndroid reads those paths for the
 * upload, and they are cleared once the presenter reports a successful order. The presenter's
 * city-list result chooses the next page and fills the shared obj payload that onPageFinished
 * hands to the page.
 */
package com.ralnonia.skb.mcms.ui.life.car;

import android.Manifest.permission;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.desmond.citypicker.bean.BaseCity;
import com.desmond.citypicker.bin.CityPicker;
import com.desmond.citypicker.callback.IOnCityPickerCheckedCallBack;
import com.rey.material.app.BottomSheetDialog;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PhoneinfoUtils;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.common.utils.UriUtils;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.RyxAppConfig;
import com.ralnonia.skb.mcms.entity.CarCityInfoBean;
import com.ralnonia.skb.mcms.utils.FileUtils;
import com.ralnonia.skb.mcms.utils.ImageLoaderUtil;
import com.ralnonia.skb.mcms.widget.PreviewDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiCheAct extends BaseActivity<WeiChePresenter> {


    @BindView(R.id.wb_content)
    WebView wbContent;

    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;

    /**
     * City name chosen in the picker; getCityListSuccess checks whether it contains each city's
     * weName, and it stays empty until pickCity runs.
     */
    private String city_name_select = "";
    /**
     * Payload shared by two methods: getCityListSuccess fills in city fields and licensePrefixes,
     * and onPageFinished adds serverUrl and passes the whole object as the second argument of
     * initCar or initSearchCar.
     */
    private JSONObject obj = new JSONObject();
    /**
     * False until a city is picked; onPageFinished then switches from initialising cars.html to
     * initialising index.html.
     */
    private boolean isAdd = false;
    private BottomSheetDialog mBottomSheetDialog;
    private String imgTempName = "";
    /**
     * Holds the bitmap Glide delivers so the UI-thread runnable in showPicFromCamera can encode
     * it; it is reset to null before each load.
     */
    private Bitmap myBitmap1;

    /**
     * Each licence type has its own camera and gallery request code, so onActivityResult can tell
     * which type a result belongs to; for example, 11 means a camera shot for DRIVE_TYPE.
     */
    final int TAKE_PHOTO_VEHICLE_TYPE = 10;
    final int OPEN_PHOTO_VEHICLE_TYPE = 1001;
    final int TAKE_PHOTO_DRIVE_TYPE = 11;
    final int OPEN_PHOTO_DRIVE_TYPE = 1101;
    /**
     * These strings are both the type values passed from JavaScript and the suffixes of the
     * temp_image_name and identity_img1 preference keys.
     */
    final String VEHICLE_TYPE = "vehicle_license";
    final String DRIVE_TYPE = "drive_license";

    /**
     * Only URLs starting with this prefix get the JavaScript bridge; see updateJsBridge.
     */
    private static final String LOCAL_PAGE_PREFIX = "file:///android_asset/car/";
    private static final String JS_BRIDGE_NAME = "android";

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
        return R.layout.activity_home_wei_che;
    }

    @Override
    public WeiChePresenter newP() {
        return new WeiChePresenter();
    }

    public void initView() {
        setTitleName("违章查办");
        initInfoForInterface();
    }

    /**
     * Loads the start page and adds a toolbar menu whose order item switches the WebView to the
     * local order page; returning false leaves the click unconsumed.
     */
    private void initInfoForInterface() {
        String url = "file:///android_asset/car/cars.html";
        setWebView(wbContent, url);

        mainToolbar.inflateMenu(R.menu.menu_wei_car);
        mainToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_car_order) {
                String bashCloud = "file:///android_asset/car/order.html";
                setWebView(wbContent, bashCloud);
            }
            return false;
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera cases rebuild the full path from the relative name saved in preferences before
        // launch, which persists even if the activity is recreated while the camera runs; gallery
        // cases resolve the returned Uri to a file path instead.
        switch (requestCode) {
            case TAKE_PHOTO_VEHICLE_TYPE://拍照-行驶证
                if (resultCode == Activity.RESULT_OK) {
                    String imgTempName = PreferenceUtil.getInstance(this).getString("temp_image_name"+VEHICLE_TYPE, "");
                    // The saved name starts with a slash, e.g.
                    // /mcms/temp_drive_license<timestamp>.jpg, so plain concatenation with the
                    // storage root yields the full path.
                    String path = Environment.getExternalStorageDirectory() + imgTempName;
                    showPicFromCamera(path, VEHICLE_TYPE);
                }
                break;
            case OPEN_PHOTO_VEHICLE_TYPE://打开相册-行驶证
                // Gallery results are checked only for non-null data, not for resultCode.
                if (data != null) {
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path != null && !path.equals("")) {
                        showPicFromCamera(path, VEHICLE_TYPE);
                    } else {
                        LogUtil.showToast(this, "获取图片失败！");
                    }
                }
                break;

            case TAKE_PHOTO_DRIVE_TYPE://拍照-驾驶证
                if (resultCode == Activity.RESULT_OK) {
                    String imgTempName = PreferenceUtil.getInstance(this).getString("temp_image_name"+DRIVE_TYPE, "");
                    String path = Environment.getExternalStorageDirectory() + imgTempName;
                    showPicFromCamera(path, DRIVE_TYPE);
                }
                break;
            case OPEN_PHOTO_DRIVE_TYPE://打开相册-驾驶证
                if (data != null) {
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (path != null && !path.equals("")) {
                        showPicFromCamera(path, DRIVE_TYPE);
                    } else {
                        LogUtil.showToast(this, "获取图片失败！");
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //支付下单网络请求
    @JavascriptInterface
    public void netForAndroid(String obj) {

        // Called from page JavaScript with the order as a JSON string; the JSON is sent as the
        // multipart field params, and a file part is added for each licence photo whose path
        // showPicFromCamera saved.
        LogUtil.showLog(">>>>>>>>>>>1111111");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        MultipartBody.Part params_part = MultipartBody.Part.createFormData("params", jsonObject.toString());


        // Path stored under identity_img1 plus the type; an empty value means no photo was chosen,
        // so the part stays null and is passed to the presenter as null.
        String vehicle_license_path = PreferenceUtil.getInstance(this).getString("identity_img1"+VEHICLE_TYPE, "");
        MultipartBody.Part part_vehicle_license = null;
        if (!TextUtils.isEmpty(vehicle_license_path)) {
            File file_vehicle_license = new File(vehicle_license_path);
            RequestBody requestBody_vehicle_license = RequestBody.create(MediaType.parse("image/*"),
                    file_vehicle_license);
            part_vehicle_license = MultipartBody.Part.createFormData("file_license", file_vehicle_license.getName(), requestBody_vehicle_license);

        }

        String drive_license_path = PreferenceUtil.getInstance(this).getString("identity_img1"+DRIVE_TYPE, "");
        MultipartBody.Part part_drive_license = null;
        if (!TextUtils.isEmpty(drive_license_path)) {
            File file_drive_license = new File(drive_license_path);
            RequestBody requestBody_drive_license = RequestBody.create(MediaType.parse("image/*"),
                    file_drive_license);
            part_drive_license = MultipartBody.Part.createFormData("file_drive", file_drive_license.getName(), requestBody_drive_license);

        }

        getP().paymentOrders(params_part, part_vehicle_license, part_drive_license);

        LogUtil.showLog(obj.toString());
    }

    @JavascriptInterface
    public void showPreview(String path) {
        // Runs on the UI thread because JavaScript bridge calls arrive on a WebView worker thread;
        // both buttons only dismiss the dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PreviewDialog.Builder builder = new PreviewDialog.Builder(WeiCheAct.this);
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }
                        });

                builder.create().show();
                // The image path is set on the builder after the dialog has been created and
                // shown.
                builder.setIma(path);
            }
        });
    }

    @JavascriptInterface
    public void showPhotoDialog(String type) {
        // Opens a bottom sheet offering camera or gallery for the given licence type; the type is
        // forwarded unchanged, so the request code and preference keys match it later.
        LogUtil.showLog("我被调用了，我是js传过来的值：" + type);
        runOnUiThread(() -> {
        // A new sheet is created on every call, so the field always refers to the sheet last
        // shown, which is the one the button listeners dismiss.
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.Material_App_BottomSheetDialog);
        View boottomView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_take_photo, null);
        Button photoBtn = boottomView.findViewById(R.id.btn_photo);
        Button btn_open_file = boottomView.findViewById(R.id.btn_open_file);
        Button cancelBtn = boottomView.findViewById(R.id.btn_cancel);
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
        mBottomSheetDialog
                .contentView(boottomView)
                .show();
        });
    }

    /**
     * Serves both camera and gallery results: Glide decodes the file scaled to fit 600 by 200, and
     * only when a bitmap arrives is the path saved under identity_img1 plus the type and the image
     * sent to the page as base64 through showImg(type, data).
     */
    public void showPicFromCamera(String filePath, String type) {
        myBitmap1 = null;
        Glide.with(this)
                .load(filePath)
                .asBitmap()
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
                                    // Saving the path here, after a successful decode, means
                                    // netForAndroid uploads only photos that were sent to the
                                    // page.
                                    PreferenceUtil.getInstance(WeiCheAct.this).saveString("identity_img1"+type, filePath);
                                    wbContent.loadUrl("javascript:showImg('" + type + "','" + bitmapToBase64(myBitmap1) + "')");
                                    LogUtil.showLog("identity_img1"+type+"    filePath："+filePath);
                                } else {
                                    LogUtil.showToast(WeiCheAct.this, "拍照失败请重新拍照!");
                                }
                            }
                        });
                    }

                });
    }

    /**
     * Encodes the bitmap as a quality-100 JPEG and returns it as Base64 text; returns null for a
     * null bitmap or after an IOException.
     */
    public String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Asks for write access first; requestStrorage then asks for write and read together before
     * opening the camera, and either denial shows the same toast.
     */
    public void takephoto(String type) {
        getRxPermissions()
                .request(permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        requestStrorage(type);
                    } else {
                        LogUtil.showToast(this, "权限被拒绝，无法正常使用！");
                    }
                });
    }

    private void requestStrorage(String type) {
        getRxPermissions()
                .request(permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // If the SD card check fails, nothing happens and no message is shown.
                        if (ImageLoaderUtil.avaiableSdcard()) {
                            // 调用系统相机拍照
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            //用时间做照片命名 时间格式
                            SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMddhhmmss");
                            // Creates the mcms folder under external storage so the camera can
                            // write into it.
                            String base_path = Environment.getExternalStorageDirectory() + "/mcms";
                            File file_path = new File(base_path);
                            if (!file_path.exists()) {
                                file_path.mkdirs();
                            }

                            // The name is built from the type and a 14-digit yyyyMMddhhmmss
                            // timestamp, relative to the storage root; it is saved per type
                            // because onActivityResult reads it back from preferences rather than
                            // from the field.
                            imgTempName = "/mcms/temp_" + type + format2.format(new Date()) + ".jpg";
                            PreferenceUtil.getInstance(this).saveString("temp_image_name"+type, imgTempName);
                            LogUtil.showLog("imgTempName="+imgTempName);
                            File f =

                                    new File(Environment.getExternalStorageDirectory(), imgTempName);
                            // The Uri is passed as EXTRA_OUTPUT so the camera writes the full
                            // image to that file; for camera requests the result Intent is
                            // therefore not read.
                            Uri uri_tmep = UriUtils.fromFile(f, this);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_tmep);
                            intent.putExtra("scale", true);
                            // A type other than the two known ones launches nothing.
                            if (type.equals(VEHICLE_TYPE)) {
                                startActivityForResult(intent, TAKE_PHOTO_VEHICLE_TYPE);
                            } else if (type.equals(DRIVE_TYPE)) {
                                startActivityForResult(intent, TAKE_PHOTO_DRIVE_TYPE);
                            }

                        }
                    } else {
                        LogUtil.showToast(this, "权限被拒绝，无法正常使用！");
                    }
                });
    }

    /**
     * 打开相册
     */
    private void openFileDir(String type) {
        getRxPermissions()
                .request(permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Opens the system picker for images, using the gallery request code that
                        // matches the type.
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_PICK);
                        if (type.equals(VEHICLE_TYPE)) {
                            startActivityForResult(intent, OPEN_PHOTO_VEHICLE_TYPE);
                        } else if (type.equals(DRIVE_TYPE)) {
                            startActivityForResult(intent, OPEN_PHOTO_DRIVE_TYPE);
                        }
                    } else {
                        LogUtil.showToast(this, "权限被拒绝，无法正常使用！");
                    }
                });

    }

    //JS回调，重新加载车辆页面
    @JavascriptInterface
    public void payCallBack() {
        // Called by page JavaScript; reloads the start page on the UI thread, and setWebView
        // installs a new client and bridge state along the way.
        runOnUiThread(new Runnable() {
            public void run() {
                LogUtil.showLog("报告有人调用了我，I'm payCallBack");
                String url = "file:///android_asset/car/cars.html";
                setWebView(wbContent, url);
            }
        });
    }

    /**
     * Configures DOM storage, app cache, file access and JavaScript, sets a fresh client and loads
     * the URL; the bridge is updated before loadUrl because an added JavaScript interface is only
     * visible to pages loaded after the call.
     */
    public void setWebView(WebView showLine, String url) {
        showLine.getSettings().setDomStorageEnabled(true);
        // An 8 MB app cache: 1024 * 1024 * 8 = 8,388,608 bytes.
        showLine.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        showLine.getSettings().setAppCachePath(appCachePath);
        showLine.getSettings().setAllowFileAccess(true);
        updateJsBridge(showLine, url);
        showLine.getSettings().setAppCacheEnabled(true);
        showLine.getSettings().setAllowFileAccess(true); // 允许访问文件
        showLine.getSettings().setJavaScriptEnabled(true);
        showLine.getSettings().setAppCacheEnabled(true);
        showLine.setVerticalScrollBarEnabled(false);
        class MyWebChromeClient extends WebViewClient {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps the bridge in step with in-page navigation: a link to a local asset gets
                // it, and any other URL loses it; returning false lets the WebView load the URL
                // itself.
                updateJsBridge(view, url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                String meraccess_token = PreferenceUtil.getInstance(WeiCheAct.this).getString("meraccess_token", "");
                LogUtil.showLog(">>>>>>>>>>" + url);
                // Before a city is picked, only cars.html is initialised, with the token and an
                // obj carrying serverUrl; after pickCity, only index.html is initialised, with the
                // city fields from getCityListSuccess. Other pages get no call.
                if (!isAdd) {
                    String serverUrl = RyxAppConfig.getHost();

                    try {
                        obj.put("serverUrl", serverUrl);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (url.equals("file:///android_asset/car/cars.html")) { //车预设车信息
                        // Example: with token t and obj {"serverUrl":"h"}, the injected script is
                        // javascript:initCar('t',{"serverUrl":"h"}), with the object passed as a
                        // literal.
                        wbContent.loadUrl("javascript:initCar('" + meraccess_token + "'," + String.valueOf(obj) + ")");
                    }

                } else {
                    if (url.equals("file:///android_asset/car/index.html")) {
                        wbContent.loadUrl("javascript:initSearchCar('" + meraccess_token + "'," + String.valueOf(obj) + ")");
                    }

                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

        }
        showLine.setWebViewClient(new MyWebChromeClient());
        showLine.loadUrl(url);
    }

    private void updateJsBridge(WebView view, String url) {
        // Adds this activity as the bridge only when the URL is a local asset page; a null or any
        // other URL removes it, so pages from elsewhere, such as the payment or H5 page, get no
        // bridge object.
        if (url != null && url.startsWith(LOCAL_PAGE_PREFIX)) {
            view.addJavascriptInterface(this, JS_BRIDGE_NAME);
        } else {
            view.removeJavascriptInterface(JS_BRIDGE_NAME);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through WebView history first; the bridge is set for the entry one step back
        // before goBack, so it matches the page about to show. With no history, the key falls
        // through to the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wbContent.canGoBack()) {
                WebBackForwardList history = wbContent.copyBackForwardList();
                int backIndex = history.getCurrentIndex() - 1;
                if (backIndex >= 0 && history.getItemAtIndex(backIndex) != null) {
                    updateJsBridge(wbContent, history.getItemAtIndex(backIndex).getUrl());
                }
                wbContent.goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Presenter callback with the city list: it collects the licence prefixes of every charging
     * city, picks the page for the chosen city, then loads it.
     */
    public void getCityListSuccess(CarCityInfoBean citys) {
        String url = "";
        boolean flag = false;
        StringBuffer sb = new StringBuffer("");
        List<CarCityInfoBean.CitiesBean> cities_list = citys.getCities();
        for (int i = 0; i < cities_list.size(); i++) {
            CarCityInfoBean.CitiesBean bean = cities_list.get(i);
            String weName = bean.getWeName();
            String isCharge = bean.getIsCharge();
            String isSupportQuer = bean.getIsSupportQuery();

            // Example: charging cities with prefixes A and B give licensePrefixes "A,B,", with the
            // trailing comma kept.
            if (isCharge.equals("1") && !TextUtils.isEmpty(bean.getLicensePrefixes())) {
                sb.append(bean.getLicensePrefixes()).append(",");
            }
            // A city matches when its weName is non-empty, is contained in the picked name and the
            // city supports queries.
            if (!TextUtils.isEmpty(weName) && city_name_select.contains(weName) && isSupportQuer.equals("1")) {
                flag = true;
                // A free city loads the H5 address from the response; a charging city loads the
                // local index page and copies its fields into obj for initSearchCar.
                if (isCharge.equals("0")) { //该城市不收费  跳转到一个h5网站H5_Url
                    url = citys.getH5url();

                } else if (isCharge.equals("1")) { //收费

                    url = "file:///android_asset/car/index.html";
                    try {
                        obj.put("weId", bean.getWeId());
                        obj.put("driving_city", bean.getWeId());
                        obj.put("weName", bean.getWeName());
                        obj.put("isCharge", bean.getIsCharge());
                        obj.put("isSupportQuery", bean.getIsSupportQuery());
                        obj.put("isSupportPay", bean.getIsSupportPay());
                        obj.put("bodyLength", bean.getBodyLength());
                        obj.put("engineLength", bean.getEngineLength());
                        obj.put("licensePrefixes_current", bean.getLicensePrefixes());
                        obj.put("city_pinyin", bean.getPinyin());
                        obj.put("city_name", bean.getName());
                        obj.put("provinceName", bean.getProvinceName());
                        obj.put("provincePinyin", bean.getProvincePinyin());
                        String serverUrl = RyxAppConfig.getHost();
                        obj.put("serverUrl", serverUrl);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


            } else {
                // Non-matching cities set the error page only until a match is found, so a list
                // [X, match, Y] ends on the match's URL; a later match overwrites an earlier one,
                // and an empty list leaves url empty.
                if (!flag) {
                    url = "file:///android_asset/car/error.html";
                }
            }

        }

        try {
            obj.put("licensePrefixes", sb.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setWebView(wbContent, url);
    }


    /**
     * Expects the presenter result to be a Map holding payment_url. On success it clears both
     * saved photo paths so the next order starts without attachments, updates the bridge for the
     * payment URL and loads it in the same WebView.
     */
    public void paymentOrdersSuccess(Object obj) {

        if (obj != null) {
            LogUtil.showToast(this, "订单提交成功 ，正在跳转支付宝...");
            PreferenceUtil.getInstance(this).saveString("identity_img1"+VEHICLE_TYPE, "");
            PreferenceUtil.getInstance(this).saveString("identity_img1"+DRIVE_TYPE, "");

            String payment_url = MapUtil.getString((Map) obj, "payment_url");
            updateJsBridge(wbContent, payment_url);
            wbContent.loadUrl(payment_url);

        } else {
            LogUtil.showToast(this, "服务端未返回信息");
        }
    }

    /**
     * Opens the city picker with a fixed list of hot city IDs. On a choice it records the city
     * name, asks the presenter for the city list (whose success lands in getCityListSuccess) and
     * sets isAdd, so onPageFinished targets index.html.
     */
    @JavascriptInterface
    public void pickCity() {

        CityPicker.with(this)
                .setHotCitiesId("201", "254", "292", "318", "253", "203", "337", "202", "331", "255", "141", "291") //添加热门城市ID
                .setOnCityPickerCallBack(new IOnCityPickerCheckedCallBack() {
                    @Override
                    public void onCityPickerChecked(BaseCity city) {
                        String code = city.getCodeByBaidu();
                        city_name_select = city.getCityName();
                        String name = city.getCityPinYin();
                        String namepy = city.getCityPYFirst();
                        getP().getCityList();
                        isAdd = true;
                    }
                }).open();
    }
}
