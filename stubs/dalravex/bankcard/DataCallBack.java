/*
 * Stand-in for the OCR SDK's bank card recognition callback.
 */
package dalravex.bankcard;

import android.graphics.Bitmap;

public interface DataCallBack {

    void onRecSuccess(int status, EXBankCardInfo info);

    void onRecFailed(int status, Bitmap bitmap);

    void onRecCanceled(int status);

    void onCameraDenied();
}
