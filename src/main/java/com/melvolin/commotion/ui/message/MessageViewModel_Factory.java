/*
 * Builds MessageViewModel instances for dependency injection from seven use-case providers. create
 * wraps the providers in a factory. Each get call asks every provider for a value and hands the
 * results, in constructor order, to newInstance, which calls the injected constructor. newInstance
 * can also be called directly with use cases already in hand.
 */
package com.melvolin.commotion.ui.message;

import com.melvolin.commotion.domain.usecases.IsChatEnabled;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.BlockUser;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItemReplies;
import com.melvolin.commotion.domain.usecases.stream.ReportStreamItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  /**
   * One provider per constructor parameter, kept in the same order as the MessageViewModel
   * constructor.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<GetStreamItem> getStreamItemProvider;

  private final Provider<GetStreamItemReplies> getStreamItemRepliesProvider;

  private final Provider<ReportStreamItem> reportStreamItemProvider;

  private final Provider<IsChatEnabled> isChatEnabledProvider;

  private final Provider<BlockUser> blockUserProvider;

  public MessageViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetStreamItem> getStreamItemProvider,
      Provider<GetStreamItemReplies> getStreamItemRepliesProvider,
      Provider<ReportStreamItem> reportStreamItemProvider,
      Provider<IsChatEnabled> isChatEnabledProvider, Provider<BlockUser> blockUserProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.getStreamItemProvider = getStreamItemProvider;
    this.getStreamItemRepliesProvider = getStreamItemRepliesProvider;
    this.reportStreamItemProvider = reportStreamItemProvider;
    this.isChatEnabledProvider = isChatEnabledProvider;
    this.blockUserProvider = blockUserProvider;
  }

  @Override
  public MessageViewModel get() {
    // Every provider is asked on each call, so whether use cases are shared between view models
    // depends on each provider's own scope. Each call returns a new MessageViewModel.
    return newInstance(getActiveStationProvider.get(), getActiveAccountProvider.get(), getStreamItemProvider.get(), getStreamItemRepliesProvider.get(), reportStreamItemProvider.get(), isChatEnabledProvider.get(), blockUserProvider.get());
  }

  public static MessageViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetStreamItem> getStreamItemProvider,
      Provider<GetStreamItemReplies> getStreamItemRepliesProvider,
      Provider<ReportStreamItem> reportStreamItemProvider,
      Provider<IsChatEnabled> isChatEnabledProvider, Provider<BlockUser> blockUserProvider) {
    // Same as calling the constructor; it is the static entry point that pairs with newInstance.
    return new MessageViewModel_Factory(getActiveStationProvider, getActiveAccountProvider, getStreamItemProvider, getStreamItemRepliesProvider, reportStreamItemProvider, isChatEnabledProvider, blockUserProvider);
  }

  public static MessageViewModel newInstance(GetActiveStation getActiveStation,
      GetActiveAccount getActiveAccount, GetStreamItem getStreamItem,
      GetStreamItemReplies getStreamItemReplies, ReportStreamItem reportStreamItem,
      IsChatEnabled isChatEnabled, BlockUser blockUser) {
    // Each parameter has a distinct type, so passing two of them in swapped order fails to compile
    // rather than wiring the wrong use case.
    return new MessageViewModel(getActiveStation, getActiveAccount, getStreamItem, getStreamItemReplies, reportStreamItem, isChatEnabled, blockUser);
  }
}
