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
 * Bottom chooser between the camera and the album, under an optional title. Callers keep one
 * instance and only change its title between uses.
 */
public class RemarkDialog extends Dialog implements View.OnClickListener {

    private RemarkDialogListener listener;
    private TextView tvTitle;

    public RemarkDialog(Context context, RemarkDialogListener listener, String title) {
        this(context, listener, title, R.layout.remark_dialog, R.id.tv_remark_title);
    }

    /**
     * The layout must hold tv_camera, tv_gallery, tv_cancel and the given title view.
     */
    protected RemarkDialog(Context context, RemarkDialogListener listener, String title, int layoutId, int titleId) {
        super(context, R.style.PhotoChooserDialog);
        this.listener = listener;
        setContentView(layoutId);
        tvTitle = (TextView) findViewById(titleId);
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.tv_gallery).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        updateTitle(title);
    }

    /**
     * An empty title hides the title row.
     */
    public void updateTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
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

    public interface RemarkDialogListener {
        void onCameraClick();

        void onGalleryClick();
    }
}
