/*
 * Displays one entry with an icon, a description and a coloured background, set either from XML
 * attributes in the two-argument constructor or later through its setters. Every constructor
 * inflates the layout into this view and binds the three children first, so the attribute loop and
 * the setters can rely on them.
 */
package com.fentanex.er.view.evaluate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;

public class EvaluateItemView extends RelativeLayout {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_item_desc)
    TextView tvItemDesc;
    @BindView(R.id.rl_evaluate_item)
    RelativeLayout rlEvaluateItem;

    private View contentView;

    public EvaluateItemView(Context context) {
        super(context);
        initViews(context);
    }

    public EvaluateItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);

        // Attribute positions in the EvaluateItemView styleable: 0 background colour, 1
        // description, 2 icon drawable; other attributes are ignored.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.EvaluateItemView);
        for (int i = 0; i < obtainStyledAttributes.getIndexCount(); i++){
            switch (obtainStyledAttributes.getIndex(i)) {
                case 0://设置背景
                    rlEvaluateItem.setBackgroundColor(obtainStyledAttributes.getColor(obtainStyledAttributes.getIndex(i), Color.parseColor("#00000000")));
                    break;
                case 1:
                    tvItemDesc.setText(obtainStyledAttributes.getString(obtainStyledAttributes.getIndex(i)));
                    break;
                case 2:
                    // The icon drawable is applied as the image view's background rather than its
                    // image content.
                    ivIcon.setBackgroundDrawable(obtainStyledAttributes.getDrawable(obtainStyledAttributes.getIndex(i)));
                    break;
                default:
                    break;
            }
        }
        obtainStyledAttributes.recycle();
    }

    public EvaluateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.evaluate_item_layout, this, true);
        ButterKnife.bind(this, contentView);
    }


    public void setIconBkg(int resId){
        ivIcon.setBackgroundResource(resId);
    }

    /**
     * The value goes straight to setBackgroundColor, so it must already be a colour value; a
     * resource id passed here would be read as a colour.
     */
    public void setItemBackgroundColor(int colorResId){
        rlEvaluateItem.setBackgroundColor(colorResId);
    }

    public void setItemDesc(String itemDesc){
        // Null or empty text keeps the current description.
        if (!TextUtils.isEmpty(itemDesc)&&itemDesc!=null){
            tvItemDesc.setText(itemDesc);
        }

    }
}
