/*
 * Holds three providers given at construction or through create, and calls get on each once per
 * injectMembers call, so every injection asks the providers anew. The two String providers feed
 * different setters, so swapping them in the constructor would cross the BaseFragment and
 * BaseBindingFragment setters.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a BaseBindingFragment, walking up its base classes before setting its own member.
 */
public final class BaseBindingFragment_MembersInjector implements MembersInjector<BaseBindingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  public BaseBindingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
  }

  public static MembersInjector<BaseBindingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2) {
    return new BaseBindingFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2);
  }

  @Override
  public void injectMembers(BaseBindingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // This runs last, so the base-class members are already set when setDummy4 is called.
    injectSetDummy4(instance, dummyProvider2.get());
  }

  /**
   * Public and static, so it can be called without an injector instance.
   */
  public static void injectSetDummy4(BaseBindingFragment instance, String dummy) {
    instance.setDummy4(dummy);
  }
}
