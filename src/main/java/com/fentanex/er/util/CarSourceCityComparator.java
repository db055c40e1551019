/*
 * Orders source cities by their letter in the same way: "@" sorts before all others, "#" after all
 * others, and the remaining letters by String.compareTo.
 */
package com.fentanex.er.util;

import com.fentanex.er.bean.evaluate.CarInfo;

import java.util.Comparator;

/**
 * 车源分类排序类
 */
public class CarSourceCityComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareCities((CarInfo.CarSourceCity) lhs, (CarInfo.CarSourceCity) rhs);
    }

    public int compareCities(CarInfo.CarSourceCity lhs, CarInfo.CarSourceCity rhs) {
        if (lhs.getLetter().equals(rhs.getLetter())) {
            return 0;
        } else if (lhs.getLetter().equals("@")||rhs.getLetter().equals("#")) {
            return -1;
        } else if (lhs.getLetter().equals("#")
                || rhs.getLetter().equals("@")) {
            // Mirrors the branch above, so for example "#" against "C" gives 1, and "C" against
            // "@" also gives 1.
            return 1;
        } else {
            return lhs.getLetter().compareTo(rhs.getLetter());
        }
    }
}
