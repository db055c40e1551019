/*
 * Process-wide singleton that keeps one Fragment per class and creates it on first request, so
 * later lookups for that class return the same object.
 */
package com.fentanex.er;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment缓存，每个类只保留一个实例
 */
public class FragmentCache {
    private static FragmentCache instance;
    private final Map<Class, Fragment> fragments = new HashMap<>();

    public static synchronized FragmentCache getInstance() {
        if (instance == null) {
            instance = new FragmentCache();
        }
        return instance;
    }

    /**
     * 没有缓存时创建一个新的实例
     */
    public Fragment getFragment(Class cls) {
        // A new instance comes from the class's public no-argument constructor, and any reflective
        // failure is rethrown as RuntimeException. The new object is cached, so only
        // removeFragment or putFragment changes what later calls return.
        Fragment fragment = fragments.get(cls);
        if (fragment == null) {
            try {
                fragment = (Fragment) cls.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            fragments.put(cls, fragment);
        }
        return fragment;
    }

    public void putFragment(Class cls, Fragment fragment) {
        fragments.put(cls, fragment);
    }

    public void removeFragment(Class cls) {
        fragments.remove(cls);
    }
}
