/*
 * Collects a merchant's settlement bank details in one step of a multi-step merchant onboarding
 * flow, validates them and hands them to the host MiniSizeAddActivity. Initial values come from
 * the activity's shared SerializableMap, chosen by the intent's "flag" extra ("add" or "update").
 * The bank location and bank are picked through cascading dialogs whose lists arrive
 * asynchronously from SettlementInfoPresenter, and each choice clears the levels below it. The
 * settlement account number is checked remotely whenever its field loses focus, and that result
 * can block saving. On save or back the fields are written into a map that replaces the activity's
 * map before switching to another step.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize.settlementinfo;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.utils.IDCardUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.ManagerBean;
import com.ralnonia.skb.mcms.entity.bank.BankAreaBean;
import com.ralnonia.skb.mcms.entity.bank.BankBean;
import com.ralnonia.skb.mcms.entity.bank.BankBranchBean;
import com.ralnonia.skb.mcms.entity.bank.BankCityBean;
import com.ralnonia.skb.mcms.entity.bank.BankProvinceBean;
import com.ralnonia.skb.mcms.ui.merch.add.adapter.BankAdapter;
import com.ralnonia.skb.mcms.ui.merch.add.adapter.BankAreaAdapter;
import com.ralnonia.skb.mcms.ui.merch.add.adapter.BankBranchAdapter;
import com.ralnonia.skb.mcms.ui.merch.add.adapter.BankCityAdapter;
import com.ralnonia.skb.mcms.ui.merch.add.adapter.BankProvinceAdapter;
import com.ralnonia.skb.mcms.ui.merch.add.adapter.ManagerAdapter;
import com.ralnonia.skb.mcms.ui.merch.add.minisize.MiniSizeAddActivity;
import com.ralnonia.skb.mcms.utils.Constants;
import com.ralnonia.skb.mcms.utils.SerializableMap;

import dalravex.bankcard.BankManager;
import dalravex.bankcard.DataCallBack;
import dalravex.bankcard.EXBankCardInfo;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lazy-loading fragment driven by SettlementInfoPresenter; it also implements DataCallBack so the
 * bank card scanner can deliver recognition results back into the account field.
 */
public class SettlementInfoFrag extends BaseLazyFragment<SettlementInfoPresenter> implements DataCallBack {

    @BindView(R.id.et_jiesuan_name)
    EditText etJiesuanName;
    @BindView(R.id.tv_jiesuan_certificate_type_select)
    TextView tvJiesuanCertificateTypeSelect;
    @BindView(R.id.et_certificate_number)
    EditText etCertificateNumber;
    @BindView(R.id.et_jiesuan_account)
    EditText etJiesuanAccount;
    @BindView(R.id.tv_account_type_select)
    TextView tvAccountTypeSelect;
    @BindView(R.id.tv_kaihu_province_select)
    TextView tvKaihuProvinceSelect;
    @BindView(R.id.tv_kaihu_city_select)
    TextView tvKaihuCitySelect;
    @BindView(R.id.tv_kaihu_area_select)
    TextView tvKaihuAreaSelect;
    @BindView(R.id.tv_kaihu_bankname_select)
    TextView tvKaihuBanknameSelect;
    @BindView(R.id.tv_kaihu_branch_bank_select)
    TextView tvKaihuBranchBankSelect;
    @BindView(R.id.al_settlement_all)
    LinearLayout alSettlementAll;
    @BindView(R.id.btn_save)
    com.rey.material.widget.Button btnSave;
    @BindView(R.id.btn_settle_prev)
    com.rey.material.widget.Button mPrev;
    @BindView(R.id.tv_mer_manager_select)
    TextView tvMerManagerSelect;
    @BindView(R.id.rg_label)
    RadioGroup rgLabel;
    @BindView(R.id.rb_is_s0_yes)
    RadioButton rbIsS0Yes;
    @BindView(R.id.rb_is_s0_no)
    RadioButton rbIsS0No;
    /**
     * Output map shared by saveInputParams, checkInputParams and getMerchantId; it is cleared and
     * rebuilt on each save, then handed to the activity's SerializableMap.
     */
    private Map<String, String> map = new HashMap<String, String>();
    private String bankCardName;
    //证件类型
    private String credType;

    private String bankCard;
    //账户属性
    private String accountProp;
    //开户省
    private String bankProvince;
    //开户城市
    private String bankCity;
    //开户区域
    private String bankCityArea;

    private String headBankNo;

    private String openBankChild;

    private String merManager;

    private String merManagerName;

    /**
     * Either "add" or "update", read from the intent; every branch that chooses which activity map
     * to read or write compares against these two values.
     */
    private String flag;

    private String merInId;

