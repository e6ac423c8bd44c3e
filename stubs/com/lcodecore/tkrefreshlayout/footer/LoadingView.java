/*
 * Stand-in for tkrefreshlayout's LoadingView footer (not served here): a small spinner shown at
 * the bottom of a TwinklingRefreshLayout while it loads more.
 */
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        super(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                getResources().getDisplayMetrics());
        setPadding(0, size / 3, 0, size / 3);
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
    }
}
