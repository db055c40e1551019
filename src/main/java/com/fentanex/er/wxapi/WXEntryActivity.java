/*
 * Declares an activity that adds nothing and inherits all its behavior from WXCallbackActivity.
 */
package com.fentanex.er.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
