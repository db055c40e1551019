/*
 * Pages through image addresses, building a new center-cropped ImageView for each page and handing
 * the address to ImageLoader to fill it.
 */
package com.fentanex.er.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fentanex.er.util.ImageLoader;

import java.util.ArrayList;

/**
 * 图片轮播适配器
 */
public class ImagePagerAdapter extends PagerAdapter {
    private ArrayList<String> imageUrls;
    private Context context;

    public ImagePagerAdapter(ArrayList<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Views are never reused: every instantiation creates a new one. The returned view is the
        // page key, so destroyItem removes exactly the object it was given, and isViewFromObject
        // matches it by identity.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadImage(context, imageUrls.get(position), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
