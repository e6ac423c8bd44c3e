/*
 * Collects the company qualification step of a multi-step merchant form: legal-person name,
 * credential type, number and expiry, licence and tax numbers, and registered capital. initView
 * restores earlier values from maps held by MiniSizeAddActivity, builds the date picker and
 * installs listeners. Prev stores unvalidated input and returns to the base-info step, while Next
 * validates and moves on to the settlement step. For credential type "0105" the number also goes
 * through AptitudePresenter to a blacklist check when its field loses focus, and the reply may
 * resume a pending Next.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize.aptitudeinfo;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.IDCardUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.MoneyEncoder;
import com.ralnonia.common.view.KeyboardChangeListener;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.CheckIDBean;
import com.ralnonia.skb.mcms.ui.merch.add.minisize.MiniSizeAddActivity;
import com.ralnonia.skb.mcms.utils.Constants;
import com.ralnonia.skb.mcms.utils.SerializableMap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 企业资质信息
 */
public class AptitudeFrag extends BaseLazyFragment<AptitudePresenter> implements OnDateSetListener {

    //法人姓名
    @BindView(R.id.et_faren_name)
    EditText etFarenName;

    //证件类型
    @BindView(R.id.tv_certificate_type_select)
    TextView tvCertificateTypeSelect;

    //证件号码
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;

    //证件有效期
    @BindView(R.id.cb_certificate_date)
    CheckBox cbCertificateDate;

    //证件有效期
    @BindView(R.id.tv_certificate_date_select)
    TextView tvCertificateDateSelect;

    //营业执照号
    @BindView(R.id.et_yingye_number)
    EditText etYingyeNumber;

    //税务登记证号
    @BindView(R.id.et_shuiwu_number)
    EditText etShuiwuNumber;

    //注册资本金额
    @BindView(R.id.et_reg_amount)
    EditText etRegAmount;

    @BindView(R.id.btn_apt_prev)
    Button btnPrev;
    @BindView(R.id.btn_apt_next)
    Button btnNext;


    /**
     * Output of saveInputParams and checkInputParams; both clear it first, so it holds only the
     * latest save or check, and it is what the Prev and Next paths hand to the activity.
     */
    private Map<String, String> map = new HashMap<>();

    private TimePickerDialog mDialogYearMonthDay;
    private KeyboardChangeListener mKeyboardChangeListener;
    private String merInId;
    private String flag;
    private SerializableMap serializableMap;
    private Drawable drawable;

    /**
     * Code of the chosen credential type, set from restored data or the type dialog; "0105" turns
     * on the ID-number format check and the blacklist lookup.
     */
    private String credType;
    /**
     * Flag from the last blacklist reply, with its message kept below; only "1" makes
     * checkInputParams refuse, so the starting "99" lets the form pass before any reply.
     */
    private String isID = "99";
    private String isIDToast = "";
    /**
     * Set to "04" by the Next button so the next blacklist reply continues into dealNext; reset to
     * "00" once that reply has been used.
     */
    private String isDoNex = "00";


    /**
     * Tracks whether the credential number field has focus, so Next can tell whether a blur, and
     * with it a blacklist check, is still to come.
     */
    private boolean isFocus = false;

    public int getLayoutRes() {
        return R.layout.fragment_merchant_aptitudeinfo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }


    @Override
    public AptitudePresenter newP() {
        return new AptitudePresenter();
    }

    public void initView() {
        // Both extras come from the host activity's intent; a null or unknown flag restores
        // nothing, and later saves go to serializableMap.
        merInId = getActivity().getIntent().getStringExtra("merInId");
        flag = getActivity().getIntent().getStringExtra("flag");
        // Editing needs a merInId; only then are values restored from serializableMapShow, while
        // adding restores from serializableMap.
        if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
            SerializableMap serializableMap = ((MiniSizeAddActivity) getActivity()).serializableMapShow;
            Map<String, String> saveMap = serializableMap.getMap();
            initData(saveMap);
        } else if ("add".equals(flag)) {
            SerializableMap serializableMap = ((MiniSizeAddActivity) getActivity()).serializableMap;
            Map<String, String> saveMap = serializableMap.getMap();
            initData(saveMap);
        }

        mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择器")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setThemeColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .build();
        // Restoring runs before the listeners are installed, so the checkbox listener does not
        // fire for the restored state and initData sets the drawable itself.
        setListener();
        etCertificateNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                isFocus = hasFocus;
                LogUtil.showLog(isDoNex + ":11111111>>:" + hasFocus);
                // Only a blur with type "0105" and a non-empty number starts a check; the result
                // arrives later in checkCredIsBlackListSuccess or checkCredIsBlackLisFail.
                if (!hasFocus && !TextUtils.isEmpty(credType) && credType.equals("0105")) {
                    Map<String, String> map = new HashMap<>();
                    if (!TextUtils.isEmpty(merInId)) {
                        map.put("merInId", merInId);
                    }
                    String credNo = etCertificateNumber.getText().toString();
                    if (!TextUtils.isEmpty(credNo)) {
                        map.put("credNo", credNo);
                        getP().checkCredIsBlackList(map);
                    }
                }
            }
        });
    }

    /**
     * 回显已保存的数据
     *
     * @param saveMap
     */
    private void initData(Map<String, String> saveMap) {
        String realMark = MapUtil.getString(saveMap, "realMark");
        // The licence number becomes read-only when realMark is "1" and either merId or onlMerId
        // is present.
        if ("1".equals(realMark)) {
            if (!TextUtils.isEmpty(MapUtil.getString(saveMap, "merId"))
                    || !TextUtils.isEmpty(MapUtil.getString(saveMap, "onlMerId"))) {
                //已认证且已有商户号时，营业执照号不可以编辑
                etYingyeNumber.setEnabled(false);
                etYingyeNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            }
        }
        etFarenName.setText(MapUtil.getString(saveMap, "credPeople"));
        tvCertificateTypeSelect.setText(MapUtil.getString(saveMap, "credTypeName"));
        tvCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        credType = MapUtil.getString(saveMap, "credType");
        etCertificateNumber.setText(MapUtil.getString(saveMap, "credNo"));
        String time = MapUtil.getString(saveMap, "credTime");//证件有效期
        // "99999999" is what the save methods write when the checkbox is ticked, so it restores as
        // ticked, with the date field emptied and disabled.
        if ("99999999".equals(time)) {//永久有效
            tvCertificateDateSelect.setText("");
            tvCertificateDateSelect.setHint("");
            tvCertificateDateSelect.setEnabled(false);
            cbCertificateDate.setChecked(true);
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_pressed);
        } else {
            tvCertificateDateSelect.setEnabled(true);
            cbCertificateDate.setChecked(false);
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_normal);
            // Stored dates are yyyyMMdd and shown as yyyy-MM-dd; for example, "20301231" shows as
            // "2030-12-31".
            tvCertificateDateSelect.setText(DateUtil.format(DateUtil.parseDate(time, "yyyyMMdd"), "yyyy-MM-dd"));
        }
        // setCompoundDrawables draws nothing without bounds, so the icon is first sized to its own
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cbCertificateDate.setCompoundDrawables(drawable, null, null, null);
        etYingyeNumber.setText(MapUtil.getString(saveMap, "licNum"));
        etShuiwuNumber.setText(MapUtil.getString(saveMap, "taxCred"));
        etRegAmount.setText(MapUtil.getString(saveMap, "regCapital"));
    }

    private void setListener() {
        // Calls to setText inside onTextChanged fire this watcher again on the new text, so each
        // rule below also runs on the corrected value.
        etRegAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //小数位数控制
                if (s.toString().contains(".")) {
                    // Keeps at most two digits after the point: for "12.345" the point is at 2 and
                    // 6 - 1 - 2 = 3 > 2, so the text becomes its first 5 characters, "12.34", with
                    // the cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etRegAmount.setText(s);
                        etRegAmount.setSelection(s.length());
                    }
                }
                //输入第一位为点处理
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etRegAmount.setText(s);
                    etRegAmount.setSelection(2);
                }

                // A leading zero may only be followed by a point, so "05" or "012" is cut back to
                // "0", while "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etRegAmount.setText(s.subSequence(0, 1));
                        etRegAmount.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Ticking clears and disables the date field and shows the pressed icon; unticking
        // re-enables it with a hint but does not bring back an earlier date.
        cbCertificateDate.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                tvCertificateDateSelect.setText("");
                tvCertificateDateSelect.setHint("");
                tvCertificateDateSelect.setEnabled(false);
                cbCertificateDate.setChecked(true);
                drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_pressed);
            } else {
                tvCertificateDateSelect.setHint("点击选择日期");
                tvCertificateDateSelect.setEnabled(true);
                cbCertificateDate.setChecked(false);
                drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_normal);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbCertificateDate.setCompoundDrawables(drawable, null, null, null);
        });
    }

    /**
     * Writes the picked date as yyyy-MM-dd, the format the save and check methods parse back into
     * yyyyMMdd.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        //设置时间
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        tvCertificateDateSelect.setText(sf.format(new Date(millseconds)));
    }

    @OnClick({R.id.tv_certificate_type_select, R.id.tv_certificate_date_select, R.id.btn_apt_prev, R.id.btn_apt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_certificate_type_select:
                showCerTypeDialog();
                break;
            case R.id.tv_certificate_date_select:
                showCerDateDialog();
                break;

            case R.id.btn_apt_prev:
                // Prev saves whatever is filled in without validation; in update mode the same map
                // goes to both serializableMapShow and serializableMapUpdate.
                saveInputParams();
                if ("update".equals(flag)) {
                    ((MiniSizeAddActivity) getActivity()).serializableMapShow.setMap(map);
                    ((MiniSizeAddActivity) getActivity()).serializableMapUpdate.setMap(map);
                } else {
                    ((MiniSizeAddActivity) getActivity()).serializableMap.setMap(map);
                }
                goPrev();
                break;
            case R.id.btn_apt_next:
                // Marks a pending Next. If the number field still has focus for type "0105",
                // clearing focus fires the blur check and the reply calls dealNext; otherwise
                // validation runs at once.
                isDoNex = "04";
                //身份证输入框仍有焦点时先失焦，校验结果返回后再继续下一步
                if (!TextUtils.isEmpty(credType) && credType.equals("0105") && isFocus) {
                    etCertificateNumber.clearFocus();
                } else {
                    dealNext();
                }
                break;
        }

    }

    /**
     * Goes back to the base-info step without saving; onBackPressed does the same without calling
     * saveInputParams.
     */
    private void goPrev() {
        ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.BASE_INFO, null);
    }

    private void showCerDateDialog() {
        mDialogYearMonthDay.show(getActivity().getSupportFragmentManager(), "year_month_day");
    }

    private void showCerTypeDialog() {
        CommonDialog.showCommonSelected(getActivity(), "请选择证件类型",
                getActivity().getResources().getStringArray(R.array.certificate_type_array),
                (key, value) -> {
                    tvCertificateTypeSelect.setText(value);
                    tvCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    // Stores the key that Constants maps from the shown text; the save methods map
                    // it back to a name with getCertificateTypeValue.
                    credType = Constants.getCertificateTypeKey(value);
                }
        );
    }

    /**
     * Lenient save for the Prev path: empty fields are left out, except the tax number and
     * registered capital, which are always put, even when empty.
     */
    public void saveInputParams() {
        map.clear();
        //法人姓名
        String credPeople = getEditText(etFarenName);
        if (!TextUtils.isEmpty(credPeople)) {
            map.put("credPeople", credPeople);
        }

        //证件类型
        if (!TextUtils.isEmpty(credType)) {
            map.put("credType", credType);
            map.put("credTypeName", Constants.getCertificateTypeValue(credType));
        }
        //证件号码
        String credNo = getEditText(etCertificateNumber);
        if (!TextUtils.isEmpty(credNo)) {
            map.put("credNo", credNo);
        }
        //证件有效期
        if (cbCertificateDate.isChecked()) {//勾选了
            map.put("credTime", "99999999");
        } else {
            String credTime = getTextView(tvCertificateDateSelect);
            if (!TextUtils.isEmpty(credTime)) {
                map.put("credTime", DateUtil.format(DateUtil.parseDate(credTime, "yyyy-MM-dd"), "yyyyMMdd"));
            }
        }
        //营业执照号
        String licNum = getEditText(etYingyeNumber);
        if (!TextUtils.isEmpty(licNum)) {
            map.put("licNum", licNum);
        }
        //税务号
        String taxCred = getEditText(etShuiwuNumber);
        map.put("taxCred", taxCred);

        //注册资本金额
        String regCapital = getEditText(etRegAmount);
        regCapital = MoneyEncoder.CleanFormat(regCapital);
        map.put("regCapital", regCapital);
    }

    /**
     * Validates fields in screen order, filling map as it goes; at the first missing or rejected
     * field it shows a toast and returns false, leaving map only partly filled.
     */
    public boolean checkInputParams() {
        map.clear();
        //法人姓名
        String credPeople = getEditText(etFarenName);
        if (TextUtils.isEmpty(credPeople)) {
            LogUtil.showToast(getActivity(), "请填写法人姓名");
            return false;
        }
        map.put("credPeople", credPeople);

        //证件类型
        if (TextUtils.isEmpty(credType)) {
            LogUtil.showToast(getActivity(), "请选择证件类型");
            return false;
        }
        map.put("credType", credType);
        map.put("credTypeName", Constants.getCertificateTypeValue(credType));

        //证件号码
        String credNo = getEditText(etCertificateNumber);
        // For type "0105" the number must also pass IDCardUtil.isIDCard, and the last blacklist
        // flag must not be "1"; other types only need a non-empty number.
        if (TextUtils.isEmpty(credNo)) {
            LogUtil.showToast(getActivity(), "请填写证件号码");
            return false;
        } else if ("0105".equals(credType) && !IDCardUtil.isIDCard(credNo)) {
            LogUtil.showToast(getActivity(), "证件号码不正确");
            return false;
        } else if ("0105".equals(credType) && isID.equals("1")) {
            LogUtil.showToast(getActivity(), isIDToast);
            return false;
        } else {
            map.put("credNo", credNo);

        }

        //证件有效期
        if (cbCertificateDate.isChecked()) {//勾选了
            map.put("credTime", "99999999");
        } else {
            String credTime = getTextView(tvCertificateDateSelect);
            if (TextUtils.isEmpty(credTime)) {
                LogUtil.showToast(getActivity(), "请选择证件有效期");
                return false;
            }
            map.put("credTime", DateUtil.format(DateUtil.parseDate(credTime, "yyyy-MM-dd"), "yyyyMMdd"));
        }

        //营业执照号
        String licNum = getEditText(etYingyeNumber);
        // The licence number is required; the tax number and registered capital are stored
        // unchecked.
        if (TextUtils.isEmpty(licNum)) {
            LogUtil.showToast(getActivity(), "请填写营业执照号");
            return false;
        }
        map.put("licNum", licNum);

        //税务号
        String taxCred = getEditText(etShuiwuNumber);
        map.put("taxCred", taxCred);

        //注册资本金额
        String regCapital = getEditText(etRegAmount);
        regCapital = MoneyEncoder.CleanFormat(regCapital);
        map.put("regCapital", regCapital);

        return true;
    }

    @Override
    public void onBackPressed() {
        ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.BASE_INFO, null);
    }

    /**
     * Keeps the reply flag and message for checkInputParams. Outside a pending Next a flag of "1"
     * is shown at once; during a pending Next the mark is reset and dealNext runs, and its
     * validation shows the message instead.
     */
    public void checkCredIsBlackListSuccess(CheckIDBean bean) {
        isID = bean.getResult().getFlag();
        isIDToast = bean.getResult().getMsg();
        if (!isDoNex.equals("04")) {
            if (isID.equals("1")) {
                LogUtil.showToast(getContext(), isIDToast);
            }
        }
        if (isDoNex.equals("04")) {
            isDoNex = "00";
            dealNext();
        }
    }

    /**
     * Only shows the error; a pending Next mark stays set, so a later successful reply still runs
     * dealNext.
     */
    public void checkCredIsBlackLisFail(String msg) {
        LogUtil.showToast(getActivity(), msg);
    }

    /**
     * Moves to the settlement step only after checkInputParams succeeds, handing the validated map
     * to the same activity maps the Prev path uses.
     */
    private void dealNext() {
        if (checkInputParams()) {
            if ("update".equals(flag)) {
                ((MiniSizeAddActivity) getActivity()).serializableMapShow.setMap(map);
                ((MiniSizeAddActivity) getActivity()).serializableMapUpdate.setMap(map);
            } else {
                ((MiniSizeAddActivity) getActivity()).serializableMap.setMap(map);
            }
            ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.SETTLEMENT_INFO, null);
        }
    }

}
