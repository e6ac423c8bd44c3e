/*
 * Dialog fragment that shows year, month and day wheels on a starting date read from its arguments
 * and, on confirm, formats the last date the wheels reported. The widget's change listener keeps
 * the chosen field in step with the wheels, so confirm reads chosen rather than asking the widget.
 * The DateChooseListener must be set before confirm is tapped; without it the tap only closes the
 * dialog.
 */
package com.ralnonia.skb.mcms.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralnonia.skb.mcms.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date choice dialog. It opens on the date passed as argument {@link #SHOW_DATE} (yyyy-MM-dd),
 * or on today when none or an unreadable one is given. Confirm hands the chosen date as
 * yyyy-MM-dd to the DateChooseListener and closes; cancel just closes.
 */
public class RyxDatePicker extends DialogFragment {
    /**
     * Argument key of the date to open on, yyyy-MM-dd.
     */
    public static final String SHOW_DATE = "show_date";
    private static final String PATTERN = "yyyy-MM-dd";

    public interface DateChooseListener {
        void returnChooseDate(String date);
    }

    private DateChooseListener dateChooseListener;
    /**
     * Starts at the current moment and is replaced by each Calendar the widget reports, so after
     * updateDate runs it holds midnight of the shown date.
     */
    private Calendar chosen = Calendar.getInstance();

    /**
     * No-argument constructor, which the fragment framework needs to recreate the dialog.
     */
    public RyxDatePicker() {
    }

    public void setDateChooseListener(DateChooseListener dateChooseListener) {
        this.dateChooseListener = dateChooseListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog gets its content, which is why
        // this runs first in onCreateView.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_ryx_date_picker, container, false);
        RyxDatePickerWidget picker = view.findViewById(R.id.dp_ryx_date);

        Bundle args = getArguments();
        String showDate = args == null ? null : args.getString(SHOW_DATE);
        if (!TextUtils.isEmpty(showDate)) {
            try {
                // The parser is lenient by default, so an out-of-range day, such as day 30 in
                // month 02, rolls into the next month instead of throwing.
                Date date = new SimpleDateFormat(PATTERN, Locale.CHINA).parse(showDate);
                chosen.setTime(date);
            } catch (ParseException e) {
                // Unreadable text falls back to the current moment; empty or missing text never
                // gets here and leaves chosen at its starting value.
                chosen = Calendar.getInstance();
            }
        }
        // The listener is set before updateDate so that the report from that call replaces chosen
        // with the widget's own Calendar, year clamped to 1970..2099: a year 2150 argument shows
        // and returns 2099.
        picker.setListener(calendar -> chosen = calendar);
        picker.updateDate(chosen);

        view.findViewById(R.id.tv_ryx_date_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.tv_ryx_date_confirm).setOnClickListener(v -> {
            if (dateChooseListener != null) {
                // Locale.CHINA fixes the digits used in the yyyy-MM-dd output whatever the device
                // locale is.
                dateChooseListener.returnChooseDate(new SimpleDateFormat(PATTERN, Locale.CHINA).format(chosen.getTime()));
            }
            dismissAllowingStateLoss();
        });
        return view;
    }
}
