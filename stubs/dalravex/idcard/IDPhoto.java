/*
 * Stand-in for the OCR SDK's recogniser of a saved ID card picture. There is no native engine
 * here, so no picture is recognised.
 */
package dalravex.idcard;

import android.graphics.Bitmap;

import dalravex.exocrengine.EXIDCardResult;

class IDPhoto {

    /**
     * The recognised card, or null when nothing was recognised (always, here).
     */
    EXIDCardResult photoRec(Bitmap photo) {
        return null;
    }
}
