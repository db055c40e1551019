/*
 * A dialog with a title, a message, an optional icon, and either a single OK button or a
 * left/right button pair. Each constructor only stores texts, resource ids, a mode and one
 * callback. onCreate then inflates the layout, binds the views and attaches this class as click
 * handler. applyConfig then copies the stored values onto the views. A click dismisses the dialog
 * unless that is turned off, then reports to the callback that was given. The view getters and
 * setters near the end work only after onCreate, because the view fields are null until then.
 */
package com.fentanex.er.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentanex.er.R;

/**
 * easy version of simple dialog,
 *
 * @see #MessageDialog(Context, String, String, String, OnDialogActionListener)
 */
public class MessageDialog extends OutsideTouchDialog implements View.OnClickListener {
    private static final String TAG= "e";
    /**
     * 单选模式
     */
    public static final int MODE_SINGLE = 1;
    /**
     * 双选模式
     */
    public static final int MODE_DOUBLE = 2;

    /**
     * Zero ids and null texts mean "not given"; applyConfig then leaves the matching view as the
     * layout defines it.
     */
    private int titleResId = 0;
    private String titleText = null;
    private int contentResId = 0;
    private String okText = null;
    private String contentText = null;
    private int iconResId = 0;
    private int leftTextResId = 0;
    private boolean showTitle = true;
    private boolean dismissOnClick = true;
    private int rightTextResId = 0;
    private int mode;
    /**
     * resultCode is only stored and returned; nothing in this class reads it.
     */
    private int resultCode;
    private Context context;
    /**
     * These are color resource ids, resolved in applyConfig; 0 keeps the layout's color.
     */
    private int leftTextColor, rightTextColor;

    private LinearLayout titleLayout;
    private TextView titleView;
    private TextView contentView;
    private ImageView iconView;

    private TextView okView;

    private LinearLayout buttonLayout;
    private TextView leftButton;
    private TextView rightButton;
    private OnDialogActionListener simpleCallback;
    /**
     * Each constructor assigns only one of these two, so a click reaches just one kind of
     * listener.
     */
    private OnButtonClickListener buttonListener;

