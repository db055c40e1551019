/*
 * Label row that shows a title and a content text, with an optional background colour. The
 * two-argument constructor applies these from XML after inflating and binding, and setTitle and
 * setContent change the shown text afterwards.
 */
package com.fentanex.er.view.auction;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;

public class SimpleItemTextView extends RelativeLayout {

    private View rootView;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.content_view)
    RelativeLayout contentView;

    private String titleText;
    private String contentText;

    public SimpleItemTextView(Context context) {
        super(context);
        initView(context);
    }

    public SimpleItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleItemTextView);

        // Absent attributes never appear in the index list, so their views keep the layout
        // defaults.
        for (int i = 0; i < ta.getIndexCount(); i++) {
            // 0: 背景色, 1: 内容, 2: 标题
            switch (ta.getIndex(i)){
                case 0:
                    contentView.setBackgroundColor(ta.getColor(ta.getIndex(i), Color.parseColor("#00000000")));
                    break;
                case 1:
                    // titleText and contentText hold only the XML values; setTitle and setContent
                    // change the views but not these fields.
                    contentText = ta.getString(ta.getIndex(i));
                    tvContent.setText(contentText);
                    break;
                case 2:
                    titleText = ta.getString(ta.getIndex(i));
                    tvTittle.setText(titleText);
                    break;
            }
        }

        ta.recycle();
    }

    public SimpleItemTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This constructor skips XML attributes, so only the layout defaults show.
        initView(context);
    }

    private void initView(Context context){

        // Attaches sitv_layout to this view; the bound fields are ready once this returns.
        rootView = LayoutInflater.from(context).inflate(R.layout.sitv_layout, this, true);
        ButterKnife.bind(this, rootView);
    }

    public void setTitle(String tittle) {
        tvTittle.setText(tittle);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

}
