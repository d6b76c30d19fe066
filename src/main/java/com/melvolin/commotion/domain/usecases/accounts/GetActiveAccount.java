package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Single;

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

    public Single<Account> invoke() {
        return mAccountRepository.getActiveAccount();
    }
}
