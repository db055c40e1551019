/*
 * Shows the signed-in user's avatar, name and masked phone on the quick-evaluation "mine" tab and
 * sends each row tap to its screen. initView binds the views, initData picks the avatar from the
 * stored sex code, and initListener wires every click to this fragment's onClick, showing the
 * module switch only for some channel flag sums. onResume re-reads name and phone from UserPrefs
 * and refreshes the notice dot, whose count lives in a MessageCountPrefs keyed by channel and
 * account. Logout copies two UserPrefs values into MyApplication's static fields, then clears
 * UserPrefs and calls MyApplication.logout.
 */
package com.fentanex.er.fragment.fast_evaluate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.activity.ChannelSelectActivity;
import com.fentanex.er.activity.ModuleSelectActivity;
import com.fentanex.er.activity.auction.EditingInformationActivity;
import com.fentanex.er.activity.fast_evaluate.CallCenterActivity;
import com.fentanex.er.activity.fast_evaluate.EvaluateRecordActivity;
import com.fentanex.er.activity.fast_evaluate.FastEvaluateActivity;
import com.fentanex.er.activity.fast_evaluate.NoticeActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.UserInfo;
import com.fentanex.er.prefs.MessageCountPrefs;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.util.ChannelCache;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 快速评估的"我的"页
 */
public class FastEvaluateMineFragment extends BaseFragment {

    private CircleImageView civPhoto;
    private TextView tvUserName;
    private TextView tvTeleNumber;
    private ImageView ivNotifyUnreadDot;
    private MessageCountPrefs unreadCache;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        // rootView is the field that initListener and onClick look views up in, so it must be
        // assigned before initListener runs.
        rootView = inflater.inflate(R.layout.frag_fast_evaluate_mine_layout, container, false);
        civPhoto = (CircleImageView) rootView.findViewById(R.id.civ_photo);
        tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
        tvTeleNumber = (TextView) rootView.findViewById(R.id.tv_tele_number);
        ivNotifyUnreadDot = (ImageView) rootView.findViewById(R.id.iv_notify_unread_dot);

        // setStatusBarColor exists only from API 21, hence the version check; it changes the host
        // activity's window, so the whole screen is affected, not just this fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initData() {
        int sex = Integer.parseInt(UserPrefs.getInstance(MyApplication.getInstance()).getSex());
        // The stored sex is a numeric string: 1 selects evaluate_mine_default_photo, 2 selects
        // evaluate_mine_woman, and any other number keeps this default.
        int resource = R.drawable.evaluate_mine_noman;
        switch (sex) {
            case 1:
                resource = R.drawable.evaluate_mine_default_photo;
                break;
            case 2:
                resource = R.drawable.evaluate_mine_woman;
                break;
        }
        civPhoto.setImageResource(resource);
    }

    @Override
    protected void initListener() {
        // 开通了多个模块时才显示模块切换入口
        UserInfo.ChannelListBean channel = ChannelCache.getCurrentChannel();
        // The three channel flags are summed. For example, 1 + 0 + 1 = 2 shows the switch row,
        // while 0 + 1 + 0 = 1 leaves it hidden. The click listener is attached only when the row
        // is shown.
        int total = channel.getIsarchiver() + channel.getIsauction() + channel.getIsrapid();
        if (total != 0 && total != 1) {
            rootView.findViewById(R.id.ll_switch_module).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.rl_switch_module).setOnClickListener(this);
        }
        // Each view here dispatches to onClick below, which switches on the view id.
        civPhoto.setOnClickListener(this);
        rootView.findViewById(R.id.rl_evaluate_records).setOnClickListener(this);
        rootView.findViewById(R.id.rl_notices).setOnClickListener(this);
        rootView.findViewById(R.id.rl_call_center).setOnClickListener(this);
        rootView.findViewById(R.id.rl_switch_shop).setOnClickListener(this);
        rootView.findViewById(R.id.btn_logout).setOnClickListener(this);
    }

    @Override
    protected void initExtras() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once, so a name or phone edited on another screen
        // appears when the user comes back.
        tvUserName.setText(UserPrefs.getInstance(MyApplication.getInstance()).getRealName());
        String phone = UserPrefs.getInstance(MyApplication.getInstance()).getPhone();
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three characters and everything from index 7, so 13812345678 becomes
            // 138****5678.
            tvTeleNumber.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        }
        refreshBadges();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_evaluate_records:
                startActivity(new Intent(getActivity(), EvaluateRecordActivity.class));
                break;
            case R.id.rl_notices:
                startActivity(new Intent(getActivity(), NoticeActivity.class));
                // Clears the same count key 7 that refreshBadges reads, so the dot is hidden the
                // next time onResume runs.
                getUnreadCache().resetCount(7);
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
                // Password and phone are read before clearAll wipes UserPrefs, so these two static
                // fields still hold them after logout.
                MyApplication.channelTag = UserPrefs.getInstance(MyApplication.getInstance()).getPassword();
                MyApplication.channel = UserPrefs.getInstance(MyApplication.getInstance()).getPhone();
                UserPrefs.getInstance(MyApplication.getInstance()).clearAll();
                MyApplication.logout(MyApplication.getInstance());
                break;
        }
    }

    private MessageCountPrefs getUnreadCache() {
        // Built on first use and then reused, so the prefs key is the channel and account current
        // at that moment. A later switch within the same fragment instance keeps the first key.
        if (unreadCache == null) {
            unreadCache = MessageCountPrefs.getInstance(MyApplication.getInstance(),
                    ChannelCache.getCurrentChannel().getChannel() + UserPrefs.getInstance(getActivity()).getAccount());
        }
        return unreadCache;
    }

    /**
     * 公告小红点 (7: 通知)
     */
    private void refreshBadges() {
        // A count of 0 hides the dot and any other value shows it. The cast on the next line
        // requires this fragment to be hosted by FastEvaluateActivity; any other host throws
        // ClassCastException.
        ivNotifyUnreadDot.setVisibility(getUnreadCache().getCount(7) == 0 ? View.GONE : View.VISIBLE);
        ((FastEvaluateActivity) getActivity()).refreshBadge();
    }
}
