// Replacement of com.youth.banner.loader.ImageLoader (banner): the app's loader shows one banner
// image in an ImageView that this class makes.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
