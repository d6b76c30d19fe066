/*
 * Dagger factory for IsChatEnabled. It holds a provider for the configuration repository and
 * builds a new IsChatEnabled on every get, resolving the repository from the provider at that
 * moment.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsChatEnabled_Factory implements Factory<IsChatEnabled> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public IsChatEnabled_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public IsChatEnabled get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static IsChatEnabled_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new IsChatEnabled_Factory(configRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand, bypassing the provider.
   */
  public static IsChatEnabled newInstance(ConfigRepository configRepository) {
    return new IsChatEnabled(configRepository);
  }
}
