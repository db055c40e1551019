// Replacement of com.zhy.http.okhttp.request.RequestCall (okhttputils): runs one request on
// okhttp3's dispatcher; onBefore, onAfter, onResponse and onError reach the main thread,
// parseNetworkResponse runs on the okhttp thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    /**
     * A null callback throws here; okhttputils replaces it with a default callback.
     */
    public void execute(final Callback cb) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Handler delivery = utils.getDelivery();
        Call call = utils.getOkHttpClient().newCall(request);
        // okhttputils calls onBefore on the calling thread; here it is posted to the main thread
        // when called from any other thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            cb.onBefore(request, id);
        } else {
            delivery.post(new Runnable() {
                @Override
                public void run() {
                    cb.onBefore(request, id);
                }
            });
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFail(delivery, call, e, cb);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendFail(delivery, call, new IOException("Canceled!"), cb);
                        return;
                    }
                    if (!cb.validateReponse(response, id)) {
                        sendFail(delivery, call, new IOException("request failed , reponse's code is : " + response.code()), cb);
                        return;
                    }
                    final Object o = cb.parseNetworkResponse(response, id);
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onResponse(o, id);
                            cb.onAfter(id);
                        }
                    });
                } catch (Exception e) {
                    sendFail(delivery, call, e, cb);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void sendFail(Handler delivery, final Call call, final Exception e, final Callback cb) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                cb.onError(call, e, id);
                cb.onAfter(id);
            }
        });
    }
}
