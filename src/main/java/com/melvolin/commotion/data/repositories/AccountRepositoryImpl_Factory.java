/*
 * Builds AccountRepositoryImpl for dependency injection from two providers. get pulls a database
 * and a Facebook source from them and passes both to newInstance, which calls the constructor
 * directly; create only wraps the providers.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.FacebookSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  private final Provider<CommotionDatabase> commotionDatabaseProvider;

  private final Provider<FacebookSource> facebookSourceProvider;

  public AccountRepositoryImpl_Factory(Provider<CommotionDatabase> commotionDatabaseProvider,
      Provider<FacebookSource> facebookSourceProvider) {
    this.commotionDatabaseProvider = commotionDatabaseProvider;
    this.facebookSourceProvider = facebookSourceProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // Each call builds a new repository, so each call also registers another change listener on
    // the Facebook source it receives.
    return newInstance(commotionDatabaseProvider.get(), facebookSourceProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(
      Provider<CommotionDatabase> commotionDatabaseProvider,
      Provider<FacebookSource> facebookSourceProvider) {
    return new AccountRepositoryImpl_Factory(commotionDatabaseProvider, facebookSourceProvider);
  }

  public static AccountRepositoryImpl newInstance(CommotionDatabase commotionDatabase,
      FacebookSource facebookSource) {
    return new AccountRepositoryImpl(commotionDatabase, facebookSource);
  }
}
