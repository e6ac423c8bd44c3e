/*
 * Holds, in one process-wide instance, the settings and callbacks for ID-card scanning and passes
 * events between the calling app and CaptureActivity. A caller sets tips, colours, icons, timeout
 * and scan mode, then calls a recognizeWithSide overload, which checks that a camera opens and
 * starts CaptureActivity. setView picks the mode: a non-null view means custom mode with ViewEvent
 * callbacks, and null means the default page with IDCallBack, and each overload refuses the other
 * mode. After setmContext supplies a CaptureActivity, the public control methods post numbered
 * messages to its handler. recPhoto and recPhotoAsync skip the camera and run IDPhoto on a given
 * bitmap.
 */
package dalravex.idcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import dalravex.engine.ViewEvent;
import dalravex.exocrengine.EXIDCardResult;
import dalravex.exocrengine.DALRAVEXEngine;

import java.lang.ref.WeakReference;

public class IDCardManager {

    private static final String TAG = IDCardManager.class.getSimpleName();
    /**
     * Handler taken from the CaptureActivity passed to setmContext; every control method that
     * posts a message checks it for null first, so those calls do nothing before setmContext or
     * after it is given null.
     */
    private Handler recoHandler;

    /**
     * Single-bit flags (1, 2, 4, 8) that setScanMode ORs together into the value passed to
     * DALRAVEXEngine.nativeSetExtractImageMode2.
     */
    private final int EXTRACT_IDCARD_IMAGE_MODE_FAST = 1;
    private final int EXTRACT_IDCARD_IMAGE_MODE_FINE = 1 << 1;
    private final int EXTRACT_IDCARD_IMAGE_MODE_BOARDER = 1 << 2;
    private final int EXTRACT_IDCARD_IMAGE_MODE_DETECT = 1 << 3;

    /**
     * Set only by pauseRecognizeWithStopStream and cleared by stopRecognize and
     * continueRecognizeWithSide; isPause exposes it to the package.
     */
    private boolean Pause = false;

    /**
     * Public scan-mode values that setScanMode maps to flag combinations; any other value is
     * treated like HIGH.
     */
    public static final int ID_IMAGEMODE_LOW = 0;
    public static final int ID_IMAGEMODE_MEDIUM = 1;
    public static final int ID_IMAGEMODE_HIGH = 2;
    boolean isPause() {
        return Pause;
    }

    private IDCardManager(){};
    public static IDCardManager getInstance(){
        return LazyHolder.INSTANCE;
    }
    /**
     * The holder class is initialised on the first getInstance call, and the JVM's
     * class-initialisation locking makes that single construction thread-safe without explicit
     * synchronisation.
     */
    private static class LazyHolder{
        private static IDCardManager INSTANCE = new IDCardManager();
    }

    // 是否截取证件图片部分
    private boolean photoRecUseOriginalImg = false;
    boolean isPhotoRecUseOriginalImg() {
        return photoRecUseOriginalImg;
    }

    private boolean useLog = true;
    boolean isUseLog() {
        return useLog;
    }
    public void setUseLog(boolean useLog){
        this.useLog=useLog;
    }

    /**
     * Weak so that this long-lived singleton does not keep a finished CaptureActivity reachable;
     * getActivity returns null once the activity has been collected.
     */
    private WeakReference<CaptureActivity> weakReference;

    private boolean hasScanLine = false;
    private Bitmap scanLine = null;
    boolean isHasScanLine() {
        return hasScanLine;
    }
    Bitmap getScanLine() {
        return scanLine;
    }

    private boolean hasFlashIcon = false;
    private Bitmap flashIcon = null;
    private Bitmap flashOnIcon = null;
    boolean isHasFlashIcon() {
        return hasFlashIcon;
    }
    Bitmap getFlashIcon() {
        return flashIcon;
    }
    Bitmap getFlashOnIcon() {
        return flashOnIcon;
    }

    private boolean hasPhotoIcon = false;
    private Bitmap photoIcon = null;
    boolean isHasPhotoIcon() {
        return hasPhotoIcon;
    }
    Bitmap getPhotoIcon() {
        return photoIcon;
    }

