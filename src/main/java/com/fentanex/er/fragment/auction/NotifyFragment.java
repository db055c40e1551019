package com.fentanex.er.fragment.auction;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.prefs.MessageCountPrefs;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.activity.auction.HomeActivity;
import com.fentanex.er.activity.auction.NotificationActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.bean.PushMsgBean;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.view.auction.NotifyItemView;

public class NotifyFragment extends BaseFragment {

    @BindView(R.id.ntfi_xunjia)
    NotifyItemView ntfiXunjia;
    @BindView(R.id.ntfi_paimai)
    NotifyItemView ntfiPaimai;
    @BindView(R.id.ntfi_debiao)
    NotifyItemView ntfiDebiao;
    @BindView(R.id.ntfi_liubiao)
    NotifyItemView ntfiLiubiao;
    @BindView(R.id.ntfi_yuzhan)
    NotifyItemView ntfi_yuzhan;
    @BindView(R.id.topView)
    View topView;
    private Intent pendingIntent = null;
    private MessageCountPrefs msgStore;

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initListener() {
        ntfiXunjia.setOnClickListener(this);
        ntfiPaimai.setOnClickListener(this);
        ntfiDebiao.setOnClickListener(this);
        ntfiLiubiao.setOnClickListener(this);
        ntfi_yuzhan.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    private void refreshAll(){
        refreshNotifications(null);
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_notify_layout, container, false);
        ButterKnife.bind(this, rootView);
        if (Build.VERSION.SDK_INT < 21) {
            topView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (msgStore == null) {
            msgStore = MessageCountPrefs.getInstance(getActivity().getApplicationContext(), ChannelCache.getCurrentChannel().getChannel() + UserPrefs.getInstance(getActivity().getApplicationContext()).getAccount());
        }
        switch (v.getId()) {
            case R.id.ntfi_xunjia:
                pendingIntent = new Intent(getActivity(), NotificationActivity.class);
                pendingIntent.putExtra("notification_page_type", 1);
                startActivity(pendingIntent);
                msgStore.resetCount(1);
                break;
            case R.id.ntfi_yuzhan:
                pendingIntent = new Intent(getActivity(), NotificationActivity.class);
                pendingIntent.putExtra("notification_page_type", 2);
                startActivity(pendingIntent);
                msgStore.resetCount(2);
                break;
            case R.id.ntfi_paimai:
                pendingIntent = new Intent(getActivity(), NotificationActivity.class);
                pendingIntent.putExtra("notification_page_type", 3);
                startActivity(pendingIntent);
                msgStore.resetCount(3);
                break;
            case R.id.ntfi_debiao:
                pendingIntent = new Intent(getActivity(), NotificationActivity.class);
                pendingIntent.putExtra("notification_page_type", 4);
                startActivity(pendingIntent);
                msgStore.resetCount(4);
                break;
            case R.id.ntfi_liubiao:
                pendingIntent = new Intent(getActivity(), NotificationActivity.class);
                pendingIntent.putExtra("notification_page_type", 5);
                startActivity(pendingIntent);
                msgStore.resetCount(5);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAll();
    }

    @Override
    protected void onVisibleLazy() {
        super.onVisibleLazy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void refreshNotifications(PushMsgBean pushMsgBean) {
        MessageCountPrefs messageCountPrefs = MessageCountPrefs.getInstance(MyApplication.getInstance(),ChannelCache.getCurrentChannel().getChannel() + UserPrefs.getInstance(getActivity()).getAccount());
        if (pushMsgBean == null) {
            // 没有具体消息时刷新全部消息项
            updateXunjia(messageCountPrefs);
            updateYuzhan(messageCountPrefs);
            updatePaimai(messageCountPrefs);
            updateDebiao(messageCountPrefs);
            updateLiubiao(messageCountPrefs);
            ((HomeActivity) (getActivity())).updateBadges();
            return;
        }
        // 如果有局部消息来，只更新对应的消息项即可
        int noticeType = pushMsgBean.getNotice_type();
        switch (noticeType) {
            case 1:
                updateXunjia(messageCountPrefs);
                break;
            case 2:
                updateYuzhan(messageCountPrefs);
                break;
            case 3:
                updatePaimai(messageCountPrefs);
                break;
            case 4:
                updateDebiao(messageCountPrefs);
                break;
            case 5:
                updateLiubiao(messageCountPrefs);
                break;
        }
        ((HomeActivity) (getActivity())).updateBadges();
    }

    private void updateLiubiao(MessageCountPrefs messageCountPrefs) {
        PushMsgBean pushMsgBean = messageCountPrefs.getMessage(5);
        if (pushMsgBean != null) {
            ntfiLiubiao.setDescAndTime(pushMsgBean.getTitle(), pushMsgBean.getBody(), pushMsgBean.getDateline());
            ntfiLiubiao.setUnreadMsgCount(messageCountPrefs.getCount(5));
        }
    }

    private void updateDebiao(MessageCountPrefs messageCountPrefs) {
        PushMsgBean pushMsgBean = messageCountPrefs.getMessage(4);
        if (pushMsgBean != null) {
            ntfiDebiao.setDescAndTime(pushMsgBean.getTitle(), pushMsgBean.getBody(), pushMsgBean.getDateline());
            ntfiDebiao.setUnreadMsgCount(messageCountPrefs.getCount(4));
        }
    }

    private void updatePaimai(MessageCountPrefs messageCountPrefs) {
        PushMsgBean pushMsgBean = messageCountPrefs.getMessage(3);
        if (pushMsgBean != null) {
            ntfiPaimai.setDescAndTime(pushMsgBean.getTitle(), pushMsgBean.getBody(), pushMsgBean.getDateline());
            ntfiPaimai.setUnreadMsgCount(messageCountPrefs.getCount(3));
        }
    }

    private void updateYuzhan(MessageCountPrefs messageCountPrefs) {
        PushMsgBean pushMsgBean = messageCountPrefs.getMessage(2);
        if (pushMsgBean != null) {
            ntfi_yuzhan.setDescAndTime(pushMsgBean.getTitle(), pushMsgBean.getBody(), pushMsgBean.getDateline());
            ntfi_yuzhan.setUnreadMsgCount(messageCountPrefs.getCount(2));
        }
    }

    private void updateXunjia(MessageCountPrefs messageCountPrefs) {
        PushMsgBean pushMsgBean = messageCountPrefs.getMessage(1);
        if (pushMsgBean != null) {
            ntfiXunjia.setDescAndTime(pushMsgBean.getTitle(), pushMsgBean.getBody(), pushMsgBean.getDateline());
            ntfiXunjia.setUnreadMsgCount(messageCountPrefs.getCount(1));
        }
    }

}
