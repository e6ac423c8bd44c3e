/*
 * Stand-in for the OCR SDK's engine manager, which loads and frees the native recognition engine.
 * There is no engine here: both calls do nothing, and recognition always reports that no card
 * was recognised (see IDCardManager's CaptureActivity and BankManager).
 */
package dalravex.engine;

import android.content.Context;

public class EngineManager {

    private static final EngineManager INSTANCE = new EngineManager();

    private EngineManager() {
    }

    public static EngineManager getInstance() {
        return INSTANCE;
    }

    public void initEngine(Context context) {
    }

    public void finishEngine() {
    }
}
