/*
 * Shows a full-screen camera preview under a frame guide picked by the TAKE_PHOTO_SIGHT intent
 * extra, takes one picture and returns the saved image's path to the caller. onCreate binds the
 * views and turns on the container's drawing cache. Once the window has focus, applySightLayout
 * sets the frame drawable and places the overlay from the measured view sizes. A tap on the take
 * button passes takePictureCallback to the camera view; the callback shows the photo, hides the
 * frame, saves the container's drawing cache through saveBitmap, and finishes with RESULT_OK and
 * an IMG_PATH extra.
 */
package com.fentanex.er.activity.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fentanex.er.R;
import com.fentanex.er.view.evaluate.CameraSurfaceView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CustomerCameraActivity extends Activity implements View.OnClickListener {

    private TextView takeButton;
    private CameraSurfaceView cameraView;
    private ImageView frameImage, showImage;
    private ImageView overlayImage;
    private RelativeLayout containerLayout;
    private static final String TAG = CustomerCameraActivity.class.getSimpleName();

    private static final int SIGHT_LEFT_FRONT = 0;
    private static final int SIGHT_CAMERA_FRONT = 1;
    private static final int SIGHT_RIGHT_BEHIND = 2;
    private static final int SIGHT_CAMERA_FRONT_2 = 3;

    /**
     * Set from saveBitmap's return value in takePictureCallback and sent back as IMG_PATH; it can
     * still be null after a capture if the write failed.
     */
    String takenPhotoPath = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_camera);

        cameraView = (CameraSurfaceView) findViewById(R.id.CameraView);
        takeButton = (TextView) findViewById(R.id.btnTake);
        containerLayout = (RelativeLayout) findViewById(R.id.relately);
        frameImage = (ImageView) findViewById(R.id.iv_frame);
        showImage = (ImageView) findViewById(R.id.iv_show);
        overlayImage = (ImageView) findViewById(R.id.iv_overlay);

        // The cache is turned on up front so takePictureCallback can read the whole container as
        // one bitmap with getDrawingCache.
        containerLayout.setDrawingCacheEnabled(true);
        containerLayout.buildDrawingCache();
        takeButton.setOnClickListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Views are measured by the time focus arrives, so getWidth and getHeight give real sizes
        // here; in onCreate they are still 0 and every margin would be 0. Focus can come back many
        // times, and each call sets the same margins again while the sizes stay the same.
        if (hasFocus) {
            applySightLayout();
        }
    }

    /**
     * 根据拍摄角度切换背景
     */
    public void applySightLayout() {
        // A missing extra gives -1, which goes to the default branch and leaves the frame image
        // and overlay margins as they are.
        int sight = getIntent().getIntExtra("TAKE_PHOTO_SIGHT", -1);

        switch (sight) {
            case SIGHT_LEFT_FRONT:

                frameImage.setImageResource(R.drawable.left_front);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) overlayImage.getLayoutParams();
                // The overlay sits a fifth of the frame in from the left and a fifth up from the
                // bottom; a 1000 x 600 frame gives leftMargin 200 and bottomMargin 120.
                int lMargin = frameImage.getWidth() / 5;
                int bMargin = frameImage.getHeight() / 5;
                lp.leftMargin = lMargin;
                lp.bottomMargin = bMargin;
                // Setting the params back is what applies the changed margins; editing lp alone
                // does not request a new layout.
                overlayImage.setLayoutParams(lp);
                break;
            case SIGHT_CAMERA_FRONT:
            case SIGHT_CAMERA_FRONT_2:
                frameImage.setImageResource(R.drawable.camera_front);
                RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) overlayImage.getLayoutParams();
                // Centres the overlay horizontally: a 1000-wide frame and a 200-wide overlay give
                // (1000 - 200) / 2 = 400.
                int lMargin2 = (frameImage.getWidth() - overlayImage.getWidth()) / 2;
                int bMargin2 = frameImage.getHeight() / 5;
                lp2.leftMargin = lMargin2;
                lp2.bottomMargin = bMargin2;
                overlayImage.setLayoutParams(lp2);
                break;
            case SIGHT_RIGHT_BEHIND:
                frameImage.setImageResource(R.drawable.right_behind);
                RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) overlayImage.getLayoutParams();
                int lMargin3 = frameImage.getWidth() / 5;
                // A quarter rather than a fifth of the height, so a 600-high frame gives
                // bottomMargin 150 instead of 120.
                int bMargin3 = frameImage.getHeight() / 4;
                lp3.leftMargin = lMargin3;
                lp3.bottomMargin = bMargin3;
                overlayImage.setLayoutParams(lp3);
                break;
            default:
                break;
        }
    }


    private Camera.PictureCallback takePictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            showImage.setImageBitmap(bitmap);
            frameImage.setVisibility(View.INVISIBLE);

            // The saved image comes from the container's cached bitmap rather than straight from
            // the camera bytes in data.
            Bitmap bmpFromLayout = containerLayout.getDrawingCache();
            takenPhotoPath = saveBitmap(bmpFromLayout);
            Log.e(TAG, "run: 拍照图片路径" + takenPhotoPath);

            // The activity finishes right after setting the result, so each instance takes one
            // photo; IMG_PATH can be null if saveBitmap could not write on a first capture.
            Intent intent = new Intent();
            intent.putExtra("IMG_PATH", takenPhotoPath);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    /**
     * Writes the camera bytes, re-encoded as JPEG at quality 100, to a timestamped file in the
     * external storage root and asks the media scanner to index it; without mounted storage it
     * only shows a toast.
     */
    private Camera.PictureCallback saveToFileCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            BufferedOutputStream bos = null;
            Bitmap bitmap = null;
            try {
                Log.e(TAG, "onPictureTaken: " + data.length);
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {

                    String path = "/sdcard/dyk" + System.currentTimeMillis()
                            + ".jpg";
                    File file = new File(Environment
                            .getExternalStorageDirectory()
                            + File.separator
                            + "cheyun"
                            + System.currentTimeMillis() + ".jpg");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    bos = new BufferedOutputStream(new FileOutputStream(file));

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);// 将图片压缩到流中
                    // 通知管联更新文件
                    Intent intent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(file));
                    sendBroadcast(intent);

                } else {
                    Toast.makeText(CustomerCameraActivity.this, "没有检测到内存卡", Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bos != null) {
                        bos.flush();
                        bos.close();
                    }
                    if (bitmap != null) {
                        bitmap.recycle();// 回收bitmap空间
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * saveBitmap returns this field, so a failed write returns whatever an earlier call stored, or
     * null if none did.
     */
    String imagePath;

    /**
     * 将Bitmap保存到文件中
     *
     * @param bitmap
     * @return 图片路径对象
     */

    private String saveBitmap(Bitmap bitmap) {
        // Files go in a JingPai folder under external storage, created with its parents on first
        // use, and each file is named by the current time in milliseconds.
        File dir = new File(Environment.getExternalStorageDirectory()
                + File.separator + "JingPai");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            // Set only after compress, flush and close all succeed.
            imagePath = file.getAbsolutePath();
            // 通知管联更新文件
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The bitmap passed in is recycled here, so callers must not draw it after this
            // returns.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();// 回收bitmap空间
            }
        }
        return imagePath;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnTake) {
            cameraView.takePicture(takePictureCallback);
            // Disabling the button stops a second tap from starting another capture while the
            // first is pending; it is never turned back on because the callback finishes the
            // activity.
            takeButton.setEnabled(false);
        }
    }

    /**
     * These hooks only call through to Activity; nothing in this class opens or releases the
     * camera itself.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
