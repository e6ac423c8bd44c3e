/*
 * Shows a fixed web page in a WebView under the online-card title, with JavaScript and DOM storage
 * on and a single-column layout. A loading dialog appears right after the load starts and is
 * dismissed when the page finishes or an error is reported. The back key steps back through the
 * WebView's history and closes the screen only when there is no page to go back to.
 */
package com.ralnonia.skb.mcms.ui.life.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.common.widget.RyxLoadDialog;
import com.ralnonia.skb.mcms.R;

public class OnlineCardActivity extends BaseActivity {
  @BindView(R.id.wv_content) WebView wvContent;
  @BindView(R.id.title_name) TextView titleName;

  @Override public int getOptionsMenuId() {
    return 0;
  }

  @Override public void initData(Bundle savedInstanceState) {
    StatusBarUtil.translucentStatusBar(this, true);
    titleName.setText(getString(R.string.title_online_card));
    String url = "https://credit.example/app/credit/?app=mcms";
    wvContent.loadUrl(url);
    WebSettings wSet = wvContent.getSettings();
    wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    wSet.setJavaScriptEnabled(true);
    wSet.setDomStorageEnabled(true);
    wvContent.getSettings().setJavaScriptEnabled(true);
    // This dialog is dismissed only by the client below, when the page finishes or a load error is
    // reported.
    RyxLoadDialog.getInstance(this).show();
    wvContent.setWebViewClient(new WebViewClient() {
      @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        RyxLoadDialog.getInstance(OnlineCardActivity.this).dismiss();
      }
      @Override public void onPageFinished(WebView view, String url) {
        RyxLoadDialog.getInstance(OnlineCardActivity.this).dismiss();
      }
    });
    if (!TextUtils.isEmpty(url)) wvContent.loadUrl(url);
  }

  /**
   * There is no presenter, because this screen does nothing beyond driving the WebView.
   */
  @Override public Object newP() {
    return null;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_online_card;
  }

  /**
   * Back first walks the WebView history and finishes the activity only when no earlier page
   * exists.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (wvContent.canGoBack())
        wvContent.goBack();
      else finish();
    }
    return false;
  }
}
