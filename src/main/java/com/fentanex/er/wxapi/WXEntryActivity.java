package com.fentanex.er.wxapi;

import com.umeng.socialize.g.a.a_2;

/**
 * Declares no members, so everything it does is inherited.
 */
public class WXEntryActivity extends a_2 {

}
