/*
 * Lets the user pick either one day or one calendar month and hands the result to a
 * TimeChooseListener as a start and end string. The start day comes from the arguments, fills both
 * day labels and positions the picker. initEvent then wires the labels, the mode toggle and the
 * picker callback. The finish label reads the labels back out, and isMonthCalendar decides which
 * labels are used.
 */
package com.ralnonia.skb.mcms.ui.work.record;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.work.record.trade.WorkTradeRecordFragment;
import com.ralnonia.skb.mcms.widget.RyxDatePickerWidget;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Calendar;
import java.util.Date;

public class TimeChooseDialogFragment extends DialogFragment {

    @BindView(R.id.tv_time_choose_finish)
    TextView tvTimeChooseFinish;
    @BindView(R.id.btn_choose_filter)
    Button btnChooseFilter;
    @BindView(R.id.tv_time_filter_start)
    TextView tvTimeFilterStart;
    @BindView(R.id.tv_time_filter_end)
    TextView tvTimeFilterEnd;
    @BindView(R.id.ll_filter_by_day)
    AutoLinearLayout llFilterByDay;
    @BindView(R.id.tv_month_filter)
    TextView tvMonthFilter;
    @BindView(R.id.rl_filter_by_month)
    AutoRelativeLayout rlFilterByMonth;
    @BindView(R.id.dp_selector)
    RyxDatePickerWidget dpSelector;
    @BindView(R.id.view_start_line)
    View viewStartLine;
    @BindView(R.id.view_end_line)
    View viewEndLine;

    Unbinder unbinder;
    /**
     * Which label the picker edits: 0 for the start label, 1 for the end label. The picker
     * callback only writes day labels when this is 0.
     */
    private int currentPosition = 0;
    /**
     * False means day mode and true means month mode. It is passed to the picker through
     * hideDayView and read by the finish and picker handlers.
     */
    private boolean isMonthCalendar = false;

    /**
     * This may stay null, and then tapping finish neither returns a date nor dismisses the dialog.
     */
    TimeChooseListener timeChooseListener;

    public TimeChooseDialogFragment() {

    }

    public void setTimeChooseListener(TimeChooseListener mTimeChooseListener) {
        this.timeChooseListener = mTimeChooseListener;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the content is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_time_chooser, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressLint("NewApi")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The same start day fills both labels, so the initial selection is a one-day range.
            // The month label starts at the current month as yyyy-MM.
            String curStartDate = bundle.getString(WorkTradeRecordFragment.CURRENT_START_TIME);

            tvTimeFilterStart.setText(curStartDate);
            tvTimeFilterEnd.setText(curStartDate);
            tvMonthFilter.setText(DateUtil.dateToString(new Date(), "yyyy-MM"));

            // The picker listener is cleared here and only set in initEvent, so positioning the
            // picker below cannot reach the label-writing callback.
            dpSelector.setListener(null);
            updateStartDate();
            dpSelector.hideDayView(isMonthCalendar);
        }

