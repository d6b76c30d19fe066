package com.melvolin.commotion.ui.shared;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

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
public final class CommotionFragment_MembersInjector<T extends ViewModel, V extends ViewDataBinding> implements MembersInjector<CommotionFragment<T, V>> {
  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  public CommotionFragment_MembersInjector(
      Provider<CommotionExecutors> commotionExecutorsProvider) {
    this.commotionExecutorsProvider = commotionExecutorsProvider;
  }

  public static <T extends ViewModel, V extends ViewDataBinding> MembersInjector<CommotionFragment<T, V>> create(
      Provider<CommotionExecutors> commotionExecutorsProvider) {
    return new CommotionFragment_MembersInjector<T, V>(commotionExecutorsProvider);
  }

  @Override
  public void injectMembers(CommotionFragment<T, V> instance) {
    injectCommotionExecutors(instance, commotionExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.melvolin.commotion.ui.shared.CommotionFragment.commotionExecutors")
  public static <T extends ViewModel, V extends ViewDataBinding> void injectCommotionExecutors(
      CommotionFragment<T, V> instance, CommotionExecutors commotionExecutors) {
    instance.commotionExecutors = commotionExecutors;
  }
}
