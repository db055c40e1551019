/*
 * Connects each view field of an AddCarArchiveActivity to the view with the matching resource id,
 * and later lets go of them. The one-argument constructor uses the window's decor view as the
 * search root and hands off to the two-argument constructor. That constructor looks up each id
 * with Utils.findRequiredViewAsType and stores the cast view on the target. unbind undoes this: it
 * drops its reference to the activity and then sets back to null every field the constructor
 * assigned. Construction must therefore come after the activity's layout is in place, and unbind
 * may run only once.
 */
package com.fentanex.er.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;
import com.fentanex.er.view.TabTitle;
import com.fentanex.er.view.TopBar;

public class AddCarArchiveActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding fills. It stays non-null from construction until the
     * first unbind, and unbind uses a null value here to detect a repeated call.
     */
    private AddCarArchiveActivity target;

    /**
     * Searches the whole window, so the activity's content view must already be set when this
     * runs. Otherwise none of the ids below can be found and the first lookup throws.
     */
    @UiThread
    public AddCarArchiveActivity_ViewBinding(AddCarArchiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are assigned one by one in source order. If an id is absent from source, or its view
     * is not of the given class, findRequiredViewAsType throws at that line, and the fields
     * assigned before it stay set. The quoted field text only appears in that exception's message.
     */
    @UiThread
    public AddCarArchiveActivity_ViewBinding(AddCarArchiveActivity target, View source) {
        this.target = target;

        // Each field is paired with its id by hand on its own line. Renaming an id in the layout,
        // or the field in the activity, needs the same change here and in unbind.
        target.vTopbar = Utils.findRequiredViewAsType(source, R.id.v_topbar, "field 'vTopbar'", TopBar.class);
        target.tvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'tvVinCode'", TextView.class);
        target.tvQueryVin = Utils.findRequiredViewAsType(source, R.id.tv_query_vin, "field 'tvQueryVin'", TextView.class);
        target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
        target.etPlateNumber = Utils.findRequiredViewAsType(source, R.id.et_palate_number, "field 'etPlateNumber'", EditText.class);
        target.tvEngineNumber = Utils.findRequiredViewAsType(source, R.id.tv_engine_number, "field 'tvEngineNumber'", TextView.class);
        target.etEngineNumber = Utils.findRequiredViewAsType(source, R.id.et_engine_number, "field 'etEngineNumber'", EditText.class);
        // TabTitle and TopBar are project view classes, so the layout must hold those exact
        // classes or subclasses of them under these ids.
        target.ttCarinfo = Utils.findRequiredViewAsType(source, R.id.tt_carinfo, "field 'ttCarinfo'", TabTitle.class);
        target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
        target.llCarBrand = Utils.findRequiredViewAsType(source, R.id.ll_car_brand, "field 'llCarBrand'", LinearLayout.class);
        target.tvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
        target.llCarSeries = Utils.findRequiredViewAsType(source, R.id.ll_car_series, "field 'llCarSeries'", LinearLayout.class);
        target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
        target.llCarModel = Utils.findRequiredViewAsType(source, R.id.ll_car_model, "field 'llCarModel'", LinearLayout.class);
        target.tvCarAge = Utils.findRequiredViewAsType(source, R.id.tv_car_age, "field 'tvCarAge'", TextView.class);
        target.llCarAge = Utils.findRequiredViewAsType(source, R.id.ll_car_age, "field 'llCarAge'", LinearLayout.class);
        target.tvCarStyle = Utils.findRequiredViewAsType(source, R.id.tv_car_style, "field 'tvCarStyle'", TextView.class);
        target.llCarStyle = Utils.findRequiredViewAsType(source, R.id.ll_car_style, "field 'llCarStyle'", LinearLayout.class);
        target.tvCarBsx = Utils.findRequiredViewAsType(source, R.id.tv_car_bsx, "field 'tvCarBsx'", TextView.class);
        target.llCarBsx = Utils.findRequiredViewAsType(source, R.id.ll_car_bsx, "field 'llCarBsx'", LinearLayout.class);
        target.tvCarPfbz = Utils.findRequiredViewAsType(source, R.id.tv_car_pfbz, "field 'tvCarPfbz'", TextView.class);
        target.llCarPfbz = Utils.findRequiredViewAsType(source, R.id.ll_car_pfbz, "field 'llCarPfbz'", LinearLayout.class);
        target.tvCarPl = Utils.findRequiredViewAsType(source, R.id.tv_car_pl, "field 'tvCarPl'", TextView.class);
        target.llCarPl = Utils.findRequiredViewAsType(source, R.id.ll_car_pl, "field 'llCarPl'", LinearLayout.class);
        target.tvCarRllx = Utils.findRequiredViewAsType(source, R.id.tv_car_rllx, "field 'tvCarRllx'", TextView.class);
        target.llCarRllx = Utils.findRequiredViewAsType(source, R.id.ll_car_rllx, "field 'llCarRllx'", LinearLayout.class);
        target.tvCarQdfs = Utils.findRequiredViewAsType(source, R.id.tv_car_qdfs, "field 'tvCarQdfs'", TextView.class);
        target.llCarQdfs = Utils.findRequiredViewAsType(source, R.id.ll_car_qdfs, "field 'llCarQdfs'", LinearLayout.class);
        target.tvCarGs = Utils.findRequiredViewAsType(source, R.id.tv_car_gs, "field 'tvCarGs'", TextView.class);
        target.llCarGs = Utils.findRequiredViewAsType(source, R.id.ll_car_gs, "field 'llCarGs'", LinearLayout.class);
        target.tvCarZws = Utils.findRequiredViewAsType(source, R.id.tv_car_zws, "field 'tvCarZws'", TextView.class);
        target.llCarZws = Utils.findRequiredViewAsType(source, R.id.ll_car_zws, "field 'llCarZws'", LinearLayout.class);
        target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
        target.ttUserInfo = Utils.findRequiredViewAsType(source, R.id.tt_user_info, "field 'ttUserInfo'", TabTitle.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvQueryUsername = Utils.findRequiredViewAsType(source, R.id.tv_query_username, "field 'tvQueryUsername'", TextView.class);
        // This view, and etUserAddress further down, is checked and cast only as TextView, not
        // EditText. The matching activity field must therefore be declared as TextView or a
        // supertype for the assignment to compile.
        target.etUserTelenumber = Utils.findRequiredViewAsType(source, R.id.et_user_telenumber, "field 'etUserTelenumber'", TextView.class);
        target.llUserTelenumber = Utils.findRequiredViewAsType(source, R.id.ll_user_telenumber, "field 'llUserTelenumber'", LinearLayout.class);
        target.tvUserCategory = Utils.findRequiredViewAsType(source, R.id.tv_user_category, "field 'tvUserCategory'", TextView.class);
        target.llUserCategory = Utils.findRequiredViewAsType(source, R.id.ll_user_category, "field 'llUserCategory'", LinearLayout.class);
        target.tvUserGender = Utils.findRequiredViewAsType(source, R.id.tv_user_gender, "field 'tvUserGender'", TextView.class);
        target.llUserGender = Utils.findRequiredViewAsType(source, R.id.ll_user_gender, "field 'llUserGender'", LinearLayout.class);
        target.etUserAddress = Utils.findRequiredViewAsType(source, R.id.et_user_address, "field 'etUserAddress'", TextView.class);
        target.llUserAddress = Utils.findRequiredViewAsType(source, R.id.ll_user_address, "field 'llUserAddress'", LinearLayout.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
        target.activityAddCarArchive = Utils.findRequiredViewAsType(source, R.id.activity_add_car_archive, "field 'activityAddCarArchive'", RelativeLayout.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        // The layout must keep these three ids as EditText or a subclass of it. Changing the
        // widget class in the layout makes the lookup throw when the screen opens.
        target.etVin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'etVin'", EditText.class);
        target.etPlNumber = Utils.findRequiredViewAsType(source, R.id.et_pl_number, "field 'etPlNumber'", EditText.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.llCarPlunit = Utils.findRequiredViewAsType(source, R.id.ll_car_plunit, "field 'llCarPlunit'", LinearLayout.class);
        target.tvChuchangDate = Utils.findRequiredViewAsType(source, R.id.tv_chuchang_date, "field 'tvChuchangDate'", TextView.class);
        // The two date rows pair a TextView with an ImageView, so each of these ids must stay an
        // ImageView in the layout.
        target.ivChuchang = Utils.findRequiredViewAsType(source, R.id.iv_chuchang, "field 'ivChuchang'", ImageView.class);
        target.tvShangpaiDate = Utils.findRequiredViewAsType(source, R.id.tv_shangpai_date, "field 'tvShangpaiDate'", TextView.class);
        target.ivShangpai = Utils.findRequiredViewAsType(source, R.id.iv_shangpai, "field 'ivShangpai'", ImageView.class);
        target.tvDoorCount = Utils.findRequiredViewAsType(source, R.id.tv_door_count, "field 'tvDoorCount'", TextView.class);
        target.llDoorCount = Utils.findRequiredViewAsType(source, R.id.ll_door_count, "field 'llDoorCount'", LinearLayout.class);
        target.tvVehicleManufactory = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_manufactory, "field 'tvVehicleManufactory'", TextView.class);
        target.llVehicleManufactory = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_manufactory, "field 'llVehicleManufactory'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is read into a local first, so the field can be cleared before the views
        // are released and the local is still usable for the lines below.
        AddCarArchiveActivity target = this.target;
        // A second call finds target already null and throws, so whoever owns this binding must
        // call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference here means this binding no longer holds the activity, even though
        // the views are released afterwards through the local.
        this.target = null;

        // Every field the constructor assigns has a matching null assignment in this block. This
        // lets the activity drop its views after unbinding. A field added to the constructor needs
        // a line here too, or its view stays reachable from the activity.
        target.vTopbar = null;
        target.tvVinCode = null;
        target.tvQueryVin = null;
        target.tvPlateNumber = null;
        target.etPlateNumber = null;
        target.tvEngineNumber = null;
        target.etEngineNumber = null;
        target.ttCarinfo = null;
        target.tvCarBrand = null;
        target.llCarBrand = null;
        target.tvCarSeries = null;
        target.llCarSeries = null;
        target.tvCarModel = null;
        target.llCarModel = null;
        target.tvCarAge = null;
        target.llCarAge = null;
        target.tvCarStyle = null;
        target.llCarStyle = null;
        target.tvCarBsx = null;
        target.llCarBsx = null;
        target.tvCarPfbz = null;
        target.llCarPfbz = null;
        target.tvCarPl = null;
        target.llCarPl = null;
        target.tvCarRllx = null;
        target.llCarRllx = null;
        target.tvCarQdfs = null;
        target.llCarQdfs = null;
        target.tvCarGs = null;
        target.llCarGs = null;
        target.tvCarZws = null;
        target.llCarZws = null;
        target.llCarInfo = null;
        target.ttUserInfo = null;
        target.tvUserName = null;
        target.tvQueryUsername = null;
        target.etUserTelenumber = null;
        target.llUserTelenumber = null;
        target.tvUserCategory = null;
        target.llUserCategory = null;
        target.tvUserGender = null;
        target.llUserGender = null;
        target.etUserAddress = null;
        target.llUserAddress = null;
        target.llUserInfo = null;
        target.svContent = null;
        target.activityAddCarArchive = null;
        target.tvSave = null;
        target.etVin = null;
        target.etPlNumber = null;
        target.etUserName = null;
        target.llCarPlunit = null;
        target.tvChuchangDate = null;
        target.ivChuchang = null;
        target.tvShangpaiDate = null;
        target.ivShangpai = null;
        target.tvDoorCount = null;
        target.llDoorCount = null;
        target.tvVehicleManufactory = null;
        target.llVehicleManufactory = null;
    }
}
