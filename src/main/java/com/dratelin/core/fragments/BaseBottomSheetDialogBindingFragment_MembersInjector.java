/*
 * Injects two String values into a BaseBottomSheetDialogBindingFragment through Dagger's
 * MembersInjector. Each injectMembers call reads each Provider once, hands the first value to the
 * parent class's injectSetDummy helper, then hands the second to setDummy7.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialogBindingFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogBindingFragment> {
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  public BaseBottomSheetDialogBindingFragment_MembersInjector(Provider<String> dummyProvider,
      Provider<String> dummyProvider2) {
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
  }

  public static MembersInjector<BaseBottomSheetDialogBindingFragment> create(
      Provider<String> dummyProvider, Provider<String> dummyProvider2) {
    return new BaseBottomSheetDialogBindingFragment_MembersInjector(dummyProvider, dummyProvider2);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogBindingFragment instance) {
    // The parent-level setter runs before setDummy7. get() is called on both providers at every
    // injectMembers call, with no caching in this class.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectSetDummy7(instance, dummyProvider2.get());
  }

  public static void injectSetDummy7(BaseBottomSheetDialogBindingFragment instance,
      String dummy) {
    instance.setDummy7(dummy);
  }
}
