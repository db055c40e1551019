/*
 * Drives one step of a vehicle evaluation workflow in which fifteen frame-check items each get a
 * status, and that status is mirrored on a composite picture built from stacked bitmaps. Tapping
 * an item or a picture layer opens a picker. The chosen RadioButton id is written into the item's
 * label and into a BodyframeBean stored as the view's tag, and the matching layer switches between
 * its normal and fault drawable. getBodyFrames gathers those tags, plus a separately kept id-0
 * head frame, and post uploads them with the route-progress array before running a queued action
 * such as moving to step 3 or 5. Saved results held in MyApplication are restored into the views
 * in initExtras, and a detail screen can hand back an edited list through onActivityResult.
 */
package com.fentanex.er.fragment.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.CarFrameworkBCSM;
import com.fentanex.er.activity.evaluate.CarFrameworkBZSM;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.util.BitmapLoader;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.evaluate.CarFrameworkCheckItemView;
import com.fentanex.er.view.evaluate.CarFrameworkPickerDialog;
import com.fentanex.er.view.evaluate.ColourImageBaseLayerView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the workflow's pending runner, the composite view's layer-click listener and the
 * picker's listener, so all three kinds of callback arrive in this one object.
 */
public class CarFrameworkCheckFragment extends BaseFragment implements
		EvaluateWorkflowActivity.PendingRunner, ColourImageBaseLayerView.LayerClickListener,
		CarFrameworkPickerDialog.PickerListener {

	public static final int EVALUATE_STEP = 4;
	private static final String LOG_TAG = "";
	/**
	 * Position in itemViews decides each item's frame id (index + 1) and its bitmap slot, so
	 * cfciv1 to cfciv15 must stay in this order.
	 */
	@BindView(R.id.cfciv_1) CarFrameworkCheckItemView cfciv1;
	@BindView(R.id.cfciv_2) CarFrameworkCheckItemView cfciv2;
	@BindView(R.id.cfciv_3) CarFrameworkCheckItemView cfciv3;
	@BindView(R.id.cfciv_4) CarFrameworkCheckItemView cfciv4;
	@BindView(R.id.cfciv_5) CarFrameworkCheckItemView cfciv5;
	@BindView(R.id.cfciv_6) CarFrameworkCheckItemView cfciv6;
	@BindView(R.id.cfciv_7) CarFrameworkCheckItemView cfciv7;
	@BindView(R.id.cfciv_8) CarFrameworkCheckItemView cfciv8;
	@BindView(R.id.cfciv_9) CarFrameworkCheckItemView cfciv9;
	@BindView(R.id.cfciv_10) CarFrameworkCheckItemView cfciv10;
	@BindView(R.id.cfciv_11) CarFrameworkCheckItemView cfciv11;
	@BindView(R.id.cfciv_12) CarFrameworkCheckItemView cfciv12;
	@BindView(R.id.cfciv_13) CarFrameworkCheckItemView cfciv13;
	@BindView(R.id.cfciv_14) CarFrameworkCheckItemView cfciv14;
	@BindView(R.id.cfciv_15) CarFrameworkCheckItemView cfciv15;

	@BindView(R.id.rl_bcsm) RelativeLayout rlBcsm;
	@BindView(R.id.rl_bzsm) RelativeLayout rlBzsm;

	@BindView(R.id.tv_previous_step) TextView tvPreviousStep;
	@BindView(R.id.tv_next_step) TextView tvNextStep;

	//图层合成
	@BindView(R.id.iv_layer_container) ColourImageBaseLayerView ivContainer;
	/**
	 * Created in initListener. Between a show() and the selection callback it remembers which item
	 * view opened it, through its target id.
	 */
	CarFrameworkPickerDialog picker;

	@BindView(R.id.rl_img_level_container)
	RelativeLayout rlImgLevelContainer;
	//本阶段评估对象们
	private EvaluateDetailResult2.DetectionBean.BodyframeBean headFrame = null;
	/**
	 * Holds the last list built by getBodyFrames or received from the detail screen. Each
	 * getBodyFrames call clears and refills it in place.
	 */
	private List<EvaluateDetailResult2.DetectionBean.BodyframeBean> bodyFrames;
	private List<CarFrameworkCheckItemView> itemViews = null;
	/**
	 * The order of these ids is the status encoding. A stored status value is an index into this
	 * list, so status 0 means rb_none and status 2 means rb_qu.
	 */
	private List<Integer> statusIds = null;
	/**
	 * Indexed 0 to 5 for the six non-none statuses, one step below their statusIds position,
	 * because rb_none carries no label.
	 */
	private String[] statusLabels = null;
	/**
	 * One bitmap per slot, parallel to normalResIds and faultResIds, and handed as a whole to the
	 * composite view.
	 */
	private Bitmap[] levelBitmaps = null;

	/**
	 * Slot 0 is the shared base picture and slots 1 to 15 belong to items 1 to 15. This table
	 * gives each item's fault look, and normalResIds gives its normal look.
	 */
	private int[] faultResIds = {
			R.drawable.car_frame_base, R.drawable.car_frame_fault_1, R.drawable.car_frame_fault_2, R.drawable.car_frame_fault_3,
			R.drawable.car_frame_fault_4, R.drawable.car_frame_fault_5, R.drawable.car_frame_fault_6, R.drawable.car_frame_fault_7,
			R.drawable.car_frame_fault_8, R.drawable.car_frame_fault_9, R.drawable.car_frame_fault_10, R.drawable.car_frame_fault_11,
			R.drawable.car_frame_fault_12, R.drawable.car_frame_fault_13, R.drawable.car_frame_fault_14, R.drawable.car_frame_fault_15
	};
	private int[] normalResIds = {
			R.drawable.car_frame_base, R.drawable.car_frame_part_1, R.drawable.car_frame_part_2, R.drawable.car_frame_part_3,
			R.drawable.car_frame_part_4, R.drawable.car_frame_part_5, R.drawable.car_frame_part_6, R.drawable.car_frame_part_7,
			R.drawable.car_frame_part_8, R.drawable.car_frame_part_9, R.drawable.car_frame_part_10, R.drawable.car_frame_part_11,
			R.drawable.car_frame_part_12, R.drawable.car_frame_part_13, R.drawable.car_frame_part_14, R.drawable.car_frame_part_15
	};

	private static final int REQUEST_BZSM = 16;
	/**
	 * The action to run after the next successful upload. It is kept across calls until it has
	 * run.
	 */
	private Runnable pendingAction;

	@Override
	protected void initView(LayoutInflater inflater, ViewGroup container) {
		rootView = inflater.inflate(R.layout.frag_car_framework_check2, container, false);
		ButterKnife.bind(this, rootView);
	}

	@Override
	protected void initData() {
		loadLevelBitmaps();
		ivContainer.setListener(this);
	}

	private void loadLevelBitmaps() {
		// Decodes only once, so re-running initData on the same instance does not reload 16
		// bitmaps.
		if (levelBitmaps == null || levelBitmaps.length == 0) {
			levelBitmaps = new Bitmap[normalResIds.length];
			for (int drawable = 0; drawable < normalResIds.length; drawable++) {
				levelBitmaps[drawable] = BitmapLoader.decodeRawBitmap(getActivity(), normalResIds[drawable]);
			}
			// All 16 layers start in their normal look.
			ivContainer.setBitmaps(levelBitmaps);
		}
	}

	@Override
	protected void initListener() {
		cfciv1.setOnClickListener(this);
		cfciv2.setOnClickListener(this);
		cfciv3.setOnClickListener(this);
		cfciv4.setOnClickListener(this);
		cfciv5.setOnClickListener(this);
		cfciv6.setOnClickListener(this);
		cfciv7.setOnClickListener(this);
		cfciv8.setOnClickListener(this);
		cfciv9.setOnClickListener(this);
		cfciv10.setOnClickListener(this);
		cfciv11.setOnClickListener(this);
		cfciv12.setOnClickListener(this);
		cfciv13.setOnClickListener(this);
		cfciv14.setOnClickListener(this);
		cfciv15.setOnClickListener(this);
		rlBcsm.setOnClickListener(this);
		rlBzsm.setOnClickListener(this);
		tvPreviousStep.setOnClickListener(this);
		tvNextStep.setOnClickListener(this);
		//构造picker
		picker = new CarFrameworkPickerDialog(getActivity(), true, this);
	}

	@Override
	protected void initExtras() {
		if (statusIds == null) {
			statusIds = new ArrayList<>();
			statusIds.add(Integer.valueOf(R.id.rb_none));
			statusIds.add(Integer.valueOf(R.id.rb_bian));
			statusIds.add(Integer.valueOf(R.id.rb_qu));
			statusIds.add(Integer.valueOf(R.id.rb_huan));
			statusIds.add(Integer.valueOf(R.id.rb_han));
			statusIds.add(Integer.valueOf(R.id.rb_zhou));
			statusIds.add(Integer.valueOf(R.id.rb_xiu));
		}
		if (statusLabels == null) {
			statusLabels = new String[] {
					"", "", "",
					"", "", ""
			};
		}
		// The list reuses the bound views, so it must be built after ButterKnife.bind has run in
		// initView.
		if (itemViews == null) {
			itemViews = new ArrayList<>();
			itemViews.add( cfciv1);
			itemViews.add( cfciv2);
			itemViews.add( cfciv3);
			itemViews.add( cfciv4);
			itemViews.add( cfciv5);
			itemViews.add( cfciv6);
			itemViews.add( cfciv7);
			itemViews.add( cfciv8);
			itemViews.add( cfciv9);
			itemViews.add( cfciv10);
			itemViews.add( cfciv11);
			itemViews.add( cfciv12);
			itemViews.add( cfciv13);
			itemViews.add( cfciv14);
			itemViews.add( cfciv15);
		}

		//如果之前已经评估过
		if (MyApplication.getEvaluateDetailResult() != null && MyApplication.getEvaluateDetailResult().getDetection() != null) {
			// Needs itemViews and statusIds, which are built just above, and levelBitmaps, which
			// updateItemImage writes into.
			restoreBodyFrames();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	private void restoreBodyFrames() {
		EvaluateDetailResult2.DetectionBean detectionBean = MyApplication.getEvaluateDetailResult().getDetection();

		if (detectionBean != null && detectionBean.getBodyframe() != null && detectionBean.getBodyframe().size() != 0) {
			//填入bodyframe
			bodyFrames = detectionBean.getBodyframe();
			for (int i = 0; i < detectionBean.getBodyframe().size(); i++) {
				// The frame with id 0 has no item view. It is kept aside and put back in front by
				// getBodyFrames.
				if (detectionBean.getBodyframe().get(i).getId() == 0){
					headFrame = bodyFrames.get(i);
				}else {
					// Reverses the encoding used by applyItemStatus. Frame id 3 goes to itemViews
					// index 2 (cfciv3), and status 2 becomes statusIds.get(2), which is rb_qu. A
					// stored mark is carried over here, while picker choices pass an empty mark.
					applyItemStatus(
							itemViews.get(detectionBean.getBodyframe().get(i).getId() - 1),
							statusIds.get(detectionBean.getBodyframe().get(i).getStatus()),
							bodyFrames.get(i).getMark()
					);
					updateItemImage(itemViews.get(detectionBean.getBodyframe().get(i).getId() - 1),
							statusIds.get(detectionBean.getBodyframe().get(i).getStatus()));// RadioButton id
				}
			}
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.cfciv_1:
				// The target id is stored right after showing, so onLayerSelected can tell which
				// item the choice belongs to.
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_1));

				break;
			case R.id.cfciv_2:
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_2));

				break;

			case R.id.cfciv_3:
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_3));

				break;
			case R.id.cfciv_4:
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_4));

				break;
			case R.id.cfciv_5:
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_5));

				break;

			case R.id.cfciv_6:
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_6));

				break;
			case R.id.cfciv_7:
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_7));

				break;
			case R.id.cfciv_8:
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_8));

				break;
			case R.id.cfciv_9:
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_9));

				break;
			case R.id.cfciv_10:
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_10));

				break;

			case R.id.cfciv_11:
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_11));

				break;

			case R.id.cfciv_12:
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_12));

				break;
			case R.id.cfciv_13:
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_13));

				break;
			case R.id.cfciv_14:
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_14));

				break;
			case R.id.cfciv_15:
				picker.show();
				picker.setTargetId(Integer.valueOf(R.id.cfciv_15));

				break;
			case R.id.rl_bcsm:
				Intent intentbcsm = new Intent(getActivity(), CarFrameworkBCSM.class);
				startActivity(intentbcsm);
				break;
			case R.id.rl_bzsm:
				Intent intent = new Intent(getActivity(), CarFrameworkBZSM.class);
				// Sends the current tag-derived list to the detail screen. That screen's edited
				// list comes back under the same key in onActivityResult for REQUEST_BZSM.
				intent.putExtra("FRAMEWORK_CHECK_ITEMS", (Serializable) getBodyFrames());
				startActivityForResult(intent, REQUEST_BZSM);
				break;
			case R.id.tv_previous_step:
				// Navigation does not happen at once. It becomes the pending action and runs only
				// after post's upload is accepted.
				post(new Runnable() {
					@Override
					public void run() {
						goToPreviousStep();
					}
				});
				break;
			case R.id.tv_next_step:
				post(new Runnable() {
					@Override
					public void run() {
						goToNextStep();
					}
				});
				break;

		}
	}

	@Override
	public void onLayerSelected(int layerIndex) {
		// The value delivered by the picker is passed on as a RadioButton id for the item that
		// opened the picker, and a new choice clears any earlier mark.
		switch (picker.getTargetId()) {
			case R.id.cfciv_1:
				applyItemStatus(cfciv1, layerIndex,"");
				updateItemImage(cfciv1, layerIndex);
				break;
			case R.id.cfciv_2:
				applyItemStatus(cfciv2, layerIndex,"");
				updateItemImage(cfciv2, layerIndex);
				break;

			case R.id.cfciv_3:
				applyItemStatus(cfciv3, layerIndex,"");
				updateItemImage(cfciv3, layerIndex);
				break;

			case R.id.cfciv_4:
				applyItemStatus(cfciv4, layerIndex,"");
				updateItemImage(cfciv4, layerIndex);
				break;
			case R.id.cfciv_5:
				applyItemStatus(cfciv5, layerIndex,"");
				updateItemImage(cfciv5, layerIndex);
				break;
			case R.id.cfciv_6:
				applyItemStatus(cfciv6, layerIndex,"");
				updateItemImage(cfciv6, layerIndex);
				break;
			case R.id.cfciv_7:
				applyItemStatus(cfciv7, layerIndex,"");
				updateItemImage(cfciv7, layerIndex);
				break;
			case R.id.cfciv_8:
				applyItemStatus(cfciv8, layerIndex,"");
				updateItemImage(cfciv8, layerIndex);
				break;
			case R.id.cfciv_9:
				applyItemStatus(cfciv9, layerIndex,"");
				updateItemImage(cfciv9, layerIndex);
				break;
			case R.id.cfciv_10:
				applyItemStatus(cfciv10, layerIndex,"");
				updateItemImage(cfciv10, layerIndex);
				break;
			case R.id.cfciv_11:
				applyItemStatus(cfciv11, layerIndex,"");
				updateItemImage(cfciv11, layerIndex);
				break;
			case R.id.cfciv_12:
				applyItemStatus(cfciv12, layerIndex,"");
				updateItemImage(cfciv12, layerIndex);
				break;
			case R.id.cfciv_13:
				applyItemStatus(cfciv13, layerIndex,"");
				updateItemImage(cfciv13, layerIndex);
				break;
			case R.id.cfciv_14:
				applyItemStatus(cfciv14, layerIndex,"");
				updateItemImage(cfciv14, layerIndex);
				break;
			case R.id.cfciv_15:
				applyItemStatus(cfciv15, layerIndex,"");
				updateItemImage(cfciv15, layerIndex);
				break;
		}
	}
	//传过来的是RadioButton的id
	private void updateItemImage(CarFrameworkCheckItemView view, int statusId) {
		// The layer is decoded again only when the fault flag flips. Choosing a second fault
		// status over a first one keeps the fault bitmap already loaded.
		if (statusId == R.id.rb_none) {
			if (view.getHasFaultColorAdded()) {
				//加载正常图层
				levelBitmaps[itemViews.indexOf(view) + 1] = BitmapLoader.decodeRawBitmap(getActivity(), normalResIds[ itemViews.indexOf(view) + 1]);
				view.sethasFaultColorAdded(false);
			}

		} else {
			if (!view.getHasFaultColorAdded()) {
				//加载bug图层
				levelBitmaps[itemViews.indexOf(view) + 1] = BitmapLoader.decodeRawBitmap(getActivity(),faultResIds[itemViews.indexOf(view) + 1 ]);
				view.sethasFaultColorAdded(true);
			}
		}
		// Pushes the whole array on every call, even when no slot changed.
		ivContainer.setBitmaps(levelBitmaps);
	}

	//传过来的是RadioButton的id
	public void applyItemStatus(CarFrameworkCheckItemView itemView, int radioBtnId, String mark) {
		// An id missing from statusIds matches no case, so the label is left unchanged. indexOf
		// below then returns -1, which becomes the stored status.
		switch (radioBtnId) {
			case R.id.rb_bian:
				itemView.setCondition(statusLabels[0], true);
				break;
			case R.id.rb_qu:
				itemView.setCondition(statusLabels[1], true);
				break;
			case R.id.rb_huan:
				itemView.setCondition(statusLabels[2], true);
				break;
			case R.id.rb_han:
				itemView.setCondition(statusLabels[3], true);
				break;
			case R.id.rb_zhou:
				itemView.setCondition(statusLabels[4], true);
				break;
			case R.id.rb_xiu:
				itemView.setCondition(statusLabels[5], true);
				break;
			case R.id.rb_none:
				itemView.setCondition("", false);
				break;
		}
		//tag为null则填入新对象，否则设置对应属性
		if (itemView.getTag() == null) {
			itemView.setTag(new EvaluateDetailResult2.DetectionBean.BodyframeBean(
					itemViews.indexOf(itemView) + 1,
					statusIds.indexOf(Integer.valueOf(radioBtnId)),
					mark
			));
		} else {
			((EvaluateDetailResult2.DetectionBean.BodyframeBean)itemView.getTag()).setId(itemViews.indexOf(itemView) + 1);
			((EvaluateDetailResult2.DetectionBean.BodyframeBean)itemView.getTag()).setStatus(statusIds.indexOf(radioBtnId));
			((EvaluateDetailResult2.DetectionBean.BodyframeBean)itemView.getTag()).setMark(mark);

		}
	}

	@Override
	public void post(Runnable action) {
		// A null action keeps whatever action is already pending, so a plain save does not cancel
		// queued navigation.
		if (action != null) {
			pendingAction = action;
		}
		// Wraps the list as an object with a single "bodyframe" field, which is sent in the
		// "detection" parameter.
		String bodyFrameString = "{\"bodyframe\":" + new Gson().toJson(getBodyFrames()) + "}";
		HashMap<String, String> params = new HashMap<>();
		if (MyApplication.getEvaluateDetailResult() != null) {
			params.put("aid", MyApplication.getEvaluateDetailResult().getAid());
		}
		params.put("detection", bodyFrameString);
		if (MyApplication.getEvaluateDetailResult() != null
				&& MyApplication.getEvaluateDetailResult().getIroute() !=null
				&& MyApplication.getEvaluateDetailResult().getIroute().size() != 0) {
			// Marks index 4, this fragment's step, as done. The stored route list must hold at
			// least five entries.
			MyApplication.getEvaluateDetailResult().getIroute().set(4, 1);
			String iroute = new Gson().toJson(MyApplication.getEvaluateDetailResult().getIroute());
			// Gson turns the list into a JSON array, and stripping the first and last character
			// leaves a comma-separated list. For example, [0,0,0,0,1] becomes 0,0,0,0,1.
			params.put("iroute", iroute.substring(1,iroute.length()-1));

			Log.e(LOG_TAG, "" + iroute.substring(1,iroute.length()-1));
		} else {
			// With no stored route, sends fifteen zeros with only index 4 set, so the parameter
			// reads 0,0,0,0,1,0,0,0,0,0,0,0,0,0,0.
			int[] iroute = new int[15];
			iroute[4] = 1;
			String routeStr = new Gson().toJson(iroute);
			Log.e(LOG_TAG, "saveData: 评估记录为空或数组为空时 保存记录数组 ：  " + routeStr.substring(1,routeStr.length()-1));
			params.put("iroute", routeStr.substring(1,routeStr.length()-1));
		}
		int archiveType = ((EvaluateWorkflowActivity) getActivity()).getArchiveType();
		// Archive types 1, 2 and 4 take a parsed result, and type 3 reads a raw code field. Any
		// other type sends nothing, and the pending action stays queued.
		switch (archiveType) {
			case 1:
			case 2:
			case 4:
				HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), params, new JsonResponseCallback<EvaluateDetailResult2>() {

					@Override
					protected void onFailure(String errMsg) {
						CustomToast.showShort(errMsg);
						// On failure only an ExitTask still runs, so leaving the workflow goes
						// ahead while page changes stay blocked.
						if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
							pendingAction.run();
							pendingAction = null;
						}
					}

					@Override
					protected void onSuccess(EvaluateDetailResult2 result) {
						if (result != null) {
							// The server's returned detail replaces the stored result, so later
							// restores and route updates start from it. A null result leaves the
							// pending action waiting.
							MyApplication.setEvaluateDetailResult(result);
							if (pendingAction != null) {
								pendingAction.run();
								pendingAction = null;
							}
						}
					}

					@Override
					public void onBefore(Request request, int id) {
						showLoadingDialog();
					}

					@Override
					public void onAfter(int id) {
						dismissLoadingDialog();
					}
				});
				break;
			case 3:
				HttpHelper.postAsync(((EvaluateWorkflowActivity) getActivity()).getUploadUrl(), params, new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						// Only host or socket errors show a toast here. Other errors and JSON
						// parse failures run no action and keep it pending.
						if (e instanceof UnknownHostException || e instanceof SocketException) {
							CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
						}
					}

					@Override
					public void onResponse(String response, int id) {
						try {
							JSONObject resultObj = new JSONObject(response);
							// Code 1 counts as accepted. In this branch the stored detail result
							// is not replaced.
							if (resultObj.optInt("code") == 1) {
								Log.e(LOG_TAG, "" + resultObj.optString("data"));
								if (pendingAction != null) {
									pendingAction.run();
									pendingAction = null;
								}
							} else {
								CustomToast.showShort(resultObj.optString("msg"));
								if (pendingAction instanceof EvaluateWorkflowActivity.ExitTask) {
									pendingAction.run();
									pendingAction = null;
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onBefore(Request request, int id) {
						showLoadingDialog();
					}

					@Override
					public void onAfter(int id) {
						dismissLoadingDialog();
					}
				});

				break;

		}
	}

	@Override
	public void onLayerClicked(int layerIndex) {
		picker.show();
		// Layer 0 is the base picture, so part layers start at 1. Layer 3 targets itemViews index
		// 2, which is cfciv3.
		picker.setTargetId(itemViews.get(layerIndex - 1).getId());
	}

	private void goToNextStep() {
		((EvaluateWorkflowActivity) getActivity()).selectPage(5);
	}

	private void goToPreviousStep() {
		((EvaluateWorkflowActivity) getActivity()).selectPage(3);
	}

	@Override
	public void onCancel() {

	}

	/**
	 * Order is item 1 to 15, skipping items that were never set, with the head frame put in front
	 * when one exists. The returned list is the bodyFrames field itself, so a later call refills
	 * it.
	 */
	public List<EvaluateDetailResult2.DetectionBean.BodyframeBean> getBodyFrames() {
		if (bodyFrames == null) {
			bodyFrames = new ArrayList<>();
		} else {
			bodyFrames.clear();
		}

		for (int i = 0; i < itemViews.size(); i++) {
			if (itemViews.get(i).getTag() != null) {
				bodyFrames.add((EvaluateDetailResult2.DetectionBean.BodyframeBean) itemViews.get(i).getTag());
			}
		}

		if (headFrame != null) {
			bodyFrames.add(0, headFrame);
		}
		Gson gson = new Gson();
		Log.e(LOG_TAG, "onSaveEvaluateResult: getResult :\u3000" + gson.toJson(bodyFrames));
		return bodyFrames;
	}




	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == REQUEST_BZSM) {
				// Replaces the working list with the returned one and routes each bean by id. Id 0
				// becomes the head frame, and any other id becomes the tag of item id - 1, which
				// the next getBodyFrames call collects.
				bodyFrames = (List<EvaluateDetailResult2.DetectionBean.BodyframeBean>) data.getSerializableExtra("FRAMEWORK_CHECK_ITEMS");
				Log.e(LOG_TAG, "onActivityResult:  Result Data : " + new Gson().toJson(bodyFrames));
				for (int i = 0; i < bodyFrames.size(); i++) {
					if (bodyFrames.get(i).getId() == 0) {
						headFrame = bodyFrames.get(i);
					} else {
						//把车架检查后的结果填到itemView中
						itemViews.get(bodyFrames.get(i).getId() - 1).setTag(bodyFrames.get(i));
					}
				}
			}
		}
	}


}
