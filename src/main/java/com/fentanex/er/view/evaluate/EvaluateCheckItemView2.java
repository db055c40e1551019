/*
 * Shows one numbered inspection item whose four check boxes act as a single choice, plus a photo
 * button and a remarks field, and reports choices and photo taps to one ItemClickListener. Each
 * constructor inflates the layout, binds the children and then calls initViews, which builds the
 * checkBoxes array and registers this view as their listener. The checked-change handler keeps at
 * most one box ticked and records its position in checkedIndex, with 4 meaning none. imgPath is
 * only held here for callers to store and read back.
 */
package com.fentanex.er.view.evaluate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;

public class EvaluateCheckItemView2 extends RelativeLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "EvaluateCheckItemView2";

    private ItemClickListener listener;

    @BindView(R.id.tv_check_item_desc)
    TextView tvCheckItemDesc;
    @BindView(R.id.tv_index_number)
    TextView tvIndexNumber;

    @BindView(R.id.cb_none)
    CheckBox cbNone;
    @BindView(R.id.cb_lite)
    CheckBox cbLite;
    @BindView(R.id.cb_heavy)
    CheckBox cbHeavy;
    @BindView(R.id.cb_need_fix)
    CheckBox cbNeedFix;

    @BindView(R.id.ib_take_photo)
    ImageButton ibTakePhoto;

    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.rl_content)
    RelativeLayout rootView;

    /**
     * Item index from the XML index attribute, passed back in every listener call; -1 when not
     * set.
     */
    private int itemIndex = -1;
    // 4 means no check box is checked
    private int checkedIndex = 4;
    private String imgPath = "";
    /**
     * Array order defines the positions used by checkedIndex: 0 cbNone, 1 cbLite, 2 cbHeavy, 3
     * cbNeedFix; position 4 lies past the end, which is why it can stand for no selection.
     */
    CheckBox[] checkBoxes;

    public EvaluateCheckItemView2(Context context) {
        super(context);
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.evaluate_check_view_layout2, this, true);
        ButterKnife.bind(this, rootView);
        initViews(context);
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public EvaluateCheckItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.evaluate_check_view_layout2, this, true);
        ButterKnife.bind(this, rootView);
        // Reads the same styleable as EvaluateCheckItemView, plus attribute position 3 for a
        // caption variant.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EvaluateCheckItemView);
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            switch (typedArray.getIndex(i)) {
                case 0://设置背景
                    rootView.setBackgroundColor(typedArray.getColor(typedArray.getIndex(i), Color.parseColor("#00000000")));
                    break;
                case 1:
                    tvCheckItemDesc.setText(typedArray.getString(typedArray.getIndex(i)));
                    break;
                case 2:
                    itemIndex = Integer.valueOf(typedArray.getString(typedArray.getIndex(i)));
                    tvIndexNumber.setText(typedArray.getString(typedArray.getIndex(i)));
                    break;
                case 3:
                    // When attribute 3 holds the integer 2 the last three boxes get alternate
                    // captions; any other value keeps the captions from the layout.
                    if (typedArray.getInt(typedArray.getIndex(i), 1) == 2) {
                        cbLite.setText("缺件");
                        cbHeavy.setText("损坏");
                        cbNeedFix.setText("可修理");
                    }
                    break;
                default:
                    break;
            }
        }
        typedArray.recycle();

        // initViews must run in every constructor before setCheckedIndex or any check change,
        // since both use the checkBoxes array it builds.
        initViews(context);
    }

    public EvaluateCheckItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.evaluate_check_view_layout2, this, true);
        ButterKnife.bind(this, rootView);
        initViews(context);
    }

    private void initViews(Context context) {
        checkBoxes = new CheckBox[]{cbNone, cbLite, cbHeavy, cbNeedFix};
        for (int i = 0; i < checkBoxes.length; i++) {
            checkBoxes[i].setOnCheckedChangeListener(this);
        }
        ibTakePhoto.setOnClickListener(this);
    }


    public void setOnPhotoIconClickedListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Index 4 unticks every ticked box, each uncheck passing through onCheckedChanged; 0 to 3
     * ticks that box, and onCheckedChanged then unticks the others; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setCheckedIndex(int index) {
        if (4 == index) {
            for (int i = 0; i < checkBoxes.length; i++) {
                if (checkBoxes[i].isChecked()) {
                    checkBoxes[i].setChecked(false);
                }
            }
        } else {
            checkBoxes[index].setChecked(true);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: with box 1 ticked, ticking box 2 sets checkedIndex to 2; unticking box 1 in the
        // loop below re-enters this method with isChecked false, but box 1 is no longer
        // checkBoxes[checkedIndex], so the listener hears only (2, itemIndex).
        if (isChecked) {
            for (int i = 0; i < checkBoxes.length; i++) {
                if (buttonView == checkBoxes[i]) {
                    checkedIndex = i;
                }
            }

            for (int i = 0; i < checkBoxes.length; i++) {
                if (checkedIndex != i) {
                    if (checkBoxes[i].isChecked()) {
                        checkBoxes[i].setChecked(false);
                    }
                }
            }
            listener.onItemChecked(checkedIndex, itemIndex);
        } else {
            // Only unticking the recorded box clears the selection and reports 4; boxes unticked
            // by the loop above are ignored.
            if (buttonView == checkBoxes[checkedIndex]) {
                checkedIndex = 4;
                listener.onItemChecked(checkedIndex, itemIndex);
            }

        }

    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onPhotoIconClicked(itemIndex);
        }
    }

    public void setPhotoBtnState(boolean isSelected) {
        if (isSelected) {
            ibTakePhoto.setBackgroundResource(R.mipmap.icon_take_photo_pressed);
        } else {
            ibTakePhoto.setBackgroundResource(R.mipmap.icon_take_photo_normal);
        }

    }


    public void setRemarksDesc(String desc) {
        etRemarks.setText(desc);
    }

    public String getRemarkDesc() {
        // Trims surrounding whitespace, so whitespace-only remarks come back empty.
        return etRemarks.getText().toString().trim();
    }

    public interface ItemClickListener {
        void onPhotoIconClicked(int index);

        void onItemChecked(int checkedIndex, int itemIndex);
    }
}
