package com.melvolin.commotion.receivers;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<CommotionDatabase> mCommotionDatabaseProvider;

  private final Provider<AlarmRepository> mAlarmRepositoryProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  public AlarmReceiver_MembersInjector(Provider<CommotionDatabase> mCommotionDatabaseProvider,
      Provider<AlarmRepository> mAlarmRepositoryProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider) {
    this.mCommotionDatabaseProvider = mCommotionDatabaseProvider;
    this.mAlarmRepositoryProvider = mAlarmRepositoryProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<CommotionDatabase> mCommotionDatabaseProvider,
      Provider<AlarmRepository> mAlarmRepositoryProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider) {
    return new AlarmReceiver_MembersInjector(mCommotionDatabaseProvider, mAlarmRepositoryProvider, mCommotionExecutorsProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectMCommotionDatabase(instance, mCommotionDatabaseProvider.get());
    injectMAlarmRepository(instance, mAlarmRepositoryProvider.get());
    injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.melvolin.commotion.receivers.AlarmReceiver.mCommotionDatabase")
  public static void injectMCommotionDatabase(AlarmReceiver instance,
      CommotionDatabase mCommotionDatabase) {
    instance.mCommotionDatabase = mCommotionDatabase;
  }

  @InjectedFieldSignature("com.melvolin.commotion.receivers.AlarmReceiver.mAlarmRepository")
  public static void injectMAlarmRepository(AlarmReceiver instance,
      AlarmRepository mAlarmRepository) {
    instance.mAlarmRepository = mAlarmRepository;
  }

  @InjectedFieldSignature("com.melvolin.commotion.receivers.AlarmReceiver.mCommotionExecutors")
  public static void injectMCommotionExecutors(AlarmReceiver instance,
      CommotionExecutors mCommotionExecutors) {
    instance.mCommotionExecutors = mCommotionExecutors;
  }
}
