/*
 * Sends the station server a user session made of the resolved station, the identity and the
 * active account when one exists. The account lookup is wrapped in an Optional so that having no
 * account still leads to the repository call.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Completable;

import java.util.Optional;

import javax.inject.Inject;

/**
 * Tells the active station who the user is, with the active account when there is one.
 */
public class UpdateUserSession {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final GetActiveAccount mGetActiveAccount;
    private final StationRepository mStationRepository;

    @Inject
    public UpdateUserSession(RequireStationAndIdentity requireStationAndIdentity,
                             GetActiveAccount getActiveAccount,
                             StationRepository stationRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mGetActiveAccount = getActiveAccount;
        mStationRepository = stationRepository;
    }

    /**
     * No active account is not a failure: the session is then sent without one.
     */
    public Completable invoke() {
        // The account lookup starts only after the station and identity pair has resolved.
        // map(Optional::of) wraps an account that is found, and defaultIfEmpty supplies an empty
        // Optional when the account source emits nothing. In that case orElse(null) hands the
        // repository null as the account. A failure in either lookup ends the chain before the
        // session is sent.
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(pair -> mGetActiveAccount.invoke()
                        .map(Optional::of)
                        .defaultIfEmpty(Optional.<Account>empty())
                        .flatMapCompletable(account -> mStationRepository
                                .updateUserSession(pair.first, pair.second, account.orElse(null))));
    }
}
