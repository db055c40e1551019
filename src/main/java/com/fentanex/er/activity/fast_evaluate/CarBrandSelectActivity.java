/*
 * Brand picker for the fast-evaluation flow. It fetches the brand list as soon as the view exists
 * and turns each brand into a name/initial/id item. It collects the distinct single-letter
 * initials for the side index and sorts both lists before showing them. Touching a letter scrolls
 * to its section. Choosing a brand, or the default-brand label, opens series selection with a
 * CarBrand extra and records the brand id in MyApplication.getCarIds().
 */
package com.fentanex.er.activity.fast_evaluate;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.NameValueIndexAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.fast_evaluate.CarBrandList;
import com.fentanex.er.model.ExtendedNameValue;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.util.BrandItemComparator;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.cityview.SideBar;
import com.fentanex.er.view.CustomToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class CarBrandSelectActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, SideBar.TouchingLetterListener {

    private final static String logTag = CarBrandSelectActivity.class.getSimpleName();

    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.lv_car_brand)
    ListView lvCarBrand;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.activity_car_brand_select)
    LinearLayout activityCarBrandSelect;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    @BindView(R.id.tv_locate_brand)
    TextView tvLocateBrand;

    private NameValueIndexAdapter<ExtendedNameValue> adapter;
    private List<ExtendedNameValue> brandItems;

    private List<CarBrandList.CarBrand> carBrands;
    /**
     * The last brand in the reply with is_default equal to 1. It stays null before loading or when
     * none is marked, and then the locate label does nothing.
     */
    private CarBrandList.CarBrand defaultBrand;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_car_brand_select);

        ButterKnife.bind(this);
        // The request starts before initData runs, and its reply arrives later, on the callback.
        loadBrands();
    }

    private void loadBrands() {
        HashMap<String, String> params = new HashMap<>();
        HttpHelper.postAsync("http://api.example/inface/getC3BrandList", params, new JsonResponseCallback<List<CarBrandList.CarBrand>>() {
            @Override
            protected void onFailure(String errorMsg) {
                CustomToast.showShort(errorMsg);
            }

            @Override
            protected void onSuccess(List<CarBrandList.CarBrand> obj) {
                showBrands(obj);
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

    @Override
    protected void initData() {
        vTopbar.setTitle("选择品牌");
        vTopbar.setLeftBack();
        sidebar.setTextView(dialog);
        sidebar.setTextColor(getResources().getColor(R.color.half_transparent_blue_2));
    }

    @Override
    protected void initListener() {

    }

    /**
     * Only the default-brand label is handled; it opens series selection for defaultBrand once
     * that brand is known.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_locate_brand:
                if (defaultBrand != null) {
                    Intent intent = new Intent(this, FastEvaluateCarSeriesSelectActivity.class);
                    intent.putExtra("car_brand_name", defaultBrand);
                    startActivity(intent);
                    MyApplication.getCarIds().setCarBrandId(defaultBrand.getId());
                }
                break;
        }
    }

    private void showBrands(List<CarBrandList.CarBrand> objs) {
        // A null list leaves the screen as it was, with the side index still hidden.
        if (objs != null) {
            carBrands = objs;
            brandItems = new ArrayList<>();
            List<String> indexes = new ArrayList<>();
            for (int i = 0; i < objs.size(); i++) {
                if (objs.get(i).getIs_default() == 1) {
                    defaultBrand = new CarBrandList.CarBrand();
                    defaultBrand = objs.get(i);
                }
                ExtendedNameValue item = new ExtendedNameValue();
                item.setName(objs.get(i).getName());
                item.setValue(objs.get(i).getInitial());
                item.setAlias(objs.get(i).getId());
                // Only an initial that is exactly one uppercase A–Z letter joins the side index.
                // For example, "B" is indexed, but "b", "#" or "BM" are not, though such brands
                // are still listed.
                if (item.getValue().matches("[A-Z]")) {
                    if (!indexes.contains(item.getValue())) {
                        indexes.add(item.getValue());
                    }
                }
                brandItems.add(item);
            }

            // Sorted so the side index reads alphabetically.
            Collections.sort(indexes);
            sidebar.setIndexText(indexes);
            // The list order follows BrandItemComparator; later clicks index into this same sorted
            // list.
            Collections.sort(brandItems, new BrandItemComparator());
            adapter = new NameValueIndexAdapter<>(this, brandItems);
            lvCarBrand.setAdapter(adapter);
            sidebar.setVisibility(View.VISIBLE);
            // Listeners are attached only after the adapter exists, so onTouchingLetterChanged
            // never sees a null adapter.
            bindListeners();
        }
    }

    private void bindListeners() {
        sidebar.setOnTouchingLetterChangedListener(this);
        lvCarBrand.setOnItemClickListener(this);
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Looks up the first row for the touched letter's character; -1 means no brand has that
        // initial, and the list is not moved.
        int position = adapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            lvCarBrand.setSelection(position);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ExtendedNameValue item = brandItems.get(position);
        Intent intent = new Intent(this, FastEvaluateCarSeriesSelectActivity.class);
        // Builds the CarBrand from the clicked item's id, name and initial rather than from
        // carBrands, whose order differs after sorting.
        CarBrandList.CarBrand brand = new CarBrandList.CarBrand(item.getAlias(), item.getName(), item.getValue(), 0);
        intent.putExtra("car_brand_name", brand);
        startActivity(intent);
        // brandItems is sorted, so the id comes from the clicked item rather than carBrands
        MyApplication.getCarIds().setCarBrandId(item.getAlias());
    }
}
