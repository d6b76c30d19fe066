/*
 * Registers ConnectAccountViewModel with Hilt's ViewModel lookup. BindsModule puts the instance
 * into a map in the ViewModel component, keyed by the class name. KeyModule adds the same name to
 * a set in the activity-retained component.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ConnectAccountViewModel.class
)
public final class ConnectAccountViewModel_HiltModules {
  private ConnectAccountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel")
    public abstract ViewModel binds(ConnectAccountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string identical to the StringKey in BindsModule and to the class's qualified
      // name, so both registrations refer to the same entry.
      return "com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel";
    }
  }
}
