/*
 * Registers AudioClipViewModel with Hilt's ViewModel lookup. BindsModule puts the instance into a
 * map in the ViewModel component, keyed by the class name. KeyModule adds the same name to a set
 * in the activity-retained component.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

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
    topLevelClass = AudioClipViewModel.class
)
public final class AudioClipViewModel_HiltModules {
  private AudioClipViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel")
    public abstract ViewModel binds(AudioClipViewModel vm);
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
      // name, or the set entry and the map entry no longer line up.
      return "com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel";
    }
  }
}
