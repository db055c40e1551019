// Stand-in for com.baidu.ocr.sdk.model.OcrResponseResult (Baidu OCR SDK): the recognition's JSON.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
