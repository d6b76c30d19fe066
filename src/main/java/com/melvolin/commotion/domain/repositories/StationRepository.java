package com.melvolin.commotion.domain.repositories;

import androidx.annotation.Nullable;

import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;

/**
 * The user's session with a station's server.
 */
public interface StationRepository {
    /**
     * Tells the station who is listening; account is null when none is active.
     */
    Completable updateUserSession(Station station, Identity identity, @Nullable Account account);
}
