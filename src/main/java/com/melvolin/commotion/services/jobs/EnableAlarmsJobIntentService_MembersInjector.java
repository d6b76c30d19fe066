package com.melvolin.commotion.services.jobs;

import com.melvolin.commotion.domain.repositories.AlarmRepository;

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
public final class EnableAlarmsJobIntentService_MembersInjector implements MembersInjector<EnableAlarmsJobIntentService> {
  private final Provider<AlarmRepository> mAlarmRepositoryProvider;

  public EnableAlarmsJobIntentService_MembersInjector(
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    this.mAlarmRepositoryProvider = mAlarmRepositoryProvider;
  }

  public static MembersInjector<EnableAlarmsJobIntentService> create(
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    return new EnableAlarmsJobIntentService_MembersInjector(mAlarmRepositoryProvider);
  }

  @Override
  public void injectMembers(EnableAlarmsJobIntentService instance) {
    injectMAlarmRepository(instance, mAlarmRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService.mAlarmRepository")
  public static void injectMAlarmRepository(EnableAlarmsJobIntentService instance,
      AlarmRepository mAlarmRepository) {
    instance.mAlarmRepository = mAlarmRepository;
  }
}
