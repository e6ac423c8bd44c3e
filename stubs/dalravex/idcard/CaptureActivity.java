/*
 * Stand-in for the OCR SDK's ID card scan page, which IDCardManager starts. There is no camera
 * preview or native engine here: the page reports at once that no card was recognised and closes,
 * so the ID number is typed by hand.
 */
package dalravex.idcard;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class CaptureActivity extends Activity {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    Handler getmHandler() {
        return mHandler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IDCardManager manager = IDCardManager.getInstance();
        manager.setmContext(this);
        if (manager.isCustom()) {
            manager.onCardDectectedCustom(false);
        } else {
            manager.setStatus(IDCardManager.IDCallBack.CARD_CODE_FAIL);
            manager.onCardDectected();
        }
        manager.setmContext(null);
        finish();
    }
}
