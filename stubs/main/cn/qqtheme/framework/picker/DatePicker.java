// Replacement of cn.qqtheme.framework.picker.DatePicker (AndroidPicker), covering the app's calls:
// a dialog at the bottom of the screen with three NumberPickers (year, month, day) limited to the
// set range; the confirm button reports the picked date, month and day as two digits.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Each column is a platform NumberPicker inside a plain Dialog, while the library draws its own
 * WheelView columns, so the library's styling setters have no counterpart here.
 */
public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private final Activity activity;
    private boolean canceledOnTouchOutside = true;
    private boolean useWeight;
    private int topPadding;
    private boolean resetWhileWheel = true;
    private CharSequence titleText;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    private int startYear = 2010;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2030;
    private int endMonth = 12;
    private int endDay = 31;
    private int selectedYear = 2010;
    private int selectedMonth = 1;
    private int selectedDay = 1;

    private Dialog dialog;
    private TextView titleView;
    private NumberPicker yearView;
    private NumberPicker monthView;
    private NumberPicker dayView;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return twoDigits(selectedMonth);
    }

    public String getSelectedDay() {
        return twoDigits(selectedDay);
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        selectedYear = clamp(selectedYear, startYear, endYear);
        yearView.setMinValue(startYear);
        yearView.setMaxValue(endYear);
        yearView.setValue(selectedYear);
        updateMonths(false);
        dialog.show();
    }

    private Dialog createDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker.this.dialog.dismiss();
            }
        });
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(titleText);
        Button submit = new Button(activity);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker.this.dialog.dismiss();
                if (onDatePickListener != null) {
                    onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                }
            }
        });
        top.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        top.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(top);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        wheels.setPadding(0, topPadding, 0, 0);
        yearView = createWheel(wheels);
        monthView = createWheel(wheels);
        dayView = createWheel(wheels);
        root.addView(wheels);

        yearView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = newVal;
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(newVal - startYear, getSelectedYear());
                }
                updateMonths(resetWhileWheel);
            }
        });
        monthView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = newVal;
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(newVal - picker.getMinValue(), getSelectedMonth());
                }
                updateDays(resetWhileWheel);
            }
        });
        dayView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedDay = newVal;
                if (onWheelListener != null) {
                    onWheelListener.onDayWheeled(newVal - picker.getMinValue(), getSelectedDay());
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private NumberPicker createWheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return value < 100 ? twoDigits(value) : String.valueOf(value);
            }
        });
        LinearLayout.LayoutParams params = useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(wheel, params);
        return wheel;
    }

    private void updateMonths(boolean reset) {
        int min = selectedYear == startYear ? startMonth : 1;
        int max = selectedYear == endYear ? endMonth : 12;
        selectedMonth = reset ? min : clamp(selectedMonth, min, max);
        setRange(monthView, min, max, selectedMonth);
        updateDays(reset);
    }

    private void updateDays(boolean reset) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int min = selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedYear == endYear && selectedMonth == endMonth) {
            max = Math.min(max, endDay);
        }
        selectedDay = reset ? min : clamp(selectedDay, min, max);
        setRange(dayView, min, max, selectedDay);
    }

    private static void setRange(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
