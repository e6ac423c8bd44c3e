package com.ralnonia.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The screen-wide "please wait" dialog: a spinner over a message, on a dark rounded panel. One
 * instance per screen: getInstance(context) returns the same dialog while the context stays the
 * same, so one call can show it and a later one dismiss it.
 */
public class RyxLoadDialog extends Dialog {
    private static RyxLoadDialog instance;

    protected final TextView tvMessage;

    protected RyxLoadDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int padding = dp(20);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(8));
        background.setColor(0xCC000000);
        panel.setBackground(background);
        panel.setMinimumWidth(dp(120));

        ProgressBar progressBar = new ProgressBar(context);
        panel.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));

        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setText("加载中...");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(12);
        panel.addView(tvMessage, textParams);

        setContentView(panel);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new GradientDrawable());
        }
        setCanceledOnTouchOutside(false);
    }

    public static synchronized RyxLoadDialog getInstance(Context context) {
        if (instance == null || instance.getContext() != context && instance.getOwner() != context) {
            if (instance != null && instance.isShowing()) {
                instance.dismissQuietly();
            }
            instance = new RyxLoadDialog(context);
        }
        return instance;
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    /**
     * The context the dialog was made for (getContext() may wrap it in a theme).
     */
    protected Context getOwner() {
        Context context = getContext();
        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : context;
    }

    protected void dismissQuietly() {
        try {
            dismiss();
        } catch (IllegalArgumentException e) {
            // its window is already gone
        }
    }

    protected int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }
}
