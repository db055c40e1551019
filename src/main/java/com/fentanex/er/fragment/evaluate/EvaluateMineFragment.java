/*
 * Drives the evaluator's personal page. It shows the user's name, a masked phone number and an
 * avatar chosen by sex, all read from UserPrefs. Red dots for unread pending evaluations (type 6)
 * and notices (type 7) come from a MessageCountPrefs store keyed by channel plus account. Saved
 * and uploaded archive counts are fetched from the server, one request per state. EventBus is
 * registered in initData and unregistered in onDestroyView, so push messages update the dots only
 * while the view exists. Taps on rows are routed through onClick by view id.
 */
package com.fentanex.er.fragment.evaluate;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.activity.ChannelSelectActivity;
import com.fentanex.er.activity.ModuleSelectActivity;
import com.fentanex.er.activity.auction.EditingInformationActivity;
import com.fentanex.er.activity.evaluate.EvaluateHomePageActivity;
import com.fentanex.er.activity.evaluate.UploadedCarActivity;
import com.fentanex.er.activity.evaluate.WaitToEvaluateActivity;
import com.fentanex.er.activity.fast_evaluate.CallCenterActivity;
import com.fentanex.er.activity.fast_evaluate.NoticeActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.PushMsgBean;
import com.fentanex.er.bean.UserInfo;
import com.fentanex.er.bean.event.RefreshUIEvent;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.prefs.MessageCountPrefs;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.util.DensityUtils;
import com.fentanex.er.view.CustomToast;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateMineFragment extends BaseFragment {

    @BindView(R.id.iv_top_bkg)
    ImageView ivTopBkg;
    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_tele_number)
    TextView tvTeleNumber;
    @BindView(R.id.iv_notify_unread_dot)
    ImageView ivNotifyUnreadDot;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_notices)
    RelativeLayout rlNotices;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.tv_unupload_count)
    TextView tvUnuploadCount;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.rl_need_evaluate)
    RelativeLayout rlNeedEvaluate;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.tv_uploaded_count)
    TextView tvUploadedCount;
    @BindView(R.id.iv_arrow_2)
    ImageView ivArrow2;
    @BindView(R.id.rl_uploaded_car)
    RelativeLayout rlUploadedCar;
    @BindView(R.id.iv_icon4)
    ImageView ivIcon4;
    @BindView(R.id.tv_evaluated_count)
    TextView tvEvaluatedCount;
    @BindView(R.id.iv_icon5)
    ImageView ivIcon5;
    @BindView(R.id.rl_call_center)
    RelativeLayout rlCallCenter;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.iv_unevaluate_car)
    ImageView ivUnevaluateCar;
    @BindView(R.id.iv_icon6)
    ImageView ivIcon6;
    @BindView(R.id.rl_switch_shop)
    RelativeLayout rlSwitchShop;
    @BindView(R.id.rl_switch_module)
    RelativeLayout rlSwitchModule;
    @BindView(R.id.llys)
    LinearLayout llys;
    @BindView(R.id.ll_switch_module)
    LinearLayout llSwitchModule;
    @BindView(R.id.lv_switch_shop_line)
    View lvSwitchShop;
    /**
     * Created lazily on first use in onClick, refreshBadges or updateBadgeFromPush. Its key is the
     * current channel id concatenated with the account, so counts are kept per channel and account
     * pair.
     */
    private MessageCountPrefs unreadCache;
    /**
     * savedCount and uploadedCount are filled by two separate responses that may arrive in either
     * order. Each response redraws all three counters, so the total can briefly show only one
     * part.
     */
    private int savedCount;
    private int uploadedCount;

    /**
     * Sent as the state query parameter; the response handler uses the same value to decide which
     * counter the row total belongs to.
     */
    private static final int STATE_SAVED = 1; //已保存，未上传
    private static final int STATE_UPLOADED = 2; //已上传

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.frag_evaluate_mine_layout, container, false);
        ButterKnife.bind(this, rootView);

        setStatusBarTransparent();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarTransparent() {
        // Window.setStatusBarColor exists only from API 21, so older devices skip the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroyView; the Subscribe methods below receive events only
        // between these two calls.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initListener() {

        UserInfo.ChannelListBean channel = ChannelCache.getCurrentChannel();
        // Adds the channel's three module flags. The module switch row is shown, and gets its
        // click listener, only when the sum is neither 0 nor 1. For example, flags 1, 1 and 0 give
        // 2, so it is shown; 0, 1 and 0 give 1, so it stays hidden.
        int total = channel.getIsarchiver() + channel.getIsauction() + channel.getIsrapid();
        if (total != 0 && total != 1) {
            llSwitchModule.setVisibility(View.VISIBLE);
            rlSwitchModule.setOnClickListener(this);
        }
        tvUserName.setText(UserPrefs.getInstance(getActivity()).getRealName());
        String phone = UserPrefs.getInstance(MyApplication.getInstance()).getPhone();
        // Keeps the first three characters and everything from index 7 on, so 13812345678 becomes
        // 138****5678. A phone shorter than seven characters makes substring throw.
        String result = phone.substring(0, 3) + "****" + phone.substring(7);
        tvTeleNumber.setText(result);
        // The stored sex string must parse as an integer, or parseInt throws. Any value other than
        // 0, 1 or 2 keeps the default set just above.
        int sex = Integer.parseInt(UserPrefs.getInstance(MyApplication.getInstance()).getSex());
        int resource = R.drawable.evaluate_mine_noman;
        switch (sex) {
            case 0:
                resource = R.drawable.evaluate_mine_noman;
                break;

            case 1:
                resource = R.drawable.evaluate_mine_default_photo;
                break;

            case 2:
                resource = R.drawable.evaluate_mine_woman;
                break;
        }
        civPhoto.setImageResource(resource);

        // The fragment is the click listener for every row; onClick tells them apart by view id.
        civPhoto.setOnClickListener(this);
        rlUploadedCar.setOnClickListener(this);
        rlNeedEvaluate.setOnClickListener(this);
        rlNotices.setOnClickListener(this);
        rlCallCenter.setOnClickListener(this);
        btnLogout.setOnClickListener(this);
        rlSwitchShop.setOnClickListener(this);
        llys.setOnClickListener(this);
    }

    @Override
    protected void initExtras() {

        // Loads the dots and both archive counts once at setup; onHiddenChanged repeats this each
        // time the page is shown again.
        refreshBadges();
        loadAllCounts();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_notices:
                startActivity(new Intent(getActivity(), NoticeActivity.class));
                // Makes sure the store exists before the count is reset, since this tap may come
                // before refreshBadges has run.
                if (unreadCache == null) {
                    unreadCache = MessageCountPrefs.getInstance(MyApplication.getInstance(),
                            ChannelCache.getCurrentChannel().getChannel() + UserPrefs.getInstance(getActivity()).getAccount());
                }
                // Clears the stored notice count only. The dot view is not touched here; it
                // changes on the next refreshBadges or type 7 push.
                unreadCache.resetCount(7);
                break;
            case R.id.rl_need_evaluate:
                startActivity(new Intent(getActivity(), WaitToEvaluateActivity.class));
                if (unreadCache == null) {
                    unreadCache = MessageCountPrefs.getInstance(MyApplication.getInstance(),
                            ChannelCache.getCurrentChannel().getChannel() + UserPrefs.getInstance(getActivity()).getAccount());
                }
                // Same as the notices row, but for the pending-evaluation count (type 6).
                unreadCache.resetCount(6);
                break;
            case R.id.rl_uploaded_car:
                startActivity(new Intent(getActivity(), UploadedCarActivity.class));
                break;
            case R.id.rl_call_center:
                startActivity(new Intent(getActivity(), CallCenterActivity.class));
                break;
            case R.id.rl_switch_shop:
                startActivity(new Intent(getActivity(), ChannelSelectActivity.class));
                break;
            case R.id.rl_switch_module:
                startActivity(new Intent(getActivity(), ModuleSelectActivity.class));
                break;
            case R.id.civ_photo:
                startActivity(new Intent(getActivity(), EditingInformationActivity.class));
                break;
            case R.id.btn_logout:
                // The phone and password are copied into MyApplication's static fields before
                // clearAll; after clearAll, UserPrefs would no longer return them.
                MyApplication.channelTag = UserPrefs.getInstance(MyApplication.getInstance()).getPassword();
                MyApplication.channel = UserPrefs.getInstance(MyApplication.getInstance()).getPhone();
                UserPrefs.getInstance(MyApplication.getInstance()).clearAll();
                MyApplication.logout(MyApplication.getInstance());
                break;

            case R.id.llys:
                Dialog mCameraDialog = new Dialog(v.getContext(), R.style.BottomDialog);
                View view = LayoutInflater.from(v.getContext()).inflate(R.layout.dialog_content_circle, null);
                mCameraDialog.setContentView(view);
                // The layout params are read after setContentView because the view was inflated
                // with no parent and only gets params when it is added to the dialog.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // The width is the screen width minus 16dp. For example, if dpToPx returns 48 for
                // 16 on a 1080-pixel screen, the content is 1032 pixels wide, with an 8dp gap kept
                // at the bottom.
                params.width = v.getContext().getResources().getDisplayMetrics().widthPixels -
                        DensityUtils.dpToPx(v.getContext(), 16);
                params.bottomMargin = DensityUtils.dpToPx(v.getContext(), 8);
                view.setLayoutParams(params);
                mCameraDialog.getWindow().setGravity(Gravity.BOTTOM);
                mCameraDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                mCameraDialog.show();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is reloaded while the page is being hidden.
        if (hidden) {
            return;
        }

        refreshBadges();
        loadAllCounts();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rereads the name and phone each time the page resumes, so edits saved elsewhere show on
        // return. The avatar is not reread here, and the same seven-character phone rule applies.
        tvUserName.setText(UserPrefs.getInstance(getActivity()).getRealName());
        String phone = UserPrefs.getInstance(MyApplication.getInstance()).getPhone();
        String result = phone.substring(0, 3) + "****" + phone.substring(7);
        tvTeleNumber.setText(result);
    }

    /**
     * A stored count of zero hides a dot; any other value shows it. The host activity then updates
     * its own badge, and the cast requires the host to be EvaluateHomePageActivity.
     */
    private void refreshBadges() {

        if (unreadCache == null) {
            unreadCache = MessageCountPrefs.getInstance(MyApplication.getInstance(),
                    ChannelCache.getCurrentChannel().getChannel() + UserPrefs.getInstance(getActivity()).getAccount());
        }

        //小红点的展示 (6: 待评估车辆, 7: 通知)
        if (unreadCache.getCount(6) == 0) {
            ivUnevaluateCar.setVisibility(View.GONE);
        } else {
            ivUnevaluateCar.setVisibility(View.VISIBLE);
        }

        if (unreadCache.getCount(7) == 0) {
            ivNotifyUnreadDot.setVisibility(View.GONE);
        } else {
            ivNotifyUnreadDot.setVisibility(View.VISIBLE);
        }

        ((EvaluateHomePageActivity) getActivity()).refreshBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushMsgReceived(PushMsgBean bean) {
        // Only notice types 6 and 7 are handled. After handling, the event is removed from
        // EventBus's sticky store so it is not delivered again to later sticky subscribers.
        if (bean.getNotice_type() == 6
                || bean.getNotice_type() == 7) {
            updateBadgeFromPush(bean);
            EventBus.getDefault().removeStickyEvent(bean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushMsgReceived(RefreshUIEvent bean) {
        // Type 4098 events are only removed from the sticky store; no view changes here.
        if (bean.getEventType() == 4098) {
            EventBus.getDefault().removeStickyEvent(bean);
        }

    }

    /**
     * The callback captures state, which is how a response is matched to savedCount or
     * uploadedCount. Two calls with different states run independently.
     */
    private void loadArchiveCount(final int state) {
        HashMap<String, String> params = new HashMap<>();
        params.put("state", String.valueOf(state));
        HttpHelper.getAsync("http://evaluate.example/inface/getArchiveList", params, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                parseArchiveResponse(response, id);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only unknown-host and socket errors show a toast; any other failure leaves the
                // counters unchanged with no message.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }
            }

            public void parseArchiveResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing code reads as 0, so only an explicit code of 1 updates a counter.
                    // A missing rows value sets the counter to 0, and unparsable JSON only prints
                    // a stack trace.
                    int code = jsonObject.optInt("code", 0);
                    if (code == 1) {
                        if (state == STATE_SAVED) {
                            savedCount = jsonObject.optInt("rows");
                            Log.e(logTag, "onResponse: savedCount :  " + savedCount);
                        } else if (state == STATE_UPLOADED) {
                            uploadedCount = jsonObject.optInt("rows");
                            Log.e(logTag, "onResponse: uploadedCount : " + uploadedCount);
                        }
                        refreshCountViews();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * The total is the sum of the two counters; with 3 saved and 5 uploaded, the views show 3, 5
     * and 8.
     */
    private void refreshCountViews() {
        tvUnuploadCount.setText(String.valueOf(savedCount));
        tvUploadedCount.setText(String.valueOf(uploadedCount));
        tvEvaluatedCount.setText(String.valueOf(savedCount + uploadedCount));
    }

    private void loadAllCounts() {
        loadArchiveCount(STATE_SAVED);
        loadArchiveCount(STATE_UPLOADED);
    }

    //实时更新小红点
    public void updateBadgeFromPush(PushMsgBean bean) {
        if (unreadCache == null) {
            unreadCache = MessageCountPrefs.getInstance(MyApplication.getInstance(),
                    ChannelCache.getCurrentChannel().getChannel() + UserPrefs.getInstance(getActivity()).getAccount());
        }
        if (bean.getNotice_type() == 6) {
            if (unreadCache.getCount(6) == 0) {
                ivUnevaluateCar.setVisibility(View.GONE);
            } else {
                ivUnevaluateCar.setVisibility(View.VISIBLE);
            }
        } else if (bean.getNotice_type() == 7) {
            if (unreadCache.getCount(7) == 0) {
                ivNotifyUnreadDot.setVisibility(View.GONE);
            } else {
                ivNotifyUnreadDot.setVisibility(View.VISIBLE);
            }
        }
        ((EvaluateHomePageActivity) getActivity()).refreshBadge();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the views that the handlers update are destroyed.
        EventBus.getDefault().unregister(this);
    }
}
