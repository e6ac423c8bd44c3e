/*
 * Stand-in for the OCR SDK's callbacks to a custom scan view (IDCardManager.setView with a
 * non-null view). The app always uses the default scan page, so nothing implements it.
 */
package dalravex.engine;

import dalravex.exocrengine.EXIDCardResult;

public interface ViewEvent {

    void onTimeOut();

    void onBack();

    void onCardDetected(EXIDCardResult result);

    void onRecoErrorWithWrongSide();

    void onLightChanged(float brightness);

    void onCameraDenied();

    void refreshScanViewByRecoContnueWithSide(boolean isFront);

    void onPauseRecognize();
}
