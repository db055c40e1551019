package com.fentanex.er.view.evaluate;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.fentanex.er.R;

/**
 * Bottom chooser of a photo source: the guided camera, the system camera or the album, under a
 * message that names the photo wanted. Not a progress dialog.
 */
public class LoadingDialog extends Dialog implements View.OnClickListener {

    private LoadingDialogListener listener;
    private TextView tvMessage;

    public LoadingDialog(Context context, String message, LoadingDialogListener listener, int mode) {
        super(context, R.style.PhotoChooserDialog);
        this.listener = listener;
        setContentView(R.layout.photo_source_dialog);
        tvMessage = (TextView) findViewById(R.id.tv_source_message);
        findViewById(R.id.tv_sight_camera).setOnClickListener(this);
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.tv_gallery).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setMessage(message);
    }

    /**
     * An empty message hides the message row.
     */
    public void setMessage(String message) {
        tvMessage.setText(message);
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.tv_sight_camera:
                listener.openSightCamera();
                break;
            case R.id.tv_camera:
                listener.onCameraClick();
                break;
            case R.id.tv_gallery:
                listener.onGalleryClick();
                break;
            default:
                break;
        }
    }

    public interface LoadingDialogListener {
        void openSightCamera();

        void onCameraClick();

        void onGalleryClick();
    }
}
