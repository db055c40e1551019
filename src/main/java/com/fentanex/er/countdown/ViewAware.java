package com.fentanex.er.countdown;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Wrapper for Android {@link android.view.View View}. Keeps weak reference of View to prevent memory leaks.
 */
class ViewAware {
    private static final String TAG = "ViewAware";

    protected Reference<View> viewRef;

    /**
     * Constructor. <br />
     * <b>Note:</b> View is held by a weak references!
     *
     * @param view {@link android.view.View View} to work with
     * @throws IllegalArgumentException if view is null
     */
    public ViewAware(View view) {
        if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }

        viewRef = new WeakReference<>(view);
    }

    /**
     * @return Wrapped view if it hasn't been collected by GC yet
     */
    public View getView() {
        return viewRef.get();
    }

    /**
     * @return true if wrapped view has been collected by GC
     */
    public boolean isCleared() {
        return viewRef.get() == null;
    }

    /**
     * Gets the hash code of the wrapped view.
     * If view is collected by GC, returns {@link Object#hashCode()} of this wrapper.
     *
     * @return hash code of the view
     */
    public int getViewHash() {
        View view = viewRef.get();
        return view == null ? super.hashCode() : view.hashCode();
    }


}
