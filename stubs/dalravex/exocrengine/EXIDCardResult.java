/*
 * Stand-in for the OCR SDK's ID card result. The app reads the card number; IDCardManager reads
 * the cropped card picture.
 */
package dalravex.exocrengine;

import android.graphics.Bitmap;

public class EXIDCardResult {

    /** The ID card number. */
    public String cardnum;
    /** The card cut out of the camera frame, or null. */
    public Bitmap stdCardIm;

    @Override
    public String toString() {
        return "EXIDCardResult{cardnum=" + cardnum + "}";
    }
}
