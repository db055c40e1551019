// Replacement of com.zhy.http.okhttp.builder.OkHttpRequestBuilder (okhttputils): the setters that
// GetBuilder and PostFormBuilder share.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    /**
     * Always 0 here because there is no id() setter; okhttputils has one.
     */
    protected int id;

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public T params(Map<String, String> params) {
        this.params = params;
        return (T) this;
    }

    public abstract RequestCall build();
}
