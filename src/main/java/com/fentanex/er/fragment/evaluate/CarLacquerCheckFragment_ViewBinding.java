/*
 * Binds the seven views the paint-check fragment annotates with @BindView, and clears them on
 * unbind. The constructor writes each looked-up view into the fragment's field. unbind nulls them
 * all once and throws on a repeat call, since the cleared target marks the binding as spent.
 */
package com.fentanex.er.fragment.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.evaluate.ColourImageBaseLayerView;

public class CarLacquerCheckFragment_ViewBinding implements Unbinder {
    private CarLacquerCheckFragment target;

    @UiThread
    public CarLacquerCheckFragment_ViewBinding(CarLacquerCheckFragment target, View source) {
        this.target = target;

        // A missing id or a view of another class fails here, with the field name in the exception
        // message.
        target.ivLayerContainer = Utils.findRequiredViewAsType(source, R.id.iv_layer_container, "field 'ivLayerContainer'", ColourImageBaseLayerView.class);
        target.rbYc = Utils.findRequiredViewAsType(source, R.id.rb_yc, "field 'rbYc'", RadioButton.class);
        target.rbPq = Utils.findRequiredViewAsType(source, R.id.rb_pq, "field 'rbPq'", RadioButton.class);
        target.rbBj = Utils.findRequiredViewAsType(source, R.id.rb_bj, "field 'rbBj'", RadioButton.class);
        target.rgColorSelect = Utils.findRequiredViewAsType(source, R.id.rg_color_select, "field 'rgColorSelect'", RadioGroup.class);
        target.tvPreviousStep = Utils.findRequiredViewAsType(source, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
        target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarLacquerCheckFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the old view tree be collected; the listeners the fragment set
        // on these views are not removed here.
        target.ivLayerContainer = null;
        target.rbYc = null;
        target.rbPq = null;
        target.rbBj = null;
        target.rgColorSelect = null;
        target.tvPreviousStep = null;
        target.tvNextStep = null;
    }
}
