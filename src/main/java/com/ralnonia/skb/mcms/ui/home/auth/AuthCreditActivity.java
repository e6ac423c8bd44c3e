/*
 * Collects a credit card's number, expiry, bound phone and SMS code, plus optional card photos,
 * and hands them to AuthCreditPresenter for verification. Tapping btn_start swaps the intro panel
 * for the form. The code and submit buttons run checkInput and then call the presenter, which
 * reports back through validCodeSuccess, validCodeFailed, authSuccess or authFailed. Photos go
 * showPhotoDialog → takephoto → requestStrorage → camera → onActivityResult → showPicFromCamera,
 * with file paths passed between steps through PreferenceUtil keys built from the type tag. A
 * shared Timer posts countdown ticks to timeHandler, which relabels the code button.
 */
package com.ralnonia.skb.mcms.ui.home.auth;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.rey.material.app.TimePickerDialog;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PhoneinfoUtils;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.common.utils.UriUtils;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.utils.FileUtils;
import com.ralnonia.skb.mcms.utils.ImageLoaderUtil;
import com.ralnonia.skb.mcms.widget.PreviewDialog;
import com.ralnonia.skb.mcms.widget.RyxDatePicker;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class AuthCreditActivity extends BaseActivity<AuthCreditPresenter> {


    /**
     * Bundle key under which the last raw picker date is handed back to RyxDatePicker, so it
     * reopens on the previous choice.
     */
    public static String SHOW_DATE = "show_date";
    @BindView(R.id.iv_credit_face)
    ImageView ivCreditFace;
    @BindView(R.id.al_credit_face)
    AutoLinearLayout alCreditFace;
    @BindView(R.id.iv_credit_hand)
    ImageView ivCreditHand;
    @BindView(R.id.al_credit_hand)
    AutoLinearLayout alCreditHand;

    @BindView(R.id.btn_start)
    Button btn_start;
    @BindView(R.id.iv_credit_tip)
    ImageView iv_credit_tip;
    @BindView(R.id.al_show_info)
    AutoLinearLayout alShowInfo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_card_no)
    EditText edtCardNo;
    @BindView(R.id.tv_valid_date)
    TextView tvValidDate;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_code)
    Button btnCheck;
    @BindView(R.id.al_submit_info)
    AutoLinearLayout alSubmitInfo;

    /**
     * Path of the pending camera file relative to external storage, built as "/mcms/temp_" + type
     * tag + timestamp + ".jpg"; onActivityResult reads the preference copy, not this field.
     */
    private String imgTempName = "";
    /**
     * Expiry in MMyy form, sent as creditCardTime; empty until a date is chosen, and checkInput
     * rejects it while empty.
     */
    private String valid_date = "";
    /**
     * Each photo type has one camera and one album request code, so onActivityResult can pick the
     * ImageView and preference key.
     */
    final int TAKE_PHOTO_CREDIT_FACE_TYPE = 10;
    final int OPEN_PHOTO_CARD_CREDIT_FACE_TYPE = 1001;
    final int TAKE_PHOTO_CREDIT_HAND_TYPE = 11;
    final int OPEN_PHOTO_CARD_CREDIT_HAND_TYPE = 1101;
    /**
     * Type tags are appended to the preference keys "temp_image_name" and "identity_img1";
     * initView and authSuccess clear the resulting keys literally, so the tags must stay in step
     * with those strings.
     */
    final String CREDIT_FACE_TYPE = "card_face";
    final String CREDIT_HAND_TYPE = "card_hand";
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Bitmap last delivered by Glide; reset to null before each load so a failed load cannot show
     * the previous image.
     */
    private Bitmap myBitmap1;
    /**
     * Raw yyyy-MM-dd string from the picker, null until the first choice.
     */
    private String date_original_time;

    @Override
    public int getOptionsMenuId() {
        // Zero means this screen has no options menu.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_credit;
    }

    @Override
    public AuthCreditPresenter newP() {
        return new AuthCreditPresenter();
    }

    /**
     * Clears both stored photo paths so images from an earlier visit are not taken as current;
     * submit starts disabled and grey until some input arrives.
     */
    public void initView() {
        PreferenceUtil.getInstance(this).saveString("identity_img1card_face", "");
        PreferenceUtil.getInstance(this).saveString("identity_img1card_hand", "");
        setTitleName("信用卡认证");
        btnSubmit.setEnabled(false);
        btnSubmit.setBackgroundColor(Color.parseColor("#ced3df"));
        edtPhone.addTextChangedListener(textWatcher);
        edtCardNo.addTextChangedListener(textWatcher);
        edtCode.addTextChangedListener(textWatcher);
    }

    /**
     * One watcher serves all three EditTexts. When the edited field becomes empty, submit is
     * disabled only if every field and valid_date are empty; any non-empty text enables it.
     * Example: clearing the phone while the card number holds "6225" returns early and submit
     * stays enabled. Enabling implies no validity; checkInput does the real checks on click.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null || s.length() == 0) {
                if (getEdtString(edtCardNo) != 0 || getEdtString(edtCode) != 0 || getEdtString(edtPhone) != 0 || valid_date.length() != 0) {
                    return;
                }
                btnSubmit.setEnabled(false);
                btnSubmit.setBackground(getResources().getDrawable(R.drawable.bg_btn_stroke_grey));

            } else {
                btnSubmit.setEnabled(true);
                btnSubmit.setBackground(getResources().getDrawable(R.drawable.roundshape));
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Returns the text length, 0 for empty input.
     */
    private int getEdtString(EditText edt) {
        String str = edt.getText().toString();
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        return str.length();
    }


    @OnClick({R.id.al_credit_face, R.id.btn_start, R.id.btn_code, R.id.al_credit_hand, R.id.iv_credit_tip, R.id.tv_valid_date, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_credit_face:
                showPhotoDialog(CREDIT_FACE_TYPE);
                break;
            case R.id.al_credit_hand:
                showPhotoDialog(CREDIT_HAND_TYPE);
                break;
            case R.id.btn_start:
                // Hides the intro panel and shows the input form.
                alShowInfo.setVisibility(View.GONE);
                alSubmitInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_credit_tip:
                CommonDialog.showSimpleDialog(this, "温馨提示", "有效期是打印在信用卡正面卡号下方，标准格式为月份在前，年份在后的一串数字（MM/YY）", "确认", "", (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                }, (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                }, true).show();
                break;
            case R.id.tv_valid_date:
                // Picker dates are converted twice: "2027-08-31" shows as "08/27" and is stored as
                // "0827". Choosing a date also enables submit, like typing does.
                RyxDatePicker timeChooseDialogFragment = new RyxDatePicker();
                Bundle bundle = new Bundle();
                bundle.putString(SHOW_DATE, date_original_time);
                timeChooseDialogFragment.setArguments(bundle);
                timeChooseDialogFragment.setDateChooseListener(new RyxDatePicker.DateChooseListener() {
                    @Override
                    public void returnChooseDate(String date) {
                        date_original_time = date;
                        String show_date = DateUtil.fromStrToStr(date, "yyyy-MM-dd", "MM/yy");
                        tvValidDate.setText(show_date);
                        valid_date = DateUtil.fromStrToStr(show_date, "MM/yy", "MMyy");
                        btnSubmit.setEnabled(true);
                        btnSubmit.setBackground(getResources().getDrawable(R.drawable.roundshape));
                    }
                });
                timeChooseDialogFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.btn_code:
                // checkInput(false) skips the code field, since no code exists yet. The old Timer
                // is cancelled and replaced because a cancelled Timer cannot schedule again; the
                // countdown itself starts only in validCodeSuccess.
                if (checkInput(false)) {
                    mTimer.cancel();
                    mTimer = new Timer();
                    getP().getValidCode(getEditText(edtPhone), "03");
                }
                break;
            case R.id.btn_submit:
                // Submit is disabled at once to block a second request; authSuccess and authFailed
                // re-enable it. merchCode and loginname come from preferences with an empty
                // default, and only the phone is trimmed.
                if (checkInput(true)) {
                    btnSubmit.setEnabled(false);
                    String merInId = PreferenceUtil.getInstance(this).getString("merchCode", "");
                    String loginname = PreferenceUtil.getInstance(this).getString("loginname", "");
                    String phone = edtPhone.getText().toString();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("merInId", merInId);
                    params.put("loginName", loginname);
                    params.put("creditCardNo", edtCardNo.getText().toString());
                    params.put("creditCardTime", valid_date);
                    params.put("mobile", phone.trim());
                    params.put("validCode", edtCode.getText().toString());
                    getP().authCard(params);
                }

                break;

            default:
                break;
        }
    }

    /**
     * 验证输入
     */
    private boolean checkInput(boolean flag) {
        if (TextUtils.isEmpty(getEditText(edtCardNo))) {
            LogUtil.showToast(this, "请填写行用卡号");
            return false;
        } else if (TextUtils.isEmpty(valid_date)) {
            LogUtil.showToast(this, "请选择信用卡有效期");
            return false;
        }
        String phone = getEditText(edtPhone);
        if (TextUtils.isEmpty(phone)) {
            LogUtil.showToast(this, "请填写手机号");
            return false;
        } else if (phone.length() != 11) {
            LogUtil.showToast(this, "手机号码为11位数字");
            return false;
        } else if (flag && TextUtils.isEmpty(getEditText(edtCode))) {
            LogUtil.showToast(this, "请输入验证码");
            return false;
        }

        return true;
    }

    /**
     * 验证码倒计时功能
     * 读秒功能
     */
    private Timer mTimer = new Timer();//新建一个Timer对象

    /**
     * The task's first run is one second after scheduling, then once a second. Each run sends the
     * current count and then decrements it, so the handler sees 60, 59 … 1, 0. Ticks run on the
     * Timer thread and reach the views only through timeHandler.
     */
    public void startCountdown() {
        //第一个参数是Task，在这里表示要重复的任务
        //第二个参数是第一次执行任务的等待时间
        //第三个参数是之后每执行一次任务的推移时间

        TimerTask task = new TimerTask() {
            //获取验证码的读秒
            int secondsRremaining = 60;

            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = secondsRremaining--;
                timeHandler.sendMessage(msg);
            }
        };
        mTimer.schedule(task, 1000, 1000);//每1000毫秒执行一次

    }

    /**
     * Created with no Looper argument while the activity is built, so messages are handled on that
     * thread and may touch views. A positive count shows the resend label with the seconds and
     * blocks clicks; 0 stops the timer and restores the button. The null check skips updates once
     * the view binding is gone.
     */
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (btnCheck != null) {
                if (msg.what > 0) {
                    btnCheck.setTextColor(ContextCompat.getColor(AuthCreditActivity.this, R.color.text_a));
                    btnCheck.setText(getResources().getString(R.string.resend) + "(" + msg.what + ")");
                    btnCheck.setClickable(false);
                } else {

                    mTimer.cancel();
                    btnCheck.setText(getResources().getString(R.string.resend_verification_code));
                    btnCheck.setClickable(true);
                    btnCheck.setTextColor(ContextCompat.getColor(AuthCreditActivity.this, R.color.colorPrimary));
                }
            }
        }
    };

    /**
     * Camera results rebuild the full path from external storage plus the relative name saved
     * under "temp_image_name" + type before the camera launched. Album results need non-null data,
     * then turn the URI into a file path; a null or empty path shows a failure toast, otherwise a
     * confirmation preview opens first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PHOTO_CREDIT_FACE_TYPE://拍照
                if (resultCode == RESULT_OK) {

                    String path = Environment.getExternalStorageDirectory()
                            + PreferenceUtil.getInstance(this)
                            .getString("temp_image_namecard_face", "");
                    showPicFromCamera(path, ivCreditFace, CREDIT_FACE_TYPE);
                }
                break;
            case TAKE_PHOTO_CREDIT_HAND_TYPE://拍照
                if (resultCode == RESULT_OK) {

                    String path = Environment.getExternalStorageDirectory()
                            + PreferenceUtil.getInstance(this)
                            .getString("temp_image_namecard_hand", "");
                    showPicFromCamera(path, ivCreditHand, CREDIT_HAND_TYPE);
                }
                break;
            case OPEN_PHOTO_CARD_CREDIT_FACE_TYPE://从相册中选择图片
                if (data != null) {
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (null != path && !path.equals("")) {
                        showPreview(path, ivCreditFace, CREDIT_FACE_TYPE);
                    } else {
                        LogUtil.showToast(this, "获取图片失败！");
                    }
                }
                break;
            case OPEN_PHOTO_CARD_CREDIT_HAND_TYPE://从相册中选择图片
                if (data != null) {
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    if (null != path && !path.equals("")) {
                        showPreview(path, ivCreditHand, CREDIT_HAND_TYPE);
                    } else {
                        LogUtil.showToast(this, "获取图片失败！");
                    }
                }
                break;
            default:
                break;
        }
        // The superclass still gets every result, including ones handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 选择上传信用卡照片的底部弹窗
     */
    private void showPhotoDialog(String type) {

        // A new sheet is built on each call; the album button is hidden, so the sheet offers only
        // the camera and cancel.
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.Material_App_BottomSheetDialog);
        View boottomView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_take_photo, null);
        android.widget.Button photoBtn = (android.widget.Button) boottomView.findViewById(R.id.btn_photo);
        android.widget.Button btn_open_file = (android.widget.Button) boottomView.findViewById(R.id.btn_open_file);
        btn_open_file.setVisibility(View.GONE);
        android.widget.Button cancelBtn = (android.widget.Button) boottomView.findViewById(R.id.btn_cancel);
        photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                // Dismisses the sheet before starting the permission chain for the chosen type.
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


    /***
     * 展示照片
     *
     * @param path 地址
     * @param view 显示控件
     */
    private void showPreview(final String path, final ImageView view, final String type) {
        final PreviewDialog.Builder builder = new PreviewDialog.Builder(this);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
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
     * Loads straight into the view at 600×200 and records no preference path, unlike
     * showPicFromCamera.
     */
    private void showPicCatch(final String path, final ImageView view) {
        Glide.with(this).load(path).asBitmap().override(600, 200).fitCenter().into(view);
    }

    /***
     * 展示拍照照片
     *
     * @param filePath 路径
     * @param view     显示view
     */
    public void showPicFromCamera(final String filePath, final ImageView view, final String type) {
        myBitmap1 = null;
        Glide.with(this).load(filePath).asBitmap().override(600, 200).fitCenter().into(new SimpleTarget(
                PhoneinfoUtils.getWindowsWidth(this),
                PhoneinfoUtils.getWindowsHight(this)) {
            @Override
            public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                myBitmap1 = (Bitmap) resource;

                runOnUiThread(new Runnable() {
                    public void run() {
                        if (null != myBitmap1) {
                            PreferenceUtil.getInstance(AuthCreditActivity.this).saveString("identity_img1" + type, filePath);
                            view.setImageBitmap(myBitmap1);
                            LogUtil.showLog("identity_img1" + type);
                        } else {
                            LogUtil.showToast(AuthCreditActivity.this, "拍照失败请重新拍照!");
                        }
                    }
                });
            }
        });
    }


    /**
     * 先验证手机的拍照权限
     */
    public void takephoto(String type) {
        getRxPermissions().request("android.permission.CAMERA").subscribe(aBoolean -> {
            if (aBoolean) {
                requestStrorage(type);
            } else {
                LogUtil.showToast(this, "权限被拒绝，无法正常使用！");
            }
        });

    }

    /**
     * 请求存储权限
     */
    private void requestStrorage(String type) {

        getRxPermissions().request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean1 -> {
                    if (aBoolean1) {
                        if (ImageLoaderUtil.avaiableSdcard()) {
                            Intent intent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            SimpleDateFormat format2 = new SimpleDateFormat(
                                    "yyyyMMddhhmmss");
                            String base_path = Environment.getExternalStorageDirectory()
                                    + "/mcms";
                            File file_path = new File(base_path);
                            if (!file_path.exists()) {

                                file_path.mkdirs();
                            }
                            imgTempName = "/mcms"
                                    + "/temp_"
                                    + type
                                    + format2.format(new Date())
                                    + ".jpg";

                            PreferenceUtil.getInstance(this).saveString(
                                    "temp_image_name" + type, imgTempName);


                            LogUtil.showLog("imgTempName=" + imgTempName);

                            File f = new File(Environment.getExternalStorageDirectory(),
                                    imgTempName);

                            // Wraps the file as a Uri the camera app can write to via
                            // EXTRA_OUTPUT.
                            Uri uri_tmep = UriUtils.fromFile(f,AuthCreditActivity.this);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_tmep);
                            intent.putExtra("scale", true);
                            // The request code encodes the type, since the intent itself carries
                            // nothing that onActivityResult could map back to it.
                            if (type.equals(CREDIT_FACE_TYPE)) {
                                startActivityForResult(intent, TAKE_PHOTO_CREDIT_FACE_TYPE);
                            } else if (type.equals(CREDIT_HAND_TYPE)) {
                                startActivityForResult(intent, TAKE_PHOTO_CREDIT_HAND_TYPE);
                            }
                        }

                    } else {
                        LogUtil.showToast(this, "权限被拒绝，无法正常使用！");
                    }

                });

    }

    /**
     * 从文件夹中打开
     */
    private void openFileDir(String type) {
        getRxPermissions().request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(aBoolean1 -> {
            if (aBoolean1) {

                // 获取预览的图片,从相册获取
                Intent intent = new Intent();
                /* 开启Pictures画面Type设定为image */
                intent.setType("image/*");
                /* 使用Intent.ACTION_PICK这个Action */
                intent.setAction(Intent.ACTION_PICK);
                if (type.equals(CREDIT_FACE_TYPE)) {
                    /* 取得相片后返回本画面 */
                    startActivityForResult(intent, OPEN_PHOTO_CARD_CREDIT_FACE_TYPE);
                } else if (type.equals(CREDIT_HAND_TYPE)) {
                    /* 取得相片后返回本画面 */
                    startActivityForResult(intent, OPEN_PHOTO_CARD_CREDIT_HAND_TYPE);
                }
            } else {
                LogUtil.showToast(this, "权限被拒绝，无法正常使用！");
            }

        });

    }

    /**
     * Formats the picked time as MM/yy for display and stores MMyy, for example August 2027 shows
     * "08/27" and stores "0827". Unlike the picker callback, it leaves date_original_time and the
     * submit button unchanged.
     */
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        SimpleDateFormat sf = new SimpleDateFormat("MM/yy");
        String date_str = sf.format(new Date(millseconds));
        tvValidDate.setText(date_str);
        valid_date = DateUtil.fromStrToStr(date_str, "MM/yy", "MMyy");
    }


    /**
     * Clears both stored photo paths so the next visit starts fresh, then closes the screen.
     */
    public void authSuccess() {

        btnSubmit.setEnabled(true);
        LogUtil.showToast(this, "提交成功");
        PreferenceUtil.getInstance(this).saveString("identity_img1card_face", "");
        PreferenceUtil.getInstance(this).saveString("identity_img1card_hand", "");
        finish();
    }

    /**
     * Re-enables submit so the user can retry.
     */
    public void authFailed(String msg) {
        btnSubmit.setEnabled(true);
        LogUtil.showLog("我是操作失败才弹出来的");
    }

    /**
     * The only place the countdown starts, so a failed code request leaves the button usable.
     */
    public void validCodeSuccess() {
        LogUtil.showToast(this, "验证码已发送");
        startCountdown();
    }

    public void validCodeFailed(String msg) {
        LogUtil.showToast(this, msg);
    }

    /**
     * Stops the timer so no more ticks are posted after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        mTimer.cancel();
        super.onDestroy();
    }
}
