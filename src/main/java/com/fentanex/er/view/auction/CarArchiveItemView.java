/*
 * Row view for one checked item. It shows an optional index, an item name and a status icon, plus
 * a problem description and a tappable indicator icon when there is a problem. The two-argument
 * constructor applies background colour, name and index from XML attributes after inflating and
 * binding; the other constructors only inflate. showProblem switches the row to the error look,
 * and showProblemIndicator reveals the indicator and stores the listener and image path that a tap
 * passes on through onClick and getImgPath.
 */
package com.fentanex.er.view.auction;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;

public class CarArchiveItemView extends RelativeLayout implements View.OnClickListener{

    private View rootView;
    @BindView(R.id.tv_item_index)
    TextView tvItemIndex;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.iv_item_status)
    ImageView ivItemStatus;
    @BindView(R.id.tv_problem_desc)
    TextView tvProblemDesc;
    @BindView(R.id.iv_problem_indicator)
    ImageView ivProblemIndicator;
    @BindView(R.id.content_view)
    RelativeLayout contentView;

    //图标点击事件
    IconClickListener iconClickListener;

    public interface IconClickListener{
        public void onIconClick(int viewId);
    }

    private String itemName;
    private String numberIndex;

    //当前的的图片路径
    private String imgPath = null;

    public CarArchiveItemView(Context context) {
        super(context);
        initView(context);
    }

    public CarArchiveItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Attributes are read after initView because the switch writes into bound views, which
        // must already exist.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CarArchiveItemView);

        for (int i = 0; i < ta.getIndexCount(); i++) {
            // 0: 背景色, 1: 项目名称, 2: 序号
            switch (ta.getIndex(i)){
                case 0:
                    // The fallback colour #00000000 is fully transparent.
                    contentView.setBackgroundColor(ta.getColor(ta.getIndex(i), Color.parseColor("#00000000")));
                    break;
                case 1:
                    itemName = ta.getString(ta.getIndex(i));
                    tvItemName.setText(itemName);
                    break;
                case 2:
                    numberIndex = ta.getString(ta.getIndex(i));
                    tvItemIndex.setText(numberIndex);
                    // Setting an index in XML also makes the index view visible.
                    tvItemIndex.setVisibility(VISIBLE);
                    break;
            }
        }

        // The TypedArray must be recycled once reading is done.
        ta.recycle();
    }

    public CarArchiveItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){

        rootView = LayoutInflater.from(context).inflate(R.layout.car_archive_item, this, true);
        ButterKnife.bind(this, rootView);

        // Only the indicator icon receives taps; no other part of the row is wired here.
        ivProblemIndicator.setOnClickListener(this);
    }

    //如果有问题则显示问题的描述
    public void showProblem(String problem) {
        tvProblemDesc.setText(problem);
        tvProblemDesc.setVisibility(VISIBLE);
        // No method here resets the description or the icon, so a row stays marked once this runs.
        ivItemStatus.setImageResource(R.mipmap.car_archive_item_error);
    }

    //如果有对应的图片要显示图标
    public void showProblemIndicator(IconClickListener iconClickListener, String imgPath) {
        ivProblemIndicator.setVisibility(VISIBLE);
        this.iconClickListener = iconClickListener;
        // The path is kept so the listener can read it through getImgPath when the icon is tapped.
        this.imgPath = imgPath;
    }

    public void setItemDesc(String desc){
        tvItemName.setText(desc);
    }

    public void setIconClickListener(IconClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
    }

    @Override
    public void onClick(View v) {
        // Reports this row's id, not the icon's, so one listener can tell rows apart. A listener
        // must be set through showProblemIndicator or setIconClickListener before the first tap.
        iconClickListener.onIconClick(getId());
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setNumberIndex(String i){
        // Changes only the text; call showItemIndex if the XML did not already make it visible.
        tvItemIndex.setText(i);
    }

    public void showItemIndex() {
        if (tvItemIndex.getVisibility() != VISIBLE) {
            tvItemIndex.setVisibility(VISIBLE);
        }
    }
}
