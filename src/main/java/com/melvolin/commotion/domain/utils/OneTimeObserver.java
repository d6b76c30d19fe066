package com.melvolin.commotion.domain.utils;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observes one Single result and disposes its own subscription once the result or the error has
 * arrived, so callers need not keep the Disposable. Subclasses call super first.
 */
public class OneTimeObserver<T> implements SingleObserver<T> {

    private Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onSuccess(T value) {
        dispose();
    }

    @Override
    public void onError(Throwable e) {
        dispose();
    }

    private void dispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
