/*
 * Helpers for the update flow. They read this app's package info and version, queue an APK
 * download through DownloadManager, and report whether the active network is Wi-Fi. They also turn
 * a content or file URI into a filesystem path. A queued download's id and file name are saved in
 * the private "config" preferences under load_id and load_info.
 */
package com.fentanex.er.update;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.fentanex.er.R;

import java.io.File;

public class UpdateUtils {
    public static PackageInfo getPackageInfo(Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        try {
            // Returns null when the lookup throws. The meta-data flag adds extra data, while the
            // version fields are filled either way.
            return pm.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo pi = getPackageInfo(context);
        return pi.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo pi = getPackageInfo(context);
        return pi.versionCode;
    }

    /**
     * Returns 0 without queueing for a null context or an empty URL, and callers treat only
     * positive ids as queued.
     */
    public static long enqueueDownload(Context context, String apkUrl) {
        long downloadId = 0L;
        if (context == null || TextUtils.isEmpty(apkUrl)) {
            return downloadId;
        }
        DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(apkUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(context.getResources().getString(R.string.app_name))
                .setMimeType("application/vnd.android.package-archive")
                .setAllowedOverRoaming(true);
        // Appending the current time in milliseconds keeps each call's file name distinct from
        // earlier downloads.
        String apkName = "jingpai" + System.currentTimeMillis() + ".apk";
        // Uses the shared public Downloads directory when it exists or can be created, and
        // otherwise the app's own external files directory.
        if (ensureDownloadDir(Environment.DIRECTORY_DOWNLOADS)) {//External storage, shared among all applications on the device.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);
        } else {
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, apkName);
        }
        downloadId = dManager.enqueue(request);
        // Id and file name go in two separate edits; commit writes each one synchronously before
        // the next step.
        context.getSharedPreferences("config", context.MODE_PRIVATE).edit().putLong("load_id", downloadId).commit();
        context.getSharedPreferences("config", context.MODE_PRIVATE).edit().putString("load_info", apkName).commit();
        // set after enqueue, so it does not affect this download
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        return downloadId;
    }

    private static boolean ensureDownloadDir(String dirType) {
        File dir = Environment.getExternalStoragePublicDirectory(dirType);
        // Since && binds tighter than ||, this is true if the path is already a directory or if
        // mkdirs succeeds.
        return dir.exists() && dir.isDirectory() || dir.mkdirs();
    }


    public static boolean isWifiConnected(Context context) {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Having no active network counts as not Wi-Fi.
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        String filePath = null;
        // For content URIs, the DATA column of the first row is read and the cursor is always
        // closed. File URIs give their path directly. Any other scheme, a missing column or an
        // empty result yields null.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    int columnIndex = cursor.getColumnIndex(projection[0]);
                    if (cursor.moveToFirst() && columnIndex != -1) {
                        filePath = cursor.getString(columnIndex);
                    }
                } finally {
                    cursor.close();
                }
            }
        } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            filePath = file.getAbsolutePath();
        }
        return filePath;
    }
}
