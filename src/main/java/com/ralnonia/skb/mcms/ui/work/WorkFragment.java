/*
 * Builds the business tab. It reads a grid of icons from a bundled JSON raw resource, drops hidden
 * icons, and can also hide the dynamic QR code entry based on a saved menu map. The remaining
 * icons are shown in a four-column RecyclerView. Tapping an icon opens a screen chosen by the
 * icon's flag; the add-limit icon instead asks WorkPresenter for the merchant's limit info, and
 * the presenter calls back getByMerIdSuccess, which opens the limit screen with those values. The
 * toolbar margin and status bar style are set on first load and again on each visible resume.
 */
package com.ralnonia.skb.mcms.ui.work;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.DeviceUtils;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.HomeIconBean;
import com.ralnonia.skb.mcms.entity.LimitMerInfoBean;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.home.auth.credits.CreditListActivity;
import com.ralnonia.skb.mcms.ui.home.today.TodayTradeActivity;
import com.ralnonia.skb.mcms.ui.life.car.WeiCheAct;
import com.ralnonia.skb.mcms.ui.life.card.OnlineCardActivity;
import com.ralnonia.skb.mcms.ui.vip.VipCenterActivity;
import com.ralnonia.skb.mcms.ui.work.adapter.WorkGridAdapter;
import com.ralnonia.skb.mcms.ui.work.custom.CustomMachineActivity;
import com.ralnonia.skb.mcms.ui.work.limit.AddLimitAct;
import com.ralnonia.skb.mcms.ui.work.mcc.ChangeMccAct;
import com.ralnonia.skb.mcms.ui.work.order.ReturnOrderAct;
import com.ralnonia.skb.mcms.ui.work.record.WorkRecordActivity;
import com.ralnonia.skb.mcms.utils.ObjectSaveUtil;
import com.ralnonia.skb.mcms.utils.RawReader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class WorkFragment extends BaseLazyFragment<WorkPresenter> {
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.rv_work_list)
    RecyclerView mRecyclerView;
    private WorkGridAdapter mWorkGridAdapter;
    /**
     * Holds the filtered icons given to the adapter; it stays null if getGridData returns null,
     * and the adapter is then built with null.
     */
    private List<HomeIconBean.IconMsgBean> iconList;

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText(getString(R.string.title_business));
        // Removes the navigation icon so this tab's toolbar shows no back button.
        mainToolbar.setNavigationIcon(null);
        initGrid();
        //重设toolbar
        resetToolbarLayoutParams();
        // The status bar is made translucent and then styled through the host activity; the cast
        // assumes the fragment always sits in MainTabActivity.
        StatusBarUtil.translucentStatusBar(getActivity(), true);
        ((MainTabActivity) getActivity()).setThisStatusBar(R.color.black, false, false);

    }

    /**
     * 重设toolbar
     */
    private void resetToolbarLayoutParams() {
        if (mainToolbar != null) {
            // The cast requires the toolbar's parent to be a LinearLayout, otherwise this throws
            // ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainToolbar.getLayoutParams();
            if (getActivity() != null) {
                int location[] = new int[2];
                // The on-screen location is only logged and does not affect the margin chosen
                // below.
                mainToolbar.getLocationOnScreen(location);
                LogUtil.showLog("location_work--->" + location[1]);
                // Pushes the toolbar below the translucent status bar, e.g. a 72 px status bar
                // gives a 72 px top margin; on MIUI ROMs the margin is set to 0 instead.
                if (!DeviceUtils.isMIUIRom()) {
                    params.topMargin = StatusBarUtil.getStatusBarHeight(getActivity());
                } else {
                    params.topMargin = 0;
                }
                // Setting the params back is what makes the changed margin take effect on the next
                // layout.
                mainToolbar.setLayoutParams(params);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public WorkPresenter newP() {
        return new WorkPresenter();
    }

    /**
     * 添加gridView
     */
    private void initGrid() {
        HomeIconBean homeIconBean = getGridData();
        if (homeIconBean != null) {
            iconList = homeIconBean.getGetIconList();
            // An explicit iterator is used so items can be removed while looping; removing from
            // the list inside a for-each loop would throw ConcurrentModificationException.
            Iterator<HomeIconBean.IconMsgBean> mainIterator = iconList.iterator();
            // The saved menu map may be null or empty, in which case the dynamic QR icon keeps the
            // visibility given in the JSON.
            HashMap<String, String> check_menu = (HashMap)ObjectSaveUtil.readObject(getActivity());
            while (mainIterator.hasNext()) {
                HomeIconBean.IconMsgBean topBean = mainIterator.next();
                //如果是动态二维码
                if (topBean.getId().equals("DzjTradeActivity")) {
                    //如果菜单列表存在，且不为空的
                    if(check_menu != null && !check_menu.isEmpty()){
                        //从list中获取动态码权限，如果返回值为1，移除该item
                        String isShow = MapUtil.getString(check_menu,"0003");
                        LogUtil.showLog("我看看到底是不是对了："+isShow);
                        // Only the value "1" under key "0003" hides the item; any other value
                        // leaves it as the JSON set it.
                        if(isShow.equals("1")){
                            topBean.setVisible(false);
                        }
                    }
                }
                // This check runs for every icon, so items marked invisible in the JSON are
                // dropped too, not only the one hidden above.
                if (!topBean.isVisible()) {
                    mainIterator.remove();
                }
            }
        }
        // Four columns per row, so ten visible icons are laid out as rows of 4, 4 and 2.
        RecyclerViewHelper.init().setHomeRVGridLayout(getActivity(), mRecyclerView, 4);
        mWorkGridAdapter = new WorkGridAdapter(iconList, getActivity(), R.layout.gridview_main_item);
        mRecyclerView.setAdapter(mWorkGridAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Clicks are routed by the bean's flag, which is a different field from the id checked
        // above; a flag with no matching case does nothing.
        mWorkGridAdapter.setOnItemClickListener((view, position, data) -> {
            HomeIconBean.IconMsgBean bean = (HomeIconBean.IconMsgBean) data;
            switch (bean.getFlag()) {
                case "authCreditActivity":
                    //线上授信明细
                    Router.newIntent(getActivity()).to(CreditListActivity.class).launch();
                    break;
                case "addLimit":
                    // Sends the merchant code saved in preferences, or an empty string if none was
                    // saved; the result arrives later in getByMerIdSuccess, not here.
                    String merchCode = PreferenceUtil.getInstance(getActivity()).getString("merchCode", "");
                    (getP()).getByMerId(merchCode);
                    break;
                case "relieveFreeze":
                    //解冻
                    LogUtil.showToast(getActivity(),getResources().getString(R.string.home_toast));
                    break;
                case "returnOrder":
                    //大额交易订单
                    Router.newIntent(getActivity()).to(ReturnOrderAct.class).launch();
                    break;
                case "today":
                    //今日交易
                    Router.newIntent(getActivity()).to(TodayTradeActivity.class).launch();
                    break;
                case "search":
                    //交易查询
                    Router.newIntent(getActivity()).to(WorkRecordActivity.class).launch();
                    break;
                case "industry":
                    //行业报备
                    Router.newIntent(getActivity()).to(ChangeMccAct.class).launch();
                    break;
                case "vipCenterActivity":
                    //vip中心
                    Router.newIntent(getActivity()).to(VipCenterActivity.class).launch();
                    break;
                case "dzjTrade":
                    //动态二维码
                    Router.newIntent(getActivity()).to(CustomMachineActivity.class).launch();
                    break;
                case "onlineCard":
                    //在线办卡
                    Router.newIntent(getActivity()).to(OnlineCardActivity.class).launch();
                    break;
                case "car":
                    //车险维保
                    Router.newIntent(getActivity()).to(WeiCheAct.class).launch();
                    break;
            }
        });
    }

    /**
     * Called by WorkPresenter once the limit lookup returns; copies five fields of merchServicePos
     * into extras for AddLimitAct, so merchServicePos must be present in the result.
     */
    public void getByMerIdSuccess(LimitMerInfoBean bean) {
        Router.newIntent(getActivity()).to(AddLimitAct.class)
                .putString("jjJyxe", bean.getMerchServicePos().getJjJyxe())
                .putString("djJyxe", bean.getMerchServicePos().getDjJyxe())
                .putString("merName", bean.getMerchServicePos().getMerName())
                .putString("merId", bean.getMerchServicePos().getMerId())
                .putString("merInId", bean.getMerchServicePos().getMerInId())
                .launch();
    }

    /**
     * Parses the raw work_grid JSON afresh on each call, so removals made in initGrid never change
     * the resource itself.
     */
    private HomeIconBean getGridData() {
        Gson gson = new Gson();
        HomeIconBean iconList = gson.fromJson(RawReader.getFromRaw(getActivity(), R.raw.work_grid),
                HomeIconBean.class);
        return iconList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when this fragment is the visible tab are the toolbar and status bar reapplied, so
        // a hidden tab does not override the style of the tab on screen.
        if (getUserVisibleHint()) {
            LogUtil.showLog("resume---->work");
            resetToolbarLayoutParams();
            // The 200 ms delay runs the status bar change after the resume has settled; the null
            // check returns early if the fragment has been detached by then.
            new Handler().postDelayed(() -> {
                if(getActivity() == null || getActivity() == null){
                    return;
                }
                StatusBarUtil.translucentStatusBar(getActivity(), true);
                ((MainTabActivity) getActivity()).setThisStatusBar(R.color.black, false, false);
            },200);
        }
    }
}
