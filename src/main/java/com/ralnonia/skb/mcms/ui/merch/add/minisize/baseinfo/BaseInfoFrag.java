/*
 * Collects a merchant's base details (legal person, credential, region, contact and registration
 * address) as one step of the add or update flow hosted by MiniSizeAddActivity. initView reads the
 * intent extras and fills the form from a map kept on the activity, or asks the presenter for the
 * merchant record. It also requests the province list and the list of blocked cities. Presenter
 * callbacks such as provinceSuccess, citySuccess, areaSuccess, getRealMarkSuccess and
 * checkCredIsBlackListSuccess fill lists, open pickers and update state that checkInputParams
 * later reads. The Next button validates everything into the shared map, hands it to the activity
 * and switches to the settlement step, while a separate phone dialog runs a Timer countdown
 * through timeHandler.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize.baseinfo;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.IDCardUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.CheckIDBean;
import com.ralnonia.skb.mcms.entity.RealMarkBean;
import com.ralnonia.skb.mcms.entity.merchant.AreaBean;
import com.ralnonia.skb.mcms.entity.merchant.CityBean;
import com.ralnonia.skb.mcms.entity.merchant.MerchantBaseBean;
import com.ralnonia.skb.mcms.entity.merchant.ProvinceBean;
import com.ralnonia.skb.mcms.ui.merch.add.adapter.AreaAdapter;
import com.ralnonia.skb.mcms.ui.merch.add.adapter.CityAdapter;
import com.ralnonia.skb.mcms.ui.merch.add.adapter.ProvinceAdapter;
import com.ralnonia.skb.mcms.ui.merch.add.minisize.MiniSizeAddActivity;
import com.ralnonia.skb.mcms.utils.Constants;
import com.ralnonia.skb.mcms.utils.SerializableMap;

import dalravex.engine.EngineManager;
import dalravex.exocrengine.EXIDCardResult;
import dalravex.idcard.IDCardManager;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the date picker's callback through onDateSet and as the ID-card recognizer's callback
 * through the onRec methods. The presenter delivers its network results by calling the public
 * *Success methods.
 */
public class BaseInfoFrag extends BaseLazyFragment<BaseInfoPresenter> implements OnDateSetListener, IDCardManager.IDCallBack {

