/*
 * Hosts two pages, quick valuation and "mine", in a ViewPager driven by a bottom TabLayout. Each
 * tab gets a custom icon-and-text view, and the second tab carries a badge. A car model chosen on
 * the model selection screen comes back through onNewIntent. handleIntent then passes it to the
 * cached FastEvaluateFragment through the CarModelListener interface. The badge is recomputed from
 * the stored message count on every resume.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.FragmentCache;
import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.AuctionPagerAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.fast_evaluate.CarModel;
import com.fentanex.er.fragment.fast_evaluate.FastEvaluateFragment;
import com.fentanex.er.fragment.fast_evaluate.FastEvaluateMineFragment;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.prefs.MessageCountPrefs;
import com.fentanex.er.util.ChannelCache;

import java.util.ArrayList;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class FastEvaluateActivity extends BaseActivity {
    private static final String TAG = FastEvaluateActivity.class.getSimpleName();
    @BindView(R.id.vp_frags)
    ViewPager vpFrags;
    @BindView(R.id.tl_bottom_selector)
    TabLayout tlBottomSelector;
    @BindView(R.id.activity_fast_evaluate2)
    LinearLayout activityFastEvaluate2;
    private ArrayList<String> tabTitles;
    private ArrayList<Fragment> fragments;

    private AuctionPagerAdapter pagerAdapter;
    /**
     * Indexed by tab position, so its order must match the titles and fragments added in initData.
     */
    private int[] tabIcons = {
            R.drawable.fast_evaluate_icon_selector,  // 快速评估
            R.drawable.fast_evaluate_mine_selector  //我的
    };

    @Override
    protected void initView() {
        setContentView(R.layout.activity_fast_evaluate);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        tabTitles.add("快速评估");
        tabTitles.add("我的");
        // Created before the tab loop, which binds it to the second tab's icon container.
        badgeView = new QBadgeView(this);
        fragments.add(FragmentCache.getInstance().getFragment(FastEvaluateFragment.class));
        fragments.add(FragmentCache.getInstance().getFragment(FastEvaluateMineFragment.class));

        pagerAdapter = new AuctionPagerAdapter(getSupportFragmentManager(), tabTitles, fragments);
        vpFrags.setAdapter(pagerAdapter);
        tlBottomSelector.setupWithViewPager(vpFrags);
        // setupWithViewPager creates one tab per pager page. Each tab then gets the inflated
        // indicator layout with the matching title and icon.
        for (int i = 0; i < tlBottomSelector.getTabCount(); i++) {
            TabLayout.Tab tab = tlBottomSelector.getTabAt(i);
            if (tab != null) {
                View v = LayoutInflater.from(this).inflate(R.layout.indicator, null);
                ImageView imageView = (ImageView) v.findViewById(R.id.spec_iv);
                TextView textView = (TextView) v.findViewById(R.id.spec_tv);
                RelativeLayout indicator = (RelativeLayout) v.findViewById(R.id.rl_iv);
                textView.setText(tabTitles.get(i));
                textView.setTextColor(getResources().getColorStateList(R.color.text_blue_gray));
                imageView.setBackgroundResource(tabIcons[i]);
                tab.setCustomView(v);
                //添加消息提示
                if (i == 1) {
                    // Only the "mine" tab at index 1 gets the badge, anchored to its icon
                    // container at the top end.
                    badgeView.bindTarget(indicator).setBadgeGravity(Gravity.TOP | Gravity.END).setShowShadow(false);
                }
            }
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one so handleIntent reads the car model just
        // delivered.
        setIntent(intent);
        handleIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshBadge();
    }

    /**
     * 从汽车型号选择过来
     */
    public void handleIntent(){
        // Acts only when the extra is a CarModel. Any other intent leaves the listener and the
        // selection untouched.
        Object s = getIntent().getSerializableExtra("selected_car_model_object");
        CarModel carModel;
        String aaaa=  getIntent().getStringExtra("aaaa");
        if(getIntent()!=null&&getIntent().getSerializableExtra("selected_car_model_object") instanceof CarModel){
            //是从汽车型号选择过来的
            carModel = (CarModel) getIntent().getSerializableExtra("selected_car_model_object");
            selectedCarModel = carModel;
            // The listener is taken from FragmentCache each time, then called at once with the
            // selected model.
            setCarModelListener(((CarModelListener)FragmentCache.getInstance().getFragment(FastEvaluateFragment.class)));
            carModelListener.onSelected(selectedCarModel);
            // The stored intent is cleared after use, so the model is handed over once per
            // delivery.
            setIntent(null);
        }
    }
    private Badge badgeView;

    private CarModelListener carModelListener;

    private CarModel selectedCarModel;

    public void setCarModelListener(CarModelListener carModelListener) {
        this.carModelListener = carModelListener;
    }

    /**
     * 车型选择接口
     */
    public interface CarModelListener {
        void onSelected(CarModel carModel);
    }

    /**
     * 刷新badge
     */
    public void refreshBadge() {
        //获取消息的个数
        MessageCountPrefs prefs = MessageCountPrefs.getInstance(MyApplication.getInstance(), ChannelCache.getCurrentChannel().getChannel()  + UserPrefs.getInstance(this).getAccount());
        int count = prefs.getCount(7);
        if (count > 0) {
            //更新背景小点
            badgeView.setBadgeNumber(-1);
        } else {
            badgeView.setBadgeNumber(0);
        }
    }


}
