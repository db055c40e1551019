// Replacement of com.zhy.http.okhttp.builder.PostFormBuilder (okhttputils): a POST whose params
// become a form body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    @Override
    public RequestCall build() {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null values are left out here; okhttputils hands every param to
                // FormBody.Builder, which throws on null.
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request = new Request.Builder().url(url).tag(tag).post(form.build()).build();
        return new RequestCall(request, id);
    }
}