        initEvent();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        Point point = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(point);
        // The dialog takes five sixths of the screen width and three fifths of its height. On a
        // 1080 by 1920 screen that is 900 by 1152 pixels, with integer division rounding down.
        lp.width = point.x * 5 / 6;
        lp.height = point.y * 3 / 5;
        window.setLayout(lp.width, lp.height);
    }

    @SuppressLint("NewApi")
    private void initEvent() {
        tvTimeChooseFinish.setOnClickListener(v -> {
            if (timeChooseListener != null) {
                if (isMonthCalendar) {
                    // The month label holds yyyy-MM, so appending -01 gives the first day of that
                    // month, from which DateUtil derives the month's bounds.
                    timeChooseListener.returnChooseDate(
                            DateUtil.getMonthBegin(tvMonthFilter.getText().toString() + "-01"),
                            DateUtil.getMonthEnd(tvMonthFilter.getText().toString() + "-01")
                    );
                    dismiss();
                } else {
                    // In day mode the start label is returned as both ends, giving a single-day
                    // range.
                    timeChooseListener.returnChooseDate
                            (tvTimeFilterStart.getText().toString(),
                                    tvTimeFilterStart.getText().toString());
                    dismiss();
                }
            }
        });


        btnChooseFilter.setOnClickListener(v -> {
            // The button text names the current mode. If it reads the by-day label, the dialog
            // switches to month mode and relabels the button; any other text switches back to day
            // mode.
            if (btnChooseFilter.getText().equals(getString(R.string.label_select_by_day))) {
                isMonthCalendar = true;
                rlFilterByMonth.setVisibility(View.VISIBLE);
                llFilterByDay.setVisibility(View.GONE);
                btnChooseFilter.setText(getString(R.string.label_select_by_month));

                isMonthCalendar = true;
                dpSelector.hideDayView(isMonthCalendar);
            } else {
                isMonthCalendar = false;
                dpSelector.hideDayView(isMonthCalendar);


                btnChooseFilter.setText(getString(R.string.label_select_by_day));
                // Leaving month mode resets the month label to the current month, so a month
                // picked earlier is not kept.
                tvMonthFilter.setText(DateUtil.dateToString(new Date(), "yyyy-MM"));

                rlFilterByMonth.setVisibility(View.GONE);
                llFilterByDay.setVisibility(View.VISIBLE);
            }
        });

        tvTimeFilterStart.setOnClickListener(v -> {
            currentPosition = 0;
            changeColors(currentPosition);
            updateStartDate();
        });

        tvTimeFilterEnd.setOnClickListener(v -> {
            currentPosition = 1;
            changeColors(currentPosition);
            updateEndDate();
        });

        // Calendar months are zero-based, hence the +1, and parseNum pads to two digits: month
        // index 2 with day 5 becomes yyyy-03-05. In day mode a pick made while the end label is
        // selected changes nothing, and a pick for the start label also overwrites the end label.
        dpSelector.setListener(calendar -> {
            if (!isMonthCalendar) {
                if (currentPosition == 0) {
                    LogUtil.showLog("return_date---->" + calendar.getTime());
                    tvTimeFilterStart.setText(calendar.get(Calendar.YEAR) + "-" +
                            parseNum(calendar.get(Calendar.MONTH) + 1) + "-" +
                            parseNum(calendar.get(Calendar.DAY_OF_MONTH)));
                    tvTimeFilterEnd.setText(calendar.get(Calendar.YEAR) + "-" +
                            parseNum(calendar.get(Calendar.MONTH) + 1) + "-" +
                            parseNum(calendar.get(Calendar.DAY_OF_MONTH)));
                }
            } else {
                tvMonthFilter.setText(calendar.get(Calendar.YEAR) + "-" + parseNum(calendar.get(Calendar.MONTH) + 1));

            }
        });

        // Runs the start label's click handler only after the picker listener is set, so the
        // dialog opens with the start label highlighted and the picker on its date.
        tvTimeFilterStart.performClick();
    }

    /**
     * True only when the given calendar is strictly later than the date parsed from the start
     * label.
     */
    private boolean checkTimeBefore(Calendar calendar) {
        final Date date = DateUtil.parseDate(tvTimeFilterStart.getText().toString());
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(date);

        return calendar.compareTo(calendarStart) > 0;
    }

    /**
     * Pads single digits with a leading zero: 7 gives 07, while 12 stays 12.
     */
    private String parseNum(int num) {
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    /**
     * True when the given calendar is no later than 30 days after the start label's date.
     * Calendar.add does the counting, so month lengths are respected.
     */
    private boolean checkTime(Calendar calendar) {
        final Date date = DateUtil.parseDate(tvTimeFilterStart.getText().toString());
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(date);
        calendarStart.add(Calendar.DATE, 30);

        return calendar.compareTo(calendarStart) <= 0;
    }

    /**
     * Parses the label back into a Date and moves the picker to it. The label text must be in a
     * form DateUtil.parseDate accepts.
     */
    private void updateStartDate() {
        final Date date = DateUtil.parseDate(tvTimeFilterStart.getText().toString());
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(date);
        dpSelector.updateDate(calendarStart);
    }

    private void updateEndDate() {
        final Date date = DateUtil.parseDate(tvTimeFilterEnd.getText().toString());
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(date);
        dpSelector.updateDate(calendarEnd);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * In day mode, writes year-month-day into the start or end label chosen by currentPosition,
     * without zero padding and adding 1 to the zero-based month.
     */
    private void handleDateSelector(int year, int monthOfYear, int dayOfMonth) {
        //一号 是每月开始
        int startDate = 1;
        switch (currentPosition) {
            case 0:
                if (isMonthCalendar) {
                    tvMonthFilter.setText(year + "-" + (monthOfYear + 1));
                } else
                    tvTimeFilterStart.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                break;
            case 1:
                if (isMonthCalendar) {
                    tvMonthFilter.setText(year + "-" + monthOfYear + startDate + "");
                } else
                    tvTimeFilterEnd.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                break;
        }
    }

    /**
     * The selected label and its underline take colorPrimary. The other label goes gray and its
     * underline takes the grey line color.
     */
    private void changeColors(int currentPosition) {
        if (currentPosition == 0) {
            tvTimeFilterStart.setTextColor(getActivity().getResources().
                    getColor(R.color.colorPrimary));
            tvTimeFilterEnd.setTextColor(getActivity().getResources().
                    getColor(R.color.text_time_gray));
            viewStartLine.setBackgroundColor(getActivity().getResources().
                    getColor(R.color.colorPrimary));
            viewEndLine.setBackgroundColor(getActivity().getResources().
                    getColor(R.color.grey_line));
        } else {
            tvTimeFilterEnd.setTextColor(getActivity().getResources().
                    getColor(R.color.colorPrimary));
            tvTimeFilterStart.setTextColor(getActivity().getResources().
                    getColor(R.color.text_time_gray));
            viewStartLine.setBackgroundColor(getActivity().getResources().
                    getColor(R.color.grey_line));
            viewEndLine.setBackgroundColor(getActivity().getResources().
                    getColor(R.color.colorPrimary));
        }
    }

    /**
     * Both strings are equal in day mode. In month mode they are the values DateUtil returns for
     * the month's beginning and end.
     */
    public interface TimeChooseListener {
        void returnChooseDate(String startTime, String endTime);
    }
}
