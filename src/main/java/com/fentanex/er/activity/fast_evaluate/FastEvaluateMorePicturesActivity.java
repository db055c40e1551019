/*
 * Lets the user fill up to eight photo slots from the camera, the gallery or an incoming list of
 * paths, then uploads the local images and returns every slot's path to the caller. initLayout,
 * initView and initData run in that order: views are bound, the eight slot views are listed and
 * keyed by hashCode in imagePaths, then the incoming paths fill them. The slot index of the last
 * tapped view is kept as the tag of svContent so that onActivityResult knows which slot to update.
 * Saving uploads local files on an IO thread, writes the uploaded paths back into the views, and
 * finishes with the path array in slot order.
 */
package com.fentanex.er.activity.fast_evaluate;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.activity.evaluate.PhotoPreViewActivity;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.service.OssImageClient;
import com.fentanex.er.util.ImageLoader;
import com.fentanex.er.view.TopBar;
import com.fentanex.er.view.evaluate.RemarkDialog;
import com.fentanex.er.view.evaluate.TakePhotoDisplayView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.utils.ImageCaptureManager;

public class FastEvaluateMorePicturesActivity extends BaseActivity implements
                                                                   TakePhotoDisplayView.PhotoViewListener,
                                                                   RemarkDialog.RemarkDialogListener{


    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.tpdv_01)
    TakePhotoDisplayView tpdv01;
    @BindView(R.id.tpdv_02)
    TakePhotoDisplayView tpdv02;
    @BindView(R.id.tpdv_03)
    TakePhotoDisplayView tpdv03;
    @BindView(R.id.tpdv_04)
    TakePhotoDisplayView tpdv04;
    @BindView(R.id.tpdv_05)
    TakePhotoDisplayView tpdv05;
    @BindView(R.id.tpdv_06)
    TakePhotoDisplayView tpdv06;
    @BindView(R.id.tpdv_07)
    TakePhotoDisplayView tpdv07;
    @BindView(R.id.tpdv_08)
    TakePhotoDisplayView tpdv08;
    @BindView(R.id.sv_content)
    ScrollView svContent;


    /**
     * Slot views in on-screen order; a list index is the slot number used by tags, by viewHashes
     * and by the returned array.
     */
    private List<TakePhotoDisplayView> photoViews;

    /**
     * Index i holds the hash of photoViews.get(i), which lets findIndex and getImagePathArray map
     * a key back to its slot.
     */
    private int[] viewHashes = new int[8]; // 存储 photoviews 的 hashCode 用于 索引 map 的key

    /**
     * Request code for the preview screen, whose result can ask for the slot's image to be
     * deleted.
     */
    private static final int REQUEST_PREVIEW = 0X1001;
    private static final String TAG = FastEvaluateMorePicturesActivity.class.getSimpleName();

    /** 存储图片路径和 photoview 的关系 : Map <photoview hashCode , photo path > */
    private Map<Integer, String> imagePaths = new HashMap<>(8);

    /**
     * Created on first use and reused afterwards; later calls only change its title text.
     */
    private RemarkDialog descDialog;

    /**
     * Keeps the path of the photo being captured between openCamera and the camera result.
     */
    private ImageCaptureManager photoPicker ;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_fast_evaluate_more_pictures);
        ButterKnife.bind(this);

        photoPicker = new ImageCaptureManager(this);
    }

    @Override
    protected void initView() {
        vTopbar.setTitle("更多照片");
        vTopbar.setLeftBack();
        vTopbar.setRight("保存", -1, this);


        photoViews = new ArrayList<>();

        photoViews.add(tpdv01);
        photoViews.add(tpdv02);
        photoViews.add(tpdv03);
        photoViews.add(tpdv04);
        photoViews.add(tpdv05);
        photoViews.add(tpdv06);
        photoViews.add(tpdv07);
        photoViews.add(tpdv08);


        // Each slot view reports its clicks to this activity, its hash is recorded by position,
        // and its map entry starts as an empty string, so all eight keys exist from the start.
        for (int i = 0; i < photoViews.size(); i++) {
            photoViews.get(i).setListener(this);
            viewHashes[i] = photoViews.get(i).hashCode();


            imagePaths.put(photoViews.get(i).hashCode(), "");
        }
    }




    @Override
    protected void initData() {
        // Expects paths in slot order, as produced by getImagePathArray: index i fills slot i, and
        // an empty entry leaves that slot blank.
        String[] morePhotos = getIntent().getStringArrayExtra("MORE_PICTURES");


        if (morePhotos == null || morePhotos.length == 0) return;


        for (int i = 0; i < morePhotos.length; i++) {

            if (!TextUtils.isEmpty(morePhotos[i])){

                photoViews.get(i).setImgPath(morePhotos[i]);

                ImageLoader.loadImage(this, morePhotos[i], photoViews.get(i).getImageView());
                photoViews.get(i).setPhotoBtnState(true);

                // Stored in the map as well, so a remote URL is kept on save without being
                // uploaded again.
                imagePaths.put(photoViews.get(i).hashCode(), morePhotos[i]);
            }

        }
    }


    @Override
    public void onPhotoClick(int tag) {
        // Set before either branch so that a later preview, camera or gallery result can find this
        // slot.
        svContent.setTag(tag);
        if (!TextUtils.isEmpty(photoViews.get(tag).getImagePath())) {
            Intent i = new Intent(this, PhotoPreViewActivity.class);
            i.putExtra("IMG_PATH", photoViews.get(tag).getImagePath());
            startActivityForResult(i, REQUEST_PREVIEW);
            return;
        }
        // An empty slot opens the remark dialog with the slot's text description instead.
        showDescDialog(photoViews.get(tag).getTextDesc());
    }


    public void showDescDialog(String def) {
        if (descDialog == null)
            descDialog = new RemarkDialog(this, this, def);
        else
            descDialog.updateTitle(def);

        descDialog.show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.vRight:
                uploadImages();
                break;
        }
    }

    /**
     *  检查图片路径中是否有本地路径
     *  再上传
     * 上传完成返回
     */
    private void uploadImages() {

        // Copies the current view paths into the map first, so newly picked photos count in the
        // check below.
        syncImagePaths();

        // With no path in any slot the user is asked to pick a photo and the screen stays open.
        if ( (imagePaths.isEmpty() ) || isAllImagesEmpty()) {
            Toast.makeText(this, "请选择图片" , Toast.LENGTH_SHORT).show();
            return;
        }

        Log.e(TAG, "checkAndUploadImg: " + this.imagePaths);


        showLoadingDialog();
        // A key passes the filter only if its path is non-empty and is not an http or https URL,
        // so only local files upload; for example, slots holding a local file, an https URL and
        // nothing yield one upload.
        Observable.fromIterable(imagePaths.keySet())
                .filter(new Predicate<Integer>() {
                    @Override
                    public boolean test(Integer integer) throws Exception {
                        Log.e(TAG, "筛选图片结果 ： "+ FastEvaluateMorePicturesActivity.this.imagePaths.get(integer));
                        return !TextUtils.isEmpty(FastEvaluateMorePicturesActivity.this.imagePaths.get(integer)) && !FastEvaluateMorePicturesActivity.this.imagePaths.get(integer).startsWith("http://")&&!FastEvaluateMorePicturesActivity.this.imagePaths.get(integer).startsWith("https://");

                    }
                })
                .map(new Function<Integer, OssImageClient.UploadUnit>() {
                    @Override
                    public OssImageClient.UploadUnit apply(Integer tag) throws Exception {
                        // The upload runs synchronously on the IO scheduler; the slot index from
                        // findIndex travels as the unit's tag and comes back in onNext.
                        return MyApplication
                                .getOssClient((OssImageClient.UploadCallback)null)
                                .uploadImageSync(
                                        OssImageClient.generateObjectKey(true),
                                        imagePaths.get(tag),
                                        findIndex(tag));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OssImageClient.UploadUnit>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(TAG, "onSubscribe: ");
                    }

                    @Override
                    public void onNext(OssImageClient.UploadUnit uploadUnit) {
                        handleUploadUnit(uploadUnit);
                    }

                    private void handleUploadUnit(OssImageClient.UploadUnit uploadUnit) {
                        Log.e(TAG, "onNext:  Path : " + uploadUnit.getPath() + "\n Tag  : "+ uploadUnit.getTag());
                        // Replaces the local path in the slot view with the uploaded path; the map
                        // is refreshed from the views in onComplete.
                        FastEvaluateMorePicturesActivity.this.photoViews.get((Integer) uploadUnit.getTag()).setImgPath(uploadUnit.getPath());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure ends the chain, closes the loading dialog and keeps the
                        // screen open; slots already uploaded keep their new paths in the views.
                        dismissLoadingDialog();
                        if (e instanceof ClientException){ // 网络异常
                            Toast.makeText(FastEvaluateMorePicturesActivity.this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Toast.makeText(FastEvaluateMorePicturesActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete: ");
                        dismissLoadingDialog();
                        // Must come before finishWithResult, which reads the map rather than the
                        // views.
                        syncImagePaths(); // 上传完成再同步一次
                        finishWithResult();
                    }
                });
    }

    private boolean isAllImagesEmpty() {

        for (String path : imagePaths.values())
            if (!TextUtils.isEmpty(path)) return false;

        return true;
    }

    /**
     * Sets the path array in slot order as an OK result and closes through the application's
     * activity list; used both on save and on back.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("MORE_PICTURES", getImagePathArray());
        setResult(RESULT_OK, intent);

        MyApplication.getInstance().removeActivity(this);
    }

    private String[] getImagePathArray() {
        // Eight entries in slot order; an empty slot gives an empty string, because initView put
        // one under every key.
        String[] result = new String[viewHashes.length];

        for (int i = 0; i < viewHashes.length; i++) {
            result[i] = imagePaths.get(viewHashes[i]);
        }



        for (String path : result) {
            Log.e(TAG, " ============= getImagePathArray 最终图片路径 ： " + path);
        }
        return result;
    }

    /**
     * Linear search over the eight recorded hashes; returns -1 if the hash belongs to no slot.
     */
    private int findIndex(Integer hash) {
        for (int i = 0; i < viewHashes.length; i++) {
            if (viewHashes[i] == hash) return i;
        }
        return -1;
    }

    /** 同步图片路径 */
    private void syncImagePaths() {

        // Only non-empty view paths are copied, so this never clears a map entry; a deletion has
        // to clear the map directly, as the preview result does.
        for (int i = 0; i < photoViews.size(); i++) {

            if (!TextUtils.isEmpty(photoViews.get(i).getImagePath()))
                imagePaths.put(photoViews.get(i).hashCode(), photoViews.get(i).getImagePath());

        }

    }

    @Override
    public void onBackPressed() {
        // Back returns OK with the map as it stands; nothing is synced or uploaded first.
        finishWithResult();
        super.onBackPressed();
    }

    @Override
    public void onCameraClick() {
        openCamera();
    }

    @Override
    public void onGalleryClick() {
        openAlbum();
    }

    private void openAlbum() {
        // Limits the picker to one photo, matching the result handler, which reads only the first
        // selection.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1: // take photo

                if (resultCode == RESULT_OK) {
                    photoPicker.galleryAddPic();
                    String path  = photoPicker.getCurrentPhotoPath();
                    // The slot comes from the tag set in onPhotoClick.
                    photoViews.get((int)svContent.getTag()).setImgPath(path);
                    photoViews.get((int)svContent.getTag()).setPhotoBtnState(true);
                    ImageLoader.loadImage(this, path, photoViews.get((int)svContent.getTag()).getImageView());
                }

                break;
            case 233: // album select

                // A cancelled pick returns no data and leaves the slot unchanged.
                if (data == null) {
                    return;
                }
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                String path = photos.get(0); // 目前只选择一张图片
                if (!TextUtils.isEmpty(path)) {
                    photoViews.get((int)svContent.getTag()).setImgPath(path);
                    photoViews.get((int)svContent.getTag()).setPhotoBtnState(true);
                    ImageLoader.loadImage(this, path, photoViews.get((int)svContent.getTag()).getImageView());
                }
                break;

            case REQUEST_PREVIEW:

                if (data == null) return;

                // On a delete request both the view and its map entry are cleared, because
                // syncImagePaths skips empty paths and would leave the old path in the map.
                if (data.getBooleanExtra("DELETE_IMG", false)) {
                    photoViews.get((int)svContent.getTag()).setImgPath("");
                    photoViews.get((int)svContent.getTag()).setPhotoBtnState(false);
                    photoViews.get((int)svContent.getTag()).getImageView().setImageDrawable(null);
                    imagePaths.put(viewHashes[(int)svContent.getTag()], "");
                }


                break;
        }
    }

    /** 打开摄像头获取照片 */
    private void openCamera() {

        try {
            // If the capture file cannot be created, the IOException is only printed and no camera
            // opens.
            startActivityForResult(photoPicker.dispatchTakePictureIntent(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the capture helper, which was built with this activity as its context.
        photoPicker = null;
    }
}
