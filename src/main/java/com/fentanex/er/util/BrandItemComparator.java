/*
 * Orders NameValue items by their value string: "@" first, "#" last, and everything else in
 * String.compareTo order.
 */
package com.fentanex.er.util;

import com.fentanex.er.model.NameValue;

import java.util.Comparator;

/**
 * 按首字母排序，"@"在前，"#"在后
 */
public class BrandItemComparator implements Comparator<NameValue> {

    @Override
    public int compare(NameValue lhs, NameValue rhs) {
        String l = lhs.getValue();
        String r = rhs.getValue();
        if (l.equals(r)) {
            return 0;
        } else if (l.equals("@") || r.equals("#")) {
            return -1;
        } else if (l.equals("#") || r.equals("@")) {
            return 1;
        } else {
            return l.compareTo(r);
        }
    }
}
