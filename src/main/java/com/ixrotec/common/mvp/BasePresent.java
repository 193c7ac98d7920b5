/*
 * A presenter base that holds its view through a WeakReference, so the presenter does not keep the
 * view reachable. getView returns null and hasAttached returns false once the view has been
 * detached or collected.
 */
package com.ixrotec.common.mvp;

import java.lang.ref.WeakReference;

public abstract class BasePresent<V extends IView> implements IPresent<V> {

    /**
     * Simple name of the concrete presenter class, for use as a log tag.
     */
    protected final String TAG = getClass().getSimpleName();
    private WeakReference<V> viewRef;

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if (viewRef.get() != null) {
            viewRef.clear();
        }
        viewRef = null;
    }

    public V getView() {
        if (viewRef != null && viewRef.get() != null) {
            return viewRef.get();
        }
        return null;
    }


    @Override
    public boolean hasAttached() {
        return viewRef != null && viewRef.get() != null;
    }

}
