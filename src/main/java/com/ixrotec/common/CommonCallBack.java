package com.ixrotec.common;

/**
 * Result of an asynchronous call: onSuccess with the value, or onError with a code and message.
 */
public interface CommonCallBack<T> {

    /**
     * There is no default, so every implementer must provide this.
     */
    void onSuccess(T t);

    /** Callers that only care about success may leave this out. */
    default void onError(int code, String msg) {
    }
}
