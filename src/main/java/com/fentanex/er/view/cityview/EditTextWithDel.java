/*
 * Text input for the city list's search box; each constructor only passes its arguments on to
 * EditText, so it behaves as a plain EditText.
 */
package com.fentanex.er.view.cityview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Search box of the city list.
 */
public class EditTextWithDel extends EditText {

    public EditTextWithDel(Context context) {
        super(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
