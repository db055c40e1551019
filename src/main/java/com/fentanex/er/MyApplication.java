/*
 * Application subclass that sets up process-wide services and holds state shared across screens.
 * onCreate stores the singleton, initialises AppUtils and installs an OkHttp client whose
 * interceptor can redirect every request to the server named by the er.server system property;
 * getOssClient follows the same property for image uploads. It tracks live activities in its own
 * list, and keeps in-memory copies of the current evaluation and car attribute list that are
 * written through to PrefsCache and reloaded from it when the copy is null. sendLogMessage turns
 * push payloads into PushMsgBean events, storing each one per channel and account before posting
 * it on EventBus.
 */
package com.fentanex.er;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.fentanex.er.activity.LoginActivity;
import com.fentanex.er.bean.PushMsgBean;
import com.fentanex.er.bean.evaluate.CarTempAttrList;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.prefs.MessageCountPrefs;
import com.fentanex.er.prefs.UserPrefs;
import com.fentanex.er.service.OssImageClient;
import com.fentanex.er.util.AppUtils;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.util.PrefsCache;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyApplication extends Application {
    private static final String TAG = "MyApplication";

    /**
     * 设为服务器地址（如 http://127.0.0.1:40123）时，所有请求和OSS都发往该地址
     */
    private static final String SERVER_PROPERTY = "er.server";

    private static final String OSS_ENDPOINT = "http://oss-cn-hangzhou.aliyuncs.com";
    private static final String OSS_BUCKET = "image-bucket";
    private static final String OSS_ACCESS_KEY_ID = "ACCESS_KEY_ID";
    private static final String OSS_ACCESS_KEY_SECRET = "ACCESS_KEY_SECRET";

    private static MyApplication instance;

    /**
     * 退出登录前保存的手机号和密码，用于登录页回填
     */
    public static String channel;
    public static String channelTag;

    /**
     * 本次运行是否已检查过更新
     */
    public boolean sessionFlag;

    /**
     * Activities in the order addActivity registered them; the last element is treated as the top.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    private static EvaluateDetailResult2 evaluateDetailResult;
    private static CarTempAttrList carTempAttrList;
    /**
     * 当前模块：0 无，1 快速评估，2 全面评估，3 竞拍
     */
    private static int localCount;
    /**
     * One shared instance handed out by getCarIds; callers change it in place rather than
     * replacing it.
     */
    private static CarIds carIds = new CarIds();

    /**
     * Cached OSS client and the endpoint it was built for; getOssClient compares the two to decide
     * when to rebuild.
     */
    private static OSS oss;
    private static String ossEndpoint;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance must be set first, because static helpers such as getOssClient and
        // sendLogMessage pass it as the Context.
        instance = this;
        AppUtils.init(this);
        OkHttpUtils.initClient(buildHttpClient());
    }

    private static OkHttpClient buildHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The property is read on every request, so changing it takes effect at
                        // once without rebuilding the client. When it is unset or empty, the
                        // request passes through untouched.
                        String server = System.getProperty(SERVER_PROPERTY);
                        if (TextUtils.isEmpty(server)) {
                            return chain.proceed(request);
                        }
                        // 只替换协议、主机和端口，保留路径和参数
                        HttpUrl target = HttpUrl.get(server);
                        // For example, a request with scheme https, host A, path /v1/list and
                        // query x=1 becomes http to host B on port 8080 with the same path and
                        // query when the property names http, host B and port 8080. If the
                        // property gives no port, target.port() supplies the scheme default, 80 or
                        // 443. An unparsable value makes HttpUrl.get throw
                        // IllegalArgumentException.
                        HttpUrl url = request.url().newBuilder()
                                .scheme(target.scheme())
                                .host(target.host())
                                .port(target.port())
                                .build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    }
                })
                .build();
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 移出栈并关闭该界面
     */
    public void removeActivity(Activity activity) {
        // Finishing is skipped when the activity is already finishing or is being recreated for a
        // configuration change, so a call made during teardown does not finish it twice or end one
        // the system is only recreating.
        activityStack.remove(activity);
        if (!activity.isFinishing() && !activity.isChangingConfigurations()) {
            activity.finish();
        }
    }

    public Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        // Returns null on an empty stack, otherwise the most recently added activity still
        // registered.
        return activityStack.get(activityStack.size() - 1);
    }

    public void exitApp() {
        // A copy is iterated, so removals from activityStack while activities finish do not
        // disturb the loop. The clear afterwards empties the stack at once, even though each
        // activity finishes later.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * 打开登录页，清空之前的界面
     */
    public static void logout(Context context) {
        // the session ends: the next login starts from that account's own organisation list
        ChannelCache.saveCurrentChannel(null);
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK wipes the existing task so Back cannot return to earlier screens; that flag
        // only works together with NEW_TASK, which also lets a non-Activity context start the
        // activity. activityStack itself is not cleared here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 正在进行的评估
     */
    public static EvaluateDetailResult2 getEvaluateDetailResult() {
        // Loaded lazily from PrefsCache on first use. If that also yields null, the read repeats
        // on every call until a value is set.
        if (evaluateDetailResult == null) {
            evaluateDetailResult = PrefsCache.getEvaluateDetail();
        }
        return evaluateDetailResult;
    }

    public static void setEvaluateDetailResult(EvaluateDetailResult2 result) {
        // The memory copy and PrefsCache are updated together so both stay in step.
        evaluateDetailResult = result;
        PrefsCache.saveEvaluateDetail(result);
    }

    public static void clearEvaluateDetail() {
        evaluateDetailResult = null;
        PrefsCache.clearEvaluateDetail();
    }

    public static int getLocalCount() {
        return localCount;
    }

    public static void setLocalCount(int count) {
        localCount = count;
    }

    public static CarTempAttrList getCarTempAttrList() {
        // Same load-then-cache pattern as getEvaluateDetailResult, backed by its own PrefsCache
        // entry.
        if (carTempAttrList == null) {
            carTempAttrList = PrefsCache.getCarTempAttrList();
        }
        return carTempAttrList;
    }

    public static void setCarTempAttrList(CarTempAttrList attrList) {
        carTempAttrList = attrList;
        PrefsCache.saveCarTempAttrList(attrList);
    }

    public static CarIds getCarIds() {
        return carIds;
    }

    /**
     * OSS客户端，服务器地址随 er.server 变化时重新创建
     */
    public static OSS getOssClient() {
        // With er.server set, the server address becomes the OSS endpoint and HTTP DNS is turned
        // off; otherwise the default endpoint is used with HTTP DNS on. A changed endpoint
        // replaces the cached client, so callers still holding an older OSS object keep using the
        // old address.
        String server = System.getProperty(SERVER_PROPERTY);
        String endpoint = TextUtils.isEmpty(server) ? OSS_ENDPOINT : server;
        if (oss == null || !endpoint.equals(ossEndpoint)) {
            ClientConfiguration conf = new ClientConfiguration();
            conf.setHttpDnsEnable(TextUtils.isEmpty(server));
            // The header value is the bucket name, a dot and the default endpoint's host, as in
            // image-bucket followed by a dot and that host, so the request still names the bucket
            // when sent to a bare address.
            if (!TextUtils.isEmpty(server)) {
                // IP地址的endpoint不带空间名，由Host请求头指明
                conf.setIpWithHeader(OSS_BUCKET + "." + HttpUrl.get(OSS_ENDPOINT).host());
            }
            // instance is passed as the Context, so this needs onCreate to have run. ossEndpoint
            // is recorded only after construction succeeds.
            oss = new OSSClient(instance, endpoint,
                    new OSSPlainTextAKSKCredentialProvider(OSS_ACCESS_KEY_ID, OSS_ACCESS_KEY_SECRET), conf);
            ossEndpoint = endpoint;
        }
        return oss;
    }

    /**
     * 图片上传，callback 为空时只用于同步上传
     */
    public static OssImageClient getOssClient(OssImageClient.UploadCallback callback) {
        // Each call creates a new OssImageClient; all of them share the cached OSS client and the
        // fixed bucket.
        return new OssImageClient(getOssClient(), OSS_BUCKET, callback);
    }

    /**
     * 推送服务的消息：0 透传内容，1 clientid，2 在线状态，3 命令结果
     */
    public static void sendLogMessage(Message msg) {
        // msg.obj must be a String, or the cast throws ClassCastException. Every message is
        // logged, but only what == 0 goes on to be parsed.
        String data = (String) msg.obj;
        Log.d(TAG, "sendLogMessage: " + msg.what + " " + data);
        if (msg.what != 0) {
            return;
        }
        PushMsgBean bean;
        try {
            // Malformed JSON is logged and dropped; a null result from Gson is dropped just below.
            bean = new Gson().fromJson(data, PushMsgBean.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "sendLogMessage: " + e.getMessage());
            return;
        }
        if (bean == null) {
            return;
        }
        // The message is saved under a key made by joining the current channel and the logged-in
        // account, grouped by notice type, before EventBus subscribers receive the bean.
        MessageCountPrefs.getInstance(instance, ChannelCache.getCurrentChannel().getChannel()
                + UserPrefs.getInstance(instance).getAccount()).saveMessage(bean.getNotice_type(), data);
        EventBus.getDefault().post(bean);
    }

    /**
     * 快速评估选中的品牌和车型
     */
    public static class CarIds {
        private String carBrandId;
        private String carModelId;

        public void setCarBrandId(String carBrandId) {
            this.carBrandId = carBrandId;
        }

        public void setCarModelId(String carModelId) {
            this.carModelId = carModelId;
        }
    }
}