    @BindView(R.id.rg_label)
    RadioGroup radioGroup;
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;
    @BindView(R.id.et_faren_name)
    EditText etFarenName;
    @BindView(R.id.tv_certificate_type_select)
    TextView tvCertificateTypeSelect;
    @BindView(R.id.tv_certificate_date_select)
    TextView tvCertificateDateSelect;
    @BindView(R.id.tv_merchant_type_select)
    TextView tvMerchantTypeSelect;
    @BindView(R.id.tv_merchant_realmark_select)
    TextView tvMerchantRealmarkSelect;
    @BindView(R.id.tv_merchant_province_select)
    TextView tvMerchantProvinceSelect;
    @BindView(R.id.tv_merchant_city_select)
    TextView tvMerchantCitySelect;
    @BindView(R.id.tv_merchant_area_select)
    TextView tvMerchantAreaSelect;
    @BindView(R.id.et_merchant_contact_name)
    EditText etMerchantContactName;
    @BindView(R.id.et_merchant_contact_phone)
    TextView etMerchantContactPhone;
    @BindView(R.id.et_merchant_reg_address)
    EditText etMerchantRegAddress;
    @BindView(R.id.et_merchant_name)
    EditText etMerchantName;
    @BindView(R.id.et_merchant_short_name)
    EditText etMerchantShortName;
    @BindView(R.id.et_merchant_query_url)
    EditText etMerchantQueryUrl;
    @BindView(R.id.et_merchant_remark)
    EditText etMerchantRemark;
    @BindView(R.id.et_merchant_scope)
    EditText etMerchantScope;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.cb_certificate_date)
    CheckBox cbCertificateDate;
    @BindView(R.id.client_radio_label1)
    RadioButton clientRadioLabel1;
    @BindView(R.id.client_radio_label2)
    RadioButton clientRadioLabel2;

    /**
     * The form's output, cleared and refilled by each checkInputParams call and then given to the
     * activity's setMap. After a failed validation it holds only the fields accepted before the
     * first failing check.
     */
    private Map<String, String> map = new HashMap<>();


    /**
     * These three values are passed to createDialog to choose the title, the adapter and the
     * selection handling of the region picker.
     */
    private static final int SHOW_PROVINCE = 1; // 显示省份列表
    private static final int SHOW_CITY = 2; // 显示城市列表
    private static final int SHOW_AREA = 3; // 显示县或区列表
    private List<ProvinceBean.Province> mProvinceList = new ArrayList<ProvinceBean.Province>();
    private List<CityBean.City> mCityList = new ArrayList<CityBean.City>();
    private List<AreaBean.Area> mAreaList = new ArrayList<AreaBean.Area>();
    /**
     * City codes returned by citys(). A city in this list is refused both in the city picker and
     * in checkInputParams. While the list is empty, no city is refused.
     */
    private List<String> mCitys = new ArrayList<>();
    /**
     * province, city and cityArea hold codes, while the matching text views show the names.
     * Choosing a province clears city and cityArea, and choosing a city clears cityArea, so a
     * stale child code never outlives its parent.
     */
    private String province;
    private String city;
    private String cityArea;

    private TimePickerDialog mDialogYearMonthDay;

    private String credType = "0105";//默认为身份证

    private String merInId;
    private String status;
    private String flag;
    private String merId;
    private String onlmerId;

    private String merProp;
    private String realMark;
    private String frName;
    private String isHdwsh;
    /**
     * Filled only by merBaseSuccess, as an empty string when the record has none. It is sent with
     * the map in update mode only.
     */
    private String regSource;

    /**
     * Black-list flag from checkCredIsBlackListSuccess. Only "1" blocks submission, so the initial
     * "99" lets the form through before any check has answered.
     */
    private String isID = "99";
    private String isIDToast = "";
    private Drawable drawable;
    private Button btn_code;
    /**
     * A cancelled java.util.Timer cannot schedule again, so the send-code button replaces it with
     * a fresh Timer before each request.
     */
    private Timer mTimer = new Timer();

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the fragment, so
     * countdown messages posted from the Timer thread update the button there. msg.what carries
     * the remaining seconds: 60 down to 1 show "resend(n)" and lock the button, and 0 stops the
     * timer and unlocks it.
     */
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what > 0) {
                btn_code.setTextColor(ContextCompat.getColor(getContext(), R.color.threeblack));
                btn_code.setText(getResources().getString(R.string.resend) + "(" + msg.what + ")");
                btn_code.setClickable(false);
            } else {
                mTimer.cancel();
                btn_code.setText(getResources().getString(R.string.resend_verification_code));
                btn_code.setClickable(true);
                btn_code.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            }

        }
    };

    /**
     * Raw map filled by initData in update mode with record fields that this form does not edit.
     * On Next they are merged over the form map so they reach the update request unchanged.
     */
    private HashMap map_update_temp = new HashMap<>();

    /**
     * Returned through getLayoutId to the base fragment.
     */
    public int getLayoutRes() {
        return R.layout.fragment_mini_merchant_baseinfo;
    }

    public void initView() {
        // Any of these extras may be absent. When flag is neither "update" nor "add", the form
        // starts empty and only the lists are requested.
        merInId = getActivity().getIntent().getStringExtra("merInId");
        status = getActivity().getIntent().getStringExtra("merStatus");
        flag = getActivity().getIntent().getStringExtra("flag");
        merId = getActivity().getIntent().getStringExtra("merId");
        onlmerId = getActivity().getIntent().getStringExtra("onlmerId");

        // Update mode needs a merInId. The region fields are greyed here because they are filled
        // from a saved record rather than from a fresh pick.
        if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
            SerializableMap serializableMap = ((MiniSizeAddActivity) getActivity()).serializableMapShow;
            Map<String, String> saveMap = serializableMap.getMap();
            LogUtil.showLog("map=====" + saveMap);

            tvMerchantProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            tvMerchantCitySelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            tvMerchantAreaSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));

            // A non-empty show map means the user is returning to this step, so the values already
            // on the activity are restored without a new request.
            if (!saveMap.isEmpty()) {
                initData(saveMap);
            } else {
                // First entry of an update: the merchant's record fills the form (merBaseSuccess).
                getP().merBase(merInId);
            }

        } else if ("add".equals(flag)) {

            // Add mode restores whatever an earlier pass through this step stored on the activity.
            SerializableMap serializableMap = ((MiniSizeAddActivity) getActivity()).serializableMap;
            Map<String, String> saveMap = serializableMap.getMap();
            if (saveMap != null) {
                initData(saveMap);
            }
        }


        // 获取省份列表
        if (mProvinceList.isEmpty()) {
            // The lists live on the fragment instance, so a repeated initView skips requests that
            // already succeeded.
            getP().province();
        }

        // 获取禁获城市
        if (mCitys.isEmpty()) {
            getP().citys();
        }


        // Stores the choice in isHdwsh and changes the hint of the query URL field to show whether
        // it is optional for that choice.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {

            if (i == clientRadioLabel1.getId()) {
                isHdwsh = "0";
                etMerchantQueryUrl.setHint("请输入公示系统查询网址");
            } else if (i == clientRadioLabel2.getId()) {
                isHdwsh = "1";
                etMerchantQueryUrl.setHint("请输入公示系统查询网址(选填)");
            }
        });

        // Results of this picker arrive in onDateSet, which writes the yyyy-MM-dd text that
        // checkInputParams parses.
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


        setListener();


        // Leaving an ID card number asks the black list; checkCredIsBlackListSuccess keeps the flag
        // that checkInputParams reads.
        etCertificateNumber.setOnFocusChangeListener((view, hasFocus) -> {
            String credNo = getEditText(etCertificateNumber);
            // The query runs only when focus leaves the field, the credential type is the ID card
            // type "0105" and the field is not empty. merInId is added only when editing an
            // existing merchant.
            if (!hasFocus && "0105".equals(credType) && !TextUtils.isEmpty(credNo)) {
                Map<String, String> params = new HashMap<>();
                if (!TextUtils.isEmpty(merInId)) {
                    params.put("merInId", merInId);
                }
                params.put("credNo", credNo);
                getP().checkCredIsBlackList(params);
            }
        });

        etFarenName.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // On focus loss the merchant name and short name are overwritten with a fixed
                // prefix followed by the legal person's name. An empty name leaves just the
                // prefix.
                if (!hasFocus) {
                    etMerchantName.setText("个体户" + etFarenName.getText());
                    etMerchantShortName.setText("个体户" + etFarenName.getText());
                }
            }
        });

        // The recognition engine started here is shut down in onDestroy.
        EngineManager.getInstance().initEngine(getActivity());
        initocr();
    }


    /**
     * Configures the shared recognizer before any scan: no custom view, no logo and automatic
     * flash. The scan mode arguments are passed through as given.
     */
    private void initocr() {
        IDCardManager.getInstance().setView(null);
        IDCardManager.getInstance().setScanMode(1, 20);
        IDCardManager.getInstance().setShowLogo(false);
        IDCardManager.getInstance().setAutoFlash(true);
    }

    //是否签长期
    private void setListener() {

        // Checking marks the credential as long-term: the date is cleared and its field disabled,
        // and checkInputParams then writes "99999999". Calling setChecked with the state the box
        // already has does not fire the listener again.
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
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum dimensions first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbCertificateDate.setCompoundDrawables(drawable, null, null, null);
        });
    }

    /**
     * The answer arrives in getRealMarkSuccess, which opens the selection dialog. merInId is
     * included only for an existing merchant.
     */
    private void netGetRealMark() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(merInId)) {
            map.put("merInId", merInId);
        }
        getP().getRealMark(map);
    }

    /**
     * Restores the form from a saved or loaded map, using the same keys that checkInputParams
     * writes, so a round trip through the activity keeps the values. The credential type label is
     * always set to the ID card text, while credType itself is left unchanged.
     */
    private void initData(Map<String, String> maps) {

        frName = MapUtil.getString(maps, "credPeople");

        etFarenName.setText(frName);
        //证件类型名称
        tvCertificateTypeSelect.setText("身份证");
        tvCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        //证件号
        etCertificateNumber.setText(MapUtil.getString(maps, "credNo"));
        String time = MapUtil.getString(maps, "credTime");
        // "99999999" is the value checkInputParams stores for a long-term credential, so it turns
        // the checkbox back on instead of being parsed as a date.
        if ("99999999".equals(time)) {
            tvCertificateDateSelect.setText("");
            tvCertificateDateSelect.setHint("");
            tvCertificateDateSelect.setEnabled(false);
            cbCertificateDate.setChecked(true);
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_pressed);
        } else {
            tvCertificateDateSelect.setEnabled(true);
            cbCertificateDate.setChecked(false);
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.radio_normal);
            // The stored yyyyMMdd date is shown as yyyy-MM-dd. For example, "20301231" becomes
            // "2030-12-31".
            tvCertificateDateSelect.setText(DateUtil.format(DateUtil.parseDate(time, "yyyyMMdd"), "yyyy-MM-dd"));
        }

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cbCertificateDate.setCompoundDrawables(drawable, null, null, null);
        //所属省份名称
        tvMerchantProvinceSelect.setText(MapUtil.getString(maps, "provinceName"));

        province = MapUtil.getString(maps, "province");
        //所属城市名称
        tvMerchantCitySelect.setText(MapUtil.getString(maps, "cityName"));
        city = MapUtil.getString(maps, "city");
        //区域名称
        tvMerchantAreaSelect.setText(MapUtil.getString(maps, "cityAreaName"));
        cityArea = MapUtil.getString(maps, "cityArea");
        //商户性质
        tvMerchantTypeSelect.setText(MapUtil.getString(maps, "merPropName"));
        tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        //商户性质值
        merProp = MapUtil.getString(maps, "merProp");

        realMark = MapUtil.getString(maps, "realMark");
        LogUtil.showLog("ssssss>>>>>>>::" + realMark);

        //实名值
        tvMerchantRealmarkSelect.setText(MapUtil.getString(maps, "realMarkName"));
        tvMerchantRealmarkSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        // A realMark of "2" always locks the selector. A realMark of "1" locks it only when the
        // map has a merId or an onlMerId.
        if ("2".equals(realMark)) {
            tvMerchantRealmarkSelect.setClickable(false);
            tvMerchantRealmarkSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
        } else if ("1".equals(realMark)) {
            if (!TextUtils.isEmpty(MapUtil.getString(maps, "merId")) || !TextUtils.isEmpty(MapUtil.getString(maps, "onlMerId"))) {
                tvMerchantRealmarkSelect.setClickable(false);
                tvMerchantRealmarkSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.threeblack));
            }
        }

        //联系人名称
        etMerchantContactName.setText(MapUtil.getString(maps, "contactPerson"));
        //联系人电话
        etMerchantContactPhone.setText(MapUtil.getString(maps, "contactPhone"));

        //注册地址
        etMerchantRegAddress.setText(MapUtil.getString(maps, "regAddr"));


        // Only update mode stashes these record fields for the merge done on Next.
        if (flag.equals("update")) {
            map_update_temp.clear();
            map_update_temp.put("merName", MapUtil.getString(maps, "merName"));
            map_update_temp.put("merNameAbbr", MapUtil.getString(maps, "merNameAbbr"));

            map_update_temp.put("merPropName", MapUtil.getString(maps, "merPropName"));
            map_update_temp.put("merProp", MapUtil.getString(maps, "merProp"));

            map_update_temp.put("realMark", MapUtil.getString(maps, "realMark"));
            map_update_temp.put("realMarkName", MapUtil.getString(maps, "realMarkName"));

            map_update_temp.put("regAddr", MapUtil.getString(maps, "regAddr"));
            map_update_temp.put("isHdwsh", MapUtil.getString(maps, "isHdwsh"));
            map_update_temp.put("epsLink", MapUtil.getString(maps, "epsLink"));

            map_update_temp.put("manaScop", MapUtil.getString(maps, "manaScop"));

            map_update_temp.put("licNum", MapUtil.getString(maps, "licNum"));
            map_update_temp.put("taxCred", MapUtil.getString(maps, "taxCred"));

            map_update_temp.put("regCapital", MapUtil.getString(maps, "regCapital"));
            map_update_temp.put("accountPropName", MapUtil.getString(maps, "accountPropName"));
            map_update_temp.put("openingTime", MapUtil.getString(maps, "openingTime"));

        }
    }

    @OnClick({R.id.tv_certificate_type_select, R.id.tv_certificate_date_select, R.id.tv_merchant_type_select, R.id.tv_merchant_province_select, R.id.tv_merchant_city_select, R.id.tv_merchant_area_select, R.id.et_merchant_contact_phone, R.id.btn_next, R.id.iv_swiping_iden_card})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_swiping_iden_card:
                // Camera and storage permissions are requested first. When they are granted, the
                // recognizer reports back through onRecSuccess or onRecFailed on this fragment.
                String waring = MessageFormat.format("请允许当前请求的权限，否则无法正常使用该功能", getResources().getString(R.string.app_name));
                getRxPermissions()
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                IDCardManager.getInstance().recognizeWithSide(BaseInfoFrag.this, getActivity(), true);
                            } else {
                                LogUtil.showToast(getActivity(), waring);
                            }
                        });

                break;
            //证件类型
            case R.id.tv_certificate_type_select:
                showCerTypeDialog();
                break;
            //证件到期时间
            case R.id.tv_certificate_date_select:
                mDialogYearMonthDay.show(getActivity().getSupportFragmentManager(), "year_month_day");
                break;
            //经营类型
            case R.id.tv_merchant_type_select:
                showMerchantType();
                break;
            //所属省份
            case R.id.tv_merchant_province_select:

                LogUtil.showLog("" + mProvinceList);
                // The province list may still be loading or may have failed to load, in which case
                // a toast is shown instead of an empty picker.
                if (mProvinceList == null || mProvinceList.isEmpty()) {
                    LogUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.province_toast));
                    break;
                }
                createDialog(SHOW_PROVINCE);
                break;
            //所属城市
            case R.id.tv_merchant_city_select:
                if (TextUtils.isEmpty(province)) {
                    LogUtil.showToast(getActivity(), "请先选择所属省份");
                    break;
                }
                // The city list is fetched again on every tap. citySuccess opens the picker only
                // when the result is not empty.
                getP().city(province);
                break;
            //所属区县
            case R.id.tv_merchant_area_select:
                if (TextUtils.isEmpty(province)) {
                    LogUtil.showToast(getActivity(), "请先选择所属省份");
                    break;
                }

                if (TextUtils.isEmpty(city)) {
                    LogUtil.showToast(getActivity(), "请先选择所属城市");
                    break;
                }
                // Needs both a province and a city. areaSuccess opens the picker when the areas
                // arrive.
                getP().area(city);
                break;
            case R.id.et_merchant_contact_phone:
                // Opens the verification dialog. The contact field is filled only after the code
                // is confirmed, through validPhoneCodeSuc.
                validPhone();
                break;
            case R.id.btn_next:
                if (checkInputParams()) {
                    // In update mode, the form map goes to the show map first. Then regSource and
                    // the fields stashed by initData are added, and the result goes to the update
                    // map. A stashed entry takes precedence over a form entry with the same key,
                    // except the registration address, which keeps the value from the form.
                    if ("update".equals(flag)) {
                        ((MiniSizeAddActivity) getActivity()).serializableMapShow.setMap(map);
                        //使用真实的注册来源
                        map.put("regSource", regSource);
                        map.putAll(map_update_temp);
                        map.put("regAddr", getEditText(etMerchantRegAddress));
                        ((MiniSizeAddActivity) getActivity()).serializableMapUpdate.setMap(map);
                    } else {
                        ((MiniSizeAddActivity) getActivity()).serializableMap.setMap(map);
                    }
                    // In update mode the logged map already includes regSource and the stashed
                    // record fields.
                    LogUtil.showLog("map===" + map.toString());
                    ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.SETTLEMENT_INFO, null);
                }

                break;
            default:
                break;
        }
    }

    /**
     * btn_code is reassigned to the button of the newest dialog so that timeHandler updates that
     * one. Sending a code cancels any running countdown and swaps in a new Timer. The countdown
     * itself starts only in sendValidCodeSuccess. On confirm, a missing phone number or code keeps
     * the dialog open through nCloseDialog, while a complete pair sends validPhoneCode and closes
     * it.
     */
    private void validPhone() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.valid_phone_dialog_layout, null);
        EditText edt_code = view.findViewById(R.id.edt_code);
        EditText edt_phone = view.findViewById(R.id.edt_phone);
        btn_code = view.findViewById(R.id.btn_code);
        btn_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = edt_phone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    mTimer.cancel();
                    mTimer = new Timer();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("type", "07");
                    getP().sendValidCode(map);
                } else {
                    LogUtil.showToast(getContext(), "请输入手机号");
                }
            }
        });

        CommonDialog.showViewDialog(getContext(), "温馨提示", "请正确填写真实手机号", view, "确定",
                "取消", (dialog, which) -> {
                    String code = edt_code.getText().toString();
                    String phone = edt_phone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        LogUtil.showToast(getContext(), "请输入手机号");
                        nCloseDialog(dialog);
                    } else if (!TextUtils.isEmpty(code)) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("phone", phone);
                        map.put("validCode", code);
                        map.put("type", "07");
                        getP().validPhoneCode(map);
                        closeDialog(dialog);
                    } else {
                        LogUtil.showToast(getContext(), "请输入验证码");
                        nCloseDialog(dialog);
                    }

                }, (dialog, which) -> closeDialog(dialog), true);
    }

    /**
     * Sets the superclass's private mShowing flag to false, so the following dismiss treats the
     * dialog as already hidden and leaves it on screen for another attempt. If the field lookup
     * fails, the exception is printed and dismiss is not called.
     */
    private void nCloseDialog(DialogInterface dialog) {
        try {
            Field field = dialog.getClass()
                    .getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, false);
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Sets mShowing back to true before dismiss, so the dialog really closes even after
     * nCloseDialog has cleared the flag.
     */
    private void closeDialog(DialogInterface dialog) {
        try {
            Field field = dialog.getClass()
                    .getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, true);
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 倒计时60秒，一次1秒
    public void startCountdown() {

        // 计时器
        TimerTask task = new TimerTask() {

            // The counter belongs to this task, so each countdown starts again from 60. It posts
            // 61 messages, 60 through 0, and the message carrying 0 makes the handler cancel the
            // timer.
            int secondsRremaining = 60; // 倒计时60s

            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = secondsRremaining--; // 从60递减
                timeHandler.sendMessage(msg);
            }
        };

        mTimer.schedule(task, 1000, 1000); // 每一秒执行一次

    }

    /**
     * The chosen label is turned back into a type key through Constants. That key decides whether
     * ID number validation and the black-list check apply.
     */
    private void showCerTypeDialog() {

        CommonDialog.showCommonSelected(getActivity(), "请选择证件类型", getActivity().getResources().getStringArray(R.array.certificate_type_array), (key, value) -> {
            tvCertificateTypeSelect.setText(value);
            tvCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            credType = Constants.getCertificateTypeKey(value);
        });

    }


    /**
     * Stores the key that Constants maps from the chosen label.
     */
    private void showMerchantType() {

        CommonDialog.showCommonSelected(getActivity(), "请选择商户性质", getActivity().getResources().getStringArray(R.array.merchant_type_array), (key, value) -> {

            tvMerchantTypeSelect.setText(value);
            tvMerchantTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            merProp = Constants.getMerchantPropKey(value);

        });

    }

    /**
     * Validates the fields in a fixed order and stops at the first failure with a toast. Checked
     * fields are copied into the map, and true is returned only after the registration address
     * passes. The legal person's name, credential type and credential number are also copied under
     * their bankCardName and settle keys.
     */
    public boolean checkInputParams() {

        map.clear();

        //法人姓名
        String credPeople = getEditText(etFarenName);
        if (TextUtils.isEmpty(credPeople)) {
            LogUtil.showToast(getActivity(), "请填写法人姓名");

        } else {

            map.put("credPeople", credPeople);
            map.put("bankCardName", credPeople);

            if (TextUtils.isEmpty(credType)) {
                LogUtil.showToast(getActivity(), "请选择证件类型");

            } else {
                map.put("settleCredType", credType);
                map.put("credType", credType);
                map.put("credTypeName", Constants.getCertificateTypeValue(credType));

                String credNo = getEditText(etCertificateNumber);
                if (TextUtils.isEmpty(credNo)) {
                    LogUtil.showToast(getActivity(), "请填写证件号码");

                } else if ("0105".equals(credType) && !IDCardUtil.isIDCard(credNo)) {
                    LogUtil.showToast(getActivity(), "证件号码不正确");

                } else if ("0105".equals(credType) && isID.equals("1")) {
                    LogUtil.showToast(getActivity(), isIDToast);

                } else {
                    map.put("credNo", credNo);
                    map.put("settleCredNo", credNo);

                    if(cbCertificateDate.isChecked()){
                        map.put("credTime", "99999999");
                    }else {
                        String credTime = getTextView(tvCertificateDateSelect);
                        if (TextUtils.isEmpty(credTime)) {
                            LogUtil.showToast(getActivity(), "请选择证件有效期");
                            return false;
                        }
                        // The picker text is converted back to the stored form. For example,
                        // "2030-12-31" becomes "20301231".
                        map.put("credTime", DateUtil.format(DateUtil.parseDate(credTime, "yyyy-MM-dd"), "yyyyMMdd"));
                    }

                    if (TextUtils.isEmpty(province)) {
                        LogUtil.showToast(getActivity(), "请选择所属省份");

                    } else if (TextUtils.isEmpty(city)) {
                        LogUtil.showToast(getActivity(), "请选择所属城市");

                    } else if (TextUtils.isEmpty(cityArea)) {
                        LogUtil.showToast(getActivity(), "请选择所属区域");

                    } else {

                        map.put("province", province);
                        map.put("provinceName", getTextView(tvMerchantProvinceSelect));

                        // Repeats the blocked-city check from the city picker at submission, using
                        // the same mCitys list.
                        if (!mCitys.isEmpty() && mCitys.contains(city)) {
                            LogUtil.showToast(getActivity(), "当前城市不允许创建商户!");

                        } else {

                            map.put("city", city);
                            map.put("cityName", getTextView(tvMerchantCitySelect));

                            map.put("cityArea", cityArea);
                            map.put("cityAreaName", getTextView(tvMerchantAreaSelect));

                            //联系人
                            String contactPerson = getEditText(etMerchantContactName);
                            if (TextUtils.isEmpty(contactPerson)) {
                                LogUtil.showToast(getActivity(), "请填写联系人姓名");

                            } else {
                                map.put("contactPerson", contactPerson);

                                String contactPhone = etMerchantContactPhone.getText().toString();
                                if (TextUtils.isEmpty(contactPhone)) {
                                    LogUtil.showToast(getActivity(), "请填写联系方式");
                                } else if (contactPhone.length() != 11) {
                                    LogUtil.showToast(getActivity(), "联系方式不正确");
                                } else {
                                    map.put("contactPhone", contactPhone);

                                    String regAddr = getEditText(etMerchantRegAddress);
                                    if (TextUtils.isEmpty(regAddr)) {
                                        LogUtil.showToast(getActivity(), "请填写注册地址");
                                    } else {
                                        map.put("regAddr", regAddr);
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * A null or empty result keeps the previous list, so an earlier successful load is not lost.
     */
    public void provinceSuccess(List<ProvinceBean.Province> list) {

        if (list != null && !list.isEmpty()) {
            mProvinceList.clear();
            mProvinceList.addAll(list);
        }
    }

    /**
     * Opens the city picker only when the result is not empty, and otherwise keeps the previous
     * list.
     */
    public void citySuccess(List<CityBean.City> list) {

        if (list != null && !list.isEmpty()) {
            mCityList.clear();
            mCityList.addAll(list);
            createDialog(SHOW_CITY);
        }

    }

    public void areaSuccess(List<AreaBean.Area> list) {
        if (list != null && !list.isEmpty()) {
            mAreaList.clear();
            mAreaList.addAll(list);
            createDialog(SHOW_AREA);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes the whole add or update activity, not just this step.
        getActivity().finish();
        super.onBackPressed();
    }

    //实名认证
    @OnClick(R.id.tv_merchant_realmark_select)
    public void onViewClicked() {
        netGetRealMark();
    }

    /**
     * The record is serialized with Gson and read back as a string map, so initData can use the
     * same keys as a saved form map. The map is also stored as the activity's show map.
     */
    public void merBaseSuccess(MerchantBaseBean.MerchBaseBean baseBean) {
        if (baseBean != null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            String jsonStr = gsonBuilder.create().toJson(baseBean);
            Map<String, String> mapR = MapUtil.toMap(jsonStr);
            ((MiniSizeAddActivity) getActivity()).serializableMapShow.setMap(mapR);

            regSource = baseBean.getRegSource();
            if (TextUtils.isEmpty(regSource)) {
                regSource = "";
            }
            initData(((MiniSizeAddActivity) getActivity()).serializableMapShow.getMap());
        }
    }

    /**
     * A null or empty result keeps any blocked cities loaded before.
     */
    public void citiysSuccess(List<String> citys) {
        if (citys != null && !citys.isEmpty()) {
            mCitys.clear();
            mCitys.addAll(citys);
        }
    }

    /**
     * The names and ids are kept in parallel arrays, so the index of the chosen item picks its id.
     * For example, choosing the second entry (key 1) stores data_value[1] as realMark.
     */
    public void getRealMarkSuccess(RealMarkBean bean) {
        List<RealMarkBean.ResultBean> list_bean = bean.getResult();
        String[] data_name = new String[list_bean.size()];
        String[] data_value = new String[list_bean.size()];
        for (int i = 0; i < list_bean.size(); i++) {
            RealMarkBean.ResultBean item = list_bean.get(i);
            data_name[i] = item.getName();
            data_value[i] = item.getId();
        }

        CommonDialog.showCommonSelected(getActivity(), "请选择商户分类", data_name, (key, value) -> {
            tvMerchantRealmarkSelect.setText(value);
            tvMerchantRealmarkSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            realMark = data_value[key];
        });
    }

    /**
     * Builds one list dialog for any of the three levels, with a light style when ThemeManager
     * reports theme 0. A province pick clears the city and area and fetches the cities at once, so
     * the city picker follows. A city pick clears the area and fetches the areas in the same way.
     */
    private void createDialog(int type) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_debit_card_select_povince, null);

        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        final Dialog dialog = builder.build(getActivity());
        ImageView img_close = layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener(v -> dialog.dismiss());
        ListView lv_bank = layout.findViewById(R.id.lv_location);
        TextView tv_title = layout.findViewById(R.id.tv_title_dialog);
        if (type == SHOW_PROVINCE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_user_province));
            ProvinceAdapter provinceAdapter = new ProvinceAdapter(mProvinceList,
                    getActivity(), R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(provinceAdapter);
        }
        if (type == SHOW_CITY) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_user_city));
            CityAdapter cityAdapter = new CityAdapter(mCityList, getActivity(),
                    R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(cityAdapter);
        }
        if (type == SHOW_AREA) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_user_area));
            AreaAdapter areaAdapter = new AreaAdapter(mAreaList, getActivity(),
                    R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(areaAdapter);
        }
        lv_bank.setOnItemClickListener((adapterView, view, position, id) -> {
            if (type == SHOW_PROVINCE) {
                ProvinceBean.Province prov = mProvinceList.get(position);
                tvMerchantProvinceSelect.setText(prov.getProvinceName());
                tvMerchantProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                province = prov.getProvince();

                //清空城市和区县
                tvMerchantCitySelect.setText("");
                city="";
                tvMerchantAreaSelect.setText("");
                cityArea="";

                ((BaseInfoPresenter) this.getP()).city(province);
            }

            if (type == SHOW_CITY) {
                CityBean.City cityB = mCityList.get(position);
                city = cityB.getCity();
                // city has already taken the picked code when a blocked city is refused here, and
                // checkInputParams checks it again at submission.
                if (!mCitys.isEmpty() && mCitys.contains(city)) {
                    LogUtil.showToast(getActivity(), "当前城市不允许创建商户!");
                    dialog.dismiss();
                    return;
                }

                tvMerchantCitySelect.setText(cityB.getCityName());
                tvMerchantCitySelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));

                //清空区县
                tvMerchantAreaSelect.setText("");
                cityArea="";
                ((BaseInfoPresenter) this.getP()).area(city);
            }
            if (type == SHOW_AREA) {
                AreaBean.Area areaA = mAreaList.get(position);
                tvMerchantAreaSelect.setText(areaA.getName());
                tvMerchantAreaSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // The area stores its code, while the field shows its name.
                cityArea = areaA.getCode();
            }
            dialog.dismiss();
        });
        dialog.setContentView(layout);
        dialog.show();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base fragment's setup hook runs the whole form setup in initView.
        initView();
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public BaseInfoPresenter newP() {
        return new BaseInfoPresenter();
    }

    /**
     * CallBack given to the dialog
     */
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

        // Formats the picked time in the device's default time zone as yyyy-MM-dd, the pattern
        // that checkInputParams parses back.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        tvCertificateDateSelect.setText(sf.format(new Date(millseconds)));

    }

    public void checkCredIsBlackListSuccess(CheckIDBean bean) {
        // The flag is kept for checkInputParams, and a flag of "1" also shows the server's message
        // right away.
        isID = bean.getResult().getFlag();
        isIDToast = bean.getResult().getMsg();
        if (isID.equals("1")) {
            LogUtil.showToast(getContext(), isIDToast);
        }
    }

    public void checkCredIsBlackLisFail(String msg) {
        LogUtil.showToast(getActivity(), msg);
    }

    public void sendValidCodeSuccess(Object object) {

        LogUtil.showToast(getContext(), "验证码已发送");
        // The countdown starts only after the server confirms that it sent the code.
        startCountdown();
    }

    public void validPhoneCodeSuc(String phone) {
        LogUtil.showToast(getContext(), "手机号验证成功");
        // Only a confirmed number reaches the contact field, which is not typed into directly.
        etMerchantContactPhone.setText(phone);
    }

    @Override
    public void onRecSuccess(int i, EXIDCardResult exidCardResult) {
        LogUtil.showLog(exidCardResult.toString());
        // Requesting focus on the number field means the black-list check runs once focus leaves
        // it.
        etCertificateNumber.setText(exidCardResult.cardnum);
        etCertificateNumber.requestFocus();
    }

    @Override
    public void onRecCanceled(int i) {

    }

    @Override
    public void onRecFailed(int i, Bitmap bitmap) {
        LogUtil.showToast(getContext(), "自动识别失败");
    }

    @Override
    public void onCameraDenied() {

    }

    @Override
    public void onDestroy() {
        // Stops the countdown and drops any queued messages, so the handler no longer updates the
        // dialog button after the fragment is gone. The recognition engine started in initView is
        // then shut down.
        mTimer.cancel();
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EngineManager.getInstance().finishEngine();
    }
}