    private boolean hasBackIcon = false;
    private Bitmap backIcon = null;
    boolean isHasBackIcon() {
        return hasBackIcon;
    }
    Bitmap getBackIcon() {
        return backIcon;
    }

    private boolean autoFlash = true;
    boolean isAutoFlash() {
        return autoFlash;
    }
    public void setAutoFlash(boolean autoFlash) {
        this.autoFlash = autoFlash;
    }

    /**
     * Defaults to 10 * 1000 = 10000 but is only honoured once setTimeOut has also set useTimeOut
     * to true.
     */
    private long timeOut = 10 * 1000L;
    private boolean useTimeOut = false;
    private View mView = null;
    private boolean isCustom = false;
    private String packageName = null;
    /**
     * Starts at 2, the ID_IMAGEMODE_HIGH value, but only as a stored number; the native extract
     * mode is set only when a setScanMode overload is called.
     */
    private int scanMode = 2;

    private ViewEvent viewEvent;
    private IDCallBack callBack;

    /**
     * -1 is the reset value written by both recognizeWithSide overloads and by onCardDectected. It
     * equals IDCallBack.CARD_CODE_FAIL, so a dispatch with no status set since then reports a
     * failure.
     */
    private int status = -1;

    private int scanFrameColor = 0xFF1A6CC7;

    private int tipRightColor = 0xFF1A6CC7;

    private int tipErrorColor = 0xFFFF0000;

    private boolean isFront = true;

    private int tipTextSize = 24;

    private String tipFrontRightText = "请将身份证放在屏幕中央，正面朝上";

    private String tipFrontErrorText = "检测到身份证背面，请将正面朝上";

    private String tipBackRightText = "请将身份证放在屏幕中央，背面朝上";

    private String tipBackErrorText = "检测到身份证正面，请将背面朝上";

    private boolean showLogo = true;

    private boolean showPhoto = true;

    private EXIDCardResult result = new EXIDCardResult();

    //定时结束
    void onTimeOut() {
        // Only custom mode gets the timeout event here; the default page learns of a timeout
        // through status CARD_CODE_TIMEOUT in onCardDectected.
        if (isCustom && viewEvent != null) {
            viewEvent.onTimeOut();
        }
    }

    long getTimeOut() {
        return timeOut;
    }

    boolean isUseTimeOut() {
        return useTimeOut;
    }

    boolean isCustom() {
        return isCustom;
    }

    //返回选取
    void onBack() {
        // Clears viewEvent and mView after notifying, but isCustom stays true, so a later custom
        // recognizeWithSide still passes its isCustom check with whatever ViewEvent it is given.
        if (viewEvent != null) {
            viewEvent.onBack();
            viewEvent = null;
            mView = null;
        }
    }

    int getScanFrameColor(){
        // Forces full alpha, so a caller's 0x1A6CC7 comes back as 0xFF1A6CC7 and the frame is
        // never drawn transparent.
        return scanFrameColor | 0xFF000000;
    }
    int getTipTextSize(){
        return tipTextSize;
    }
    String getTipFrontRightText(){
        return tipFrontRightText;
    }
    String getTipFrontErrorText(){
        return tipFrontErrorText;
    }

    int getTipRightColor(){
        return tipRightColor;
    }
    int getTipErrorColor(){
        return tipErrorColor;
    }

    String getTipBackRightText(){
        return tipBackRightText;
    }
    String getTipBackErrorText(){
        return tipBackErrorText;
    }

    void setStatus(int status) {
        this.status = status;
    }

    boolean isShowPhoto() {
        return showPhoto;
    }

    boolean isShowLogo() {
        return showLogo;
    }

    void setResult(EXIDCardResult result) {
        this.result = result;
    }

    boolean isFront() {
        return isFront;
    }

    int getScanMode() {
        return scanMode;
    }

    String getPackageName() {
        return packageName;
    }

    View getView() {
        return mView;
    }

