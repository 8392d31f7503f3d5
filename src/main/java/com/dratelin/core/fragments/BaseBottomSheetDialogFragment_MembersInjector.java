/*
 * Dagger members injector for BaseBottomSheetDialogFragment: it keeps a String provider and, on
 * each injectMembers call, passes one fresh value from it to the fragment's setDummy.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the one String member of a BaseBottomSheetDialogFragment.
 */
public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<String> dummyProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(Provider<String> dummyProvider) {
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<String> dummyProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(dummyProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    injectSetDummy(instance, dummyProvider.get());
  }

  /**
   * Static so a subclass's injector can set this inherited member without holding this injector,
   * as the other injectors in this package do for their bases.
   */
  public static void injectSetDummy(BaseBottomSheetDialogFragment instance, String dummy) {
    instance.setDummy(dummy);
  }
}
