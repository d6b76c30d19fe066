/*
 * Thin use case that hands out the AccountRepository account stream as it is.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Emits the connected accounts again on every change.
 */
public class GetAccounts {

    private final AccountRepository mAccountRepository;

    @Inject
    public GetAccounts(AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    /**
     * GetActiveAccount takes only the first list from this same repository stream. Here every
     * emission reaches the caller until the subscription is disposed.
     */
    public Observable<List<Account>> invoke() {
        return mAccountRepository.getAccounts();
    }
}
