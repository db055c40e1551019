/*
 * Collects a quick evaluation form and posts it to the server. initView binds the views and
 * initListener routes the four click targets to onClick. The chosen car model arrives through
 * onSelected, and the registration date and the pictures come back from their activities through
 * onActivityResult. Three fields hold the state between these calls: carModel, licenceDate and
 * morePictures. A date can be picked only after a model, and picking a new model clears the date.
 * On submit the form is validated and posted, and a reply with code 1 clears it.
 */
package com.fentanex.er.fragment.fast_evaluate;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fentanex.er.R;
import com.fentanex.er.activity.fast_evaluate.CarBrandSelectActivity;
import com.fentanex.er.activity.fast_evaluate.FastEvaluateActivity;
import com.fentanex.er.activity.fast_evaluate.FastEvaluateMorePicturesActivity;
import com.fentanex.er.activity.fast_evaluate.VehicleLicenseDatePickActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.fast_evaluate.CarModel;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快速评估：选车型、首次上牌日期、里程、车牌、车主和照片，提交后生成一条估价记录
 */
public class FastEvaluateFragment extends BaseFragment implements FastEvaluateActivity.CarModelListener {

    /**
     * These two codes tell onActivityResult which activity has returned, so they must stay
     * distinct.
     */
    private static final int REQUEST_LICENCE_DATE = 0x101;
    private static final int REQUEST_MORE_PICTURES = 0x102;
    // VehicleLicenseDatePickActivity returns its date under this result code
    private static final int RESULT_LICENCE_DATE = 1;

    private TopBar vTopbar;
    private TextView tvCarModel;
    private TextView tvLicenceDate;
    private EditText etMileage;
    private EditText etPlate;
    private EditText etOwnerName;
    private EditText etOwnerPhone;
    private TextView tvMorePictures;

