/*
 * Wraps OkHttpUtils so GET and POST form requests run asynchronously and report through the
 * caller's Callback. Each request is tagged with its own url, which is what cancelRequest expects:
 * passing a url cancels the pending requests tagged with it.
 */
package com.fentanex.er.net;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 网络请求，请求的tag为url
 */
public class HttpHelper {

    /**
     * GET请求，参数拼接在url后
     */
    public static void getAsync(String url, Map<String, String> params, Callback callback) {
        OkHttpUtils.get()
                .url(url)
                .params(params)
                .tag(url)
                .build()
                .execute(callback);
    }

    /**
     * POST表单请求
     */
    public static void postAsync(String url, Map<String, String> params, Callback callback) {
        OkHttpUtils.post()
                .url(url)
                .params(params)
                .tag(url)
                .build()
                .execute(callback);
    }

    /**
     * Alias for getAsync, so callers of request always send a GET.
     */
    public static void request(String url, Map<String, String> params, Callback callback) {
        getAsync(url, params, callback);
    }

    /**
     * 取消请求
     */
    public static void cancelRequest(String tag) {
        // Pass the request url, since getAsync and postAsync use it as the tag.
        OkHttpUtils.getInstance().cancelTag(tag);
    }
}
