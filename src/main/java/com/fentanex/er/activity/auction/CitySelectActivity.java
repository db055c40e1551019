/*
 * Lets the user pick a city, then returns it to the caller as extra city_name with result code 1
 * and finishes. Names from the provinces string array become SimpleNameValue entries tagged with
 * their first pinyin letter. These are sorted and shown in a ListView whose header holds the
 * located city and a grid of hot cities. A SideBar of index letters jumps through the list, and
 * the search box refilters it on every text change. An AMap location client starts on setup and on
 * resume, stops on stop and is destroyed on destroy; its callback fills the header label and
 * currentCity.
 */
package com.fentanex.er.activity.auction;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fentanex.er.R;
import com.fentanex.er.adapter.NameValueIndexAdapter;
import com.fentanex.er.adapter.auction.HotCityAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.model.SimpleNameValue;
import com.fentanex.er.util.BrandItemComparator;
import com.fentanex.er.util.PinyinUtils;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.cityview.EditTextWithDel;
import com.fentanex.er.view.cityview.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 城市选择页
 *
 */
public class CitySelectActivity extends BaseActivity implements AMapLocationListener {

  // 城市排序列表
  @BindView(R.id.country_lvcountry) ListView sortListView;
  // 字母索引栏
  @BindView(R.id.sidrbar) SideBar sideBar;
  @BindView(R.id.dialog) TextView dialog;
  @BindView(R.id.v_topbar) TopBar vTopbar;

  @BindView(R.id.et_search) EditTextWithDel mEtCityName;// 搜索框

  /**
   * When the search box is empty, this same list is also handed to the adapter as its full list.
   */
  private List<SimpleNameValue> cities;//排序后的城市列表
  private NameValueIndexAdapter<SimpleNameValue> cityAdapter;

  /**
   * Assigned in createHeaderView, not by binding. The location callback writes to it.
   */
  private TextView tvLocation;
  /**
   * Province followed by city name from the last successful fix. It stays null until a fix
   * arrives, and tapping the header label does nothing while it is empty.
   */
  private String currentCity;
  private AMapLocationClient         locationClient;//定位服务
  private AMapLocationClientOption   locationOption;

  @Override protected void initView() {
    setContentView(R.layout.activity_city_select);
    ButterKnife.bind(this);
    initLocation();
  }

  private void  initLocation(){
    //定位初始化
    locationClient = new AMapLocationClient(this.getApplicationContext());
    locationOption = new AMapLocationClientOption();
    // Asks for a single high-accuracy fix per start. Because onResume starts the client again, the
    // label is refreshed each time the page returns to the foreground.
    locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    locationOption.setOnceLocation(true);
    locationOption.setOnceLocationLatest(true);
    locationClient.setLocationOption(locationOption);
    locationClient.setLocationListener(this);

    startLocation();
  }

  /**
   * Uses tvLocation, which createHeaderView assigns. On success currentCity becomes province
   * followed by city. On a null or failed result (error code not 0) the label shows 定位失败 and
   * currentCity keeps its old value.
   */
  @Override public void onLocationChanged(AMapLocation amapLocation) {
    if (amapLocation != null && amapLocation.getErrorCode() == 0) {
      tvLocation.setEnabled(true);
      tvLocation.setText(amapLocation.getCity());
      currentCity = amapLocation.getProvince() + amapLocation.getCity();
    } else {
      tvLocation.setText("定位失败");
    }
  }

  @Override protected void initData() {
    vTopbar.setTitle("请选择城市");
    vTopbar.setLeftBack();
    sideBar.setTextView(dialog);
    bindListeners();
  }

  @Override protected void initListener() {
    initCityList();
  }

  /**
   * The header is added before setAdapter. From then on, list position 0 is the header and every
   * list position is one ahead of its adapter index.
   */
  private void initCityList() {
    // buildCityList also fills the side bar's letters as a side effect.
    cities = buildCityList(getResources().getStringArray(R.array.provinces));
    Collections.sort(cities, new BrandItemComparator());
    cityAdapter = new NameValueIndexAdapter<>(this, cities);
    sortListView.addHeaderView(createHeaderView());
    sortListView.setAdapter(cityAdapter);
  }

  private void bindListeners() {
    //城市列表绑定索引字母
    sideBar.setOnTouchingLetterChangedListener(new SideBar.TouchingLetterListener() {
      @Override public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        int position = cityAdapter.getPositionForSection(s.charAt(0));
        // -1 means no city starts with the touched letter, so the list stays where it is.
        if (position != -1) {
          sortListView.setSelection(position + 1);//+1 跳过列表头
        }
      }
    });

    sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
        if (positon == 0) { // Head_View
          return;
        } else {
          // For example, tapping list position 3 reads adapter index 2, because the header takes
          // position 0.
          SimpleNameValue item = (SimpleNameValue) cityAdapter.getItem(positon - 1);
          returnResult("city_name", item.getName());
        }
      }
    });

    mEtCityName.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int start, int before,
          int count) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int start, int before,
          int count) {
        // Runs on every edit, including deleting back to an empty box, which restores the full
        // list.
        filterCities(charSequence.toString());
      }

      @Override public void afterTextChanged(Editable editable) {

      }
    });
  }

  /**
   * The caller receives result code 1 with the value under the given key, and the page closes
   * immediately.
   */
  private void returnResult(String key, String value) {
    Intent intent = new Intent();
    intent.putExtra(key, value);
    setResult(1, intent);
    finish();
  }

  private View createHeaderView() {
    View headView = getLayoutInflater().inflate(R.layout.headview, null);
    tvLocation = (TextView) headView.findViewById(R.id.tv_location);
    GridView gvHotCity = (GridView) headView.findViewById(R.id.gv_hot_city);
    // Hot city names come from a different string array than the one that fills the main list.
    String[] hotCities = getResources().getStringArray(R.array.city);
    final ArrayList<String> hotCityList = new ArrayList<>();
    for (int i = 0; i < hotCities.length; i++) {
      hotCityList.add(hotCities[i]);
    }
    HotCityAdapter hotAdapter =
        new HotCityAdapter(this.getApplicationContext(), R.layout.gridview_item, hotCityList);
    gvHotCity.setAdapter(hotAdapter);
    gvHotCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Hot city entries get 市 appended, so an item 北京 returns 北京市. Picks from the main list and
        // from the location label are returned as stored.
        returnResult("city_name", parent.getAdapter().getItem(position) + "市");
      }
    });
    // Taps on the location label go to this activity's onClick, which checks the tv_location id.
    tvLocation.setOnClickListener(this);
    return headView;
  }

  /**
   * 搜索城市
   */
  private void filterCities(String keyWord) {
    List<SimpleNameValue> cs = new ArrayList<>();
    if (TextUtils.isEmpty(keyWord)) {
      // Empty input reuses the full cities list itself, so the sort below reorders that list in
      // place.
      cs = cities;
    } else {
      cs.clear();
      for (SimpleNameValue conte : cities) {
        String name = conte.getName();
        // Keeps a city if its name contains the keyword, ignoring case, or if its pinyin starts
        // with the keyword. For example, keyword 京 keeps 北京 through the first test alone.
        if (name.toUpperCase().indexOf(keyWord.toString().toUpperCase()) != -1
            || PinyinUtils.toPinyin(name).toUpperCase().startsWith(keyWord.toString().toUpperCase()) //依照拼音过滤
            ) {
          cs.add(conte);
        }
      }
    }
    // Results are sorted with the same comparator as the full list, so matches keep the same
    // relative order.
    Collections.sort(cs, new BrandItemComparator());
    cityAdapter.updateList(cs);
  }

  /**
   * 把城市名称列表转为实体列表
   */
  private List<SimpleNameValue> buildCityList(String[] cityNames) {
    List<SimpleNameValue> cities = new ArrayList<>();

    //城市的索引列表
    ArrayList<String> indexLetterList = new ArrayList<>();
    for (int i = 0; i < cityNames.length; i++) {
      SimpleNameValue city = new SimpleNameValue();
      city.setName(cityNames[i]);
      String pinyin = PinyinUtils.toPinyin(cityNames[i]);
      // Only the first pinyin character is used. A city whose pinyin starts with anything other
      // than a Latin letter gets no value and adds no index letter.
      String sortLetter = pinyin.substring(0, 1).toUpperCase();
      // 正则表达式，判断首字母是否是英文字母
      if (sortLetter.matches("[A-Z]")){
          city.setValue(sortLetter.toUpperCase());
        // Keeps the index list free of duplicates, so several cities starting with one letter add
        // a single entry.
        if (!indexLetterList.contains(sortLetter)){
            indexLetterList.add(sortLetter);
        }
      }
      cities.add(city);
    }
      //对索引字母排序
      Collections.sort(indexLetterList);
      // The side bar receives only letters that actually occur among the cities, in alphabetical
      // order.
      sideBar.setIndexText(indexLetterList);

    return cities;
  }

  @Override public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.tv_location:
        // Ignored until a successful fix has set currentCity.
        if (!TextUtils.isEmpty(currentCity)) {
          returnResult("city_name", currentCity);
        }
        break;
      default:
        break;
    }
  }

  @Override protected void onResume() {
    super.onResume();
    startLocation();
  }

  @Override protected void onStop() {
    super.onStop();
    // Stopping here means no fix is delivered while the page is not visible. onResume restarts it.
    stopLocation();
  }

  /**
   * 启动定位
   */
  private void startLocation(){
    // 设置定位参数
    locationClient.setLocationOption(locationOption);
    // 启动定位
    locationClient.startLocation();
  }

  /**
   * 停止定位
   */
  private void stopLocation(){
    // 停止定位
    locationClient.stopLocation();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    releaseLocation();
  }

  /**
   * 销毁定位
   */
  private void releaseLocation(){
    // The null check makes a repeated call do nothing once the client has been destroyed and
    // cleared.
    if (null != locationClient) {
        locationClient.onDestroy();
        locationClient = null;
        locationOption = null;
    }
  }
}
