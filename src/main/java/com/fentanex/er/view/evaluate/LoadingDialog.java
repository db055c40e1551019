package com.fentanex.er.view.evaluate;

import android.content.Context;
import android.view.View;

import com.fentanex.er.R;

/**
 * Bottom chooser of a photo source: the guided camera, the system camera or the album, under a
 * message that names the photo wanted. Not a progress dialog.
 */
public class LoadingDialog extends RemarkDialog {

    private LoadingDialogListener listener;

    public LoadingDialog(Context context, String message, LoadingDialogListener listener, int mode) {
        super(context, listener, message, R.layout.photo_source_dialog, R.id.tv_source_message);
        this.listener = listener;
        findViewById(R.id.tv_sight_camera).setOnClickListener(this);
    }

    /**
     * An empty message hides the message row.
     */
    public void setMessage(String message) {
        updateTitle(message);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sight_camera) {
            dismiss();
            listener.openSightCamera();
        } else {
            super.onClick(v);
        }
    }

    public interface LoadingDialogListener extends RemarkDialog.RemarkDialogListener {
        void openSightCamera();
    }
}
