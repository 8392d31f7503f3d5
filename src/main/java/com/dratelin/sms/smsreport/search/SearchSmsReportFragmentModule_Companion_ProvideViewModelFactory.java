/*
 * Supplies a SearchSmsReportFragmentViewModel to Dagger through the module's Companion object. get
 * pulls a Fragment and a SearchSmsReportFragmentViewModelFactory from their providers and passes
 * both to Companion.provideViewModel. Nothing is cached, so every get call runs the module method
 * again.
 */
package com.dratelin.sms.smsreport.search;

import androidx.fragment.app.Fragment;

import com.dratelin.sms.smsreport.search.SearchSmsReportFragmentModule.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchSmsReportFragmentModule_Companion_ProvideViewModelFactory implements Factory<SearchSmsReportFragmentViewModel> {
  /**
   * The object whose provideViewModel does the work; the static provideViewModel takes it as an
   * explicit parameter instead of reading this field.
   */
  private final Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SearchSmsReportFragmentViewModelFactory> factoryProvider;

  public SearchSmsReportFragmentModule_Companion_ProvideViewModelFactory(Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<SearchSmsReportFragmentViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SearchSmsReportFragmentViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SearchSmsReportFragmentModule_Companion_ProvideViewModelFactory create(
      Companion module, Provider<Fragment> fragmentProvider,
      Provider<SearchSmsReportFragmentViewModelFactory> factoryProvider) {
    return new SearchSmsReportFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SearchSmsReportFragmentViewModel provideViewModel(Companion instance,
      Fragment fragment, SearchSmsReportFragmentViewModelFactory factory) {
    // The binding is not marked @Nullable, so a null from the module method becomes a
    // NullPointerException carrying this message instead of being handed to the caller.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
