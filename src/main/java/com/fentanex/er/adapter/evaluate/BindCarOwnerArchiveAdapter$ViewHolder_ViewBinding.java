/*
 * Connects a selectable owner-archive row holder to its views. The constructor resolves seven
 * children of the row, including the checkbox, by id and casts each one to its declared type.
 * unbind clears the same seven fields and the target reference. A binding can be unbound only
 * once.
 */
package com.fentanex.er.adapter.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class BindCarOwnerArchiveAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BindCarOwnerArchiveAdapter.ViewHolder target;

    @UiThread
    public BindCarOwnerArchiveAdapter$ViewHolder_ViewBinding(BindCarOwnerArchiveAdapter.ViewHolder target,
                                                             View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or holds a view of another class, so
        // the layout must contain all seven.
        target.cbAdd = Utils.findRequiredViewAsType(source, R.id.cb_add, "field 'cbAdd'", CheckBox.class);
        target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
        target.ivPersonalOrCompany = Utils.findRequiredViewAsType(source, R.id.iv_personal_or_company, "field 'ivPersonalOrCompany'", ImageView.class);
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
        target.rlImgDisplay = Utils.findRequiredViewAsType(source, R.id.rl_img_display, "field 'rlImgDisplay'", RelativeLayout.class);
        target.tvTeleNumber = Utils.findRequiredViewAsType(source, R.id.tv_tele_number, "field 'tvTeleNumber'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindCarOwnerArchiveAdapter.ViewHolder target = this.target;
        // A second unbind finds the reference already cleared and throws rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's hold on the row views after unbinding.
        target.cbAdd = null;
        target.tvOwnerName = null;
        target.ivPersonalOrCompany = null;
        target.ivGender = null;
        target.rlImgDisplay = null;
        target.tvTeleNumber = null;
        target.tvAddress = null;
    }
}
