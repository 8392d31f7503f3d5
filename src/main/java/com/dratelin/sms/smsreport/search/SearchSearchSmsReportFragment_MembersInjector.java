/*
 * Sets the injected members of a SearchSearchSmsReportFragment for Dagger. It holds one Provider
 * per dependency. injectMembers asks each provider for a value at injection time and hands it to
 * the injector that takes it: first the DaggerFragment android injector, then the two String
 * values for BaseFragment and BaseBindingFragment, and last the fragment's own view model. Whether
 * values are shared between fragments depends on how each provider is scoped, not on this class.
 */
package com.dratelin.sms.smsreport.search;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchSearchSmsReportFragment_MembersInjector implements MembersInjector<SearchSearchSmsReportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<SearchSmsReportFragmentViewModel> searchSmsReportFragmentViewModelProvider;

  public SearchSearchSmsReportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<SearchSmsReportFragmentViewModel> searchSmsReportFragmentViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.searchSmsReportFragmentViewModelProvider = searchSmsReportFragmentViewModelProvider;
  }

  /**
   * Takes the same four providers in the same order as the constructor. The two String providers
   * are not interchangeable: the first feeds BaseFragment and the second BaseBindingFragment.
   */
  public static MembersInjector<SearchSearchSmsReportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<SearchSmsReportFragmentViewModel> searchSmsReportFragmentViewModelProvider) {
    return new SearchSearchSmsReportFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, searchSmsReportFragmentViewModelProvider);
  }

  @Override
  public void injectMembers(SearchSearchSmsReportFragment instance) {
    // Each provider is resolved only at this point and in this order, so a provider that throws
    // leaves every later member unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    injectSearchSmsReportFragmentViewModel(instance, searchSmsReportFragmentViewModelProvider.get());
  }

  public static void injectSearchSmsReportFragmentViewModel(SearchSearchSmsReportFragment instance,
      SearchSmsReportFragmentViewModel searchSmsReportFragmentViewModel) {
    // Writes the field directly, so the field must not be private in
    // SearchSearchSmsReportFragment. Being static, this can also set just the view model without
    // running the other injections.
    instance.searchSmsReportFragmentViewModel = searchSmsReportFragmentViewModel;
  }
}
