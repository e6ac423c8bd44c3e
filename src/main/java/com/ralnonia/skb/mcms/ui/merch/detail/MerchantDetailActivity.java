/*
 * Shows a read-only merchant detail screen: business license, basic contact, settlement account
 * and a grid of uploaded document images. initData sets a translucent status bar and calls
 * initView. initView reads intent extras, builds the header, loads the grid slots from a raw JSON
 * resource and drops the invisible ones, then reads merInId from preferences and asks the
 * presenter for the detail and the documents. getMerchDetailSuccess fills the text views, and
 * getMerchDocListSuc writes download URLs into fixed grid slots and refreshes the adapter. Three
 * toggle buttons each show or hide one section, and the header's edit button opens
 * MiniSizeAddActivity.
 */
package com.ralnonia.skb.mcms.ui.merch.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.RyxAppConfig;
import com.ralnonia.skb.mcms.entity.GridBean;
import com.ralnonia.skb.mcms.entity.OtherProofBean;
import com.ralnonia.skb.mcms.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.skb.mcms.entity.merchant.MerchInfoDataBean;
import com.ralnonia.skb.mcms.ui.merch.add.adapter.GridAdapter;
import com.ralnonia.skb.mcms.ui.merch.add.minisize.MiniSizeAddActivity;
import com.ralnonia.skb.mcms.utils.RawReader;
import com.ralnonia.skb.mcms.utils.SerializableMap;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MerchantDetailActivity extends BaseActivity<MerchDetailPresenter> {

    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.tv_edit_info)
    TextView btnEditInfo;
    @BindView(R.id.rlv_other)
    RecyclerView rlvOther;
    @BindView(R.id.al_header)
    AutoLinearLayout alHeader;
    @BindView(R.id.ll_jsxx)
    LinearLayout llJsxx;
    @BindView(R.id.ll_zmcl)
    LinearLayout llZmcl;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tb_base_info)
    ToggleButton tbBaseInfo;
    @BindView(R.id.tb_jsxx)
    ToggleButton tbJsxx;
    @BindView(R.id.tb_other)
    ToggleButton tbOther;


    //营业执照信息
    @BindView(R.id.tv_merid)
    TextView tvMerid;
    @BindView(R.id.tv_mername)
    TextView tvMername;
    @BindView(R.id.tv_registerarea)
    TextView tvRegisterarea;
    @BindView(R.id.tv_shanghuleixing)
    TextView tvShanghuleixing;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_card_time)
    TextView tvCardTime;
    @BindView(R.id.tv_mershortname)
    TextView tvMershortname;
    @BindView(R.id.tv_mertype)
    TextView tvMertype;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    //基础信息
    @BindView(R.id.tv_mer_contact)
    TextView tvMerContact;
    @BindView(R.id.tv_lic_num)
    TextView tvLicNum;
    @BindView(R.id.tv_fix_contact)
    TextView tvFixContact;
    @BindView(R.id.tv_conactphone)
    TextView tvConactphone;

    //结算信息
    @BindView(R.id.tv_jiesuanming)
    TextView tvJiesuanming;
    @BindView(R.id.tv_account_prop_name)
    TextView tvAccountPropName;
    @BindView(R.id.tv_jiesuanhao)
    TextView tvJiesuanhao;
    @BindView(R.id.tv_kaihushengfeng)
    TextView tvKaihushengfeng;
    @BindView(R.id.tv_kaihubank)
    TextView tvKaihubank;
    @BindView(R.id.tv_kaihuzhihang)
    TextView tvKaihuzhihang;
    @BindView(R.id.tv_khs0)
    TextView tvKaihus0;

    //结算证件信息
    @BindView(R.id.tv_jiesuan_cer_number)
    TextView tvJiesuanCerNumber;

    /**
     * Created in initView after both requests have started; getMerchDocListSuc calls
     * notifyDataSetChanged on it, so it relies on that response arriving after initView finishes.
     */
    private GridAdapter adapter;
    
    /**
     * Replaced in initView by the visible grid slots and shared with the adapter, so setting an
     * item's image path shows up once the adapter is notified.
     */
    private List<GridBean.GetIconListBean> otherIconList = new ArrayList<>();
    /**
     * Sent as the "flag" extra when the edit button opens MiniSizeAddActivity.
     */
    private String flag = "update";
    private String merInId = "";
    /**
     * Read from the "isNewAdd" intent extra and false when the extra is absent.
     */
    public boolean isNewAdd = false;

    private SerializableMap map_serializable_dj,map_serializable_jj;

    //1新增状态；2审核中状态；3审核失败；0默认
    private int headStatus = 0;

    @BindView(R.id.all_bottom)
    LinearLayout allBottom;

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
        return R.layout.activity_merchant_detail;
    }

    @Override
    public MerchDetailPresenter newP() {
        return new MerchDetailPresenter();
    }

    MerchInfoDataBean mid;

    private String serviceType = "";

    /**
     * The order matters: initHeader uses headStatus and the bound views, and the icon list must be
     * filtered before it is given to the adapter.
     */
    public void initView() {
        map_serializable_dj = new SerializableMap();
        map_serializable_jj = new SerializableMap();

        setTitleName("商户详情");
        Intent intent = getIntent();
        mid = (MerchInfoDataBean) intent.getSerializableExtra("MerchInfoDataBean");
        intent.getStringExtra("flag");
        isNewAdd = intent.getBooleanExtra("isNewAdd", false);
        initHeader();
        otherIconList = getGridData().getGetIconList();
        // 只保留可见的图标
        Iterator<GridBean.GetIconListBean> it = otherIconList.iterator();
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove inside a for-each loop would throw. Removal also shifts the positions that
        // getMerchDocListSuc later indexes by number.
        while (it.hasNext()) {
            GridBean.GetIconListBean iconBean = it.next();
            if (!iconBean.isVisible()) {
                it.remove();
            }
        }

        // The id comes from preferences, not from the intent; if none is stored, the empty string
        // is sent to both requests as it is.
        merInId = PreferenceUtil.getInstance(this).getString("merInId", "");

        //获取商户详情
        getP().getMerchDetail(merInId);
        //获取图片资料
        getP().getMerchPics(merInId);

        // Each toggle only flips the visibility of its own section; the views stay bound and
        // filled while they are hidden.
        tbBaseInfo.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                llBaseInfo.setVisibility(on ? View.VISIBLE : View.GONE);
            }
        });
        tbJsxx.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                llJsxx.setVisibility(on ? View.VISIBLE : View.GONE);
            }
        });
        tbOther.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                allBottom.setVisibility(on ? View.VISIBLE : View.GONE);
            }
        });

        // Two columns, so the document slots are laid out in pairs.
        RecyclerViewHelper.init().setHomeRVGridLayout(this, rlvOther, 2);

        adapter = new GridAdapter(otherIconList, MerchantDetailActivity.this, R.layout.gridview_proof_item);

        rlvOther.setAdapter(adapter);
        // With nested scrolling off, the grid scrolls with the surrounding page instead of on its
        // own.
        rlvOther.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new OnListItemClickListener() {//添加点击事件
            @Override
            public void onItemClick(View view, int position, Object obj) {

            }
        });

    }

    @OnClick({R.id.tb_base_info, R.id.tb_jsxx, R.id.tb_other})
    public void onClick(View view) {
        // Clicks call toggle() on the button, which drives the onToggle listeners set in initView.
        switch (view.getId()) {
            case R.id.tb_base_info:
                tbBaseInfo.toggle();
                break;
            case R.id.tb_jsxx:
                tbJsxx.toggle();
                break;
            case R.id.tb_other:
                tbOther.toggle();
                break;
        }
    }

    /**
     * All fields come from getMerchBase(); only the card number is guarded against null and shown
     * as empty text.
     */
    public void getMerchDetailSuccess(MerchBusinessInfoBean bean) {
        MerchBusinessInfoBean.MerchBaseBean baseBean = bean.getMerchBase();
        tvMerContact.setText(baseBean.getCredPeople());
        tvCardNo.setText(baseBean.getCredNo() != null ? baseBean.getCredNo() : "");
        tvLicNum.setText(baseBean.getLicNum());
        tvMername.setText(baseBean.getMerName());
        tvMershortname.setText(baseBean.getMerNameAbbr());
        // The three region names are joined with no separator, and the bank region in
        // tvKaihushengfeng is built the same way.
        tvArea.setText(baseBean.getProvinceName() + baseBean.getCityName() + baseBean.getCityAreaName());
        tvAdd.setText(baseBean.getOperateAddr());
        tvMertype.setText(baseBean.getMerPropName());
        tvFixContact.setText(baseBean.getContactPerson());
        tvConactphone.setText(baseBean.getContactPhone());
        tvRegisterarea.setText(baseBean.getRegAddr());
        tvJiesuanming.setText(baseBean.getBankCardName());
        tvJiesuanhao.setText(baseBean.getBankCard());
        // Only the exact string 99999999 is shown as 长期; any other value, including null, is set
        // as it is.
        if("99999999".equals(baseBean.getCredTime())){
            tvCardTime.setText("长期");
        }else {
            tvCardTime.setText(baseBean.getCredTime());
        }
        tvJiesuanCerNumber.setText(baseBean.getSettleCredNo());
        tvAccountPropName.setText(baseBean.getAccountPropName());
        tvKaihushengfeng.setText(baseBean.getBankProvinceName()+baseBean.getBankCityName()+baseBean.getBankCityAreaName());
        tvKaihubank.setText(baseBean.getHeadBankNoName());
        tvKaihuzhihang.setText(baseBean.getOpenBankChildName());
        boolean isS0 = false;
        // Any exception while reading zfb or its settlement mode, such as a missing zfb object,
        // leaves isS0 false, so the field shows 否.
        try{
            isS0 = isS0(bean.getZfb().getOnlJsfs());
        }catch (Exception e){
        }
        tvKaihus0.setText(isS0?"是":"否");


    }

    public void getOutfeeRuleInfoSuccess(Object obj) {
        Map map = (Map) obj;
    }

    /**
     * Both views are first made visible and each case then hides or relabels them. headStatus is
     * set only at its declaration here, so case 0 runs and the header is hidden.
     */
    private void initHeader() {
        alHeader.setVisibility(View.VISIBLE);
        btnEditInfo.setVisibility(View.VISIBLE);
        switch (headStatus) {
            case 0:
                alHeader.setVisibility(View.GONE);
                break;
            case 1:
                tvTitle.setText(R.string.tv_add_info);
                btnEditInfo.setText(R.string.btn_add_info);
                break;
            case 2:
                tvTitle.setText(R.string.tv_wait_audit);
                btnEditInfo.setVisibility(View.GONE);
                break;
            case 3:
                tvTitle.setText(R.string.tv_audit_failed);
                btnEditInfo.setText(R.string.btn_edit_info);
                break;

        }

        // The listener is attached whatever the status, so the button opens the edit screen with
        // the current flag and merInId whenever it is visible.
        btnEditInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.newIntent(MerchantDetailActivity.this)
                        .to(MiniSizeAddActivity.class)
                        .putString("flag", flag)
                        .putString("merInId", merInId)
                        .launch();
            }
        });
    }

    /**
     * Only exact matches count: "02", "020" and "021" give true, while "2", "022", null or empty
     * give false.
     */
    private boolean isS0(String st) {
        return !TextUtils.isEmpty(st) && (st.equals("02") || st.equals("020") || st.equals("021"));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //获取商户资料列表后
    public void getMerchDocListSuc(OtherProofBean beans) {
        // The document section becomes visible only once this callback runs, even when the list is
        // null or empty.
        llZmcl.setVisibility(View.VISIBLE);
        List<OtherProofBean.ListBean> list = beans.getList();

        String access_token_value = PreferenceUtil.getInstance(this).getString("meraccess_token", "");
        // The base URL ends with "&", so each document id is added as a second query parameter.
        // For example, docId 42 gives host +
        // "mmer/merch/downLoadDoc?meraccess_token=<token>&id=42", and the token is empty if none
        // is stored.
        String base_download_url = RyxAppConfig.getHost() + "mmer/merch/downLoadDoc?meraccess_token=" + access_token_value + "&";
        if (list != null) {
            for (OtherProofBean.ListBean listBean : list) {
                String url = base_download_url + "id=" + listBean.getDocId();
                // Each known child type writes to one fixed slot, 0 to 7, of the filtered list,
                // for example "0105" goes to slot 2. A matched type therefore needs at least eight
                // visible slots, or get throws IndexOutOfBoundsException. Unknown types are
                // ignored, and a later document of the same type overwrites the earlier URL.
                switch (listBean.getDocChildType()) {
                    case "0101":
                        otherIconList.get(0).setImgPath(url);
                        break;

                    case "0103":
                        otherIconList.get(1).setImgPath(url);
                        break;
                    case "0105":
                        otherIconList.get(2).setImgPath(url);
                        break;
                    case "0111":

                        otherIconList.get(3).setImgPath(url);
                        break;
                    case "0112":

                        otherIconList.get(4).setImgPath(url);
                        break;
                    case "0206":
                        otherIconList.get(5).setImgPath(url);
                        break;
                    case "0217":

                        otherIconList.get(6).setImgPath(url);
                        break;
                    case "0211":

                        otherIconList.get(7).setImgPath(url);
                        break;
                    default:

                        break;
                }
            }
        }

        // The whole grid is refreshed once after all URLs are set, not once per item.
        adapter.notifyDataSetChanged();
    }


    //获取商户资料列表失败后
    public void getMerchDocListFail(String errorMsg) {
        // Shows the given message as a toast and leaves the grid unchanged.
        LogUtil.showToast(this, errorMsg);
    }


    /**
     * The raw JSON is parsed again on every call, so each call returns a new GridBean with its own
     * icon list.
     */
    private GridBean getGridData() {
        GridBean data = new Gson().fromJson(RawReader.getFromRaw(this, R.raw.merdetail_info_grid), GridBean.class);
        return data;
    }
}
