/*
 * Orders city list entries by initial: "@" before all others, "#" after all others, and other
 * initials by String.compareTo, so city lists can be sorted into letter groups.
 */
package com.fentanex.er.util;

import com.fentanex.er.bean.fast_evaluate.Car300CityInfoList;

import java.util.Comparator;

/**
 * 按拼音字符排序类
 */
public class CityInitialComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareInitials((Car300CityInfoList.CityListBean) lhs, (Car300CityInfoList.CityListBean) rhs);
    }

    public int compareInitials(Car300CityInfoList.CityListBean lhs, Car300CityInfoList.CityListBean rhs) {
        // Equal initials, including two "@" or two "#" entries, return 0 before the special cases
        // are checked.
        if (lhs.getInitial().equals(rhs.getInitial())) {
            return 0;
        } else if (lhs.getInitial().equals("@")||rhs.getInitial().equals("#")) {
            return -1;
        } else if (lhs.getInitial().equals("#")
                || rhs.getInitial().equals("@")) {
            return 1;
        } else {
            return lhs.getInitial().compareTo(rhs.getInitial());
        }
    }
}
