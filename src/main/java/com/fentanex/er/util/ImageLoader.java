/*
 * Loads images into ImageViews with Glide, from a URL or a drawable resource, passing every URL
 * through localUrl first. localUrl reads the er.server system property and, when it is set, points
 * image URLs at that server's scheme, host and port.
 */
package com.fentanex.er.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import okhttp3.HttpUrl;

/**
 * 图片加载
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(localUrl(url)).into(imageView);
    }

    public static void loadImage(Fragment fragment, String url, ImageView imageView) {
        // Glide.with(fragment) ties the load to the fragment's lifecycle rather than the whole
        // activity's.
        Glide.with(fragment).load(localUrl(url)).into(imageView);
    }

    /**
     * 设置了 er.server 时，网络图片也从该地址取，只替换协议、主机和端口
     */
    public static String localUrl(String url) {
        String server = System.getProperty("er.server");
        HttpUrl image = url == null ? null : HttpUrl.parse(url);
        // Null URLs, unparsable URLs such as plain file paths, and an empty or missing er.server
        // all pass through unchanged.
        if (TextUtils.isEmpty(server) || image == null) {
            return url;
        }
        // er.server must be a full http or https URL, or HttpUrl.get throws.
        HttpUrl target = HttpUrl.get(server);
        return image.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    public static void loadDrawable(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }
}
