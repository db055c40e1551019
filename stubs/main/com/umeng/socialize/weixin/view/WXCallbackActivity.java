// Stand-in for com.umeng.socialize.weixin.view.WXCallbackActivity (Umeng share SDK, WeChat part),
// which is not rebuilt: WeChat never calls back here, so the activity just closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
