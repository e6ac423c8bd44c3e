/*
 * Fills its views in initData by id lookup, then starts two presenter requests, one for banners
 * and one for unread notices, and builds the grid locally from a raw JSON resource. Replies come
 * back through the public getBannerDataSuccess, noticeListSuccess and getByMerIdSuccess methods.
 * noticeListSuccess may issue a second notice request, and getByMerIdSuccess is reached only after
 * the addLimit grid entry asks for the merchant's limits. commonCount and personalCount are shared
 * between noticeListSuccess, which overwrites them on every reply, and openNotices, which passes
 * them on.
 */
package com.ralnonia.skb.mcms.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.BannerBean;
import com.ralnonia.skb.mcms.entity.HomeIconBean;
import com.ralnonia.skb.mcms.entity.LimitMerInfoBean;
import com.ralnonia.skb.mcms.entity.NoticeBean;
import com.ralnonia.skb.mcms.ui.home.qrcode.CollectByQrCodeAct;
import com.ralnonia.skb.mcms.ui.home.today.TodayTradeActivity;
import com.ralnonia.skb.mcms.ui.life.card.OnlineCardActivity;
import com.ralnonia.skb.mcms.ui.user.discount.DiscountActivity;
import com.ralnonia.skb.mcms.ui.user.limit.TradeLimitActivity;
import com.ralnonia.skb.mcms.ui.user.notice.MineNoticeActivity;
import com.ralnonia.skb.mcms.ui.work.adapter.WorkGridAdapter;
import com.ralnonia.skb.mcms.ui.work.custom.CustomMachineActivity;
import com.ralnonia.skb.mcms.ui.work.limit.AddLimitAct;
import com.ralnonia.skb.mcms.utils.ObjectSaveUtil;
import com.ralnonia.skb.mcms.utils.RawReader;
import com.ralnonia.skb.mcms.widget.NoticeDialog;
import com.ralnonia.skb.mcms.widget.SimpleHttpImgBanner;
import com.ralnonia.skb.mcms.widget.SimpleTextBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Home page of MainTabSkbActivity, the home-only main screen: merchant code in the toolbar (its
 * menu opens the collection QR code), banner, notice ticker and the function grid of home_grid.
 * It is the lean form of HomeNewFragment and handles the HomeSkbPresenter results the same way.
 */
public class HomeSkbFragment extends BaseLazyFragment<HomeSkbPresenter> {

    /**
     * These fields are found by id in initData rather than bound by annotation, so they stay null
     * until it has run.
     */
    private Toolbar mainToolbar;
    private TextView titleName;
    private SimpleHttpImgBanner sibBanner;
    private SimpleTextBanner stbNotice;
    private RecyclerView mRecyclerView;

