package com.melvolin.commotion.ui.shared;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base view model: subscriptions handed to autoDispose end when the view model is cleared.
 */
public abstract class CommotionViewModel extends ViewModel {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected void autoDispose(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        mDisposables.clear();
        super.onCleared();
    }
}
