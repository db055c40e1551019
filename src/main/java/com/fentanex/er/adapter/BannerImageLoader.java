/*
 * Banner image loader that treats each path as a drawable resource id; any non-Integer path throws
 * ClassCastException at the cast.
 */
package com.fentanex.er.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * 首页轮播图加载，图片为 drawable 资源 id
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        com.fentanex.er.util.ImageLoader.loadDrawable(context, (Integer) path, imageView);
    }
}
