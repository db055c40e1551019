/*
 * Copies a check row's styled attributes onto the row's content background, description and index
 * number; BCSMCheckItemView and CarFrameworkCheckItemView call it from their constructors.
 */
package com.fentanex.er.view.evaluate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.fentanex.er.R;

/**
 * Reads the EvaluateCheckItemView attributes of a check row.
 */
final class CheckItemAttrs {

    /**
     * Static helper only; never instantiated.
     */
    private CheckItemAttrs() {
    }

    /**
     * Case labels are positions in R.styleable.EvaluateCheckItemView: 0 background colour, 1
     * description, 2 index number.
     */
    static void apply(Context context, AttributeSet attrs, View content, TextView tvItemDesc, TextView tvIndexNumber) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EvaluateCheckItemView);
        // Only attributes present in the layout are visited, so an unset one leaves its view as it
        // was.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            switch (typedArray.getIndex(i)) {
                case 0:
                    content.setBackgroundColor(typedArray.getColor(typedArray.getIndex(i), Color.parseColor("#00000000")));
                    break;
                case 1:
                    tvItemDesc.setText(typedArray.getString(typedArray.getIndex(i)));
                    break;
                case 2:
                    tvIndexNumber.setText(typedArray.getString(typedArray.getIndex(i)));
                    break;
                default:
                    break;
            }
        }
        // Returns the array to the system pool; it must not be read afterwards.
        typedArray.recycle();
    }
}
