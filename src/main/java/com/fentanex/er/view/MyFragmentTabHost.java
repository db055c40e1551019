package com.fentanex.er.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.HashMap;

/**
 * Tab host of the home screens, found by android.R.id.tabhost. A tab's page is added under the
 * tab's tag the first time it is opened; switching tabs hides the page left and shows the one
 * opened, so every page stays attached.
 */
public class MyFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private FragmentManager fragmentManager;
    private int containerId;
    private final HashMap<String, Class<?>> tabClasses = new HashMap<>();
    private final HashMap<String, Bundle> tabArgs = new HashMap<>();
    private Fragment currentFragment;

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        setup();
        this.fragmentManager = manager;
        this.containerId = containerId;
        setOnTabChangedListener(this);
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // the tab's own content is empty; its page goes into the container
        tabSpec.setContent(new TabContentFactory() {
            @Override
            public View createTabContent(String tag) {
                return new View(getContext());
            }
        });
        tabClasses.put(tabSpec.getTag(), clss);
        tabArgs.put(tabSpec.getTag(), args);
        addTab(tabSpec);
    }

    @Override
    public void onTabChanged(String tabId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        currentFragment = fragmentManager.findFragmentByTag(tabId);
        if (currentFragment == null) {
            currentFragment = Fragment.instantiate(getContext(), tabClasses.get(tabId).getName(), tabArgs.get(tabId));
            transaction.add(containerId, currentFragment, tabId);
        } else {
            transaction.show(currentFragment);
        }
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }
}
