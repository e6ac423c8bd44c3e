/*
 * Stand-in for the OCR SDK's bank card scanner. There is no camera scan or native engine here:
 * recognize reports on the main thread that no card was recognised, so the card number is typed
 * by hand. The display settings are kept but change nothing.
 */
package dalravex.bankcard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BankManager {

    /** Status passed to DataCallBack.onRecFailed when no card was recognised. */
    public static final int CARD_CODE_FAIL = -1;

    public enum supportOrientations {
        allSupport
    }

    private static final BankManager INSTANCE = new BankManager();

    private View view;
    private boolean showLogo = true;
    private supportOrientations orientations = supportOrientations.allSupport;
    private String packageName;
    private boolean flash;

    private BankManager() {
    }

    public static BankManager getInstance() {
        return INSTANCE;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void showLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    public void setRecoSupportOrientation(supportOrientations orientations) {
        this.orientations = orientations;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
    }

    public void recognize(final DataCallBack callBack, Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onRecFailed(CARD_CODE_FAIL, null);
            }
        });
    }
}
