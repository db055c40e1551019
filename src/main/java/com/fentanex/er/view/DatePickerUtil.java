package com.fentanex.er.view;

import android.app.Activity;

import java.util.Calendar;

import cn.qqtheme.framework.b.c;

public class DatePickerUtil {

    /**
     * One cached picker per mode. The activity and listener passed on later show calls are ignored
     * until reset clears the cache.
     */
    private static c rangePicker, normalPicker;
    private static String selectedDate;
    private static Calendar calendar;

    /**
     * 显示日期选择器
     */
    public static void show(Activity activity, c.d listener, boolean showOneDate, String selectedDate) {
        if (showOneDate) {
            if (rangePicker == null) {
                rangePicker = createPicker(activity, listener, showOneDate);
            }

            rangePicker.t();
        } else {
            if (normalPicker == null) {
                normalPicker = createPicker(activity, listener, showOneDate);
            }

            normalPicker.t();
        }
        // Stored after the picker is shown, replacing any earlier value. Nothing here passes it to
        // the picker.
        DatePickerUtil.selectedDate = selectedDate;
    }

    public static String getSelectedDate() {
        return selectedDate;
    }

    public static c createPicker(Activity activity, c.d listener, boolean histroyDate) {
        calendar = Calendar.getInstance();

        final c pickerBuilder = new c(activity);
        pickerBuilder.k(true);
        pickerBuilder.a(true);
        pickerBuilder.s(cn.qqtheme.framework.d.b_2.a(activity, 10f));

        pickerBuilder.d(calendar.get(Calendar.YEAR)+20, 1, 11);
        pickerBuilder.c(calendar.get(Calendar.YEAR)-20, 8,29);


        if(histroyDate){
            // showOneDate arrives here as histroyDate, so the cached rangePicker gets the current
            // date and normalPicker a date twenty years ahead. Calendar.MONTH is zero-based, hence
            // the + 1.
            pickerBuilder.d(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
        }else {
            pickerBuilder.d(calendar.get(Calendar.YEAR) + 20, calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
        }
        // 设置默认年月日
        pickerBuilder.e(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        pickerBuilder.b(false);
        pickerBuilder.a(listener);
        pickerBuilder.a(new c.c_2() {

            @Override
            public void a(int index, String year) {
                // Each callback rebuilds the dash-joined string, changing only its own part: year
                // "2020" with b() and c() giving 5 and 9 yields "2020-5-9".
                pickerBuilder.c(year + "-" + pickerBuilder.b() + "-" + pickerBuilder.c());
            }

            @Override
            public void b(int index, String month) {
                pickerBuilder.c(pickerBuilder.a() + "-" + month + "-" + pickerBuilder.c());
            }

            @Override
            public void c(int index, String day) {
                pickerBuilder.c(pickerBuilder.a() + "-" + pickerBuilder.b() + "-" + day);
            }
        });
        return pickerBuilder;
    }

    public static void reset() {
        rangePicker = normalPicker = null;
    }
}
