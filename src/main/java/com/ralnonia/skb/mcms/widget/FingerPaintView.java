package com.ralnonia.skb.mcms.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Signature pad. The upper part is the drawing area, where the user signs with a finger; it also
 * shows a title and a time line, which become part of the saved image. The lower part holds two
 * buttons (by convention clear on the left and submit on the right) whose texts, colours and
 * actions the screen sets.
 */
public class FingerPaintView extends LinearLayout {

    public interface FingerPaintClickListener {
        void onClick(View iv);
    }

    private SignPad signPad;
    private Button btnLeft;
    private Button btnRight;
    /**
     * True once a stroke has been drawn; the screen resets it after clearing.
     */
    private boolean signed = false;
    /**
     * While true, touches no longer draw.
     */
    private boolean lockSignature = false;

    public FingerPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FingerPaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        signPad = new SignPad(context);
        addView(signPad, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        btnLeft = new Button(context);
        btnRight = new Button(context);
        btnLeft.setTextColor(Color.WHITE);
        btnRight.setTextColor(Color.WHITE);
        bar.addView(btnLeft, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(btnRight, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the pad's title and time line and the two buttons' texts and background colours
     * (colour resource ids).
     */
    public void setMenuText(String title, String time, String leftText, String rightText, int leftColorRes, int rightColorRes) {
        signPad.title = title;
        signPad.time = time;
        signPad.invalidate();
        btnLeft.setText(leftText);
        btnRight.setText(rightText);
        btnLeft.setBackgroundColor(ContextCompat.getColor(getContext(), leftColorRes));
        btnRight.setBackgroundColor(ContextCompat.getColor(getContext(), rightColorRes));
    }

    public void SetLeftClick(final FingerPaintClickListener listener) {
        btnLeft.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void SetRightClick(final FingerPaintClickListener listener) {
        btnRight.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void SetRightClickable(boolean clickable) {
        btnRight.setEnabled(clickable);
        btnRight.setClickable(clickable);
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public void setlockSignature(boolean lock) {
        this.lockSignature = lock;
    }

    /**
     * Removes all strokes. The title and time stay; touches are accepted again.
     */
    public void clearSign() {
        signPad.path.reset();
        lockSignature = false;
        signPad.invalidate();
    }

    /**
     * Returns the drawing area (white background, title, time and strokes) as a bitmap, or null
     * when the area has not been laid out yet.
     */
    public Bitmap SaveAsBitmap() {
        int w = signPad.getWidth();
        int h = signPad.getHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        signPad.draw(canvas);
        return bitmap;
    }

    /**
     * The drawing surface: paints the background, the text lines and the finger strokes.
     */
    private class SignPad extends View {
        final Path path = new Path();
        final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String title;
        String time;
        private float lastX;
        private float lastY;

        SignPad(Context context) {
            super(context);
            float density = getResources().getDisplayMetrics().density;
            strokePaint.setColor(Color.BLACK);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            strokePaint.setStrokeWidth(3 * density);
            textPaint.setColor(0xff666666);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            setBackgroundColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float margin = 12 * getResources().getDisplayMetrics().density;
            float line = textPaint.getFontSpacing();
            if (title != null) {
                canvas.drawText(title, margin, margin + line, textPaint);
            }
            if (time != null) {
                canvas.drawText(time, margin, margin + 2 * line, textPaint);
            }
            canvas.drawPath(path, strokePaint);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (lockSignature) {
                return false;
            }
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    path.moveTo(x, y);
                    lastX = x;
                    lastY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Quadratic segments through the midpoints give a smooth line.
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                    signed = true;
                    break;
                case MotionEvent.ACTION_UP:
                    path.lineTo(x, y);
                    signed = true;
                    break;
                default:
                    return false;
            }
            invalidate();
            return true;
        }
    }
}
