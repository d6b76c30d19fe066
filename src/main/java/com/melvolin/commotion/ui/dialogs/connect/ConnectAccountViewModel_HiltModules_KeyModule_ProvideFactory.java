package com.melvolin.commotion.ui.dialogs.connect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConnectAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
