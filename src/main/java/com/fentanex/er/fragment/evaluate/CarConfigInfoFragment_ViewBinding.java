/*
 * Connects the fragment's annotated fields to the views of an inflated layout and later detaches
 * them. The constructor looks up each id in source and casts it to the field's type, failing if a
 * view is absent or of another type, so the layout must contain every listed id. unbind drops the
 * fragment reference first, then nulls each field, and refuses a second call.
 */
package com.fentanex.er.fragment.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

public class CarConfigInfoFragment_ViewBinding implements Unbinder {
	/**
	 * Fragment whose fields this binding fills; set to null by unbind, which marks the binding as
	 * cleared.
	 */
	private CarConfigInfoFragment target;

	/**
	 * Must run on the UI thread with the fragment's inflated root as source; lookups are
	 * independent of each other, so their order only follows the field declarations.
	 */
	@UiThread
	public CarConfigInfoFragment_ViewBinding(CarConfigInfoFragment target, View source) {
		this.target = target;

		// The quoted description names the field in the error raised when the id is missing, so a
		// layout without cb_tc fails with a message mentioning 'cbTc'.
		target.cbTc = Utils
			.findRequiredViewAsType(source, R.id.cb_tc, "field 'cbTc'", CheckBox.class);
		target.cbAbs = Utils
			.findRequiredViewAsType(source, R.id.cb_abs, "field 'cbAbs'", CheckBox.class);
		target.cbDdHsj = Utils.findRequiredViewAsType(source, R.id.cb_dd_hsj, "field 'cbDdHsj'", CheckBox.class);
		target.cbFdq = Utils
			.findRequiredViewAsType(source, R.id.cb_fdq, "field 'cbFdq'", CheckBox.class);
		target.cbTq = Utils
			.findRequiredViewAsType(source, R.id.cb_tq, "field 'cbTq'", CheckBox.class);
		target.cbZddc = Utils
			.findRequiredViewAsType(source, R.id.cb_zddc, "field 'cbZddc'", CheckBox.class);
		target.cbDsXh = Utils
			.findRequiredViewAsType(source, R.id.cb_ds_xh, "field 'cbDsXh'", CheckBox.class);
		target.cbZnYs = Utils
			.findRequiredViewAsType(source, R.id.cb_zn_ys, "field 'cbZnYs'", CheckBox.class);
		target.cbYxZj = Utils
			.findRequiredViewAsType(source, R.id.cb_yx_zj, "field 'cbYxZj'", CheckBox.class);
		target.cbDvd = Utils.findRequiredViewAsType(source, R.id.cb_dvd, "field 'cbDvd'", CheckBox.class);
		target.cbTv = Utils.findRequiredViewAsType(source, R.id.cb_tv, "field 'cbTv'", CheckBox.class);
		// Container layouts are bound just like the checkboxes, so they too must exist in the
		// layout.
		target.llCheckboxsLeft = Utils.findRequiredViewAsType(source, R.id.ll_checkboxs_left, "field 'llCheckboxsLeft'", LinearLayout.class);
		target.cbPy = Utils
			.findRequiredViewAsType(source, R.id.cb_py, "field 'cbPy'", CheckBox.class);
		target.cbDdZy = Utils.findRequiredViewAsType(source, R.id.cb_dd_zy, "field 'cbDdZy'", CheckBox.class);
		target.cbLhjLg = Utils.findRequiredViewAsType(source, R.id.cb_lhj_lg, "field 'cbLhjLg'", CheckBox.class);
		target.cbDlzx = Utils
			.findRequiredViewAsType(source, R.id.cb_dlzx, "field 'cbDlzx'", CheckBox.class);
		target.cbDcLd = Utils
			.findRequiredViewAsType(source, R.id.cb_dc_ld, "field 'cbDcLd'", CheckBox.class);
		target.cbDcXy = Utils
			.findRequiredViewAsType(source, R.id.cb_dc_xy, "field 'cbDcXy'", CheckBox.class);
		target.cbWxDh = Utils
			.findRequiredViewAsType(source, R.id.cb_wx_dh, "field 'cbWxDh'", CheckBox.class);
		target.cbCsMp = Utils
			.findRequiredViewAsType(source, R.id.cb_cs_mp, "field 'cbCsMp'", CheckBox.class);
		target.cbCd = Utils
			.findRequiredViewAsType(source, R.id.cb_cd, "field 'cbCd'", CheckBox.class);
		target.cbMp3 = Utils
			.findRequiredViewAsType(source, R.id.cb_mp3, "field 'cbMp3'", CheckBox.class);
		target.cbXcJly = Utils
			.findRequiredViewAsType(source, R.id.cb_xc_jly, "field 'cbXcJly'", CheckBox.class);
		target.llCheckboxsRight = Utils.findRequiredViewAsType(source, R.id.ll_checkboxs_right, "field 'llCheckboxsRight'", LinearLayout.class);
		target.etQnCount = Utils
			.findRequiredViewAsType(source, R.id.et_qn_count, "field 'etQnCount'", EditText.class);
		target.etKtkCount = Utils
			.findRequiredViewAsType(source, R.id.et_ktk_count, "field 'etKtkCount'", EditText.class);
		target.etDdmCount = Utils
			.findRequiredViewAsType(source, R.id.et_ddm_count, "field 'etDdmCount'", EditText.class);
		target.etYjpCount = Utils
			.findRequiredViewAsType(source, R.id.et_yjp_count, "field 'etYjpCount'", EditText.class);
		target.ivGotoTop = Utils
			.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
		target.tvPreviousStep = Utils.findRequiredViewAsType(source, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
		target.tvNextStep = Utils
			.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
		target.svContent = Utils
			.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
	}

	/**
	 * Releases every view reference so the fragment no longer holds on to a destroyed view
	 * hierarchy.
	 */
	@Override
	@CallSuper
	public void unbind() {
		CarConfigInfoFragment target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the field loop means any later call is stopped by the check
		// above.
		this.target = null;

		// Each field set in the constructor is cleared here; a field added there needs a matching
		// line here.
		target.cbTc = null;
		target.cbAbs = null;
		target.cbDdHsj = null;
		target.cbFdq = null;
		target.cbTq = null;
		target.cbZddc = null;
		target.cbDsXh = null;
		target.cbZnYs = null;
		target.cbYxZj = null;
		target.cbDvd = null;
		target.cbTv = null;
		target.llCheckboxsLeft = null;
		target.cbPy = null;
		target.cbDdZy = null;
		target.cbLhjLg = null;
		target.cbDlzx = null;
		target.cbDcLd = null;
		target.cbDcXy = null;
		target.cbWxDh = null;
		target.cbCsMp = null;
		target.cbCd = null;
		target.cbMp3 = null;
		target.cbXcJly = null;
		target.llCheckboxsRight = null;
		target.etQnCount = null;
		target.etKtkCount = null;
		target.etDdmCount = null;
		target.etYjpCount = null;
		target.ivGotoTop = null;
		target.tvPreviousStep = null;
		target.tvNextStep = null;
		target.svContent = null;
	}
}
