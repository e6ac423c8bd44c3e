package com.ralnonia.skb.mcms.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.banner.widget.Banner.base.BaseBanner;

/**
 * One-line text banner (the home screen's notice ticker): each page is one title, and the pages
 * turn by themselves. The bar under the pages is hidden, the text is the page.
 */
public class SimpleTextBanner extends BaseBanner<String, SimpleTextBanner> {

    public SimpleTextBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTextBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBarShow(false);
    }

    @Override
    public View onCreateItemView(int position) {
        TextView tv = new TextView(mContext);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(0xff333333);
        tv.setText(mDatas.get(position));
        return tv;
    }

    @Override
    public void onTitleSelect(TextView tv, int position) {
        tv.setText(mDatas.get(position));
    }
}
