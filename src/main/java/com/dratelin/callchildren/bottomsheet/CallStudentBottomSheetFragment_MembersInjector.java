/*
 * Fills a CallStudentBottomSheetFragment's injected members from three Dagger providers.
 * injectMembers calls get() on each provider on every call, sets the two string members through
 * the base classes' injectors, and only then sets the fragment's own viewModel field. So
 * base-class state is in place before the view model, and whether instances are shared depends on
 * how each provider is scoped.
 */
package com.dratelin.callchildren.bottomsheet;

import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallStudentBottomSheetFragment_MembersInjector implements MembersInjector<CallStudentBottomSheetFragment> {
  /**
   * Supplies the value for the base dialog fragment's setter.
   */
  private final Provider<String> dummyProvider;

  /**
   * Supplies the value for the base binding fragment's setter.
   */
  private final Provider<String> dummyProvider2;

  private final Provider<CallStudentBottomSheetViewModel> viewModelProvider;

  public CallStudentBottomSheetFragment_MembersInjector(Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<CallStudentBottomSheetViewModel> viewModelProvider) {
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CallStudentBottomSheetFragment> create(
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<CallStudentBottomSheetViewModel> viewModelProvider) {
    return new CallStudentBottomSheetFragment_MembersInjector(dummyProvider, dummyProvider2,
        viewModelProvider);
  }

  @Override
  public void injectMembers(CallStudentBottomSheetFragment instance) {
    // Base classes are injected first, outermost before the binding fragment.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBottomSheetDialogBindingFragment_MembersInjector.injectSetDummy7(instance,
        dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CallStudentBottomSheetFragment instance,
      CallStudentBottomSheetViewModel viewModel) {
    // Plain field assignment, so viewModel must be non-private and in this package.
    instance.viewModel = viewModel;
  }
}
