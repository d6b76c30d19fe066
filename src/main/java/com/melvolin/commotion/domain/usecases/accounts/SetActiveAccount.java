/*
 * Switches the active account by id and then refreshes the user session, in that order.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.domain.usecases.station.UpdateUserSession;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class SetActiveAccount {

    private final AccountRepository mAccountRepository;
    private final UpdateUserSession mUpdateUserSession;

    @Inject
    public SetActiveAccount(final AccountRepository accountRepository,
                            final UpdateUserSession updateUserSession) {
        mAccountRepository = accountRepository;
        mUpdateUserSession = updateUserSession;
    }

    /**
     * Completable.defer builds the session-update Completable only once activation has completed.
     * If activation fails, the session update is never created or run.
     */
    public Completable invoke(Account account) {
        return mAccountRepository.activateAccount(account.id).andThen(Completable.defer(mUpdateUserSession::invoke));
    }
}
