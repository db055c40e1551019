/*
 * Acts as a launcher tab. When its listeners are set up, and again each time it becomes visible,
 * it opens EvaluateWorkflowActivity for a result. When that activity returns, it asks the host
 * EvaluateHomePageActivity to switch to tab 0. It holds no form state; only the title bar is
 * bound.
 */
package com.fentanex.er.fragment.evaluate;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.EvaluateHomePageActivity;
import com.fentanex.er.activity.evaluate.EvaluateWorkflowActivity;
import com.fentanex.er.base.BaseFragment;
import com.fentanex.er.view.TopBar;

public class EvaluateFragment extends BaseFragment {

    private static final String TAG = "EvaluateFragment";

    @BindView(R.id.v_topbar)
    TopBar vTopbar;

    /**
     * Request code matched in onActivityResult to recognize the return from the workflow screen.
     */
    private static final int REQUEST_CODE_WORKFLOW = 0x120;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.frag_evaluate, null);
        ButterKnife.bind(this, rootView);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        Log.e(TAG, "onHiddenChanged: Fragment 是否隐藏 ： " + hidden);
        // Nothing is launched while the fragment is being hidden; only becoming visible triggers
        // the workflow.
        if (hidden) {
            return;
        }

        // startActivityForResult returns at once, so the loading dialog is shown and dismissed
        // within this same call.
        showLoadingDialog();
        startActivityForResult(new Intent(getActivity(), EvaluateWorkflowActivity.class), REQUEST_CODE_WORKFLOW);
        dismissLoadingDialog();
        Log.e(TAG, "setUserVisibleHint: 开始跳转 ");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: 回退到评估 Fragment ");
        // resultCode and data are not read, so any return under this request code, including a
        // cancel, moves the host to tab 0. The cast requires the host activity to be
        // EvaluateHomePageActivity.
        if (requestCode == REQUEST_CODE_WORKFLOW) {
            ((EvaluateHomePageActivity) getActivity()).selectTab(0);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        vTopbar.setTitle("评估");
        // Lets a tap outside the dialog close it; the dialog is then shown and dismissed around
        // the launch, as in onHiddenChanged.
        loadingDialog.setCanceledOnTouchOutside(true);

        showLoadingDialog();
        startActivityForResult(new Intent(getActivity(), EvaluateWorkflowActivity.class), REQUEST_CODE_WORKFLOW);
        dismissLoadingDialog();

    }


    @Override
    protected void initExtras() {

    }
}