    //识别结束
    void onCardDectected() {
        // Sends exactly one IDCallBack event chosen by status. A status outside the four codes
        // sends nothing but still drops the callback, so each recognizeWithSide call gets at most
        // one result.
        if (callBack != null) {
            switch (status) {
                case IDCallBack.CARD_CODE_CANCEL:
                    callBack.onRecCanceled(IDCallBack.CARD_CODE_CANCEL);
                    break;
                case IDCallBack.CARD_CODE_FAIL:
                    // Fail and timeout hand over the standard card image when a result with one
                    // exists, otherwise null, so the receiver must accept a null bitmap.
                    if (result != null) {
                        if (result.stdCardIm != null) {
                            callBack.onRecFailed(IDCallBack.CARD_CODE_FAIL, result.stdCardIm);
                        } else {
                            callBack.onRecFailed(IDCallBack.CARD_CODE_FAIL, null);
                        }
                    } else {
                        callBack.onRecFailed(IDCallBack.CARD_CODE_FAIL, null);
                    }
                    break;
                case IDCallBack.CARD_CODE_SUCCESS:
                    callBack.onRecSuccess(IDCallBack.CARD_CODE_SUCCESS, result);
                    break;
                case IDCallBack.CARD_CODE_TIMEOUT:
                    if (result != null) {
                        if (result.stdCardIm != null) {
                            callBack.onRecFailed(IDCallBack.CARD_CODE_TIMEOUT, result.stdCardIm);
                        } else {
                            callBack.onRecFailed(IDCallBack.CARD_CODE_TIMEOUT, null);
                        }
                    } else {
                        callBack.onRecFailed(IDCallBack.CARD_CODE_TIMEOUT, null);
                    }
                    break;
            }
            // Dropping the callback makes later calls no-ops until the next default-mode
            // recognizeWithSide installs a new one.
            callBack = null;
        }
        // Result and status are reset even when no callback was set, so stale data never reaches
        // the next session.
        result = null;
        setStatus(-1);
    }

    void onCardDectectedCustom(boolean show) {
        // Unlike onCardDectected this keeps viewEvent and result, so custom mode can report
        // several detections in one session; show=false sends null instead of the result.
        if (viewEvent != null) {
            if (show) {
                viewEvent.onCardDetected(result);
            } else {
                viewEvent.onCardDetected(null);
            }
        }
    }

    void onRecoErrorWithWrongSide() {
        if (isCustom && viewEvent != null) {
            viewEvent.onRecoErrorWithWrongSide();
        }
    }



    /**
     * Opening the default camera is the availability test. Camera.open() returns null when there
     * is no back-facing camera. The camera is released whenever it opened so CaptureActivity can open it
     * again. Any exception, or a null camera, returns false.
     */
    private  boolean hardwareSupportCheck() {
        boolean flag = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            flag = false;
        }

        if (null == mCamera) {
            flag = false;
        } else {
            mCamera.release();
        }

