/*
 * Runs a vehicle evaluation as fifteen ordered pages in a NoScrollViewPager, with a right-side
 * drawer menu listing the same pages for navigation. On start it requests camera, location and
 * storage permissions. It reads intent extras to pick the upload address and to load an existing
 * archive by aid, and it posts a sticky VIN event. The loaded record is kept in MyApplication,
 * shared with the pages, and cleared on destroy or after a successful upload. Page jumps, upload
 * and exit are not done at once: each is wrapped in a Runnable and handed to the current page's
 * fragment, cast to PendingRunner, through its post method.
 */
package com.fentanex.er.activity.evaluate;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.FragmentCache;
import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.evaluate.MenuNavigatorAdapter;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.bean.evaluate.EvaluateDetailResult2;
import com.fentanex.er.bean.event.RefreshUIEvent;
import com.fentanex.er.fragment.evaluate.AppearanceCheckFragment;
import com.fentanex.er.fragment.evaluate.CarBaseInfoFragment;
import com.fentanex.er.fragment.evaluate.CarConfigInfoFragment;
import com.fentanex.er.fragment.evaluate.CarFrameworkCheckFragment;
import com.fentanex.er.fragment.evaluate.CarLacquerCheckFragment;
import com.fentanex.er.fragment.evaluate.CheckResultPz;
import com.fentanex.er.fragment.evaluate.DiPanCheckFragment;
import com.fentanex.er.fragment.evaluate.DriveCabinCheckFragment;
import com.fentanex.er.fragment.evaluate.EngineCabinCheckFragment;
import com.fentanex.er.fragment.evaluate.EvaluateBaseInfoFragment;
import com.fentanex.er.fragment.evaluate.FunctionalityPartsCheckFragment;
import com.fentanex.er.fragment.evaluate.RoadTestCheckFragment;
import com.fentanex.er.fragment.evaluate.StartCheckFragment;
import com.fentanex.er.fragment.evaluate.TakeCarPhotoFragment;
import com.fentanex.er.fragment.evaluate.TyreCheckFragment;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.util.StringUtils;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.MessageDialog;
import com.fentanex.er.view.evaluate.NoScrollViewPager;
import com.google.gson.Gson;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 评估工作流界面
 */
