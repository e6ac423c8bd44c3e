/*
 * Connects a ScanActivity to its layout. The constructors look up the container and the two
 * buttons under a root view and store them in the activity's fields. Both button clicks go to the
 * same handler, which must tell them apart by the view it receives. The one-argument constructor
 * uses the window's decor view as that root, so it must run after the content view is set.
 * unbind() undoes all of this and may be called only once.
 */
package com.ralnonia.skb.mcms.ui.home.qrcode.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;

/** Binds ScanActivity's views by id and its clicks to onViewClick; unbind() clears both. */
public class ScanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as a sign of a second
   * call and throws.
   */
  private ScanActivity target;

  /**
   * Kept only so unbind() can remove this button's listener.
   */
  private View btnOpenLightView;

  private View btnAlbumView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.flMyContainer = Utils.findRequiredViewAsType(source, R.id.fl_my_container, "field 'flMyContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_open_light, "field 'btnOpenLight' and method 'onViewClick'");
    target.btnOpenLight = Utils.castView(view, R.id.btn_open_light, "field 'btnOpenLight'", Button.class);
    btnOpenLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_album, "field 'btnAlbum' and method 'onViewClick'");
    target.btnAlbum = Utils.castView(view, R.id.btn_album, "field 'btnAlbum'", Button.class);
    btnAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMyContainer = null;
    target.btnOpenLight = null;
    target.btnAlbum = null;

    btnOpenLightView.setOnClickListener(null);
    btnOpenLightView = null;
    btnAlbumView.setOnClickListener(null);
    btnAlbumView = null;
  }
}
