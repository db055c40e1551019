/*
 * Wraps an OSS client and one bucket name to upload images and download objects. Uploads come in
 * two forms: a blocking call that returns an UploadUnit with the public object URL, and an async
 * call that compresses the image and reports to the UploadCallback on the main thread. Downloads
 * run async and read the whole object through ProgressInputStream, which logs progress; the bytes
 * are discarded. Both upload forms build the URL the same way, from the bucket and object name.
 * generateObjectKey makes date-based keys ending in the current milliseconds and ".jpg".
 */
package com.fentanex.er.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.util.ImageBase64Util;
import com.fentanex.er.view.CustomToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class OssImageClient {
    /**
     *  阿里云 OSS SDK 
     */
    private OSS oss;
    /**
     * 服务器地址
     */
    private String endpoint;
    private static final String TAG = "a";

    /**
     * 上传存储的空间名
     */
    private String bucketName;

    /**
     * 256 KB
     */
    private static final int CHUNK_SIZE = 1024*256;

    /**
     * Used only by uploadImageAsync; a null callback means the outcome is logged but not reported.
     */
    private UploadCallback callback;

    /**
     * The SDK reports on its own worker thread; the callback is handed on to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OssImageClient(OSS oss, String bucketName) {
        this.oss = oss;
        this.bucketName = bucketName;
    }

    /**
     * Assigns the callback directly and again through setCallback; both store the same value.
     */
    public OssImageClient(OSS oss, String bucketName, UploadCallback callback) {
        this.oss = oss;
        this.bucketName = bucketName;
        this.callback = callback;
        setCallback(callback);
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setOss(OSS oss) {
        this.oss = oss;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * 异步下载
     * @param objectName    对象名，即服务器上该对象存储的路径
     */
    public void downloadImage(String objectName){
        // A null or empty object name only logs a warning and sends no request.
        if (objectName!=null&&!objectName.equals("")){

            /* request(请求) 对象封装了存储空间的名字（bucketName）和存放在存储空间上的对象名字（objectName） */
            GetObjectRequest getObjectRequest = new GetObjectRequest(bucketName,objectName);
            // Both callbacks run on the SDK's worker thread, so the stream below is read off the
            // main thread.
            oss.asyncGetObject(getObjectRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>()
            {
                @Override
                public void onFailure(final GetObjectRequest request,final ClientException clientException, final ServiceException serviceException)
                {
                    onDownloadFailure(request, clientException, serviceException);
                }

                @Override
                public void onSuccess(final GetObjectRequest request, final GetObjectResult result)
                {
                    // The content stream is wrapped so each byte read can report progress against
                    // the declared content length.
                    InputStream stream = result.getObjectContent();
                    ProgressInputStream progress = new ProgressInputStream(stream, new OSSProgressCallback<GetObjectRequest>(){
                        @Override
                        public void onProgress(final GetObjectRequest request, final long current, final long total){
                            onDownloadProgress(request, current, total);
                        }
                    }, result.getContentLength());
                    try {
                        byte[] buffer = new byte[2048];
                        // Reads until end of stream in 2 KB chunks; the data is dropped, and the
                        // loop is there only to pull the object through and trigger the progress
                        // logs.
                        while (progress.read(buffer) != -1) {
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            progress.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                /**
                 * 获取请求的下载进度
                 * @param request
                 * @param currentSize
                 * @param totalSize
                 */
                private void onDownloadProgress(GetObjectRequest request, long currentSize, long totalSize) {
                    // Logs the byte counts passed in by ProgressInputStream; the percentage below
                    // is computed but not used.
                    Log.d("GetObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    long progress = currentSize * 100 / totalSize;

                }

                /**
                 * 下载失败的回调，对请求的错误进行响应处理
                 */
                private void onDownloadFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {

                    // 请求异常
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        clientException.printStackTrace();
                        // Client-side failures, such as network errors, are shown as a short
                        // toast; this runs on the SDK callback thread, not through mainHandler.
                        CustomToast.showShort(clientException.toString());
                    }
                    // Service errors are only logged by error code, request id, host id and raw
                    // message.
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        serviceException.toString();
                    }
                }
            });
        }else {
            Log.w("AsyncGetImage", "ObjectNull");
        }
    }


    /**
     * 同步上传
     *
     * @param objectName 上传到服务器后存储的图片对象的名字，即图片的唯一标识
     * @param path       本地的图片路径
     */
    public UploadUnit uploadImageSync(String objectName, String path,Object tag) throws ClientException, ServiceException {

        // Rejects null or empty names before any I/O.
        if (TextUtils.isEmpty(objectName)){
            throw new IllegalArgumentException("Object is null");
        }
        // A missing file only prints a stack trace; the request is still built and sent, so any
        // failure comes from putObject.
        File file = new File(path);
        if (!file.exists()) {
            try {
                throw new FileNotFoundException(" The file waitting for upload is not exist!");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        /* 一个 request 封装了指定上传文件的存储空间（bucketName)、存放该文件在这个存储空间上的对象（objectName）、本地文件路径（path） */
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName,objectName,path);

        // Blocks the calling thread until the upload finishes, and passes on the SDK's
        // ClientException or ServiceException; do not call it on the main thread.
        PutObjectResult result = oss.putObject(putObjectRequest);
        Log.e(TAG, "synchronizePutImage: OSS 图片同步上传结果\n ETag :  "+result.getETag()+"\n StatusCode : "+result.getStatusCode()+"\n ServerCallbackReturnBody : "+result.getServerCallbackReturnBody() );

        // The URL comes from the name and bucket alone and does not depend on what the server
        // returned.
        String objectUrl = buildObjectUrl(objectName, bucketName);
        return new UploadUnit(objectUrl,tag);
    }

    /**
     * 异步上传
     *
     * @param objectName 上传到服务器后存储的图片对象的名字，即图片的唯一标识
     * @param path       本地的图片路径，压缩后上传
     */
    public void uploadImageAsync(String objectName, String path,Object tag) {

        // An empty name stops here; a null name would throw NullPointerException at this call.
        if (objectName.equals("")) {
            Log.e("AsyncPutImage", "ObjectNull");
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            Log.e("AsyncPutImage", "FileNotExist");
            Log.e("LocalFile", path);
            return;
        }

        /* 一个 request 封装了指定上传文件的存储空间（bucketName)、存放该文件在这个存储空间上的对象（objectName）、压缩后的图片数据等内容 */
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName,objectName,ImageBase64Util.compress(path,30));

        // 设置文件的上传进度的回调
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                onUploadProgress(request,currentSize,totalSize);
            }

            //上传进度回调
            private void onUploadProgress(PutObjectRequest request, long current, long total) {
                //用totalSize 与 currentSize的比值计算进度
                long progress = 100 * current / total;

            }
        });
        // Both outcomes are posted to mainHandler so that the UploadCallback and the toasts run on
        // the main thread.
        oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(final PutObjectRequest request, final ClientException clientException, final ServiceException serviceException) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handleUploadFailure(request, clientException, serviceException);
                    }
                });
            }

            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handleUploadSuccess(request, result);
                    }
                });
            }


            // Logs the result and reports the built URL to the callback together with the tag
            // given to uploadImageAsync.
            private void handleUploadSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", result.getETag());
                Log.e("RequestId", result.getRequestId());
                Log.e("nCallback", "onSuccess: " + result.getServerCallbackReturnBody());
                if (OssImageClient.this.callback!=null){
                    // objectName and tag are the parameters of the enclosing call, captured by
                    // this anonymous class.
                    OssImageClient.this.callback.onUploaded(buildObjectUrl(objectName,OssImageClient.this.bucketName),tag);
                }
                Log.e(TAG, "onSuccess: " + request.getObjectKey());
            }

            // Shows client and service errors as toasts and logs the service error fields, then
            // tells the callback, if any, that the upload failed.
            private void handleUploadFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException){
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    CustomToast.showShort(clientExcepion.toString());
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    CustomToast.showShort(serviceException.toString());
                }

                if (OssImageClient.this.callback!=null){
                    OssImageClient.this.callback.onUploadFailed();
                }
            }
        });
    }

    private String buildObjectUrl(String objectName,String bucketName){
        return new StringBuffer().append("http://").append(bucketName).append(".oss-cn-hangzhou.aliyuncs.com/").append(objectName).toString();
    }

    /**
     * With build true the key is the current channel, then the two date folders from DateUtils2,
     * then the current millis and ".jpg", joined by "/"; with false the channel prefix is left
     * out. Each part reads the clock on its own.
     */
    public static String generateObjectKey(boolean build){
        if (build){
          return new StringBuffer()
                  .append(ChannelCache.getCurrentChannel().getChannel())
                  .append("/")
                  .append(DateUtils2.getFolderName(System.currentTimeMillis()))
                  .append("/")
                  .append(DateUtils2.getSubFolderName(System.currentTimeMillis()))
                  .append("/")
                  .append(String.valueOf(System.currentTimeMillis()))
                  .append(".jpg")
                  .toString();
        }else {
            return new StringBuffer()
                    .append(DateUtils2.getFolderName(System.currentTimeMillis()))
                    .append("/")
                    .append(DateUtils2.getSubFolderName(System.currentTimeMillis()))
                    .append("/")
                    .append(String.valueOf(System.currentTimeMillis()))
                    .append(".jpg")
                    .toString();
        }
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }


    /**
     * Pairs an uploaded object's URL with the caller's tag, so that results from several uploads
     * can be matched to their requests.
     */
    public static class UploadUnit{
        private String path;

        private Object tag;

        public UploadUnit(String path, Object tag) {
            this.path = path;
            this.tag = tag;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        @Override
        public String toString() {
            return "OssUnit{" +
                    "path='" + path + '\'' +
                    ", tag=" + tag +
                    '}';
        }
    }


    /**
     * Implemented by callers of uploadImageAsync; both methods are called on the main thread.
     */
    public interface UploadCallback {
        void onUploaded(String url,Object tag);
        void onUploadFailed();
    }
}
