/*
 * Shows the signed-in user's profile page: name and masked phone from UserPrefs, three auction
 * counts fetched from the server, an unread dot for notices, and entries that open other
 * activities or log out. BaseFragment's hooks drive setup. initView inflates and binds the views,
 * initListener picks the avatar and routes clicks to this fragment's onClick, and initData fills
 * the text and starts the count request. Counts and dot are fetched again each time the fragment
 * is shown after being hidden, while onResume only re-reads name and phone. msgStore is created
 * lazily and shared between the notices click and updateUnreadDot.
 */
package com.fentanex.er.fragment.auction;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.prefs.MessageCountPrefs;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.activity.ChannelSelectActivity;
import com.fentanex.er.activity.ModuleSelectActivity;
import com.fentanex.er.activity.auction.AuctionRecordActivity;
import com.fentanex.er.activity.auction.CooperatorListActivity;
import com.fentanex.er.activity.auction.EditPersonalInfoActivity;
import com.fentanex.er.activity.auction.EditingInformationActivity;
import com.fentanex.er.activity.auction.HomeActivity;
import com.fentanex.er.activity.fast_evaluate.CallCenterActivity;
import com.fentanex.er.activity.fast_evaluate.NoticeActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.UserInfo;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.util.StringUtils;
import com.fentanex.er.view.CustomToast;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment {

    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.iv_icon4)
    ImageView ivIcon4;
    @BindView(R.id.iv_icon5)
    ImageView ivIcon5;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_tele_number)
    TextView tvTeleNumber;
    @BindView(R.id.mine_item_debiao)
    RelativeLayout mineItemDebiao;
    @BindView(R.id.mine_item_undebiao)
    RelativeLayout mineItemUndebiao;
    @BindView(R.id.mine_item_liubiao)
    RelativeLayout mineItemLiubiao;
    @BindView(R.id.tv_wdb_count)
    TextView tvWdbCount;
    @BindView(R.id.tv_liubiao_count)
    TextView tvLiubiaoCount;
    @BindView(R.id.tv_debiao_count)
    TextView tvDebiaoCount;
    @BindView(R.id.rl_partner)
    RelativeLayout rlPartner;
    @BindView(R.id.rl_auction_record)
    RelativeLayout rlAuctionRecord;
    @BindView(R.id.rl_switch_shop)
    RelativeLayout rlSwitchShop;
    @BindView(R.id.rl_notices)
    RelativeLayout rlNotices;
    @BindView(R.id.rl_call_center)
    RelativeLayout rlCallCenter;
    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    @BindView(R.id.ll_switch_module)
    LinearLayout llSwitchModule;
    @BindView(R.id.rl_switch_module)
    RelativeLayout rlSwitchModule;
    @BindView(R.id.iv_partner)
    ImageView ivPartner;
    @BindView(R.id.iv_auction_record)
    ImageView ivAuctionRecord;
    @BindView(R.id.cheshanglayout)
    RelativeLayout cheshanglayout;
    /**
     * Message counter store keyed by channel plus account. It is created on first use, by
     * updateUnreadDot or by the notices click, and then reused, so its key reflects the channel
     * and account current at that first use.
     */
    private MessageCountPrefs msgStore;
    @BindView(R.id.iv_unread_dot)
    ImageView ivUnreadDot;
    @BindView(R.id.lv_switch_shop_line)
    View lvSwitchShop;

    @BindView(R.id.btn_logout)
    Button btnLogout;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the returned view is the layout's own root, kept in the
        // inherited rootView field.
        rootView = inflater.inflate(R.layout.frag_mine_layout, container, false);
        // setStatusBarColor exists only from API 21, so older devices keep their status bar color.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Binding must follow inflation because every view is looked up under rootView.
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initListener() {
        // getSex must hold an integer string, or Integer.parseInt throws NumberFormatException. A
        // value of 1 picks the default photo, 2 picks the woman icon, and any other number keeps
        // the noman icon.
        int sex = Integer.parseInt(UserPrefs.getInstance(MyApplication.getInstance()).getSex());
        int iconId = R.drawable.evaluate_mine_noman;
        switch (sex) {
            case 1:
                iconId = R.drawable.evaluate_mine_default_photo;
                break;
            case 2:
                iconId = R.drawable.evaluate_mine_woman;
                break;
            default:
                break;
        }
        UserInfo.ChannelListBean currentChannel = ChannelCache.getCurrentChannel();

        // 开通了多个模块时才显示模块切换入口
        int isModuleCount = currentChannel.getIsarchiver() + currentChannel.getIsauction() + currentChannel.getIsrapid();
        // The three flags are summed, and the switch entry is shown and clickable only for sums
        // other than 0 and 1. For example, 1 + 0 + 1 = 2 shows it, while 0 + 1 + 0 = 1 leaves it
        // as inflated and without a listener, so its clicks never reach onClick.
        if (isModuleCount != 0 && isModuleCount != 1) {
            llSwitchModule.setVisibility(View.VISIBLE);
            rlSwitchModule.setOnClickListener(this);
        }
        ivPhoto.setImageResource(iconId);
        // Each of these views reports to onClick, which dispatches on the view id.
        ivPhoto.setOnClickListener(this);
        rlAuctionRecord.setOnClickListener(this);
        rlPartner.setOnClickListener(this);
        rlNotices.setOnClickListener(this);
        rlCallCenter.setOnClickListener(this);
        btnLogout.setOnClickListener(this);
        rlSwitchShop.setOnClickListener(this);
        cheshanglayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // An empty name or phone leaves whatever text the layout already holds, and the phone is
        // only ever displayed through StringUtils.maskPhone.
        if (!TextUtils.isEmpty(UserPrefs.getInstance(MyApplication.getInstance()).getRealName())) {
            tvUserName.setText(UserPrefs.getInstance(MyApplication.getInstance()).getRealName());
        }
        if (!TextUtils.isEmpty(UserPrefs.getInstance(MyApplication.getInstance()).getPhone())) {
            String phoneStr = UserPrefs.getInstance(MyApplication.getInstance()).getPhone();
            tvTeleNumber.setText(StringUtils.maskPhone(phoneStr));
        }
        loadAuctionCounts();
        refreshBadges();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is fetched while hidden. On becoming visible again the counts are re-requested
        // and the unread dot recomputed, which also asks HomeActivity to update its badges.
        if (hidden) {
            return;
        }
        loadAuctionCounts();
        refreshBadges();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only name and phone are refreshed here, so values changed in UserPrefs while another
        // activity was in front show on return without a new count request.
        if (!TextUtils.isEmpty(UserPrefs.getInstance(MyApplication.getInstance()).getRealName())) {
            tvUserName.setText(UserPrefs.getInstance(MyApplication.getInstance()).getRealName());
        }
        if (!TextUtils.isEmpty(UserPrefs.getInstance(MyApplication.getInstance()).getPhone())) {
            String phoneStr = UserPrefs.getInstance(MyApplication.getInstance()).getPhone();
            tvTeleNumber.setText(StringUtils.maskPhone(phoneStr));
        }
    }

    private void refreshBadges() {
        updateUnreadDot();
    }

    private void loadAuctionCounts() {
        // Posts an empty parameter map. The loading dialog opened in onBefore is closed in
        // onAfter.
        HttpHelper.request("http://api.example/inface/getAuctionWinCount", new HashMap<String, String>(), new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                showLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    // Only code 1 updates the counts; any other code shows a failure toast and
                    // leaves the three texts unchanged. optInt gives 0 for absent fields, so
                    // {"code":1,"data":{"is_win_count":3}} sets tvDebiaoCount to 3 and the other
                    // two to 0.
                    if (code == 1) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        if (dataObject != null) {
                            int is_win_count = dataObject.optInt("is_win_count");
                            int is_fail_count = dataObject.optInt("is_fail_count");
                            int is_unsold_count = dataObject.optInt("is_unsold_count");
                            tvDebiaoCount.setText(String.valueOf(is_win_count));
                            tvWdbCount.setText(String.valueOf(is_fail_count));
                            tvLiubiaoCount.setText(String.valueOf(is_unsold_count));
                        }
                    } else {
                        CustomToast.showShort("数据获取失败");
                    }
                } catch (JSONException e) {
                    // A malformed body is only logged, and the counts keep their previous text.
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only host-lookup and socket failures show the network toast; other errors show
                // nothing.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_switch_module:
                Intent intent_moduleselect = new Intent(getActivity(), ModuleSelectActivity.class);
                startActivity(intent_moduleselect);
                break;
            case R.id.rl_switch_shop:
                Intent intent_shop = new Intent(getActivity(), ChannelSelectActivity.class);
                startActivity(intent_shop);
                break;
            case R.id.btn_logout:
                // The two MyApplication fields are filled from UserPrefs before clearAll runs, so
                // the values are taken while still stored. MyApplication.logout then handles the
                // rest.
                MyApplication.channel = UserPrefs.getInstance(MyApplication.getInstance()).getPhone();
                MyApplication.channelTag = UserPrefs.getInstance(MyApplication.getInstance()).getPassword();
                UserPrefs.getInstance(MyApplication.getInstance()).clearAll();
                MyApplication.logout(MyApplication.getInstance());
                break;
            case R.id.rl_call_center:
                Intent intent_call_center = new Intent(getActivity(), CallCenterActivity.class);
                startActivity(intent_call_center);
                break;
            case R.id.rl_notices:
                Intent intent_notices = new Intent(getActivity(), NoticeActivity.class);
                startActivity(intent_notices);
                // Opening notices zeroes the counter under key 7, the same one updateUnreadDot
                // tests, so the dot hides at the next refresh.
                if (msgStore == null) {
                    msgStore = MessageCountPrefs.getInstance(MyApplication.getInstance(), ChannelCache.getCurrentChannel().getChannel() + UserPrefs.getInstance(getActivity()).getAccount());
                }
                msgStore.resetCount(7);
                break;
            case R.id.rl_auction_record:
                Intent intent = new Intent(getActivity(), AuctionRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_photo:
                Intent intent_editInfo = new Intent(getActivity(), EditingInformationActivity.class);
                startActivity(intent_editInfo);
                break;
            case R.id.rl_partner:
                Intent intent2 = new Intent(getActivity(), CooperatorListActivity.class);
                startActivity(intent2);
                break;
            case R.id.cheshanglayout:
                Intent intent_edit = new Intent(getActivity(), EditPersonalInfoActivity.class);
                startActivity(intent_edit);
                break;
        }
    }

    /**
     * Hides the dot when the counter under key 7 is 0 and shows it for any other value, then asks
     * the host to refresh its own badges. The host must be a HomeActivity, or the cast throws
     * ClassCastException.
     */
    public void updateUnreadDot() {
        if (msgStore == null) {
            msgStore = MessageCountPrefs.getInstance(MyApplication.getInstance(), ChannelCache.getCurrentChannel().getChannel() + UserPrefs.getInstance(getActivity()).getAccount());
        }
        if (msgStore.getCount(7) == 0) {
            ivUnreadDot.setVisibility(View.GONE);
        } else {
            ivUnreadDot.setVisibility(View.VISIBLE);
        }
        ((HomeActivity) getActivity()).updateBadges();
    }
}
