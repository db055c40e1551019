/*
 * Shows month radio buttons under a TabTitle header and reports the checked month, from 1 to 12,
 * together with the list position this view was given. Each constructor inflates the layout into
 * this view and binds its fields with ButterKnife. The radio group's change listener forwards a
 * selection only when a MonthSelectListener is set, a position other than -1 was given and a month
 * button is checked.
 */
package com.fentanex.er.view.fast_evaluate;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.view.MyRadioGroup;
import com.fentanex.er.view.TabTitle;

public class YearAndMonthPickerView extends RelativeLayout {


    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tt_switch)
    TabTitle ttSwitch;
    @BindView(R.id.rg_button_list)
    MyRadioGroup rgButtonList;

    private MonthSelectListener listener;

    private View rootView;
    //当这个view是附在一个ListView上时需要设置这个itemposition
    //用于callback的时候获取哪个item的view做了点击
    private int attachedListItemPosition = -1;

    public YearAndMonthPickerView(Context context) {
        super(context);
        initView(context);
    }

    public YearAndMonthPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public YearAndMonthPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setAttachedListItemPosition(int position) {
        this.attachedListItemPosition = position;
    }

    private void initView(Context context) {
        // With attachToRoot set to true, the returned view is this view itself, so binding against
        // rootView finds the children just added.
        rootView = LayoutInflater.from(context).inflate(R.layout.year_and_month_pickview, this, true);
        ButterKnife.bind(this, rootView);
        ttSwitch.hideIndicator();
        ttSwitch.setView(llContent);
        rgButtonList.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {

                // A change that leaves no month button checked gives -1 and is not forwarded. For
                // example, checking the fourth-month button in a view at position 2 calls
                // onYearMonthSelected(2, 4).
                if (listener != null && attachedListItemPosition != -1 && -1 != getCheckedMonth()) {
                    listener.onYearMonthSelected(attachedListItemPosition, getCheckedMonth());
                    Log.e("===yearview", "onCheckedChanged: " + checkedId);
                }
            }
        });

    }

    /**
     * 获取当前选中的月份
     */
    private int getCheckedMonth() {
        int checkedId = rgButtonList.getCheckedRadioButtonId();
        int month;
        // Maps each month button id to its month number; any other id gives -1.
        switch (checkedId) {
            case R.id.rb_month1:
                month = 1;
                break;
            case R.id.rb_month2:
                month = 2;
                break;
            case R.id.rb_month3:
                month = 3;
                break;
            case R.id.rb_month4:
                month = 4;
                break;
            case R.id.rb_month5:
                month = 5;
                break;
            case R.id.rb_month6:
                month = 6;
                break;
            case R.id.rb_month7:
                month = 7;
                break;
            case R.id.rb_month8:
                month = 8;
                break;
            case R.id.rb_month9:
                month = 9;
                break;
            case R.id.rb_month10:
                month = 10;
                break;
            case R.id.rb_month11:
                month = 11;
                break;
            case R.id.rb_month12:
                month = 12;
                break;
            default:
                month = -1;//未选择月份
        }
        return month;

    }


    public void setTitle(String s) {
        // A null or empty title is ignored and the current title stays.
        if (!TextUtils.isEmpty(s)) {
            ttSwitch.setTitle(s);
        }
    }

    public void clearChecked() {
        rgButtonList.clearCheck();
    }

    /**
     * Stores the MonthSelectListener that the radio group callback in initView forwards selections
     * to.
     */
    public void setClearOthersCheckListener(MonthSelectListener listener) {
        this.listener = listener;
    }

    public interface MonthSelectListener {
        void onYearMonthSelected(int position, int month);
    }

    /**
     * This replaces the listener installed in initView, so the MonthSelectListener is no longer
     * notified after this call.
     */
    public void setMyOnCheckedChangeListener(MyRadioGroup.OnCheckedChangeListener listener){
        rgButtonList.setOnCheckedChangeListener(listener);
    }
}
