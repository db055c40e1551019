// Stand-in for com.baidu.ocr.sdk.model.OcrRequestParams (Baidu OCR SDK): the image to recognize.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
