/*
 * Form screen for creating a customer record, or for editing one passed in, with name, phone,
 * address, category and gender. initView inflates the layout and binds the views, and initData
 * then fills the form from intent extras and sets isEditMode. A serializable CUSTOMER_INFO extra
 * prefills every field and selects edit mode; without it, a KEY_WORD or name extra may prefill the
 * name. Tapping save runs validateInput, then sends either the insert or the update request
 * through HttpHelper.getAsync. On a response code of 1 the callbacks close this activity through
 * MyApplication.
 */
package com.fentanex.er.activity.evaluate;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.evaluate.BindCarOwnerArchiveAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.CustomerArchiveInfo;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.util.ToastUtils;
import com.fentanex.er.view.MyRadioGroup;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.CustomToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加客户 Activity
 */
public class AddClientActivity extends BaseActivity {

    private static final String TAG = "AddClientActivity";
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.et_carowner_name)
    EditText etCarownerName;
    @BindView(R.id.et_carowner_telenum)
    EditText etCarownerTelenum;
    @BindView(R.id.et_client_address)
    EditText etClientAddress;
    @BindView(R.id.mrg_client_cate)
    MyRadioGroup mrgClientCate;
    @BindView(R.id.rb_personal)
    RadioButton rbPersonal;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.rb_xzdw)
    RadioButton rbXzdw;
    @BindView(R.id.rg_client_kind)
    LinearLayout rgClientKind;
    @BindView(R.id.rg_client_gender)
    RadioGroup rgClientGender;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.ll_add_client)
    LinearLayout llAddClient;
    @BindView(R.id.activity_add_client)
    LinearLayout activityAddClient;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_client_address)
    TextView tvClientAddress;
    private BindCarOwnerArchiveAdapter carOwnerAdapter;
    private ArrayList<CustomerArchiveInfo> customerList;
    /**
     * Set only when the CUSTOMER_INFO extra is present, the same case that sets isEditMode to
     * true. updateCustomer reads its cid, and that relies on this pairing.
     */
    private CustomerArchiveInfo customerInfo;
    /**
     * Each instance of this activity holds its own value. Every
     * initData call sets it, and onClick reads it to choose between insert and update.
     */
    private boolean isEditMode;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_client);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        vTopbar.setTitle("添加客户");
        vTopbar.setLeftBack();
        //      传递过来的关键字
        if (!TextUtils.isEmpty(getIntent().getStringExtra("KEY_WORD"))) {
            // This runs before the CUSTOMER_INFO check. In edit mode fillForm then replaces this
            // text with the stored real name.
            etCarownerName.setText(getIntent().getStringExtra("KEY_WORD"));
        }
