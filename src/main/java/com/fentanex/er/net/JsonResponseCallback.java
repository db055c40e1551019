/*
 * Turns an HTTP response body into an ApiResponse and passes it to subclass hooks. The HTTP
 * library calls parseNetworkResponse, which strips a JSONP-style wrapper and lets Gson build
 * ApiResponse<T>, with T read from the subclass's generic superclass. onResponse then hands the
 * result to handleResult, which calls onSuccess for code 0 or onFailure for code 1. Bodies with
 * code -1 or -2 run onTokenInvalid or a logout instead. Transport and parse errors reach onError
 * or handleException, which show toasts.
 */
package com.fentanex.er.net;

import android.text.TextUtils;
import android.view.Gravity;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.view.CustomToast;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public abstract class JsonResponseCallback<T> extends Callback {
    private static final String TAG = "f";
    protected abstract void onSuccess(T s);

    protected abstract void onFailure(String errMsg);

    private Gson gson;

    public JsonResponseCallback() {
        gson = new GsonBuilder().create();
    }

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        return parseResponse(response, id);
    }

    @Override
    public void onResponse(Object response, int id) {
        handleResult((ApiResponse<T>) response, id);
    }

    /**
     * Reads the body once and closes it in finally. A code of -1 or -2 runs the matching side
     * effect and returns null, so handleResult makes no callback for them.
     */
    public ApiResponse parseResponse(Response response, int id) throws Exception {
        ResponseBody body = response.body();
        String jsonString = body.string();
        ApiResponse apiResponse = null;

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if(((Integer) jsonObject.get("code")) == -1) {
                onTokenInvalid();
            }else if(((Integer) jsonObject.get("code")) == -2){
               MyApplication.logout(MyApplication.getInstance());
            }else {
                apiResponse = gson.fromJson(unwrapJson(jsonString), getResponseType());
            }
        } catch (Exception e) {
            // Any failure above (non-JSON text, a missing or non-integer code, a Gson mismatch) is
            // retried as ApiResponse<ErrorMsg> on the raw text. A result with a nonzero code is
            // returned so handleResult can report it; otherwise the original exception is
            // rethrown.
            apiResponse = gson.fromJson(jsonString, new TypeToken<ApiResponse<ErrorMsg>>(){}.getType());
            if (apiResponse == null || apiResponse.code == 0) {
                throw e;
            }
        }finally {
            body.close();
        }

        return apiResponse;
    }

    public void handleResult(ApiResponse<T> response, int id) {
        if(response == null)
            return;
        try {
            // Only codes 0 and 1 trigger a callback, and any other code is dropped without notice.
            // Exceptions thrown from the subclass hooks go to handleException instead of escaping.
            switch (response.code) {
                case 0:
                    onCodeError(response.total);
                    // data wins, and rows is used only when data is null.
                    onSuccess(response.data != null ? response.data : response.rows);
                    break;
                case 1:
                    onFailure(response.message);
                    break;
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Hook called with response.total just before onSuccess; empty by default.
     */
    protected void onCodeError(int id) {
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        e.printStackTrace();
        // A cancelled call stops here, after printing, without any toast.
        if(call.isCanceled())
            return;
        // JsonSyntaxException is itself a RuntimeException, so it must be tested first or it would
        // get the generic server-error toast.
        if (e instanceof JsonSyntaxException)
            CustomToast.showShort(e.getMessage());
        else if(e instanceof RuntimeException)
            CustomToast.showResWithGravity(R.string.tip_server_error, Gravity.CENTER);
        else
            handleException(e);
    }

    /**
     * 获取data字段的类型
     * @return
     */
    private Type getResponseType() {
        // Needs a subclass that binds T. For example, new JsonResponseCallback<List<Car>>(){}
        // gives ApiResponse<List<Car>>, while a subclass written without a type argument has a
        // plain Class superclass and fails here.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superClass;
        return $Gson$Types.newParameterizedTypeWithOwner(null, ApiResponse.class,
                $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]));
    }

    /**
     * token失效
     */
    protected void onTokenInvalid() {
        //空实现
    }

    /**
     * Only these exception types produce a toast; every other one is only printed.
     */
    public void handleException(Exception e) {
        e.printStackTrace();
        if (e instanceof JsonSyntaxException)
            CustomToast.showResWithGravity(R.string.tip_system_error, Gravity.CENTER);
        else if (e instanceof UnknownHostException || e instanceof SocketException)
            CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
    }

    /**
     * Removes a wrapper around the JSON payload. A body starting with "var adConfigs =" loses that
     * prefix plus "[ " and its last two characters. Both regexes then test the original input, not
     * the trimmed text, so a match replaces any earlier result: "callback({...})" and "({...})"
     * both yield "{...}". A payload containing line breaks does not match and passes through.
     */
    private static String stripJsonp(String jsonp) {
        String json = jsonp;
        if(!TextUtils.isEmpty(json)){
            if(json.startsWith("var adConfigs =")){
                json = json.substring("var adConfigs = [ ".length(), json.length() - 2);
            }
            Pattern p = Pattern.compile("^\\s*callback\\s*\\((.*)\\s*\\)\\s*$");
            Matcher m = p.matcher(jsonp);
            if (m.find() && m.groupCount() > 0) {
                json = m.group(1);
            }
            p = Pattern.compile("^\\s*\\((.*)\\s*\\)\\s*$");
            m = p.matcher(jsonp);
            if (m.find() && m.groupCount() > 0) {
                json = m.group(1);
            }
        }
        return json;
    }

    private static String unwrapJson(String json) {
        return stripJsonp(json);
    }


}
