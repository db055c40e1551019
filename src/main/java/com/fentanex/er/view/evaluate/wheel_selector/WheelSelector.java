package com.fentanex.er.view.evaluate.wheel_selector;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentanex.er.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker laid over the bottom of a screen. The screen's root layout is given to the
 * constructor; show adds the picker to it and dismiss removes it. 确定 reports the option on the
 * centre line to the listener, with the tag the list was set with.
 */
public class WheelSelector<T extends WheelOption> implements View.OnClickListener {

    private Context context;
    private WheelSelectListener listener;
    private ViewGroup rootView;
    // the picker with its dimmed backdrop, added to rootView while showing
    private View currentView;
    private WheelView wheelView;

    private String tag;
    private List<? extends T> items = new ArrayList<>();

    public WheelSelector(Context context, WheelSelectListener listener, View rootToAnchor) {
        this.context = context;
        this.listener = listener;
        this.rootView = (ViewGroup) rootToAnchor;
        currentView = LayoutInflater.from(context).inflate(R.layout.wheel_selector_popup, rootView, false);
        wheelView = (WheelView) currentView.findViewById(R.id.wv_options);
        currentView.findViewById(R.id.tv_wheel_cancel).setOnClickListener(this);
        currentView.findViewById(R.id.tv_wheel_ok).setOnClickListener(this);
    }

    /**
     * @param tag   returned with the choice, so one listener can tell its wheels apart
     * @param items the options, shown from the first
     */
    public void setItems(String tag, ArrayList<? extends T> items) {
        this.tag = tag;
        this.items = items;
        wheelView.setViewAdapter(new OptionAdapter());
        wheelView.setCurrentItem(0);
    }

    public void show() {
        if (!isShowing()) {
            rootView.addView(currentView);
        }
    }

    public boolean isShowing() {
        return currentView.getParent() != null;
    }

    public View getCurrentView() {
        return currentView;
    }

    public void dismiss(View view) {
        rootView.removeView(view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_wheel_ok && !items.isEmpty()) {
            listener.onItemPicked(tag, items.get(wheelView.getCurrentItem()));
        }
        dismiss(currentView);
    }

    /**
     * Shows each option's title in a centred TextView.
     */
    private class OptionAdapter implements WheelViewAdapter {

        private final DataSetObservable observable = new DataSetObservable();

        @Override
        public View getItemView(int index, View cachedView, ViewGroup parent) {
            TextView textView = getTextView(cachedView);
            textView.setText(items.get(index).getTitle());
            return textView;
        }

        @Override
        public View getEmptyItemView(View cachedView, ViewGroup parent) {
            TextView textView = getTextView(cachedView);
            textView.setText("");
            return textView;
        }

        private TextView getTextView(View cachedView) {
            if (cachedView != null) {
                return (TextView) cachedView;
            }
            TextView textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            textView.setTextColor(0xFF35404D);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
            textView.setPadding(0, padding, 0, padding);
            return textView;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }
    }
}
