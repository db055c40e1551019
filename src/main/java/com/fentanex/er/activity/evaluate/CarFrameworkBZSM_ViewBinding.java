/*
 * Binds each view field of CarFrameworkBZSM to its layout view by resource id, and clears those
 * fields again, as ButterKnife's Unbinder interface requires. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one searches any root view
 * given. Every lookup is required, so a view that is missing or of another type fails at binding
 * time with a message naming the field. unbind drops the target and nulls every bound field, and a
 * second call throws.
 */
package com.fentanex.er.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TopBar;

public class CarFrameworkBZSM_ViewBinding implements Unbinder {

    /**
     * Held until unbind, where it is set to null to mark that the bindings were cleared.
     */
    private CarFrameworkBZSM target;

    @UiThread
    public CarFrameworkBZSM_ViewBinding(CarFrameworkBZSM target) {
        // The decor view is the window's root and holds the content view, so the activity must
        // have called setContentView before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarFrameworkBZSM_ViewBinding(CarFrameworkBZSM target, View source) {
        this.target = target;

        target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
        target.tvCtzydc = Utils.findRequiredViewAsType(source, R.id.tv_ctzydc, "field 'tvCtzydc'", TextView.class);
        target.ivCtzydcOk = Utils.findRequiredViewAsType(source, R.id.iv_ctzydc_ok, "field 'ivCtzydcOk'", ImageView.class);
        // Remark views are requested as TextView, so the layout may declare TextView or a subclass
        // there. The activity only uses TextView methods on them: setText, getText, click and
        // text-change listeners.
        target.etCtzydc = Utils.findRequiredViewAsType(source, R.id.et_ctzydc, "field 'etCtzydc'", TextView.class);
        target.tvYaz = Utils.findRequiredViewAsType(source, R.id.tv_yaz, "field 'tvYaz'", TextView.class);
        target.ivYazOk = Utils.findRequiredViewAsType(source, R.id.iv_yaz_ok, "field 'ivYazOk'", ImageView.class);
        target.etYaz = Utils.findRequiredViewAsType(source, R.id.et_yaz, "field 'etYaz'", TextView.class);
        target.tvYbz = Utils.findRequiredViewAsType(source, R.id.tv_ybz, "field 'tvYbz'", TextView.class);
        target.ivYbzOk = Utils.findRequiredViewAsType(source, R.id.iv_ybz_ok, "field 'ivYbzOk'", ImageView.class);
        target.etYbz = Utils.findRequiredViewAsType(source, R.id.et_ybz, "field 'etYbz'", TextView.class);
        target.tvYcz = Utils.findRequiredViewAsType(source, R.id.tv_ycz, "field 'tvYcz'", TextView.class);
        target.ivYczOk = Utils.findRequiredViewAsType(source, R.id.iv_ycz_ok, "field 'ivYczOk'", ImageView.class);
        target.etYcz = Utils.findRequiredViewAsType(source, R.id.et_ycz, "field 'etYcz'", TextView.class);
        target.tvYqxg = Utils.findRequiredViewAsType(source, R.id.tv_yqxg, "field 'tvYqxg'", TextView.class);
        target.ivYqxgOk = Utils.findRequiredViewAsType(source, R.id.iv_yqxg_ok, "field 'ivYqxgOk'", ImageView.class);
        target.yqxg = Utils.findRequiredViewAsType(source, R.id.yqxg, "field 'yqxg'", TextView.class);
        target.tvYhxg = Utils.findRequiredViewAsType(source, R.id.tv_yhxg, "field 'tvYhxg'", TextView.class);
        target.ivYhxgOk = Utils.findRequiredViewAsType(source, R.id.iv_yhxg_ok, "field 'ivYhxgOk'", ImageView.class);
        target.etYhxg = Utils.findRequiredViewAsType(source, R.id.et_yhxg, "field 'etYhxg'", TextView.class);
        target.tvYqzl = Utils.findRequiredViewAsType(source, R.id.tv_yqzl, "field 'tvYqzl'", TextView.class);
        target.ivYqzlOk = Utils.findRequiredViewAsType(source, R.id.iv_yqzl_ok, "field 'ivYqzlOk'", ImageView.class);
        target.etYqzl = Utils.findRequiredViewAsType(source, R.id.et_yqzl, "field 'etYqzl'", TextView.class);
        target.tvYyl = Utils.findRequiredViewAsType(source, R.id.tv_yyl, "field 'tvYyl'", TextView.class);
        target.ivYylOk = Utils.findRequiredViewAsType(source, R.id.iv_yyl_ok, "field 'ivYylOk'", ImageView.class);
        target.etYyl = Utils.findRequiredViewAsType(source, R.id.et_yyl, "field 'etYyl'", TextView.class);
        target.tvZaz = Utils.findRequiredViewAsType(source, R.id.tv_zaz, "field 'tvZaz'", TextView.class);
        target.ivZazOk = Utils.findRequiredViewAsType(source, R.id.iv_zaz_ok, "field 'ivZazOk'", ImageView.class);
        target.etZaz = Utils.findRequiredViewAsType(source, R.id.et_zaz, "field 'etZaz'", TextView.class);
        target.tvZbz = Utils.findRequiredViewAsType(source, R.id.tv_zbz, "field 'tvZbz'", TextView.class);
        target.ivZbzOk = Utils.findRequiredViewAsType(source, R.id.iv_zbz_ok, "field 'ivZbzOk'", ImageView.class);
        target.etZbz = Utils.findRequiredViewAsType(source, R.id.et_zbz, "field 'etZbz'", TextView.class);
        target.tvZcz = Utils.findRequiredViewAsType(source, R.id.tv_zcz, "field 'tvZcz'", TextView.class);
        target.ivZczOk = Utils.findRequiredViewAsType(source, R.id.iv_zcz_ok, "field 'ivZczOk'", ImageView.class);
        target.etZcz = Utils.findRequiredViewAsType(source, R.id.et_zcz, "field 'etZcz'", TextView.class);
        target.tvZqxg = Utils.findRequiredViewAsType(source, R.id.tv_zqxg, "field 'tvZqxg'", TextView.class);
        target.ivZqxgOk = Utils.findRequiredViewAsType(source, R.id.iv_zqxg_ok, "field 'ivZqxgOk'", ImageView.class);
        target.etZqxg = Utils.findRequiredViewAsType(source, R.id.et_zqxg, "field 'etZqxg'", TextView.class);
        target.tvZhxg = Utils.findRequiredViewAsType(source, R.id.tv_zhxg, "field 'tvZhxg'", TextView.class);
        target.ivZhxgOk = Utils.findRequiredViewAsType(source, R.id.iv_zhxg_ok, "field 'ivZhxgOk'", ImageView.class);
        target.etZhxg = Utils.findRequiredViewAsType(source, R.id.et_zhxg, "field 'etZhxg'", TextView.class);
        target.tvZqzl = Utils.findRequiredViewAsType(source, R.id.tv_zqzl, "field 'tvZqzl'", TextView.class);
        target.ivZqzlOk = Utils.findRequiredViewAsType(source, R.id.iv_zqzl_ok, "field 'ivZqzlOk'", ImageView.class);
        target.etZqzl = Utils.findRequiredViewAsType(source, R.id.et_zqzl, "field 'etZqzl'", TextView.class);
        target.tvZyl = Utils.findRequiredViewAsType(source, R.id.tv_zyl, "field 'tvZyl'", TextView.class);
        target.ivZylOk = Utils.findRequiredViewAsType(source, R.id.iv_zyl_ok, "field 'ivZylOk'", ImageView.class);
        target.etZyl = Utils.findRequiredViewAsType(source, R.id.et_zyl, "field 'etZyl'", TextView.class);
        target.tvLmj = Utils.findRequiredViewAsType(source, R.id.tv_lmj, "field 'tvLmj'", TextView.class);
        target.ivLmjOk = Utils.findRequiredViewAsType(source, R.id.iv_lmj_ok, "field 'ivLmjOk'", ImageView.class);
        target.lmj = Utils.findRequiredViewAsType(source, R.id.lmj, "field 'lmj'", TextView.class);
        target.activityCarFrameworkBzsm = Utils.findRequiredViewAsType(source, R.id.activity_car_framework_bzsm, "field 'activityCarFrameworkBzsm'", LinearLayout.class);
        // svContent must be bound because the activity keeps the view awaiting an edited remark in
        // its tag.
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    }

