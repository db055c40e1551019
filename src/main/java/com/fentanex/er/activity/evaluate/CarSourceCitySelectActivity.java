/*
 * Lets the user pick a province and then a city within it from district lists fetched from the
 * server, and returns the city with its province to the caller. The province list loads at start.
 * showProvinces tags each entry with the upper-case first letter of its name's pinyin, sorts the
 * entries, shows them through CityIndexAdapter and fills the letter sidebar. Tapping a province
 * switches currentLevel to city level before requesting that province's cities, so onSuccess sends
 * the reply to showCities. A failed city request sets the level and title back to provinces.
 */
package com.fentanex.er.activity.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.city.CityIndexAdapter;
import com.fentanex.er.adapter.evaluate.CarSourceCitySelecterAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.CarInfo;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.util.CarSourceCityComparator;
import com.fentanex.er.util.PinyinUtils;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.cityview.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 车源省市区选择页面
 */

public class CarSourceCitySelectActivity extends BaseActivity implements AdapterView.OnItemClickListener, SideBar.TouchingLetterListener {

    private static final String TAG = "CarSourceCitySelectActivity";
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.lv_content)
    ListView lvContent;
    @BindView(R.id.activity_car_source_city_select)
    LinearLayout activityCarSourceCitySelect;
    @BindView(R.id.sidebar)
    SideBar sidebar;

    private CarSourceCitySelecterAdapter adapter;
    private final int LEVEL_PROVINCE = 1;
    private final int LEVEL_CITY = 2;
    /**
     * Decides both how onSuccess shows a reply and what a row tap does. It is set before a city
     * request is sent, not when its reply arrives.
     */
    private int currentLevel = LEVEL_PROVINCE;

    /**
     * Backs both screens: first the sorted provinces, then the chosen province's cities, which
     * replace them.
     */
    private ArrayList<CarInfo.CarSourceCity> cities;

    private CityIndexAdapter cityAdapter;
    private CarInfo.CarSourceCity selectedProvince;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_car_source_city_select);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        vTopbar.setTitle("选择省份");
        vTopbar.setLeftBack();

        cities = new ArrayList<>();
        adapter = new CarSourceCitySelecterAdapter(cities, this);
        lvContent.setAdapter(adapter);

        lvContent.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {
        // Level 1 with an empty upid asks for the top-level list of provinces.
        loadDistricts(String.valueOf(LEVEL_PROVINCE), "");
    }

    private void loadDistricts(final String level, String upid) {
        //加载指定级别的地区列表
        HashMap<String, String> params = new HashMap<>();
        params.put("level", level);
        params.put("upid", upid);
        // The loading dialog is shown in onBefore and dismissed in onAfter around each request
        // made here.
        HttpHelper.getAsync("http://e.carplatform.example/inface/getDistrictList", params, new JsonResponseCallback<List<CarInfo.CarSourceCity>>() {
            @Override
            protected void onFailure(String errorMessage) {
                CustomToast.showShort(errorMessage);
                backToProvinces();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                backToProvinces();
            }

            private void backToProvinces() {
                // Only a failed city request changes state. The list still holds the provinces,
                // because cities is replaced only on success, so a tap again loads that province's
                // cities.
                if (String.valueOf(LEVEL_CITY).equals(level)) {
                    //城市加载失败，回到省份选择
                    currentLevel = LEVEL_PROVINCE;
                    vTopbar.setTitle("选择省份");
                }
            }

            @Override
            protected void onSuccess(List<CarInfo.CarSourceCity> response) {
                if (currentLevel == LEVEL_PROVINCE) {
                    //这里是省份，显示省份
                    showProvinces(response);
                } else {
                    //城市显示城市
                    showCities(response);
                }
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

    private void showCities(List<CarInfo.CarSourceCity> response) {
        if (sidebar.getVisibility() == View.VISIBLE) {
            sidebar.setVisibility(View.GONE);
        }
        cities.clear();
        cities.addAll(response);
        // Sets the plain adapter back in place of the indexed one used for provinces.
        lvContent.setAdapter(adapter);
    }

    private void showProvinces(List<CarInfo.CarSourceCity> response) {
        if (response == null) return;
        // Appends without clearing; it runs for the province load started in initListener.
        cities.addAll(response);

        for (int i = 0; i < cities.size(); i++) {
            //将省份名称转为拼音获取省份首字母
            String province = cities.get(i).getName();
            String pinyin = PinyinUtils.toPinyin(province);
            String l = String.valueOf(pinyin.charAt(0)).toUpperCase();
            cities.get(i).setLetter(l);
        }

        ArrayList<String> letters = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            //检查重复并加入字母
            if (cities.get(i).getLetter().matches("[A-Z]")) {
                if (!letters.contains(cities.get(i).getLetter())) {
                    letters.add(cities.get(i).getLetter());
                }
            }
        }

        //对letter进行排序
        Collections.sort(letters);

        sidebar.setIndexText(letters);
        sidebar.setTextColor(Color.parseColor("#35404d"));
        sidebar.setVisibility(View.VISIBLE);

        //对城市进行排序
        Collections.sort(cities, new CarSourceCityComparator());

        //适配index
        cityAdapter = new CityIndexAdapter(this, cities);
        lvContent.setAdapter(cityAdapter);

        // The sidebar listener is attached only here, after cityAdapter exists, and
        // onTouchingLetterChanged depends on that.
        sidebar.setOnTouchingLetterChangedListener(CarSourceCitySelectActivity.this);

        lvContent.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (currentLevel == LEVEL_PROVINCE){
            currentLevel = LEVEL_CITY;
            //加载当前省市下的地区地点
            loadDistricts(String.valueOf(LEVEL_CITY), cities.get(position).getId());
            // Kept so it can be returned together with the city later.
            selectedProvince = cities.get(position);
            currentLevel = LEVEL_CITY;
            vTopbar.setTitle("选择城市");
        }else {
            Intent data = new Intent();
            data.putExtra("SOURCE_CITY", cities.get(position));
            // SOURCE_PROVINCE is added only when a province was tapped first.
            if (selectedProvince != null){
                data.putExtra("SOURCE_PROVINCE", selectedProvince);
            }
            setResult(Activity.RESULT_OK, data);
            MyApplication.getInstance().removeActivity(this);
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        //ListView滑动指定位置
        int position = cityAdapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            lvContent.setSelection(position);
        }
    }
}
