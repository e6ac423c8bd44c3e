/*
 * Screen with no layout that reads merchant and payment extras from its Intent, builds a JSON
 * payload, and asks GatherQrPresenter for either a payment QR (when totalAmount is present) or the
 * merchant's fixed QR. Either success callback returns the QR text to the caller as the "QR" extra
 * with RESULT_OK and then finishes.
 */
package com.ralnonia.common.gather;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.LogUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GatherQrActivity extends BaseActivity<GatherQrPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        String merchId = getIntent().getStringExtra("merch_id");
        String desc = getIntent().getStringExtra("desc");//商户描述信息
        String payWay = getIntent().getStringExtra("payWay");//支付方式
        String subject = getIntent().getStringExtra("subject");//商品名称
        String totalAmount = getIntent().getStringExtra("totalAmount");//金额

        // 有金额时走扫码支付，否则获取固定二维码
        boolean scan = false;
        // scan is true exactly when totalAmount is non-null and non-empty. A missing extra or ""
        // selects the fixed-QR request.
        if(TextUtils.isEmpty(totalAmount)){
            scan = false;
        }else{
            scan = true;
        }

        HashMap<String, String> parames = new HashMap<>();

        JSONObject json = new JSONObject();
        try {
            // In the fixed-QR case only merch_id is sent. JSONObject.put with a null value removes
            // the key, so a missing merch_id extra produces "{}", and a missing extra in the scan
            // case is simply left out.
            json.put("merch_id",merchId);
            if(scan) {
                json.put("desc", desc);
                json.put("payWay", payWay);
                json.put("subject", subject);
                json.put("totalAmount", totalAmount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The whole JSON travels as one form field named params, for example
        // params={"merch_id":"M1"} for a fixed QR.
        parames.put("params", json.toString());

        LogUtil.showLog("params="+json.toString());

        if(scan) {
            getP().scanMerch(parames);
        }else {
            getP().fixedQr(parames);
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public GatherQrPresenter newP() {
        return new GatherQrPresenter();
    }

    public void scanMerchSuc(QrBean bean) {

        Intent intent = new Intent();

        intent.putExtra("QR", bean.getQrcode());

        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Same result handling as scanMerchSuc; failures only show a toast in the presenter, so no
     * result is set on error.
     */
    public void fixedQrSuc(QrBean bean) {

        Intent intent = new Intent();

        intent.putExtra("QR", bean.getQrcode());

        setResult(RESULT_OK, intent);

        finish();
    }
}
