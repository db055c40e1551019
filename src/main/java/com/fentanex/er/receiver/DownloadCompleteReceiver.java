/*
 * Handles a download-complete broadcast. When the broadcast's download id equals the one saved
 * under "load_id" in the "config" preferences, it opens the downloaded file with the
 * package-installer MIME type. The saved "load_info" name rebuilds the path when the download URI
 * does not end in .apk.
 */
package com.fentanex.er.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 安装apk文件
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        long loadId = context.getSharedPreferences("config", Context.MODE_PRIVATE).getLong("load_id", 0);
        String fileName = context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("load_info", "");
        // The -1 default differs from the stored default of 0, so a broadcast without an id never
        // matches an unsaved one.
        long ID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager dManager =  (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (loadId == ID) {
            //安装软件
            try {
                Uri uri = dManager.getUriForDownloadedFile(loadId);
                Intent install = new Intent();
                install.setAction(Intent.ACTION_VIEW);
                install.addCategory(Intent.CATEGORY_DEFAULT);
                // Needed because a receiver's context is not an Activity.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                String uriPath = uri.getEncodedPath();
                // Falls back to the public Downloads folder; for example, a stored name "app.apk"
                // gives <external storage>/Download/app.apk.
                if(!uriPath.endsWith(".apk") && !TextUtils.isEmpty(fileName)) {
                    uriPath = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + fileName;
                }
                install.setDataAndType(Uri.fromFile(new File(uriPath)), "application/vnd.android.package-archive");
                context.startActivity(install);
            } catch (Exception e) {
                // A null URI from getUriForDownloadedFile or a missing installer activity ends
                // here with only a stack trace.
                e.printStackTrace();
            }
        }
    }
}
