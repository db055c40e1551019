/*
 * Shows the series of one car brand and hands the tapped series to the car model screen. initView
 * reads the brand from the launching intent and starts an asynchronous series request, and
 * initData fills the title bar and brand label. When the response arrives, the names go into a
 * simple list. The click listener is attached only then, so onItemClick always indexes the
 * carSeries list that produced the rows.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.fast_evaluate.CarBrandList;
import com.fentanex.er.bean.fast_evaluate.CarSeries;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * 车系选择：列出品牌下的车系，点击后进入车型选择，选中的车型由车型选择界面直接送回 FastEvaluateActivity
 */
public class FastEvaluateCarSeriesSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TopBar vTopbar;
    private TextView tvCarBrand;
    private ListView lvCarSeries;

    private CarBrandList.CarBrand carBrand;
    private List<CarSeries> carSeries;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_fast_evaluate_car_series_select);
        vTopbar = (TopBar) findViewById(R.id.v_topbar);
        tvCarBrand = (TextView) findViewById(R.id.tv_car_brand);
        lvCarSeries = (ListView) findViewById(R.id.lv_car_series_list);
        // The intent must carry this extra; without it carBrand is null and loadCarSeries fails at
        // getId.
        carBrand = (CarBrandList.CarBrand) getIntent().getSerializableExtra("car_brand_name");
        loadCarSeries();
    }

    @Override
    protected void initData() {
        vTopbar.setTitle("选择车系");
        vTopbar.setLeftBack();
        tvCarBrand.setText(carBrand.getName());
    }

    @Override
    protected void initListener() {
    }

    private void loadCarSeries() {
        HashMap<String, String> params = new HashMap<>();
        params.put("brand_id", carBrand.getId());
        // The brand id is the only parameter. A loading dialog is shown in onBefore and dismissed
        // in onAfter, and failures are only toasted.
        HttpHelper.getAsync("http://api.example/inface/getC3SeriesList", params, new JsonResponseCallback<List<CarSeries>>() {
            @Override
            protected void onFailure(String errorMsg) {
                CustomToast.showShort(errorMsg);
            }

            @Override
            protected void onSuccess(List<CarSeries> series) {
                // A null list leaves the screen empty, with no click handling.
                if (series == null) {
                    return;
                }
                showCarSeries(series);
            }

            @Override
            public void onBefore(Request request, int id) {
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }
        });
    }

    private void showCarSeries(List<CarSeries> series) {
        carSeries = series;
        List<String> names = new ArrayList<>();
        // Names are collected in the same order as series, so a row position is also the index
        // into carSeries.
        for (int i = 0; i < series.size(); i++) {
            names.add(series.get(i).getName());
        }
        lvCarSeries.setAdapter(new ArrayAdapter<>(this, R.layout.layout_content, R.id.tv_content_desc, names));
        lvCarSeries.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, FastEvaluateCarModelSelectActivity.class);
        // Only the series object is passed on; the brand is not forwarded to the next screen.
        intent.putExtra("car_series_name", carSeries.get(position));
        startActivity(intent);
    }
}