    /**
     * Null until onSelected runs and again after clearForm; onClick and validateInput both check
     * it before use.
     */
    private CarModel carModel;
    /**
     * Set only in onActivityResult and reset to null by onSelected and clearForm.
     */
    private String licenceDate; // yyyy-MM
    /**
     * The picture list as returned by the picture activity; entries may be local paths or http(s)
     * URLs, and getPictureUrls keeps only the URLs.
     */
    private String[] morePictures;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        // initData and initListener use the views found here, so they rely on initView having run
        // first.
        rootView = inflater.inflate(R.layout.frag_fast_evaluate_layout, container, false);
        vTopbar = (TopBar) rootView.findViewById(R.id.v_topbar);
        tvCarModel = (TextView) rootView.findViewById(R.id.tv_car_model);
        tvLicenceDate = (TextView) rootView.findViewById(R.id.tv_licence_date);
        etMileage = (EditText) rootView.findViewById(R.id.et_mileage);
        etPlate = (EditText) rootView.findViewById(R.id.et_plate);
        etOwnerName = (EditText) rootView.findViewById(R.id.et_owner_name);
        etOwnerPhone = (EditText) rootView.findViewById(R.id.et_owner_phone);
        tvMorePictures = (TextView) rootView.findViewById(R.id.tv_more_pictures);
    }

    @Override
    protected void initData() {
        vTopbar.setTitle("快速评估");
    }

    @Override
    protected void initListener() {
        // This fragment is the listener for all four targets, so any id added here also needs a
        // case in onClick.
        rootView.findViewById(R.id.ll_car_model).setOnClickListener(this);
        rootView.findViewById(R.id.ll_licence_date).setOnClickListener(this);
        rootView.findViewById(R.id.ll_more_pictures).setOnClickListener(this);
        rootView.findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void initExtras() {
    }

    /**
     * 从车型选择返回（经 FastEvaluateActivity）
     */
    @Override
    public void onSelected(CarModel carModel) {
        // Stores the model that getRegisterYears and submit read later.
        this.carModel = carModel;
        tvCarModel.setText(carModel.getName());
        // the registration years depend on the model
        licenceDate = null;
        tvLicenceDate.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_car_model:
                // Started without a request code, so the chosen model comes back through
                // onSelected, not onActivityResult.
                startActivity(new Intent(getActivity(), CarBrandSelectActivity.class));
                break;
            case R.id.ll_licence_date:
                // The date picker needs the model's year range, so it cannot open without a model.
                if (carModel == null) {
                    CustomToast.showShort("请选择车型");
                    return;
                }
                Intent dateIntent = new Intent(getActivity(), VehicleLicenseDatePickActivity.class);
                // Passes the two-element array [start, end] built by getRegisterYears.
                dateIntent.putExtra("car300_model_start_and_end_year_time", getRegisterYears());
                startActivityForResult(dateIntent, REQUEST_LICENCE_DATE);
                break;
            case R.id.ll_more_pictures:
                Intent picturesIntent = new Intent(getActivity(), FastEvaluateMorePicturesActivity.class);
                // Sends the current list back to the picture screen; on the first open the extra
                // is null.
                picturesIntent.putExtra("MORE_PICTURES", morePictures);
                startActivityForResult(picturesIntent, REQUEST_MORE_PICTURES);
                break;
            case R.id.btn_submit:
                if (validateInput()) {
                    submit();
                }
                break;
        }
    }

    /**
     * First and last year the model can be registered in. Without them from the server, the
     * model year (the first four characters of its name) up to this year.
     */
    private String[] getRegisterYears() {
        // Fills each missing year on its own side. For example, a name starting "2013" with both
        // server years empty gives start "2013" and end the current calendar year, while a server
        // min year with no max keeps the min and uses the current year as the end.
        String start = carModel.getMin_reg_year();
        String end = carModel.getMax_reg_year();
        if (TextUtils.isEmpty(start)) {
            start = carModel.getName().substring(0, 4);
        }
        if (TextUtils.isEmpty(end)) {
            end = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        }
        return new String[]{start, end};
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches read extras from data, so a result without an Intent leaves the earlier
        // date and pictures unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_LICENCE_DATE:
                // Only result code 1 from the date picker is accepted; any other code keeps the
                // previous date.
                if (resultCode == RESULT_LICENCE_DATE) {
                    // "2013-5" -> "2013-05"
                    String[] yearAndMonth = data.getStringExtra("car_palate_year_and_month").split("-");
                    // The month is padded to two digits so that licdate is always yyyy-MM; a month
                    // that already reads "05" parses to 5 and is formatted back to "05".
                    licenceDate = yearAndMonth[0] + "-" + String.format("%02d", Integer.parseInt(yearAndMonth[1]));
                    tvLicenceDate.setText(licenceDate);
                }
                break;
            case REQUEST_MORE_PICTURES:
                if (resultCode == Activity.RESULT_OK) {
                    // Replaces the whole array rather than merging it with the earlier one.
                    morePictures = data.getStringArrayExtra("MORE_PICTURES");
                    // Counts only uploaded URLs. For example, three entries with two http(s) URLs
                    // show 2, and zero URLs show an empty label.
                    int count = getPictureUrls().length();
                    tvMorePictures.setText(count == 0 ? "" : getString(R.string.fast_evaluate_pictures_count, count));
                }
                break;
        }
    }

    /**
     * 只提交已上传的照片
     */
    private JSONArray getPictureUrls() {
        JSONArray urls = new JSONArray();
        if (morePictures != null) {
            for (String path : morePictures) {
                if (!TextUtils.isEmpty(path) && (path.startsWith("http://") || path.startsWith("https://"))) {
                    urls.put(path);
                }
            }
        }
        return urls;
    }

    /**
     * 验证输入
     */
    private boolean validateInput() {
        // Checks the fields in form order and stops at the first gap, so only one toast shows.
        // Text is trimmed, so whitespace-only input counts as empty. Pictures are optional.
        if (carModel == null) {
            CustomToast.showShort("请选择车型");
            return false;
        }
        if (TextUtils.isEmpty(licenceDate)) {
            CustomToast.showShort("请选择首次上牌日期");
            return false;
        }
        if (TextUtils.isEmpty(etMileage.getText().toString().trim())) {
            CustomToast.showShort("请输入行驶里程");
            return false;
        }
        if (TextUtils.isEmpty(etPlate.getText().toString().trim())) {
            CustomToast.showShort("请输入车牌号");
            return false;
        }
        if (TextUtils.isEmpty(etOwnerName.getText().toString().trim())) {
            CustomToast.showShort("请输入车主姓名");
            return false;
        }
        if (TextUtils.isEmpty(etOwnerPhone.getText().toString().trim())) {
            CustomToast.showShort("请输入车主电话");
            return false;
        }
        return true;
    }

    private void submit() {
        // Sends the same trimmed values that validateInput checked. image is the JSON array text,
        // which is "[]" when no picture has been uploaded.
        HashMap<String, String> params = new HashMap<>();
        params.put("model_id", carModel.getId());
        params.put("spec_name", carModel.getName());
        params.put("licdate", licenceDate);
        params.put("mileage", etMileage.getText().toString().trim());
        params.put("plate", etPlate.getText().toString().trim());
        params.put("owner_realname", etOwnerName.getText().toString().trim());
        params.put("owner_phone", etOwnerPhone.getText().toString().trim());
        params.put("image", getPictureUrls().toString());

        // The loading dialog shown in onBefore is dismissed in onAfter, so showing and hiding stay
        // paired.
        HttpHelper.postAsync("http://api.example/inface/insertRapidInfo", params, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                showLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                parseSubmitResponse(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Unknown host and socket failures show the centred network tip; any other
                // exception shows the generic retry message.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                } else {
                    CustomToast.showShort("提交失败，请重试");
                }
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }
        });
    }

    private void parseSubmitResponse(String response) {
        try {
            // msg is shown on every parsed reply, success or not. Only code 1 clears the form, and
            // a missing code reads as 0 through optInt, so the form stays for a retry. A body that
            // is not JSON shows the retry message.
            JSONObject jo = new JSONObject(response);
            CustomToast.showShort(jo.optString("msg"));
            if (jo.optInt("code") == 1) {
                clearForm();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            CustomToast.showShort("提交失败，请重试");
        }
    }

    private void clearForm() {
        // Resets the state together with the views, so the next submission needs a new model and
        // date, and the picture screen next opens with a null list.
        carModel = null;
        licenceDate = null;
        morePictures = null;
        tvCarModel.setText("");
        tvLicenceDate.setText("");
        etMileage.setText("");
        etPlate.setText("");
        etOwnerName.setText("");
        etOwnerPhone.setText("");
        tvMorePictures.setText("");
    }
}
