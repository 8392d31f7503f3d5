/*
 * Supplies a SearchSmsReportFragmentViewModel to Dagger by calling the static
 * SearchSmsReportFragmentModule.provideViewModel with a Fragment and a
 * SearchSmsReportFragmentViewModelFactory from its two providers. Unlike the Companion-based
 * factory, it holds no module instance, and each get resolves both providers and calls the module
 * method again.
 */
package com.dratelin.sms.smsreport.search;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchSmsReportFragmentModule_ProvideViewModelFactory implements Factory<SearchSmsReportFragmentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SearchSmsReportFragmentViewModelFactory> factoryProvider;

  public SearchSmsReportFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SearchSmsReportFragmentViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SearchSmsReportFragmentViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SearchSmsReportFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<SearchSmsReportFragmentViewModelFactory> factoryProvider) {
    return new SearchSmsReportFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static SearchSmsReportFragmentViewModel provideViewModel(Fragment fragment,
      SearchSmsReportFragmentViewModelFactory factory) {
    // A null result is rejected with a NullPointerException carrying this message, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(SearchSmsReportFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
