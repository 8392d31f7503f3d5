/*
 * The constructor and create only store the two providers. Nothing is fetched until injectMembers,
 * which calls get() on each provider once per fragment.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a BaseFragment: DaggerFragment's android injector first, then this class's own member.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider, dummyProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The androidInjector field belongs to DaggerFragment, so its own static injector sets it
    // rather than this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetDummy(instance, dummyProvider.get());
  }

  /**
   * Static so subclass injectors, such as BaseValidationFragment_MembersInjector, can set this
   * inherited member on their own instances.
   */
  public static void injectSetDummy(BaseFragment instance, String dummy) {
    instance.setDummy(dummy);
  }
}
