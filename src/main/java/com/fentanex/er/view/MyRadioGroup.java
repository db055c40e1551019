/*
 * Keeps a single checked RadioButton among all buttons anywhere below this layout and remembers
 * its id in checkedId. Buttons are found as views are added: attachButtons walks each added
 * subtree, hooks childListener onto every RadioButton and adopts any that is already checked. A
 * user tap reaches childListener, which unchecks the previous button, and check does the same from
 * code. Both paths raise protectFromCheckedChange while unchecking so the callbacks they trigger
 * are ignored. Both end in setCheckedId, which calls the listener unless setCheckWithoutNotif has
 * cleared notify.
 */
package com.fentanex.er.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A RadioGroup whose RadioButtons may sit inside nested layouts: at most one of all the buttons
 * below it is checked.
 */
public class MyRadioGroup extends LinearLayout {

    /**
     * NO_ID (-1) means nothing is checked.
     */
    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange = false;
    private boolean notify = true;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking the previous button from here calls back again; that call is ignored.
            if (protectFromCheckedChange) {
                return;
            }
            protectFromCheckedChange = true;
            if (checkedId != View.NO_ID) {
                setCheckedStateForView(checkedId, false);
            }
            protectFromCheckedChange = false;
            // The tapped button is already checked, so only the id and the listener need updating
            // here.
            setCheckedId(buttonView.getId());
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Inflation adds a nested layout after its own children, so the whole subtree is there.
        attachButtons(child);
    }

    private void attachButtons(View child) {
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            // When several added buttons start checked, each one unchecks the one before, so the
            // last one added wins. For example, A then B leaves only B checked.
            if (button.isChecked()) {
                protectFromCheckedChange = true;
                if (checkedId != View.NO_ID) {
                    setCheckedStateForView(checkedId, false);
                }
                protectFromCheckedChange = false;
                setCheckedId(button.getId());
            }
            button.setOnCheckedChangeListener(childListener);
        } else if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachButtons(group.getChildAt(i));
            }
        }
    }

    /**
     * Checks the button with this id and unchecks the others; View.NO_ID (-1) clears the group.
     */
    public void check(int id) {
        // Checking the current id again does nothing and notifies no one. Clearing a group that is
        // already clear still notifies with -1.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        protectFromCheckedChange = true;
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false);
        }
        if (id != View.NO_ID) {
            // findViewById searches the whole subtree, so nested buttons are reached. An id that
            // does not belong to a RadioButton changes no view but still becomes checkedId.
            setCheckedStateForView(id, true);
        }
        protectFromCheckedChange = false;
        setCheckedId(id);
    }

    /**
     * Like check, but the OnCheckedChangeListener is not called.
     */
    public void setCheckWithoutNotif(int id) {
        notify = false;
        // setCheckedId reads notify during this call, and it is restored right after.
        check(id);
        notify = true;
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        checkedId = id;
        // Reports every id change, including -1 when the group is cleared.
        if (notify && onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            ((RadioButton) checkedView).setChecked(checked);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