    private String realMark;

    /**
     * Backing lists for the selection dialogs, refilled by the presenter callbacks and indexed by
     * click position, so each adapter must show the same list that is later indexed.
     */
    private List<BankProvinceBean.BankProvince> mBankProvinceList = new ArrayList<>();
    private List<BankCityBean.BankCity> mBankCityList = new ArrayList<>();
    private List<BankAreaBean.BankArea> mBankAreaList = new ArrayList<>();
    private List<BankBean.Bank> mBankList = new ArrayList<>();
    private List<BankBranchBean.BankBranch> mBankBranchList = new ArrayList<>();
    private List<ManagerBean.MerManagerBean> merManagerhList = new ArrayList<>();

    /**
     * Selectors passed to createDialog that decide the dialog title, the adapter and what a click
     * on a row writes back.
     */
    private final static int SHOW_PROVINCE = 1;
    private final static int SHOW_CITY = 2;
    private final static int SHOW_AREA = 3;
    private final static int SHOW_BANK = 4;
    private final static int SHOW_MANAGER = 5;

    private BankProvinceBean.BankProvince bankP;
    private SerializableMap serializableMap;
    private SerializableMap serializableMap1;
    private String merId;
    /**
     * True while the account number field has focus; kept by its focus listener and used to block
     * saving until the field has lost focus and its card check has been requested.
     */
    private boolean isFocus = false;
    private int screenHeight = 0;
    /**
     * Result flag from the remote card check; it stays empty until a check returns, and the value
     * "0" makes checkInputParams refuse to save and show debitCardMes instead.
     */
    private String isDebitCard = "";
    private String debitCardMes = "";
    //是否开通S0
    private String isOpenS0 = "01";

    public int getLayoutRes() {
        return R.layout.fragment_mini_merchant_settlementinfo;
    }

