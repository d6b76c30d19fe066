package com.melvolin.commotion.di.modules;

import android.app.Application;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
public final class AppModule_ProvideCommotionDatabaseFactory implements Factory<CommotionDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CommotionExecutors> executorsProvider;

  public AppModule_ProvideCommotionDatabaseFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<CommotionExecutors> executorsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public CommotionDatabase get() {
    return provideCommotionDatabase(module, applicationProvider.get(), executorsProvider.get());
  }

  public static AppModule_ProvideCommotionDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<CommotionExecutors> executorsProvider) {
    return new AppModule_ProvideCommotionDatabaseFactory(module, applicationProvider, executorsProvider);
  }

  public static CommotionDatabase provideCommotionDatabase(AppModule instance,
      Application application, CommotionExecutors executors) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommotionDatabase(application, executors));
  }
}
