/*
 * A Dialog that dismisses itself on a finger-down outside its content, testing the bounds of the
 * content frame's first child. initViews must run after setContentView and before any touch,
 * because dispatchTouchEvent reads contentChild on every event.
 */
package com.fentanex.er.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class OutsideTouchDialog extends Dialog {

    boolean cancelOnTouchOutside = true;
    private ViewGroup decorView;
    private ViewGroup contentLayout;
    public View contentChild;
    Rect contentRect = new Rect();

    public OutsideTouchDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    public void initViews() {
        Window window = getWindow();
        decorView = (ViewGroup) window.getDecorView();
        contentLayout = (ViewGroup) decorView.findViewById(android.R.id.content);
        contentChild = contentLayout.getChildAt(0);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Keeps the flag that dispatchTouchEvent checks in step with the parent's setting.
        cancelOnTouchOutside = cancel;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        contentRect.set(contentChild.getLeft(), contentChild.getTop(), contentChild.getRight(), contentChild.getBottom());
        // The child's bounds are relative to the content frame, so only y is shifted by the
        // frame's top. With the frame at 60, a touch at y 100 is tested as 40; x is used
        // unchanged.
        int y = (int) (event.getY() - contentLayout.getTop());
        // A down outside the content dismisses the dialog and is consumed.
        if (cancelOnTouchOutside && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && !contentRect.contains((int) event.getX(), y)) {
            // Calls dismiss rather than cancel, so a cancel listener is not run.
            dismiss();
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
