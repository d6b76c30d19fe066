/*
 * Supplies the current location once, wrapped in an Optional so that an absent location needs no
 * null.
 */
package com.melvolin.commotion.domain.repositories;

import android.location.Location;

import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

/**
 * Repository for getting location
 */
public interface LocationRepository {


    Single<Optional<Location>> getCurrentLocation();

}
