/*
 * Collects a payment by reading a customer's payment code, either live from the camera through a
 * capture fragment or from an image picked in the gallery. The code is sent with the amount from
 * the launching intent to the presenter's qrPayBd call. The presenter's answer arrives in
 * payResult. A success code opens CollectResultActivity and closes this screen. Code 200002 starts
 * a Timer whose task posts to pollingHandler, and the handler calls qrSearchResult on the main
 * thread with the same order id, whose answers go to qrSearchResultSuccess and qrSearchResultFail.
 * The timer, its task and pending messages are shared state, cleared on success, at the poll limit
 * and in onDestroy.
 */
package com.ralnonia.skb.mcms.ui.home.qrcode.scan;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.home.qrcode.CollectResultActivity;
import com.ralnonia.skb.mcms.utils.ImageUtil;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class ScanActivity extends BaseActivity<ScanPresenter> {
    /**
     * Tracks the flash state, so each click of the light button flips it and shows the label for
     * the next action.
     */
    boolean isLightOpen=false;
    /**
     * Compared only in onActivityResult, to recognize the result of the gallery pick.
     */
    private static int ALBUM_REQUEST_CODE=18;//相册请求码
    @BindView(R.id.fl_my_container)
    FrameLayout flMyContainer;
    @BindView(R.id.btn_open_light)
    Button btnOpenLight;
    @BindView(R.id.btn_album)
    Button btnAlbum;

    /**
     * Amount string from the launching intent. It is sent as totalAmount and used as the fallback
     * amount on result screens.
     */
    private String amount;

    private String payWay;
    /**
     * Created on the first 200002 answer and kept until a success, the poll limit or onDestroy
     * cancels it.
     */
    private Timer checkTokenTimer;

    /**
     * Delay in ms before the first poll. A value of 0 makes the first query fire as soon as the
     * task is scheduled.
     */
    private int firstInTime = 0;
    private int periodInTime = 10*1000; // polling interval, 10 s
    private int pollingCount = 0;
    /**
     * The handler queries only while the count is below this, so at most 2 queries are made, on
     * ticks 1 and 2. Tick 3 stops the timer.
     */
    private int pollingLimit = 3;
    /**
     * Last scanned code, kept so qrSearchResultFail can pick a pay type label from its first two
     * characters.
     */
    private String result_qr = "";
    /**
     * The task currently scheduled on checkTokenTimer. It is replaced each time a 200002 answer
     * restarts polling.
     */
    private SearchQrResultTask searchQrResultTask;
    /**
     * The handler is created on the main thread, so messages sent from the Timer thread are
     * handled there and presenter calls run on the main thread. With the 10 s period, queries go
     * out at about 0 s and 10 s, and the tick at about 20 s stops the timer.
     */
    Handler pollingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            pollingCount++;
            if (pollingCount < pollingLimit) {
                HashMap<String, String> map = new HashMap<>();
                // Queries by the order id made in analyzeSuccess, so each poll refers to the last
                // payment sent.
                map.put("oriReqMsgId", merchOrderId);
                getP().qrSearchResult(map);
            } else if (checkTokenTimer != null) {
                checkTokenTimer.cancel();
                checkTokenTimer = null;
                // Cancelling the Timer also drops its scheduled task, so only the reference is
                // cleared here.
                searchQrResultTask = null;
            }
        }
    };
    private String merchOrderId;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName(getString(R.string.title_scan));
        // amount stays null if the intent has no "amount" extra.
        amount = getIntent().getStringExtra("amount");
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_camera);

        // Camera results and gallery results both end in analyzeSuccess. A failed camera decode is
        // only logged.
        captureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                analyzeSuccess(result);
            }

            @Override
            public void onAnalyzeFailed() {
                LogUtil.showLog("failed");
            }
        });
        // replace puts the capture view into the container and drops anything that was there
        // before.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

        // Another screen can post "finish_collect" through the Rx event bus to close this one.
        mRxManager.on("finish_collect", (obj) -> finish());
    }

    @Override
    protected void onDestroy() {
        // Stops polling and drops queued handler messages, so no query is sent and no result
        // screen opens after the activity is gone.
        if (checkTokenTimer != null) {
            checkTokenTimer.cancel();
            checkTokenTimer = null;
        }
        searchQrResultTask = null;
        pollingHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public ScanPresenter newP() {
        return new ScanPresenter();
    }

    @OnClick({R.id.btn_open_light,R.id.btn_album})
    void onViewClick(View view){
        switch (view.getId()){
                /**
                 *  开启闪光灯
                 */
            case R.id.btn_open_light:
                if (isLightOpen){
                    isLightOpen=false;
                    // CodeUtils switches the torch, and the flag and button label are kept in step
                    // with it here.
                    CodeUtils.isLightEnable(false);
                    btnOpenLight.setText(getString(R.string.label_open_light));
                }else{
                    isLightOpen=true;
                    CodeUtils.isLightEnable(true);
                    btnOpenLight.setText(getString(R.string.label_close_light));
                }
                break;
                /**
                 * 打开相册
                 */
            case R.id.btn_album:
                // The callback gets true only when both storage permissions are granted. Otherwise
                // a toast asks for storage access.
                getRxPermissions().request(Manifest.permission.READ_EXTERNAL_STORAGE
                        ,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean){
                        Intent intent =new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("image/*");
                        startActivityForResult(intent, ALBUM_REQUEST_CODE);
                    }else{
                        LogUtil.showToast(this, "请授权访问本地存储");
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only gallery picks that carry data are handled. The image is copied and shrunk before
        // decoding, and any exception along the way is only printed.
        if (requestCode ==ALBUM_REQUEST_CODE && data!=null){
            Uri uri=data.getData();
            String imgPath=null;
            try {
                imgPath = compressQrCode(uri);
                LogUtil.showLog("compressed-path", imgPath);
                // Decodes the code from the shrunk file. On success, the decoded text is also
                // shown in a toast before the payment request is sent.
                CodeUtils.analyzeBitmap(imgPath, new CodeUtils.AnalyzeCallback() {
                    @Override
                    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                        LogUtil.showToast(ScanActivity.this, "解析结果:" + result);
                        analyzeSuccess(result);
                    }

                    @Override
                    public void onAnalyzeFailed() {
                        LogUtil.showToast(ScanActivity.this, "解析失败,请重试");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 二维码解析回调处理
     * @param result
     */
    private void analyzeSuccess( String result) {
        // Stores the code for qrSearchResultFail and starts a payment request under a fresh order
        // id.
        result_qr = result;
        LogUtil.showLog("aaaaaaa:"+result);
        HashMap<String, String> map = new HashMap<>();
        // A random UUID without its four hyphens gives a 32-character hex id. The same id is later
        // sent as oriReqMsgId when polling.
        merchOrderId = UUID.randomUUID().toString().replace("-","");
        map.put("merchOrderId", merchOrderId);
        map.put("authCode", result);
        // scene "1" and totalFee "0" are fixed values sent with every request.
        map.put("scene", "1");
        map.put("totalAmount", amount);
        map.put("totalFee", "0");
        // The subject names the merchant from the stored "name" preference. If that preference is
        // absent, the name part is empty.
        String merchName = PreferenceUtil.getInstance(ScanActivity.this).getString("name", "");
        String  subject = "向" + merchName + "付款";
        map.put("subject", subject);
        getP().qrPayBd(map);
    }

    public void qrSearchResultSuccess(Object obj) {
        // The presenter passes a Map with string values, and an oriRespCode of "000000" or "0000"
        // marks a paid order. Any other code, or an empty payWay, leaves the activity open and
        // lets polling continue until the limit.
        Map<String, String> map = (Map<String, String>) obj;
        String oriRespCode = MapUtil.getString(map, "oriRespCode", "");
        if (!TextUtils.isEmpty(oriRespCode)) {
            if (oriRespCode.equals("000000") || oriRespCode.equals("0000")) {
                String totalAmount = MapUtil.getString(map, "totalAmount", "");
                String return_msg = MapUtil.getString(map, "result_msg", "支付成功");
                String payWay_result = MapUtil.getString(map, "payWay", "");
                if (TextUtils.isEmpty(payWay_result)) {
                    return;
                } else {
                    // payWay picks the label for the result screen. An unknown payWay opens no
                    // screen but still stops polling and finishes.
                    if (payWay_result.equals("ZFBZF")) {
                        Router.newIntent(ScanActivity.this)
                                .to(CollectResultActivity.class)
                                .putString("pay_type", "支付宝")
                                .putBoolean("pay_status", true)
                                .putString("pay_status_desc", return_msg)
                                .putString("pay_amount", totalAmount)
                                .launch();
                    } else if (payWay_result.equals("WXZF")) {
                        Router.newIntent(ScanActivity.this)
                                .to(CollectResultActivity.class)
                                .putString("pay_type", "微信")
                                .putBoolean("pay_status", true)
                                .putString("pay_status_desc", return_msg)
                                .putString("pay_amount", totalAmount)
                                .launch();
                    } else if (payWay_result.equals("UPZF")) {
                        Router.newIntent(ScanActivity.this)
                                .to(CollectResultActivity.class)
                                .putString("pay_type", "银联二维码")
                                .putBoolean("pay_status", true)
                                .putString("pay_status_desc", return_msg)
                                .putString("pay_amount", totalAmount)
                                .launch();
                    }
                    // Polling is stopped before finishing, so no further query fires after the
                    // result is shown.
                    if (checkTokenTimer != null) {
                        checkTokenTimer.cancel();
                        checkTokenTimer = null;
                    }

                    if (searchQrResultTask != null) {
                        searchQrResultTask.cancel();
                        searchQrResultTask = null;
                    }

                    finish();
                }
            }
        }
    }

    /**
     * Opens a failed result screen with the server's message and the requested amount. This screen
     * itself stays open.
     */
    public void qrSearchResultFail(String resp_msg) {
        String pay_type = "";
        if (!TextUtils.isEmpty(result_qr)) {
            // The first two characters of the scanned code pick the label. For example, a code
            // starting "13" is in the second list and shows 微信. An unmatched prefix leaves the
            // label empty.
            String targetValue = result_qr.substring(0,2);
            if (useArraysBinarySearch(targetValue, new String[]{"25", "26", "27", "28", "29", "30"})) {
                pay_type = "支付宝";
            }else if (useArraysBinarySearch(targetValue, new String[]{"10", "11", "12", "13", "14", "15"})) {
                pay_type = "微信";
            }else if (useArraysBinarySearch(targetValue, new String[]{"62"})) {
                pay_type = "银联二维码";
            }
        }
        Router.newIntent(ScanActivity.this)
                .to(CollectResultActivity.class)
                .putString("pay_type", pay_type)
                .putBoolean("pay_status", false)
                .putString("pay_status_desc", resp_msg)
                .putString("pay_amount", amount)
                .launch();
    }

    /**
     * Runs on the Timer's thread and only posts a message, so the handler does the work on the
     * main thread.
     */
    class SearchQrResultTask extends TimerTask {

        @Override
        public void run() {
            // A new Message is sent on every tick. Its contents are never read; only its arrival
            // is counted.
            Message msg = new Message();
            pollingHandler.sendMessage(msg);
        }

    }

    public boolean useArraysBinarySearch(String targetValue, String[] arr) {
        // binarySearch needs a sorted array, and each list passed here is in ascending order. A
        // hit returns an index of 0 or more, and a miss returns a negative value.
        int a =  Arrays.binarySearch(arr, targetValue);
        if(a >= 0)
            return true;
        else
            return false;
    }

    /**
     * Handles the answer to qrPayBd. totalAmount falls back to the requested amount when it is
     * missing.
     */
    public void payResult(Object obj) {
        Map<String, String> map = (Map<String, String>) obj;
        // An absent result_code reads as empty and ends in the final else branch, because it
        // matches neither a success code nor 200002.
        String result_code = MapUtil.getString(map, "result_code", "");
        String return_msg = MapUtil.getString(map, "result_msg", "支付成功");
        String payWay_result = MapUtil.getString(map, "payWay", "");
        String totalAmount = MapUtil.getString(map, "totalAmount", amount);
        // ZFBZF, WXZF and UPZF launch a result screen here. Any other payWay finishes without one.
        if (!TextUtils.isEmpty(result_code) && (result_code.equals("0000")
                || (result_code.equals("000000")))) {
            // A success with an empty payWay returns at once, leaving the activity open and
            // showing no result screen.
            if (TextUtils.isEmpty(payWay_result)) {
                return;
            } else {
                if (payWay_result.equals("ZFBZF")) {
                    Router.newIntent(ScanActivity.this)
                            .to(CollectResultActivity.class)
                            .putString("pay_type", "支付宝")
                            .putBoolean("pay_status", true)
                            .putString("pay_status_desc", return_msg)
                            .putString("pay_amount", totalAmount)
                            .launch();
                } else if (payWay_result.equals("WXZF")) {
                    Router.newIntent(ScanActivity.this)
                            .to(CollectResultActivity.class)
                            .putString("pay_type", "微信")
                            .putBoolean("pay_status", true)
                            .putString("pay_status_desc", return_msg)
                            .putString("pay_amount", totalAmount)
                            .launch();
                } else if (payWay_result.equals("UPZF")) {
                    Router.newIntent(ScanActivity.this)
                            .to(CollectResultActivity.class)
                            .putString("pay_type", "银联二维码")
                            .putBoolean("pay_status", true)
                            .putString("pay_status_desc", return_msg)
                            .putString("pay_amount", totalAmount)
                            .launch();
                }
                // Any polling left over from an earlier 200002 answer is stopped before this
                // screen closes.
                if (checkTokenTimer != null) {
                    checkTokenTimer.cancel();
                    checkTokenTimer = null;
                }

                if (searchQrResultTask != null) {
                    searchQrResultTask.cancel();
                    searchQrResultTask = null;
                }

                finish();
            }
        } else if (result_code.equals("200002")) {
            // The Timer is made once. Scheduling the same TimerTask a second time throws
            // IllegalStateException, so a new task is made each time this branch runs.
            if (checkTokenTimer == null) {
                checkTokenTimer = new Timer();
            }

            // Cancelling the previous task keeps only one task firing on the shared Timer.
            if (searchQrResultTask != null) {
                searchQrResultTask.cancel();
            }
            searchQrResultTask = new SearchQrResultTask();
            // Resetting the count gives each new wait its own full set of queries.
            pollingCount = 0;

            // With firstInTime 0 and periodInTime 10000, the task runs at once and then every 10 s
            // on the Timer's background thread.
            checkTokenTimer.schedule(searchQrResultTask, firstInTime, periodInTime);
        } else {
            // Other codes show a failure screen only for ZFBZF, WXZF or UPZF. Otherwise nothing is
            // shown and the activity stays open.
            if (payWay_result.equals("ZFBZF")) {
                Router.newIntent(ScanActivity.this)
                        .to(CollectResultActivity.class)
                        .putString("pay_type", "支付宝")
                        .putBoolean("pay_status", false)
                        .putString("pay_status_desc", return_msg)
                        .putString("pay_amount", totalAmount)
                        .launch();
            } else if (payWay_result.equals("WXZF")) {
                Router.newIntent(ScanActivity.this)
                        .to(CollectResultActivity.class)
                        .putString("pay_type", "微信")
                        .putBoolean("pay_status", false)
                        .putString("pay_status_desc", return_msg)
                        .putString("pay_amount", totalAmount)
                        .launch();
            } else if (payWay_result.equals("UPZF")) {
                Router.newIntent(ScanActivity.this)
                        .to(CollectResultActivity.class)
                        .putString("pay_type", "银联二维码")
                        .putBoolean("pay_status", false)
                        .putString("pay_status_desc", return_msg)
                        .putString("pay_amount", totalAmount)
                        .launch();
            }
        }
    }

    private void payResult(boolean success) {
        if (success) {
            Router.newIntent(ScanActivity.this)
                    .to(CollectResultActivity.class)
                    .putString("pay_type", "支付宝")
                    .putBoolean("pay_status", true)
                    .putString("pay_status_desc", "支付成功")
                    .putString("pay_amount", "30000")
                    .launch();
        } else {
            Router.newIntent(ScanActivity.this)
                    .to(CollectResultActivity.class)
                    .putString("pay_type", "支付宝")
                    .putBoolean("pay_status", false)
                    .putString("pay_status_desc", "支付失败")
                    .putString("pay_amount", "30000")
                    .launch();
        }
    }

    /**
     * 对从相册得到的二维码图片进行压缩处理(重新构图,保留)
     * @param selectedImage Uri
     * @return String
     */
    private String compressQrCode(Uri selectedImage) {
        // Resolves the picked Uri to a file path, copies the file next to the original under an
        // "img_" plus milliseconds prefix, and shrinks the copy, so the picked image is left
        // untouched. Returns the copy's path, or null if copying throws.
        File sourceFile =new File(ImageUtil.getImageAbsolutePath(this, selectedImage));
        File destFile=null;
        // For example, qr.png becomes img_<millis>qr.png in the same folder.
        destFile=new File(sourceFile.getParent(), "img_"+new Date().getTime()+sourceFile.getName());
        try {
            copyFile(sourceFile, destFile);
            return compressFile(destFile);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void copyFile(File sourceFile,File destFile) throws IOException {
        // A missing source file is skipped without an error.
        if(sourceFile.exists()){
            FileChannel source=new FileInputStream(sourceFile).getChannel();
            FileChannel destination=null;
            try {
                destination=new FileOutputStream(destFile).getChannel();
                if (destination!=null && source!=null) {
                    // Copies source.size() bytes starting at position 0 of the destination, so the
                    // copy holds the whole file.
                    destination.transferFrom(source, 0, source.size());
                }
            } finally {
                // Both channels are closed in the finally block even if the transfer throws.
                if (source != null) {
                    source.close();
                }
                if (destination != null) {
                    destination.close();
                }
            }
        }
    }

    /**
     *  对二维码图片进行压缩处理
     * @param f File
     * @return String
     */
    private String compressFile(File f) {
        Bitmap b = null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        // The first pass reads only the image bounds, without allocating pixels.
        o.inJustDecodeBounds = true;
        FileInputStream fis;
        try {
            fis = new FileInputStream(f);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int IMAGE_MAX_SIZE = 420;
        int scale = 1;
        if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
            // scale is the smallest power of two that brings the longer side to 420 or less. For
            // example, a 1000 px side gives 420/1000 = 0.42, whose log base 0.5 is about 1.25,
            // rounded up to 2, so scale is 4 and the side becomes 250 px. A 1680 px side gives
            // exactly 2 and a side of 420 px.
            scale = (int) Math.pow(
                    2,
                    (int) Math.ceil(Math.log(IMAGE_MAX_SIZE / (double)Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
        }
        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        // Images no larger than 420 px on both sides keep a scale of 1 and decode at full size.
        o2.inSampleSize = scale;
        try {
            fis = new FileInputStream(f);
            b = BitmapFactory.decodeStream(fis, null, o2);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtil.showLog("Width :" + b.getWidth() + " Height :" + b.getHeight());
        // destFile has the same parent and name as f, so the shrunk image overwrites the copy made
        // in compressQrCode.
        File destFile=new File(f.getParent(), f.getName());

        try {
            FileOutputStream out = new FileOutputStream(destFile);
            // PNG is lossless, so the quality value 80 is ignored and the file shrinks only
            // through the downsampling.
            b.compress(Bitmap.CompressFormat.PNG, 80, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is returned even if writing the shrunk image failed.
        return destFile.getAbsolutePath();
    }
}
