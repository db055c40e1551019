/*
 * Loads the car models for the series passed in the intent and lists them grouped by the first
 * four characters of each name, newest group first. The response callback runs the grouping, which
 * fills groupKeys and groupedModels. It then builds one flat list of group titles followed by
 * their models for the adapter. Tapping a model sends it back to FastEvaluateActivity and records
 * its id in the application's car id store.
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
import com.fentanex.er.adapter.fastevaluate.FastEvaluateAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.fast_evaluate.CarModel;
import com.fentanex.er.bean.fast_evaluate.CarModelTitle;
import com.fentanex.er.bean.fast_evaluate.CarSeries;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class FastEvaluateCarModelSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private ArrayList<CarModel> carModels;
	@BindView(R.id.v_topbar)
	TopBar vTopbar;
	@BindView(R.id.tv_car_series)
	TextView tvCarSeries;
	@BindView(R.id.lv_car_model_list)
	ListView lvCarModelList;
	@BindView(R.id.activity_fast_evaluate_car_model_select)
	LinearLayout activityFastEvaluateCarModelSelect;
	private CarSeries carSeries;
	private Map<String, List<CarModel>> groupedModels;
	private ArrayList<String> groupKeys;
	private ArrayList<Object> displayItems;
	private FastEvaluateAdapter adapter;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_fast_evaluate_car_model_select);
		ButterKnife.bind(this);
		// The series must be present, because both the request and the header text read its id and
		// name.
		carSeries = (CarSeries) getIntent().getSerializableExtra("car_series_name");
		loadCarModels();
		// These collections are created here and are filled only when the response callback runs
		// groupCarModels.
		groupKeys = new ArrayList<>();
		groupedModels = new HashMap<>();
	}

	private void groupCarModels() {
		for (int i = 0; i < carModels.size(); i++) {
			CarModel carModel = carModels.get(i);
			// Names need at least four characters, and those characters must parse as an integer
			// for the sort below. For example, a name starting "2019" is grouped under "2019".
			String subTitle = carModel.getName().substring(0, 4);
			if (!groupKeys.contains(subTitle)) {
				groupKeys.add(subTitle);
				groupedModels.put(subTitle, new ArrayList<CarModel>());
			}
			groupedModels.get(subTitle).add(carModel);
		}
		List<String> titles = new ArrayList<>(groupedModels.keySet());
		// Sorted in descending numeric order. For example, keys "2017" and "2019" give the order
		// 2019, 2017.
		Collections.sort(titles, new ModelTitleComparator());
		displayItems = new ArrayList<>();
		for (int i = 0; i < titles.size(); i++) {
			// Each group appears as a title row, such as "2019款", followed by all of its models,
			// so list positions match displayItems.
			CarModelTitle modelTitle = new CarModelTitle(titles.get(i) + "款");
			displayItems.add(modelTitle);
			displayItems.addAll(groupedModels.get(titles.get(i)));
		}
		adapter = new FastEvaluateAdapter(displayItems, this);
		lvCarModelList.setAdapter(adapter);
		lvCarModelList.setOnItemClickListener(this);
	}

	@Override
	protected void initData() {
		vTopbar.setTitle("选择车型");
		vTopbar.setLeftBack();
		tvCarSeries.setText(carSeries.getName());
	}

	@Override
	protected void initListener() {
	}

	public void loadCarModels() {
		HashMap<String, String> params = new HashMap<>();
		params.put("seriesId", carSeries.getId());
		HttpHelper.getAsync("http://api.example/inface/getC3ModelList", params, new JsonResponseCallback<List<CarModel>>() {
			@Override
			protected void onFailure(String errorMsg) {
				CustomToast.showShort(errorMsg);
			}

			@Override
			protected void onSuccess(List<CarModel> carModels) {
				FastEvaluateCarModelSelectActivity.this.carModels = (ArrayList<CarModel>) carModels;
				// A null or empty result leaves the list without an adapter.
				if (FastEvaluateCarModelSelectActivity.this.carModels == null || FastEvaluateCarModelSelectActivity.this.carModels.size() == 0) {
					return;
				}
				groupCarModels();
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
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Title rows are skipped, so only a tapped model row starts the hand-off.
		if (displayItems.get(position) instanceof CarModel) {
			Intent data = new Intent(this, FastEvaluateActivity.class);
			String s = "ddddd";
			data.putExtra("aaaa",s);
			data.putExtra("selected_car_model_object", (CarModel) displayItems.get(position));
			startActivity(data);
			// The model id is stored after starting FastEvaluateActivity, which gets the model
			// object itself through the intent extra.
			MyApplication.getCarIds().setCarModelId(((CarModel) displayItems.get(position)).getId());
		}
	}

	/**
	 * 分组的比较器,倒序排列
	 */
	private class ModelTitleComparator implements Comparator {

		@Override
		public int compare(Object o, Object t1) {
			String s1 = (String) o;
			String s2 = (String) t1;
			// Subtracting s1 from s2 gives descending order. Both keys must be numeric, or
			// Integer.valueOf throws.
			return Integer.valueOf((s2)) - Integer.valueOf((s1));
		}
	}

}
