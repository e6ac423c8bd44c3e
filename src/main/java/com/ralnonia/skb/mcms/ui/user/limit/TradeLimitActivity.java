/*
 * Shows the merchant's transaction limits, grouped into POS, WeChat, Alipay and QR-code sections.
 * initData starts a merchant-info request through the presenter, and the presenter calls
 * getInfoByMerCodeSuccess back with the result. For each section, a null sub-object hides the
 * whole block. Otherwise an icon is chosen from a settlement or channel code, and each limit row
 * either shows its value with 元 appended or is hidden when the value is empty. The view fields are
 * filled by TradeLimitActivity_ViewBinding before any of this runs.
 */
package com.ralnonia.skb.mcms.ui.user.limit;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.GlideUtils;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.MerInfoByCodeBean;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Views are only ever hidden here, never made visible again, so the screen assumes one successful
 * callback against the layout's initial visibility.
 */
public class TradeLimitActivity extends BaseActivity<TradeLimitPresenter> {

    /**
     * The al* fields are row or section containers that get hidden, while the tv* and iv* fields
     * receive the text and icons.
     */
    @BindView(R.id.homeleftImg)
    ImageView homeleftImg;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.ll_search)
    AutoLinearLayout llSearch;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.tv_pos_jjkxe)
    TextView tvPosJjkxe;
    @BindView(R.id.al_pos_jjkxe)
    AutoLinearLayout alPosJjkxe;
    @BindView(R.id.tv_pos_djkxe)
    TextView tvPosDjkxe;
    @BindView(R.id.al_pos_djkxe)
    AutoLinearLayout alPosDjkxe;
    @BindView(R.id.tv_pos_jjfde)
    TextView tvPosJjfde;
    @BindView(R.id.al_pos_jjfde)
    AutoLinearLayout alPosJjfde;
    @BindView(R.id.tv_weixin_xe)
    TextView tvWeixinXe;
    @BindView(R.id.al_weixin_xe)
    AutoLinearLayout alWeixinXe;
    @BindView(R.id.tv_ali_xe)
    TextView tvAliXe;
    @BindView(R.id.al_ali_xe)
    AutoLinearLayout alAliXe;
    @BindView(R.id.tv_yl_fde)
    TextView tvYlFde;
    @BindView(R.id.al_yl_fde)
    AutoLinearLayout alYlFde;
    @BindView(R.id.iv_pos_type)
    ImageView ivPosType;
    @BindView(R.id.tv_pos_djfde)
    TextView tvPosDjfde;
    @BindView(R.id.al_pos_djfde)
    AutoLinearLayout alPosDjfde;
    @BindView(R.id.al_show_pos)
    AutoLinearLayout alShowPos;
    @BindView(R.id.iv_weixin_type)
    ImageView ivWeixinType;
    @BindView(R.id.al_show_weixin)
    AutoLinearLayout alShowWeixin;
    @BindView(R.id.iv_ali_type)
    ImageView ivAliType;
    @BindView(R.id.al_show_ali)
    AutoLinearLayout alShowAli;
    @BindView(R.id.iv_up_type)
    ImageView ivUpType;
    @BindView(R.id.tv_up_jjxe)
    TextView tvUpJjxe;
    @BindView(R.id.al_up_jjxe)
    AutoLinearLayout alUpJjxe;
    @BindView(R.id.tv_up_djxe)
    TextView tvUpDjxe;
    @BindView(R.id.al_up_djxe)
    AutoLinearLayout alUpDjxe;
    @BindView(R.id.al_show_up)
    AutoLinearLayout alShowUp;
    @BindView(R.id.tv_pos_ckxe)
    TextView tvPosCkxe;
    @BindView(R.id.al_pos_ckxe)
    AutoLinearLayout alPosCkxe;
    @BindView(R.id.tv_s0_pos_type)
    TextView tvS0PosType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_limit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置view布局相对于状态栏固定的偏移量
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName("交易限额");
        // The result arrives asynchronously through TradeLimitPresenter, which calls
        // getInfoByMerCodeSuccess on success.
        getP().getInfoByMerCode();


    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public TradeLimitPresenter newP() {
        // BaseActivity builds its presenter from this factory, and getP() in initData returns that
        // instance.
        return new TradeLimitPresenter();
    }

    /**
     * @param bean 商户信息
     */
    public void getInfoByMerCodeSuccess(MerInfoByCodeBean bean) {
        // The POS section is hidden when pos is null.
        if (bean.getPos() == null) {
            // Only the container is hidden, so the POS child views keep their layout defaults.
            alShowPos.setVisibility(View.GONE);
        } else {
            String serviceType = bean.getPos().getServiceType(); //通道
            if (!TextUtils.isEmpty(serviceType)) {
                // The checks run in order. "01" and "03" must match exactly, while any value
                // containing "02" takes the S0 branch. For "021", the S0 branch is taken, "02"
                // fails the equality check, "020" is not contained, and "021" is, so the credit S0
                // label and the S0 icon are set. A code matching none of the branches leaves the
                // icon and label untouched.
                if (serviceType.equals("01")) { //t1
                    GlideUtils.getInstance().load(this, R.drawable.t1_icon, ivPosType);
                } else if (serviceType.contains("02")) { //s0
                    if (serviceType.equals("02")) {
                        tvS0PosType.setText("（POS借贷记S0）");

                    } else if (serviceType.contains("020")) {
                        tvS0PosType.setText("（POS借记S0）");

                    } else if (serviceType.contains("021")) {
                        tvS0PosType.setText("（POS贷记S0）");

                    }
                    GlideUtils.getInstance().load(this, R.drawable.s0_icon, ivPosType);
                } else if (serviceType.equals("03")) {  //d1
                    GlideUtils.getInstance().load(this, R.drawable.d1_icon, ivPosType);
                }
            }

            // Each POS limit follows the same rule: empty hides its row, otherwise the raw string
            // plus 元 is shown, for example "50000" shows "50000元".
            String posJjkxe = bean.getPos().getJjJyxe();//借记卡交易限额
            if (TextUtils.isEmpty(posJjkxe)) {
                alPosJjkxe.setVisibility(View.GONE);
            } else {
                tvPosJjkxe.setText(posJjkxe + "元");
            }
            String posDjkxe = bean.getPos().getDjJyxe();//贷记卡交易限额
            if (TextUtils.isEmpty(posDjkxe)) {
                alPosDjkxe.setVisibility(View.GONE);
            } else {
                tvPosDjkxe.setText(posDjkxe + "元");
            }
            String ckJyxe = bean.getPos().getCkJyxe();
            if (TextUtils.isEmpty(ckJyxe)) {
                alPosCkxe.setVisibility(View.GONE);
            } else {
                tvPosCkxe.setText(ckJyxe + "元");
            }


            // This runs after the value check, so the cash-limit row stays only for S0 codes,
            // meaning codes containing "02", even when ckJyxe has a value. An empty service code
            // leaves the row as decided by its value.
            if (!TextUtils.isEmpty(serviceType) && !serviceType.contains("02")) {
                alPosCkxe.setVisibility(View.GONE);
            }

        }

        if (bean.getWx() == null) {
            alShowWeixin.setVisibility(View.GONE);
        } else {
            // A settlement code of "0" selects the T0 icon and "1" the T1 icon, and any other
            // value keeps the layout's default image.
            String onlJsfs = bean.getWx().getOnlJsfs();
            if(!TextUtils.isEmpty(onlJsfs)) {
                if(onlJsfs.equals("0"))
                {
                    GlideUtils.getInstance().load(this, R.drawable.t0_icon, ivWeixinType);
                }
                else if(onlJsfs.equals("1"))
                {
                    GlideUtils.getInstance().load(this, R.drawable.t1_icon, ivWeixinType);

                }
            }
            String onlJyxe = bean.getWx().getOnlJyxe();
            if (TextUtils.isEmpty(onlJyxe)) {
                alWeixinXe.setVisibility(View.GONE);
            } else {
                tvWeixinXe.setText(onlJyxe + "元");
            }
        }

        if (bean.getZfb() == null) {
            alShowAli.setVisibility(View.GONE);
        } else {
        // Alipay follows the same rules as WeChat: a null object hides the section, the code picks
        // the icon, and an empty limit hides its row.
        String onlJsfs_zfb = bean.getZfb().getOnlJsfs();
            if(!TextUtils.isEmpty(onlJsfs_zfb)) {
                if(onlJsfs_zfb.equals("0"))
                {
                GlideUtils.getInstance().load(this, R.drawable.t0_icon, ivAliType);
                }
                else if(onlJsfs_zfb.equals("1"))
                    {
                        GlideUtils.getInstance().load(this, R.drawable.t1_icon, ivAliType);

                    }
            }
            String onlJyxe_zfb = bean.getZfb().getOnlJyxe();
            if (TextUtils.isEmpty(onlJyxe_zfb)) {
                alAliXe.setVisibility(View.GONE);
            } else {
                tvAliXe.setText(onlJyxe_zfb + "元");
            }
        }

        if(bean.getQr()==null){
            alShowUp.setVisibility(View.GONE);
        }else {
            // The QR section uses the same 0/1 icon rule, then shows separate debit and credit
            // limits, each hidden when empty.
            String qrJsfs = bean.getQr().getQrJsfs();
            if(!TextUtils.isEmpty(qrJsfs)) {
                if(qrJsfs.equals("0"))
                {
                    GlideUtils.getInstance().load(this, R.drawable.t0_icon, ivUpType);
                }
                else if(qrJsfs.equals("1"))
                {
                    GlideUtils.getInstance().load(this, R.drawable.t1_icon, ivUpType);

                }
            }
            String qrDebitJyxe = bean.getQr().getQrDebitJyxe();
            if (TextUtils.isEmpty(qrDebitJyxe)) {
                alUpJjxe.setVisibility(View.GONE);
            } else {
                tvUpJjxe.setText(qrDebitJyxe + "元");
            }
            String qrCreditJyxe = bean.getQr().getQrCreditJyxe();
            if (TextUtils.isEmpty(qrCreditJyxe)) {
                alUpDjxe.setVisibility(View.GONE);
            } else {
                tvUpDjxe.setText(qrCreditJyxe + "元");
            }
        }

    }


}
