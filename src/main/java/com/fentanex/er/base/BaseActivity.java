/*
 * Base for the app's activities. onCreate registers the activity with MyApplication, creates a
 * shared loading dialog and requests layout-fullscreen on API 21 and above. It then runs the
 * subclass hooks in the order initLayout, initView, initData, initListener. onResume and onPause
 * report to MobclickAgent, and onDestroy unregisters the activity and closes both dialogs. Helpers
 * show the shared loading dialog, a separate message dialog that is built on the UI thread or
 * posted to it, confirm-style MessageDialogs, and centered toasts.
 */
package com.fentanex.er.base;

import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;

import com.fentanex.er.MyApplication;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.LoadingDialog;
import com.fentanex.er.view.MessageDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * Activity基础类：Activity初始化，公共方法：加载条，提示框；所有基类继承于此。
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    //进度加载条
    protected LoadingDialog loadingDialog;
    //进度条
    private LoadingDialog msgDialog;

    /**
     * Called from onCreate after initLayout, so a subclass that sets its content view in
     * initLayout can look up views here.
     */
    protected abstract void initView();

    protected abstract void initData();

    /**
     * Runs last in onCreate, after views and data are set up; it is empty by default.
     */
    protected void initListener() {
    }

    /**
     * setContentView and binding, for screens that do them before initView
     */
    protected void initLayout() {
    }

    /**
     * Empty by default; subclasses that register the activity as a click listener override it.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
        loadingDialog = new LoadingDialog(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content draw behind the status bar while keeping insets stable as the system
            // bars show or hide.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // Each hook can rely on the hooks before it having run, so initData and initListener can
        // use views created in initView.
        initLayout();
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy, so none stays attached to the window of a
        // destroyed activity. loadingDialog is then nulled, and showLoadingDialog must not be
        // called after this point.
        MyApplication.getInstance().removeActivity(this);
        dismissLoadingDialog();
        dismissMsgDialog();
        loadingDialog = null;
        super.onDestroy();
    }

    /**
     * show 显示进度条
     */
    public void showLoadingDialog() {
        // Assumes loadingDialog exists, which holds from onCreate until onDestroy sets it to null.
        loadingDialog.show();
    }

    /**
     * show 显示进度条和提示信息
     */
    public void showLoadingDialogWithMessage(String message) {
        // The tip is set only for this show() call and cleared right after it, so the shared
        // dialog is not left holding this message.
        loadingDialog.setTips(message);
        loadingDialog.show();
        loadingDialog.setTips(null);
    }

    /**
     * 显示对话框
     *
     * @param message               message
     * @param messageIcon           messageIcon
     * @param confirmBtnText        确定按钮内容,参考MessageDialog.java
     * @param cancelBtnText         取消按钮内容
     * @param cancelable            是否可Cancel，同时决定点击外部是否关闭
     * @param onButtonClickListener 按钮点击监听
     */
    public void showDialog(String message, String messageIcon, int confirmBtnText, int cancelBtnText, boolean cancelable, MessageDialog.OnButtonClickListener onButtonClickListener) {
        // A new MessageDialog is built on each call and not kept, so the caller gets no handle to
        // dismiss it; showDialogAndReturn returns one for that purpose.
        MessageDialog messageDialog = new MessageDialog(this, message, messageIcon, confirmBtnText, cancelBtnText, onButtonClickListener);
        messageDialog.setCanceledOnTouchOutside(cancelable);
        messageDialog.setCancelable(cancelable);
        messageDialog.show();
    }

    /**
     * 显示对话框，返回提示框
     * @param message
     * @param messageIcon
     * @param confirmBtnText
     * @param cancelBtnText
     * @param cancelable
     * @param onButtonClickListener
     * @param dismissOnClick
     * @return MessageDialog
     */
    public MessageDialog showDialogAndReturn(String message, String messageIcon, int confirmBtnText, int cancelBtnText, boolean cancelable, MessageDialog.OnButtonClickListener onButtonClickListener, boolean dismissOnClick) {
        MessageDialog messageDialog = new MessageDialog(this, message, messageIcon, confirmBtnText, cancelBtnText, onButtonClickListener);
        // Unlike showDialog, this also sets whether a button click dismisses the dialog, and it
        // hands the dialog back to the caller.
        messageDialog.setDismissOnClick(dismissOnClick);
        messageDialog.setCanceledOnTouchOutside(cancelable);
        messageDialog.setCancelable(cancelable);
        messageDialog.show();
        return messageDialog;
    }

    //显示进度条
    public void showMsgDialog(String msg) {
        // msgDialog is created lazily and then reused. The exception is a dialog that reports
        // hasTitle(): it is dismissed and replaced by a fresh one before the new tip is set.
        if (msgDialog == null) {
            msgDialog = new LoadingDialog(this);
        } else if (msgDialog.hasTitle()) {
            msgDialog.dismiss();
            msgDialog = new LoadingDialog(this);
        }
        // Compares the calling thread with the main looper's thread. Off the main thread, the tip
        // and show() are posted with runOnUiThread, because dialog views may only be touched on
        // the UI thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            msgDialog.setTips(msg);
            msgDialog.show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    msgDialog.setTips(msg);
                    msgDialog.show();
                }
            });
        }
    }

    public void showMsgDialogCancelable(final String msg, final boolean cancelable) {
        // Any current message dialog is dismissed first, and then a new one is built with the
        // given text and cancelable flag. Off the main thread, both the construction and show()
        // are posted to the UI thread.
        dismissMsgDialog();
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            msgDialog = new LoadingDialog(this, msg, cancelable);
            msgDialog.show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    msgDialog = new LoadingDialog(BaseActivity.this, msg, cancelable);
                    msgDialog.show();
                }
            });
        }
    }

    //影藏进度条
    public void dismissMsgDialog() {
        // Does nothing when no message dialog has been created yet.
        if (msgDialog != null) {
            msgDialog.dismiss();
        }
    }

    public void dismissLoadingDialog() {
        // The isShowing check means repeated calls, including the one from onDestroy, dismiss only
        // a visible dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 居中显示提示
     * @param resId
     */
    public void showToast(int resId) {
        // Passes the string resource id to CustomToast with Gravity.CENTER.
        CustomToast.showResWithGravity(resId, Gravity.CENTER);
    }
}