    public MessageDialog(Context context, int titleResId, int contentResId, OnDialogActionListener simpleCallback) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.mode = MODE_SINGLE;
        this.titleResId = titleResId;
        this.contentResId = contentResId;
        this.simpleCallback = simpleCallback;
    }

    /**
     * mode is taken as given. A value other than MODE_SINGLE or MODE_DOUBLE makes applyConfig hide
     * neither the OK view nor the button pair.
     */
    public MessageDialog(Context context, int titleResId, int contentResId, OnDialogActionListener simpleCallback, int mode) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.mode = mode;
        this.titleResId = titleResId;
        this.contentResId = contentResId;
        this.simpleCallback = simpleCallback;
    }

    public MessageDialog(Context context, int titleResId, String contentText, OnButtonClickListener buttonClickListener) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.mode = MODE_DOUBLE;
        this.titleResId = titleResId;
        this.contentText = contentText;
        this.buttonListener = buttonClickListener;
    }

    public MessageDialog(Context context, int titleResId, String contentText, OnButtonClickListener buttonClickListener,int mode) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.mode = mode;
        this.titleResId = titleResId;
        this.contentText = contentText;
        this.buttonListener = buttonClickListener;
    }

    public MessageDialog(Context context, int titleResId, String contentText, OnDialogActionListener simpleCallback) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.titleResId = titleResId;
        this.mode = MODE_SINGLE;
        this.contentText = contentText;
        this.simpleCallback = simpleCallback;
    }
    /**
     * show_title false hides the title row even when a title id is given.
     */
    public MessageDialog(Context context,int titleResId,boolean show_title,String contentText,OnButtonClickListener buttonClickListener,int mode){
        super(context,R.style.dialog_style_dim_3);
        this.context=context;
        this.mode=mode;
        this.titleResId=titleResId;
        this.showTitle=show_title;
        this.contentText=contentText;
        this.buttonListener=buttonClickListener;
    }

    /**
     * left and right are color resource ids for the two button texts, not color values.
     */
    public MessageDialog(Context context, String content, int iconResId, int leftTextResId, int rightTextResId, OnButtonClickListener buttonListener, int left, int right) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.mode = MODE_DOUBLE;
        this.contentText = content;
        this.iconResId = iconResId;
        this.leftTextResId = leftTextResId;
        this.rightTextResId = rightTextResId;
        this.buttonListener = buttonListener;
        this.leftTextColor = left;
        this.rightTextColor = right;
    }

    public MessageDialog(Context context, String title, String content, int leftTextResId, int rightTextResId, OnButtonClickListener buttonListener) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.mode = MODE_DOUBLE;
        this.titleText = title;
        this.contentText = content;
        this.buttonListener = buttonListener;
        this.leftTextResId = leftTextResId;
        this.rightTextResId = rightTextResId;
    }

    public MessageDialog(Context context, String title, String content, int leftTextResId, int rightTextResId, OnButtonClickListener buttonListener, boolean showTitle) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.mode = MODE_DOUBLE;
        this.titleText = title;
        this.contentText = content;
        this.buttonListener = buttonListener;
        this.leftTextResId = leftTextResId;
        this.rightTextResId = rightTextResId;
        this.showTitle = showTitle;
    }

    public MessageDialog(Context context, String title, String content, String okText, OnDialogActionListener simpleCallback) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.mode = MODE_SINGLE;
        this.titleText = title;
        this.contentText = content;
        this.okText = okText;
        this.simpleCallback = simpleCallback;
    }

    public MessageDialog(Context context, boolean showTitle, int titleResId, int contentResId, int leftTextResId, int rightTextResId, OnButtonClickListener buttonListener) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.mode = MODE_DOUBLE;
        this.titleResId = titleResId;
        this.contentResId = contentResId;
        this.leftTextResId = leftTextResId;
        this.rightTextResId = rightTextResId;
        this.buttonListener = buttonListener;
        this.showTitle = showTitle;
    }
    /**
     * Null until onCreate has bound the views.
     */
    public TextView getRightButton() {
        return rightButton;
    }
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews. initViews in the parent grabs the content's
        // first child, and the outside-touch check reads that child on every touch.
        setContentView(R.layout.t_dialog);
        Log.e(TAG, "onCreate: SDialog is created" );
        // Listeners and applyConfig both use the bound views, so this order must hold.
        bindViews();
        setListeners();
        applyConfig();
    }

    private void bindViews() {
        initViews();
        // These ids must exist in t_dialog. Otherwise findViewById returns null and setListeners
        // or applyConfig throws.
        titleLayout = (LinearLayout) findViewById(R.id.ll_title);
        titleView = (TextView) findViewById(R.id.dialog_title);
        contentView = (TextView) findViewById(R.id.dialog_content);
        iconView = (ImageView) findViewById(R.id.dialog_img);

        okView = (TextView) findViewById(R.id.ok);

        buttonLayout = (LinearLayout) findViewById(R.id.doubleBtn);
        leftButton = (TextView) findViewById(R.id.btnL);
        rightButton = (TextView) findViewById(R.id.btnR);

    }

    private void setListeners() {
        okView.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * Read at click time, so it can be changed before or after the dialog is shown.
     */
    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }

    private void applyConfig() {

        switch (mode) {
            case MODE_SINGLE:
                // Goes through the parent's override, so the parent's own outside-touch check is
                // switched off too.
                setCanceledOnTouchOutside(false);
                buttonLayout.setVisibility(View.GONE);
                break;

            case MODE_DOUBLE:
                okView.setVisibility(View.GONE);
                break;

            default:
                break;
        }

        if (showTitle) {
            // When both an id and a text are given, the text wins because it is set second. With
            // neither, the title row is hidden.
            if (titleResId != 0) {
                titleView.setText(titleResId);
            }
            if (titleText != null) {
                titleView.setText(titleText);
            }
            if (titleResId == 0 && titleText == null) {
                titleLayout.setVisibility(View.GONE);
            }
        } else {
            titleLayout.setVisibility(View.GONE);
        }

        // Same order as the title: contentText, if not null, replaces the text from contentResId.
        if (contentResId != 0) {
            contentView.setText(contentResId);
        }

        if (contentText != null) {
            int length = contentText.length();
            // So 80 characters are only left-aligned, while 120 are left-aligned and resized.
            if (length > 50) {
                contentView.setGravity(Gravity.LEFT);
            }
            if (length > 100) {
                // getDimension returns pixels and setTextSize(float) takes scaled pixels, so
                // dividing by scaledDensity converts back: 42 px at a density of 3 sets 14.
                float scaleDip = context.getResources().getDisplayMetrics().scaledDensity;
                float csize = context.getResources().getDimension(R.dimen.t_font_size_l) / scaleDip;
                contentView.setTextSize(csize);
            }
            contentView.setText(contentText);
        }
        if (iconResId != 0) {
            iconView.setImageResource(iconResId);
        }

        if (leftTextResId != 0) {
            leftButton.setText(leftTextResId);
        }
        if (rightTextResId != 0) {
            rightButton.setText(rightTextResId);
        }
        if (okText != null) {
            okView.setText(okText);
        }
        // The stored values are resource ids and are resolved here. setButtonTextColors, by
        // contrast, takes ready color values.
        if (leftTextColor != 0) {
            leftButton.setTextColor(getContext().getResources().getColor(leftTextColor));
        }
        if (rightTextColor != 0) {
            rightButton.setTextColor(getContext().getResources().getColor(rightTextColor));
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the dialog is already dismissed when the callbacks run.
        if (dismissOnClick) {
            dismiss();
        }
        if (null != simpleCallback) {
            simpleCallback.onAction();
        }
        // Only btnL reports left as true; btnR and the OK view both report false.
        if (null != buttonListener) {
            if (R.id.btnL == v.getId()) {
                buttonListener.onButtonClick(true, v);
            } else {
                buttonListener.onButtonClick(false, v);
            }

        }
    }

    /**
     * 双按钮选项监听
     */
    public interface OnButtonClickListener {
        /**
         * 按钮点击回调
         *
         * @param left 是否为左按钮
         */
        void onButtonClick(boolean left, View view);
    }

    /**
     * 简单的回调接口
     */
    public interface OnDialogActionListener {
        /**
         * callback when a button is clicked
         */
        void onAction();
    }

    /**
     * Changes the view directly, so it works only after onCreate. A null content leaves the
     * current text in place.
     */
    public void setContentText(String content) {
        if (content != null) {
            contentView.setText(content);
        }
    }

    /**
     * 0 is ignored; any other value is used as a drawable resource id.
     */
    public void setContentBackground(int backgroundId) {
        if (backgroundId != 0) {
            contentView.setBackgroundResource(backgroundId);
        }
    }

    /**
     * Takes color values rather than resource ids, and needs the views bound by onCreate.
     */
    public void setButtonTextColors(int leftColor, int rightColor) {
        leftButton.setTextColor(leftColor);
        rightButton.setTextColor(rightColor);
    }
}
