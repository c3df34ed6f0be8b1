// Stands in for RConcise's response listener; called on the main thread.
package com.egbert.rconcise.listener;

public interface IRespListener<R> {
    void onSuccess(R resp);

    /** {@code exception} is null when the body was empty. */
    void onError(Exception exception, String desp);

    void onFailure(int respCode, String desp);
}
