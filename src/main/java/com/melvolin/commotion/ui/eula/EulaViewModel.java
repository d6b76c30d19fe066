/*
 * Loads the EULA text once, in the constructor, and exposes it as a Resource that starts as
 * loading and becomes success or error on the main thread. Acceptance takes two steps: the view
 * sets the user confirmation, then acceptCommotionEula stores the acceptance, and accepted turns
 * true when storing completes. Both subscriptions go to the base class's autoDispose.
 */
package com.melvolin.commotion.ui.eula;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.AcceptCommotionEula;
import com.melvolin.commotion.domain.usecases.GetCommotionEula;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Loads the EULA text and stores its acceptance; accepting needs the user's confirmation first.
 */
public class EulaViewModel extends CommotionViewModel {
    private static final String TAG = "EulaViewModel";

    public final LiveData<Resource<String>> commotionEula;
    private final MutableLiveData<Boolean> mUserConfirmation = new MutableLiveData<>(false);
    /**
     * Starts false, so observers see "not accepted" until a store succeeds.
     */
    private final MutableLiveData<Boolean> mAccepted = new MutableLiveData<>(false);

    private final AcceptCommotionEula mAcceptCommotionEula;

    @Inject
    public EulaViewModel(GetCommotionEula getCommotionEula, AcceptCommotionEula acceptCommotionEula) {
        mAcceptCommotionEula = acceptCommotionEula;

        // Starts as loading with null data, so the view has a state before the load returns. On
        // failure the error Resource carries the exception's message and null data.
        final MutableLiveData<Resource<String>> eulaLiveData = new MutableLiveData<>(Resource.loading((String) null));
        autoDispose(getCommotionEula.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eula -> eulaLiveData.setValue(Resource.success(eula)),
                        e -> eulaLiveData.setValue(Resource.error(e.getMessage(), (String) null))));
        commotionEula = eulaLiveData;
    }

    public LiveData<Boolean> getUserConfirmation() {
        return mUserConfirmation;
    }

    public void setUserConfirmation(boolean confirmed) {
        mUserConfirmation.setValue(confirmed);
    }

    /**
     * True once the acceptance has been stored.
     */
    public LiveData<Boolean> getAccepted() {
        return mAccepted;
    }

    /**
     * Returns without storing when the confirmation is false or null. If storing fails, the error
     * is only logged and accepted stays false, so the user can try again. Each confirmed call
     * starts a new store.
     */
    public void acceptCommotionEula() {
        if (!Boolean.TRUE.equals(mUserConfirmation.getValue())) {
            return;
        }
        autoDispose(mAcceptCommotionEula.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> mAccepted.setValue(true), e -> Log.e(TAG, "Failed to accept the EULA", e)));
    }
}
