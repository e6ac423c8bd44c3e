/*
 * Connects TradeLimitActivity's annotated view fields to the views in its layout and releases them
 * again. The constructor looks up every id under a root view and assigns the typed results
 * straight into the activity's package-visible fields. unbind nulls each of those fields and marks
 * the binding as spent. Construction must happen after the activity's content view exists, and
 * unbind may run only once.
 */
package com.ralnonia.skb.mcms.ui.user.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Each field assigned in the constructor is nulled in unbind, so adding a bound view means
 * touching both lists.
 */
public class TradeLimitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also used as the marker that the bindings are
   * still live.
   */
  private TradeLimitActivity target;

  @UiThread
  public TradeLimitActivity_ViewBinding(TradeLimitActivity target) {
    // Searching from the window's decor view covers the whole activity layout, including the
    // toolbar, so every id below must be present once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeLimitActivity_ViewBinding(TradeLimitActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails with an IllegalStateException when an id is
    // absent or its view is not the requested class. The quoted field description is used in that
    // error's message, so a layout change breaks at bind time rather than later.
    target.homeleftImg = Utils.findRequiredViewAsType(source, R.id.homeleftImg, "field 'homeleftImg'", ImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", AutoLinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.tvPosJjkxe = Utils.findRequiredViewAsType(source, R.id.tv_pos_jjkxe, "field 'tvPosJjkxe'", TextView.class);
    target.alPosJjkxe = Utils.findRequiredViewAsType(source, R.id.al_pos_jjkxe, "field 'alPosJjkxe'", AutoLinearLayout.class);
    target.tvPosDjkxe = Utils.findRequiredViewAsType(source, R.id.tv_pos_djkxe, "field 'tvPosDjkxe'", TextView.class);
    target.alPosDjkxe = Utils.findRequiredViewAsType(source, R.id.al_pos_djkxe, "field 'alPosDjkxe'", AutoLinearLayout.class);
    target.tvPosJjfde = Utils.findRequiredViewAsType(source, R.id.tv_pos_jjfde, "field 'tvPosJjfde'", TextView.class);
    target.alPosJjfde = Utils.findRequiredViewAsType(source, R.id.al_pos_jjfde, "field 'alPosJjfde'", AutoLinearLayout.class);
    target.tvWeixinXe = Utils.findRequiredViewAsType(source, R.id.tv_weixin_xe, "field 'tvWeixinXe'", TextView.class);
    target.alWeixinXe = Utils.findRequiredViewAsType(source, R.id.al_weixin_xe, "field 'alWeixinXe'", AutoLinearLayout.class);
    target.tvAliXe = Utils.findRequiredViewAsType(source, R.id.tv_ali_xe, "field 'tvAliXe'", TextView.class);
    target.alAliXe = Utils.findRequiredViewAsType(source, R.id.al_ali_xe, "field 'alAliXe'", AutoLinearLayout.class);
    target.tvYlFde = Utils.findRequiredViewAsType(source, R.id.tv_yl_fde, "field 'tvYlFde'", TextView.class);
    target.alYlFde = Utils.findRequiredViewAsType(source, R.id.al_yl_fde, "field 'alYlFde'", AutoLinearLayout.class);
    target.ivPosType = Utils.findRequiredViewAsType(source, R.id.iv_pos_type, "field 'ivPosType'", ImageView.class);
    target.tvPosDjfde = Utils.findRequiredViewAsType(source, R.id.tv_pos_djfde, "field 'tvPosDjfde'", TextView.class);
    target.alPosDjfde = Utils.findRequiredViewAsType(source, R.id.al_pos_djfde, "field 'alPosDjfde'", AutoLinearLayout.class);
    target.alShowPos = Utils.findRequiredViewAsType(source, R.id.al_show_pos, "field 'alShowPos'", AutoLinearLayout.class);
    target.ivWeixinType = Utils.findRequiredViewAsType(source, R.id.iv_weixin_type, "field 'ivWeixinType'", ImageView.class);
    target.alShowWeixin = Utils.findRequiredViewAsType(source, R.id.al_show_weixin, "field 'alShowWeixin'", AutoLinearLayout.class);
    target.ivAliType = Utils.findRequiredViewAsType(source, R.id.iv_ali_type, "field 'ivAliType'", ImageView.class);
    target.alShowAli = Utils.findRequiredViewAsType(source, R.id.al_show_ali, "field 'alShowAli'", AutoLinearLayout.class);
    target.ivUpType = Utils.findRequiredViewAsType(source, R.id.iv_up_type, "field 'ivUpType'", ImageView.class);
    target.tvUpJjxe = Utils.findRequiredViewAsType(source, R.id.tv_up_jjxe, "field 'tvUpJjxe'", TextView.class);
    target.alUpJjxe = Utils.findRequiredViewAsType(source, R.id.al_up_jjxe, "field 'alUpJjxe'", AutoLinearLayout.class);
    target.tvUpDjxe = Utils.findRequiredViewAsType(source, R.id.tv_up_djxe, "field 'tvUpDjxe'", TextView.class);
    target.alUpDjxe = Utils.findRequiredViewAsType(source, R.id.al_up_djxe, "field 'alUpDjxe'", AutoLinearLayout.class);
    target.alShowUp = Utils.findRequiredViewAsType(source, R.id.al_show_up, "field 'alShowUp'", AutoLinearLayout.class);
    target.tvPosCkxe = Utils.findRequiredViewAsType(source, R.id.tv_pos_ckxe, "field 'tvPosCkxe'", TextView.class);
    target.alPosCkxe = Utils.findRequiredViewAsType(source, R.id.al_pos_ckxe, "field 'alPosCkxe'", AutoLinearLayout.class);
    // The S0 label view is bound last, and getInfoByMerCodeSuccess writes to it only for POS codes
    // containing "02".
    target.tvS0PosType = Utils.findRequiredViewAsType(source, R.id.tv_s0_pos_type, "field 'tvS0PosType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeLimitActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the spent state is recorded even if a later step
    // fails.
    this.target = null;

    // Dropping every view reference stops the activity from holding views after its layout is torn
    // down, so activity code running after unbind would meet null fields.
    target.homeleftImg = null;
    target.edtSearch = null;
    target.llSearch = null;
    target.titleName = null;
    target.mainToolbar = null;
    target.tvPosJjkxe = null;
    target.alPosJjkxe = null;
    target.tvPosDjkxe = null;
    target.alPosDjkxe = null;
    target.tvPosJjfde = null;
    target.alPosJjfde = null;
    target.tvWeixinXe = null;
    target.alWeixinXe = null;
    target.tvAliXe = null;
    target.alAliXe = null;
    target.tvYlFde = null;
    target.alYlFde = null;
    target.ivPosType = null;
    target.tvPosDjfde = null;
    target.alPosDjfde = null;
    target.alShowPos = null;
    target.ivWeixinType = null;
    target.alShowWeixin = null;
    target.ivAliType = null;
    target.alShowAli = null;
    target.ivUpType = null;
    target.tvUpJjxe = null;
    target.alUpJjxe = null;
    target.tvUpDjxe = null;
    target.alUpDjxe = null;
    target.alShowUp = null;
    target.tvPosCkxe = null;
    target.alPosCkxe = null;
    target.tvS0PosType = null;
  }
}
