/*
 * Connects the date dialog's view fields to the views in its inflated layout and disconnects them
 * again. The constructor looks up each id in the given root view and assigns it to the fragment's
 * field. unbind clears every one of those fields and may be called only once.
 */
package com.ralnonia.skb.mcms.ui.work.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.widget.RyxDatePickerWidget;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class TimeChooseDialogFragment_ViewBinding implements Unbinder {
  private TimeChooseDialogFragment target;

  @UiThread
  public TimeChooseDialogFragment_ViewBinding(TimeChooseDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.tvTimeChooseFinish = Utils.findRequiredViewAsType(source, R.id.tv_time_choose_finish, "field 'tvTimeChooseFinish'", TextView.class);
    target.btnChooseFilter = Utils.findRequiredViewAsType(source, R.id.btn_choose_filter, "field 'btnChooseFilter'", Button.class);
    target.tvTimeFilterStart = Utils.findRequiredViewAsType(source, R.id.tv_time_filter_start, "field 'tvTimeFilterStart'", TextView.class);
    target.tvTimeFilterEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_filter_end, "field 'tvTimeFilterEnd'", TextView.class);
    target.llFilterByDay = Utils.findRequiredViewAsType(source, R.id.ll_filter_by_day, "field 'llFilterByDay'", AutoLinearLayout.class);
    target.tvMonthFilter = Utils.findRequiredViewAsType(source, R.id.tv_month_filter, "field 'tvMonthFilter'", TextView.class);
    target.rlFilterByMonth = Utils.findRequiredViewAsType(source, R.id.rl_filter_by_month, "field 'rlFilterByMonth'", AutoRelativeLayout.class);
    target.dpSelector = Utils.findRequiredViewAsType(source, R.id.dp_selector, "field 'dpSelector'", RyxDatePickerWidget.class);
    // The two underline views are kept as plain View, so no type check is made.
    target.viewStartLine = Utils.findRequiredView(source, R.id.view_start_line, "field 'viewStartLine'");
    target.viewEndLine = Utils.findRequiredView(source, R.id.view_end_line, "field 'viewEndLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeChooseDialogFragment target = this.target;
    // A second unbind throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding the views after its view is gone.
    target.tvTimeChooseFinish = null;
    target.btnChooseFilter = null;
    target.tvTimeFilterStart = null;
    target.tvTimeFilterEnd = null;
    target.llFilterByDay = null;
    target.tvMonthFilter = null;
    target.rlFilterByMonth = null;
    target.dpSelector = null;
    target.viewStartLine = null;
    target.viewEndLine = null;
  }
}
