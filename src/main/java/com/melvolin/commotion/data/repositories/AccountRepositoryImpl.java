/*
 * Keeps the stored account records in step with the Facebook login and exposes account queries,
 * connect and disconnect as RxJava streams. The constructor registers a listener on the Facebook
 * source. A null profile removes the stored Facebook account, and a non-null one inserts or
 * refreshes it. These listener-driven writes are subscribed internally on the io scheduler and are
 * not returned to any caller. Connecting hands authorization to the Facebook source, disconnecting
 * logs out of Facebook before removing the record, and reads pass straight through from the DAO.
 */
package com.melvolin.commotion.data.repositories;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.melvolin.commotion.data.sources.FacebookSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.UserDao;
import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;
import com.facebook.Profile;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountRepositoryImpl implements AccountRepository {

	private static final String TAG = "AccountRepository";

	private final UserDao mUserDao;
	private final FacebookSource mFacebookSource;

	@Inject
	public AccountRepositoryImpl(CommotionDatabase commotionDatabase, FacebookSource facebookSource) {
		mUserDao = commotionDatabase.userDao();
		mFacebookSource = facebookSource;
		// The listener is registered once per instance and fires on any later profile change,
		// starting writes that no caller observes.
		mFacebookSource.setOnChangeListener(profile -> {
			if (profile == null) {
				removeFacebookProfile();
			} else {
				updateFacebookProfile(profile);
			}
		});
	}

	@Override
	public Observable<List<Account>> getAccounts() {
		return mUserDao.getAccounts();
	}

	@Override
	public Single<Account> getActiveAccount() {
		// Only the first emission of the DAO stream is taken; if that stream completes without
		// emitting, the Single fails with NoSuchElementException.
		return mUserDao.getActiveAccount().firstOrError();
	}

	@Override
	public Completable disconnect(Account account) {
		return deleteAccount(account);
	}

	@Override
	public Single<Boolean> connect(Activity sourceActivity, AccountType accountType) {
		// Facebook is the only connectable type; any other type returns an error Single instead of
		// throwing.
		switch (accountType) {
			case FACEBOOK:
				return mFacebookSource.authorizeUserAccount(sourceActivity);
			default:
				return Single.error(new RuntimeException("Invalid account type: " + accountType));
		}
	}

	@Override
	public Completable activateAccount(int id) {
		return mUserDao.setActiveAccount(id).subscribeOn(Schedulers.io());
	}

	/**
	 * The Facebook logout runs as soon as this method is called, before the returned Completable
	 * is subscribed. A Twitter account only loses its row, and any other type fails without
	 * touching the DAO.
	 */
	private Completable deleteAccount(Account account) {
		switch (account.type) {
			case FACEBOOK:
				mFacebookSource.logOut();
				break;
			case TWITTER:
				break;
			default:
				return Completable.error(new IllegalArgumentException("Cannot delete account."));
		}
		return mUserDao.removeAccount(account).subscribeOn(Schedulers.io());
	}

	private void removeFacebookProfile() {
		mUserDao.removeAccountOfType(AccountType.FACEBOOK)
						.subscribeOn(Schedulers.io())
						.subscribe(new DisposableCompletableObserver() {
							@Override
							public void onComplete() {
								Log.d(TAG, "Removed Facebook account.");
								dispose();
							}

							@Override
							public void onError(Throwable e) {
								Log.e(TAG, "Error removing Facebook account.", e);
								dispose();
							}
						});
	}

	private void updateFacebookProfile(Profile profile) {
		// The profile image is requested at 100 by 100.
		final Uri imageUri = mFacebookSource.getProfileImageUri(profile, 100, 100);
		// If no Facebook account is stored, a new one built from the profile is used. The map then
		// overwrites the name and image on whichever account arrives, so an existing row keeps its
		// other fields before being written back through addAccount.
		mUserDao.getAccountOfType(AccountType.FACEBOOK)
						.subscribeOn(Schedulers.io())
						.defaultIfEmpty(Account.facebook(profile.getName(), imageUri.toString()))
						.map(account -> {
							account.name = profile.getName();
							account.profileImage = imageUri.toString();
							return account;
						})
						.flatMapCompletable(mUserDao::addAccount)
						.subscribe(new DisposableCompletableObserver() {
							@Override
							public void onComplete() {
								Log.d(TAG, "Updated Facebook account.");
								dispose();
							}

							@Override
							public void onError(Throwable e) {
								Log.e(TAG, "Error while updating Facebook account.", e);
							}
						});
	}
}
