/*
 * Stand-in for the OCR SDK's native engine binding. There is no native engine here: settings are
 * accepted and nothing is recognised.
 */
package dalravex.exocrengine;

public class DALRAVEXEngine {

    /**
     * Sets how card pictures are cut out (mode flags and the frame offset). Returns 0.
     */
    public static int nativeSetExtractImageMode2(int mode, int fitOffset) {
        return 0;
    }
}
