/*
 * Pushes the user's session details for a station to the core API. Unlike the other repositories
 * here it is not annotated Singleton, so each injection may get a new instance. It holds no state
 * besides the client.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

public class StationRepositoryImpl implements StationRepository {

    private final CommotionDataSource mCoreClient;

    @Inject
    public StationRepositoryImpl(CommotionDataSource coreClient) {
        mCoreClient = coreClient;
    }

    /**
     * Without an account the session is anonymous: name, image and network go out empty.
     */
    @Override
    public Completable updateUserSession(Station station, Identity identity, Account account) {
        // The account type goes out as its enum name lowercased with Locale.ROOT, for example
        // ABC_DEF becomes abc_def whatever the device locale. The User reply is only checked for
        // success; its content is dropped.
        return mCoreClient.updateSession(station.getApiKey(), identity.privateKey,
                        account == null ? null : account.name,
                        account == null ? null : account.profileImage,
                        account == null ? null : account.type.name().toLowerCase(Locale.ROOT))
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(response -> response.isSuccess()
                        ? Completable.complete()
                        : Completable.error(new RuntimeException(response.getErrorMessage())));
    }
}
