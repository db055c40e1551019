/*
 * Shows one photo, taken from a web address or a local file path passed in the IMG_PATH extra, and
 * lets the user delete it from the top bar. A web-hosted photo is first deleted from the OSS image
 * bucket; a local file is not touched on disk. Either way the screen finishes with RESULT_OK and a
 * DELETE_IMG extra set to true, so the caller can drop the photo from its own list. The loading
 * dialog covers both the image load and the remote delete, and the back key closes that dialog
 * before it closes the screen.
 */
package com.fentanex.er.activity.evaluate;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.base.BaseActivity;
import com.fentanex.er.util.ImageLoader;
import com.fentanex.er.view.CustomToast;
import com.fentanex.er.view.TopBar;

import java.io.File;

public class PhotoPreViewActivity extends BaseActivity {
    private static final String logTag = PhotoPreViewActivity.class.getSimpleName();

    @BindView(R.id.v_topbar)
    TopBar vTopbar;
    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    @BindView(R.id.activity_photo_pre_view)
    LinearLayout activityPhotoPreView;

    /**
     * Read from the intent in initListener; when null or empty nothing is loaded and deletion
     * takes the local branch.
     */
    private String imagePath;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_photo_pre_view);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        vTopbar.setLeftBack();
        vTopbar.setRight("", R.drawable.icon_delete_dustbin, this);
        // Touching outside lets the user dismiss the dialog, since code closes it only once an
        // image is ready or a delete ends.
        loadingDialog.setCanceledOnTouchOutside(true);
        // The delete button shows unless the caller passes SHOW_DELETE_BTN as false.
        boolean show = getIntent().getBooleanExtra("SHOW_DELETE_BTN", true);
        if (!show)
            vTopbar.hideRightView();
    }

    @Override
    public void onBackPressed() {
        // A back press first only closes a showing dialog; the next one leaves the screen.
        if (loadingDialog.isShowing())
            dismissLoadingDialog();
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is released once the activity is destroyed, so nothing after this point may
        // use loadingDialog.
        if (loadingDialog != null) {
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog = null;
        }
    }

    @Override
    protected void initListener() {
        imagePath = getIntent().getStringExtra("IMG_PATH");
        if (!TextUtils.isEmpty(imagePath)) {
            showLoadingDialog();
            Uri uri = imagePath.startsWith("http") ? Uri.parse(ImageLoader.localUrl(imagePath)) : Uri.fromFile(new File(imagePath));
            // Glide first shows a thumbnail at one tenth of full size, then the image requested at
            // 800 by 800 pixels, with no animation or extra transformation. The placeholder and
            // broken-image icons cover the loading and failed cases.
            Glide.with(this)
                    .load(uri)
                    .thumbnail(0.1f)
                    .dontAnimate()
                    .dontTransform()
                    .override(800, 800)
                    .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                    .error(R.drawable.__picker_ic_broken_image_black_48dp)
                    .into(new GlideDrawableImageViewTarget(ivPreview) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> anim) {
                            super.onResourceReady(resource, anim);
                            // The dialog closes only once a resource is ready; after a failed load
                            // it stays until the user dismisses it.
                            dismissLoadingDialog();
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.vRight) {
            if (!TextUtils.isEmpty(imagePath) && imagePath.startsWith("http")) {
                showLoadingDialog();
                deleteOssObject(imagePath.substring(imagePath.lastIndexOf("/") + 1));
            } else {
                // A local image needs no remote call, so the result is returned at once.
                Intent intent = new Intent();
                intent.putExtra("DELETE_IMG", true);
                setResult(RESULT_OK, intent);
                MyApplication.getInstance().removeActivity(this);
            }
        }
    }

    /**
     * Sends an asynchronous delete for objectKey in the "image-bucket" bucket. On success it
     * returns the delete result to the caller and closes the screen. On failure it logs the
     * details, closes the dialog and keeps the screen open so the user can try again.
     */
    private void deleteOssObject(String objectKey) {
        // Create delete request.
        DeleteObjectRequest delete = new DeleteObjectRequest("image-bucket", objectKey);
        // Delete asynchronously.
        MyApplication.getOssClient().asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                onDeleteSuccess(request, result);
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                onDeleteFailure(request, clientException, serviceException);
            }

            public void onDeleteSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                CustomToast.showShort("删除成功！");
                dismissLoadingDialog();
                Intent intent = new Intent();
                intent.putExtra("DELETE_IMG", true);
                setResult(RESULT_OK, intent);
                MyApplication.getInstance().removeActivity(PhotoPreViewActivity.this);
            }

            // Either exception may be null, so each is checked before use.
            public void onDeleteFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                {
                    // Request exception
                    if (clientException != null) {
                        // Client side exception such as network exception.
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // Service side exception.
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    // Reached whichever exception is present, so the dialog always closes on
                    // failure.
                    dismissLoadingDialog();
                    CustomToast.showShort("删除失败，请重试！");
                }
            }
        });
    }
}
