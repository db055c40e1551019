package com.fentanex.er.view.evaluate;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;

/**
 * Row of the body-frame check: index number, part name and the condition picked for the part.
 */
public class CarFrameworkCheckItemView extends LinearLayout {

    @BindView(R.id.tv_index_number)
    TextView tvIndexNumber;
    @BindView(R.id.tv_item_desc)
    TextView tvItemDesc;
    @BindView(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.tv_content)
    LinearLayout tvContent;

    // whether the part's fault layer is the one drawn in the frame picture
    private boolean hasFaultColorAdded = false;

    public CarFrameworkCheckItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(context).inflate(R.layout.car_framework_check_item_view, this, true);
        ButterKnife.bind(this, rootView);

        CheckItemAttrs.apply(context, attrs, tvContent, tvItemDesc, tvIndexNumber);
    }

    /**
     * Shows the condition text, in red when the part has a fault.
     */
    public void setCondition(String condition, boolean hasFault) {
        tvCondition.setText(condition);
        tvCondition.setTextColor(hasFault ? Color.parseColor("#F04B4B") : Color.parseColor("#999999"));
    }

    public boolean getHasFaultColorAdded() {
        return hasFaultColorAdded;
    }

    public void sethasFaultColorAdded(boolean hasFaultColorAdded) {
        this.hasFaultColorAdded = hasFaultColorAdded;
    }
}
