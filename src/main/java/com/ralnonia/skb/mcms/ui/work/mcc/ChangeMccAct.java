/*
 * Lets a merchant pick one of its terminals and then change or restore that terminal's merchant
 * category (MCC). The terminal is found either by typing an SN or by choosing from a paged list in
 * a dialog. Each user action builds a parameter map, mostly keyed by the stored "merchCode", and
 * passes it to the presenter; the presenter answers by calling one of the public callbacks below,
 * which update the lists and buttons. A picked terminal becomes current only after
 * checkSnListByTermId answers with flag "0", and tapping an MCC row while no termId is set just
 * shows a toast. The fields termBean, termId, current_term_mcc and the isRestore values carry
 * state from one callback to the next.
 */
package com.ralnonia.skb.mcms.ui.work.mcc;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.MachineBean;
import com.ralnonia.skb.mcms.entity.MarkWordsBean;
import com.ralnonia.skb.mcms.entity.MccInfoBean;
import com.ralnonia.skb.mcms.entity.TermsBean;
import com.ralnonia.skb.mcms.ui.work.mcc.adapter.MccListAdapter;
import com.ralnonia.skb.mcms.ui.work.mcc.adapter.TerminalListAdapter;
import com.ralnonia.skb.mcms.widget.RyxStyleDialog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * View half of the MVP pair; the type argument binds it to ChangeMccPresenter, which every request
 * goes through via getP().
 */
