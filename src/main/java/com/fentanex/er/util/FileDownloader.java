/*
 * Downloads a URL to a file, starting a new background thread for each call and using the OkHttp
 * client held by OkHttpUtils. download starts the thread, and save performs the blocking request
 * and streams the body to dir/fileName. The listener receives progress, then either onSuccess with
 * the file or onFailure with the exception. All listener calls happen on that worker thread, so UI
 * updates have to be posted to the main thread.
 */
package com.fentanex.er.util;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载，回调在下载线程中执行
 */
public class FileDownloader {

    private static FileDownloader instance;

    public interface DownloadListener {
        void onSuccess(File file);

        void onProgress(int progress);

        void onFailure(Exception e);
    }

    private FileDownloader() {
    }

    public static synchronized FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public void download(final String url, final String dir, final String fileName, final DownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file;
                try {
                    // Any exception from save, including the IOException for a non-2xx status,
                    // ends the run through onFailure.
                    file = save(url, dir, fileName, listener);
                } catch (Exception e) {
                    listener.onFailure(e);
                    return;
                }
                // Called outside the try, so an exception thrown by onSuccess is not reported as a
                // download failure.
                listener.onSuccess(file);
            }
        }).start();
    }

    private File save(String url, String dir, String fileName, DownloadListener listener) throws IOException {
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response, and with it the body, on every path.
        try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            File folder = new File(dir);
            // Also creates missing parent folders. If creation fails, the FileOutputStream below
            // throws and the download reports failure.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = new File(folder, fileName);
            ResponseBody body = response.body();
            // contentLength is -1 when the server sends no length, and progress is then never
            // reported.
            long total = body.contentLength();
            long sum = 0;
            byte[] buf = new byte[8192];
            // FileOutputStream replaces any existing file with the same name.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                    sum += len;
                    if (total > 0) {
                        // Percent of bytes received so far; for example, 4096 of 16384 gives 25.
                        // Multiplying before dividing keeps the integer result from staying at 0
                        // until the end.
                        listener.onProgress((int) (sum * 100 / total));
                    }
                }
            }
            return file;
        }
    }
}
