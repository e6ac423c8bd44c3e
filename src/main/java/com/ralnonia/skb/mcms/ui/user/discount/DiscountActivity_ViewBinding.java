/*
 * Binds the discount screen's widget fields to views in its layout and clears them again. The
 * one-argument constructor takes the activity window's decor view as the search root and hands off
 * to the two-argument constructor. That constructor looks up each id under the root, checks its
 * type, stores the view in the matching field on the activity and remembers the activity in
 * target. unbind reverses this: it drops target first, then nulls every field the constructor set,
 * so each binding object can be unbound only once. Construction must come after the activity's
 * layout is in place, or the lookups fail.
 */
package com.ralnonia.skb.mcms.ui.user.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.zhy.autolayout.AutoLinearLayout;

public class DiscountActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is non-null from construction until unbind, and a
   * null value is what marks the binding as already cleared.
   */
  private DiscountActivity target;

  /**
   * Binds against the whole window: getDecorView is the window's root, so any id in the content
   * layout is found beneath it. Calling this before the content view is set leaves the ids absent,
   * and the first lookup throws.
   */
  @UiThread
  public DiscountActivity_ViewBinding(DiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the fields can be bound against a view other than the window.
   * Lookups run in field order and stop at the first failure, leaving earlier fields already
   * assigned.
   */
  @UiThread
  public DiscountActivity_ViewBinding(DiscountActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id under source and casts it to the given
    // class. A missing id or a view of another class raises IllegalStateException, and the quoted
    // field text identifies the field in that message.
    target.ivPosType = Utils.findRequiredViewAsType(source, R.id.iv_pos_type, "field 'ivPosType'", ImageView.class);
    target.tvPosJjfl = Utils.findRequiredViewAsType(source, R.id.tv_pos_jjfl, "field 'tvPosJjfl'", TextView.class);
    // The al fields are bound as AutoLinearLayout, so the matching layout nodes must be that class
    // or a subclass of it.
    target.alPosJjkxe = Utils.findRequiredViewAsType(source, R.id.al_pos_jjkxe, "field 'alPosJjkxe'", AutoLinearLayout.class);
    target.tvPosDjfl = Utils.findRequiredViewAsType(source, R.id.tv_pos_djfl, "field 'tvPosDjfl'", TextView.class);
    target.alPosDjkxe = Utils.findRequiredViewAsType(source, R.id.al_pos_djkxe, "field 'alPosDjkxe'", AutoLinearLayout.class);
    target.tvPosJjfde = Utils.findRequiredViewAsType(source, R.id.tv_pos_jjfde, "field 'tvPosJjfde'", TextView.class);
    target.alPosJjfde = Utils.findRequiredViewAsType(source, R.id.al_pos_jjfde, "field 'alPosJjfde'", AutoLinearLayout.class);
    target.tvPosDjfde = Utils.findRequiredViewAsType(source, R.id.tv_pos_djfde, "field 'tvPosDjfde'", TextView.class);
    target.alPosDjfde = Utils.findRequiredViewAsType(source, R.id.al_pos_djfde, "field 'alPosDjfde'", AutoLinearLayout.class);
    target.alShowPos = Utils.findRequiredViewAsType(source, R.id.al_show_pos, "field 'alShowPos'", AutoLinearLayout.class);
    target.ivWeixinType = Utils.findRequiredViewAsType(source, R.id.iv_weixin_type, "field 'ivWeixinType'", ImageView.class);
    target.tvWeixinFl = Utils.findRequiredViewAsType(source, R.id.tv_weixin_fl, "field 'tvWeixinFl'", TextView.class);
    target.alWeixinXe = Utils.findRequiredViewAsType(source, R.id.al_weixin_xe, "field 'alWeixinXe'", AutoLinearLayout.class);
    target.alShowWeixin = Utils.findRequiredViewAsType(source, R.id.al_show_weixin, "field 'alShowWeixin'", AutoLinearLayout.class);
    target.ivAliType = Utils.findRequiredViewAsType(source, R.id.iv_ali_type, "field 'ivAliType'", ImageView.class);
    target.tvAliFl = Utils.findRequiredViewAsType(source, R.id.tv_ali_fl, "field 'tvAliFl'", TextView.class);
    target.alAliXe = Utils.findRequiredViewAsType(source, R.id.al_ali_xe, "field 'alAliXe'", AutoLinearLayout.class);
    target.alShowAli = Utils.findRequiredViewAsType(source, R.id.al_show_ali, "field 'alShowAli'", AutoLinearLayout.class);
    target.ivUpType = Utils.findRequiredViewAsType(source, R.id.iv_up_type, "field 'ivUpType'", ImageView.class);
    target.tvUpJjfl = Utils.findRequiredViewAsType(source, R.id.tv_up_jjfl, "field 'tvUpJjfl'", TextView.class);
    target.alUpJjxe = Utils.findRequiredViewAsType(source, R.id.al_up_jjxe, "field 'alUpJjxe'", AutoLinearLayout.class);
    target.tvUpDjfl = Utils.findRequiredViewAsType(source, R.id.tv_up_djfl, "field 'tvUpDjfl'", TextView.class);
    target.alUpDjxe = Utils.findRequiredViewAsType(source, R.id.al_up_djxe, "field 'alUpDjxe'", AutoLinearLayout.class);
    target.tvPosYsfjjfl = Utils.findRequiredViewAsType(source, R.id.tv_pos_ysfjjfl, "field 'tvPosYsfjjfl'", TextView.class);
    target.tvPosYsfdjfl = Utils.findRequiredViewAsType(source, R.id.tv_pos_ysfdjfl, "field 'tvPosYsfdjfl'", TextView.class);
    target.alPosYsfdjfl = Utils.findRequiredViewAsType(source, R.id.al_pos_ysfdjfl, "field 'alPosYsfdjfl'", AutoLinearLayout.class);
    target.alShowUp = Utils.findRequiredViewAsType(source, R.id.al_show_up, "field 'alShowUp'", AutoLinearLayout.class);
    target.alPosYsfjjfl = Utils.findRequiredViewAsType(source, R.id.al_pos_ysfjjfl, "field 'alPosYsfjjfl'", AutoLinearLayout.class);
    target.tvYlFde = Utils.findRequiredViewAsType(source, R.id.tv_yl_fde, "field 'tvYlFde'", TextView.class);
    target.alYlFde = Utils.findRequiredViewAsType(source, R.id.al_yl_fde, "field 'alYlFde'", AutoLinearLayout.class);
    target.tvPosCkjjfl = Utils.findRequiredViewAsType(source, R.id.tv_pos_ckjjfl, "field 'tvPosCkjjfl'", TextView.class);
    target.alPosCkjjfl = Utils.findRequiredViewAsType(source, R.id.al_pos_ckjjfl, "field 'alPosCkjjfl'", AutoLinearLayout.class);
    target.tvPosCkdjfl = Utils.findRequiredViewAsType(source, R.id.tv_pos_ckdjfl, "field 'tvPosCkdjfl'", TextView.class);
    target.alPosCkdjfl = Utils.findRequiredViewAsType(source, R.id.al_pos_ckdjfl, "field 'alPosCkdjfl'", AutoLinearLayout.class);
    target.tvS0PosType = Utils.findRequiredViewAsType(source, R.id.tv_s0_pos_type, "field 'tvS0PosType'", TextView.class);
    target.tvPosCkjjflAdd = Utils.findRequiredViewAsType(source, R.id.tv_pos_ckjjfl_add, "field 'tvPosCkjjflAdd'", TextView.class);
    target.tvPosCkdjflAdd = Utils.findRequiredViewAsType(source, R.id.tv_pos_ckdjfl_add, "field 'tvPosCkdjflAdd'", TextView.class);
    target.tvPosCkjjflLable = Utils.findRequiredViewAsType(source, R.id.tv_pos_ckjjfl_lable, "field 'tvPosCkjjflLable'", TextView.class);
    target.tvPosCkdjflLable = Utils.findRequiredViewAsType(source, R.id.tv_pos_ckdjfl_lable, "field 'tvPosCkdjflLable'", TextView.class);
    target.alPosDjfwf = Utils.findRequiredViewAsType(source, R.id.al_pos_djfwf, "field 'alPosDjfwf'", AutoLinearLayout.class);
    target.alPosJjfwf = Utils.findRequiredViewAsType(source, R.id.al_pos_jjfwf, "field 'alPosJjfwf'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountActivity target = this.target;
    // A second call fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared through the local copy before the fields are nulled, so the binding drops
    // its activity reference up front.
    this.target = null;

    // Every field set by the constructor is nulled here. A field added to the constructor needs a
    // matching line in this list, or the activity keeps a reference to that view after unbinding.
    target.ivPosType = null;
    target.tvPosJjfl = null;
    target.alPosJjkxe = null;
    target.tvPosDjfl = null;
    target.alPosDjkxe = null;
    target.tvPosJjfde = null;
    target.alPosJjfde = null;
    target.tvPosDjfde = null;
    target.alPosDjfde = null;
    target.alShowPos = null;
    target.ivWeixinType = null;
    target.tvWeixinFl = null;
    target.alWeixinXe = null;
    target.alShowWeixin = null;
    target.ivAliType = null;
    target.tvAliFl = null;
    target.alAliXe = null;
    target.alShowAli = null;
    target.ivUpType = null;
    target.tvUpJjfl = null;
    target.alUpJjxe = null;
    target.tvUpDjfl = null;
    target.alUpDjxe = null;
    target.tvPosYsfjjfl = null;
    target.tvPosYsfdjfl = null;
    target.alPosYsfdjfl = null;
    target.alShowUp = null;
    target.alPosYsfjjfl = null;
    target.tvYlFde = null;
    target.alYlFde = null;
    target.tvPosCkjjfl = null;
    target.alPosCkjjfl = null;
    target.tvPosCkdjfl = null;
    target.alPosCkdjfl = null;
    target.tvS0PosType = null;
    target.tvPosCkjjflAdd = null;
    target.tvPosCkdjflAdd = null;
    target.tvPosCkjjflLable = null;
    target.tvPosCkdjflLable = null;
    target.alPosDjfwf = null;
    target.alPosJjfwf = null;
  }
}
