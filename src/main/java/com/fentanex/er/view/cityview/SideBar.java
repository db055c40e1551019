/*
 * Draws a column of index letters, A to Z unless replaced, each in an equal slice of the view's
 * height, and maps a touch's y position to the slice under it. The chosen index is painted in bold
 * blue by onDraw. Each newly touched letter goes to the listener and into the overlay TextView,
 * and lifting or cancelling clears the choice and hides the overlay.
 */
package com.fentanex.er.view.cityview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical index bar: the letters are spread evenly over the height, and touching or sliding over
 * one reports it to the listener and shows it in the overlay TextView.
 */
public class SideBar extends View {

    /**
     * Replaced wholesale by setIndexText; a null or empty list makes drawing and touch handling do
     * nothing of their own.
     */
    private List<String> indexText = new ArrayList<>();
    private TouchingLetterListener listener;
    // index of the letter under the finger, -1 when none
    private int choose = -1;
    private int textColor = Color.parseColor("#666666");
    /**
     * Shared by every letter, so onDraw sets colour and typeface again for each one.
     */
    private final Paint paint = new Paint();
    /**
     * Optional overlay that shows the current letter; nothing is shown when it is null.
     */
    private TextView textDialog;

    public SideBar(Context context) {
        super(context);
        init();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        for (char c = 'A'; c <= 'Z'; c++) {
            indexText.add(String.valueOf(c));
        }
        paint.setAntiAlias(true);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * The list is kept as given, not copied, so later changes to it show at the next redraw.
     */
    public void setIndexText(List<String> indexText) {
        this.indexText = indexText;
        invalidate();
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    /**
     * Colour of the letters that are not chosen; the chosen one always uses the fixed blue.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(TouchingLetterListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexText == null || indexText.isEmpty()) {
            return;
        }
        int width = getWidth();
        // With a height of 520 px and 26 letters, each slot is 20 px tall.
        float singleHeight = getHeight() * 1.0f / indexText.size();
        for (int i = 0; i < indexText.size(); i++) {
            String letter = indexText.get(i);
            if (i == choose) {
                paint.setColor(Color.parseColor("#3399ff"));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                paint.setColor(textColor);
                paint.setTypeface(Typeface.DEFAULT);
            }
            float x = width / 2f - paint.measureText(letter) / 2f;
            // baseline of the letter, centred in its slot
            float y = singleHeight * i + singleHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(letter, x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (indexText == null || indexText.isEmpty()) {
            return super.dispatchTouchEvent(event);
        }
        // Same slicing as onDraw: with a 520 px height and 26 letters, y = 45 gives 45 / 520 * 26
        // = 2.25, truncated to 2, the letter C. An index past the end fails the range check below.
        int index = (int) (event.getY() / getHeight() * indexText.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                // Fires only when the finger enters a different slot, so sliding within one letter
                // reports it once.
                if (index != choose && index >= 0 && index < indexText.size()) {
                    String letter = indexText.get(index);
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letter);
                    }
                    if (textDialog != null) {
                        textDialog.setText(letter);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    choose = index;
                    invalidate();
                }
                break;
        }
        // Consuming every event, including the down, keeps the rest of the gesture coming to this
        // view.
        return true;
    }

    public interface TouchingLetterListener {
        void onTouchingLetterChanged(String letter);
    }
}
