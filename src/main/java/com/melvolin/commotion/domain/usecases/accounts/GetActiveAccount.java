package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

/**
 * Gives the account the user posts as.
 */
public class GetActiveAccount {

    private final AccountRepository mAccountRepository;

    @Inject
    public GetActiveAccount(AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    /**
     * Completes empty when no account is active. Read from the account list, which is there even
     * when empty, so the answer never waits for an account to become active.
     */
    public Maybe<Account> invoke() {
        return mAccountRepository.getAccounts()
                .firstElement()
                .flatMap(accounts -> Maybe.fromOptional(accounts.stream()
                        .filter(account -> account.active)
                        .findFirst()));
    }
}
