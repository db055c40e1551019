package com.fentanex.er.view;

import android.content.Context;
import android.widget.Toast;

/**
 * Hands out one Toast for the whole app, so a new message replaces the one on screen instead of
 * queueing behind it.
 */
public class ToastFactory {

    private static ToastFactory instance;

    private Toast toast;

    public static ToastFactory getInstance() {
        if (instance == null) {
            instance = new ToastFactory();
        }
        return instance;
    }

    public Toast makeToast(Context context) {
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
        }
        return toast;
    }
}