public class EvaluateWorkflowActivity extends BaseActivity implements DrawerLayout.DrawerListener, AdapterView.OnItemClickListener, EasyPermissions.PermissionCallbacks {
    private static final String TAG = EvaluateWorkflowActivity.class.getSimpleName();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vTitle)
    TextView vTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_upload)
    ImageView iv_upload;

    @BindView(R.id.lv_menu)
    ListView lvMenu;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.activity_evaluate_workflow)
    LinearLayout activityEvaluateWorkflow;

    private static final int PERMISSION_REQUEST_CODE = 0x110;
    /**
     * All three are checked together; if any one is still missing after a denial or a visit to
     * settings, the screen exits.
     */
    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private FragmentPagerItemAdapter pagerAdapter;
    private MenuNavigatorAdapter menuAdapter;
    private String[] tabTitles;
    /**
     * Read in initListener from the "evaluate_archive_type" extra, defaulting to 1, and exposed
     * through getArchiveType.
     */
    private int archiveType;
    private ArrayList<String> menuTitles;
    /**
     * Starts as the insert address; initListener switches it to the update address when
     * archiveType is 3.
     */
    private String uploadUrl = "http://evaluate.example/inface/insertArchiveInfo";//上传的数据地址

    /**
     * The order here is the page order: index i is pager position i, menu row i and the title
     * array entry i. currentPage indexes this array to find the live fragment in FragmentCache.
     */
    private Class[] pageFragments = {
            EvaluateBaseInfoFragment.class,
            CarBaseInfoFragment.class,
            CarConfigInfoFragment.class,
            TakeCarPhotoFragment.class,
            CarFrameworkCheckFragment.class,
            AppearanceCheckFragment.class,
            CarLacquerCheckFragment.class,
            TyreCheckFragment.class,
            EngineCabinCheckFragment.class,
            DriveCabinCheckFragment.class,
            StartCheckFragment.class,
            RoadTestCheckFragment.class,
            DiPanCheckFragment.class,
            FunctionalityPartsCheckFragment.class,
            CheckResultPz.class};

    public int getArchiveType() {
        return archiveType;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    /**
     * Any JSONObject posted on the default bus arrives here on the main thread and is handled like
     * a failed upload response, by jumping to the page named in its "msg".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JSONObject msg) {
        handleCheckResult(msg);
    }

    /**
     * Updated only by onPageSelected, so it starts at 0 and tracks the visible page for the
     * PendingRunner lookups.
     */
    private int currentPage = 0;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_evaluate_workflow);
        ButterKnife.bind(this);
        tabTitles = getResources().getStringArray(R.array.evaluate_workflow_tabtitles);
        // Requested before registering on the bus; the result comes back later through
        // onRequestPermissionsResult.
        requestLocationPermissions();
        // Registered here and unregistered in onDestroy, so onEvent receives posts only while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        vTitle.setText("1.评估基本信息");
        // All three buttons share this activity's onClick, which dispatches on the view id.
        ivBack.setOnClickListener(this);
        ivMenu.setOnClickListener(this);
        iv_upload.setOnClickListener(this);
        // Pairs title i with fragment class i; the string array must hold at least fifteen titles
        // or this throws.
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(tabTitles[0], pageFragments[0])
                .add(tabTitles[1], pageFragments[1])
                .add(tabTitles[2], pageFragments[2])
                .add(tabTitles[3], pageFragments[3])
                .add(tabTitles[4], pageFragments[4])
                .add(tabTitles[5], pageFragments[5])
                .add(tabTitles[6], pageFragments[6])
                .add(tabTitles[7], pageFragments[7])
                .add(tabTitles[8], pageFragments[8])
                .add(tabTitles[9], pageFragments[9])
                .add(tabTitles[10], pageFragments[10])
                .add(tabTitles[11], pageFragments[11])
                .add(tabTitles[12], pageFragments[12])
                .add(tabTitles[13], pageFragments[13])
                .add(tabTitles[14], pageFragments[14])
                .create());
        vpContent.setAdapter(pagerAdapter);
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page index is stored before the title changes so later deferred actions use
                // the fragment now showing.
                currentPage = position;
                switch (position) {
                    case 0:
                        // Position N maps to the string check_item_(N+1), e.g. position 3 shows
                        // check_item_4.
                        showTitle(StringUtils.getString2(R.string.check_item_1));
                        break;
                    case 1:
                        showTitle(StringUtils.getString2(R.string.check_item_2));
                        break;
                    case 2:
                        showTitle(StringUtils.getString2(R.string.check_item_3));
                        break;
                    case 3:
                        showTitle(StringUtils.getString2(R.string.check_item_4));
                        break;
                    case 4:
                        showTitle(StringUtils.getString2(R.string.check_item_5));
                        break;
                    case 5:
                        showTitle(StringUtils.getString2(R.string.check_item_6));
                        break;
                    case 6:
                        showTitle(StringUtils.getString2(R.string.check_item_7));
                        break;
                    case 7:
                        showTitle(StringUtils.getString2(R.string.check_item_8));
                        break;
                    case 8:
                        showTitle(StringUtils.getString2(R.string.check_item_9));
                        break;
                    case 9:
                        showTitle(StringUtils.getString2(R.string.check_item_10));
                        break;
                    case 10:
                        showTitle(StringUtils.getString2(R.string.check_item_11));
                        break;
                    case 11:
                        showTitle(StringUtils.getString2(R.string.check_item_12));
                        break;
                    case 12:
                        showTitle(StringUtils.getString2(R.string.check_item_13));
                        break;
                    case 13:
                        showTitle(StringUtils.getString2(R.string.check_item_14));
                        break;
                    case 14:
                        showTitle(StringUtils.getString2(R.string.check_item_15));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // An optional "PAGE_INDEX" extra picks the starting page, with 0 as the default.
        int index = getIntent().getIntExtra("PAGE_INDEX", 0);
        selectPage(index);
        initMenu();
    }

    private void initMenu() {
        // Uses the same string array as the pager titles, so row i of the menu matches page i.
        menuTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.evaluate_workflow_tabtitles)));
        menuAdapter = new MenuNavigatorAdapter(menuTitles, this);
        lvMenu.setAdapter(menuAdapter);
        lvMenu.setOnItemClickListener(this);
        drawerLayout.addDrawerListener(this);
    }

    @Override
    protected void initListener() {
        // Types 1, 2 and 4 use the insert address and 3 uses the update address; any other value
        // keeps the field's initial insert address.
        archiveType = getIntent().getIntExtra("evaluate_archive_type", 1);
        if (archiveType == 1 || archiveType == 2 || archiveType == 4) {
            uploadUrl = "http://evaluate.example/inface/insertArchiveInfo";
        } else if (archiveType == 3) {
            uploadUrl = "http://evaluate.example/inface/updateArchiveInfo";
        }
        Log.e(TAG, "initData: 当前上传数据URL : " + uploadUrl);
        String aid = "";
        // A non-empty "AID" extra means an existing archive; it is fetched and then fills the
        // pages through a RefreshUIEvent.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("AID"))) {
            aid = getIntent().getStringExtra("AID");
            loadArchive(aid);
            Log.e(TAG, "================ initData: aid : ================= " + aid);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("VIN"))) {
            // Posted sticky so pages that register with EventBus after this call still get the
            // VIN, tagged 4097.
            EventBus.getDefault().postSticky(new RefreshUIEvent(getIntent().getStringExtra("VIN"), 4097));
            Log.e(TAG, "initData: 发送Sticky消息 VIN :  " + getIntent().getStringExtra("VIN"));
        }

    }

    public void goToPendingPage() {
        // An "index" extra of -1, or no extra at all, means no page jump is pending after loading.
        final int index = getIntent().getIntExtra("index", -1);
        if(index != -1){
            ((PendingRunner)FragmentCache.getInstance().getFragment(pageFragments[currentPage])).post(new Runnable() {
                @Override
                public void run() {
                    selectPage(index);
                }
            });
        }
    }

    /**
     * 加载已建档的车辆信息
     *
     * @param aid
     */
    private void loadArchive(String aid) {
        // The aid is the only request parameter. onBefore and onAfter wrap the request with the
        // loading dialog.
        HashMap<String, String> reqParams = new HashMap<>();
        reqParams.put("aid", aid);
        HttpHelper.getAsync("http://evaluate.example/inface/getArchiveInfo", reqParams, new JsonResponseCallback<EvaluateDetailResult2>() {
            @Override
            protected void onFailure(String errorMsg) {
                CustomToast.showShort(errorMsg);
            }

            @Override
            protected void onSuccess(EvaluateDetailResult2 evaluateDetailResult) {
                // A null result is ignored, leaving any earlier shared detail in place.
                if (evaluateDetailResult != null) {
                    // Stores the record in MyApplication before posting, so pages reacting to
                    // RefreshUIEvent(4096) can read it.
                    MyApplication.setEvaluateDetailResult(evaluateDetailResult);
                    Log.e(TAG, "onSuccess: 评估结果Json 数据 ：" + new Gson().toJson(evaluateDetailResult));
                    EventBus.getDefault().post(new RefreshUIEvent(4096));

                    // The pending jump runs only after the record is stored and the refresh event
                    // is sent, so the target page opens with data.
                    goToPendingPage();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * When all permissions are already granted this does nothing. Because of the annotation,
     * EasyPermissions calls it again after a grant.
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_CODE)
    private void requestLocationPermissions() {
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "需要获取位置，拍照，存储权限", PERMISSION_REQUEST_CODE, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //当拒绝了权限请求的时候，回调该方法。当之前拒绝的不再询问时，则打开App 的详情页面，可以设置当前App 的权限。
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置界面以修改应用权限")
                    .setTitle("必需权限")
                    .build()
                    .show();
        } else {
            // This is a denial without "don't ask again". If any of the three permissions is still
            // missing, the screen exits.
            if (!EasyPermissions.hasPermissions(this, permissions)) {
                exit();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen opened by AppSettingsDialog, any permission still
        // missing ends the workflow.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (!EasyPermissions.hasPermissions(EvaluateWorkflowActivity.this, permissions)) {
                exit();
            }
        }
    }

    public void selectPage(int position) {
        // Guards calls made before ButterKnife binds the views; the jump is animated.
        if (vpContent != null) {
            vpContent.setCurrentItem(position, true);
        }
    }

    public void showTitle(String title) {
        // A null or empty title leaves the previous title showing.
        if (!TextUtils.isEmpty(title)) {
            vTitle.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                exit();
                break;
            case R.id.iv_menu:
                // The menu button toggles the drawer on the END side.
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
            // Upload is deferred through the current page's fragment, so that page runs before
            // uploadArchive.
            case R.id.iv_upload:
                ((PendingRunner)FragmentCache.getInstance().getFragment(pageFragments[currentPage])).post(new Runnable() {
                    @Override
                    public void run() {
                        uploadArchive();
                    }
                });
                break;
        }
    }

    /**
     * Every fragment in pageFragments is cast to this type, so each one must implement it or the
     * cast throws ClassCastException.
     */
    public interface PendingRunner{
        void post(Runnable runnable);
    }

    //上传档案
    private void uploadArchive() {
        HashMap<String, String> reqParams = new HashMap<>();
        // Upload needs the shared record, which comes from loadArchive or is set elsewhere in
        // MyApplication; without it the user is told to complete the form.
        if (MyApplication.getEvaluateDetailResult() == null) {
            CustomToast.showShort("请完善信息!");
            return;
        }
        String aid = MyApplication.getEvaluateDetailResult().getAid();
        reqParams.put("aid", aid);
        HttpHelper.getAsync("http://evaluate.example/inface/uptoArchiveInfo", reqParams, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Unknown-host and socket errors get the network-error message; any other failure
                // shows a generic upload failure.
                if (e instanceof UnknownHostException || e instanceof SocketException) {
                    CustomToast.showResWithGravity(R.string.tip_network_error, Gravity.CENTER);
                } else {
                    CustomToast.showShort("上传失败！");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: 检查结果批注： " + response);
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    // A missing "code" counts as 0, which is handled as a failure; only 1 means
                    // success.
                    int code = jsonObject.optInt("code", 0);
                    if (1 == code) { //success
                        CustomToast.showShort("上传成功！");
                        // On success the shared record is cleared before finishing, so a later
                        // workflow starts empty.
                        MyApplication.clearEvaluateDetail();
                        finish();
                    } else {
                        // The latest failed response is kept in a field so the dialog's button
                        // handler, created only once, always uses the newest message.
                        failedResult = jsonObject;
                        if (dialog == null) {
                            dialog = new MessageDialog(EvaluateWorkflowActivity.this, "温馨提示", jsonObject.optString("msg"), R.string.t_supplement, R.string.t_cancel, new MessageDialog.OnButtonClickListener() {
                                @Override
                                public void onButtonClick(boolean isright, View view) {
                                    // The right button, labelled t_supplement, jumps to the page
                                    // named in the failure message.
                                    if (isright) {
                                        handleCheckResult(failedResult);
                                    }
                                }
                            });
                        } else {
                            // The dialog already exists, so only its text is updated and the same
                            // instance is shown again.
                            dialog.setContentText(jsonObject.optString("msg"));
                        }
                        dialog.show();
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON is reported as an upload failure.
                    e.printStackTrace();
                    CustomToast.showShort("上传失败！");
                }
            }
        });

    }

    /**
     * Created on the first failed upload and reused for later failures.
     */
    private MessageDialog dialog;
    private JSONObject failedResult;

    private void handleCheckResult(JSONObject jsonObject) {
        String msg1 = jsonObject.optString("msg");
        // "msg" is expected to start with a one-based page number and a dot. For example, "3.xxx"
        // splits into "3" and "xxx", giving position 2. A message with no dot gives one part and
        // is ignored.
        String[] split = msg1.split("\\.");
        if (split.length > 1) {
            final int position;
            try {
                // A non-numeric prefix ends handling quietly.
                position = Integer.parseInt(split[0]) - 1;
            } catch (NumberFormatException e) {
                return;
            }
            // The menu highlight is updated even if the pager is already on that page.
            menuAdapter.setSelectedPosition(position);
            lvMenu.setItemChecked(position, true);
            // The jump is deferred through the current fragment only when the target differs from
            // the visible page.
            if (position != vpContent.getCurrentItem()) {
                ((PendingRunner)FragmentCache.getInstance().getFragment(pageFragments[currentPage])).post(new Runnable() {
                    @Override
                    public void run() {
                        selectPage(position);
                    }
                });
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared record is cleared so it does not carry over to the next workflow.
        MyApplication.clearEvaluateDetail();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the menu highlight changes here; the page switch happens in onDrawerClosed, which
        // compares the list's checked position with the pager.
        menuAdapter.setSelectedPosition(position);
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawers();
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Row statuses come from the record's iroute and are refreshed only when a record exists.
        if (MyApplication.getEvaluateDetailResult() != null) {
            menuAdapter.setStatuses(MyApplication.getEvaluateDetailResult().getIroute());
        }
        // Syncs the checked row, the highlight and the scroll position to the visible page each
        // time the drawer opens.
        lvMenu.setItemChecked(vpContent.getCurrentItem(), true);
        menuAdapter.setSelectedPosition(vpContent.getCurrentItem());
        lvMenu.smoothScrollToPosition(vpContent.getCurrentItem());
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // For example, with row 5 checked while page 2 is showing, a jump to 5 is deferred through
        // page 2's fragment.
        if (lvMenu.getCheckedItemPosition() != vpContent.getCurrentItem()) {

            ((PendingRunner)FragmentCache.getInstance().getFragment(pageFragments[currentPage])).post(new Runnable() {
                @Override
                public void run() {
                    // The checked position is read when the task runs, not when the drawer closed.
                    selectPage(lvMenu.getCheckedItemPosition());
                }
            });
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onBackPressed() {
        // Back goes through the same deferred exit as the back arrow.
        exit();
    }

    private void exit() {
        ((PendingRunner)FragmentCache.getInstance().getFragment(pageFragments[currentPage])).post(new ExitTask());
    }

    public class ExitTask implements Runnable {
        @Override
        public void run() {
            // Leaving is delegated to MyApplication.removeActivity, with this activity as the
            // argument.
            MyApplication.getInstance().removeActivity(EvaluateWorkflowActivity.this);
        }
    }
}
