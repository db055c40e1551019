/*
 * Shows a four-page swipeable introduction and moves to the login screen from the last page.
 * initView sets the layout and binds the pager. initData builds the page views, hands them to a
 * GuidePagerAdapter and, once per process, schedules an update check. initData uses the pager
 * bound in initView, so initView has to run first.
 */
package com.fentanex.er.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.GuidePagerAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.update.AppUpdater;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.activity_guide)
    RelativeLayout activityGuide;

    private List<View> pageViews;
    private GuidePagerAdapter pagerAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        pageViews = new ArrayList<>();

        // Each page is inflated with a null parent, so it stands alone until the adapter places it
        // in the pager. All four pages reuse the v_guide layout and differ only in their image.
        View views1 = getLayoutInflater().inflate(R.layout.v_guide,null);
        ImageView viewImg1 = (ImageView) views1.findViewById(R.id.vImg);
        viewImg1.setImageResource(R.mipmap.guide_01);


        View views2 = getLayoutInflater().inflate(R.layout.v_guide,null);
        ImageView viewImg2 = (ImageView) views2.findViewById(R.id.vImg);
        viewImg2.setImageResource(R.mipmap.guide_02);

        View views3 = getLayoutInflater().inflate(R.layout.v_guide,null);
        ImageView viewImg3 = (ImageView) views3.findViewById(R.id.vImg);
        viewImg3.setImageResource(R.mipmap.guide_03);

        View views4 = getLayoutInflater().inflate(R.layout.v_guide,null);
        ImageView viewImg4 = (ImageView) views4.findViewById(R.id.vImg);
        // Only the fourth page makes tiyan_text visible and wires it to onClick, so the guide can
        // only be left from its last page.
        TextView tiyanView = (TextView) views4.findViewById(R.id.tiyan_text);
        tiyanView.setVisibility(View.VISIBLE);
        viewImg4.setImageResource(R.mipmap.guide_04);
        tiyanView.setOnClickListener(this);

        pageViews.add(views1);
        pageViews.add(views2);
        pageViews.add(views3);
        pageViews.add(views4);

        pagerAdapter = new GuidePagerAdapter(pageViews);
        vpGuide.setAdapter(pagerAdapter);

        // sessionFlag lives on the application, so reopening the guide in the same process skips
        // the check. The flag is set only when the delayed task actually runs, two seconds later.
        if (!MyApplication.getInstance().sessionFlag){
            //更新接口
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new AppUpdater(GuideActivity.this, 3).checkUpdate();
                    MyApplication.getInstance().sessionFlag = true;
                }
            }, 2000);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tiyan_text:

                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                // Finishing removes the guide, so pressing back on the login screen does not
                // return here.
                finish();
                break;
        }
    }

    /**
     * Empties the pager and the page list after the base teardown. pageViews is null afterwards,
     * so nothing may touch it once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        vpGuide.removeAllViews();
        pageViews.clear();
        pageViews = null;
    }
}
