/*
 * Shows short toasts centred on screen, using the application instance as the context.
 */
package com.fentanex.er.util;

import android.view.Gravity;
import android.widget.Toast;

import com.fentanex.er.MyApplication;

/**
 * 吐司工具
 */
public class ToastUtils {

    public static final void showToast(String msg){
        // Null or empty text shows nothing; the resource-id overload below has no such check.
        if(!StringUtils.isNullOrEmpty(msg)){
            Toast toast = Toast.makeText(MyApplication.getInstance(),msg,Toast.LENGTH_SHORT);
            // Offsets of 0,0 keep the toast exactly at the centre.
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }
    }

    public static final void showToast(int msgId){
        Toast toast = Toast.makeText(MyApplication.getInstance(),MyApplication.getInstance().getResources().getString(msgId),Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }
}
