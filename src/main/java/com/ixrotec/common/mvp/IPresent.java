/*
 * Presenter contract: attach a view, detach it, and report whether one is attached.
 */
package com.ixrotec.common.mvp;

public interface IPresent<V> {

    void attachView(V view);

    void detachView();

    boolean hasAttached();

}
