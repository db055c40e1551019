/*
 * Feeds an Adapter list of mixed rows: CarModelTitle items appear as header rows and CarModel
 * items as content rows, each with one TextView. getItemViewType picks a row type from the runtime
 * class of the item at a position, and getViewTypeCount reports the two types. getView then
 * inflates a new row or reuses a recycled one for that type. It keeps the row's holder in a tag
 * under an id that differs per type, and writes either the title name or the car model name into
 * the holder's TextView. The item list and the context are handled by BaseListAdapter, which
 * receives the list in the constructor.
 */
package com.fentanex.er.adapter.fastevaluate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.fast_evaluate.CarModel;
import com.fentanex.er.bean.fast_evaluate.CarModelTitle;

import java.util.ArrayList;

public class FastEvaluateAdapter extends BaseListAdapter {

    /**
     * View type ids returned by getItemViewType; they must stay in the range 0 to
     * getViewTypeCount()-1, which here means 0 and 1.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;

    public FastEvaluateAdapter(ArrayList<Object> carModels, Context context) {
        super(carModels, context);

    }

    @Override
    public int getItemViewType(int position) {

        // 既不是标题也不是车型的条目按标题处理
        int type = TYPE_TITLE;
        if (dataList.get(position) instanceof CarModelTitle) {
            type = TYPE_TITLE;
        } else if (dataList.get(position) instanceof CarModel) {
            type = TYPE_CONTENT;
        }
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type decides both which layout to inflate and which tag to read back. Because
        // getViewTypeCount returns 2, a recycled convertView handed in for this position was built
        // for the same type.
        int viewType = getItemViewType(position);
        TitleViewHolder titleHolder;
        ContentViewHolder contentHolder;
        if (convertView == null) {
            titleHolder = new TitleViewHolder();
            contentHolder = new ContentViewHolder();
            switch (viewType) {
                case TYPE_TITLE: {
                    // Inflated with a null parent, so the layout params declared on the XML root
                    // are not applied to the row.
                    convertView = LayoutInflater.from(context).inflate(R.layout.layout_title, null);
                    titleHolder.textDesc = convertView.findViewById(R.id.tv_title_desc);
                    // The holder is stored under a tag key that depends on the type, so title rows
                    // and content rows keep separate holders.
                    convertView.setTag(R.id.tag_title, titleHolder);
                    break;
                }
                case TYPE_CONTENT: {
                    convertView = LayoutInflater.from(context).inflate(R.layout.layout_content, null);
                    contentHolder.textDesc = convertView.findViewById(R.id.tv_content_desc);
                    convertView.setTag(R.id.tag_content, contentHolder);
                    break;
                }
                default:
                    break;
            }
        } else {
            titleHolder = null;
            contentHolder = null;
            switch (viewType) {
                case TYPE_TITLE: {
                    titleHolder = (TitleViewHolder) convertView.getTag(R.id.tag_title);
                    break;
                }
                case TYPE_CONTENT: {
                    contentHolder = (ContentViewHolder) convertView.getTag(R.id.tag_content);
                    break;
                }
                default:
                    break;
            }
        }
        // The item is cast to CarModelTitle for a title row and to CarModel for a content row,
        // matching the class check made in getItemViewType.
        Object o = dataList.get(position);
        switch (viewType) {
            case TYPE_TITLE:
                CarModelTitle carModelTitle = (CarModelTitle) o;
                titleHolder.textDesc.setText(carModelTitle.getTitleName());
                break;
            case TYPE_CONTENT:
                CarModel carModel = (CarModel) o;
                contentHolder.textDesc.setText(carModel.getName());
                break;
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType can return: TYPE_TITLE and
        // TYPE_CONTENT.
        return 2;
    }

    static class TitleViewHolder {
        TextView textDesc;
    }

    static class ContentViewHolder {
        TextView textDesc;
    }
}
