package com.solvatro.domain.interactor;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer with empty callbacks, so that subclasses override only what they need.
 */
public class DefaultObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T t) {
        // no-op by default.
    }

    @Override
    public void onComplete() {
        // no-op by default.
    }

    /**
     * With this no-op, an error ends the stream silently unless a subclass overrides it.
     */
    @Override
    public void onError(Throwable exception) {
        // no-op by default.
    }
}
