/*
 * Shows a region picker and returns the tapped region to the caller. Without a "PARENT_LEVEL_INFO"
 * extra, it requests level 1 regions under upid "0" and shows them sorted by initial letter with a
 * letter sidebar. With that extra, it requests the next level below the given region and shows a
 * plain list. initData must run before initListener, because the request callback appends into the
 * cities list and the adapter that initData creates. Both adapters wrap the same cities list, so a
 * tapped list position indexes it directly.
 */
package com.fentanex.er.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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
import com.fentanex.er.bean.evaluate.CarInfo.CarSourceCity;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.util.CarSourceCityComparator;
import com.fentanex.er.util.PinyinUtils;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.cityview.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class AreaSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener, SideBar.TouchingLetterListener {
    private static final String TAG = AreaSelectActivity.class.getSimpleName();
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.lv_content)
    ListView lvContent;
    @BindView(R.id.activity_area_select)
    LinearLayout activityAreaSelect;
    @BindView(R.id.sidebar)
    SideBar sidebar;

    public static final int LEVEL_PROVINCE = 1;
    public static final int LEVEL_CITY = 2;

    /**
     * Decides in onSuccess whether results get the sorted, indexed display (province level) or the
     * plain list (any lower level).
     */
    private int currentLevel = LEVEL_PROVINCE;
    private ArrayList<CarSourceCity> cities;//加载的所有省级行政区域或者单个地级行政区域的数据
    private CarSourceCitySelecterAdapter citySelecterAdapter;//下级区域数据适配器
    private CityIndexAdapter sortedCityAdapter;//城市带首字母索引数据适配器

    @Override
    protected void initView() {
        setContentView(R.layout.activity_area_select);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        vTopbar.setLeftBack();
        cities = new ArrayList<>();
        citySelecterAdapter = new CarSourceCitySelecterAdapter(cities, this);
        lvContent.setAdapter(citySelecterAdapter);
        lvContent.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {

        if (getIntent().getSerializableExtra("PARENT_LEVEL_INFO") == null) {
            loadDistricts(String.valueOf(LEVEL_PROVINCE), "0");
            vTopbar.setTitle("选择省份");
            currentLevel = LEVEL_PROVINCE;
        } else {
            CarSourceCity parentCity = (CarSourceCity) getIntent().getSerializableExtra("PARENT_LEVEL_INFO");
            // A parent at level "1" means its children are cities; any other parent level is
            // titled as districts.
            if (TextUtils.equals(parentCity.getLevel(), "1")) {
                vTopbar.setTitle("选择城市");
            } else {
                vTopbar.setTitle("选择区县");
            }
            currentLevel = LEVEL_CITY;
            // The child level is the parent's level plus one, e.g. a parent at level "1" with id X
            // requests level "2" with upid X.
            loadDistricts(String.valueOf(Integer.valueOf(parentCity.getLevel()) + 1), parentCity.getId());
        }
    }

    private void loadDistricts(String level, String upId) {
        Log.e(TAG, "loadData:  level : " + level + " \t UP ID : " + upId);

        // Sent as request parameters: the stored auth key, the wanted level, and the parent id
        // ("0" for the top level).
        HashMap<String, String> params = new HashMap<>();
        params.put("authkey", UserPrefs.getInstance(MyApplication.getInstance()).getAuthKey());
        params.put("level", level);
        params.put("upid", upId);
        HttpHelper.getAsync("http://carsource.example/p/CsChannel/getDistrictList", params, new JsonResponseCallback<List<CarSourceCity>>() {

            @Override
            protected void onFailure(String message) {
                CustomToast.showShort((CharSequence) message);
            }

            @Override
            protected void onSuccess(List<CarSourceCity> data) {
                Log.e(TAG, "onSuccess: " + data.size());
                Log.e(TAG, "onSuccess: 获取成功");
                if (currentLevel == LEVEL_PROVINCE) {
                    showCities(data);
                } else {
                    // Lower levels are shown without an index, so the sidebar is hidden if it is
                    // showing.
                    if (sidebar.getVisibility() == View.VISIBLE) {
                        sidebar.setVisibility(View.GONE);
                    }
                    // Appends into the list that the plain adapter already wraps, then refreshes
                    // that adapter.
                    cities.addAll(data);
                    citySelecterAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                // The loading dialog opened here is closed again in onAfter.
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();

            }
        });
    }


    /**
     * Fills cities with the provinces and tags each with an index letter. It then builds the
     * sidebar from those letters, sorts the list and swaps in the indexed adapter. A null result
     * returns at once, leaving the list empty and the plain adapter in place.
     */
    private void showCities(List<CarSourceCity> data) {
        if (data == null) return;
        cities.addAll(data);
        //添加排序索引
        for (int i = 0; i < cities.size(); i++) {
            String pinyin = PinyinUtils.toPinyin(cities.get(i).getName());
            // The index letter is the first character of the PinyinUtils result, upper-cased.
            cities.get(i).setLetter(String.valueOf(pinyin.charAt(0)).toUpperCase());
        }
        List<String> sortLetters = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            String letter = cities.get(i).getLetter();
            // Only single letters A to Z enter the sidebar, each once; e.g. letters B, S, B, A
            // give the index A, B, S after the sort below.
            if (letter.matches("[A-Z]")) {
                if (!sortLetters.contains(letter)) {
                    sortLetters.add(letter);
                }
            }
        }
        Collections.sort(sortLetters);
        sidebar.setIndexText(sortLetters);
        sidebar.setTextColor(Color.parseColor("#35404d"));
        sidebar.setVisibility(View.VISIBLE);

        // The sort must come before the adapter is built and before any tap, since onItemClick
        // reads cities by list position.
        Collections.sort(cities, new CarSourceCityComparator());
        sortedCityAdapter = new CityIndexAdapter(this, cities);
        lvContent.setAdapter(sortedCityAdapter);

        // The letter listener is registered only here, so onTouchingLetterChanged fires only after
        // sortedCityAdapter has been created.
        sidebar.setOnTouchingLetterChangedListener(this);
        lvContent.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("data", cities.get(position));
        setResult(RESULT_OK, intent);
        MyApplication.getInstance().removeActivity(this);

    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Maps the touched letter to the first list position of its section; -1 means no region
        // has that letter, so the list stays where it is.
        int position = sortedCityAdapter.getPositionForSection(s.charAt(0));
        if(position != -1) {
            lvContent.setSelection(position);
        }
    }


}