public class ChangeMccAct extends BaseActivity<ChangeMccPresenter> {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_merchant_id)
    TextView tvMerchantId;
    @BindView(R.id.tv_machine_select)
    TextView tvMachineSelect;
    @BindView(R.id.edt_sn)
    EditText edtSn;
    @BindView(R.id.btn_check)
    Button btnCheck;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_return)
    Button btn_return;
    @BindView(R.id.tv_shop_tip)
    TextView tvShopTip;
    // 终端列表
    private ArrayList<TermsBean.ListBean> machines = new ArrayList<>();
    /**
     * Created anew by each createDialog call, so it stays null until the picker has been opened
     * once; btn_reset checks for that.
     */
    private TerminalListAdapter machinesAdapter;
    private MccListAdapter mccListAdapter;
    /**
     * Backing list shared with mccListAdapter; it is filled and cleared in place so the adapter
     * keeps seeing the same list.
     */
    private ArrayList<MccInfoBean.ListBean> mcc_list = new ArrayList<>();
    private Dialog dialog;
    /**
     * Page count derived in queryTermsSuccess from the server's total; onLoadMore stops requesting
     * once page passes it.
     */
    private int totalPageNum;
    /**
     * One-based page number sent to queryTerms; createDialog and pull-to-refresh reset it to 1.
     */
    private int page = 1;

    /**
     * Terminal named in MCC change and restore requests; it is set only when the terminal check
     * passes and cleared by btn_reset.
     */
    private String termId;

    private String machineId;
    private String nMcc;
    private String current_term_mcc;
    @BindView(R.id.iv_machine_select)
    ImageView ivMachineSelect;
    /**
     * Not bound by ButterKnife: createDialog takes it from the dialog layout, so it exists only
     * after the picker has been opened.
     */
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.al_machine_show)
    AutoRelativeLayout al_machine_show;
    /**
     * Starts empty, which is what makes initData grey out the return button on entry.
     */
    private String current_term_status = "";
    private int rows = 10;

    /**
     * Read from preferences: "0" shows the return button, "1" hides it, and any other value leaves
     * its visibility unchanged.
     */
    private String isRestore = "";
    /**
     * Terminal waiting for the check; set by a list tap or an SN lookup and read in
     * checkSnListByTermIdSuccess.
     */
    private TermsBean.ListBean termBean = null;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this,true);
        setTitleName(getString(R.string.title_mcc));

        // On first entry current_term_status is still "", so the return button starts disabled and
        // grey.
        if (TextUtils.isEmpty(current_term_status)) {
            changeReturnBtnState(0);
        }

        isRestore = PreferenceUtil.getInstance(this).getString("isRestore", "");
        LogUtil.showLog(">>???????????:" + isRestore);
        if (!TextUtils.isEmpty(isRestore) && isRestore.equals("0")) {
            btn_return.setVisibility(View.VISIBLE);
        } else if (isRestore.equals("1")) {
            btn_return.setVisibility(View.GONE);
        }

        tvMerchantId.setText(PreferenceUtil.getInstance(this).getString("merchCode", ""));
        RecyclerViewHelper.init().setRVDividerLinearLayout(this, recyclerview);
        mccListAdapter = new MccListAdapter(mcc_list, this, R.layout.mcc_list_item);
        // The confirm dialog opens only once a terminal has been accepted; on confirm the change
        // request carries that termId and the tapped row's id.
        mccListAdapter.setOnItemClickListener((view, position, data) -> {
            if (TextUtils.isEmpty(termId)) {
                LogUtil.showToast(ChangeMccAct.this, "请选择一个终端");
                return;
            }
            MccInfoBean.ListBean item = (MccInfoBean.ListBean) data;
            RyxStyleDialog dialog = new RyxStyleDialog();
            dialog.setContent("您的行业将变更为\"" + item.getName() + "\"");
            dialog.setPositiveText("确认");
            dialog.setNegativeText("取消");
            dialog.setOnRyxDialogListener(new RyxStyleDialog.OnRyxDialogListener() {
                @Override
                public void onPositiveClick() {
                    // Kept in a field before the request goes out.
                    nMcc = item.getId();
                    String merchId = PreferenceUtil.getInstance(ChangeMccAct.this).getString("merchCode", "");
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("merchId", merchId);
                    map.put("termId", termId);
                    map.put("nMcc", nMcc);
                    LogUtil.showLog(">>>>" + map.toString());
                    getP().merchMccTranP(map);
                }

                @Override
                public void onNegativeClick() {

                }
            });
            dialog.show(getFragmentManager(), "ryx_dialog");
        });
        recyclerview.setAdapter(mccListAdapter);
        // The MCC list and the hint text are requested together; they come back through
        // getMccListSuccess and queryMarkWordsSuccess.
        getP().getMccListP();

        String merchId = PreferenceUtil.getInstance(
                ChangeMccAct.this).getString("merchCode", "");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("merchId", merchId);
        getP().queryMarkWords(map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mcc;
    }

    @Override
    public ChangeMccPresenter newP() {
        return new ChangeMccPresenter();
    }

    /**
     * Builds a fresh terminal-picker dialog on every call. Emptying machines and resetting page
     * before the first net() call makes a reopened picker start again from page one.
     * Pull-to-refresh is disabled and only load-more pages are fetched. A tapped row is not
     * applied directly: it is sent to checkSnListByTermId, and the dialog closes at once.
     */
    private void createDialog() {
        machines.clear();
        page = 1;
        LayoutInflater inflater = LayoutInflater.from(ChangeMccAct.this);
        AutoLinearLayout layout = (AutoLinearLayout) inflater.inflate(R.layout.mcc_machine_select, null);
        boolean isLightTheme = (ThemeManager.getInstance().getCurrentTheme() == 0);
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        // The old dialog reference is dropped before the new one is built.
        if (dialog != null) {
            dialog = null;
        }
        dialog = builder.build(this);
        dialog.setContentView(layout);
        ImageView img_close = layout.findViewById(R.id.imgview_close);
        refreshLayout = layout.findViewById(R.id.refreshLayout);
        RecyclerView lv_bank = layout.findViewById(R.id.recyclerview_dialog);
        RecyclerViewHelper.init().setRVLinearLayout(this, lv_bank,refreshLayout);
        TextView tv_title = layout.findViewById(R.id.tv_title_dialog);
        tv_title.setText("终端列表");

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                net();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: with total 25 and rows 10, totalPageNum is 3; a fourth load-more makes
                // page 4, so no request is sent and only the spinner stops.
                page++;
                if (page <= totalPageNum) {
                    net();
                } else {
                    refreshLayout.finishLoadmore();
                    LogUtil.showToast(ChangeMccAct.this, "没有更多了");
                }
            }
        });

        machinesAdapter = new TerminalListAdapter(machines, ChangeMccAct.this, R.layout.mcc_machine_item);
        lv_bank.setAdapter(machinesAdapter);

        img_close.setOnClickListener((v) -> dialog.dismiss());

        machinesAdapter.setOnItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // position indexes machines directly, since the adapter was built on that same
                // list.
                termBean = machines.get(position);
                HashMap<String, String> map = new HashMap<>();
                map.put("termId",termBean.getTermId());
                getP().checkSnListByTermId(map);
                dialog.dismiss();
            }
        });
        dialog.show();
        // The first page is requested only after the dialog is showing; queryTermsSuccess fills
        // the list.
        net();
    }

    /**
     * 0 disables the button and greys it; any other value enables it in blue. Visibility is then
     * re-applied from isRestore, so a "1" keeps it hidden whatever its enabled state.
     */
    private void changeReturnBtnState(int i) {
        if (i == 0) {
            btn_return.setTextColor(getResources().getColor(R.color.white));
            btn_return.setBackground(getResources().getDrawable(R.drawable.bg_btn_mcc_grey));
            btn_return.setEnabled(false);
        } else {
            btn_return.setEnabled(true);
            btn_return.setTextColor(getResources().getColor(R.color.white));
            btn_return.setBackground(getResources().getDrawable(R.drawable.bg_btn_mcc_blue));
        }
        btn_return.invalidate();
        if (!TextUtils.isEmpty(isRestore) && isRestore.equals("0")) {
            btn_return.setVisibility(View.VISIBLE);
        } else if (isRestore.equals("1")) {
            btn_return.setVisibility(View.GONE);
        }
    }

    /**
     * Requests page `page` of `rows` terminals; this endpoint names the merchant "s_merId", not
     * "merchId".
     */
    private void net() {
        String merchId = PreferenceUtil.getInstance(this).getString("merchCode", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("s_merId", merchId);
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(rows));
        getP().queryTerms(map);
    }

    // 获取行业列表成功
    public void getMccListSuccess(MccInfoBean bean) {
        // Appends to the list. initData requests it, only btn_reset empties it, and an SN query
        // after that asks again.
        mcc_list.addAll(bean.getList());
        mccListAdapter.notifyDataSetChanged();
    }

    // 终端查询成功
    public void getMerchTermSuccess(MachineBean bean) {
        // The machine found is checked as a tapped terminal row is. It carries no MCC or restore
        // state, so neither is marked until a change answers with them.
        termBean = new TermsBean.ListBean();
        // Only the first machine in the returned list is used.
        termBean.setTermId(bean.getList().get(0).getTermId());
        termBean.setIsRestore("");
        HashMap<String, String> map = new HashMap<>();
        map.put("termId", termBean.getTermId());
        getP().checkSnListByTermId(map);
        // The SN field stays locked, and reset replaces the check button, until btn_reset undoes
        // it.
        al_machine_show.setVisibility(View.VISIBLE);
        edtSn.setEnabled(false);
        btnReset.setVisibility(View.VISIBLE);
        btnCheck.setVisibility(View.GONE);
        // The list is empty here only after a reset, so it is fetched again only in that case.
        if (mcc_list.isEmpty()) {
            getP().getMccListP();
        }
    }

    // 行业变更成功
    public void merchMccTranSuccess(Object bean) {
        // A null response shows nothing and changes no state.
        if (bean != null) {
            Map<String, String> map = (Map<String, String>) bean;
            RyxStyleDialog dialog = new RyxStyleDialog();
            dialog.setContent(MapUtil.getString(map, "showMessage"));
            dialog.setPositiveText("确认");
            dialog.setOnRyxDialogListener(new RyxStyleDialog.OnRyxDialogListener() {
                @Override
                public void onPositiveClick() {
                    String merchId = PreferenceUtil.getInstance(
                            ChangeMccAct.this).getString("merchCode", "");
                    new HashMap<String, String>().put("merchId", merchId);
                    // The server's reply, not the tapped row, sets the marked MCC; isRestore "0"
                    // enables the return button and anything else disables it.
                    current_term_mcc = MapUtil.getString(map, "currentMcc");
                    if (MapUtil.getString(map, "isRestore").equals("0")) {
                        changeReturnBtnState(1);
                    } else {
                        changeReturnBtnState(0);
                    }
                    mccListAdapter.setCurrentMcc(current_term_mcc);
                    mccListAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                }

                @Override
                public void onNegativeClick() {

                }
            });
            dialog.show(getFragmentManager(), "ryx_dialog");
        }
    }

    //修改行业 提示语 获取
    public void queryMarkWordsSuccess(MarkWordsBean bean) {
        // An empty message hides the tip; a non-empty one is set as text without touching
        // visibility.
        String msg = bean.getShowMessage();
        if (TextUtils.isEmpty(msg)) {
            tvShopTip.setVisibility(View.GONE);
        } else {
            tvShopTip.setText(bean.getShowMessage());
        }
    }

    // 终端查询成功
    public void queryTermsSuccess(TermsBean bean) {
        if (page == 1) {
            machines.clear();
        }
        machines.addAll(bean.getList());
        // Rounds up: total 25 gives (25 + 9) / 10 = 3, total 20 gives 29 / 10 = 2, and total 0
        // gives 0.
        totalPageNum = (bean.getTotal() + rows - 1) / rows;
        machinesAdapter.notifyDataSetChanged();
        // Both the load-more and refresh animations are stopped after each page.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
    }

    // 终端查询失败
    public void queryTermsSuccess(String message) {
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
    }

    // 行业恢复成功
    public void merchMccRestoreSuccess(Object result) {
        LogUtil.showToast(this, "您已还原原行业！");
        clear();
    }

    /**
     * Only flag "0" accepts termBean as the current terminal; any other or missing flag shows mes
     * and keeps the previous selection.
     */
    public void checkSnListByTermIdSuccess(HashMap<String,String> result) {
        String flag = MapUtil.getString(result, "flag", "");
        String mes = MapUtil.getString(result, "mes", "");
        if (TextUtils.isEmpty(flag) || !flag.equals("0")) {
            LogUtil.showToast(this, mes);
        } else {
            tvMachineSelect.setText(termBean.getTermId());

            termId = termBean.getTermId();
            // A bean built by the SN lookup has no current MCC set and isRestore "", so no row is
            // marked and the return button ends disabled.
            current_term_mcc = termBean.getCurrentMcc();
            current_term_status = termBean.getIsRestore();
            mccListAdapter.setCurrentMcc(current_term_mcc);
            mccListAdapter.notifyDataSetChanged();

            // The status check that follows sets the final state; the button is enabled only when
            // current_term_status is "0".
            changeReturnBtnState(1);

            if (current_term_status.equals("0")) {
                changeReturnBtnState(1);
            } else {
                changeReturnBtnState(0);
            }
        }
    }

    /**
     * The image and the text of the terminal selector both open the same picker.
     */
    @OnClick({R.id.btn_check, R.id.iv_machine_select, R.id.tv_machine_select, R.id.btn_reset, R.id.btn_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_check://查询终端SN
                String sn = edtSn.getText().toString();
                if (TextUtils.isEmpty(sn)) {
                    LogUtil.showToast(this, "请填写设备SN号");
                    return;
                }
                String merchId = PreferenceUtil.getInstance(ChangeMccAct.this).getString("merchCode", "");
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("merchId", merchId);
                map.put("sn", sn);
                getP().getMerchTermP(map);
                break;
            case R.id.iv_machine_select://选择终端
                createDialog();
                break;
            case R.id.tv_machine_select://选择终端
                createDialog();
                break;
            // Returns the screen to SN entry; mcc_list is emptied so the next SN lookup fetches it
            // again.
            case R.id.btn_reset:
                tvMachineSelect.setText("");
                termId = null;
                clear();
                mcc_list.clear();
                if (mccListAdapter != null) {
                    mccListAdapter.notifyDataSetChanged();
                }
                machines.clear();
                if (machinesAdapter != null) {
                    machinesAdapter.notifyDataSetChanged();
                }
                al_machine_show.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                edtSn.setEnabled(true);
                edtSn.setText("");
                btnReset.setVisibility(View.GONE);
                btnCheck.setVisibility(View.VISIBLE);

                break;
            case R.id.btn_return: {
                // The "reset" type chooses the restore branch in showDialog's positive handler.
                showDialog("温馨提示", "您确认还原原始的数据？", "确定", true, "取消", true, "reset");
                break;
            }
        }
    }

    /**
     * Shows a confirm dialog whose buttons appear only when their flags are true; on confirm, type
     * selects the action, and only "reset" does anything.
     */
    private void showDialog(String title, String content, String confirm, boolean showPositive, String cancel, boolean showNegative, String type) {
        RyxStyleDialog dialog = new RyxStyleDialog();
        dialog.setTitle(title);
        dialog.setContent(content);
        if (showPositive) {
            dialog.setPositiveText(confirm);
        }
        if (showNegative) {
            dialog.setNegativeText(cancel);
        }
        dialog.setOnRyxDialogListener(new RyxStyleDialog.OnRyxDialogListener() {
            @Override
            public void onPositiveClick() {
                switch (type) {
                    case "reset":
                        HashMap<String, String> map = new HashMap<>();
                        String merchId = PreferenceUtil.getInstance(
                                ChangeMccAct.this).getString("merchCode", "");
                        map.put("merchId", merchId);
                        // Restores whichever terminal is current at the moment of confirmation.
                        map.put("termId", termId);
                        getP().merchMccRestore(map);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick() {

            }
        });
        dialog.show(getFragmentManager(), "ryx_dialog");
    }

    /**
     * Disables the return button and unmarks every MCC row, keeping termId and both lists.
     */
    private void clear() {
        changeReturnBtnState(0);
        mccListAdapter.setCurrentMcc("");
        mccListAdapter.notifyDataSetChanged();
    }


}
