/*
 * Thin use case that forwards a disconnect request to the injected AccountRepository.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Signs out of a connected account and forgets it.
 */
public class DisconnectAccount {

    private final AccountRepository mAccountRepository;

    @Inject
    public DisconnectAccount(AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    /**
     * Unlike AcceptCommotionEula, it neither subscribes nor logs failures, so error handling is
     * left to the caller.
     */
    public Completable invoke(Account account) {
        return mAccountRepository.disconnect(account);
    }
}
