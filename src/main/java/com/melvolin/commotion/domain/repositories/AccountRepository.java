package com.melvolin.commotion.domain.repositories;

import android.app.Activity;

import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Connected social accounts, one of which may be the active one.
 */
public interface AccountRepository {
    Observable<List<Account>> getAccounts();

    /**
     * Errors when no account is active.
     */
    Single<Account> getActiveAccount();

    Completable disconnect(Account account);

    Single<Boolean> connect(Activity sourceActivity, AccountType accountType);

    Completable activateAccount(int id);
}
