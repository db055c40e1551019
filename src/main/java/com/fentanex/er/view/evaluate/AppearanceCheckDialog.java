/*
 * Bottom sheet of actions for one marker: setView records the marker and shows the dialog, and a
 * tap on any row dismisses it before calling the matching listener method, with cancel reporting
 * nothing. The marker stays stored after dismissal, so the listener can fetch it with getView
 * while handling the action.
 */
package com.fentanex.er.view.evaluate;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.fentanex.er.R;

/**
 * Actions on one damage marker of the appearance drawing: preview its photo, take or pick a new
 * one, or delete the marker.
 */
public class AppearanceCheckDialog extends Dialog implements View.OnClickListener {

    /**
     * Called without a null check in onClick, so it must be supplied.
     */
    private OnMarkerActionListener listener;
    // the marker being edited; its tag is the marker's ApshellBean
    private View markerView;
    private View previewItem;

    public AppearanceCheckDialog(Context context, OnMarkerActionListener listener) {
        super(context, R.style.PhotoChooserDialog);
        this.listener = listener;
        setContentView(R.layout.appearance_check_dialog);
        previewItem = findViewById(R.id.tv_preview);
        previewItem.setOnClickListener(this);
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.tv_gallery).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Set after setContentView so the sheet spans the screen width and sits at the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public View getView() {
        return markerView;
    }

    /**
     * Makes the marker the one the actions apply to and opens the dialog.
     */
    public void setView(View markerView) {
        this.markerView = markerView;
        show();
    }

    /**
     * The preview row keeps whichever visibility was set last across later uses of the same
     * dialog.
     */
    public void showPreview() {
        previewItem.setVisibility(View.VISIBLE);
    }

    public void hidePreview() {
        previewItem.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the switch also covers tv_cancel, which reaches only the default
        // branch.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_preview:
                listener.onPreview();
                break;
            case R.id.tv_camera:
                listener.onTakePhoto();
                break;
            case R.id.tv_gallery:
                listener.onGallery();
                break;
            case R.id.tv_delete:
                listener.onDelete();
                break;
            default:
                break;
        }
    }

    public interface OnMarkerActionListener {
        void onPreview();

        void onTakePhoto();

        void onDelete();

        void onGallery();
    }
}
