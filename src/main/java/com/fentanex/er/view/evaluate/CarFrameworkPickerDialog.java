/*
 * Bottom sheet of condition options for one body-frame part: the caller sets the part's view id
 * with setTargetId and shows the dialog. A tap on an option clears the radio group, dismisses the
 * dialog and hands the option's id to onLayerSelected. The cancel row, and back or outside taps
 * when the dialog is cancelable, go through cancel() to the OnCancelListener and on to
 * listener.onCancel.
 */
package com.fentanex.er.view.evaluate;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;

import com.fentanex.er.R;

/**
 * Picks the condition of one body-frame part. The choice is reported as the id of its
 * RadioButton (R.id.rb_none, rb_bian, ...), and the part is the view id set with setTargetId.
 */
public class CarFrameworkPickerDialog extends Dialog implements View.OnClickListener {

    /**
     * Each id here gets this dialog as its click listener; an option left out of the array would
     * check its button but report nothing.
     */
    private static final int[] OPTION_IDS = {
            R.id.rb_none, R.id.rb_bian, R.id.rb_qu, R.id.rb_huan, R.id.rb_han, R.id.rb_zhou, R.id.rb_xiu
    };

    private PickerListener listener;
    private RadioGroup rgStatus;
    /**
     * Null until setTargetId is called and not cleared after a choice, so it holds the last part
     * set.
     */
    private Integer targetId;

    public CarFrameworkPickerDialog(Context context, boolean cancelable, final PickerListener listener) {
        super(context, R.style.PhotoChooserDialog);
        this.listener = listener;
        setCancelable(cancelable);
        setContentView(R.layout.car_framework_picker_dialog);
        rgStatus = (RadioGroup) findViewById(R.id.rg_framework_status);
        for (int id : OPTION_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onCancel();
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }

    public Integer getTargetId() {
        return targetId;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            cancel();
            return;
        }
        // The group is cleared so that the next part starts with nothing checked.
        rgStatus.clearCheck();
        // dismiss, unlike cancel, does not fire the cancel listener, so a choice never also
        // reports onCancel.
        dismiss();
        listener.onLayerSelected(v.getId());
    }

    public interface PickerListener {
        void onLayerSelected(int layerIndex);

        void onCancel();
    }
}
