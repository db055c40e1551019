/*
 * Shows an evaluation report page in a WebView and lets the user share it, print it as a PDF, push
 * it to a sales system, or push it to an evaluator. Everything is driven by the intent's "data"
 * string array, which holds the page URL, the report id and two status codes. Every server call
 * goes through postRequest. Its response handler picks a branch by which of pid and rcuid are
 * null: rcuid set is an evaluator push result, only pid set is a push or print result that may
 * download and print a PDF, and both null is the evaluator list that fills the push dialog. The
 * shared fromPushList flag, set by whichever push button was clicked last, decides which endpoint
 * a dialog confirm calls and which button a success disables.
 */
package com.fentanex.er.activity.fast_evaluate;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.PdfPrintAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.fast_evaluate.PushListEvaluater;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.util.FileDownloader;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.MessageDialog;
import com.fentanex.er.view.TopBar;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 评估报告页：展示、分享、打印评估报告，并推送评估单或授权评估师
 */
    public class FastEvaluateReportActivity extends BaseActivity implements MessageDialog.OnButtonClickListener ,UMShareListener{
    private static final String TAG = "FastEvaluateReportActivity";
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.tv_build_sj)
    TextView tvBuildSj;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.wv_container)
    WebView wvContainer;
    @BindView(R.id.activity_fast_evaluate_report)
    RelativeLayout activityFastEvaluateReport;

    private MessageDialog dialog;
    private ShareAction mShareAction;
    /**
     * Intent array read by index: [0] is the page URL loaded and shared, [1] the report id sent as
     * pid, [2] the sales push status, [3] the evaluator push status, [4] the share description and
     * [5] is checked when choosing the share thumbnail.
     */
    private String[] reportData = null;
    /**
     * Built once in initData and reused; it is shown only when the evaluator list comes back
     * non-empty, and dismissed by its cancel button or when an evaluator push response arrives.
     */
    private AlertDialog pushDialog;

    //EvaluatorName相关组件
    private Spinner spinnerPush;
    private TextView btnCancel;
    private TextView btnConfirm;
    /**
     * Recreated on each evaluator-push click with status 1, so a repeated click does not append
     * the list's names a second time.
     */
    private List<String> realNames ;
    /**
     * Last spinner position; on confirm it indexes pushListEvaluater.getData() to pick the uid
     * that is sent.
     */
    private int selectedIndex = 0;
    private PushListEvaluater pushListEvaluater;

    private boolean pushed = false;
    //推送设置标志:从授权评估师中点击
    private boolean fromPushList = false;

    /**
     * Saves the PDF under a fixed name in the external Download folder, overwriting nothing else,
     * then hands the file to the system print service; download failures and progress are only
     * logged.
     */
    private void downloadAndPrint(String downloadUrl){
        FileDownloader.getInstance().download(downloadUrl, Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"Download", "评估报告.pdf", new FileDownloader.DownloadListener() {
            @Override
            public void onSuccess(final File file) {
                Log.v("DOWN", "下載成功,文件已存入手机内部存储设备根目录下Download文件夾中");
                // The print job is started through runOnUiThread, so the call does not depend on
                // which thread the downloader reports success from.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
                        PrintAttributes.Builder builder = new PrintAttributes.Builder();
                        builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR); //设置打印彩色
                        printManager.print("评估报告", new PdfPrintAdapter(FastEvaluateReportActivity.this, file.getPath(), "评估报告"), builder.build());//PDF打印
                    }
                });
            }

            @Override
            public void onProgress(int progressIndex) {
                Log.v("DOWN", "下載進度$progress");
            }

            @Override
            public void onFailure(Exception e) {
                Log.v("DOWN", e.toString());
            }
        });
    }

    /**
     * Null pid or rcuid is left out of the query, and that null pattern also picks the response
     * branch: evaluator list is (null, null), evaluator push is (id, uid), and print, sales push
     * or SMS push is (id, null).
     */
    public void postRequest(final String url,final String pid ,final String rcuid) {
        HashMap<String, String> params = new HashMap<>();
        if ( pid != null){
            params.put("pid",pid);
        }
        if ( rcuid != null){
            params.put("rcuid",rcuid);
        }
        HttpHelper.getAsync(url, params, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // The print request runs without the loading dialog; onAfter uses the same URL
                // test so every show is paired with a dismiss.
                if (!url.equals("http://evaluate.example/inface/pushPrintInfo"))
                    showLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("===" + TAG, url + "===" + response);
                //推送评估师
                if (rcuid != null) {
                    Log.e(TAG + "Rcuid", "onResponse: " + response);
                    try {
                        pushDialog.dismiss();
                        JSONObject pushJson = new JSONObject(response);
                        if (pushJson.getInt("code") == 1) {
                            CustomToast.showShort("推送成功");
                            tvPush.setEnabled(false);
                            pushed = true;
                        }else {
                            CustomToast.showShort("推送失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e(TAG + url, response+"="+fromPushList);
                    // With code 1, a non-empty msg is only shown as a toast. An empty msg disables
                    // the button matching fromPushList and, if data.filepath is non-empty,
                    // downloads and prints that file; any other code toasts msg.
                    if (pid != null){
                        try {
                            JSONObject printStatus = (new JSONObject(response));
                            if (printStatus.getInt("code") == 1) {
                                if(printStatus.getString("msg").length() > 0){
                                    CustomToast.showShort((new JSONObject(response)).getString("msg"));
                                } else {
                                    if (fromPushList){
                                        tvPush.setEnabled(false);
                                    } else {
                                        tvBuildSj.setEnabled(false);
                                    }
                                    JSONObject dataJson = printStatus.getJSONObject("data");
                                    if (dataJson != null) {
                                        String download = dataJson.getString("filepath");
                                        if (!download.isEmpty()){
                                            downloadAndPrint(download);
                                        }
                                    } else {
                                        CustomToast.showShort("提交成功");
                                    }
                                }

                            } else {
                                CustomToast.showShort((new JSONObject(response)).getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                //请求评估师具体信息
                if (pid == null && rcuid == null) {
                    Log.e(TAG + "NULL", "onResponse: " + response);

                    pushListEvaluater = new Gson().fromJson(response, PushListEvaluater.class);
                    if (pushListEvaluater.getData().size() > 0){
                        for (int i = 0; i < pushListEvaluater.getData().size(); i++) {
                            realNames.add(pushListEvaluater.getData().get(i).getRealname());
                        }
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(FastEvaluateReportActivity.this, android.R.layout.simple_spinner_dropdown_item, realNames);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        TextView emptyView = new TextView(FastEvaluateReportActivity.this);
                        emptyView.setText("无数据");
                        spinnerPush.setEmptyView(emptyView);
                        spinnerPush.setAdapter(arrayAdapter);
                        pushDialog.show();
                    }else {
                        Log.e(TAG + "TRUE", "onResponse: " + response);
                        // fromPushList is already true here, so confirming this dialog sends only
                        // pid to the archive endpoint.
                        dialog = new MessageDialog(FastEvaluateReportActivity.this,R.string.t_message_title,"将该客户信息通过短信方式\n发送指定评估师",FastEvaluateReportActivity.this, 2);
                        dialog.show();
                    }

                }
            }
            @Override
            public void onAfter(int id){
                super.onAfter(id);
                if (!url.equals("http://evaluate.example/inface/pushPrintInfo"))
                    dismissLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures only show a toast; any open push dialog stays as it was.
                CustomToast.showShort("请求失败");
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_fast_evaluate_report);
        ButterKnife.bind(this);
        // The share board offers just the two WEIXIN targets. Picking one builds a web share whose
        // results come back to this activity's UMShareListener methods.
        mShareAction = new ShareAction(this).setDisplayList(
                SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE
        ).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(com.umeng.socialize.shareboard.SnsPlatform boardItem, SHARE_MEDIA platform) {

                // reportData is read when the user clicks, so this depends on initData having
                // already stored the intent array.
                com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(reportData[0]);
                web.setDescription(reportData[4]);
                web.setTitle("评估报告");
                com.umeng.socialize.media.UMImage thumb =  TextUtils.isEmpty(reportData[5]) ? new com.umeng.socialize.media.UMImage(FastEvaluateReportActivity.this, R.mipmap.icon) : new com.umeng.socialize.media.UMImage(FastEvaluateReportActivity.this, R.mipmap.icon);
                web.setThumb(thumb);
                new ShareAction(FastEvaluateReportActivity.this).withMedia(web)
                        .setPlatform(platform)
                        .setCallback(FastEvaluateReportActivity.this)
                        .share();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStart(SHARE_MEDIA b) {

    }

    @Override
    public void onResult(SHARE_MEDIA b) {
        CustomToast.showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA b, Throwable e) {
        CustomToast.showShort("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA b) {
        CustomToast.showShort("分享取消了");
    }


    //集成U盟分享接口
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the share SDK can finish a share flow that returned through
        // another activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes any open share board when the configuration changes.
        mShareAction.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity.
        UMShareAPI.get(this).release();
    }

    //分享end


    @Override
    protected void initData() {
        vTopbar.setTitle("估价报告");
        vTopbar.setLeftBack();
        vTopbar.setRight("打印", -1, this);
        vTopbar.shareView.setVisibility(View.VISIBLE);
        vTopbar.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareBoardConfig shareBord = new ShareBoardConfig();
                shareBord.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
                mShareAction.open(shareBord);
            }
        });//友盟原生分享


        // The evaluator dialog is inflated once; its cancel and confirm buttons route through this
        // activity's onClick like the bottom buttons.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_push_evaluater, null);
        spinnerPush = (Spinner) view.findViewById(R.id.dialog_push_spinner);
        btnCancel = (TextView) view.findViewById(R.id.dialog_push_cancel);
        btnConfirm = (TextView) view.findViewById(R.id.dialog_push_confirm);
        pushDialog = new AlertDialog.Builder(this, R.style.dialog_style_dim_3).setView(view).create();

        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        tvBuildSj.setOnClickListener(this);
        tvPush.setOnClickListener(this);
        spinnerPush.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The WebView is set up and loaded only when the extra exists; a URL without a network
        // scheme is never loaded.
        if (getIntent().getStringArrayExtra("data") != null) {
            reportData = getIntent().getStringArrayExtra("data");
            wvContainer.getSettings().setJavaScriptEnabled(true);       // 在与js交互时用到
            wvContainer.getSettings().setBlockNetworkImage(false);
            wvContainer.setWebViewClient(new WebViewClient());
            //5.0以上开放混合模式
            if (Build.VERSION.SDK_INT >= 21) {
                wvContainer.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            if (URLUtil.isNetworkUrl(reportData[0])) {
                wvContainer.loadUrl(reportData[0]);
            }
        }

        // Status 3 or 4 disables the matching button at start; the onClick messages describe 3 as
        // already pushed and 4 as no bound system or push number.
        if (Integer.parseInt(reportData[2]) == 3 || Integer.parseInt(reportData[2]) == 4) {
            tvBuildSj.setEnabled(false);
        }
        if (Integer.parseInt(reportData[3]) == 3 || Integer.parseInt(reportData[3]) == 4) {
            tvPush.setEnabled(false);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.dialog_push_cancel:
                pushDialog.dismiss();
                break;

            case R.id.dialog_push_confirm://推送  评估单
                // Requires a report id and at least one evaluator, so selectedIndex indexes a
                // non-empty list; sending both ids lands in the rcuid response branch.
                if (!TextUtils.isEmpty(reportData[1]) && pushListEvaluater.getData().size()>0) {
                    postRequest("http://evaluate.example/inface/setRapidToArchive", reportData[1], pushListEvaluater.getData().get(selectedIndex).getUid());
                }
                break;

            case R.id.tv_build_sj://推送评估单
                fromPushList = false;

                // Each status only chooses the message text; onButtonClick sends the sales push
                // only for status 1 or 2, so confirming the 3 or 4 message sends nothing.
                switch (Integer.parseInt(reportData[2])){
                    case 1:
                        dialog = new MessageDialog(this,R.string.t_message_title,"将该信息推送至\n车巡销售系统",this, 2);
                        break;
                    case 2:
                        dialog = new MessageDialog(this,R.string.t_message_title,"将该客户信息通过短信方式\n发送至指定销售顾问",this, 2);
                        break;
                    case 3:
                        dialog = new MessageDialog(this,R.string.t_message_title,"该信息已推送过\n不能重复推送",this, 2);
                        break;
                    case 4:
                        dialog = new MessageDialog(this,R.string.t_message_title,"您还未绑定系统或设置推送号码\n请联系通道管理员进行设置",this, 2);
                        break;
                }
                dialog.show();
                break;

            case R.id.tv_push://授权评估师
                // Status 1 first fetches the evaluator list to choose from; status 2 goes straight
                // to the SMS confirm dialog; any other status does nothing.
                if (Integer.parseInt(reportData[3]) == 1) {
                    fromPushList = true;
                    realNames = new ArrayList<>();
                    if (!TextUtils.isEmpty(reportData[1])) {
                        postRequest("http://evaluate.example/inface/getArchiveMemberList", null, null);
                    }
                }else if(Integer.parseInt(reportData[3]) == 2){
                    fromPushList = true;
                    dialog = new MessageDialog(this,R.string.t_message_title,"将该客户信息通过短信方式\n发送指定评估师",this, 2);
                    dialog.show();
                }
                break;

            case R.id.vRight://打印评估单
                // Printing needs a report id and storage permission for the PDF download; without
                // permission it only asks, with request code 100, and the user must press print
                // again.
                if (TextUtils.isEmpty(reportData[1])) {
                    return;
                }
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(this, perms)) {
                    postRequest("http://evaluate.example/inface/pushPrintInfo", reportData[1], null);
                } else {
                    EasyPermissions.requestPermissions(this, "需要读写本地权限", 100, perms);
                }
                break;
        }
    }


    @Override
    public void onButtonClick(boolean message, View view) {
        Log.e(TAG + "ON", "dialog: " + message+"==="+fromPushList);
        if (!message) {
            if(fromPushList){
                postRequest("http://evaluate.example/inface/setRapidToArchive", reportData[1], null);
            } else {
                if (Integer.parseInt(reportData[2]) == 1 || Integer.parseInt(reportData[2]) == 2) {
                    postRequest("http://evaluate.example/inface/pushSales3Info", reportData[1], null);
                }
            }
        } else {
            CustomToast.showShort("取消");
        }
    }



    @Override
    public void onStop() {
        super.onStop();
    }
}
