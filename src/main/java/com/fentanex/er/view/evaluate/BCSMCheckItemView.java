package com.fentanex.er.view.evaluate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentanex.er.R;

/**
 * Row of a supplementary-notes screen: a description and three check boxes that act as a single
 * choice which may also be left empty. The choice is index 0..2, or 3 when nothing is checked.
 */
public class BCSMCheckItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    private TextView tvIndexNumber;
    private TextView tvItemDesc;
    private LinearLayout llContent;
    private CheckBox[] checkBoxes;

    // 3 means no check box is checked
    private int checkedIndex = 3;

    public BCSMCheckItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(context).inflate(R.layout.bcsm_check_item_view, this, true);
        llContent = (LinearLayout) rootView.findViewById(R.id.ll_bcsm_content);
        tvIndexNumber = (TextView) rootView.findViewById(R.id.tv_index_number);
        tvItemDesc = (TextView) rootView.findViewById(R.id.tv_item_desc);
        // Array order defines the index used by setCheckedIndex and getCurrentCheckedIndex.
        checkBoxes = new CheckBox[]{
                (CheckBox) rootView.findViewById(R.id.cb_lite),
                (CheckBox) rootView.findViewById(R.id.cb_heavy),
                (CheckBox) rootView.findViewById(R.id.cb_need_fix)
        };

        CheckItemAttrs.apply(context, attrs, llContent, tvItemDesc, tvIndexNumber);

        for (CheckBox checkBox : checkBoxes) {
            checkBox.setOnCheckedChangeListener(this);
        }
    }

    public int getCurrentCheckedIndex() {
        return checkedIndex;
    }

    /**
     * 0..2 checks that box and clears the others; any other value clears them all.
     */
    public void setCheckedIndex(int index) {
        if (index >= 0 && index < checkBoxes.length) {
            checkBoxes[index].setChecked(true);
        } else {
            for (CheckBox checkBox : checkBoxes) {
                checkBox.setChecked(false);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            for (int i = 0; i < checkBoxes.length; i++) {
                if (buttonView == checkBoxes[i]) {
                    checkedIndex = i;
                }
            }
            // Unchecking the others calls back here with isChecked false; those calls change
            // nothing, since they are not the current choice.
            for (int i = 0; i < checkBoxes.length; i++) {
                if (i != checkedIndex && checkBoxes[i].isChecked()) {
                    checkBoxes[i].setChecked(false);
                }
            }
        } else if (checkedIndex < checkBoxes.length && buttonView == checkBoxes[checkedIndex]) {
            checkedIndex = 3;
        }
    }
}
