package com.fentanex.er.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

/**
 * One timer for several views. It ticks on the main thread every interval and tells each view the
 * time left until its own end time, on the SystemClock.elapsedRealtime() clock. A view whose time
 * is up gets onFinish once and is dropped. The timer stops when no view is left.
 */
public class CountDownCallbacks {
    private final long intervalMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SparseArray<ViewTask> viewTasks = new SparseArray<>();
    private boolean running;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };

    public CountDownCallbacks(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /**
     * A view added again replaces its earlier end time and listener.
     */
    public synchronized void addView(View view, long endElapsedMillis, CountDownListener listener) {
        ViewAware viewAware = new ViewAware(view);
        viewTasks.put(viewAware.getViewHash(), new ViewTask(viewAware, endElapsedMillis, listener));
        if (!running) {
            running = true;
            handler.post(tickRunnable);
        }
    }

    public synchronized void removeView(View view) {
        viewTasks.remove(new ViewAware(view).getViewHash());
    }

    public synchronized void cancel() {
        viewTasks.clear();
        handler.removeCallbacks(tickRunnable);
        running = false;
    }

    private void tick() {
        SparseArray<ViewTask> tasks;
        synchronized (this) {
            tasks = viewTasks.clone();
        }
        long now = SystemClock.elapsedRealtime();
        for (int i = 0; i < tasks.size(); i++) {
            ViewTask task = tasks.valueAt(i);
            View view = task.viewAware.getView();
            if (view == null) {
                removeKey(tasks.keyAt(i), task);
                continue;
            }
            long millisUntilFinished = task.endElapsedMillis - now;
            if (millisUntilFinished <= 0) {
                removeKey(tasks.keyAt(i), task);
                if (task.listener != null) {
                    task.listener.onFinish(view);
                }
            } else if (task.listener != null) {
                task.listener.onTick(view, millisUntilFinished);
            }
        }
        synchronized (this) {
            // A listener may have cancelled or added views during this tick; one tick stays queued.
            handler.removeCallbacks(tickRunnable);
            if (viewTasks.size() > 0) {
                running = true;
                handler.postDelayed(tickRunnable, intervalMillis);
            } else {
                running = false;
            }
        }
    }

    /**
     * Removes the entry only while it is still the same task, so a view re-added from a listener
     * keeps its new task.
     */
    private synchronized void removeKey(int key, ViewTask task) {
        if (viewTasks.get(key) == task) {
            viewTasks.remove(key);
        }
    }

    private static class ViewTask {
        final ViewAware viewAware;
        final long endElapsedMillis;
        final CountDownListener listener;

        ViewTask(ViewAware viewAware, long endElapsedMillis, CountDownListener listener) {
            this.viewAware = viewAware;
            this.endElapsedMillis = endElapsedMillis;
            this.listener = listener;
        }
    }

    public interface CountDownListener {
        void onTick(View view, long millisUntilFinished);

        void onFinish(View view);
    }
}
