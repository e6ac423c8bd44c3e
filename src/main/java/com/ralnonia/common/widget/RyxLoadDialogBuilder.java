package com.ralnonia.common.widget;

import android.content.Context;
import android.util.TypedValue;

/**
 * The loading dialog for long jobs whose message changes (e.g. a download's progress): like
 * RyxLoadDialog, plus a switch for the back key and the message size. One instance per screen.
 */
public class RyxLoadDialogBuilder extends RyxLoadDialog {
    private static RyxLoadDialogBuilder builderInstance;

    private RyxLoadDialogBuilder(Context context) {
        super(context);
    }

    public static synchronized RyxLoadDialogBuilder getInstance(Context context) {
        if (builderInstance == null
                || builderInstance.getContext() != context && builderInstance.getOwner() != context) {
            if (builderInstance != null && builderInstance.isShowing()) {
                builderInstance.dismissQuietly();
            }
            builderInstance = new RyxLoadDialogBuilder(context);
        }
        return builderInstance;
    }

    /**
     * Whether the back key closes the dialog.
     */
    public void isCancel(boolean cancelable) {
        setCancelable(cancelable);
    }

    /**
     * Message text size in pixels.
     */
    public void setTvMsgSize(int px) {
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }
}
