/*
 * Orders car brands by their first-letter string: "@" entries sort before all others, "#" entries
 * after all others, and the rest by String.compareTo, so brand lists can be grouped by letter.
 */
package com.fentanex.er.util;

import com.fentanex.er.bean.evaluate.CarInfo;

import java.util.Comparator;

/**
 * 车品牌分类排序类
 */
public class CarBrandComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareBrands((CarInfo.CarBrand) lhs, (CarInfo.CarBrand) rhs);
    }

    public int compareBrands(CarInfo.CarBrand lhs, CarInfo.CarBrand rhs) {
        if (lhs.getFletter().equals(rhs.getFletter())) {
            return 0;
        } else if (lhs.getFletter().equals("@")||rhs.getFletter().equals("#")) {
            return -1;
        } else if (lhs.getFletter().equals("#")
                || rhs.getFletter().equals("@")) {
            return 1;
        } else {
            return lhs.getFletter().compareTo(rhs.getFletter());
        }
    }
}
