package com.ralnonia.common.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialogs shown while a request runs (see RxObserver).
 */
public class DialogUIUtils {

    /**
     * A loading dialog with a spinner left of the message, ready to show(). cancelable: the back
     * key closes it; outsideTouchable: a touch outside closes it; isWhiteBg: white panel with dark
     * text instead of a dark panel with white text.
     */
    public static Loading showLoadingHorizontal(Context context, CharSequence msg, boolean cancelable,
                                                boolean outsideTouchable, boolean isWhiteBg) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.HORIZONTAL);
        panel.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(context, 16);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(context, 8));
        background.setColor(isWhiteBg ? Color.WHITE : 0xCC000000);
        panel.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        int size = dp(context, 32);
        panel.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        TextView message = new TextView(context);
        message.setText(msg);
        message.setTextColor(isWhiteBg ? 0xFF333333 : Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(context, 12);
        panel.addView(message, textParams);

        dialog.setContentView(panel);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new GradientDrawable());
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        return new Loading(dialog);
    }

    /**
     * Closes the dialog if it is showing; null is ignored.
     */
    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone
            }
        }
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * A built loading dialog; show() puts it on screen and returns it.
     */
    public static class Loading {
        private final Dialog dialog;

        Loading(Dialog dialog) {
            this.dialog = dialog;
        }

        public Dialog show() {
            dialog.show();
            return dialog;
        }
    }
}
