/*
 * Notification list row with a left icon, a title, a description, a last-message time, and an
 * unread-count badge anchored to the icon's frame. The two-argument constructor reads normal and
 * pressed drawables plus title and description from XML, then combines the drawables into a
 * state-dependent icon. setUnreadMsgCount drives the badge. setDescAndTime fills the description
 * and picks either today-style or date-style time text from a timestamp given in seconds.
 */
package com.fentanex.er.view.auction;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.util.DateUtils2;

import q.rorbin.badgeview.QBadgeView;
import q.rorbin.badgeview.Badge;

/**
 * 通知项
 */

public class NotifyItemView extends RelativeLayout implements View.OnClickListener{

    private Context context;
    private View rootView;
    @BindView(R.id.iv_left_img)
    ImageView ivLeftImg;
    @BindView(R.id.fl_left_img)
    RelativeLayout flLeftImg;
    @BindView(R.id.iv_arrow_guide)
    ImageView ivArrowGuide;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;

    /**
     * Set only from XML; each stays null when its attribute is missing.
     */
    private Drawable normalDrawable;
    private Drawable pressedDrawable;

    /**
     * Created in initView and bound to flLeftImg, so every constructor produces one.
     */
    private Badge badgeView;

    public NotifyItemView(Context context) {
        super(context);
        initView(context);
    }

    public NotifyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Read after initView, so tvDesc and tvTitle are already bound.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NotifyItemView);

        for (int i = 0; i < ta.getIndexCount(); i++) {
            // 0: 普通图片, 1: 按下图片, 2: 描述, 3: 标题
            switch (ta.getIndex(i)){
                case 0:
                    normalDrawable = ta.getDrawable(ta.getIndex(i));
                    break;
                case 1:
                    pressedDrawable = ta.getDrawable(ta.getIndex(i));
                    break;
                case 2:
                    tvDesc.setText(ta.getString(ta.getIndex(i)));
                    break;
                case 3:
                    tvTitle.setText(ta.getString(ta.getIndex(i)));
                    break;
            }
        }

        ta.recycle();

        // The pressed drawable fills both the pressed and the focused slots, so focus shows the
        // same image as a press. The three-argument constructor skips this, and its icon keeps the
        // layout default.
        ivLeftImg.setImageDrawable(buildStateDrawable(context, normalDrawable, pressedDrawable, pressedDrawable));
    }

    public NotifyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        rootView = LayoutInflater.from(context).inflate(R.layout.notify_item_layout, this, true);
        ButterKnife.bind(this, rootView);

        // The badge sits at the top-end corner of flLeftImg, without a shadow.
        badgeView = new QBadgeView(context).bindTarget(flLeftImg).setBadgeGravity(Gravity.END | Gravity.TOP).setShowShadow(false);
    }

    /**
     * An id of -1 means no drawable for that state; any other id is loaded from resources, and
     * entries are ordered the same way as in buildStateDrawable.
     */
    private StateListDrawable buildStateDrawableFromRes(Context context, int normalId, int pressedId, int unenableId)
    {
        StateListDrawable stateListDrawable = new StateListDrawable();
        //参与比较的状态和状态匹配时的ID
        Drawable drawableNormal = (normalId==-1?null:context.getResources().getDrawable(normalId));
        Drawable drawablePressed = (pressedId ==-1?null:context.getResources().getDrawable(pressedId));
        Drawable drawableUnuseable = (unenableId ==-1?null:context.getResources().getDrawable(unenableId));
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled, android.R.attr.state_focused }, drawableUnuseable);
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, drawablePressed);
        stateListDrawable.addState(new int[] {android.R.attr.state_focused }, drawableUnuseable);
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, drawablePressed);
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled }, drawableNormal);
        stateListDrawable.addState(new int[] {}, drawableNormal);
        return stateListDrawable;
    }

    private StateListDrawable buildStateDrawable(Context context, Drawable normal, Drawable pressed, Drawable unuseable)
    {
        StateListDrawable stateListDrawable = new StateListDrawable();
        //参与比较的状态和状态匹配时的ID
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled, android.R.attr.state_focused }, unuseable);
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, pressed);
        stateListDrawable.addState(new int[] {android.R.attr.state_focused }, unuseable);
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, pressed);
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled }, normal);
        stateListDrawable.addState(new int[] {}, normal);
        return stateListDrawable;
    }

    @Override
    public void onClick(View v) {
        Log.e("=====", "==========");
    }

    public void setUnreadMsgCount(int i){

        // Passes the count straight to the badge library, which decides how each value is
        // displayed.
        badgeView.setBadgeNumber(i);
    }

    public void setDescAndTime(String title, String desc, String timesamp) {
        tvDesc.setText(desc);
        // timesamp is a decimal count of seconds, and multiplying by 1000 gives milliseconds; for
        // example, "1500000000" becomes 1500000000000. Long.valueOf throws NumberFormatException
        // for null or non-numeric text. isToday compares against the current day in the device's
        // time zone.
        if (DateUtils.isToday(Long.valueOf(timesamp)*1000)) {
            tvLastTime.setText(DateUtils2.formatTodayTime(Long.valueOf(timesamp)*1000));
        } else {
            tvLastTime.setText(DateUtils2.formatDate(Long.valueOf(timesamp)*1000));
        }
    }
}
