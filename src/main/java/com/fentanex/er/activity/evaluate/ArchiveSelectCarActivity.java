/*
 * Lets the user pick one car from a list passed in the launching intent, and returns it to the
 * caller. initListener copies the serializable "list" extra into carList, which the adapter was
 * built over, and refreshes the list. Row taps toggle selection in the adapter, and the adapter
 * reports the chosen position back through onPositionSelected. Confirm returns the car at that
 * position under "CAR_ARCHIVE" with RESULT_OK. Cancel closes the screen without setting a result.
 */
package com.fentanex.er.activity.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.evaluate.SelectCarByVinResultAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.CarInfoSearchedByVin;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class ArchiveSelectCarActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectCarByVinResultAdapter.OnCarSelectedListener {

    @BindView(R.id.hori_scroll_view)
    HorizontalScrollView horiScrollView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.activity_archive_select_car)
    LinearLayout activityArchiveSelectCar;
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_bottom_opt)
    LinearLayout llBottomOpt;
    @BindView(R.id.cb_add)
    CheckBox cbAdd;
    @BindView(R.id.lv_content)
    ListView lvContent;

    private static final String TAG = ArchiveSelectCarActivity.class.getSimpleName();
    /**
     * -1 means no car is chosen; confirm only shows a toast while it stays -1.
     */
    private int selectedIndex = -1;
    private SelectCarByVinResultAdapter adapter;
    private ArrayList<CarInfoSearchedByVin> carList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_archive_select_car);
        ButterKnife.bind(this);

        carList = new ArrayList<>();
        // The activity is passed as the OnCarSelectedListener, which is how selections reach
        // onPositionSelected.
        adapter = new SelectCarByVinResultAdapter(carList, this);
        lvContent.setAdapter(adapter);
        lvContent.setOnItemClickListener(this);

    }

    @Override
    protected void initData() {
        vTopbar.setTitle("选择车辆");
        vTopbar.setLeftBack();
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    protected void initListener() {
        // Without the extra, carList stays empty. The cast requires the extra to be an ArrayList
        // of CarInfoSearchedByVin, or it throws ClassCastException.
        if (getIntent().getSerializableExtra("list") != null) {
            carList.addAll((ArrayList<CarInfoSearchedByVin>) getIntent().getSerializableExtra("list"));
            showCarList(carList);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Selection state is kept in the adapter; selectedIndex changes only when the adapter
        // calls onPositionSelected.
        adapter.toggleSelection(position);
        adapter.notifyDataSetChanged();
    }

    private void showCarList(List<CarInfoSearchedByVin> list) {
        rlContent.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (selectedIndex == -1) {
                    CustomToast.showShort("请选择车辆！");
                } else {
                    Intent intent = new Intent();
                    // selectedIndex is a carList position, so it must be below carList's size.
                    intent.putExtra("CAR_ARCHIVE", carList.get(selectedIndex));
                    setResult(Activity.RESULT_OK, intent);
                    MyApplication.getInstance().removeActivity(this);
                }
                break;
            case R.id.tv_cancel:
                // No setResult call here, so the caller gets the platform default,
                // RESULT_CANCELED.
                MyApplication.getInstance().removeActivity(this);
                break;
        }
    }

    @Override
    public void onPositionSelected(int postion) {
        // Called by the adapter, and the only place selectedIndex changes.
        this.selectedIndex = postion;
    }
}
