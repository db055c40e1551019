/*
 * Letter-indexed list of CarSourceCity entries: each city's own letter drives the headers and
 * section search, and its name is shown in the row.
 */
package com.fentanex.er.adapter.city;

import android.content.Context;

import com.fentanex.er.adapter.LetterIndexAdapter;
import com.fentanex.er.bean.evaluate.CarInfo;

import java.util.ArrayList;

/**
 * 带首字母索引的地区列表，每组第一项显示字母
 */
public class CityIndexAdapter extends LetterIndexAdapter<CarInfo.CarSourceCity> {

    public CityIndexAdapter(Context context, ArrayList<CarInfo.CarSourceCity> list) {
        super(context, list);
    }

    @Override
    protected String getLetter(CarInfo.CarSourceCity item) {
        return item.getLetter();
    }

    @Override
    protected String getName(CarInfo.CarSourceCity item) {
        return item.getName();
    }
}
