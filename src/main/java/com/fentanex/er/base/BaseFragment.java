/*
 * Base for the app's fragments. onCreateView builds the root view and runs the init hooks only the
 * first time, then reuses that view. On every call it registers the fragment in FragmentCache by
 * class and detaches the view from any old parent before returning it. setUserVisibleHint tracks
 * visibility in visible and calls onVisible or onInvisible. onResume and onPause report page start
 * and end to MobclickAgent under the subclass's simple name, and onDetach removes the fragment
 * from the cache.
 */
package com.fentanex.er.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentanex.er.FragmentCache;
import com.fentanex.er.view.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * Fragment基类，公共加载，提示框方法
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    //根View
    protected View rootView;
    /**
     * Created in onCreateView together with the first root view.
     */
    protected LoadingDialog loadingDialog;
    protected boolean visible;
    /**
     * Starts as the base class name and is replaced in onCreateView with the concrete class's
     * simple name, so MobclickAgent page names and log tags use the subclass.
     */
    protected String logTag = BaseFragment.class.getSimpleName();

    /**
     * Must assign rootView, because onCreateView reads rootView.getParent() right after the hooks
     * run.
     */
    protected abstract void initView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void initExtras();

    /**
     * 获取根视图
     * @return
     */
    public View getRootView() {
        return rootView;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The hooks run only while rootView is null, so a recreated view hierarchy reuses the
        // first root view and its state.
        if (rootView == null) {
            loadingDialog = new LoadingDialog(getActivity());
            initView(inflater, container);
            initData();
            initListener();
            initExtras();
        }
        logTag = getClass().getSimpleName();
        FragmentCache.getInstance().putFragment(getClass(), this);
        // A reused root may still belong to the previous container, and Android does not allow a
        // view to be added to a second parent, so it is removed first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag and the callbacks follow getUserVisibleHint() after the super call. This can
        // happen before onCreateView, so overrides of onVisible and onInvisible should not assume
        // rootView is set.
        if (getUserVisibleHint()) {
            visible = true;
            onVisible();
        } else {
            visible = false;
            onInvisible();
        }
    }

    /**
     * 当fragment可见的时候
     */
    protected void onVisible() {
        onVisibleLazy();
        Log.e(logTag, "onVisible: " + "Fragment onVisble executed" );
    }

    /**
     * fragment 可见时调用，子类按需重写
     */
    protected void onVisibleLazy() {

    }

    protected void onInvisible() {
    }

    /**
     * 显示加载条
     */
    public void showLoadingDialog() {
        // Requires onCreateView to have created loadingDialog first.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(logTag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(logTag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes this fragment's class from FragmentCache, undoing the putFragment call made in
        // onCreateView.
        FragmentCache.getInstance().removeFragment(getClass());
    }
}
