/*
 * Tracks countdown tasks in two registries: tasks by numeric id in a synchronized LinkedHashMap,
 * and the task each view is bound to in a SparseArray keyed by the view's hash code. bindTask
 * fetches or creates the task for an id, moves the view's entry to that task, then adds the view
 * to it. removeViewTask drops a view's entry, and cancelAll cancels every task and empties both
 * registries. Both registries are created lazily with double-checked locking on volatile fields,
 * and every write to them happens while holding this instance's monitor.
 */
package com.fentanex.er.countdown;

import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CountDownManager {
    /**
     * Keeps insertion order; stays null until the first getTask(id, true), so readers must
     * null-check it.
     */
    private volatile Map<Long, CountDownCallbacks> tasksById;
    /**
     * A view's key is its hashCode via ViewAware, so each view maps to at most one task, and two
     * views with equal hash codes share one slot.
     */
    private volatile SparseArray<CountDownCallbacks> tasksByView;

    private static final String TAG = "CountDownTask";

    public static CountDownManager newInstance() {
        return new CountDownManager();
    }

    /**
     * Lookup only: returns null when no task has been created for the id, never creating one.
     */
    public CountDownCallbacks getTask(long taskId) {
        return getTask(taskId, false);
    }

    /**
     * Get a task by id
     *
     * @param taskId the UI task id
     * @param isMemoryCacheOnly when true, a task is created and registered if none exists for the id
     * @return the task for the id, or null if it does not exist and is not created
     */
    protected CountDownCallbacks getTask(long taskId, boolean isMemoryCacheOnly) {
        // Read path without this instance's lock; the map is a synchronizedMap, so a single get is
        // still atomic.
        if (!isMemoryCacheOnly) {
            return tasksById != null ? tasksById.get(taskId) : null;
        }

        if (tasksById == null) {
            synchronized (this) {
                if (tasksById == null) {
                    tasksById = Collections.synchronizedMap(new LinkedHashMap<Long, CountDownCallbacks>());
                }
            }
        }

        // Get and put happen under one lock so that two callers asking for the same new id end up
        // sharing one task.
        synchronized (this) {
            CountDownCallbacks task = tasksById.get(taskId);
            if (task == null) {
                task = new CountDownCallbacks(taskId);
                tasksById.put(taskId, task);
            }
            return task;
        }
    }

    /**
     * Returns null, not an empty list, when no task exists. Every write in this class holds this
     * lock, so the copy loop sees no concurrent change.
     */
    public List<CountDownCallbacks> getAllTasks() {
        List<CountDownCallbacks> tasks = null;
        if (tasksById != null) {
            synchronized (this) {
                for (CountDownCallbacks task : tasksById.values()) {
                    if (tasks == null) {
                        tasks = new ArrayList<>();
                    }
                    tasks.add(task);
                }
            }
        }
        return tasks;

    }

    /**
     * Order matters: the task must exist before the view entry is moved to it, and putTaskForView
     * detaches the view from any other task before addView runs. Returns this so calls can be
     * chained.
     */
    public CountDownManager bindTask(View imageView, long endTimeMills, long taskId,
                                     CountDownCallbacks.CountDownListener listener) {
        CountDownCallbacks task = getTask(taskId, true);
        putTaskForView(imageView, task);
        task.addView(imageView, endTimeMills, listener);

        return CountDownManager.this;
    }

    /**
     * Returns the task the view was mapped to before. If that is the same task, the map is left
     * unchanged. Otherwise the view is removed from the old task and the entry is replaced, since
     * append acts like put when the key already exists.
     */
    private CountDownCallbacks putTaskForView(View view, CountDownCallbacks task) {
        if (tasksByView == null) {
            synchronized (this) {
                if (tasksByView == null) {
                    tasksByView = new SparseArray<>();
                }
            }
        }
        CountDownCallbacks preTask;
        int currentViewId = new ViewAware(view).getViewHash();
        synchronized (this) {
            preTask = tasksByView.get(currentViewId);

            if (preTask != task) {
                if (preTask != null) {
                    preTask.removeView(view);
                }
                tasksByView.append(currentViewId, task);
            }
        }
        return preTask;
    }

    /**
     * The entry is polled first and the size is checked afterwards. For example, if the last bound
     * view is removed, the size is 0, so all tasks are cancelled and cleared rather than this view
     * only. If no view was ever bound, nothing happens.
     */
    public void removeViewTask(View view) {
        CountDownCallbacks task = pollTaskForView(view);

        boolean isEmpty = false;
        if (tasksByView != null) {
            synchronized (this) {
                isEmpty = tasksByView.size() == 0;
            }
        }

        if (isEmpty) {
            cancelAll();
        } else if (task != null) {
            task.removeView(view);
        }
    }

    private CountDownCallbacks pollTaskForView(View view) {
        CountDownCallbacks task = null;
        int currentViewId = new ViewAware(view).getViewHash();
        if (tasksByView != null) {
            synchronized (this) {
                task = tasksByView.get(currentViewId);
                if (task != null) {
                    tasksByView.remove(currentViewId);
                }
            }
        }
        return task;
    }

    /**
     * The task is taken out of the map under the lock, then cancelled outside it.
     */
    protected void cancelTask(long taskId) {
        CountDownCallbacks task = removeTask(taskId);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Removes the task with the given id and returns it, or null if there is none
     */
    protected CountDownCallbacks removeTask(long taskId) {
        if (tasksById != null) {
            synchronized (this) {
                return tasksById.remove(taskId);
            }
        }
        return null;
    }

    /**
     * Each task is cancelled before the map is cleared. The maps stay allocated, so later bindTask
     * calls reuse them.
     */
    public void cancelAll() {
        if (tasksById != null) {
            synchronized (this) {
                for (CountDownCallbacks task : tasksById.values()) {
                    if (task != null) {
                        task.cancel();
                    }
                }
                tasksById.clear();
            }
        }
        if (tasksByView != null) {
            synchronized (this) {
                tasksByView.clear();
            }
        }
    }

    /**
     * 获得自开机到现在的毫秒数
     *
     * @return SystemClock.elapsedRealtime()
     */
    public static long elapsedRealtime() {
        // This clock keeps counting during deep sleep and does not jump when the wall clock is
        // changed.
        return SystemClock.elapsedRealtime();
    }
}
