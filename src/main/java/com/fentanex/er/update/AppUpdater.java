/*
 * Asks the server for the latest app version and compares its version code with the installed one.
 * When the remote code is higher, it prompts the user. The first two dot-separated parts of the
 * version names decide between a forced prompt, whose other button exits the app, and an optional
 * one. Accepting checks that the system download provider is enabled and that storage permission
 * is held, then queues the APK with DownloadManager. A receiver waits for that download id to
 * complete and opens the installer only if the file's package name and signature set match this
 * app. The activity field is shared by every dialog, the receiver registration and the install
 * step.
 */
package com.fentanex.er.update;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.MessageDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AppUpdater implements EasyPermissions.PermissionCallbacks {
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    private static final String TAG = "a";
    public static final int REQUEST_CODE = 100;
    private String remoteVersionName;
    private int remoteVersionCode;
    /**
     * Filled from the server response and read later by downloadApk.
     */
    private String downloadUrl;
    private int localVersionCode;
    private String localVersionName;
    /**
     * Set by the two-argument constructor, and replaced by the current top activity in
     * showUpdateDialog.
     */
    private Activity activity;
    /**
     * Only showUpdateDialog assigns this; downloadApk dismisses it once the download is queued.
     */
    MessageDialog dialog;
    private int activityRequestCode;
    private String pendingKey;
    private int unusedCount;
    private String remoteDateline;
    private boolean forced;

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    /**
     * Leaves activity unset; showUpdateDialog later takes the top activity.
     */
    public AppUpdater() {
        PackageInfo packageInfo = UpdateUtils.getPackageInfo(MyApplication.getInstance());
        this.localVersionCode = packageInfo.versionCode;
        this.localVersionName = packageInfo.versionName;
    }

    public AppUpdater(Activity activity, int requestCode) {
        this.activity = activity;
        this.activityRequestCode = requestCode;
        PackageInfo packageInfo = UpdateUtils.getPackageInfo(MyApplication.getInstance());
        this.localVersionCode = packageInfo.versionCode;
        this.localVersionName = packageInfo.versionName;
    }


    public void checkUpdate() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        HttpHelper.getAsync("http://update.example/inface/getAppVersionInfo", map, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                handleVersionResponse(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only host-lookup and socket failures show a toast; other errors pass silently.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                }
            }

            public void handleVersionResponse(String response, int since) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A code of 0 means the server declined, so its msg is shown; any other code
                    // means a data object is present.
                    if (jsonObject.optInt("code", 0) == 0) {
                        CustomToast.showShort(jsonObject.optString("msg"));
                    } else {
                        jsonObject = jsonObject.getJSONObject("data");
                        // version_code arrives as a string; a non-numeric value throws here and is
                        // swallowed below, so no prompt appears.
                        remoteVersionCode = Integer.valueOf(jsonObject.getString("version_code"));
                        remoteVersionName = jsonObject.getString("version_name");
                        remoteDateline = jsonObject.getString("dateline");
                        downloadUrl = jsonObject.getString("urlpath");
                        // An equal or older remote build shows nothing.
                        if (remoteVersionCode <= localVersionCode) {
                            return;
                        }
                        //版本前两位比较确定是否需要强制更新
                        String[] strs = remoteVersionName.split("\\.");
                        String[] loStrs = localVersionName.split("\\.");
                        // Example: local 2.3.1 with remote 2.4.0 differs in the second part, so
                        // the update is forced. Remote 2.3.5 has the same part count and the same
                        // first two parts, so it is optional. A different number of parts also
                        // forces the update.
                        boolean forced = strs.length != loStrs.length || !strs[0].equals(loStrs[0])
                                || !strs[1].equals(loStrs[1]);
                        if (forced) {
                            showForceUpdateDialog();
                        } else {
                            showUpdateDialog();
                        }

                    }
                } catch (Exception e) {
                    // Any parse or lookup failure ends here without telling the user.
                    e.printStackTrace();
                }

            }
        });
    }

    public void showUpdateDialog() {
        // Takes the activity in front at response time rather than the one passed in; returns
        // without showing anything if there is none.
        activity = MyApplication.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        // The message gains a non-Wi-Fi prefix when the device is not on Wi-Fi.
        dialog = ((BaseActivity) activity).showDialogAndReturn(
                "温馨提示",
                (UpdateUtils.isWifiConnected(activity) ? "" : "非wifi下,") + "检测到有新版本,是否前往更新!",
                R.string.cancel, R.string.update_immediately,
                false, new MessageDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(boolean leftButton, View v) {
                        if (!leftButton) {
                            // The download goes through the system download provider, so any of
                            // its three disabled states leads the user to enable it instead of
                            // queueing.
                            int state = activity.getPackageManager().getApplicationEnabledSetting(
                                    "com.android.providers.downloads");
                            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                                    state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER ||
                                    state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                                showEnableDownloadManagerDialog();
                            } else {
                                //实现下载下来
                                downloadApk();
                            }

                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                }, false);
    }

    private void showEnableDownloadManagerDialog() {
        ((BaseActivity) activity).showDialog(null, "下载管理器未启用，启用后继续下载", R.string.cancel,
                R.string.go_to_setting, false, new MessageDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(boolean leftButton, View v) {
                        if (!leftButton) {
                            openDownloadSettings();
                        }
                    }
                });
    }

    /**
     * Opens the download provider's own details page. If no activity handles that intent, it falls
     * back to the general application list.
     */
    private void openDownloadSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:com.android.providers.downloads"));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            activity.startActivity(intent);
        }

    }

    /**
     * Same flow as the optional dialog, except the left button exits the whole app, so the user
     * cannot continue on the old version.
     */
    private void showForceUpdateDialog() {
        ((BaseActivity) activity).showDialogAndReturn("温馨提示",
                "检测到有新版本,是否前往更新!",
                R.string.logout_app, R.string.update_immediately,
                false, new MessageDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(boolean leftButton, View v) {
                        if (!leftButton) {
                            int state = activity.getPackageManager().getApplicationEnabledSetting(
                                    "com.android.providers.downloads");
                            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                                    state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER ||
                                    state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                                showEnableDownloadManagerDialog();
                            } else {
                                //实现下载下来
                                downloadApk();
                            }

                        } else {
                            MyApplication.getInstance().exitApp();
                        }
                    }
                }, false);

    }

    /**
     * EasyPermissions re-invokes this once REQUEST_CODE is granted, but only if the host activity
     * forwards its permission results to onRequestPermissionsResult here.
     */
    @AfterPermissionGranted(REQUEST_CODE)
    private void downloadApk() {
        mPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions((Context) activity, mPermissions)) {
            // Already have permission, do the thing
            long downloadId = UpdateUtils.enqueueDownload(MyApplication.getInstance(), downloadUrl);
            // enqueueDownload returns 0 when it queued nothing, so no completion receiver is
            // registered; the background-download toast is still shown.
            if (downloadId > 0) {
                registerDownloadReceiver(downloadId);
            }

            CustomToast.showResFromAnyThread(R.string.load_background);
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(activity, "需要读写本地权限",
                    REQUEST_CODE, mPermissions);
        }
    }

    private String[] mPermissions;


    /**
     * The receiver is registered on the activity and reacts only to the completion broadcast for
     * this download id. It unregisters itself on the first match, so later completions are
     * ignored.
     */
    private void registerDownloadReceiver(final long downloadId) {
        if (activity == null) {
            return;
        }
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Captured so that unregistering uses the same activity that registered, even if the
        // activity field is replaced later.
        final Activity host = activity;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // A missing extra yields -1, which never equals an id that was registered, since
                // only positive ids are.
                long completeId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (completeId == downloadId) {
                    host.unregisterReceiver(this);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cur = manager.query(query);
                    // A null local URI, for example after a failed download, skips the install.
                    if (cur.moveToFirst()) {
                        String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (uriString != null) {
                            installApk(uriString);
                        }
                    }
                    cur.close();
                }
            }
        };
        activity.registerReceiver(receiver, filter);
    }

    /**
     * @param uriString file://xxx/yy/zz
     */
    private void installApk(String uriString) {
        if (activity == null) {
            return;
        }
        File f = new File(Uri.parse(uriString).getPath());
        String path = f.getAbsolutePath();
        if (!isSignedAsThisApp(path)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= 24) {
            apkUri = FileProvider.getUriForFile(activity, "com.fentanex.er.fileprovider", new File(path));
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            apkUri = Uri.fromFile(f);
        }
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    /**
     * Returns false if the archive can't be parsed or its package name differs. Signatures are
     * compared as sets, so order is ignored: an APK signed with {A} matches an installed {A},
     * while {A, B} against {A} does not.
     */
    private boolean isSignedAsThisApp(String apkPath) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || !activity.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] apkSignatures = archive.signatures;
            Signature[] appSignatures = installed.signatures;
            // Empty or absent signature arrays never count as a match.
            return apkSignatures != null && appSignatures != null && apkSignatures.length > 0
                    && new HashSet<>(Arrays.asList(apkSignatures)).equals(new HashSet<>(Arrays.asList(appSignatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Left empty: on a grant, EasyPermissions runs the annotated downloadApk instead.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial (do not ask again) opens the settings prompt; after an ordinary
        // denial the request can simply be shown again next time.
        if (EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {
            new AppSettingsDialog.Builder(activity)
                    .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限")
                    .setTitle("必需权限")
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // EasyPermissions dispatches the result to onPermissionsGranted or onPermissionsDenied
        // and, on a grant, to the method annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
