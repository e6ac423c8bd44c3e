/*
 * Stand-in for zhy AutoLayout's AutoLinearLayout (not served here), which scales its children's
 * pixel sizes to the screen. Here it is a plain LinearLayout, made from layouts.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
