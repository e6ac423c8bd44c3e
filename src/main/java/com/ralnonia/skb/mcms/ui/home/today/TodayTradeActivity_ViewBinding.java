/*
 * Wires TodayTradeActivity's ten @BindView fields to their TextViews and later clears them. The
 * one-argument constructor searches the activity's decor view, while the two-argument one does the
 * lookups against any given root. unbind drops the target reference and nulls each field, and it
 * may run only once.
 */
package com.ralnonia.skb.mcms.ui.home.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;

public class TodayTradeActivity_ViewBinding implements Unbinder {
  private TodayTradeActivity target;

  @UiThread
  public TodayTradeActivity_ViewBinding(TodayTradeActivity target) {
    // The decor view is the top of the window's view tree, so every view in the activity's layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayTradeActivity_ViewBinding(TodayTradeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or is not a TextView, and the quoted field
    // name goes into that error message.
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'tvAli'", TextView.class);
    target.tvAliNum = Utils.findRequiredViewAsType(source, R.id.tv_ali_num, "field 'tvAliNum'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvWeixinNum = Utils.findRequiredViewAsType(source, R.id.tv_weixin_num, "field 'tvWeixinNum'", TextView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.tvPosNum = Utils.findRequiredViewAsType(source, R.id.tv_pos_num, "field 'tvPosNum'", TextView.class);
    target.tvYinlian = Utils.findRequiredViewAsType(source, R.id.tv_yinlian, "field 'tvYinlian'", TextView.class);
    target.tvYinlianNum = Utils.findRequiredViewAsType(source, R.id.tv_yinlian_num, "field 'tvYinlianNum'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayTradeActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalMoney = null;
    target.tvAli = null;
    target.tvAliNum = null;
    target.tvWeixin = null;
    target.tvWeixinNum = null;
    target.tvPos = null;
    target.tvPosNum = null;
    target.tvYinlian = null;
    target.tvYinlianNum = null;
    target.tvTotalNum = null;
  }
}
