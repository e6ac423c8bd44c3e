/*
 * Stand-in for zhy AutoLayout's AutoRelativeLayout (not served here), which scales its children's
 * pixel sizes to the screen. Here it is a plain RelativeLayout, made from layouts.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
