/*
 * Shows a QR code that lets a customer pay the amount and pay method passed in the intent, then
 * polls for payment. getQrNet asks the presenter for a code under a new order id, and
 * collectQrCodeSuccess draws the returned URL as a bitmap and starts a Timer. Each tick is passed
 * to pollingHandler, which queries the result or, after enough ticks, asks for a fresh code. A
 * successful result opens CollectResultActivity for the pay method and closes this screen. Tapping
 * the image also asks for a new code.
 */
package com.ralnonia.skb.mcms.ui.home.qrcode.scanned;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.home.qrcode.CollectResultActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class ShowQrCodeAct extends BaseActivity<ScannedPresenter> {

    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    private Timer checkTokenTimer;
    private int firstInTime = 0;// 任务延迟执行时间(ms)
    private int periodInTime = 10 * 1000; // 任务间隔时间(ms)
    private int pollingCount = 0;
    private int pollingLimit = 12;//两分钟内轮询
    private String payWay;
    private String expireTime = "2";//过期时间
    /**
     * Id of the code now on screen, and the one that polling queries; pendingOrderId is only the
     * id last requested.
     */
    String merchOrderId;
    private String pendingOrderId;

    private SearchQrResultTask searchQrResultTask;
    private String amount;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName(getString(R.string.title_generate_qrcode));
        payWay = getIntent().getStringExtra("payWay");
        // The placeholder stays until the first code URL arrives.
        ivQrCode.setImageDrawable(getResources().getDrawable(R.drawable.sample_img_qrcode));
        getQrNet();
        ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getQrNet();
            }
        });
    }

    public void qrSearchResultSuccess(Object data) {
        // Only an oriRespCode of "000000" or "0000" counts as paid; any other reply returns
        // silently and polling goes on.
        Map<String, String> map = (Map<String, String>) data;
        String resultCode = MapUtil.getString(map, "oriRespCode", "");
        LogUtil.showLog(">>>>>>>>" + (resultCode.equals("000000") || resultCode.equals("0000")));
        if (!TextUtils.isEmpty(resultCode) && (resultCode.equals("000000") || resultCode.equals("0000"))) {
            String amount = MapUtil.getString(map, "totalAmount", "");
            String return_msg = MapUtil.getString(map, "result_msg", "支付成功");
            String payType_result = MapUtil.getString(map, "payWay", "");
            // The reply's pay type wins, and the intent's is the fallback; a reply without payWay
            // on a WXZF screen opens the 微信 result.
            payType_result = TextUtils.isEmpty(payType_result) ? payWay : payType_result;
            if (!TextUtils.isEmpty(payType_result)) {
                if (payType_result.equals("ZFBZF")) {
                    //交易成功后
                    Router.newIntent(this)
                            .to(CollectResultActivity.class)
                            .putString("pay_type", "支付宝")
                            .putBoolean("pay_status", true)
                            .putString("pay_status_desc", return_msg)
                            .putString("pay_amount", amount)
                            .launch();
                } else if (payType_result.equals("WXZF")) {
                    Router.newIntent(this)
                            .to(CollectResultActivity.class)
                            .putString("pay_type", "微信")
                            .putBoolean("pay_status", true)
                            .putString("pay_status_desc", return_msg)
                            .putString("pay_amount", amount)
                            .launch();
                } else if (payType_result.equals("UPZF")) {
                    Router.newIntent(this)
                            .to(CollectResultActivity.class)
                            .putString("pay_type", "银联二维码")
                            .putBoolean("pay_status", true)
                            .putString("pay_status_desc", return_msg)
                            .putString("pay_amount", amount)
                            .launch();
                }
                // Any non-empty pay type stops polling and finishes the screen, even one that
                // matched no branch above and so opened no result screen.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_qrcode;
    }

    @Override
    public ScannedPresenter newP() {
        return new ScannedPresenter();
    }

    private void getQrNet() {
        // Resetting the count gives the new code a full polling round. The amount is read again
        // from the intent, and the subject becomes "向" + the stored name + "付款", so a name of "A"
        // gives "向A付款".
        pollingCount = 0;
        amount = getIntent().getStringExtra("amount");
        HashMap<String, String> map = new HashMap<>();
        // A new order id on every call, 32 hex characters once the hyphens are removed. Result
        // queries follow it once its code is shown.
        pendingOrderId = UUID.randomUUID().toString().replace("-", "");
        map.put("merchOrderId", pendingOrderId);
        map.put("payWay", payWay);
        map.put("scene", "1");
        map.put("totalAmount", amount);
        map.put("totalFee", "0");
        map.put("expireTime", expireTime);
        String merchName = PreferenceUtil.getInstance(this).getString("name", "");
        String payInfo = "向" + merchName + "付款";
        map.put("subject", payInfo);
        getP().qrPayZd(map);
    }

    public void collectQrCodeSuccess(Object apiResponse) {
        Map<String, String> map = (Map<String, String>) apiResponse;
        String qrCodeUrl = MapUtil.getString(map, "qrCodeUrl", "");
        // An empty URL changes nothing: the old image and the old timer stay.
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap bitmap = encodeAsBitmap(qrCodeUrl);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bytes = baos.toByteArray();
            Glide.with(this).load(bytes).into(ivQrCode);
            merchOrderId = pendingOrderId;
            // A cancelled Timer or TimerTask cannot be scheduled again, because Timer.schedule
            // throws IllegalStateException. So both are dropped here, and the null checks below
            // always build new ones.
            resetTimerTask();
            if (checkTokenTimer == null) {
                checkTokenTimer = new Timer();
            }
            if (searchQrResultTask == null) {
                searchQrResultTask = new SearchQrResultTask();
            }
            // The first tick comes at once, then one every 10 s.
            checkTokenTimer.schedule(searchQrResultTask, firstInTime, periodInTime);
        }
    }


    /**
     * 生成带应用图标的二维码图片
     */
    private Bitmap encodeAsBitmap(String textContent) {
        Bitmap mBitmap = CodeUtils.createImage(textContent, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        return mBitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks once the activity is gone.
        resetTimerTask();
    }

    private void resetTimerTask() {
        if (checkTokenTimer != null) {
            checkTokenTimer.cancel();
            checkTokenTimer = null;
        }
        if (searchQrResultTask != null) {
            searchQrResultTask.cancel();
            searchQrResultTask = null;
        }
    }


    /**
     * Runs on the Timer's own thread and only posts a message, so the query and view work happen
     * on pollingHandler's thread.
     */
    class SearchQrResultTask extends TimerTask {

        @Override
        public void run() {
            Message msg = new Message();
            pollingHandler.sendMessage(msg);
        }
    }

    /**
     * With no Looper argument, the Handler binds to the thread that builds the activity, which is
     * the main thread.
     */
    Handler pollingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The count rises before the test, so counts 1 to 11 each send a query and count 12
            // asks for a new code. With ticks at 0, 10, … s, queries run from 0 s to 100 s and the
            // refresh comes at 110 s.
            pollingCount++;
            if (pollingCount < pollingLimit) {
                HashMap<String, String> map = new HashMap<>();
                map.put("oriReqMsgId", merchOrderId);
                getP().qrSearchResult(map);
            } else {
                // The old timer keeps ticking against the old order id until the new code arrives
                // and the timer is replaced.
                getQrNet();
            }
        }
    };
}