//      传递过来的客户信息User Info
        if (getIntent().getSerializableExtra("CUSTOMER_INFO") != null) {
            customerInfo = (CustomerArchiveInfo) getIntent().getSerializableExtra("CUSTOMER_INFO");
            fillForm(customerInfo);
            isEditMode = true;
        } else {
            isEditMode = false;
            // Read only when no CUSTOMER_INFO was passed. A non-empty value overwrites any
            // KEY_WORD text set just above.
            String name = getIntent().getStringExtra("name");

            if (!TextUtils.isEmpty(name)) {
                etCarownerName.setText(name);
                //光标移到末尾
                Editable etext = etCarownerName.getText();
                // The cursor is moved only when the text is Spannable, and it goes after the last
                // character so typing appends to the prefilled name.
                if (etext instanceof Spannable) {
                    Selection.setSelection((Spannable) etext, etext.length());
                }
            }
        }
        // Only the save view is registered here. onClick tells views apart by id.
        tvSave.setOnClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Turns stored codes back into radio selections. Sex "1" selects male and any other value
     * selects female. Category "1" selects personal, "2" selects company, and anything else, for
     * example "5", selects rb_xzdw. equals is called on the getter results, so both must be
     * non-null.
     */
    private void fillForm(CustomerArchiveInfo info) {
        vTopbar.setTitle("车主档案详情");
        etCarownerName.setText(info.getRealname());
        etCarownerTelenum.setText(info.getPhone());
        etClientAddress.setText(info.getAddress());
        if (info.getSex().equals("1")) {
            rgClientGender.check(R.id.rb_male);
        } else {
            rgClientGender.check(R.id.rb_female);
        }

        if (info.getCategory().equals("1")) {
            mrgClientCate.check(R.id.rb_personal);
        } else if (info.getCategory().equals("2")) {
            mrgClientCate.check(R.id.rb_company);
        } else {
            mrgClientCate.check(R.id.rb_xzdw);
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first, and then this switch acts on the ids it knows.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.vRight:
                ToastUtils.showToast("保存");
                break;
            case R.id.tv_save:  //保存客户信息
                // Nothing is sent unless every text field has content. The toast for the failing
                // field comes from validateInput.
                if (validateInput()) {
                    if (!isEditMode) {//保存新客户的信息
                        // Category is derived from the checked id: personal gives 1, company gives
                        // 2, and any other id gives 3, including -1 when nothing is checked.
                        // Gender gives 1 for male and 2 for anything else. With rb_company and
                        // rb_female checked, that sends category 2 and sex 2, which fillForm maps
                        // back to the same buttons.
                        saveNewCustomer(etCarownerName.getText().toString(), etCarownerTelenum.getText().toString(), etClientAddress.getText().toString()
                                , mrgClientCate.getCheckedRadioButtonId() == R.id.rb_personal ? 1 : (mrgClientCate.getCheckedRadioButtonId() == R.id.rb_company ? 2 : 3)
                                , rgClientGender.getCheckedRadioButtonId() == R.id.rb_male ? 1 : 2);
                    } else {//编辑客户信息
                        updateCustomer(customerInfo.getCid(), etCarownerName.getText().toString(), etCarownerTelenum.getText().toString(), etClientAddress.getText().toString()
                                , mrgClientCate.getCheckedRadioButtonId() == R.id.rb_personal ? 1 : (mrgClientCate.getCheckedRadioButtonId() == R.id.rb_company ? 2 : 3)
                                , rgClientGender.getCheckedRadioButtonId() == R.id.rb_male ? 1 : 2);
                    }

                }
                break;
        }


    }

    /**
     * 保存新的客户信息
     */
    private void saveNewCustomer(String realname, String phone, String address, int category, int sex) {
        String url = "https://service.example/p/channel/insertCustomerInfo";
        // Every value is sent as a string, so the numeric category and sex are converted with
        // String.valueOf.
        HashMap<String, String> params = new HashMap<>();
        params.put("realname", realname);
        params.put("phone", phone);
        params.put("address", address);
        params.put("sex", String.valueOf(sex));
        params.put("category", String.valueOf(category));
        HttpHelper.getAsync(url, params, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json = new JSONObject(response);
                    // optInt returns 0 when code is missing or not a number, so such a response
                    // counts as a failure.
                    if (json.optInt("code") == 1) {
                        CustomToast.showTextWithGravity("添加成功", Gravity.CENTER);
                        // On success the screen is closed by removing it through MyApplication.
                        MyApplication.getInstance().removeActivity(AddClientActivity.this);
                    } else {
                        CustomToast.showTextWithGravity("添加失败", Gravity.CENTER);
                        // A failure shows two toasts: a fixed one, then the server's msg, which
                        // optString gives as an empty string when msg is absent.
                        CustomToast.showShort(json.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A response body that is not JSON is logged and toasted as a failure, and
                    // the screen stays open.
                    e.printStackTrace();
                    CustomToast.showTextWithGravity("添加失败", Gravity.CENTER);
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                // onBefore and onAfter keep the loading dialog visible for exactly the life of the
                // request.
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only unknown-host and socket errors show the network tip. Any other error shows
                // the failure toast.
                if (e instanceof UnknownHostException || e instanceof SocketException)
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                else
                    CustomToast.showTextWithGravity("添加失败", Gravity.CENTER);
            }
        });
    }

    /**
     * 编辑客户信息
     */
    private void updateCustomer(String cid, String realname, String phone, String address, int category, int sex) {
        String url = "https://service.example/p/channel/getCustomerSave";
        HashMap<String, String> params = new HashMap<>();
        // The cid is read from customerInfo, which initData set in edit mode. This is the only
        // path that calls this method.
        params.put("cid", customerInfo.getCid());
        params.put("realname", realname);
        params.put("phone", phone);
        params.put("address", address);
        params.put("sex", String.valueOf(sex));
        params.put("category", String.valueOf(category));
        HttpHelper.getAsync(url, params, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json = new JSONObject(response);
                    // Same check as the insert: code 1 means saved, and the screen then closes.
                    if (json.optInt("code") == 1) {
                        CustomToast.showShort("修改成功");
                        MyApplication.getInstance().removeActivity(AddClientActivity.this);
                    } else {
                        // Unlike the insert path, a failure here shows only the server's msg, with
                        // no fixed toast before it.
                        CustomToast.showShort(json.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CustomToast.showShort("修改失败");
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

            @Override
            public void onError(Call call, Exception e, int id) {
                if (e instanceof UnknownHostException || e instanceof SocketException)
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                else
                    CustomToast.showShort("修改失败");
            }
        });
    }

    /**
     * 验证输入
     */
    private boolean validateInput() {
        // The fields are checked in screen order, and the first empty one stops the check, so only
        // one prompt shows at a time. TextUtils.isEmpty looks only at length, so a value of two
        // spaces passes.
        if (TextUtils.isEmpty(etCarownerName.getText().toString())) {
            CustomToast.showShort("请输入车主姓名");
            return false;
        }
        if (TextUtils.isEmpty(etCarownerTelenum.getText().toString())) {
            CustomToast.showShort("请输入车主电话");
            return false;
        }
        if (TextUtils.isEmpty(etClientAddress.getText().toString())) {
            CustomToast.showShort("请输入客户详细地址");
            return false;
        }
        // Category and gender are not checked here, because the mapping in onClick always yields a
        // number for them.
        return true;
    }


}
