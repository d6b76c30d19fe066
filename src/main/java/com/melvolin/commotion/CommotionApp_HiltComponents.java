/*
 * Declares the Dagger component tree that Hilt uses for this app: one root @Component, SingletonC,
 * and seven subcomponents attached to it through small builder modules. Each builder module names
 * one subcomponent and binds that subcomponent's Builder to a Hilt builder type. Listing that
 * module in a parent's modules is what places the child under that parent. The chain is SingletonC
 * over ActivityRetainedC and ServiceC, ActivityRetainedC over ActivityC and ViewModelC, ActivityC
 * over FragmentC and ViewC, and FragmentC over ViewWithFragmentC.
 */
package com.melvolin.commotion;

import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.di.modules.DomainModule;
import com.melvolin.commotion.receivers.AlarmReceiver_GeneratedInjector;
import com.melvolin.commotion.services.audio.StreamingService_GeneratedInjector;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService_GeneratedInjector;
import com.melvolin.commotion.ui.LaunchActivity_GeneratedInjector;
import com.melvolin.commotion.ui.LaunchViewModel_HiltModules;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment_GeneratedInjector;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel_HiltModules;
import com.melvolin.commotion.ui.audio.AudioControlFragment_GeneratedInjector;
import com.melvolin.commotion.ui.audio.AudioControlViewModel_HiltModules;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity_GeneratedInjector;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel_HiltModules;
import com.melvolin.commotion.ui.chat.ChatBarFragment_GeneratedInjector;
import com.melvolin.commotion.ui.chat.ChatBarViewModel_HiltModules;
import com.melvolin.commotion.ui.config.ConfigActivity_GeneratedInjector;
import com.melvolin.commotion.ui.config.ConfigViewModel_HiltModules;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment_GeneratedInjector;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel_HiltModules;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountDialog_GeneratedInjector;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel_HiltModules;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog_GeneratedInjector;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel_HiltModules;
import com.melvolin.commotion.ui.eula.EulaFragment_GeneratedInjector;
import com.melvolin.commotion.ui.eula.EulaViewModel_HiltModules;
import com.melvolin.commotion.ui.favorites.FavoritesFragment_GeneratedInjector;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel_HiltModules;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment_GeneratedInjector;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel_HiltModules;
import com.melvolin.commotion.ui.history.UserHistoryActivity_GeneratedInjector;
import com.melvolin.commotion.ui.history.UserHistoryViewModel_HiltModules;
import com.melvolin.commotion.ui.message.MessageActivity_GeneratedInjector;
import com.melvolin.commotion.ui.message.MessageViewModel_HiltModules;
import com.melvolin.commotion.ui.notifications.NotificationActivity_GeneratedInjector;
import com.melvolin.commotion.ui.notifications.NotificationViewModel_HiltModules;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity_GeneratedInjector;
import com.melvolin.commotion.ui.nowplaying.NowPlayingFragment_GeneratedInjector;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel_HiltModules;
import com.melvolin.commotion.ui.playlist.PlaylistActivity_GeneratedInjector;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel_HiltModules;
import com.melvolin.commotion.ui.profile.ProfileActivity_GeneratedInjector;
import com.melvolin.commotion.ui.profile.ProfileViewModel_HiltModules;
import com.melvolin.commotion.ui.promoted.PromotedFragment_GeneratedInjector;
import com.melvolin.commotion.ui.promoted.PromotedViewModel_HiltModules;
import com.melvolin.commotion.ui.rating.RateDialogFragment_GeneratedInjector;
import com.melvolin.commotion.ui.rating.RateDialogViewModel_HiltModules;
import com.melvolin.commotion.ui.shared.AudioRecorderFragment_GeneratedInjector;
import com.melvolin.commotion.ui.shared.AudioRecorderViewModel_HiltModules;
import com.melvolin.commotion.ui.song.SongActivity_GeneratedInjector;
import com.melvolin.commotion.ui.song.SongViewModel_HiltModules;
import com.melvolin.commotion.ui.splash.SplashFragment_GeneratedInjector;
import com.melvolin.commotion.ui.splash.SplashViewModel_HiltModules;
import com.melvolin.commotion.ui.station.StationActivity_GeneratedInjector;
import com.melvolin.commotion.ui.station.StationViewModel_HiltModules;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity_GeneratedInjector;
import com.melvolin.commotion.ui.stationselect.StationSelectFragment_GeneratedInjector;
import com.melvolin.commotion.ui.stationselect.StationSelectViewModel_HiltModules;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity_GeneratedInjector;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The outer class has no state of its own. The nesting groups the components and modules so they
 * can refer to each other by short names.
 */
