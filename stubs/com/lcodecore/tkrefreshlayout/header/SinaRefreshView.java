/*
 * Stand-in for tkrefreshlayout's SinaRefreshView header (not served here): an arrow and a text,
 * shown at the top of a TwinklingRefreshLayout while it refreshes.
 */
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SinaRefreshView extends LinearLayout {
    private final ImageView arrow;
    private final TextView text;

    public SinaRefreshView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        arrow = new ImageView(context);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        text = new TextView(context);
        text.setText("正在刷新...");
        text.setPadding(padding, 0, 0, 0);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setArrowResource(int resId) {
        arrow.setImageResource(resId);
    }

    public void setTextColor(int color) {
        text.setTextColor(color);
    }
}
