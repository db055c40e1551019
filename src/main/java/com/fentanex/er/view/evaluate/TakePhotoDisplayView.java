package com.fentanex.er.view.evaluate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentanex.er.R;

/**
 * One photo slot: the photo, a camera button while it is empty, and a caption. A click anywhere
 * reports the slot's index to the listener.
 */
public class TakePhotoDisplayView extends RelativeLayout implements View.OnClickListener {

    private ImageView ivPhoto;
    private ImageButton ibTakePhoto;
    private TextView tvPhotoDesc;
    private RelativeLayout rlContent;

    /**
     * Set from the layout's index attribute and stays -1 when it is absent. It must equal the
     * slot's position in the caller's list of slots.
     */
    private int itemIndex = -1;
    // local file path or http URL of the photo, "" when the slot is empty
    private String imgPath = "";
    private PhotoViewListener listener;

    public TakePhotoDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(context).inflate(R.layout.take_photo_display_view, this, true);
        ivPhoto = (ImageView) rootView.findViewById(R.id.iv_photo);
        ibTakePhoto = (ImageButton) rootView.findViewById(R.id.ib_take_photo);
        tvPhotoDesc = (TextView) rootView.findViewById(R.id.tv_photo_desc);
        rlContent = (RelativeLayout) rootView.findViewById(R.id.rl_photo_content);

        // Case labels are positions in R.styleable.EvaluateCheckItemView: 0 background colour, 1
        // caption, 2 slot index.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EvaluateCheckItemView);
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            switch (typedArray.getIndex(i)) {
                case 0:
                    rlContent.setBackgroundColor(typedArray.getColor(typedArray.getIndex(i), Color.parseColor("#00000000")));
                    break;
                case 1:
                    tvPhotoDesc.setText(typedArray.getString(typedArray.getIndex(i)));
                    break;
                case 2:
                    itemIndex = Integer.valueOf(typedArray.getString(typedArray.getIndex(i)));
                    break;
                default:
                    break;
            }
        }
        typedArray.recycle();

        rlContent.setOnClickListener(this);
        ibTakePhoto.setOnClickListener(this);
    }

    public ImageView getImageView() {
        return ivPhoto;
    }

    public String getImagePath() {
        return imgPath;
    }

    /**
     * Only records the path; callers load the picture into getImageView() themselves.
     */
    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public String getTextDesc() {
        return tvPhotoDesc.getText().toString();
    }

    /**
     * The camera button shows only while the slot has no photo.
     */
    public void setPhotoBtnState(boolean hasPhoto) {
        ibTakePhoto.setVisibility(hasPhoto ? View.GONE : View.VISIBLE);
    }

    public void setListener(PhotoViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onPhotoClick(itemIndex);
        }
    }

    public interface PhotoViewListener {
        void onPhotoClick(int index);
    }
}