    /**
     * Subclasses that override unbind must call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local, then the field is cleared, so the target is released before its view
        // fields are nulled.
        CarFrameworkBZSM target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the views, and through them the window, be collected even while
        // the activity object is still referenced.
        target.vTopbar = null;
        target.tvCtzydc = null;
        target.ivCtzydcOk = null;
        target.etCtzydc = null;
        target.tvYaz = null;
        target.ivYazOk = null;
        target.etYaz = null;
        target.tvYbz = null;
        target.ivYbzOk = null;
        target.etYbz = null;
        target.tvYcz = null;
        target.ivYczOk = null;
        target.etYcz = null;
        target.tvYqxg = null;
        target.ivYqxgOk = null;
        target.yqxg = null;
        target.tvYhxg = null;
        target.ivYhxgOk = null;
        target.etYhxg = null;
        target.tvYqzl = null;
        target.ivYqzlOk = null;
        target.etYqzl = null;
        target.tvYyl = null;
        target.ivYylOk = null;
        target.etYyl = null;
        target.tvZaz = null;
        target.ivZazOk = null;
        target.etZaz = null;
        target.tvZbz = null;
        target.ivZbzOk = null;
        target.etZbz = null;
        target.tvZcz = null;
        target.ivZczOk = null;
        target.etZcz = null;
        target.tvZqxg = null;
        target.ivZqxgOk = null;
        target.etZqxg = null;
        target.tvZhxg = null;
        target.ivZhxgOk = null;
        target.etZhxg = null;
        target.tvZqzl = null;
        target.ivZqzlOk = null;
        target.etZqzl = null;
        target.tvZyl = null;
        target.ivZylOk = null;
        target.etZyl = null;
        target.tvLmj = null;
        target.ivLmjOk = null;
        target.lmj = null;
        target.activityCarFrameworkBzsm = null;
        target.svContent = null;
    }
}
