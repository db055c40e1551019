/*
 * Shows one level of a three-step car picker and returns the tapped item to the caller: brands,
 * series under a parent id, or models under a parent id. initData reads the level from the intent,
 * sets the title and calls the matching load method. Each load method sends level and pid to the
 * same list endpoint and, on success, hands the parsed list to a show method. The show method
 * stores the list in a field and installs an adapter. onItemClick later reads that same field by
 * position and puts the item into the result intent under a level-specific key. Only the brand
 * level fills and shows the letter sidebar.
 */
package com.fentanex.er.activity.evaluate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.adapter.NameValueIndexAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.CarInfo;
import com.fentanex.er.model.ExtendedNameValue;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.util.BrandItemComparator;
import com.fentanex.er.util.CarBrandComparator;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.cityview.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class SelectCarInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener, SideBar.TouchingLetterListener{

    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.lv_content)
    ListView lvContent;
    @BindView(R.id.activity_select_car_info)
    LinearLayout activitySelectCarInfo;
    @BindView(R.id.sidebar)
    SideBar sideBar;

    private static final String TAG = "SelectCarInfoActivity";
    /**
     * These values double as the level query parameter sent to the server; loadSeries and
     * loadModels pass the literals 2 and 3, so renumbering means changing both places.
     */
    private static final int LEVEL_BRAND = 1;
    private static final int LEVEL_SERIES = 2;
    private static final int LEVEL_MODEL = 3;
    private ArrayList<CarInfo.CarSeries> seriesList;
    private ArrayList<CarInfo.CarModel> modelList;
    private CarSeriesListAdapter seriesAdapter;
    private CarModelListAdapter  modelAdapter;
    private List<CarInfo.CarBrand> brands;
    /**
     * Rows actually shown at brand level: name holds the brand title, value its first letter,
     * alias its id; onItemClick rebuilds a CarBrand from these three.
     */
    private ArrayList<ExtendedNameValue> brandItems;
    private NameValueIndexAdapter<ExtendedNameValue> brandAdapter;
    private int                 level;                               //显示第几级类目

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_car_info);
        // Fills the @BindView fields; they stay null until this runs, so anything touching
        // vTopbar, lvContent or sideBar must come after it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        //获取当前的级别
        level = getIntent().getIntExtra("level_brand", LEVEL_BRAND);
        //设置标题栏
        if (level == LEVEL_BRAND) {
            vTopbar.setTitle("选择车辆品牌");
            loadBrands();
        }else if (level == LEVEL_SERIES){
            vTopbar.setTitle("选择车系");

            // With no pid the series list is never requested, and no adapter is set, so the screen
            // stays empty.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("pid"))) {
                loadSeries(getIntent().getStringExtra("pid"));
            }
        }else if (level == LEVEL_MODEL){
            vTopbar.setTitle("选择车型");
            if (!TextUtils.isEmpty(getIntent().getStringExtra("pid"))) {
                loadModels(getIntent().getStringExtra("pid"));
            }
        }



    }

    /**
     * Requests the models under parent pid; onBefore shows the loading dialog and onAfter hides
     * it, and a failure only toasts the message, leaving the current list as it was.
     */
    private void loadModels(String pid) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("level", String.valueOf(3));
        maps.put("pid", pid);
        HttpHelper.getAsync("http://server.example/inface/getBrandTypeList", maps, new JsonResponseCallback<List<CarInfo.CarModel>>() {
            @Override
            protected void onFailure(String result) {
                CustomToast.showShort(result);
            }

            @Override
            protected void onSuccess(List<CarInfo.CarModel> result) {
                showModels(result);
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

    private void showModels(List<CarInfo.CarModel> result) {
        // A null result leaves any previous adapter and click listener in place.
        if (result == null) return;
        // The list is kept in modelList because onItemClick reads the tapped model from it by
        // position.
        modelList = (ArrayList<CarInfo.CarModel>) result;
        modelAdapter = new CarModelListAdapter(modelList,this);
        lvContent.setAdapter(modelAdapter);
        lvContent.setOnItemClickListener(this);
    }

    /**
     * Same flow as loadModels but with level 2; a successful response goes to showSeries.
     */
    private void loadSeries(String pid) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("level", String.valueOf(2));
        maps.put("pid", pid);
        //填充车系
        HttpHelper.getAsync("http://server.example/inface/getBrandTypeList", maps, new JsonResponseCallback<List<CarInfo.CarSeries>>() {
            @Override
            protected void onFailure(String result) {
                CustomToast.showShort(result);
            }

            @Override
            protected void onSuccess(List<CarInfo.CarSeries> result) {
                showSeries(result);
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

    private void showSeries(List<CarInfo.CarSeries> result) {
        if (result == null) return;
        seriesList = (ArrayList<CarInfo.CarSeries>) result;
        seriesAdapter = new CarSeriesListAdapter(seriesList,this);
        lvContent.setAdapter(seriesAdapter);
        lvContent.setOnItemClickListener(this);
    }


    /**
     * Brands are the top level, so no pid is sent, only the level parameter.
     */
    private void loadBrands() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("level", String.valueOf(LEVEL_BRAND));
        //填充品牌
        HttpHelper.getAsync("http://server.example/inface/getBrandTypeList", maps, new JsonResponseCallback<List<CarInfo.CarBrand>>() {
            @Override
            protected void onFailure(String result) {
                CustomToast.showShort(result);
            }

            @Override
            protected void onSuccess(List<CarInfo.CarBrand> result) {
                showBrands(result);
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
    private void showBrands(List<CarInfo.CarBrand> brandList) {
        if (brandList == null) return;
        brands = brandList;
        brandItems = new ArrayList<>();
        ArrayList<String> indexLists = new ArrayList<String>();
        // Builds the sidebar index and the display rows in one pass. Example: first letters B, A,
        // B, # give the index [A, B] after sorting. B is added only once, and # is skipped because
        // it is not a single capital A to Z, though its brand still gets a row.
        for (int i = 0; i < brands.size(); i++) {
            if (brands.get(i).getFletter().matches("[A-Z]") && !indexLists.contains(brands.get(i).getFletter())) {
                indexLists.add(brands.get(i).getFletter());
            }
            ExtendedNameValue brandItem = new ExtendedNameValue();
            brandItem.setName(brands.get(i).getTitle());
            brandItem.setValue(brands.get(i).getFletter());
            brandItem.setAlias(brands.get(i).getId());
            brandItems.add(brandItem);
        }
        Collections.sort(indexLists);
        sideBar.setIndexText(indexLists);
        sideBar.setTextColor(Color.parseColor("#35404d"));
        sideBar.setVisibility(View.VISIBLE);
        // brands and brandItems are sorted separately; only brandItems feeds the adapter and
        // onItemClick, so clicks map through brandItems, not brands.
        Collections.sort(brands, new CarBrandComparator());
        Collections.sort(brandItems, new BrandItemComparator());
        brandAdapter = new NameValueIndexAdapter<>(this, brandItems);
        lvContent.setAdapter(brandAdapter);
        // The letter listener is registered only here, so onTouchingLetterChanged cannot run
        // before brandAdapter exists.
        sideBar.setOnTouchingLetterChangedListener(this);
        lvContent.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // level picks which list the position indexes, so it has to match the list whose adapter
        // is on screen.
        switch (level){
            case LEVEL_BRAND:
                ExtendedNameValue brandItem = brandItems.get(position);
                CarInfo.CarBrand carBrand = new CarInfo.CarBrand(brandItem.getAlias(), brandItem.getName(), brandItem.getValue());
                intent.putExtra("CAR_BRAND",carBrand);
                setResult(RESULT_OK, intent);
                MyApplication.getInstance().removeActivity(this);
                break;
            case LEVEL_SERIES :
                intent.putExtra("CAR_SERIES",seriesList.get(position));
                setResult(RESULT_OK, intent);
                MyApplication.getInstance().removeActivity(this);
                break;
            case LEVEL_MODEL :
                intent.putExtra("CAR_MODEL",modelList.get(position));
                setResult(RESULT_OK, intent);
                MyApplication.getInstance().removeActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Only the first character of the touched letter is used; a position of -1 means no brand
        // row for it, and the list is then left where it is.
        int position = brandAdapter.getPositionForSection(s.charAt(0));
        if(position != -1){
            lvContent.setSelection(position);
        }
    }

    /**
     * Both adapters share the row layout and holder shape; only the element type cast in getView
     * differs.
     */
    class CarSeriesListAdapter extends BaseListAdapter{

        public CarSeriesListAdapter(ArrayList<CarInfo.CarSeries> list, Context context) {
            super(list, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            // A recycled row keeps its ViewHolder in the tag, so inflating and looking up the text
            // view happen only for new rows.
            if(convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.car_source_city_selector_lv_item,null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            // Alternating stripes: odd positions such as 3 get #fbfbfb, even ones such as 4 get
            // #ffffff. The colour is set on every call because a recycled row still carries its
            // previous colour.
            if(position % 2 != 0){
                convertView.setBackgroundColor(Color.parseColor("#fbfbfb"));
            }else{
                convertView.setBackgroundColor(Color.parseColor("#ffffff"));
            }


            // The cast needs each element of list to be a CarSeries; its title fills the row's
            // only text view.
            CarInfo.CarSeries data  = (CarInfo.CarSeries) list.get(position);
            holder.tvCityName.setText(data.getTitle());
            return convertView;
        }

        /**
         * Holds the row's single text view; the field name mentions a city, but here it shows the
         * series title.
         */
        class ViewHolder {
            @BindView(R.id.tv_city_name)
            TextView tvCityName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    class CarModelListAdapter extends BaseListAdapter{

        public CarModelListAdapter(ArrayList<CarInfo.CarModel> list, Context context) {
            super(list, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if(convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.car_source_city_selector_lv_item,null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            // Same striping rule as the series adapter, reapplied on every call for recycled rows.
            if(position % 2 != 0){
                convertView.setBackgroundColor(Color.parseColor("#fbfbfb"));
            }else{
                convertView.setBackgroundColor(Color.parseColor("#ffffff"));
            }


            // The cast needs each element of list to be a CarModel, whose title fills the shared
            // text view.
            CarInfo.CarModel data  = (CarInfo.CarModel) list.get(position);
            holder.tvCityName.setText(data.getTitle());
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_city_name)
            TextView tvCityName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
