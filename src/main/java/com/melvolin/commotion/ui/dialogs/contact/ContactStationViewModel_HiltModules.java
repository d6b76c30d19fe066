/*
 * Registers ContactStationViewModel with Hilt's view model support. BindsModule puts the view
 * model into a map in the view model component, keyed by its class name. KeyModule adds the same
 * name to a set in the activity-retained component. Both strings must be identical for the view
 * model to be found.
 */
package com.melvolin.commotion.ui.dialogs.contact;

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
    topLevelClass = ContactStationViewModel.class
)
public final class ContactStationViewModel_HiltModules {
  /**
   * The holder class, like both modules, is never instantiated; it only groups the nested modules.
   */
  private ContactStationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel")
    public abstract ViewModel binds(ContactStationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // Must match the StringKey used in BindsModule character for character.
      return "com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel";
    }
  }
}
