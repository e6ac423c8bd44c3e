package com.ralnonia.skb.mcms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.ralnonia.skb.mcms.R;

/**
 * Step indicator of the merchant sign-up flow: a row of dots joined by a line. Dots up to and
 * including the current step, and the line leading to them, are drawn in the primary colour; the
 * remaining ones in grey.
 */
public class LeadingDotsViews extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int doneColor;
    private int todoColor;
    /**
     * Zero-based index of the current step.
     */
    private int current = 0;
    /**
     * Number of dots drawn.
     */
    private int count = 1;

    public LeadingDotsViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LeadingDotsViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        doneColor = ContextCompat.getColor(context, R.color.colorPrimary);
        todoColor = ContextCompat.getColor(context, R.color.grey_line);
    }

    /**
     * Marks step current (zero-based) of count steps as reached and redraws. The index is kept
     * inside 0..count-1.
     */
    public void change(int current, int count) {
        this.count = Math.max(1, count);
        this.current = Math.max(0, Math.min(current, this.count - 1));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minHeight = (int) (16 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        int top = getPaddingTop();
        int height = getHeight() - top - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float cy = top + height / 2f;
        float radius = Math.min(height / 2f, 6 * getResources().getDisplayMetrics().density);
        // Dots sit at the centres of count equal cells across the width.
        float cell = width / (float) count;
        paint.setStrokeWidth(Math.max(1f, radius / 3f));
        for (int i = 0; i < count - 1; i++) {
            float x1 = left + cell * i + cell / 2f;
            float x2 = x1 + cell;
            paint.setColor(i < current ? doneColor : todoColor);
            canvas.drawLine(x1 + radius, cy, x2 - radius, cy, paint);
        }
        for (int i = 0; i < count; i++) {
            float cx = left + cell * i + cell / 2f;
            paint.setColor(i <= current ? doneColor : todoColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
