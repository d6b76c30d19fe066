/*
 * Registers ConfigViewModel with Hilt. BindsModule adds it to a ViewModel map in the view model
 * component under its full class name, and KeyModule adds the same name to a string set in the
 * activity-retained component. Both strings must equal the class's full name.
 */
package com.melvolin.commotion.ui.config;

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
    topLevelClass = ConfigViewModel.class
)
public final class ConfigViewModel_HiltModules {
  /**
   * Never instantiated; it only holds the two nested modules.
   */
  private ConfigViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.config.ConfigViewModel")
    public abstract ViewModel binds(ConfigViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melvolin.commotion.ui.config.ConfigViewModel";
    }
  }
}
