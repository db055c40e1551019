/*
 * Helpers for tab dividers and screen metrics.
 */
package com.fentanex.er.util;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;

public class ViewUtils {

    public static void onTabSetup(Context context, TabLayout tabLayout, int position, int viewType) { }


    public static void setupTabDividers(TabLayout tabLayout) {

        // Relies on the TabLayout's first child being the LinearLayout that holds the tabs;
        // dividers are drawn only between tabs, not at either end.
        LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
        mTabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mTabStrip.setDividerDrawable(ContextCompat.getDrawable(MyApplication.getInstance(),
                R.drawable.tab_layout_tab_divider));

    }

    /**
     * 获取屏幕尺寸信息
     * @param context
     * @return
     */
    public static DisplayMetrics getDisplayMetrics(Context context){
        // The context must be an Activity, or the cast below throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }


}
