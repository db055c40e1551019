/*
 * Shows a tappable list that, depending on the LIST_TYPE intent extra, holds either car brands
 * fetched from the brand endpoint or shop-property strings from the attribute endpoint, and
 * returns the tapped entry to the caller as an activity result. initListener picks the mode,
 * attaches an adapter over an empty list and starts the async load. The response callback then
 * fills the list and refreshes or replaces the adapter. In brand mode a letter sidebar scrolls the
 * list to the first brand for a touched letter. listType is the shared state that onItemClick
 * reads again to decide the shape of the result.
 */
package com.fentanex.er.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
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
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.util.BrandItemComparator;
import com.fentanex.er.util.CarBrandComparator;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.cityview.SideBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类的功能描述：选择车辆品牌
 */
public class SelectCarBrandActivity extends BaseActivity implements AdapterView.OnItemClickListener, SideBar.TouchingLetterListener {

    /**
     * These are the accepted LIST_TYPE values. Any other value matches neither branch in
     * initListener, so no adapter is set and nothing loads.
     */
    private static final int LIST_TYPE_BRAND = 0;
    private static final int LIST_TYPE_SHOP_PROPERTY = 1;
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.lv_content)
    ListView lvContent;
    @BindView(R.id.sidebar)
    SideBar sideBar;
    @BindView(R.id.activity_select_car_brand)
    LinearLayout activitySelectCarBrand;
    /**
     * Replaced in showBrands once data arrives, because the row list it wraps is replaced there
     * too.
     */
    private NameValueIndexAdapter<ExtendedNameValue> brandAdapter;
    private ShopPropertyAdapter shopPropertyAdapter;
    /**
     * Rows shown in brand mode. onItemClick indexes into it by list position, so it must stay in
     * the same order as the adapter's rows.
     */
    private ArrayList<ExtendedNameValue> brandItems;
    /**
     * The same instance is held by shopPropertyAdapter, so appending to it and notifying is enough
     * to show new rows.
     */
    private ArrayList<String> shopProperties;
    private List<CarInfo.CarBrand> brands;
    /**
     * Set once in initListener from the intent and read on every click.
     */
    private int listType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_car_brand);
        // Binding must follow setContentView because the views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        vTopbar.setLeftBack();
    }

    @Override
    protected void initListener() {
        // A missing extra defaults to brand mode.
        listType = getIntent().getIntExtra("LIST_TYPE", LIST_TYPE_BRAND);
        if (listType == LIST_TYPE_BRAND) {
            vTopbar.setTitle("车辆品牌");
            brandItems = new ArrayList<>();
            // The adapter starts over an empty list so the ListView has one before the request
            // returns.
            brandAdapter = new NameValueIndexAdapter<>(this, brandItems);
            lvContent.setAdapter(brandAdapter);
            lvContent.setOnItemClickListener(this);
            loadBrands();
        } else if (listType == LIST_TYPE_SHOP_PROPERTY) {
            vTopbar.setTitle("商家性质");
            shopProperties = new ArrayList<>();
            shopPropertyAdapter = new ShopPropertyAdapter(shopProperties, this);
            lvContent.setAdapter(shopPropertyAdapter);
            lvContent.setOnItemClickListener(this);
            loadShopProperties();
        }
    }

    /**
     * Requests the ch_ctype attribute list with the user's auth key and appends the decoded
     * strings to shopProperties.
     */
    private void loadShopProperties() {
        HashMap<String, String> params = new HashMap<>();
        params.put("authkey", UserPrefs.getInstance(MyApplication.getInstance()).getAuthKey());
        params.put("field", "ch_ctype");

        HttpHelper.getAsync("http://api.example/p/CsChannel/getTempAttrList", params, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                parseResponse(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
            }

            // A code of 1 means success; any other code shows the server's msg as a toast.
            // optString yields JSON text whether data.ch_ctype is a nested array or a string
            // holding one. For example, ["A","B"] decodes to two rows, "A" and "B".
            public void parseResponse(String response, int id) {
                try {
                    JSONObject respObj = new JSONObject(response);
                    if (respObj.optInt("code") == 1) {
                        JSONObject data = respObj.optJSONObject("data");
                        String propertyStr = data.optString("ch_ctype");
                        Gson gson = new Gson();
                        List<String> list = gson.fromJson(propertyStr, new TypeToken<List<String>>() {
                        }.getType());
                        shopProperties.addAll(list);
                        shopPropertyAdapter.notifyDataSetChanged();
                    } else {
                        CustomToast.showShort(respObj.optString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    CustomToast.showShort("数据解析失败");
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                // The loading dialog is shown here and dismissed in onAfter, so it wraps the whole
                // request.
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }
        });
    }

    private void loadBrands() {
        HashMap<String, String> params = new HashMap<>();
        params.put("authkey", UserPrefs.getInstance(MyApplication.getInstance()).getAuthKey());
        // The callback receives the already parsed brand list on success, or a message to toast on
        // failure.
        HttpHelper.getAsync("http://api.example/p/CsChannel/getBrandTypeList", params, new JsonResponseCallback<List<CarInfo.CarBrand>>() {
            @Override
            protected void onFailure(String msg) {
                CustomToast.showShort(msg);
            }

            @Override
            protected void onSuccess(List<CarInfo.CarBrand> brands) {
                showBrands(brands);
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

    /**
     * Turns each brand into a row with name = title, value = first letter and alias = id. It also
     * collects the distinct letters for the sidebar. For example, letters B, A, B and # give the
     * sidebar A and B. The # brand is still listed but gets no sidebar entry. A null list leaves
     * the screen unchanged.
     */
    private void showBrands(List<CarInfo.CarBrand> brands) {

        if (brands == null)
            return;
        this.brands = brands;
        // This is a new list, no longer the one the initial adapter wraps, so a new adapter is
        // built and set below.
        brandItems = new ArrayList<>();
        List<String> cityLetterList = new ArrayList<>();
        int brandsSize = this.brands.size();
        for (int i = 0; i < brandsSize; i++) {
            // matches tests the whole string, so only a single uppercase letter qualifies.
            if (this.brands.get(i).getFletter().matches("[A-Z]")) {
                if (!cityLetterList.contains(this.brands.get(i).getFletter()))
                    cityLetterList.add(this.brands.get(i).getFletter());
            }
            ExtendedNameValue brandNV = new ExtendedNameValue();
            brandNV.setName(this.brands.get(i).getTitle());
            brandNV.setValue(this.brands.get(i).getFletter());
            brandNV.setAlias(this.brands.get(i).getId());
            brandItems.add(brandNV);
        }
        // Sidebar letters appear in alphabetical order whatever order the server returned.
        Collections.sort(cityLetterList);
        sideBar.setIndexText(cityLetterList);
        sideBar.setTextColor(Color.parseColor("#35404d"));
        sideBar.setVisibility(View.VISIBLE);
        Collections.sort(this.brands, new CarBrandComparator());
        Collections.sort(brandItems, new BrandItemComparator());
        brandAdapter = new NameValueIndexAdapter<>(this, brandItems);
        lvContent.setAdapter(brandAdapter);
        // The letter listener is attached only once rows exist, so touches before loading never
        // reach onTouchingLetterChanged.
        sideBar.setOnTouchingLetterChangedListener(this);
        lvContent.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
        // The result always goes under the key data. In brand mode it is a CarBrand rebuilt from
        // the row (alias as id, name as title, value as letter). In shop-property mode it is a
        // Bundle with the property text and its position.
        Intent data = new Intent();
        if (listType == LIST_TYPE_BRAND) {
            ExtendedNameValue brand = brandItems.get(index);
            data.putExtra("data", new CarInfo.CarBrand(brand.getAlias(), brand.getName(), brand.getValue()));
        } else if (listType == LIST_TYPE_SHOP_PROPERTY) {
            Bundle bundle = new Bundle();
            bundle.putString("shope_property_name", shopProperties.get(index));
            bundle.putInt("shop_property_index", index);
            data.putExtra("data", bundle);
        }
        setResult(RESULT_OK, data);
        // The result is set before the activity is handed to removeActivity, so the caller
        // receives it.
        MyApplication.getInstance().removeActivity(this);
    }

    /**
     * 侧边栏首字母触摸回调
     *
     * @param touchingLetter 点击的字母
     */
    @Override
    public void onTouchingLetterChanged(String touchingLetter) {
        //该字母首次出现的位置
        int position = brandAdapter.getPositionForSection(touchingLetter.charAt(0));
        // -1 means no row has that letter, and the list keeps its current scroll.
        if (position != -1) {
            lvContent.setSelection(position);
        }
    }

    /**
     * Renders CarBrand titles in the shared row layout, with alternating backgrounds.
     */
    class CarBrandListAdapter extends BaseListAdapter {

        public CarBrandListAdapter(ArrayList<CarInfo.CarBrand> list, Context context) {
            super(list, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates and tags a holder only for new rows; recycled rows reuse the holder stored
            // on the view.
            if (convertView == null) {
                // 根据自定义的Item布局加载布局
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.car_source_city_selector_lv_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Odd positions get #fbfbfb and even ones white. For example, position 3 is tinted and
            // position 4 is white. A recycled row always has its background reset here.
            if ((position % 2) != 0) {
                convertView.setBackgroundColor(Color.parseColor("#fbfbfb"));
            } else {
                convertView.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            // Every list element must be a CarInfo.CarBrand, or this cast throws.
            CarInfo.CarBrand carBrand = (CarInfo.CarBrand) list.get(position);

            holder.tvCityName.setText(carBrand.getTitle());

            return convertView;
        }

        /**
         * Holds the row's title TextView, bound once when the row is inflated.
         */
        class ViewHolder {
            @BindView(R.id.tv_city_name)
            TextView tvCityName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Renders shop-property strings in the same row layout and with the same striping as the brand
     * adapter.
     */
    class ShopPropertyAdapter extends BaseListAdapter {

        public ShopPropertyAdapter(ArrayList<String> list, Context context) {
            super(list, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                // 根据自定义的Item布局加载布局
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.car_source_city_selector_lv_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if ((position % 2) != 0) {
                convertView.setBackgroundColor(Color.parseColor("#fbfbfb"));
            } else {
                convertView.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            // Every list element must be a String for this cast.
            String property = (String) list.get(position);

            holder.tvCityName.setText(property);

            return convertView;
        }

        /**
         * Binds tv_city_name once per inflated row so recycled rows skip the lookup.
         */
        class ViewHolder {
            @BindView(R.id.tv_city_name)
            TextView tvCityName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
