/*
 * A title bar built from an inflated layout, exposing its left, right, title and share texts as
 * public fields. The left and right slots take a text, an optional drawable and a click listener.
 * setLeftBack fills the left slot with a back icon that asks the application object to remove the
 * hosting activity. The XML constructor can also color the inner item layout from a styleable
 * attribute.
 */
package com.fentanex.er.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;

public class TopBar extends LinearLayout implements View.OnClickListener {



    public LinearLayout itemLayout;
    public TextView leftView,rightView,titleView,shareView;
    LayoutInflater inflater;
    View rootView;
    Context context;


    public TopBar(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
        initView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBar);

        for (int i = 0; i < a.getIndexCount(); i++) { //读取所有属性的值
            // getIndex returns the attribute's position in the TopBar styleable, so only its first
            // attribute is read. The default color is fully transparent.
            if (a.getIndex(i) == 0) {
                itemLayout.setBackgroundColor(a.getColor(a.getIndex(i), Color.parseColor("#00000000")));
            }
        }
        a.recycle();  //回收
    }

    public TextView getRightView() {
        return rightView;
    }

    public void initView(Context context) {
        inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView=inflater.inflate(R.layout.v_topbar,null);
        addView(rootView);
        itemLayout = (LinearLayout) findViewById(R.id.vTopBarItem);
        leftView = (TextView) findViewById(R.id.vLeft);
        rightView = (TextView) findViewById(R.id.vRight);
        titleView = (TextView) findViewById(R.id.vTitle);
        shareView=(TextView) findViewById(R.id.vshare);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Paints the inflated root rather than this layout. A background set on the inner item
        // layout is drawn over it.
        rootView.setBackgroundColor(color);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }


    public void setLeft(String text, int imgRes, OnClickListener listener) {
        leftView.setText(text);
        // A drawable is set only for ids above 0, so passing 0 keeps any drawable set earlier. The
        // text and listener are replaced on every call.
        if (imgRes > 0) {
            leftView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, imgRes), null, null, null);
            leftView.setCompoundDrawablePadding((int) context.getResources().getDimension(R.dimen.padding_few));
        }
        leftView.setOnClickListener(listener);
    }


    public void setRight(String text, int imgRes, OnClickListener listener) {
        rightView.setText(text);


        // Same rules as setLeft, with the drawable on the right side of the text.
        if (imgRes > 0) {
            rightView.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(context,imgRes), null);
            rightView.setCompoundDrawablePadding((int) context.getResources().getDimension(R.dimen.padding_few));
        }
        rightView.setOnClickListener(listener);
    }
    public void setLeftBack() {
        setLeft("", R.mipmap.ic_back, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be an Activity, or this cast throws when the back icon is
                // clicked.
                MyApplication.getInstance().removeActivity((Activity) context);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    public void hideRightView(){
        rightView.setVisibility(GONE);
    }

}
