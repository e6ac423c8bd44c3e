package com.ralnonia.skb.mcms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnonia.skb.mcms.R;

/**
 * Placeholder shown in place of a list that has nothing to show. The error type picks the
 * message. It starts hidden; callers show it themselves and hide it again with dismiss.
 */
public class EmptyView extends LinearLayout {
    /**
     * No records for the query (lists of trades, bills, orders and so on).
     */
    public static final int NODATA = 4;
    /**
     * No notices of the requested type.
     */
    public static final int NO_NOTICE = 5;
    /**
     * No bounty coupons in the requested state.
     */
    public static final int NO_BOUNTY = 6;

    private TextView tvMessage;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvMessage = new TextView(context);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvMessage.setTextColor(0xff999999);
        addView(tvMessage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setErrorType(NODATA);
        // Hidden until a screen finds its list empty: every caller shows it explicitly together
        // with setErrorType.
        setVisibility(GONE);
    }

    /**
     * Shows the message for the given type. Unknown types fall back to the no-data message.
     */
    public void setErrorType(int type) {
        switch (type) {
            case NO_NOTICE:
                tvMessage.setText(R.string.empty_no_notice);
                break;
            case NO_BOUNTY:
                tvMessage.setText(R.string.empty_no_bounty);
                break;
            case NODATA:
            default:
                tvMessage.setText(R.string.empty_no_data);
                break;
        }
    }

    /**
     * Hides the placeholder (the list has content).
     */
    public void dismiss() {
        setVisibility(GONE);
    }
}
