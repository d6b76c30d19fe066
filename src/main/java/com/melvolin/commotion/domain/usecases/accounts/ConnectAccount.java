package com.melvolin.commotion.domain.usecases.accounts;

import android.app.Activity;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.AccountType;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * Signs in to an outside account of the given type from the given activity.
 */
public class ConnectAccount {

    private final AccountRepository mAccountRepository;

    @Inject
    public ConnectAccount(AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    public Single<Boolean> invoke(Activity activity, AccountType type) {
        return mAccountRepository.connect(activity, type);
    }
}