public final class CommotionApp_HiltComponents {
  /**
   * A private constructor with no caller here means the class is never instantiated.
   */
  private CommotionApp_HiltComponents() {
  }

  /**
   * This is the deepest level of the tree. It is reachable only because FragmentC lists
   * ViewWithFragmentCBuilderModule, so it sees FragmentC's bindings and everything above
   * FragmentC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component that injects the fifteen fragment and dialog types whose injector
   * interfaces it implements. Dagger must satisfy each inherited method from this component or its
   * ancestors. For example, a binding from DomainModule reaches a fragment through three parent
   * links: FragmentCBuilderModule in ActivityC, ActivityCBuilderModule in ActivityRetainedC, and
   * ActivityRetainedCBuilderModule in SingletonC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ActivityStreamFragment_GeneratedInjector, AudioControlFragment_GeneratedInjector, ChatBarFragment_GeneratedInjector, AudioClipDialogFragment_GeneratedInjector, ConnectAccountDialog_GeneratedInjector, ContactStationDialog_GeneratedInjector, EulaFragment_GeneratedInjector, FavoritesFragment_GeneratedInjector, FeaturedContentFragment_GeneratedInjector, NowPlayingFragment_GeneratedInjector, PromotedFragment_GeneratedInjector, RateDialogFragment_GeneratedInjector, AudioRecorderFragment_GeneratedInjector, SplashFragment_GeneratedInjector, StationSelectFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule, which only ActivityC includes.
     * Because of that, a FragmentC can only be built from an ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The view-level component has no injector interfaces or modules of its own, so it offers only
   * what it inherits from ActivityC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The body is empty, so all builder methods come from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The BindsModule list must stay in step with the KeyModule list on ActivityRetainedC. Both
   * currently name the same 26 ViewModels. Because this component is a child of ActivityRetainedC,
   * not of ActivityC, a ViewModel's dependencies can come from ActivityRetainedC and SingletonC
   * but not from any activity or fragment component.
   */
  @Subcomponent(
      modules = {
        ActivityStreamViewModel_HiltModules.BindsModule.class,
        AudioClipViewModel_HiltModules.BindsModule.class,
        AudioControlViewModel_HiltModules.BindsModule.class,
        AudioRecorderViewModel_HiltModules.BindsModule.class,
        BlockedUsersViewModel_HiltModules.BindsModule.class,
        ChatBarViewModel_HiltModules.BindsModule.class,
        ConfigViewModel_HiltModules.BindsModule.class,
        ConnectAccountViewModel_HiltModules.BindsModule.class,
        ContactStationViewModel_HiltModules.BindsModule.class,
        EulaViewModel_HiltModules.BindsModule.class,
        FavoritesViewModel_HiltModules.BindsModule.class,
        FeaturedContentViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        LaunchViewModel_HiltModules.BindsModule.class,
        MessageViewModel_HiltModules.BindsModule.class,
        NotificationViewModel_HiltModules.BindsModule.class,
        NowPlayingViewModel_HiltModules.BindsModule.class,
        PlaylistViewModel_HiltModules.BindsModule.class,
        ProfileViewModel_HiltModules.BindsModule.class,
        PromotedViewModel_HiltModules.BindsModule.class,
        RateDialogViewModel_HiltModules.BindsModule.class,
        SongViewModel_HiltModules.BindsModule.class,
        SplashViewModel_HiltModules.BindsModule.class,
        StationSelectViewModel_HiltModules.BindsModule.class,
        StationViewModel_HiltModules.BindsModule.class,
        SubscriptionViewModel_HiltModules.BindsModule.class,
        UserHistoryViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // This builder is exposed as ViewModelComponentBuilder through ViewModelCBuilderModule, which
    // ActivityRetainedC lists. ActivityRetainedC is therefore the component that creates
    // ViewModelC instances.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Parent of FragmentC and ViewC, via the two builder modules listed first. The two wrapper
   * modules add Hilt's activity-level bindings.
   */
  @Subcomponent(
      modules = {
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements LaunchActivity_GeneratedInjector, BlockedUsersActivity_GeneratedInjector, ConfigActivity_GeneratedInjector, UserHistoryActivity_GeneratedInjector, MessageActivity_GeneratedInjector, NotificationActivity_GeneratedInjector, NowPlayingActivity_GeneratedInjector, PlaylistActivity_GeneratedInjector, ProfileActivity_GeneratedInjector, SongActivity_GeneratedInjector, StationActivity_GeneratedInjector, StationSelectActivity_GeneratedInjector, SubscriptionActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The builder's methods come entirely from ActivityComponentBuilder. ActivityCBuilderModule
    // binds it so that ActivityRetainedC can hand it out.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ActivityRetainedC holds the KeyModule half of each ViewModel's modules and the builder modules
   * for both ActivityC and ViewModelC. This means activities and ViewModels share it as their
   * common parent. Adding a ViewModel means adding its KeyModule here and its BindsModule to
   * ViewModelC.
   */
  @Subcomponent(
      modules = {
        ActivityStreamViewModel_HiltModules.KeyModule.class,
        AudioClipViewModel_HiltModules.KeyModule.class,
        AudioControlViewModel_HiltModules.KeyModule.class,
        AudioRecorderViewModel_HiltModules.KeyModule.class,
        BlockedUsersViewModel_HiltModules.KeyModule.class,
        ChatBarViewModel_HiltModules.KeyModule.class,
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        ConfigViewModel_HiltModules.KeyModule.class,
        ConnectAccountViewModel_HiltModules.KeyModule.class,
        ContactStationViewModel_HiltModules.KeyModule.class,
        EulaViewModel_HiltModules.KeyModule.class,
        FavoritesViewModel_HiltModules.KeyModule.class,
        FeaturedContentViewModel_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        LaunchViewModel_HiltModules.KeyModule.class,
        MessageViewModel_HiltModules.KeyModule.class,
        NotificationViewModel_HiltModules.KeyModule.class,
        NowPlayingViewModel_HiltModules.KeyModule.class,
        PlaylistViewModel_HiltModules.KeyModule.class,
        ProfileViewModel_HiltModules.KeyModule.class,
        PromotedViewModel_HiltModules.KeyModule.class,
        RateDialogViewModel_HiltModules.KeyModule.class,
        SongViewModel_HiltModules.KeyModule.class,
        SplashViewModel_HiltModules.KeyModule.class,
        StationSelectViewModel_HiltModules.KeyModule.class,
        StationViewModel_HiltModules.KeyModule.class,
        SubscriptionViewModel_HiltModules.KeyModule.class,
        UserHistoryViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Exposed as ActivityRetainedComponentBuilder through ActivityRetainedCBuilderModule, which
    // only SingletonC lists.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component that injects the two service types named by its injector interfaces.
   * It has no modules of its own, so those services see only SingletonC's bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements StreamingService_GeneratedInjector, EnableAlarmsJobIntentService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * This builder is reached through ServiceCBuilderModule on SingletonC and the
     * ServiceComponentBuilder entry point that SingletonC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
        AppModule.class,
        ApplicationContextModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        DomainModule.class
      }
  )
  public abstract static class SingletonC implements CommotionApp_GeneratedInjector, AlarmReceiver_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Including this module in FragmentC is what makes ViewWithFragmentC FragmentC's child.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Only ActivityC lists this module, which fixes ActivityC as FragmentC's single parent.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets code that asks for FragmentComponentBuilder receive FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC lists this module, so a ViewC built this way hangs under an activity, not under a
   * fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to ViewComponentBuilder for requests made inside ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC includes this module, placing ViewModelC beside ActivityC rather than under
   * it.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * ViewModelC.Builder is obtained through this binding, so the ViewModel factory can build
     * ViewModelC from the retained component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, this makes ActivityC a child of ActivityRetainedC.
   * ActivityRetainedC's scoped instances are shared by each ActivityC created from the same
   * retained component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder to ActivityComponentBuilder, which ActivityRetainedC exposes through
     * its ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC lists this module, which attaches ActivityRetainedC directly under the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * This binding satisfies the ActivityRetainedComponentBuilder requested through the
     * retained-component builder entry point on SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC lists this module, making ServiceC a direct child of the root with no
   * activity-level parent in between.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceC.Builder to ServiceComponentBuilder for the service builder entry point that
     * SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
