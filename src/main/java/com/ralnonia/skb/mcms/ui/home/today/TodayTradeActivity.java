/*
 * Shows today's trade totals. initData sets up the status bar and title, then asks TodayPresenter
 * to load the data. The presenter calls back getCurrentTranSuccess, which fills ten text views
 * with an amount and a count for the overall total and for each of four payment channels. The
 * views come from the R.id values named in the @BindView annotations.
 */
package com.ralnonia.skb.mcms.ui.home.today;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.MoneyEncoder;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.CurrentTranBean;

/**
 * 今日交易
 */
public class TodayTradeActivity extends BaseActivity<TodayPresenter> {


    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_ali)
    TextView tvAli;
    @BindView(R.id.tv_ali_num)
    TextView tvAliNum;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_weixin_num)
    TextView tvWeixinNum;
    @BindView(R.id.tv_pos)
    TextView tvPos;
    @BindView(R.id.tv_pos_num)
    TextView tvPosNum;
    @BindView(R.id.tv_yinlian)
    TextView tvYinlian;
    @BindView(R.id.tv_yinlian_num)
    TextView tvYinlianNum;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName(getResources().getString(R.string.title_today_trade));
        // The request starts last, after the title and status bar are set. Its result arrives
        // later through getCurrentTranSuccess, not as a return value.
        getP().getCurrentTran();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_today_trade;
    }

    @Override
    public TodayPresenter newP() {
        return new TodayPresenter();
    }

    /**
     * Each amount string must parse with Double.parseDouble, which throws on text that is not a
     * number. The parsed value is formatted by MoneyEncoder.getMoneyFormat and prefixed with ￥.
     * Counts are shown as they come with 笔 appended, so a posTotal of 3 becomes "3笔".
     */
    public void getCurrentTranSuccess(CurrentTranBean.CurrentTran currentTran) {
        tvPos.setText("￥" + MoneyEncoder.getMoneyFormat(Double.parseDouble(currentTran.getPosTotalAmt())));
        tvPosNum.setText(currentTran.getPosTotal() + "笔");
        tvTotalMoney.setText("￥" + MoneyEncoder.getMoneyFormat(Double.parseDouble(currentTran.getTotalAmt())));
        tvTotalNum.setText(currentTran.getTotal() + "笔");
        tvWeixin.setText("￥" + MoneyEncoder.getMoneyFormat(Double.parseDouble(currentTran.getWxTotalAmt())));
        tvWeixinNum.setText(currentTran.getWxTotal() + "笔");
        tvAli.setText("￥" + MoneyEncoder.getMoneyFormat(Double.parseDouble(currentTran.getZfbTotalAmt())));
        tvAliNum.setText(currentTran.getZfbTotal() + "笔");
        tvYinlian.setText("￥" + MoneyEncoder.getMoneyFormat(Double.parseDouble(currentTran.getUpTotalAmt())));
        tvYinlianNum.setText(currentTran.getUpTotal() + "笔");
    }
}
