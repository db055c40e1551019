/*
 * Compound view that inflates a status layout and switches its single label among four fixed
 * application states, each with its own text and background drawable. ButterKnife fills
 * tvApplyState in initView, so the setters work once any constructor has returned.
 */
package com.fentanex.er.view.auction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;

public class ApplyStatusTextView extends RelativeLayout {

    private Context context;
    private View rootView;
    @BindView(R.id.tv_apply_state)
    TextView tvApplyState;

    public ApplyStatusTextView(Context context) {
        super(context);
        initView(context);
    }

    public ApplyStatusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ApplyStatusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        this.context = context;

        // With this as parent and attachToRoot true, the layout's views become children of this
        // RelativeLayout, and rootView is this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.apply_status_layout, this, true);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Each setter replaces both the text and the background, so calling another setter later fully
     * switches the state.
     */
    public void setApplySuccessed(){
        tvApplyState.setText("已同意");
        tvApplyState.setBackgroundResource(R.drawable.shape_light_blue_bkg);
    }
    
    public void setApplyOnProcess(){
        tvApplyState.setText("已申请");
        tvApplyState.setBackgroundResource(R.drawable.shape_blue_bkg);
    }
    
    public void setApplyRefused(){
        tvApplyState.setText("已拒绝");
        tvApplyState.setBackgroundResource(R.drawable.shape_red_bkg);
    }
    
    public void setApplyIgnored(){
        tvApplyState.setText("已忽略");
        tvApplyState.setBackgroundResource(R.drawable.shape_dark_gray);
    }
}
