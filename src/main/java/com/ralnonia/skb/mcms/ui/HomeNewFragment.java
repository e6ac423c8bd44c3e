/*
 * Runs the home tab of the merchant app: a toolbar showing the stored merchant number, an image
 * banner, a scrolling notice ticker, and a four-column grid of feature shortcuts built from a
 * bundled JSON resource. initData wires the views and issues the banner and notice requests
 * through HomePresenter. The public methods ending in Success take the resulting data and update
 * the views or open a screen. Shared state is the merchant code from preferences and a locally
 * saved menu map whose "0001" entry can hide the online-card entry. Scrolling the outer view to
 * the bottom or top switches the toolbar between the primary color and transparent.
 */
package com.ralnonia.skb.mcms.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.banner.anim.select.RotateEnter;
import com.flyco.banner.anim.unselect.NoAnimExist;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.google.gson.Gson;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.BannerBean;
import com.ralnonia.skb.mcms.entity.HomeIconBean;
import com.ralnonia.skb.mcms.entity.LimitMerInfoBean;
import com.ralnonia.skb.mcms.entity.NoticeBean;
import com.ralnonia.skb.mcms.ui.home.HomePresenter;
import com.ralnonia.skb.mcms.ui.home.qrcode.CollectByQrCodeAct;
import com.ralnonia.skb.mcms.ui.home.today.TodayTradeActivity;
import com.ralnonia.skb.mcms.ui.life.car.WeiCheAct;
import com.ralnonia.skb.mcms.ui.life.card.OnlineCardActivity;
import com.ralnonia.skb.mcms.ui.user.discount.DiscountActivity;
import com.ralnonia.skb.mcms.ui.user.limit.TradeLimitActivity;
import com.ralnonia.skb.mcms.ui.user.notice.MineNoticeActivity;
import com.ralnonia.skb.mcms.ui.work.adapter.WorkGridAdapter;
import com.ralnonia.skb.mcms.ui.work.custom.CustomMachineActivity;
import com.ralnonia.skb.mcms.ui.work.limit.AddLimitAct;
import com.ralnonia.skb.mcms.utils.ObjectSaveUtil;
import com.ralnonia.skb.mcms.utils.RawReader;
import com.ralnonia.skb.mcms.widget.MyScrollView;
import com.ralnonia.skb.mcms.widget.NoticeDialog;
import com.ralnonia.skb.mcms.widget.SimpleHttpImgBanner;
import com.ralnonia.skb.mcms.widget.SimpleTextBanner;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Implements MyScrollView.ScrollListener so the outer scroll view can report reaching its bottom
 * or top, which drives the toolbar coloring.
 */
