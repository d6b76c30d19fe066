/*
 * Turns the ConnectAccount use case into LiveData for the connect dialog. Each request returns its
 * own LiveData, which starts at loading and later holds success or error once the use case's
 * single result is delivered on the main thread. Only the Facebook account type is exposed.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.domain.usecases.accounts.ConnectAccount;
import com.melvolin.commotion.domain.utils.OneTimeObserver;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.user.AccountType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ConnectAccountViewModel extends ViewModel {

    private static final String TAG = "ConnectAccountVM";

    private final ConnectAccount mConnectAccount;

    @Inject
    public ConnectAccountViewModel(ConnectAccount connectAccount) {
        mConnectAccount = connectAccount;
    }

    private LiveData<Resource<Boolean>> connectAccount(Activity activity, AccountType type) {
        MutableLiveData<Resource<Boolean>> liveData = new MutableLiveData<>();
        // Loading is set before subscribing, so an observer always sees it first.
        liveData.setValue(Resource.loading(null));

        // observeOn(mainThread) is needed because setValue must be called on the main thread.
        mConnectAccount.invoke(activity, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OneTimeObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean value) {
                        super.onSuccess(value);
                        liveData.setValue(Resource.success(value));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error message can be null; the dialog passes it on unchanged.
                        liveData.setValue(Resource.error(e.getMessage()));
                    }
                });

        return liveData;
    }

    public LiveData<Resource<Boolean>> authorizeFacebook(Activity activity) {
        return connectAccount(activity, AccountType.FACEBOOK);
    }
}
