package com.dratelin.sms.smsreport.search;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Same binding as the Companion variant, but it calls
 * SearchSmsReportFragmentModule.provideViewModel statically, so no module instance is held or
 * passed.
 */
public final class SearchSmsReportFragmentModule_ProvideViewModelFactory implements Factory<SearchSmsReportFragmentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SearchSmsReportFragmentViewModelFactory> factorySearchProvider;

  public SearchSmsReportFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SearchSmsReportFragmentViewModelFactory> factorySearchProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factorySearchProvider = factorySearchProvider;
  }

  @Override
  public SearchSmsReportFragmentViewModel get() {
    return provideViewModel(fragmentProvider.get(), factorySearchProvider.get());
  }

  public static SearchSmsReportFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<SearchSmsReportFragmentViewModelFactory> factorySearchProvider) {
    return new SearchSmsReportFragmentModule_ProvideViewModelFactory(fragmentProvider, factorySearchProvider);
  }

  public static SearchSmsReportFragmentViewModel provideViewModel(Fragment fragment,
      SearchSmsReportFragmentViewModelFactory factorySearch) {
    // A null from the module's provideViewModel throws a NullPointerException here rather than
    // reaching the fragment field.
    return Preconditions.checkNotNull(SearchSmsReportFragmentModule.provideViewModel(fragment, factorySearch), "Cannot return null from a non-@Nullable @Provides method");
  }
}