public class HomeNewFragment extends BaseLazyFragment<HomePresenter> implements MyScrollView.ScrollListener {

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.sib_simple_http)
    SimpleHttpImgBanner sibSimpleHttp;
    @BindView(R.id.ll_online_card)
    AutoLinearLayout onlineCard;
    @BindView(R.id.view_card_divider)
    View cardDivider;
    @BindView(R.id.al_msg)
    AutoLinearLayout alMsg;
    @BindView(R.id.al_bianmin)
    AutoLinearLayout alBianmin;
    @BindView(R.id.al_gy)
    AutoLinearLayout alGy;
    @BindView(R.id.stb)
    SimpleTextBanner stb;
    @BindView(R.id.btn_online_card)
    Button btnOnlineCard;
    @BindView(R.id.btn_vip_ruidou)
    Button btnVipRuidou;
    @BindView(R.id.btn_vip_integral)
    Button btnVipIntegral;
    @BindView(R.id.al_vip_more)
    AutoLinearLayout alVipMore;
    @BindView(R.id.al_finance_more)
    AutoLinearLayout alFinanceMore;
    @BindView(R.id.rv_main)
    RecyclerView mRecyclerView;
    @BindView(R.id.scroll_home)
    MyScrollView scrollHome;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.btn_car)
    Button btnCar;
    @BindView(R.id.btn_commonweal)
    Button btnCommonweal;
    @BindView(R.id.title_name)
    TextView titleName;


    /**
     * Adapter for the shortcut grid, created in initGrid over iconList after hidden items are
     * removed.
     */
    private WorkGridAdapter mMainGridAdapter;
    /**
     * 首页功能模块数据源
     */
    private List<HomeIconBean.IconMsgBean> iconList;

    /**
     * Merchant code from the preference key "merchCode", empty if unset; onResume rereads it so
     * the title follows later changes.
     */
    private String merchCode;
    /**
     * Backing list for the image banner; getBannerDataSuccess refills it in place rather than
     * replacing it.
     */
    private List<BannerBean> httpImages = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarLayoutParams();

        merchCode = PreferenceUtil.getInstance(getContext()).getString("merchCode", "");
        // With no stored code, the title shows only the prefix.
        titleName.setText("商户号：" + merchCode);
        titleName.setTextColor(getResources().getColor(R.color.white));
        titleName.setTextSize(14f);
        //左边按钮
        mainToolbar.setNavigationIcon(R.drawable.icon_toolbar_customer);
        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceType")
            public void onClick(View v) {
                // Opens the chat support screen. The color is passed as the string form of the
                // colorPrimary resource, which is why the ResourceType lint check is suppressed.
                Information info = new Information();
                info.setAppkey("YOUR_SOBOT_APP_KEY");
                info.setColor(getContext().getResources().getString(R.color.colorPrimary));
                SobotApi.startSobotChat(getContext(), info);
            }
        });
        //右边按钮
        mainToolbar.inflateMenu(R.menu.service_menu);
        // Only item_my_service reacts, opening QR collection in "qr" mode; returning false reports
        // the click as not consumed.
        mainToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.item_my_service) {

                Router.newIntent(getActivity()).putString("paytype", "qr").to(CollectByQrCodeAct.class).launch();
            }
            return false;
        });
        // Banner request tagged with the client type "android".
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "android");
        getP().getBannerData(map);
        initGrid();

        //查询未读公告
        HashMap<String, String> map_notice_not_read = new HashMap<>();
        // First notice pass: page 1 with up to 1000 rows, filtered by login name and s_isRead "1".
        // The false flag tells noticeListSuccess this is the first pass.
        map_notice_not_read.put("page", "1");
        map_notice_not_read.put("rows", "1000");
        final String loginName = PreferenceUtil.getInstance(getContext()).getString("loginname", "");
        map_notice_not_read.put("s_loginName", loginName);
        map_notice_not_read.put("s_isRead", "1");
        getNoticeList(map_notice_not_read, false);
        // Registered after the requests are issued; from then on, scroll callbacks toggle the
        // toolbar color.
        scrollHome.setScrollListener(this);


        //判断线上办卡是否显示
        checkDisplay();
    }

    private void checkDisplay() {
        // If the saved menu map is null or empty, the online-card entry and its divider keep their
        // layout visibility.
        HashMap<String, String> check_menu = (HashMap<String, String>) ObjectSaveUtil.readObject(getActivity());
        if (check_menu != null && !check_menu.isEmpty()) {
            String isShow = MapUtil.getString(check_menu, "0001");//线上办卡
            // A value of "1" hides both the entry and its divider; any other value shows them.
            onlineCard.setVisibility(isShow.equals("1") ? View.GONE : View.VISIBLE);
            cardDivider.setVisibility(isShow.equals("1") ? View.GONE : View.VISIBLE);
        }
    }

    private void setToolbarTransparent() {
        StatusBarUtil.translucentStatusBar(getActivity(), true);
        mainToolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    private void setToolbarLayoutParams() {
        if (mainToolbar != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mainToolbar.getLayoutParams();
            if (getActivity() != null) {
                int[] location = new int[2];
                // Reads the toolbar's on-screen position. A y of 0 means it starts under the
                // status bar, so its top padding is set to the status bar height to keep its
                // content below it; for example, a 60 px status bar gives a top padding of 60.
                mainToolbar.getLocationOnScreen(location);
                LogUtil.showLog("location_work--->" + location[1]);
                if (location[1] == 0) {
                    mainToolbar.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public HomePresenter newP() {
        return new HomePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the title only when the fragment reports itself visible. MainTabActivity also
        // calls this method directly on tab selection and on its own resume.
        if (getUserVisibleHint()) {
            merchCode = PreferenceUtil.getInstance(getContext()).getString("merchCode", "");
            // Guards a call that arrives before the views are bound.
            if (titleName != null) {
                titleName.setText("商户号：" + merchCode);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void initGrid() {
        //四列网格，根据数据来控制显示几个模块
        HomeIconBean homeIconBean = getGridData();
        // If the JSON parses to null, iconList keeps its current value and the adapter receives
        // that.
        if (homeIconBean != null) {
            iconList = homeIconBean.getGetIconList();

            // Items are removed through the iterator so the list can shrink during the loop
            // without a ConcurrentModificationException.
            Iterator<HomeIconBean.IconMsgBean> mainIterator = iconList.iterator();
            HashMap<String, String> check_menu = (HashMap<String, String>) ObjectSaveUtil.readObject(getActivity());
            while (mainIterator.hasNext()) {
                HomeIconBean.IconMsgBean topBean = mainIterator.next();
                // The online-card item is made invisible under the same menu-map rule as
                // checkDisplay. It is then removed along with every other item whose visible flag
                // is false; for example, 8 items with one hidden in the JSON and the flag at "1"
                // leave 6.
                if (topBean.getId().equals("OnlineCardActivity")) {
                    if (null != check_menu && !check_menu.isEmpty()) {
                        if (MapUtil.getString(check_menu, "0001").equals("1")) {
                            topBean.setVisible(false);
                        }
                    }
                }
                if (!topBean.isVisible()) {
                    mainIterator.remove();
                }
            }
        }

        // Four columns, with rows following the surviving item count; 6 items give two rows, the
        // second half full.
        RecyclerViewHelper.init().setHomeRVGridLayout(getActivity(), mRecyclerView, 4);
        mMainGridAdapter = new WorkGridAdapter(iconList, getActivity(), R.layout.gridview_main_item);
        mRecyclerView.setAdapter(mMainGridAdapter);
        // Turns off the grid's own nested scrolling so it moves with the outer scroll view.
        mRecyclerView.setNestedScrollingEnabled(false);

        mMainGridAdapter.setOnItemClickListener((view, position, data) -> {
            HomeIconBean.IconMsgBean bean = (HomeIconBean.IconMsgBean) data;
            // Dispatches on the item's flag string from the JSON; a flag with no case does nothing
            // when tapped.
            switch (bean.getFlag()) {
                case "wosaoni"://我扫你
                    Router.newIntent(getActivity())
                            .putString("paytype", "scan")
                            .to(CollectByQrCodeAct.class)
                            .launch();
                    break;
                case "nisaowo"://你扫我
                    Router.newIntent(getActivity())
                            .putString("paytype", "qr")
                            .to(CollectByQrCodeAct.class)
                            .launch();
                    break;
                case "dealRecord"://交易记录
                    Router.newIntent(getActivity())
                            .to(TodayTradeActivity.class)
                            .launch();
                    break;
                // This flag and "Customized" both open CustomMachineActivity.
                case "SettledRecord"://入驻记录
                    Router.newIntent(getActivity())
                            .to(CustomMachineActivity.class)
                            .launch();
                    break;
                case "Customized"://定制机办理
                    Router.newIntent(getActivity())
                            .to(CustomMachineActivity.class)
                            .launch();
                    break;
                case "rateLimit"://费率优惠
                    Router.newIntent(getActivity())
                            .to(DiscountActivity.class)
                            .launch();
                    break;
                case "TransactionLimit"://交易限额
                    Router.newIntent(getActivity())
                            .to(TradeLimitActivity.class)
                            .launch();
                    break;
                case "onlineCard"://在线办卡
                    Router.newIntent(getActivity())
                            .to(OnlineCardActivity.class)
                            .launch();
                    break;
                case "addLimit"://申请调价
                    // Reads the merchant code fresh instead of using the field, and asks the
                    // presenter for merchant info rather than opening a screen. getByMerIdSuccess
                    // is the method that opens AddLimitAct from such info.
                    String merchCode = PreferenceUtil.getInstance(getActivity()).getString("merchCode", "");
                    getP().getByMerId(merchCode);
                    break;
            }
        });
    }

    /**
     * 从raw文件里面获取josn字符串传化为器GridBean类
     */
    private HomeIconBean getGridData() {
        // Parses the bundled home_grid raw resource with Gson; malformed JSON makes fromJson
        // throw.
        return new Gson().fromJson(RawReader.getFromRaw(getActivity(), R.raw.home_grid), HomeIconBean.class);
    }

    /**
     * A non-empty list replaces the held images and restarts the banner with the rotate-in effect;
     * a null or empty list keeps the current images. In both cases the toolbar turns transparent.
     */
    public void getBannerDataSuccess(ArrayList<BannerBean> list) {
        if (list != null && list.size() > 0) {
            httpImages.clear();
            httpImages.addAll(list);
            sibSimpleHttp.setSelectAnimClass(RotateEnter.class)
                    .setUnselectAnimClass(NoAnimExist.class)
                    .setSource(httpImages)
                    .startScroll();
        }
        setToolbarTransparent();
    }

    /**
     * Copies the two limit values and three merchant identifiers from the POS service record into
     * extras; a null bean or service record throws here.
     */
    public void getByMerIdSuccess(LimitMerInfoBean bean) {
        Intent intent = new Intent(getActivity(), AddLimitAct.class);
        intent.putExtra("jjJyxe", bean.getMerchServicePos().getJjJyxe());
        intent.putExtra("djJyxe", bean.getMerchServicePos().getDjJyxe());
        intent.putExtra("merName", bean.getMerchServicePos().getMerName());
        intent.putExtra("merId", bean.getMerchServicePos().getMerId());
        intent.putExtra("merInId", bean.getMerchServicePos().getMerInId());
        startActivity(intent);
    }


    @OnClick({R.id.btn_online_card, R.id.ll_online_card, R.id.al_msg, R.id.al_bianmin, R.id.al_gy,
            R.id.btn_commonweal,
            R.id.btn_vip_ruidou,
            R.id.btn_vip_integral,
            R.id.btn_car})
    public void onViewClicked(View view) {
        // Only four of the bound ids have a case; clicks on the others reach the switch and do
        // nothing.
        switch (view.getId()) {
            case R.id.btn_online_card:
                Router.newIntent(getActivity())
                        .to(OnlineCardActivity.class)
                        .launch();
                break;
            case R.id.al_msg:
                Router.newIntent(getActivity())
                        .to(MineNoticeActivity.class)
                        .launch();
                break;
            case R.id.btn_commonweal:
                // This button opens nothing and only shows a toast.
                LogUtil.showToast(getContext(), "正在进行中，敬请期待！");
                break;
            case R.id.btn_car:
                Router.newIntent(getActivity())
                        .to(WeiCheAct.class)
                        .launch();
                break;
        }
    }

    /**
     * Called when the scroll view reaches the bottom. It sets fitsSystemWindows, paints the
     * toolbar and status bar in the primary colors, and rechecks the toolbar padding.
     */
    private void setToolbarColorPrimary() {
        LogUtil.showLog("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
        if (getActivity() != null) {
            if (getActivity().getWindow() != null) {
                getActivity().getWindow().getDecorView().setFitsSystemWindows(true);
                mainToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                ((MainTabActivity) getActivity()).setThisStatusBar(R.color.colorPrimaryDark, false);
                setToolbarLayoutParams();
            }
        }
    }

    /**
     * isRead is not a read-state filter; it marks which notice pass this is and is passed on with
     * the request.
     */
    private void getNoticeList(HashMap<String, String> map, boolean isRead) {
        getP().noticeList(map, isRead);
    }

    /**
     * Handles both notice passes. A non-empty first pass (isRead false) shows the notice dialog,
     * and every non-empty list feeds its titles to the ticker. An empty first pass starts a second
     * query for 5 rows with s_isRead "0", flagged true. An empty second pass shows a placeholder
     * title.
     */
    public void noticeListSuccess(NoticeBean bean, boolean isRead) {
        ArrayList<String> titles = new ArrayList<>();
        int common_count = 0;
        int personal_count = 0;
        if (bean != null) {
            List<NoticeBean.ListBean> list = bean.getList();
            if (list != null && list.size() > 0) {

                if (!isRead) {
                    NoticeDialog noticeDialog = new NoticeDialog();
                    noticeDialog.show(getFragmentManager(), "notice");
                }
                for (int i = 0; i < list.size(); i++) {
                    NoticeBean.ListBean item = list.get(i);
                    titles.add(item.getTitle());
                    // Counts only items whose isRead field is "1", splitting them by ntype: "01"
                    // is common and "02" is personal. For example, ntypes 01, 01 and 02, all
                    // marked "1", give common 2 and personal 1.
                    if (item.getIsRead().equals("1")) {
                        String nType = item.getNtype();
                        if (nType.equals("01")) {
                            common_count++;
                        }
                        if (nType.equals("02")) {
                            personal_count++;
                        }
                    }

                }
                stb.setSource(titles).startScroll();
            } else {
                if (!isRead) {
                    HashMap<String, String> map_notice_read = new HashMap<>();
                    map_notice_read.put("page", "1");
                    map_notice_read.put("rows", "5");
                    final String loginName = PreferenceUtil.getInstance(getContext()).getString("loginname", "");
                    map_notice_read.put("s_loginName", loginName);
                    map_notice_read.put("s_isRead", "0");
                    getNoticeList(map_notice_read, true);
                } else {
                    titles.add("暂无公告");
                    stb.setSource(titles).startScroll();
                }
            }
        }

        // Copied into finals for the anonymous listener. If bean is null, the ticker source is
        // left unchanged and both counts stay 0.
        final int common_count_final = common_count;
        final int personal_read_final = personal_count;
        // Any ticker tap opens the notice list with both counts, whichever title was tapped.
        stb.setOnItemClickL(new BaseBanner.OnItemClickL() {

            @Override
            public void onItemClick(int position) {
                Router.newIntent(getActivity())
                        .putInt("personal_count", personal_read_final)
                        .putInt("common_count", common_count_final)
                        .to(MineNoticeActivity.class).launch();
            }
        });
    }


    @Override
    public void onScrolledToBottom() {
        setToolbarColorPrimary();
    }

    @Override
    public void onScrolledToTop() {
        setToolbarTransparent();
    }


}
