/*
 * Shows a merchant's fee rates on one screen, in POS, WeChat, Alipay and UnionPay QR sections.
 * initData sets the status bar and title, creates the shared SerializableMap, then asks the
 * presenter for merchant info. getInfoByMerCodeSuccess hides each section whose block is null and
 * each row whose value is empty. For POS it also sends a second request built from the service
 * type, real mark and merchant id. getOutfeeRuleInfoSuccess takes a map result and fills the
 * per-transaction extra rows with a fixed fee, a rate, or a link to IntervalRateActivity that
 * carries the rule map.
 */
package com.ralnonia.skb.mcms.ui.user.discount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.GlideUtils;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.MerInfoByCodeBean;
import com.ralnonia.skb.mcms.utils.SerializableMap;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Views are bound by ButterKnife annotations; each AutoLinearLayout wraps one label/value row, so
 * a whole row can be hidden with GONE while its TextView holds the formatted value.
 */
public class DiscountActivity extends BaseActivity<DiscountPresenter>{
    /**
     * Gets a suffix label only when the POS service type contains "02"; otherwise it keeps its
     * layout text.
     */
    @BindView(R.id.tv_s0_pos_type)
    TextView tvS0PosType;
    @BindView(R.id.iv_pos_type)
    ImageView ivPosType;
    @BindView(R.id.al_show_pos)
    AutoLinearLayout alShowPos;
    @BindView(R.id.tv_pos_jjfl)
    TextView tvPosJjfl;
    @BindView(R.id.al_pos_jjkxe)
    AutoLinearLayout alPosJjkxe;//POS借记卡费率
    @BindView(R.id.tv_pos_djfl)
    TextView tvPosDjfl;
    @BindView(R.id.al_pos_djkxe)
    AutoLinearLayout alPosDjkxe;//POS贷记卡费率
    @BindView(R.id.tv_pos_jjfde)
    TextView tvPosJjfde;
    @BindView(R.id.al_pos_jjfde)
    AutoLinearLayout alPosJjfde;//POS借记卡封顶金额
    @BindView(R.id.tv_pos_djfde)
    TextView tvPosDjfde;
    @BindView(R.id.al_pos_djfde)
    AutoLinearLayout alPosDjfde;//POS贷记卡封顶金额
    @BindView(R.id.tv_pos_ysfjjfl)
    TextView tvPosYsfjjfl;
    @BindView(R.id.al_pos_ysfjjfl)
    AutoLinearLayout alPosYsfjjfl;//POS云闪付借记卡费率
    @BindView(R.id.tv_pos_ysfdjfl)
    TextView tvPosYsfdjfl;
    @BindView(R.id.al_pos_ysfdjfl)
    AutoLinearLayout alPosYsfdjfl;//POS云闪付贷记卡费率
    @BindView(R.id.tv_pos_ckjjfl)
    TextView tvPosCkjjfl;
    @BindView(R.id.al_pos_ckjjfl)
    AutoLinearLayout alPosCkjjfl;//POS储蓄卡借记卡费率
    @BindView(R.id.tv_pos_ckdjfl)
    TextView tvPosCkdjfl;
    @BindView(R.id.al_pos_ckdjfl)
    AutoLinearLayout alPosCkdjfl;//POS储蓄卡贷记卡费率
    @BindView(R.id.al_show_weixin)
    AutoLinearLayout alShowWeixin;
    @BindView(R.id.tv_weixin_fl)
    TextView tvWeixinFl;
    @BindView(R.id.iv_weixin_type)
    ImageView ivWeixinType;
    @BindView(R.id.al_weixin_xe)
    AutoLinearLayout alWeixinXe;//微信扫码费率
    @BindView(R.id.al_show_ali)
    AutoLinearLayout alShowAli;
    @BindView(R.id.iv_ali_type)
    ImageView ivAliType;
    @BindView(R.id.al_ali_xe)
    AutoLinearLayout alAliXe;//支付宝扫码费率
    @BindView(R.id.tv_ali_fl)
    TextView tvAliFl;
    @BindView(R.id.al_show_up)
    AutoLinearLayout alShowUp;
    @BindView(R.id.iv_up_type)
    ImageView ivUpType;
    @BindView(R.id.al_up_jjxe)
    AutoLinearLayout alUpJjxe;//银联扫码借记卡费率
    @BindView(R.id.tv_up_jjfl)
    TextView tvUpJjfl;
    @BindView(R.id.al_up_djxe)
    AutoLinearLayout alUpDjxe;//银联扫码贷记卡费率
    @BindView(R.id.tv_up_djfl)
    TextView tvUpDjfl;
    @BindView(R.id.al_yl_fde)
    AutoLinearLayout alYlFde;//银联扫码封顶金额
    @BindView(R.id.tv_yl_fde)
    TextView tvYlFde;
    /**
     * Changed only by getOutfeeRuleInfoSuccess, from the credit side of the rule map; until then
     * it keeps its layout visibility.
     */
    @BindView(R.id.al_pos_djfwf)
    AutoLinearLayout alPosDjfwf;//POS贷记卡费率（手续费每笔）
    @BindView(R.id.al_pos_jjfwf)
    AutoLinearLayout alPosJjfwf;//POS借记卡费率（手续费每笔）
    @BindView(R.id.tv_pos_ckdjfl_lable)
    TextView tvPosCkdjflLable;
    @BindView(R.id.tv_pos_ckjjfl_lable)
    TextView tvPosCkjjflLable;
    /**
     * Holds the credit extra value: a fee ending in 元, a rate ending in %, or an underlined 查看详情
     * link.
     */
    @BindView(R.id.tv_pos_ckdjfl_add)
    TextView tvPosCkdjflAdd;
    /**
     * Holds the debit extra value in the same three forms; a debit rate also gets a leading "+".
     */
    @BindView(R.id.tv_pos_ckjjfl_add)
    TextView tvPosCkjjflAdd;
    /**
     * Holds the rule map passed to IntervalRateActivity. Both float-rate branches store the same
     * whole rule map here, so the credit and debit links send the same object and differ only in
     * the "type" extra.
     */
    private SerializableMap map_serializable;
    /**
     * POS service type code from the merchant-info result; it picks the icon and the S0 label, and
     * decides which savings-card rows are hidden.
     */
    private String serviceType;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle bundle) {
        StatusBarUtil.translucentStatusBar(this,true);
        setTitleName("扣率");
        // Built before getInfoByMerCode is called, so it is in place when a float-rate rule is
        // later written into it.
        map_serializable = new SerializableMap();
        getP().getInfoByMerCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    public DiscountPresenter newP() {
        return new DiscountPresenter();
    }

    /**
     * 获取商户信息
     */
    public void getInfoByMerCodeSuccess(MerInfoByCodeBean bean){
        // Needs both the POS block and its rate block. If either is null, the whole POS section is
        // hidden and no rule request is sent, so the extra rows keep their layout state.
        if(null == bean.getPos() || null == bean.getPosRate()){
            alShowPos.setVisibility(View.GONE);
        }else{
            String merId = bean.getPos().getMerId();
            serviceType=bean.getPos().getServiceType();
            HashMap<String,String> map_para = new HashMap<>();
            map_para.put("serviceType",serviceType);
            // A null or empty merId is sent as ""; realMark is put as is, with no such check.
            if(TextUtils.isEmpty(merId)) {
                merId = "";
            }
            map_para.put("realMark",bean.getPos().getRealMark());
            map_para.put("merId",merId);
            // Sent before the rows below are filled; none of those rows depend on its result.
            getP().getOutfeeRuleInfo(map_para);
            //设置开通状态和结算方式
            if(!TextUtils.isEmpty(serviceType)) {
                // Codes are matched in order: "01" exactly, then any code containing "02", then
                // "03" exactly; any other code leaves the icon unset. Inside the "02" branch,
                // exact "02" wins, then "020", then "021". So "0201" gets （POS借记S0） and "02" alone
                // gets （POS借贷记S0）.
                if (serviceType.equals("01")) {
                    GlideUtils.getInstance().load(this, R.drawable.t1_icon, ivPosType);
                } else if (serviceType.contains("02")) {
                    if (serviceType.equals("02")) {
                        tvS0PosType.setText("（POS借贷记S0）");
                    } else if (serviceType.contains("020")) {
                        tvS0PosType.setText("（POS借记S0）");
                    } else if (serviceType.contains("021")) {
                        tvS0PosType.setText("（POS贷记S0）");
                    }
                    GlideUtils.getInstance().load(this, R.drawable.s0_icon, ivPosType);
                } else if (serviceType.equals("03")) {
                    GlideUtils.getInstance().load(this, R.drawable.d1_icon, ivPosType);
                }
            }

            // Each rate row follows one pattern: a null or empty value hides the row, otherwise
            // the value is shown with "%" for rates or "元" for caps, so "0.6" becomes "0.6%".
            String debitRate = bean.getPosRate().getDebitRate();
            if(TextUtils.isEmpty(debitRate)){
                alPosJjkxe.setVisibility(View.GONE);//隐藏POS借记费率
            }else{
                tvPosJjfl.setText(debitRate+"%");
            }
            String creditRate = bean.getPosRate().getCreditRate();
            if(TextUtils.isEmpty(creditRate)){
                alPosDjkxe.setVisibility(View.GONE);//隐藏POS贷记费率
            }else{
                tvPosDjfl.setText(creditRate+"%");
            }
            String debitTop = bean.getPosRate().getDebitTop();
            if(TextUtils.isEmpty(debitTop)){
                alPosJjfde.setVisibility(View.GONE);//隐藏POS借记封顶额
            }else{
                tvPosJjfde.setText(debitTop+"元");
            }
            String ysfDebitRate = bean.getPosRate().getYsfDebitRate();
            if(TextUtils.isEmpty(ysfDebitRate)){
                alPosYsfjjfl.setVisibility(View.GONE);//隐藏云闪付借记卡费率
            }else {
                tvPosYsfjjfl.setText(ysfDebitRate+"%");
            }
            String ysfCreditRate = bean.getPosRate().getYsfCreditRate();
            if(TextUtils.isEmpty(ysfCreditRate)){
                alPosYsfdjfl.setVisibility(View.GONE);//隐藏云闪付贷记卡费率
            } else {
                tvPosYsfdjfl.setText(ysfCreditRate+"%");
            }
            String ckDebitRate = bean.getPosRate().getCkDebitRate();
            // Code "021" hides the savings debit row even when a rate is present; in the same way,
            // "020" hides the savings credit row below.
            if(TextUtils.isEmpty(ckDebitRate) || "021".equals(serviceType)){
                alPosCkjjfl.setVisibility(View.GONE);//隐藏储蓄卡借记卡费率
            }else{
                tvPosCkdjfl.setVisibility(View.VISIBLE);
                tvPosCkjjfl.setText(ckDebitRate+"%");
            }
            String ckCreditRate = bean.getPosRate().getCkCreditRate();
            if(TextUtils.isEmpty(ckCreditRate) || "020".equals(serviceType)){
                alPosCkdjfl.setVisibility(View.GONE);//隐藏储蓄卡贷记卡费率
            }else{
                tvPosCkjjfl.setVisibility(View.VISIBLE);
                tvPosCkdjfl.setText(ckCreditRate+"%");
            }
            //开通T1时隐藏这两项费率
            if(!TextUtils.isEmpty(serviceType)){
                if(serviceType.equals("01")){
                    alPosCkjjfl.setVisibility(View.GONE);
                    alPosCkdjfl.setVisibility(View.GONE);
                }
            }
        }
        // WeChat, Alipay and UnionPay QR follow one scheme. A null block hides the section.
        // Settlement code "0" loads the t0 icon and "1" the t1 icon; any other or empty code
        // leaves the icon as laid out.
        if(null == bean.getWx()){
            alShowWeixin.setVisibility(View.GONE);
        }else{
            //设置开通状态和结算方式
            String onlJsfs = bean.getWx().getOnlJsfs();
            if(!TextUtils.isEmpty(onlJsfs)){
                if(onlJsfs.equals("0")){
                    GlideUtils.getInstance().load(this, R.drawable.t0_icon, ivWeixinType);
                }else if(onlJsfs.equals("1")){
                    GlideUtils.getInstance().load(this, R.drawable.t1_icon, ivWeixinType);
                }
            }

            String onlRate = bean.getWx().getOnlRate();
            if(TextUtils.isEmpty(onlRate)){
                alWeixinXe.setVisibility(View.GONE);//隐藏微信费率
            } else {
                tvWeixinFl.setText(onlRate+"%");
            }
        }
        if(null == bean.getZfb()){
            alShowAli.setVisibility(View.GONE);
        }else{
            //设置开通状态和结算方式
            String onlJsfs_zfb = bean.getZfb().getOnlJsfs();
            if(!TextUtils.isEmpty(onlJsfs_zfb)){
                if(onlJsfs_zfb.equals("0")){
                    GlideUtils.getInstance().load(this, R.drawable.t0_icon, ivAliType);
                }else if(onlJsfs_zfb.equals("1")){
                    GlideUtils.getInstance().load(this, R.drawable.t1_icon, ivAliType);
                }
            }

            String onlRate_zfb = bean.getZfb().getOnlRate();
            if(TextUtils.isEmpty(onlRate_zfb)){
                alAliXe.setVisibility(View.GONE);//隐藏支付宝费率
            } else {
                tvAliFl.setText(onlRate_zfb+"%");
            }
        }
        // Besides its two rates, the QR section has a debit cap shown with "元"; each of the three
        // rows is hidden on its own.
        if(null == bean.getQr()){
            alShowUp.setVisibility(View.GONE);
        }else{
            //设置开通状态和结算方式
            String qrJsfs = bean.getQr().getQrJsfs();
            if(!TextUtils.isEmpty(qrJsfs)){
                if(qrJsfs.equals("0")){
                    GlideUtils.getInstance().load(this, R.drawable.t0_icon, ivUpType);
                }else if(qrJsfs.equals("1")){
                    GlideUtils.getInstance().load(this, R.drawable.t1_icon, ivUpType);
                }
            }
            String qrDebitRate = bean.getQr().getQrDebitRate();
            if(TextUtils.isEmpty(qrDebitRate)){
                alUpJjxe.setVisibility(View.GONE);//隐藏银联扫码借记卡费率
            } else {
                tvUpJjfl.setText(qrDebitRate+"%");
            }
            String qrCreditRate = bean.getQr().getQrCreditRate();
            if(TextUtils.isEmpty(qrCreditRate)){
                alUpDjxe.setVisibility(View.GONE);//隐藏银联扫码贷记卡费率
            } else {
                tvUpDjfl.setText(qrCreditRate+"%");
            }
            String qrDebitTop = bean.getQr().getQrDebitTop();
            if(TextUtils.isEmpty(qrDebitTop)){
                alYlFde.setVisibility(View.GONE);//隐藏银联扫码借记卡封顶额
            } else {
                tvYlFde.setText(qrDebitTop+"元");
            }
        }
    }

    /**
     * 获取商户loT0和浮动费率信息
     * @param obj
     */
    public void getOutfeeRuleInfoSuccess(Object obj){
        // Credit and debit are handled by the same steps on the "rule" sub-map. Rule type "1"
        // reads a nested rule whose own ruleType picks a fixed fee ("1") or a rate ("2"). Rule
        // type "2" shows a detail link.
        final Map map_result = (Map) obj;
        // Cleared first, so a link set by an earlier result stops working when the new rule is a
        // fixed fee or rate.
        tvPosCkdjflAdd.setOnClickListener(null);
        tvPosCkjjflAdd.setOnClickListener(null);
        Map map_rule = MapUtil.get(map_result, "rule", null);
        String creditRuleType = MapUtil.getString(map_rule, "creditRuleType", "");
        // If creditRuleType is neither "1" nor "2", or the nested ruleType is neither, the row's
        // visibility and text stay as they were.
        if(creditRuleType.equals("1")){//贷记loT0
            Map map_creditRule = MapUtil.get(map_rule, "creditRule", null);
            String ruleType = MapUtil.getString(map_creditRule, "ruleType", "");
            if(ruleType.equals("1")){
                // A fee that reads as 0 hides the row; fee 1.5 shows "1.5元". The test uses
                // getDouble but the text comes from getString, so the shown number is whatever
                // getString returns for the key.
                if(MapUtil.getDouble(map_creditRule,"fee",0)==0){
                    alPosDjfwf.setVisibility(View.GONE);
                }else{
                    alPosDjfwf.setVisibility(View.VISIBLE);
                    tvPosCkdjflAdd.setText(MapUtil.getString(map_creditRule,"fee","")+"元");
                }
            }else if(ruleType.equals("2")){
                // Same test for a rate: 0 hides the row, 0.2 shows "0.2%" with no sign.
                if(MapUtil.getDouble(map_creditRule,"rate",0)==0){
                    alPosDjfwf.setVisibility(View.GONE);
                }else{
                    alPosDjfwf.setVisibility(View.VISIBLE);
                    tvPosCkdjflAdd.setText(MapUtil.getString(map_creditRule,"rate","")+"%");
                }
            }
        }else if(creditRuleType.equals("2")){//贷记浮动费率
            alPosDjfwf.setVisibility(View.VISIBLE);
            if(map_rule!=null){
                // Only a non-null rule map is stored; otherwise map_serializable keeps whatever it
                // held before.
                map_serializable.setMapNo(map_rule);
            }
            tvPosCkdjflAdd.setText(Html.fromHtml("<u><font color=#72ACE3>查看详情</font></u>"));
            // The listener reads map_serializable at click time, so it sends the rule map stored
            // last.
            tvPosCkdjflAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent_credit = new Intent(DiscountActivity.this,IntervalRateActivity.class);
                    intent_credit.putExtra("save_data",map_serializable);
                    // The "type" extra is the only value that differs between the credit and debit
                    // links.
                    intent_credit.putExtra("type","credit");
                    startActivity(intent_credit);
                }
            });
        }

        // The debit side mirrors the credit side, using debitRuleType, debitRule and the debit
        // rows.
        String debitRuleType = MapUtil.getString(map_rule, "debitRuleType", "");
        if(debitRuleType.equals("1")){//借记loT0
            Map map_debitRule = MapUtil.get(map_rule, "debitRule", null);
            String ruleType = MapUtil.getString(map_debitRule, "ruleType", "");
            if(ruleType.equals("1")){
                if(MapUtil.getDouble(map_debitRule,"fee",0)==0){
                    alPosJjfwf.setVisibility(View.GONE);
                }else{
                    alPosJjfwf.setVisibility(View.VISIBLE);
                    tvPosCkjjflAdd.setText(MapUtil.getString(map_debitRule,"fee","")+"元");
                }
            }else if(ruleType.equals("2")){
                if(MapUtil.getDouble(map_debitRule,"rate",0)==0){
                    alPosJjfwf.setVisibility(View.GONE);
                }else{
                    alPosJjfwf.setVisibility(View.VISIBLE);
                    // Unlike the credit rate, the debit rate gets a leading "+", so rate 0.1 shows
                    // "+0.1%".
                    tvPosCkjjflAdd.setText("+"+MapUtil.getString(map_debitRule,"rate","")+"%");
                }
            }
        }else if(debitRuleType.equals("2")){//借记浮动费率
            alPosJjfwf.setVisibility(View.VISIBLE);
            if(map_rule!=null){
                // Stores the same whole rule map as the credit branch, not just the debit part.
                map_serializable.setMapNo(map_rule);
            }
            tvPosCkjjflAdd.setText(Html.fromHtml("<u><font color=#72ACE3>查看详情</font></u>"));
            tvPosCkjjflAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent_credit = new Intent(DiscountActivity.this,IntervalRateActivity.class);
                    intent_credit.putExtra("save_data",map_serializable);
                    intent_credit.putExtra("type","debit");
                    startActivity(intent_credit);
                }
            });
        }
    }
}
