/*
 * Lets the user pick a year and a month and returns them to the calling screen. A two-element
 * string array in the intent gives the start and end years, and initYearList lists them from
 * newest to oldest for the adapter. When onYearMonthSelected fires, the year and month are joined
 * as year-month and returned with result code 1, then the screen closes.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.fastevaluate.PalateLicenseDatePickerAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.fast_evaluate.YearAndMonthPickerView;

import java.util.ArrayList;

/**
 * 上牌时间选择界面
 */

public class VehicleLicenseDatePickActivity extends BaseActivity implements YearAndMonthPickerView.MonthSelectListener {
    private static final String TAG = "VehicleLicenseDatePickActivity";
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.lv_date_picker)
    ListView lvDatePicker;
    @BindView(R.id.activity_vehicle_license_date_pick)
    LinearLayout activityVehicleLicenseDatePick;
    private PalateLicenseDatePickerAdapter adapter;
    private String[] yearRange;
    private ArrayList<String> yearList;
    private int selectedPosition = -1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_vehicle_license_date_pick);
        ButterKnife.bind(this);
        // Runs in initView so that the adapter exists before initData attaches it.
        initYearList();
    }

    private void initYearList() {
        // Element 0 is the start year and element 1 the end year, both parsed as integers.
        if (getIntent().getStringArrayExtra("car300_model_start_and_end_year_time") != null) {
            yearRange = getIntent().getStringArrayExtra("car300_model_start_and_end_year_time");
        }
        yearList = new ArrayList<>();
        int start_year = Integer.valueOf(yearRange[0]);
        int end_year = Integer.valueOf(yearRange[1]);

        // newest year first
        for (int i = end_year; i >= start_year; i--) {
            yearList.add(String.valueOf(i));
        }
        adapter = new PalateLicenseDatePickerAdapter(yearList, this);
    }

    @Override

    protected void initData() {
        vTopbar.setTitle("首次上牌日期");
        vTopbar.setLeftBack();
        lvDatePicker.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onYearMonthSelected(int pickedYearPos, int month) {
        Intent intent = new Intent();
        // pickedYearPos indexes yearList, so position 0 is the newest year; the month is not
        // zero-padded, e.g. 2013 and 5 give 2013-5.
        intent.putExtra("car_palate_year_and_month", yearList.get(pickedYearPos) + "-" + month);
        setResult(1, intent);
        finish();
    }

}