        return flag;
    }

    /**
     * Passing null clears the handler, which turns every handler-based control method into a
     * no-op.
     */
    void setmContext(CaptureActivity mContext) {
        this.weakReference = new WeakReference<CaptureActivity>(mContext);
        if (mContext != null) {
            recoHandler = mContext.getmHandler();
        } else {
            recoHandler = null;
        }
    }


    //亮度改变回调
    void onLightChanged(float brightness) {
        if (isCustom && viewEvent != null) {
            viewEvent.onLightChanged(brightness);
        }
    }

    /**
     * @brief 自定义视图，是否需要自定义 需要设置后才能调用true
     * @param view
     */
    public void setView(View view) {
        // The view both stores the custom layout and switches modes, and the icon setters and
        // recognizeWithSide overloads read that mode, so call this before them.
        mView = view;
        if (view != null){
            isCustom = true;
        } else {
            isCustom = false;
        }
    }

    public void setTimeOut(long timeOut) {
        // Any call, even with 0, turns the timeout on; there is no way to switch it back off here.
        this.useTimeOut = true;
        this.timeOut = timeOut;
    }

    /**
     * @brief 自定义识别接口
     * @param viewEvent 自定义视图处理接口
     * @param context
     * @param isFront 是否为正面
     */
    public void recognizeWithSide(ViewEvent viewEvent, Context context, boolean isFront) {
        // Accepted only in custom mode; otherwise it just logs and returns without calling
        // viewEvent.
        if (isCustom) {
            this.viewEvent = viewEvent;
            this.isFront = isFront;
            // Clears the previous session's result and status before the activity starts, so an
            // old result can't be reported for this scan.
            result = null;
            status = -1;
            // The camera is opened and released here before CaptureActivity starts; on failure the
            // caller gets onCameraDenied instead of a new activity.
            if (hardwareSupportCheck()) {
                Intent intent = new Intent(context, CaptureActivity.class);
                // The side travels both in this extra, under the key "isFont", and in the isFront
                // field that isFront() returns.
                intent.putExtra("isFont", isFront);
                context.startActivity(intent);
            } else {
                viewEvent.onCameraDenied();
            }
        } else {
            Log.d(TAG, "调用自定义视图识别前需调用setView(view)接口设置自定义视图");
        }
    }

    /**
     * @brief 默认识别页面 接口
     * @param callBack 识别结果回调接口
     * @param context
     * @param isFront 是否是正面
     * 使用时需先调用setView(null)接口以关闭自定义扫描页面
     */
    public void recognizeWithSide(IDCallBack callBack, Context context, boolean isFront) {
        // The default-page overload is accepted only when no custom view is set; call
        // setView(null) first after using custom mode.
        if (!isCustom) {
            this.callBack = callBack;
            this.isFront = isFront;
            result = null;
            status = -1;
            if (hardwareSupportCheck()) {
                Intent intent = new Intent(context, CaptureActivity.class);
                intent.putExtra("isFont", isFront);
                context.startActivity(intent);
            } else {
                callBack.onCameraDenied();
            }
        } else {
            Log.d(TAG, "调用setView(view)接口后，不能调用默认扫描页识别，" +
                    "可以传入空值以关闭自定义扫描页接口");
        }
    }

    /**
     * @brief 对截好的图进行识别
     * @param photo 从相册选择的图片
     * @param callback 识别成功返回识别结果，否则调用识别失败回调
     */
    public void recPhoto(Bitmap photo, PhotoCallBack callback){
        // Runs recognition on the calling thread and reports through the callback before
        // returning; a null result from IDPhoto.photoRec is the only failure signal.
        final Bitmap bitmap = photo;
        final IDPhoto idPhoto = new IDPhoto();
        EXIDCardResult result = idPhoto.photoRec(bitmap);
        if(result != null){
            callback.onPhotoRecSuccess(result);
        }else {
            callback.onPhotoRecFailed(photo);
        }
    }
    /**
     * @brief 对截好的图进行识别，此接口为上述识别接口的异步版本。
     * @param photo 从相册选择的图片
     * @param callback 在子线程中回调，识别成功返回识别结果，否则调用识别失败回调
     */
    public void recPhotoAsync(Bitmap photo, PhotoCallBack callback){
        final Bitmap bitmap = photo;
        final PhotoCallBack photoCallBack = callback;
        final IDPhoto idPhoto = new IDPhoto();
        // A new thread per call, so both callbacks arrive off the calling thread and a UI caller
        // must switch back itself before touching views.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                EXIDCardResult result = idPhoto.photoRec(bitmap);
                if(result != null){
                    photoCallBack.onPhotoRecSuccess(result);
                }else {
                    photoCallBack.onPhotoRecFailed(bitmap);
                }
            }
        });
        thread.start();
    }

    /**
     * @brief 设置扫描模式，正常请调用setScanMode(int scanMode)
     * @param scanMode   识别精度 LOW：快速识别
     *                           MEDIUM 一般识别请用MEDIUM
     *                           HIGH 速度慢，但图像较为清晰
     * @param fitOffset 粗框偏移值
     */
    public void setScanMode(int scanMode, int fitOffset){
        this.scanMode = scanMode;
        int mode_type;
        // Reads the value just stored through the singleton, which is this same instance. Example:
        // MEDIUM (1) gives FINE = 2, HIGH (2) gives 2 | 4 | 8 = 14, and LOW gives 1.
        switch (IDCardManager.getInstance().getScanMode()){
            case ID_IMAGEMODE_LOW:
                mode_type = EXTRACT_IDCARD_IMAGE_MODE_FAST;
                break;
            case ID_IMAGEMODE_MEDIUM:
                mode_type = EXTRACT_IDCARD_IMAGE_MODE_FINE;
                break;
            case ID_IMAGEMODE_HIGH:
                mode_type = EXTRACT_IDCARD_IMAGE_MODE_FINE | EXTRACT_IDCARD_IMAGE_MODE_BOARDER | EXTRACT_IDCARD_IMAGE_MODE_DETECT;
                break;
            default:
                mode_type = EXTRACT_IDCARD_IMAGE_MODE_FINE | EXTRACT_IDCARD_IMAGE_MODE_BOARDER | EXTRACT_IDCARD_IMAGE_MODE_DETECT;
                break;
        }
        // The engine setting is global, so it applies to every later recognition, not just one
        // session.
        DALRAVEXEngine.nativeSetExtractImageMode2(mode_type, fitOffset);
    }

    /**
     * @brief 与上一方法相同，默认偏移值为10
     * @param scanMode
     */
    public void setScanMode(int scanMode){
        this.scanMode = scanMode;
        int mode_type;
        switch (IDCardManager.getInstance().getScanMode()){
            case ID_IMAGEMODE_LOW:
                mode_type = EXTRACT_IDCARD_IMAGE_MODE_FAST;
                break;
            case ID_IMAGEMODE_MEDIUM:
                mode_type = EXTRACT_IDCARD_IMAGE_MODE_FINE;
                break;
            case ID_IMAGEMODE_HIGH:
                mode_type = EXTRACT_IDCARD_IMAGE_MODE_FINE | EXTRACT_IDCARD_IMAGE_MODE_BOARDER | EXTRACT_IDCARD_IMAGE_MODE_DETECT;
                break;
            default:
                mode_type = EXTRACT_IDCARD_IMAGE_MODE_FINE | EXTRACT_IDCARD_IMAGE_MODE_BOARDER | EXTRACT_IDCARD_IMAGE_MODE_DETECT;
                break;
        }
        // Same mapping as the two-argument overload, with the offset fixed at 10.
        DALRAVEXEngine.nativeSetExtractImageMode2(mode_type, 10);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Activity getActivity() {
        // Returns the activity only in custom mode and only while the weak reference still holds
        // it; the reference is read twice, so a caller should still handle null.
        if (isCustom && weakReference != null && weakReference.get() != null) {
            return weakReference.get();
        }
        return null;
    }

    public void openPhoto() {
        if (isCustom && recoHandler != null) {
            // Message codes 1002 and 1004 to 1007 here and below are handled by the handler taken
            // from CaptureActivity; these methods only post them and return.
            Message message = recoHandler.obtainMessage(1006);
            recoHandler.sendMessage(message);
        }
    }

    public void stopRecognize() {
        if (isCustom) {
            // Stopping clears the pause flag as well, so isPause reads false after a stop.
            Pause = false;
            if (recoHandler != null) {
                Message message = recoHandler.obtainMessage(1002);
                recoHandler.sendMessage(message);
            }
        }
    }

    public void continueRecognizeWithSide(boolean isFront) {
        if (isCustom) {
            Pause = false;
            if (recoHandler != null && viewEvent != null) {
                // The side and scan view change only when both handler and viewEvent exist, so a
                // call before setmContext leaves isFront unchanged.
                this.isFront = isFront;
                viewEvent.refreshScanViewByRecoContnueWithSide(isFront);
                Message message = recoHandler.obtainMessage(1004);
                recoHandler.sendMessage(message);
            }
        }
    }

    public void pauseRecognizeWithStopStream(boolean stopStream) {
        if (isCustom && viewEvent != null) {
            Pause = true;
            viewEvent.onPauseRecognize();
            if (recoHandler != null) {
                // The stop-stream choice travels as the message obj, a boxed Boolean, to the
                // activity's handler.
                Message message = recoHandler.obtainMessage(1005, stopStream);
                recoHandler.sendMessage(message);
            }
        }
    }

    public void setFlash(boolean open) {
        if (isCustom && recoHandler != null) {
            // The requested flash state is boxed into the message obj; nothing here records it.
            Message message = recoHandler.obtainMessage(1007, open);
            recoHandler.sendMessage(message);
        }
    }

    public void setScanLine(Resources resources ,int scan_light) {
        if (!isCustom) {
            try {
                // Icon setters act only in default mode. A null decode leaves hasScanLine at its
                // previous value, and only an exception forces it to false.
                scanLine = BitmapFactory.decodeResource(resources, scan_light);
                if (scanLine != null) {
                    hasScanLine = true;
                }
            } catch (Exception e) {
                hasScanLine = false;
            }
        }
    }

    public void setFlashIcon(Resources resources ,int flash_on, int flash_off) {
        if (!isCustom) {
            try {
                flashOnIcon = BitmapFactory.decodeResource(resources, flash_on);
                flashIcon = BitmapFactory.decodeResource(resources, flash_off);
                // Both flash images must decode before hasFlashIcon turns true, since the page
                // needs an on and an off state.
                if (flashIcon != null && flashOnIcon != null) {
                    hasFlashIcon = true;
                }
            } catch (Exception e) {
                hasFlashIcon = false;
            }
        }
    }

    public void setPhotoIcon(Resources resources ,int photo) {
        if (!isCustom) {
            try {
                photoIcon = BitmapFactory.decodeResource(resources, photo);
                if (photoIcon != null) {
                    hasPhotoIcon = true;
                }
            } catch (Exception e) {
                hasPhotoIcon = false;
            }
        }
    }

    public void setBackIcon(Resources resources ,int back) {
        if (!isCustom) {
            try {
                backIcon = BitmapFactory.decodeResource(resources, back);
                if (backIcon != null) {
                    hasBackIcon = true;
                }
            } catch (Exception e) {
                hasBackIcon = false;
            }
        }
    }

    public void setPhotoRecUseOriginalImg(boolean photoRecUseOriginalImg) {
        this.photoRecUseOriginalImg = photoRecUseOriginalImg;
    }

    public void setScanFrameColor(int scanFrameColor){
        this.scanFrameColor = scanFrameColor;
    }

    public void setTipTextSize(int tipTextSize){
        this.tipTextSize = tipTextSize;
    }

    public void setTipRightColor(int tipRightColor){
        this.tipRightColor = tipRightColor;
    }

    public void setTipErrorColor(int tipErrorColor){
        this.tipErrorColor = tipErrorColor;
    }

    public void setTipFrontRightText(String tipFrontRightText){
        this.tipFrontRightText = tipFrontRightText;
    }

    public void setTipFrontErrorText(String tipFfrontErrorText){
        this.tipFrontErrorText = tipFfrontErrorText;
    }

    public void setTipBackRightText(String tipBackRightText){
        this.tipBackRightText = tipBackRightText;
    }

    public void setTipBackErrorText(String tipBackErrorText){
        this.tipBackErrorText = tipBackErrorText;
    }

    public void setShowPhoto(boolean showPhoto) {
        this.showPhoto = showPhoto;
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    public interface IDCallBack {

        /**
         * Status codes that setStatus stores and onCardDectected switches on; FAIL (-1) matches
         * the manager's reset value.
         */
        public static int CARD_CODE_FAIL = -1;
        public static int CARD_CODE_TIMEOUT = -2;
        public static int CARD_CODE_CANCEL = 1;
        public static int CARD_CODE_SUCCESS = 0;

        public void onRecSuccess(int status, EXIDCardResult idCardResult);
        public void onRecFailed(int status, Bitmap bitmap);
        public void onRecCanceled(int status);
        public void onCameraDenied();
    }

    /**
     * Results of recPhoto and recPhotoAsync; onPhotoRecFailed returns the bitmap the caller passed
     * in.
     */
    public interface PhotoCallBack {
        public void onPhotoRecSuccess(EXIDCardResult idCardResult);
        public void onPhotoRecFailed(Bitmap bitmap);
    }
}
