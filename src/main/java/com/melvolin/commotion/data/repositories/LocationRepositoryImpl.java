/*
 * Wraps the fused location client's last-known-location task in a Single. A null location becomes
 * an empty Optional rather than an error. Task failures and a SecurityException thrown for missing
 * permission are reported through tryOnError, which drops the error if the Single is already
 * disposed.
 */
package com.melvolin.commotion.data.repositories;

import android.location.Location;

import com.melvolin.commotion.domain.repositories.LocationRepository;
import com.google.android.gms.location.FusedLocationProviderClient;

import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationRepositoryImpl implements LocationRepository {

	private final FusedLocationProviderClient mLocationProviderClient;

	@Inject
	public LocationRepositoryImpl(FusedLocationProviderClient fusedLocationProviderClient) {
		mLocationProviderClient = fusedLocationProviderClient;
	}

	@Override
	public Single<Optional<Location>> getCurrentLocation() {
		return Single.create(emitter -> {
			try {
				mLocationProviderClient
					.getLastLocation()
					.addOnSuccessListener(location ->
						emitter.onSuccess(Optional.ofNullable(location))
					)
					.addOnFailureListener(emitter::tryOnError);
			} catch (SecurityException e) {
				emitter.tryOnError(e);
			}
		});
	}
}