    /**
     * Reads "merInId" and "flag" from the activity intent, fills the form from the matching
     * activity map, then wires the account focus listener and the S0 radio group.
     */
    public void initView() {
        merInId = getActivity().getIntent().getStringExtra("merInId");
        flag = getActivity().getIntent().getStringExtra("flag");
        // An update needs a merchant id; without one no saved data is loaded and the form starts
        // empty.
        if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
            SerializableMap serializableMap = ((MiniSizeAddActivity) getActivity()).serializableMapShow;
            Map<String, String> saveMap = serializableMap.getMap();
            initData(saveMap);
        } else if ("add".equals(flag)) {
            SerializableMap serializableMap = ((MiniSizeAddActivity) getActivity()).serializableMap;
            Map<String, String> saveMap = serializableMap.getMap();
            initData(saveMap);
        }
        etJiesuanAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                isFocus = b;
                // Losing focus sends the typed account number to the presenter for a type check;
                // the reply arrives in checkBankTypeSuccess, which may lock the account type
                // selector.
                if (!b) {
                    Map<String, String> map = new HashMap<>();
                    map.put("bankCard", etJiesuanAccount.getText().toString());
                    getP().checkBankType(map);
                } else {
                    tvAccountTypeSelect.setEnabled(true);
                }
            }
        });
        rgLabel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The "no" button maps to "01" and the "yes" button to "02", the same codes that
                // initData and checkInputParams read and write.
                if (checkedId == R.id.rb_is_s0_no) {
                    isOpenS0 = "01";
                } else if (checkedId == R.id.rb_is_s0_yes) {
                    isOpenS0 = "02";
                }
            }
        });
        isInLayout();
    }
    /**
     * Configures the scanner singleton: no custom view, no logo, recognition in any orientation
     * and flash on.
     */
    private void initocr() {
        BankManager.getInstance().setView(null);
        //不显示logo
        BankManager.getInstance().showLogo(false);
        //横竖屏都支持扫描
        BankManager.getInstance().setRecoSupportOrientation(BankManager.supportOrientations.allSupport);
        //开启闪光灯
        BankManager.getInstance().setFlash(true);
    }

    /**
     * Copies saved values into the widgets and into the code fields that checkInputParams reads,
     * so a reloaded form can be saved again without reselecting anything.
     */
    private void initData(Map<String, String> saveMap) {
        LogUtil.showLog("saveMap===" + saveMap.toString());
        realMark = MapUtil.getString(saveMap, "realMark", "");
        etJiesuanName.setText(MapUtil.getString(saveMap, "bankCardName"));
        etJiesuanAccount.setText(MapUtil.getString(saveMap, "bankCard"));
        // In the add flow with no settlement certificate type saved yet, the holder name,
        // certificate type and number are prefilled from the non-settlement keys credPeople,
        // credTypeName, credType and credNo; once a settlement type exists, the settlement keys
        // are used instead.
        if ("add".equals(flag)) {
            credType = MapUtil.getString(saveMap, "settleCredType");
            if (TextUtils.isEmpty(credType)) {
                etJiesuanName.setText(MapUtil.getString(saveMap, "credPeople", ""));
                tvJiesuanCertificateTypeSelect.setText(MapUtil.getString(saveMap, "credTypeName"));
                tvJiesuanCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                credType = MapUtil.getString(saveMap, "credType");
                etCertificateNumber.setText(MapUtil.getString(saveMap, "credNo"));
            } else {
                tvJiesuanCertificateTypeSelect.setText(Constants.getCertificateTypeValue(credType));
                tvJiesuanCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                etCertificateNumber.setText(MapUtil.getString(saveMap, "settleCredNo"));
            }
        } else if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
            credType = MapUtil.getString(saveMap, "settleCredType");
            tvJiesuanCertificateTypeSelect.setText(Constants.getCertificateTypeValue(credType));
            tvJiesuanCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            etCertificateNumber.setText(MapUtil.getString(saveMap, "settleCredNo"));
        }
        // Each selector shows the stored display name while a separate field keeps the stored
        // code, because the saved map holds both as "xxxName" and "xxx" pairs.
        tvAccountTypeSelect.setText(MapUtil.getString(saveMap, "accountPropName"));
        tvAccountTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        accountProp = MapUtil.getString(saveMap, "accountProp");
        tvKaihuProvinceSelect.setText(MapUtil.getString(saveMap, "bankProvinceName"));
        tvKaihuProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        bankProvince = MapUtil.getString(saveMap, "bankProvince");
        tvKaihuCitySelect.setText(MapUtil.getString(saveMap, "bankCityName"));
        tvKaihuCitySelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        bankCity = MapUtil.getString(saveMap, "bankCity");
        tvKaihuAreaSelect.setText(MapUtil.getString(saveMap, "bankCityAreaName"));
        tvKaihuAreaSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        bankCityArea = MapUtil.getString(saveMap, "bankCityArea");
        tvKaihuBanknameSelect.setText(MapUtil.getString(saveMap, "headBankNoName"));
        tvKaihuBanknameSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        headBankNo = MapUtil.getString(saveMap, "headBankNo");
        tvKaihuBranchBankSelect.setText(MapUtil.getString(saveMap, "openBankChildName"));
        tvKaihuBranchBankSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        openBankChild = MapUtil.getString(saveMap, "openBankChild");
        merManager = MapUtil.getString(saveMap, "merManager");
        tvMerManagerSelect.setText(MapUtil.getString(saveMap, "merManagerName"));
        // Defaults to "01" when absent; only "02" checks the yes button, so any other value leaves
        // the radio group as the layout defines it.
        isOpenS0 = MapUtil.getString(saveMap, "isOpenS0", "01");
        if ("02".equals(isOpenS0)) {
            rbIsS0Yes.setChecked(true);
        }
        tvMerManagerSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
    }

    /**
     * Single click handler for the form; most selectors first clear focus from the account field
     * so its card check runs before the user moves on.
     */
    @OnClick({R.id.btn_save, R.id.tv_jiesuan_certificate_type_select, R.id.tv_account_type_select, R.id.tv_kaihu_province_select,
            R.id.tv_kaihu_city_select, R.id.tv_kaihu_area_select, R.id.tv_kaihu_bankname_select, R.id.tv_kaihu_branch_bank_select, R.id.btn_settle_prev, R.id.iv_swiping_bank_card, R.id.tv_mer_manager_select})
    public void onClick(View view) {
        switch (view.getId()) {
            // The scanner only starts after camera and storage permissions are granted; results
            // come back through onRecSuccess or onRecFailed.
            case R.id.iv_swiping_bank_card: {
                String waring = MessageFormat.format("请允许当前请求的权限，否则无法正常使用该功能", getResources().getString(R.string.app_name));
                getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        BankManager.getInstance().recognize(this, getActivity());
                    } else {
                        LogUtil.showToast(getActivity(), waring);
                    }
                });
                break;
            }
            case R.id.tv_jiesuan_certificate_type_select:
                showCerTypeDialog();
                clearFocusBankNum();
                break;
            case R.id.tv_account_type_select:
                showAccountTypeDialog();
                clearFocusBankNum();
                break;
            case R.id.tv_kaihu_province_select:
                getP().bankProvinceList();
                break;
            case R.id.tv_kaihu_city_select:
                // City and area lookups need the parent code, so the user gets a toast asking for
                // the missing level instead of a request.
                if (TextUtils.isEmpty(bankProvince)) {
                    LogUtil.showToast(getActivity(), "请先选择开户省份");
                } else {
                    getP().bankCityList(bankProvince);
                    clearFocusBankNum();
                }

                break;
            case R.id.tv_kaihu_area_select:
                if (TextUtils.isEmpty(bankProvince)) {
                    LogUtil.showToast(getActivity(), "请先选择开户省份");
                } else if (TextUtils.isEmpty(bankCity)) {
                    LogUtil.showToast(getActivity(), "请先选择开户城市");
                } else {
                    getP().bankAreaList(bankCity);
                    clearFocusBankNum();
                }
                break;
            case R.id.tv_kaihu_bankname_select:
                // The bank list is fetched once and then reused from mBankList for later openings
                // of the dialog.
                if (mBankList.isEmpty()) {
                    getP().bankList();
                } else {
                    createDialog(SHOW_BANK);
                }
                clearFocusBankNum();
                break;
            case R.id.tv_kaihu_branch_bank_select:
                // Branch search is keyed by headBankNo, so a bank must be chosen first.
                if (TextUtils.isEmpty(headBankNo)) {
                    LogUtil.showToast(getActivity(), "请先选择开户行");
                } else {
                    showBranchDialog();
                    clearFocusBankNum();
                }
                break;
            case R.id.btn_save:
                // Saving proceeds only when the account field is no longer focused after the focus
                // is cleared.
                clearFocusBankNum();
                if (!isFocus) {
                    saveData();
                }
                break;
            case R.id.btn_settle_prev:
                // Going back stores whatever is filled in, without validation, so the entries
                // survive a return to this step.
                clearFocusBankNum();
                saveInputParams();
                // In update mode both the display map and the update map receive the values; in
                // add mode only serializableMap does, tagged with the merchant id once the
                // activity holds one.
                if ("update".equals(flag)) {
                    ((MiniSizeAddActivity) getActivity()).serializableMapShow.setMap(map);
                    ((MiniSizeAddActivity) getActivity()).serializableMapUpdate.setMap(map);
                } else if ("add".equals(flag)) {
                    String saveMerInId = ((MiniSizeAddActivity) getActivity()).saveMerInId;
                    if (TextUtils.isEmpty(saveMerInId)) {
                        ((MiniSizeAddActivity) getActivity()).serializableMap.setMap(map);
                    } else {
                        map.put("merInId", saveMerInId);
                        ((MiniSizeAddActivity) getActivity()).serializableMap.setMap(map);
                    }
                }
                ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.BASE_INFO, null);
                break;
            // The presenter receives the fragment's shared map; the manager list arrives in
            // findForCurOrgPermitSuc.
            case R.id.tv_mer_manager_select:
                Map<String, String> map = new HashMap<>();
                getP().findForCurOrgPermit(this.map);
                break;
        }
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // Validation fills map; on success regSource "6" is added, the map is handed to the
        // activity as in the back path, and the flow moves on to the proof step.
        if (checkInputParams()) {
            map.put("regSource", "6");
            LogUtil.showLog("保存数目：" + map.toString());
            if ("update".equals(flag)) {
                ((MiniSizeAddActivity) getActivity()).serializableMapShow.setMap(map);
                ((MiniSizeAddActivity) getActivity()).serializableMapUpdate.setMap(map);
            } else if ("add".equals(flag)) {
                String saveMerInId = ((MiniSizeAddActivity) getActivity()).saveMerInId;
                if (TextUtils.isEmpty(saveMerInId)) {
                    ((MiniSizeAddActivity) getActivity()).serializableMap.setMap(map);
                } else {
                    map.put("merInId", saveMerInId);
                    ((MiniSizeAddActivity) getActivity()).serializableMap.setMap(map);
                }
            }
            LogUtil.showToast(getActivity(), "保存商户信息成功");
            ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.PROOF_INFO, null);
        }
    }

    /**
     * Clearing focus lets the focus listener fire with false, which starts the card check and
     * updates isFocus.
     */
    private void clearFocusBankNum() {
        if (isFocus) {
            etJiesuanAccount.clearFocus();
        }
    }

    /**
     * Shows the account type choices from resources; the chosen label is turned into a code
     * through Constants so accountProp matches what the card check would set.
     */
    private void showAccountTypeDialog() {
        CommonDialog.showCommonSelected(getActivity(), "请选择账户性质", getActivity().getResources().getStringArray(R.array.account_type_array),
                (key, value) -> {
                    tvAccountTypeSelect.setText(value);
                    tvAccountTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    accountProp = Constants.getAccountTypeKey(value);
                });
    }

    /**
     * Rebuilds map from the current inputs without validation, adding only the non-empty values
     * and, for each selection, its code together with the name shown on screen.
     */
    public void saveInputParams() {
        map.clear();
        bankCardName = getEditText(etJiesuanName);
        if (!TextUtils.isEmpty(bankCardName)) {
            map.put("bankCardName", bankCardName);
        }
        if (!TextUtils.isEmpty(credType)) {
            map.put("settleCredType", credType);
        }
        String credNo = getEditText(etCertificateNumber);
        if (!TextUtils.isEmpty(credNo)) {
            map.put("settleCredNo", credNo);
        }
        bankCard = getEditText(etJiesuanAccount);
        if (!TextUtils.isEmpty(bankCard)) {
            map.put("bankCard", bankCard);
        }
        if (!TextUtils.isEmpty(accountProp)) {
            map.put("accountProp", accountProp);
            map.put("accountPropName", Constants.getAccountTypeValue(accountProp));
        }
        if (!TextUtils.isEmpty(bankProvince)) {
            map.put("bankProvince", bankProvince);
            map.put("bankProvinceName", getTextView(tvKaihuProvinceSelect));
        }
        if (!TextUtils.isEmpty(bankCity)) {
            map.put("bankCity", bankCity);
            map.put("bankCityName", getTextView(tvKaihuCitySelect));
        }
        if (!TextUtils.isEmpty(bankCityArea)) {
            map.put("bankCityArea", bankCityArea);
            map.put("bankCityAreaName", getTextView(tvKaihuAreaSelect));
        }
        if (!TextUtils.isEmpty(headBankNo)) {
            map.put("headBankNo", headBankNo);
            map.put("headBankNoName", getTextView(tvKaihuBanknameSelect));
        }
        if (!TextUtils.isEmpty(openBankChild)) {
            map.put("openBankChild", openBankChild);
            map.put("openBankChildName", getTextView(tvKaihuBranchBankSelect));
        }
        if (!TextUtils.isEmpty(merManager)) {
            map.put("merManagerName", getTextView(tvMerManagerSelect));
            map.put("merManager", merManager);
        }
        // In update mode the merchant id is always added, even when every other field is blank.
        if ("update".equals(flag)) {
            map.put("merInId", merInId);
        }
    }

    /**
     * Validates the fields in screen order and stops at the first problem with a toast, returning
     * true only when every required item is present; map is cleared first, so after a failure it
     * holds only the items checked before the failing one.
     */
    public boolean checkInputParams() {
        boolean isValid = false;
        map.clear();
        bankCardName = getEditText(etJiesuanName);
        if (TextUtils.isEmpty(bankCardName)) {
            LogUtil.showToast(getActivity(), "请填写结算户名");
        } else {
            map.put("bankCardName", bankCardName);
            if (TextUtils.isEmpty(credType)) {
                LogUtil.showToast(getActivity(), "请选择证件类型");
            } else {
                map.put("settleCredType", credType);
                String credNo = getEditText(etCertificateNumber);
                if (TextUtils.isEmpty(credNo)) {
                    LogUtil.showToast(getActivity(), "请填写证件号码");
                } else {
                    // Only certificate type "0105" gets the format check through IDCardUtil; other
                    // types accept any non-empty number.
                    if ("0105".equals(credType) && !IDCardUtil.isIDCard(credNo)) {
                        LogUtil.showToast(getActivity(), "证件号码不正确");
                    } else {
                        map.put("settleCredNo", credNo);
                        bankCard = getEditText(etJiesuanAccount);
                        if (TextUtils.isEmpty(bankCard)) {
                            LogUtil.showToast(getActivity(), "请填写结算账号");
                        } else if (isDebitCard.equals("0")) {
                            LogUtil.showToast(getActivity(), debitCardMes);
                        } else {
                            map.put("bankCard", bankCard);
                            if (TextUtils.isEmpty(accountProp)) {
                                LogUtil.showToast(getActivity(), "请选择账户性质");
                            } else {
                                map.put("accountProp", accountProp);
                                map.put("accountPropName", Constants.getAccountTypeValue(accountProp));
                                if (TextUtils.isEmpty(bankProvince)) {
                                    LogUtil.showToast(getActivity(), "请选择开户省份");
                                } else if (TextUtils.isEmpty(bankCity)) {
                                    LogUtil.showToast(getActivity(), "请选择开户城市");
                                } else if (TextUtils.isEmpty(bankCityArea)) {
                                    LogUtil.showToast(getActivity(), "请选择开户区域");
                                } else {
                                    map.put("bankProvince", bankProvince);
                                    map.put("bankProvinceName", getTextView(tvKaihuProvinceSelect));
                                    map.put("bankCity", bankCity);
                                    map.put("bankCityName", getTextView(tvKaihuCitySelect));
                                    map.put("bankCityArea", bankCityArea);
                                    map.put("bankCityAreaName", getTextView(tvKaihuAreaSelect));
                                    if (TextUtils.isEmpty(headBankNo)) {
                                        LogUtil.showToast(getActivity(), "请选择开户行");
                                    } else if (TextUtils.isEmpty(openBankChild)) {
                                        LogUtil.showToast(getActivity(), "请选择开户支行");
                                    } else {
                                        map.put("headBankNo", headBankNo);
                                        map.put("headBankNoName", getTextView(tvKaihuBanknameSelect));
                                        map.put("openBankChild", openBankChild);
                                        map.put("openBankChildName", getTextView(tvKaihuBranchBankSelect));
                                        // The account manager is optional and added only when one
                                        // was picked.
                                        if (!TextUtils.isEmpty(merManager)) {
                                            map.put("merManagerName", getTextView(tvMerManagerSelect));
                                            map.put("merManager", merManager);
                                        }

                                        if ("update".equals(flag)) {
                                            map.put("merInId", merInId);
                                        }
                                        // The S0 choice is written only on this validated path, as
                                        // "01" or "02".
                                        map.put("isOpenS0", isOpenS0);
                                        isValid = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Province, city, area and bank callbacks ignore null or empty results, leaving the old list
     * and showing no dialog; otherwise they replace the list and open the matching picker.
     */
    public void bankProvinceListSuccess(List<BankProvinceBean.BankProvince> list) {
        if (list != null && !list.isEmpty()) {
            mBankProvinceList.clear();
            mBankProvinceList.addAll(list);
            createDialog(SHOW_PROVINCE);
        }
    }

    public void bankCityListSuccess(List<BankCityBean.BankCity> list) {
        if (list != null && !list.isEmpty()) {
            mBankCityList.clear();
            mBankCityList.addAll(list);
            createDialog(SHOW_CITY);
        }
    }

    public void bankAreaListSuccess(List<BankAreaBean.BankArea> list) {
        if (list != null && !list.isEmpty()) {
            mBankAreaList.clear();
            mBankAreaList.addAll(list);
            createDialog(SHOW_AREA);
        }
    }

    public void bankListSuccess(List<BankBean.Bank> list) {
        if (list != null && !list.isEmpty()) {
            mBankList.clear();
            mBankList.addAll(list);
            createDialog(SHOW_BANK);
        }
    }

    /**
     * Branch results fill the list inside the branch dialog through the lv_bank field, which
     * showBranchDialog sets, so this callback relies on that dialog having been opened; an empty
     * result shows a toast and empties the list.
     */
    public void bankBranchListSuccess(List<BankBranchBean.BankBranch> list) {
        if (list != null) {
            if (list.isEmpty()) {
                LogUtil.showToast(getActivity(), "未查询到数据");
            }
            mBankBranchList.clear();
            mBankBranchList.addAll(list);
            BankBranchAdapter bankBranchAdapter = new BankBranchAdapter(mBankBranchList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankBranchAdapter);
        }
    }

    /**
     * Presenter callback after the merchant is created: the returned id is stored on the activity
     * and in map, the map is pushed to the activity, and the flow moves to the business step.
     */
    public void getMerchantId(String merInId) {
        if (!TextUtils.isEmpty(merInId)) {
            ((MiniSizeAddActivity) getActivity()).saveMerInId = merInId;
            map.put("merInId", merInId);
            ((MiniSizeAddActivity) getActivity()).serializableMap.setMap(map);
            LogUtil.showToast(getActivity(), "保存商户信息成功");
            ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.BUSINESS_INFO, null);
        }
    }

    /**
     * Presenter callback after an update succeeds; it shows a toast and moves to the business
     * step.
     */
    public void updateMerchantSuccess() {
        LogUtil.showToast(getActivity(), "修改商户信息成功");
        ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.BUSINESS_INFO, null);
    }

    /**
     * Handles the card check reply: "flag" decides whether the card is rejected, "mes" is the
     * message to show, and "isBank" decides the account type.
     */
    public void checkBankTypeSuccess(Object obj) {
        Map<String, String> map = (Map<String, String>) obj;
        String isBank = MapUtil.getString(map, "isBank");
        isDebitCard = MapUtil.getString(map, "flag");
        debitCardMes = MapUtil.getString(map, "mes", "");
        // On a rejected card only the message is shown; the account type selector stays as it was.
        if (!TextUtils.isEmpty(isDebitCard) && isDebitCard.equals("0")) {
            LogUtil.showToast(getActivity(), debitCardMes);
        } else {
            // On any other result the account type selector is disabled and greyed, and "00" or
            // "01" from the reply becomes accountProp with the matching label, so a checked card
            // cannot be given another type by hand.
            tvAccountTypeSelect.setEnabled(false);
            tvAccountTypeSelect.setTextColor(getResources().getColor(R.color.threeblack));
            if (isBank.equals("00")) {
                tvAccountTypeSelect.setText("对公账户");
                accountProp = "00";
            } else if (isBank.equals("01")) {
                tvAccountTypeSelect.setText("对私账户");
                accountProp = "01";
            }
        }
    }

    /**
     * The manager list is cleared before the null checks, so a null or empty reply leaves it empty
     * and opens no dialog.
     */
    public void findForCurOrgPermitSuc(ManagerBean bean) {
        merManagerhList.clear();
        if (bean != null) {
            List<ManagerBean.MerManagerBean> list_bean = bean.getMerManager();
            if (list_bean == null || list_bean.isEmpty()) {
                return;
            }
            merManagerhList.addAll(list_bean);
            createDialog(SHOW_MANAGER);
        }
    }

    /**
     * List view of the current branch dialog, replaced each time showBranchDialog runs and filled
     * by bankBranchListSuccess.
     */
    private ListView lv_bank;

    /**
     * Builds a new themed list dialog for the given SHOW_ type each time it is called, filling it
     * from the matching backing list.
     */
    private void createDialog(final int type) {
        // Theme 0 selects the light dialog style; any other theme uses the default style.
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0 ? true : false;
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_debit_card_select_povince, null);
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        final Dialog dialog = builder.build(getActivity());

        ImageView img_close = layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener(v -> dialog.dismiss());

        ListView lv_bank = layout.findViewById(R.id.lv_location);
        TextView tv_title = layout.findViewById(R.id.tv_title_dialog);

        if (type == SHOW_PROVINCE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_province));
            BankProvinceAdapter bankProvinceAdapter = new BankProvinceAdapter(mBankProvinceList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankProvinceAdapter);
        }
        if (type == SHOW_CITY) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_city));
            BankCityAdapter bankCityAdapter = new BankCityAdapter(mBankCityList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankCityAdapter);
        }
        if (type == SHOW_AREA) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_area));
            BankAreaAdapter bankAreaAdapter = new BankAreaAdapter(mBankAreaList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankAreaAdapter);
        }
        if (type == SHOW_BANK) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_bank));
            BankAdapter bankAdapter = new BankAdapter(mBankList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankAdapter);
        }
        if (type == SHOW_MANAGER) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_manager));
            ManagerAdapter bankAdapter = new ManagerAdapter(merManagerhList, getActivity(), R.layout.bind_debit_card_province_item);
            lv_bank.setAdapter(bankAdapter);
        }
        // A row click reads the same backing list the adapter shows, by position, then dismisses
        // the dialog.
        lv_bank.setOnItemClickListener((adapterView, view, position, id) -> {
            // Picking a province clears the city and area codes and labels and fetches that
            // province's cities, so a stale city or area can never pass validation.
            if (type == SHOW_PROVINCE) {
                bankP = mBankProvinceList.get(position);
                tvKaihuProvinceSelect.setText(bankP.getName());
                tvKaihuProvinceSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                bankProvince = bankP.getCode();
                tvKaihuCitySelect.setText("");
                bankCity = "";
                tvKaihuAreaSelect.setText("");
                bankCityArea = "";
                getP().bankCityList(bankProvince);
            }
            // Picking a city clears the area and fetches its areas, which opens the area picker
            // once the list arrives.
            if (type == SHOW_CITY) {
                BankCityBean.BankCity bankC = mBankCityList.get(position);
                tvKaihuCitySelect.setText(bankC.getName());
                tvKaihuCitySelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                bankCity = bankC.getCode();
                tvKaihuAreaSelect.setText("");
                bankCityArea = "";
                getP().bankAreaList(bankCity);
            }
            if (type == SHOW_AREA) {
                BankAreaBean.BankArea bankA = mBankAreaList.get(position);
                tvKaihuAreaSelect.setText(bankA.getName());
                tvKaihuAreaSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                bankCityArea = bankA.getCode();
            }
            // Picking a bank clears any chosen branch, stores the bank number and opens branch
            // search at once, because branches are looked up by that number.
            if (type == SHOW_BANK) {
                BankBean.Bank bank = mBankList.get(position);
                tvKaihuBanknameSelect.setText(bank.getName());
                tvKaihuBanknameSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tvKaihuBranchBankSelect.setText("");
                openBankChild = "";
                headBankNo = bank.getBankNo();
                showBranchDialog();
            }
            if (type == SHOW_MANAGER) {
                ManagerBean.MerManagerBean managerBean = merManagerhList.get(position);
                tvMerManagerSelect.setText(managerBean.getName());
                tvMerManagerSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                merManager = managerBean.getId();
            }
            dialog.dismiss();
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Current branch search dialog, kept so its close button and row clicks can dismiss it.
     */
    private Dialog branchDialog;


    /**
     * Branch search dialog: the user types a condition, the search button queries the presenter
     * with headBankNo and that text, and a row click stores the branch's bank number in
     * openBankChild.
     */
    private void showBranchDialog() {
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0 ? true : false;
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bind_card_branch_bank_list, null);
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        branchDialog = builder.build(getActivity());
        EditText edt_condition = layout.findViewById(R.id.edt_condition);
        ImageView btn_search = layout.findViewById(R.id.btn_search);
        lv_bank = layout.findViewById(R.id.lv_bank);
        ImageView imgview_close = layout.findViewById(R.id.imgview_close);
        imgview_close.setOnClickListener(v -> branchDialog.dismiss());
        btn_search.setOnClickListener(v -> {
            // An empty condition shows a toast and sends no request.
            if (TextUtils.isEmpty(getEditText(edt_condition))) {
                LogUtil.showToast(getActivity(), "请填写查询条件");
            } else {
                getP().bankBranchList(headBankNo, getEditText(edt_condition));
            }
        });
        lv_bank.setOnItemClickListener((parent, view, position, id) -> {
            BankBranchBean.BankBranch bankBranch = mBankBranchList.get(position);
            tvKaihuBranchBankSelect.setText(bankBranch.getName());
            tvKaihuBranchBankSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            openBankChild = bankBranch.getBankNo();
            branchDialog.dismiss();
        });
        branchDialog.setContentView(layout);
        branchDialog.show();
    }

    /**
     * Back returns to the base info step without saving what was entered here.
     */
    @Override
    public void onBackPressed() {
        ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.BASE_INFO, null);
    }

    /**
     * Shows the certificate type choices from resources and turns the chosen label back into its
     * code through Constants, so credType matches what validation checks.
     */
    private void showCerTypeDialog() {
        CommonDialog.showCommonSelected(getActivity(), "请选择证件类型", getActivity().getResources().getStringArray(R.array.certificate_type_array),
                (key, value) -> {
                    tvJiesuanCertificateTypeSelect.setText(value);
                    tvJiesuanCertificateTypeSelect.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    credType = Constants.getCertificateTypeKey(value);
                });
    }

    /**
     * Layout listener added in onResume and removed in onPause, so it is registered at most once
     * while the fragment is visible.
     */
    private View.OnLayoutChangeListener layoutChangeListener;

    /**
     * Watches the window's layout to clear focus from the account field when the visible display
     * frame reaches the bottom of the decor view, which triggers the card check.
     */
    @Override
    public void onResume() {
        super.onResume();
        screenHeight = getActivity().getWindow().getDecorView().getHeight();
        layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                // 判断窗口可见区域大小
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // For a decor bottom of 1920 and a visible frame bottom of 1920 the difference is
                // 0, so focus is cleared; with a visible bottom of 1100 the difference is 820 and
                // nothing happens. Zero bottoms, as on a first layout, are skipped.
                if (bottom != 0 && oldBottom != 0 && (bottom - r.bottom) <= 0) {
                    if (isFocus) {
                        clearFocusBankNum();
                    }
                }
            }
        };
        getActivity().getWindow().getDecorView().addOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The activity can be gone here, in which case the listener stays referenced and is not
        // removed.
        if (layoutChangeListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().removeOnLayoutChangeListener(layoutChangeListener);
            layoutChangeListener = null;
        }
    }

    /**
     * Puts the scanned card number into the account field and focuses it, so the next loss of
     * focus runs the usual card check.
     */
    @Override
    public void onRecSuccess(int i, EXBankCardInfo exBankCardInfo) {
        LogUtil.showLog("onRecSuccess", exBankCardInfo.toString());
        etJiesuanAccount.setText(exBankCardInfo.strNumbers);
        etJiesuanAccount.requestFocus();
    }

    @Override
    public void onRecCanceled(int i) {

    }

    /**
     * Recognition failure only shows a toast; the account field is left unchanged.
     */
    @Override
    public void onRecFailed(int i, Bitmap bitmap) {
        LogUtil.showToast(getContext(), "自动识别失败");
    }

    @Override
    public void onCameraDenied() {

    }

    /**
     * Base-class setup hook; all initialisation runs through initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    /**
     * Supplies the presenter that performs the bank, card check and manager lookups and calls back
     * into this fragment.
     */
    @Override
    public SettlementInfoPresenter newP() {
        return new SettlementInfoPresenter();
    }
}
