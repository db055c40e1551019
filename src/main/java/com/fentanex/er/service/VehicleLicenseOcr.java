/*
 * Sends a local image file to the Baidu OCR vehicle-license recognizer and passes the outcome to
 * an OcrCallback on the SDK's result thread. Success and failure both arrive through the same
 * single method.
 */
package com.fentanex.er.service;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

public class VehicleLicenseOcr {
    public static void recognize(Context context, String url, final OcrCallback callback) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(url));
        // 调用行驶证识别服务
        OCR.getInstance(context).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // 调用成功，返回OcrResponseResult对象
                callback.onJsonResult(result.getJsonRes());
            }
            @Override
            public void onError(OCRError error) {
                // 调用失败，返回错误信息
                callback.onJsonResult(error.getMessage());
            }
        });
    }

    public interface OcrCallback{
        void onJsonResult(String json);
    }
}
