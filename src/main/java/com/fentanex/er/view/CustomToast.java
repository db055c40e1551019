/*
 * Shows custom-layout toasts through static helpers that differ in text source (string resource or
 * plain text), duration, gravity, and how they reach a looper thread. Every path ends in
 * createToast, which inflates t_toast, puts the text in tv_text, and configures a toast from
 * ToastFactory with the given gravity, a fixed downward offset and the duration. The gravity,
 * short and long helpers go through showOnMainLooper, which shows at once on a thread that already
 * has a looper and otherwise posts to the main looper. The FromAnyThread pair instead turns a
 * background thread into a looper thread, and showRes and showText use the caller's context.
 */
package com.fentanex.er.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fentanex.er.R;
import com.fentanex.er.util.AppUtils;

public class CustomToast extends Toast {

    /**
     * Private so the class is used only through its static helpers; none of them builds a
     * CustomToast, because the toast objects come from ToastFactory.
     */
    private CustomToast(Context context) {
        super(context);
    }

    public static void showResWithGravity(@StringRes int ResId, int gravity) {
        // Resource text is resolved through AppUtils before it reaches the shared looper path.
        showOnMainLooper(AppUtils.getStringById(ResId), Toast.LENGTH_SHORT, gravity);
    }

    public static void showTextWithGravity(String text, int gravity) {
        showOnMainLooper(text, Toast.LENGTH_SHORT, gravity);
    }

    public static void showShortRes(@StringRes final int resourceId) {
        showOnMainLooper(AppUtils.getStringById(resourceId), Toast.LENGTH_SHORT, Gravity.BOTTOM);
    }

    public static void showShort(final CharSequence text) {
        // CENTER already contains the horizontal-centering bit, so this OR equals Gravity.CENTER
        // and the toast sits mid-screen, shifted down by yOffsetPx.
        showOnMainLooper(text, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
    }

    @Override
    public void show() {
        super.show();
    }

    public static void showLongRes(@StringRes final int resourceId) {
        showOnMainLooper(AppUtils.getStringById(resourceId), Toast.LENGTH_LONG, Gravity.BOTTOM);

    }

    public static void showLong(final CharSequence text) {
        showOnMainLooper(text, Toast.LENGTH_LONG, Gravity.BOTTOM);
    }

    private static void showOnMainLooper(final CharSequence sequence, final int duration, final int gravity) {
        // A thread with its own looper, such as the main thread or a looper worker, can show
        // directly. A plain background thread has none, so creation and showing are posted to the
        // main looper, and the final parameters are captured by the runnable.
        if (Looper.myLooper() != null) {
            createToast(AppUtils.appContext, sequence, duration, gravity).show();
        }
        else {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    createToast(AppUtils.appContext, sequence, duration, gravity).show();
                }
            });
        }
    }

    public static Toast showResFromAnyThread(int resourceId) {
        Toast toast;
        if(Thread.currentThread() == Looper.getMainLooper().getThread()) {
            toast = createToast(AppUtils.appContext, AppUtils.appContext.getString(resourceId), Toast.LENGTH_SHORT, Gravity.BOTTOM);
            toast.show();
        }
        else {
            // Off the main thread, the calling thread gets its own looper so the toast can show
            // there. Looper.prepare throws if this thread already has one, and Looper.loop blocks
            // until that looper quits, so the toast is returned only afterwards.
            Looper.prepare();
            toast = createToast(AppUtils.appContext, AppUtils.appContext.getString(resourceId), Toast.LENGTH_SHORT, Gravity.BOTTOM);
            toast.show();
            Looper.loop();
        }
        return toast;
    }

    public static Toast showFromAnyThread(String content) {
        Toast toast;
        if(Thread.currentThread() == Looper.getMainLooper().getThread()) {
            toast = createToast(AppUtils.appContext, content, Toast.LENGTH_SHORT, Gravity.BOTTOM);
            toast.show();
        }
        else {
            // Uses the same looper handling as showResFromAnyThread: prepare, show, then block in
            // loop until this thread's looper quits.
            Looper.prepare();
            toast = createToast(AppUtils.appContext, content, Toast.LENGTH_SHORT, Gravity.BOTTOM);
            toast.show();
            Looper.loop();
        }
        return toast;
    }

    public static Toast showRes(final Context context, final int resourceId, final int duration) {
        // A null context yields null instead of a toast, so callers must check the result;
        // showText has no such guard.
        if (context == null) return null;
        Toast toast = createToast(context, context.getString(resourceId), duration, Gravity.BOTTOM);
        toast.show();
        return toast;
    }

    public static Toast showText(final Context context, final String text, final int duration) {
        Toast toast = createToast(context, text, duration, Gravity.BOTTOM);
        toast.show();
        return toast;
    }

    private static Toast createToast(final Context context, final CharSequence text, final int duration, final int gravity) {
        // The view is inflated without a parent because the toast window, not an existing
        // hierarchy, hosts it.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.t_toast, null);
        View layout = view.findViewById(R.id.layout);
        TextView textView = (TextView) view.findViewById(R.id.tv_text);

        int screenWidth = AppUtils.getScreenWidth();

        //计算宽度
        int width = (int)(screenWidth/2 + 200*AppUtils.density);
        // The toast's container wraps its content.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layout.setLayoutParams(linearParams);
        textView.setText(text);
        // ToastFactory supplies the Toast; this method only sets its gravity, offset, duration and
        // view.
        Toast toast = ToastFactory.getInstance().makeToast(context);
        toast.setGravity(gravity, 0, CustomToast.yOffsetPx());
        toast.setDuration(duration);
        toast.setView(view);
        return toast;
    }

    /**
     * Returns 100 times AppUtils.density, truncated to whole pixels; for example, a density of
     * 2.75 gives 275.
     */
    public static int yOffsetPx() {
        return (int) (AppUtils.density * 100.0F);
    }

}
