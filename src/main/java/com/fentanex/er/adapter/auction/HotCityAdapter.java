/*
 * Plain string list of hot cities; the resource layout must be a single TextView for ArrayAdapter
 * to fill.
 */
package com.fentanex.er.adapter.auction;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 热门城市
 */
public class HotCityAdapter extends ArrayAdapter<String> {

    public HotCityAdapter(Context context, int resource, List<String> cities) {
        super(context, resource, cities);
    }
}
