package com.melvolin.commotion.ui.shared;

import android.util.Log;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * LiveData that holds the one value of a Single. The Single is subscribed once, when the first
 * observer becomes active; an error is logged and leaves the LiveData without a value.
 */
public class SingleLiveData<T> extends LiveData<T> {
    private static final String TAG = "SingleLiveData";

    private final Single<T> mSource;
    private Disposable mDisposable;

    public SingleLiveData(Single<T> source) {
        mSource = source;
    }

    @Override
    protected void onActive() {
        if (mDisposable == null) {
            mDisposable = mSource.subscribe(this::postValue, e -> Log.e(TAG, "Source failed", e));
        }
    }
}
