/*
 * Collects a merchant's handwritten signature and submits it with the merchant data passed in by
 * the caller. The intent's "save_data" map is copied into map_deal. The signature pad's left
 * button clears a drawing, and its right button locks the pad, renders it to a bitmap, asks for
 * storage permission and writes it as a PNG. submitData then builds a multipart form from
 * map_deal's text fields and image paths, attaches the files on an IO thread and hands the body to
 * the presenter's dealFast on the main thread. dealFastSuccess and dealFastFail close the loading
 * dialog and either save the returned merchant id and finish with RESULT_OK, or show the message.
 */
package com.ralnonia.skb.mcms.ui.merch.sign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.widget.RyxLoadDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.merchant.MerchantIdBean;
import com.ralnonia.skb.mcms.utils.ImageLoaderUtil;
import com.ralnonia.skb.mcms.utils.SerializableMap;
import com.ralnonia.skb.mcms.widget.FingerPaintView;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class QMerchantSignActivity extends BaseActivity<QMerchantSignPresenter> {

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.lay_title)
    AutoRelativeLayout layTitle;
    @BindView(R.id.view_sign)
    FingerPaintView viewSign;

    /**
     * Holds every value to be submitted, both text fields and local image file paths, keyed by the
     * same names read back in submitData.
     */
    private HashMap<String, String> map_deal = new HashMap<>();
    /**
     * One media type is used for every file part, including the PNG signature.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("image/*");


    public String getCurrentTime() {

        // Gives date then 24-hour time with seconds, separated by a space. A new formatter is
        // built on each call, so no formatter is shared between threads.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);//设置日期格式
        return df.format(new Date());// new Date()为获取当前系统时间
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_q_sign;
    }

    @Override
    public QMerchantSignPresenter newP() {
        return new QMerchantSignPresenter();
    }

    public void initView() {
        // The launching intent must carry a "save_data" extra. Without it, save_data is null and
        // the putAll below throws.
        SerializableMap save_data = (SerializableMap) getIntent().getSerializableExtra("save_data");

        // Copies the entries into map_deal, which starts empty, so later reads go through this
        // activity's own map.
        map_deal.putAll(save_data.getMap());
        LogUtil.showLog(">>>>>>>" + map_deal.toString());


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Sets the pad's title, a timestamp taken once when the screen opens, the left "clear"
        // caption, the right "submit" caption and the two button colours.
        viewSign.setMenuText(getResources().getString(R.string.merchant_sign), getCurrentTime(), "清除", "提交",
                R.color.com_button_bg_dark_color, R.color.com_button_bg_color);
        viewSign.SetLeftClick(new FingerPaintView.FingerPaintClickListener() {
            @Override
            public void onClick(View iv) {
                // Clearing is allowed only when something has been drawn. Resetting the signed
                // flag makes the submit button demand a new signature.
                if (viewSign.isSigned()) {
                    viewSign.clearSign();
                    viewSign.setSigned(false);
                } else {
                    LogUtil.showToast(QMerchantSignActivity.this, "请先签名!");
                }
            }
        });
        viewSign.SetRightClick(new FingerPaintView.FingerPaintClickListener() {
            @Override
            public void onClick(View iv) {

                if (!viewSign.isSigned()) {
                    LogUtil.showToast(QMerchantSignActivity.this, "请先签名！");
                } else {
                    // Disabling submit and locking the pad before any slow work stops a second
                    // submit and changes to the drawing while saving and uploading. Each failure
                    // before upload undoes both through allowSigningAgain.
                    viewSign.SetRightClickable(false);
                    viewSign.setlockSignature(true);
                    Bitmap sign_bitmap = viewSign.SaveAsBitmap();
                    if (sign_bitmap == null) {
                        LogUtil.showToast(QMerchantSignActivity.this, "签名失败");
                        allowSigningAgain();
                    } else {
                        // The result is a single boolean, true only when both storage permissions
                        // are granted. The file is written inside this callback.
                        getRxPermissions().request("android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE").subscribe(aBoolean -> {
                            if (aBoolean) {
                                if (ImageLoaderUtil.avaiableSdcard()) {

                                    String username = PreferenceUtil.getInstance(QMerchantSignActivity.this).getString("username", "");

                                    //SD卡路径
                                    String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ims/sign/";
                                    File file_path = new File(absolutePath);
                                    if (!file_path.exists()) {
                                        // Creates the whole ims/sign directory chain under
                                        // external storage when it is absent.
                                        file_path.mkdirs();//生成文件夹
                                    }
                                    //签名文件路径
                                    File file = new File(absolutePath, username + ".png");
                                    // FileOutputStream truncates an existing file, so a user's
                                    // earlier signature under the same name is replaced.
                                    FileOutputStream out = null;
                                    try {
                                        out = new FileOutputStream(file);
                                        // PNG is lossless, so Bitmap.compress ignores the quality
                                        // value of 60 for this format.
                                        sign_bitmap.compress(Bitmap.CompressFormat.PNG, 60, out);
                                        out.flush();
                                        out.close();
                                        // After a normal close, out is nulled so the finally block
                                        // does not close it again. If compress or flush throws,
                                        // out stays set and finally closes it.
                                        out = null;
                                        LogUtil.showLog("1111111");
                                        // Called only after writing the file above succeeded.
                                        submitData(file.getAbsolutePath());

                                    } catch (FileNotFoundException e) {
                                        // A failed write never reaches submitData. The pad is
                                        // unlocked so the user can try again.
                                        e.printStackTrace();
                                        allowSigningAgain();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        allowSigningAgain();
                                    } finally {
                                        if (out != null) {
                                            try {
                                                out.close();
                                            } catch (IOException ignored) {
                                            }
                                        }
                                    }

                                } else {
                                    LogUtil.showToast(QMerchantSignActivity.this, "存储卡异常，请检查！");
                                    allowSigningAgain();

                                }
                            } else {
                                // A refused permission, like unusable storage above, ends the
                                // attempt and re-enables signing.
                                LogUtil.showToast(QMerchantSignActivity.this, "请允许，否则签名功能无法正常使用!");
                                allowSigningAgain();
                            }
                        });
                    }
                }


            }
        });
    }

    /**
     * 数据处理
     */
    private void submitData(final String sign_path) {
        LogUtil.showLog("签名上传的数据:" + map_deal.toString());
        // The loading dialog stays up until dealFastSuccess or dealFastFail dismisses it. Nothing
        // in this method dismisses it on failure.
        RyxLoadDialog.getInstance(this).setMessage("数据正在处理，请稍后...");
        RyxLoadDialog.getInstance(this).show();
        // Text parts are added here on the main thread, and file parts later on the IO thread, all
        // into this one captured builder. Every text part is always added, empty when its key is
        // absent. Part names match map keys, except serviceType, which is read from isOpenS0.
        MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM);

        //商户提交数据四个模块参数（省市区）
        mbody.addFormDataPart("province", MapUtil.getString(map_deal, "province", ""));
        mbody.addFormDataPart("city", MapUtil.getString(map_deal, "city", ""));
        mbody.addFormDataPart("cityArea", MapUtil.getString(map_deal, "cityArea", ""));
        //商户认证的参数
        mbody.addFormDataPart("credPeople", MapUtil.getString(map_deal, "credPeople", ""));
        String credNo = MapUtil.getString(map_deal, "credNo", "");
        mbody.addFormDataPart("credNo", credNo);
        mbody.addFormDataPart("credTime", MapUtil.getString(map_deal, "credTime", ""));
        mbody.addFormDataPart("contactPerson", MapUtil.getString(map_deal, "contactPerson", ""));
        mbody.addFormDataPart("contactPhone", MapUtil.getString(map_deal, "contactPhone", ""));

        //开户信息的参数
        mbody.addFormDataPart("bankCardName", MapUtil.getString(map_deal, "bankCardName", ""));
        String bankCard = MapUtil.getString(map_deal, "bankCard", "");
        mbody.addFormDataPart("bankCard", bankCard);
        mbody.addFormDataPart("bankProvince", MapUtil.getString(map_deal, "bankProvince", ""));
        mbody.addFormDataPart("bankCity", MapUtil.getString(map_deal, "bankCity", ""));
        mbody.addFormDataPart("bankCityArea", MapUtil.getString(map_deal, "bankCityArea", ""));
        mbody.addFormDataPart("headBankNo", MapUtil.getString(map_deal, "headBankNo", ""));
        mbody.addFormDataPart("openBankChild", MapUtil.getString(map_deal, "openBankChild", ""));

        //安全信息的参数
        String settleCredNo = MapUtil.getString(map_deal, "settleCredNo", "");
        mbody.addFormDataPart("settleCredNo", settleCredNo);
        mbody.addFormDataPart("accountProp", MapUtil.getString(map_deal, "accountProp", ""));

        //快捷信息
        mbody.addFormDataPart("serviceType", MapUtil.getString(map_deal, "isOpenS0", ""));

        LogUtil.showLog("参数：" + map_deal.toString());


        // File checks and body creation run on the IO scheduler. Results are delivered on the main
        // thread, where the body is built and passed to the presenter.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {


                String id_path = MapUtil.getString(map_deal, "idFileFront", "");
                File id_file = new File(id_path);
                // Each optional image is attached only when its stored path names an existing
                // regular file. An absent key or any other path just leaves that part out.
                // RequestBody.create with a File reads the file when the request is written, so it
                // must still exist then.
                if (id_file.isFile()) {
                    mbody.addFormDataPart("idFileFront", id_file.getName(), RequestBody.create(MEDIA_TYPE, id_file));

                }
                String id_pathb = MapUtil.getString(map_deal, "idFileBack", "");
                File id_fileb = new File(id_pathb);
                if (id_fileb.isFile()) {
                    mbody.addFormDataPart("idFileBack", id_fileb.getName(), RequestBody.create(MEDIA_TYPE, id_fileb));

                }
                String bank_path = MapUtil.getString(map_deal, "cardFileFront", "");
                File bank_file = new File(bank_path);
                if (bank_file.isFile()) {
                    mbody.addFormDataPart("cardFileFront", bank_file.getName(), RequestBody.create(MEDIA_TYPE, bank_file));
                }
                String bank_pathb = MapUtil.getString(map_deal, "cardFileBack", "");
                File bank_fileb = new File(bank_pathb);
                if (bank_fileb.isFile()) {
                    mbody.addFormDataPart("cardFileBack", bank_fileb.getName(), RequestBody.create(MEDIA_TYPE, bank_fileb));
                }
                String settlement_id_path = MapUtil.getString(map_deal, "holdIdFile", "");
                File settlement_id_file = new File(settlement_id_path);
                if (settlement_id_file.isFile()) {
                    mbody.addFormDataPart("holdIdFile", settlement_id_file.getName(), RequestBody.create(MEDIA_TYPE, settlement_id_file));
                }
                String businessFilePath = MapUtil.getString(map_deal, "businessFile", "");
                File businessFile = new File(businessFilePath);
                if (businessFile.isFile()) {
                    mbody.addFormDataPart("businessFile", businessFile.getName(), RequestBody.create(MEDIA_TYPE, businessFile));
                }
                String cashierFilePath = MapUtil.getString(map_deal, "cashierFile", "");
                File cashierFile = new File(cashierFilePath);
                if (cashierFile.isFile()) {
                    mbody.addFormDataPart("cashierFile", cashierFile.getName(), RequestBody.create(MEDIA_TYPE, cashierFile));
                }
                String facadeFilePath = MapUtil.getString(map_deal, "facadeFile", "");
                File facadeFile = new File(facadeFilePath);
                if (facadeFile.isFile()) {
                    mbody.addFormDataPart("facadeFile", facadeFile.getName(), RequestBody.create(MEDIA_TYPE, facadeFile));
                }


                File file = new File(sign_path);

                // The signature is always attached, with no isFile check, under the part name
                // buildInfo. Its path is the PNG written just before submitData was called.
                mbody.addFormDataPart("buildInfo", file.getName(), RequestBody.create(MEDIA_TYPE, file));

                // The emitted value only signals that every part has been added. onNext ignores
                // it.
                emitter.onNext(1);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer value) {
                // Built only here, after subscribe has finished adding all file parts, so the body
                // is complete.
                MultipartBody requestBody = mbody.build();
                getP().dealFast(requestBody);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 给Bitmap加透明度
     *
     * @param sourceImg 原图
     * @param number    透明度
     * @return 加透明度后的图
     */
    private Bitmap getTransparentBitmap(Bitmap sourceImg, int number) {
        int[] argb = new int[sourceImg.getWidth() * sourceImg.getHeight()];
        sourceImg.getPixels(argb, 0, sourceImg.getWidth(), 0, 0, sourceImg.getWidth(), sourceImg.getHeight());// 获得图片的ARGB值
        number = number * 255 / 100;
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (number << 24) | (argb[i] & 0x00FFFFFF);// 修改最高8位（透明度）的值
        }
        sourceImg = Bitmap.createBitmap(argb, sourceImg.getWidth(), sourceImg.getHeight(),
                Bitmap.Config.ARGB_8888);
        return sourceImg;
    }


    /**
     * The merchant id from the response is saved in preferences under "merInId" before the screen
     * closes. The caller receives RESULT_OK with a "result" extra of true.
     */
    public void dealFastSuccess(final MerchantIdBean bean) {
        RyxLoadDialog.getInstance(this).dismiss();
        String merInId = bean.getMerInId();

        PreferenceUtil.getInstance(this).saveString("merInId", merInId);
        LogUtil.showLog("资料提交成功 merInId=" + merInId);
        LogUtil.showToast(this, "资料提交成功");

        setResult(RESULT_OK, new Intent().putExtra("result", true));
        finish();

    }

    /** Turns submit back on and unlocks drawing after the signature could not be saved. */
    private void allowSigningAgain() {
        viewSign.SetRightClickable(true);
        viewSign.setlockSignature(false);
    }

    /**
     * Re-enables the submit button so the user can retry.
     */
    public void dealFastFail(String msg) {
        RyxLoadDialog.getInstance(this).dismiss();
        LogUtil.showToast(this, msg);
        viewSign.SetRightClickable(true);
        viewSign.setlockSignature(true);
    }

}