    /**
     * Final and reused: each banner reply replaces its contents, and this same list is handed to
     * the banner.
     */
    private final List<BannerBean> httpImages = new ArrayList<>();
    /**
     * Unread counts of the last notice reply, handed to MineNoticeActivity.
     */
    private int commonCount = 0;
    /**
     * Zero until the first notice reply.
     */
    private int personalCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_skb;
    }

    @Override
    public HomeSkbPresenter newP() {
        return new HomeSkbPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The lookups come first because showMerchCode and the listeners below use these fields.
        mainToolbar = rootView.findViewById(R.id.main_toolbar);
        titleName = rootView.findViewById(R.id.title_name);
        sibBanner = rootView.findViewById(R.id.sib_home_skb);
        stbNotice = rootView.findViewById(R.id.stb_home_skb);
        mRecyclerView = rootView.findViewById(R.id.rv_home_skb);

        // The host draws under a translucent status bar, so the toolbar makes room for it.
        mainToolbar.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        showMerchCode();
        mainToolbar.inflateMenu(R.menu.service_menu);
        // Returns false for every item, so the click is never reported as handled. Only
        // item_my_service does anything: it opens CollectByQrCodeAct with paytype "qr", the same
        // target as the nisaowo grid entry.
        mainToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.item_my_service) {
                Router.newIntent(getActivity()).putString("paytype", "qr").to(CollectByQrCodeAct.class).launch();
            }
            return false;
        });
        // The notice row and every ticker item open the same screen; the ticker position is
        // ignored.
        rootView.findViewById(R.id.ll_home_skb_notice).setOnClickListener(v -> openNotices());
        stbNotice.setOnItemClickL(position -> openNotices());

        HashMap<String, String> map = new HashMap<>();
        map.put("type", "android");
        // The reply arrives later in getBannerDataSuccess.
        getP().getBannerData(map);
        // The grid needs no server data, so it is built right away.
        initGrid();

        // First pass: unread notices. An empty reply falls back to the latest read ones.
        HashMap<String, String> mapNotRead = new HashMap<>();
        mapNotRead.put("page", "1");
        // Asks for up to 1000 rows on one page; the false flag marks this as the unread pass for
        // noticeListSuccess.
        mapNotRead.put("rows", "1000");
        mapNotRead.put("s_loginName", PreferenceUtil.getInstance(getContext()).getString("loginname", ""));
        mapNotRead.put("s_isRead", "1");
        getP().noticeList(mapNotRead, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The merchant may have been switched meanwhile (bound merchants screen).
        if (titleName != null) {
            showMerchCode();
        }
    }

    private void showMerchCode() {
        // With no stored merchCode, the empty default is formatted into the title.
        String merchCode = PreferenceUtil.getInstance(getContext()).getString("merchCode", "");
        titleName.setText(getString(R.string.home_skb_merch_code, merchCode));
    }

    private void openNotices() {
        // Passes the counts from the latest notice reply, or zero before any reply.
        Router.newIntent(getActivity())
                .putInt(MineNoticeActivity.EXTRA_PERSONAL_COUNT, personalCount)
                .putInt(MineNoticeActivity.EXTRA_COMMON_COUNT, commonCount)
                .to(MineNoticeActivity.class).launch();
    }

    /**
     * Four-column grid from raw home_grid; entries marked invisible are dropped, and online card
     * also when the stored menu switches ("0001" = "1") hide it.
     */
    private void initGrid() {
        // Starts empty, so a null parse result or a missing icon list gives an empty grid, not a
        // null adapter list.
        List<HomeIconBean.IconMsgBean> iconList = new ArrayList<>();
        HomeIconBean homeIconBean = new Gson().fromJson(RawReader.getFromRaw(getActivity(), R.raw.home_grid), HomeIconBean.class);
        if (homeIconBean != null && homeIconBean.getGetIconList() != null) {
            iconList = homeIconBean.getGetIconList();
            // Stored menu switches; a null result is tolerated by the check below.
            HashMap<String, String> checkMenu = (HashMap<String, String>) ObjectSaveUtil.readObject(getActivity());
            // An explicit iterator lets entries be removed during the walk without
            // ConcurrentModificationException.
            Iterator<HomeIconBean.IconMsgBean> iterator = iconList.iterator();
            while (iterator.hasNext()) {
                HomeIconBean.IconMsgBean bean = iterator.next();
                // Example: checkMenu {"0001": "1"} marks the entry with id OnlineCardActivity
                // invisible, and the next check removes it in the same pass. With "0001" absent or
                // set to any other value, the entry stays unless it is already invisible.
                if ("OnlineCardActivity".equals(bean.getId()) && checkMenu != null && !checkMenu.isEmpty()
                        && "1".equals(MapUtil.getString(checkMenu, "0001"))) {
                    bean.setVisible(false);
                }
                if (!bean.isVisible()) {
                    iterator.remove();
                }
            }
        }
        RecyclerViewHelper.init().setHomeRVGridLayout(getActivity(), mRecyclerView, 4);
        WorkGridAdapter adapter = new WorkGridAdapter(iconList, getActivity(), R.layout.gridview_main_item);
        mRecyclerView.setAdapter(adapter);
        // Lets the grid move with its scrolling parent instead of handling nested scroll itself.
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener((view, position, data) -> {
            HomeIconBean.IconMsgBean bean = (HomeIconBean.IconMsgBean) data;
            // Entries without a flag do nothing when tapped.
            if (bean == null || bean.getFlag() == null) {
                return;
            }
            switch (bean.getFlag()) {
                case "wosaoni"://我扫你
                    Router.newIntent(getActivity()).putString("paytype", "scan").to(CollectByQrCodeAct.class).launch();
                    break;
                case "nisaowo"://你扫我
                    Router.newIntent(getActivity()).putString("paytype", "qr").to(CollectByQrCodeAct.class).launch();
                    break;
                case "dealRecord"://交易记录
                    Router.newIntent(getActivity()).to(TodayTradeActivity.class).launch();
                    break;
                // SettledRecord falls through, so it opens the same screen as Customized.
                case "SettledRecord"://入驻记录
                case "Customized"://定制机办理
                    Router.newIntent(getActivity()).to(CustomMachineActivity.class).launch();
                    break;
                case "rateLimit"://费率优惠
                    Router.newIntent(getActivity()).to(DiscountActivity.class).launch();
                    break;
                case "TransactionLimit"://交易限额
                    Router.newIntent(getActivity()).to(TradeLimitActivity.class).launch();
                    break;
                case "addLimit"://申请调额: the merchant's limits are fetched first, getByMerIdSuccess opens the form
                    // Uses the stored merchCode, or an empty string when none is stored.
                    getP().getByMerId(PreferenceUtil.getInstance(getActivity()).getString("merchCode", ""));
                    break;
                case "onlineCard"://在线办卡
                    Router.newIntent(getActivity()).to(OnlineCardActivity.class).launch();
                    break;
                // Any other flag is ignored.
                default:
                    break;
            }
        });
    }

    public void getBannerDataSuccess(ArrayList<BannerBean> list) {
        // An empty reply keeps the banner as it was.
        if (list != null && list.size() > 0) {
            // Clearing first makes each reply replace the set: three images followed by two leaves
            // two.
            httpImages.clear();
            httpImages.addAll(list);
            // Scrolling restarts with the new source each time.
            sibBanner.setSource(httpImages).startScroll();
        }
    }

    /**
     * Expects bean and its getMerchServicePos() to be non-null; if either is null, a
     * NullPointerException is thrown here.
     */
    public void getByMerIdSuccess(LimitMerInfoBean bean) {
        // The extras travel under plain string keys, so renaming one here means renaming it where
        // AddLimitAct reads it.
        Intent intent = new Intent(getActivity(), AddLimitAct.class);
        intent.putExtra("jjJyxe", bean.getMerchServicePos().getJjJyxe());
        intent.putExtra("djJyxe", bean.getMerchServicePos().getDjJyxe());
        intent.putExtra("merName", bean.getMerchServicePos().getMerName());
        intent.putExtra("merId", bean.getMerchServicePos().getMerId());
        intent.putExtra("merInId", bean.getMerchServicePos().getMerInId());
        startActivity(intent);
    }

    /**
     * isRead false is the unread pass: a non-empty list opens NoticeDialog and fills the ticker,
     * an empty one asks again for the five latest read notices (isRead true). An empty second
     * pass shows "暂无公告".
     */
    public void noticeListSuccess(NoticeBean bean, boolean isRead) {
        ArrayList<String> titles = new ArrayList<>();
        // Local counters, written to the fields at the end, so every reply, even a null one,
        // overwrites the previous counts.
        int common = 0;
        int personal = 0;
        if (bean != null) {
            List<NoticeBean.ListBean> list = bean.getList();
            if (list != null && list.size() > 0) {
                if (!isRead) {
                    // The dialog is shown on every non-empty unread reply, and never on the read
                    // pass.
                    new NoticeDialog().show(getFragmentManager(), "notice");
                }
                for (NoticeBean.ListBean item : list) {
                    titles.add(item.getTitle());
                    // Only entries whose isRead is "1" are counted, "01" as common and "02" as
                    // personal. Example: items ("1","01"), ("1","02") and ("0","01") give common
                    // 1, personal 1 and three ticker titles.
                    if ("1".equals(item.getIsRead())) {
                        if ("01".equals(item.getNtype())) {
                            common++;
                        }
                        if ("02".equals(item.getNtype())) {
                            personal++;
                        }
                    }
                }
                stbNotice.setSource(titles).startScroll();
            } else if (!isRead) {
                HashMap<String, String> mapRead = new HashMap<>();
                mapRead.put("page", "1");
                mapRead.put("rows", "5");
                mapRead.put("s_loginName", PreferenceUtil.getInstance(getContext()).getString("loginname", ""));
                mapRead.put("s_isRead", "0");
                // The true flag makes an empty answer to this request end in the else branch
                // instead of asking again.
                getP().noticeList(mapRead, true);
            } else {
                titles.add(getString(R.string.home_skb_no_notice));
                stbNotice.setSource(titles).startScroll();
            }
        }
        // On the fallback route these are set to zero before the second reply arrives and
        // overwrites them.
        commonCount = common;
        personalCount = personal;
    }
}
