/*
 * Fills the two injected fields of a CommotionActivity from Dagger providers. injectMembers asks
 * each provider for a value on every call and passes it to the matching static setter, which
 * assigns the field directly. This works because the fields are package-private or protected and
 * this class is in the same package. create is a factory that only wraps the two providers.
 */
package com.melvolin.commotion.ui.shared;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.util.CommotionExecutors;
import com.facebook.CallbackManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommotionActivity_MembersInjector<T extends ViewModel, V extends ViewDataBinding> implements MembersInjector<CommotionActivity<T, V>> {
  // Held for the injector's lifetime; get is called once for each activity that is injected.
  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  public CommotionActivity_MembersInjector(Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider) {
    this.mCallbackManagerProvider = mCallbackManagerProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
  }

  public static <T extends ViewModel, V extends ViewDataBinding> MembersInjector<CommotionActivity<T, V>> create(
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider) {
    return new CommotionActivity_MembersInjector<T, V>(mCallbackManagerProvider, mCommotionExecutorsProvider);
  }

  @Override
  public void injectMembers(CommotionActivity<T, V> instance) {
    // The callback manager is set first, then the executors; neither setter checks for null.
    injectMCallbackManager(instance, mCallbackManagerProvider.get());
    injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
  }

  public static <T extends ViewModel, V extends ViewDataBinding> void injectMCallbackManager(
      CommotionActivity<T, V> instance, CallbackManager mCallbackManager) {
    instance.mCallbackManager = mCallbackManager;
  }

  public static <T extends ViewModel, V extends ViewDataBinding> void injectMCommotionExecutors(
      CommotionActivity<T, V> instance, CommotionExecutors mCommotionExecutors) {
    instance.mCommotionExecutors = mCommotionExecutors;
  }
}
