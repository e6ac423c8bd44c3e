package com.ralnonia.skb.mcms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year / month / day wheels. Every change, by the user or through updateDate, is reported to the
 * listener as a Calendar. The day wheel can be hidden for month-only choices; the reported
 * Calendar then still carries the day last shown.
 */
public class RyxDatePickerWidget extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged(Calendar calendar);
    }

    private static final int MIN_YEAR = 1970;
    private static final int MAX_YEAR = 2099;

    private NumberPicker npYear;
    private NumberPicker npMonth;
    private NumberPicker npDay;
    private OnDateChangedListener listener;

    public RyxDatePickerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RyxDatePickerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        npYear = newPicker(context, MIN_YEAR, MAX_YEAR);
        npMonth = newPicker(context, 1, 12);
        npDay = newPicker(context, 1, 31);
        npYear.setFormatter(value -> value + "年");
        npMonth.setFormatter(value -> (value < 10 ? "0" + value : String.valueOf(value)) + "月");
        npDay.setFormatter(value -> (value < 10 ? "0" + value : String.valueOf(value)) + "日");
        addView(npYear, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(npMonth, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(npDay, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        NumberPicker.OnValueChangeListener change = (picker, oldVal, newVal) -> {
            if (picker != npDay) {
                fitDayRange();
            }
            notifyListener();
        };
        npYear.setOnValueChangedListener(change);
        npMonth.setOnValueChangedListener(change);
        npDay.setOnValueChangedListener(change);

        Calendar today = Calendar.getInstance();
        setWheels(today);
    }

    private NumberPicker newPicker(Context context, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    /**
     * Limits the day wheel to the length of the chosen month (28 to 31 days).
     */
    private void fitDayRange() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(npYear.getValue(), npMonth.getValue() - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(npDay.getValue(), max);
        npDay.setMaxValue(max);
        npDay.setValue(day);
    }

    private void setWheels(Calendar calendar) {
        int year = Math.max(MIN_YEAR, Math.min(MAX_YEAR, calendar.get(Calendar.YEAR)));
        npYear.setValue(year);
        npMonth.setValue(calendar.get(Calendar.MONTH) + 1);
        fitDayRange();
        npDay.setValue(Math.min(calendar.get(Calendar.DAY_OF_MONTH), npDay.getMaxValue()));
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onDateChanged(getCalendar());
        }
    }

    /**
     * The date on the wheels, at midnight.
     */
    private Calendar getCalendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(npYear.getValue(), npMonth.getValue() - 1, npDay.getValue());
        return c;
    }

    /**
     * Null stops the reports.
     */
    public void setListener(OnDateChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the wheels to calendar's date and reports it to the listener.
     */
    public void updateDate(Calendar calendar) {
        setWheels(calendar);
        notifyListener();
    }

    /**
     * True hides the day wheel (month mode), false shows it again.
     */
    public void hideDayView(boolean hide) {
        npDay.setVisibility(hide ? GONE : VISIBLE);
    }
}
