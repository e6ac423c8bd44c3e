package com.ralnonia.skb.mcms.ui.user.notice.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.widget.EmptyView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the four views by id when the fragment view is created, and releases them in unbind.
 */
public class PersonalNoticeFragment_ViewBinding implements Unbinder {
  private PersonalNoticeFragment target;

  @UiThread
  public PersonalNoticeFragment_ViewBinding(PersonalNoticeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.rlvNotice = Utils.findRequiredViewAsType(source, R.id.rlv_notice, "field 'rlvNotice'", RecyclerView.class);
    target.llNoticeLimit = Utils.findRequiredViewAsType(source, R.id.ll_notice_limit, "field 'llNoticeLimit'", AutoLinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalNoticeFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views that are gone.
    target.rlvNotice = null;
    target.llNoticeLimit = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
