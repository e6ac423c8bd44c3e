/*
 * Drives the login screen: it checks the two fields, hashes the password with SHA-1 and hands it
 * to LoginPresenter, whose callbacks loginSuccess, loginFail, updateSuccess, updateFail and
 * checkCodeListSuccess bring results back here. A successful login stores the session fields in
 * PreferenceUtil, then asks the presenter for the function-code map and for a version check. The
 * version check decides between going straight to MainTabActivity and showing an update dialog.
 * Accepting an update asks for storage permission and downloads the APK with OkHttp on a
 * background thread, posting progress to the main thread. It then checks the package's name and
 * signature and opens the system installer.
 */
package com.ralnonia.skb.mcms.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.EncryptionUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.UriUtils;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.common.widget.RyxLoadDialogBuilder;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.RyxApplication;
import com.ralnonia.skb.mcms.entity.CheckCodeBean;
import com.ralnonia.skb.mcms.entity.LoginBean;
import com.ralnonia.skb.mcms.entity.UpdateBean;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.activate.ActivateActivity;
import com.ralnonia.skb.mcms.ui.register.RegisterActivity;
import com.ralnonia.skb.mcms.ui.reset.ResetLoginActivity;
import com.ralnonia.skb.mcms.ui.reset.ResetPhoneActivity;
import com.ralnonia.skb.mcms.ui.user.resetpwd.ResetPwdActivity;
import com.ralnonia.skb.mcms.utils.FileUtils;
import com.ralnonia.skb.mcms.utils.HttpDownloader;
import com.ralnonia.skb.mcms.utils.ObjectSaveUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LoginActivity extends BaseActivity<LoginPresenter> {
  @BindView(R.id.btn_login) Button mLoginBtn;
  @BindView(R.id.edt_password) EditText etUserpwd;
  @BindView(R.id.edt_username) EditText etUsername;
  @BindView(R.id.login_icon) ImageView login_icon;
  @BindView(R.id.btn_reset_pwd) Button btnResetPwd;
  @BindView(R.id.btn_activate_action) Button btnActivateAction;
  private PackageManager manager;
  /**
   * Set in loginSuccess before the version check is requested; checkUpdate compares its
   * versionCode with the server's.
   */
  private PackageInfo info = null;
  /**
   * Time of the last back press that showed the exit hint; onBackPressed exits only on a second
   * press within 2000 ms of it.
   */
  private long exitTime = 0;
  /**
   * Display name from the login result, passed as the "name" extra whenever this screen moves on
   * to MainTabActivity.
   */
  String custum_name = "";
  /**
   * Set by downloadFile's response handler and read by installProcess, so an install needs a
   * download to have run in this instance first.
   */
  private String apkName, apkPath;

  @Override public int getOptionsMenuId() {
    return 0;
  }

  @Override public void initData(Bundle savedInstanceState) {
    String userName = PreferenceUtil.getInstance(this).getString("username", "");
    // With a remembered username, focus goes to the password field so only the password has to be
    // typed.
    if (!TextUtils.isEmpty(userName)) {
      etUserpwd.requestFocus();
    }
    etUsername.setText(userName);
    setStatusSelf(R.color.colorPrimary, false);
    // Opening the login screen drops any saved session token; loginSuccess writes a new one.
    PreferenceUtil.getInstance(this).saveString("meraccess_token", "");
  }

  @Override public int getLayoutId() {
    return R.layout.activity_login_skb;
  }

  @Override public LoginPresenter newP() {
    return new LoginPresenter();
  }

  @OnClick(R.id.btn_login) public void setRlLogin() {
    if (TextUtils.isEmpty(getEditText(etUsername))) {
      LogUtil.showToast(this, "用户名不能为空！");
      return;
    } else if (TextUtils.isEmpty(getEditText(etUserpwd))) {
      LogUtil.showToast(this, "密码不能为空！");
      return;
    }
    // The presenter receives the SHA-1 digest of the password rather than the typed text.
    String pwd = EncryptionUtil.getSHA1EncryptionData(getEditText(etUserpwd));
    LogUtil.showLog("ims", "username==" + getEditText(etUsername));
    // Despite its name, isFastClick returns true when the click is allowed, so at most one login
    // request is sent per 1000 ms.
    if (isFastClick()) {
      getP().logIn(getEditText(etUsername), pwd);
    }
  }

  private long lastClickTime;
  private final int MIN_CLICK_DELAY_TIME = 1000;

  /**
   * Returns true only if at least MIN_CLICK_DELAY_TIME ms have passed since the previous call, and
   * records the time of every call, accepted or not. With lastClickTime starting at 0 the first
   * click passes. Clicks at 5000 and 5400 ms give 400 < 1000, so the second is rejected, and a
   * third at 6100 ms is measured from 5400 (700 ms) and is rejected too.
   */
  private boolean isFastClick() {
    boolean flag = false;
    long curClickTime = System.currentTimeMillis();
    if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
      flag = true;
    }
    lastClickTime = curClickTime;
    return flag;
  }

  /**
   * 登录成功
   */
  public void loginSuccess(LoginBean bean) {
    LogUtil.showToast(this, "登录成功！");
    // The token and identity fields are saved first; username feeds the prefill in initData the
    // next time this screen opens.
    PreferenceUtil.getInstance(this).saveString("meraccess_token", bean.getMeraccess_token());
    PreferenceUtil.getInstance(this).saveString("username", bean.getLoginname());
    PreferenceUtil.getInstance(this).saveString("merchCode", bean.getMerchCode());
    PreferenceUtil.getInstance(this).saveString("merInId", bean.getMerInId());
    PreferenceUtil.getInstance(this).saveString("loginname", bean.getLoginname());
    PreferenceUtil.getInstance(this).saveString("name", bean.getName());
    PreferenceUtil.getInstance(this).saveString("isRestore", bean.getIsRestore());

    // Asks for the function-code map for the android platform; the answer arrives in
    // checkCodeListSuccess, separately from the navigation below.
    HashMap<String, String> map_check_menu = new HashMap<>();
    map_check_menu.put("platform", "android");
    getP().checkCodeList(map_check_menu);

    // custum_name and info are set before update() is requested because updateFail and checkUpdate
    // read them when the response comes back.
    custum_name = bean.getName();
    manager = this.getPackageManager();
    try {
      info = manager.getPackageInfo(this.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    int versionCode = info.versionCode;
    // Sends the installed versionCode as a string together with the fixed arguments "android" and
    // "ryx"; the presenter answers through updateSuccess or updateFail.
    getP().update(String.valueOf(versionCode), "android", "ryx");
  }

  /**
   * 登录失败
   */
  public void loginFail(String msg) {
    // The button is enabled again so the user can retry, and the server's message is shown.
    mLoginBtn.setEnabled(true);
    LogUtil.showToast(this, msg);
  }

  /**
   * 更新提示框，直接刷新
   */
  public void updateSuccess(UpdateBean bean) {
    checkUpdate(bean);
  }

  /**
   * 直接跳转
   */
  public void updateFail(String msg) {
    // A failed version check does not block login: the user goes straight to the main screen with
    // the stored name, and this screen closes.
    Intent intent = new Intent(LoginActivity.this, MainTabActivity.class);
    intent.putExtra("name", custum_name);
    startActivity(intent);
    finish();
  }

  /**
   * 检查更新
   */
  private void checkUpdate(UpdateBean bean) {
    // An isUpGrade value of "0" marks the update as optional, so the dialog can be cancelled and
    // gets a later button that goes on to the main screen. Any other value, including empty or
    // null, leaves only the update button on a dialog that cannot be dismissed.
    int new_version_code = bean.getVersion_code();
    int old_version_code = info.versionCode;
    String isUpGrade_str = bean.getIsUpGrade();
    boolean isUpGrade = false;
    if (!TextUtils.isEmpty(isUpGrade_str) && isUpGrade_str.equals("0")) {
      isUpGrade = true;
    }
    // For example, installed versionCode 12 against server version_code 13 shows the dialog, while
    // 13 against 13, or a lower server value, goes straight to MainTabActivity.
    if (old_version_code < new_version_code) {
      AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
      builder.setCancelable(isUpGrade);
      builder.setIcon(R.mipmap.ic_launcher);
      builder.setTitle("检测到新版本" + bean.getVersion_name());
      TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_container_dialog_update, null);
      // The update notes are HTML; textHtmlClick turns their links into spans that open the URL
      // when tapped.
      textView.setText(Html.fromHtml(bean.getUpdate_content()));
      textHtmlClick(this, textView);
      builder.setView(textView);
      builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
          // Tapping update only starts the permission check and the download; this button does not
          // navigate.
          requestSdcard(bean.getUpdate_url());
        }
      });
      if (isUpGrade) {
        builder.setNegativeButton("下次升级", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
            Intent intent = new Intent(LoginActivity.this, MainTabActivity.class);
            intent.putExtra("name", custum_name);
            startActivity(intent);
            finish();
          }
        });
      }
      builder.create().show();
    } else {
      Intent intent = new Intent(LoginActivity.this, MainTabActivity.class);
      intent.putExtra("name", custum_name);
      startActivity(intent);
      finish();
    }
  }


  private void requestSdcard(String url) {

    // The download goes ahead only once WRITE_EXTERNAL_STORAGE is granted; on denial a toast says
    // the update cannot continue and the user stays on this screen.
    getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(aBoolean -> {
              if (aBoolean) {
                downloadFile(url);
              } else {
                LogUtil.showToast(this, "权限被拒绝，无法正常更新！");
              }
            });
  }

  /**
   * okhttp3 get方法请求数据
   */
  public void downloadFile(String url) {
    // enqueue runs its callbacks off the main thread, which is why each toast and dialog change
    // below is posted to a Handler on the main looper.
    OkHttpClient mOkHttpClient = new OkHttpClient();
    Request request = new Request.Builder().url(url).build();
    final Call call = mOkHttpClient.newCall(request);
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        new Handler(getMainLooper()).post(new Runnable() {
          @Override public void run() {
            LogUtil.showToast(LoginActivity.this, "下载app失败");
          }
        });
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        apkName = "mcms.apk";
        apkPath = HttpDownloader.getPath() + "/apk";
        // The earlier mcms.apk is deleted and the directory and file are created again, so each
        // download starts from an empty file.
        FileUtils.delFile(apkPath + "/" + apkName);
        FileUtils.createSDDir(apkPath);
        FileUtils.createSDFile(apkPath + "/" + apkName);
        //下面为写入流的操作

        int len;
        byte buf[] = new byte[2048];
        FileOutputStream fos = null;
        try {
          InputStream is = response.body().byteStream();//得到输入流
          long total = response.body().contentLength();//得到总长度
          long sum = 0;
          File dir = new File(apkPath);
          if (!dir.exists()) {
            dir.mkdirs();
          }
          File file = new File(dir, apkName);
          fos = new FileOutputStream(file);

          // Reads the body in 2048-byte chunks, writing each chunk to the file and posting one
          // progress update per chunk.
          while ((len = is.read(buf)) != -1) {//读取输入流
            sum += len;
            fos.write(buf, 0, len);
            final long finalSum = sum;
            /**
             * 下载进度动画
             */
            new Handler(getMainLooper()).post(new Runnable() {
              @Override public void run() {
                // The percentage is computed in float and truncated: 1,048,576 of 4,194,304 bytes
                // gives 0.25, which shows as 25%.
                String msg = "正在下载，请稍后...\n已下载  " + (int) (100 * ((finalSum * 1.0f) / (total * 1.0f))) + "%";
                RyxLoadDialogBuilder.getInstance(LoginActivity.this).setMessage(msg);
                RyxLoadDialogBuilder.getInstance(LoginActivity.this).isCancel(false);
                RyxLoadDialogBuilder.getInstance(LoginActivity.this).setTvMsgSize(50);
                RyxLoadDialogBuilder.getInstance(LoginActivity.this).show();
              }
            });
          }
          fos.flush();
          fos.close();
          //下载完成
          new Handler(getMainLooper()).post(new Runnable() {
            @Override public void run() {
              LogUtil.showToast(LoginActivity.this, "下载完成");
              // From Android O the app needs permission to install unknown apps. Without it, a
              // dialog sends the user to that settings page with request code 10086, and
              // onActivityResult retries installProcess when the page returns.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean b = getPackageManager().canRequestPackageInstalls();
                if (b) {
                  installProcess();//安装应用
                } else {
                  CommonDialog.showSimpleDialog(LoginActivity.this, "提示", "安装应用需要打开未知来源权限，请去设置中开启权限", "设置", null,
                          new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                              Uri packageURI = Uri.parse("package:" + getPackageName());
                              Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                              startActivityForResult(intent, 10086);
                            }
                          }, null, false);
                }
              } else {
                installProcess();//安装应用
              }
              RyxLoadDialogBuilder.getInstance(LoginActivity.this).dismiss();
            }
          });
        } catch (Exception e) {
          //下载失败
          new Handler(getMainLooper()).post(new Runnable() {
            @Override public void run() {
              LogUtil.showToast(LoginActivity.this, "下载app失败");
            }
          });
          LogUtil.showLog(e.toString());
          RyxLoadDialogBuilder.getInstance(LoginActivity.this).dismiss();
        } finally {
          if (fos != null) {
            try {
              fos.close();
            } catch (IOException ignored) {
            }
          }
          // The output stream and the response body are closed after both success and failure.
          response.body().close();
        }
      }
    });
  }

  /**
   * 安装应用
   */
  private void installProcess() {
    // Before the file goes to the installer, the APK's package name and signatures must match this
    // app; otherwise it is deleted and nothing is installed.
    File apkFile = new File(apkPath, apkName);
    if (!isSignedLikeThisApp(apkFile)) {
      FileUtils.delFile(apkFile.getPath());
      LogUtil.showToast(LoginActivity.this, "安装包校验失败");
      return;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      Uri contentUri = FileProvider.getUriForFile(LoginActivity.this, "com.ralnonia.skb.mcms.fileProvider", new File(apkPath, apkName));
      intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
    } else {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      Uri temp_uri = UriUtils.fromFile(new File(apkPath, apkName), this);
      intent.setDataAndType(temp_uri, "application/vnd.android.package-archive");
    }
    startActivity(intent);
  }

  /**
   * 校验安装包与当前应用包名、签名一致
   */
  private boolean isSignedLikeThisApp(File apkFile) {
    PackageManager pm = getPackageManager();
    // A null result, meaning the file could not be parsed as a package, or a different package
    // name fails the check at once.
    PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
    if (archive == null || !getPackageName().equals(archive.packageName)) {
      return false;
    }
    try {
      PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
      // Both signature arrays must be present, and the archive's must be non-empty. Arrays.equals
      // then compares them element by element, so the count and the order must match as well.
      return archive.signatures != null && installed.signatures != null
              && archive.signatures.length > 0
              && Arrays.equals(archive.signatures, installed.signatures);
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }


  @Override
  public void onBackPressed() {
    // A first press, or one made more than 2000 ms after the last hint, only shows the hint and
    // restarts the window. A press within 2000 ms clears the session token, finishes this screen
    // and exits the application.
    if (System.currentTimeMillis() - exitTime > 2000) {
      LogUtil.showToast(this, "再按一次退出程序");
      exitTime = System.currentTimeMillis();
    } else {
      PreferenceUtil.getInstance(this).saveString("meraccess_token", "");
      finish();
      RyxApplication.getInstance().exit();
    }
  }

  @OnClick(R.id.btn_reset_pwd) public void onClick() {
    Intent intent = new Intent(this, ResetPwdActivity.class);
    startActivity(intent);
  }

  public void checkCodeListSuccess(CheckCodeBean list) {
    // Stores the function-code map returned after login through ObjectSaveUtil.
    ObjectSaveUtil.saveObject(this,list.getFuncMap());
    LogUtil.showLog("checkCodeListSuccess:" + list.getFuncMap().toString());
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // -1 is Activity.RESULT_OK and 10086 is the request code used when opening the unknown-sources
    // settings, so installation resumes only when that page reports success.
    if (resultCode == -1 && requestCode == 10086) {
      installProcess();
    }
    super.onActivityResult(requestCode,resultCode,data);
  }

  /**
   * 使TextView 超链接生效
   */
  public static void textHtmlClick(Context context, TextView tv) {
    // Only Spannable text is rewritten. Each URLSpan's range is recorded from the original text,
    // then clearSpans empties the copy, so the only spans left on it are the new URLSpanClick
    // spans over the same ranges.
    tv.setMovementMethod(LinkMovementMethod.getInstance());
    CharSequence text = tv.getText();
    if (text instanceof Spannable) {
      int end = text.length();
      Spannable sp = (Spannable) text;
      URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
      SpannableStringBuilder ssb = new SpannableStringBuilder(text);
      ssb.clearSpans();//去除原先下划线样式
      for (URLSpan url : urls) {
        URLSpanClick myURLSpan = new URLSpanClick(url.getURL(), context);
        ssb.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      }
      tv.setText(ssb);
    }
  }

  /**
   * Opens its URL with a generic ACTION_VIEW intent through the given context, so the app that
   * handles the link's scheme is launched.
   */
  private static class URLSpanClick extends ClickableSpan {
    private String mUrl;
    private Context mContext;

    URLSpanClick(String url, Context context) {
      super();
      mContext = context;
      mUrl = url;
    }

    @Override
    public void onClick(View widget) {
      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      Uri content_url = Uri.parse(mUrl);
      intent.setData(content_url);
      mContext.startActivity(intent);
    }
  }


  @OnClick({R.id.btn_register, R.id.btn_reset_pwd, R.id.btn_activate_action}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_register:
        Router.newIntent(this).to(RegisterActivity.class).launch();
        break;
      case R.id.btn_reset_pwd:
        // Here btn_reset_pwd offers account replacement: if the old phone can still receive SMS
        // the user goes to ResetPhoneActivity, otherwise to ResetLoginActivity.
        CommonDialog.showSimpleDialog(this, "账号置换", "您的原手机还能正常接收短信吗？", "能", "不能",
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent_ = new Intent(LoginActivity.this, ResetPhoneActivity.class);
                    startActivity(intent_);
                  }
                }, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent_ = new Intent(LoginActivity.this, ResetLoginActivity.class);
                    startActivity(intent_);
                  }
                }, true)
                .show();
        break;
      case R.id.btn_activate_action:
        Intent intent = new Intent(this, ActivateActivity.class);
        startActivity(intent);
        break;
    }
  }
}
