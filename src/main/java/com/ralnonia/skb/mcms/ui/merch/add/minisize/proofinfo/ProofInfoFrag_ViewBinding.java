/*
 * Binds the views of a ProofInfoFrag layout to the fragment's fields and sends clicks on nine of
 * them to the fragment's single onClick method. The constructor looks up each view by resource ID
 * in the source view and assigns it to the target. It also keeps its own reference to each
 * clickable view. unbind later uses those references to remove the listeners and to null every
 * field it set. Call unbind once, after the constructor; a second call throws.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize.proofinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.skb.mcms.R;
import com.zcw.togglebutton.ToggleButton;

public class ProofInfoFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private ProofInfoFrag target;

  /**
   * These private copies exist because unbind nulls the target's fields before it detaches the
   * listeners, so it needs its own references to the clickable views.
   */
  private View tbBaseView;
  private View tbOtherView;
  private View btnPrevView;
  private View btnSubmitView;
  private View acbtnUrlScreenshotView;
  private View acbtnLpPhotoView;
  private View acbtnBlPhotoView;
  private View acbtnAgreePhotoView;
  private View acbtnCardPhotoView;

  @UiThread
  public ProofInfoFrag_ViewBinding(final ProofInfoFrag target, View source) {
    this.target = target;

    // Each findRequiredViewAsType lookup fails with an exception if the ID is absent from the
    // source or the view has the wrong type. The quoted string names the field in that error.
    target.ivUrlImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_url_img_status, "field 'ivUrlImgStatus'", ImageView.class);
    target.ivLpPhotoImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_lp_photo_img_status, "field 'ivLpPhotoImgStatus'", ImageView.class);
    target.ivBlPhotoImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_bl_photo_img_status, "field 'ivBlPhotoImgStatus'", ImageView.class);
    target.ivAgreeImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_agree_img_status, "field 'ivAgreeImgStatus'", ImageView.class);
    target.ivCardImgStatus = Utils.findRequiredViewAsType(source, R.id.iv_card_img_status, "field 'ivCardImgStatus'", ImageView.class);
    // The lookup and the cast are split so that the same View object can be stored, cast into the
    // field and given a listener. The description names both the field and onClick for the error
    // message.
    View view = Utils.findRequiredView(source, R.id.tb_base, "field 'tbBase' and method 'onClick'");
    target.tbBase = Utils.castView(view, R.id.tb_base, "field 'tbBase'", ToggleButton.class);
    tbBaseView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap calls onClick once. The enabled flag is shared by all nine listeners here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same onClick with itself as p0, so the fragment
        // can only tell the sources apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.allTop = Utils.findRequiredViewAsType(source, R.id.all_top, "field 'allTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_other, "field 'tbOther' and method 'onClick'");
    target.tbOther = Utils.castView(view, R.id.tb_other, "field 'tbOther'", ToggleButton.class);
    tbOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.allBottom = Utils.findRequiredViewAsType(source, R.id.all_bottom, "field 'allBottom'", LinearLayout.class);
    target.tv_zj_lable = Utils.findRequiredViewAsType(source, R.id.tv_zj_lable, "field 'tv_zj_lable'", TextView.class);
    target.llayoutGswz = Utils.findRequiredViewAsType(source, R.id.llayout_gswz, "field 'llayoutGswz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onClick'");
    target.btnPrev = Utils.castView(view, R.id.btn_prev, "field 'btnPrev'", Button.class);
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_url_screenshot, "field 'acbtnUrlScreenshot' and method 'onClick'");
    // The five acbtn views are cast to ImageView, so the layout must declare ImageView or a
    // subclass for these IDs.
    target.acbtnUrlScreenshot = Utils.castView(view, R.id.acbtn_url_screenshot, "field 'acbtnUrlScreenshot'", ImageView.class);
    acbtnUrlScreenshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_lp_photo, "field 'acbtnLpPhoto' and method 'onClick'");
    target.acbtnLpPhoto = Utils.castView(view, R.id.acbtn_lp_photo, "field 'acbtnLpPhoto'", ImageView.class);
    acbtnLpPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_bl_photo, "field 'acbtnBlPhoto' and method 'onClick'");
    target.acbtnBlPhoto = Utils.castView(view, R.id.acbtn_bl_photo, "field 'acbtnBlPhoto'", ImageView.class);
    acbtnBlPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_agree_photo, "field 'acbtnAgreePhoto' and method 'onClick'");
    target.acbtnAgreePhoto = Utils.castView(view, R.id.acbtn_agree_photo, "field 'acbtnAgreePhoto'", ImageView.class);
    acbtnAgreePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbtn_card_photo, "field 'acbtnCardPhoto' and method 'onClick'");
    target.acbtnCardPhoto = Utils.castView(view, R.id.acbtn_card_photo, "field 'acbtnCardPhoto'", ImageView.class);
    acbtnCardPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two RecyclerViews get no listener here, so no private reference is kept and unbind only
    // nulls their fields.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRecyclerView'", RecyclerView.class);
    target.rlvOther = Utils.findRequiredViewAsType(source, R.id.rlv_other, "field 'rlvOther'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProofInfoFrag target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared first, so even an exception later in this method leaves
    // the binding counted as unbound.
    this.target = null;

    target.ivUrlImgStatus = null;
    target.ivLpPhotoImgStatus = null;
    target.ivBlPhotoImgStatus = null;
    target.ivAgreeImgStatus = null;
    target.ivCardImgStatus = null;
    target.tbBase = null;
    target.allTop = null;
    target.tbOther = null;
    target.allBottom = null;
    target.tv_zj_lable = null;
    target.llayoutGswz = null;
    target.btnPrev = null;
    target.btnSubmit = null;
    target.acbtnUrlScreenshot = null;
    target.acbtnLpPhoto = null;
    target.acbtnBlPhoto = null;
    target.acbtnAgreePhoto = null;
    target.acbtnCardPhoto = null;
    target.mRecyclerView = null;
    target.rlvOther = null;

    // Each anonymous listener captures the target fragment. Removing the listeners stops the views
    // from keeping the fragment reachable, and stops clicks from reaching an onClick whose fields
    // are now null.
    tbBaseView.setOnClickListener(null);
    tbBaseView = null;
    tbOtherView.setOnClickListener(null);
    tbOtherView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    acbtnUrlScreenshotView.setOnClickListener(null);
    acbtnUrlScreenshotView = null;
    acbtnLpPhotoView.setOnClickListener(null);
    acbtnLpPhotoView = null;
    acbtnBlPhotoView.setOnClickListener(null);
    acbtnBlPhotoView = null;
    acbtnAgreePhotoView.setOnClickListener(null);
    acbtnAgreePhotoView = null;
    acbtnCardPhotoView.setOnClickListener(null);
    acbtnCardPhotoView = null;
  }
}
