/*
 * Dagger members injector that fills every @Inject setter along the chain DaggerFragment,
 * BaseFragment, BaseBindingFragment, BaseValidationFragment. Each level has its own provider, and
 * injectMembers hands each value to the static injector of the class that declares that member.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a BaseValidationFragment, walking up its base classes before setting its own member.
 */
public final class BaseValidationFragment_MembersInjector implements MembersInjector<BaseValidationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * dummyProvider feeds BaseFragment.setDummy, dummyProvider2 BaseBindingFragment's setDummy4 and
   * dummyProvider3 this class's setDummy5.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  /**
   * The three String providers are told apart only by position, so swapping two of them still
   * compiles but feeds the wrong setter.
   */
  public BaseValidationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
  }

  public static MembersInjector<BaseValidationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3) {
    return new BaseValidationFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3);
  }

  @Override
  public void injectMembers(BaseValidationFragment instance) {
    // Superclass members go first, so each base class's setter has run before a subclass's setter
    // is called.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    injectSetDummy5(instance, dummyProvider3.get());
  }

  public static void injectSetDummy5(BaseValidationFragment instance, String dummy) {
    instance.setDummy5(dummy);
  }
}
