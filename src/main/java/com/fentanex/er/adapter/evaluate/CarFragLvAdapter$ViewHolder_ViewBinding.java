/*
 * Fills a swipeable car row holder: the constructor resolves nine child views (images, texts and
 * the two layout containers) from the row by id and casts each one. unbind releases all nine and
 * the holder reference, and a second call throws because the reference is already gone. Each
 * binding object therefore serves one holder for one bind-unbind cycle.
 */
package com.fentanex.er.adapter.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class CarFragLvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarFragLvAdapter.ViewHolder target;

    @UiThread
    public CarFragLvAdapter$ViewHolder_ViewBinding(CarFragLvAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, naming the field in the
        // message.
        target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
        target.tvCarPalateNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_palate_number, "field 'tvCarPalateNumber'", TextView.class);
        target.tvEvaluateDate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_date, "field 'tvEvaluateDate'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        // The delete container and the left content area are bound here because the adapter
        // attaches click handling to them.
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        target.rlLeftContent = Utils.findRequiredViewAsType(source, R.id.rl_left_content, "field 'rlLeftContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarFragLvAdapter.ViewHolder target = this.target;
        // This guard makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound above is cleared, so the holder no longer refers to the row's views.
        target.ivUpload = null;
        target.ivCar = null;
        target.ivTag = null;
        target.tvCarBrand = null;
        target.tvCarPalateNumber = null;
        target.tvEvaluateDate = null;
        target.ivDelete = null;
        target.llDelete = null;
        target.rlLeftContent = null;
    }
}
