/*
 * Stand-in for ToggleButton of togglebutton-library (com.zcw.togglebutton), not served by any
 * registry here. A switch drawn as a rounded track with a round knob: on puts the knob right on a
 * track in the theme's primary colour, off puts it left on a grey outline. A click toggles it
 * unless the screen sets its own click listener (the project's screens do, and call toggle()).
 */
package com.zcw.togglebutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {

    /** Told of every change made by toggle(). */
    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private static final int OFF_BORDER = Color.parseColor("#dadbda");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int onColor;
    private boolean toggleOn;
    private OnToggleChanged listener;

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.support.v7.appcompat.R.attr.colorPrimary});
        onColor = a.getColor(0, Color.parseColor("#4ebb7f"));
        a.recycle();
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    /** Flips the state and tells the listener. */
    public void toggle() {
        toggleOn = !toggleOn;
        invalidate();
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    /** Sets the state without telling the listener. */
    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    /** Sets the state without telling the listener. */
    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (50 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (30 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = height / 2f;
        float border = Math.max(1f, height / 15f);
        rect.set(left, top, left + width, top + height);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(toggleOn ? onColor : OFF_BORDER);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (!toggleOn) {
            rect.inset(border, border);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(rect, radius - border, radius - border, paint);
        }
        float knobX = toggleOn ? left + width - radius : left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(knobX, top + radius, radius - border, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        paint.setColor(toggleOn ? onColor : OFF_BORDER);
        canvas.drawCircle(knobX, top + radius, radius - border, paint);
    }
}
