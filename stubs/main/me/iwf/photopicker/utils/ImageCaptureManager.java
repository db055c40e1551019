// Replacement of me.iwf.photopicker.utils.ImageCaptureManager (PhotoPicker), covering the app's
// calls: builds the camera intent (MediaStore.ACTION_IMAGE_CAPTURE) that writes to a new file in the
// app's pictures folder, shared through the app's FileProvider, and keeps that file's path.
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageCaptureManager {
    private final Context context;
    private String currentPhotoPath;

    public ImageCaptureManager(Context context) {
        this.context = context;
    }

    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        // The photo file goes in the app's own pictures folder, or under its internal files folder
        // when that is unavailable, whereas PhotoPicker uses the shared public pictures directory.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            storageDir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("cannot create " + storageDir);
        }
        File image = new File(storageDir, "JPEG_" + timeStamp + ".jpg");
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    public Intent dispatchTakePictureIntent() throws IOException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No resolveActivity check is made here, so the intent is built even when no camera app
        // can handle it; PhotoPicker skips creating the file in that case.
        File photoFile = createImageFile();
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photoFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }

    public void galleryAddPic() {
        MediaScannerConnection.scanFile(context, new String[]{currentPhotoPath}, null, null);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
