/*
 * Supplies SmsReportFragmentViewModel by handing a Fragment and a
 * SmsReportFragmentViewModelFactory to a SmsReportFragmentModule.Companion instance. get() takes
 * both inputs from their providers on each call. The static provideViewModel repeats that step for
 * callers that already hold the values, and rejects a null result.
 */
package com.dratelin.sms.smsreport;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsReportFragmentModule_Companion_ProvideViewModelFactory implements Factory<SmsReportFragmentViewModel> {
  private final SmsReportFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SmsReportFragmentViewModelFactory> factoryProvider;

  public SmsReportFragmentModule_Companion_ProvideViewModelFactory(
      SmsReportFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SmsReportFragmentViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SmsReportFragmentViewModel get() {
    // The fragment is fetched before the factory, and both are fetched again on every get().
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SmsReportFragmentModule_Companion_ProvideViewModelFactory create(
      SmsReportFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SmsReportFragmentViewModelFactory> factoryProvider) {
    return new SmsReportFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SmsReportFragmentViewModel provideViewModel(
      SmsReportFragmentModule.Companion instance, Fragment fragment,
      SmsReportFragmentViewModelFactory factory) {
    // If the companion returns null, this throws with the given message, so a missing view model
    // shows up here and not later in the fragment.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
