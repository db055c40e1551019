/*
 * Binds a read-only owner-archive row holder to six child views: the constructor finds each one by
 * id in the row and casts it to its declared type, and unbind later releases them. unbind drops
 * the target reference before clearing the fields, so calling it twice throws on the second call.
 */
package com.fentanex.er.adapter.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class CarOwnerArchiveAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarOwnerArchiveAdapter.ViewHolder target;

    @UiThread
    public CarOwnerArchiveAdapter$ViewHolder_ViewBinding(CarOwnerArchiveAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row layout lacks the id or the view is of another
        // class, and the error names the field.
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
        CarOwnerArchiveAdapter.ViewHolder target = this.target;
        // The guard makes a repeated unbind an error instead of a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All six fields bound in the constructor are cleared here.
        target.tvOwnerName = null;
        target.ivPersonalOrCompany = null;
        target.ivGender = null;
        target.rlImgDisplay = null;
        target.tvTeleNumber = null;
        target.tvAddress = null;
    }
}
