/*
 * Supplies SmsReportFragmentViewModel by calling the static
 * SmsReportFragmentModule.provideViewModel with a Fragment and a
 * SmsReportFragmentViewModelFactory. Both come from providers on each get(). No module instance is
 * needed, which is what sets it apart from the Companion variant.
 */
package com.dratelin.sms.smsreport;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsReportFragmentModule_ProvideViewModelFactory implements Factory<SmsReportFragmentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SmsReportFragmentViewModelFactory> factoryProvider;

  public SmsReportFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SmsReportFragmentViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SmsReportFragmentViewModel get() {
    // The fragment is read before the factory, and each get() repeats the module call.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SmsReportFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<SmsReportFragmentViewModelFactory> factoryProvider) {
    return new SmsReportFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static SmsReportFragmentViewModel provideViewModel(Fragment fragment,
      SmsReportFragmentViewModelFactory factory) {
    // A null view model from the module is turned into an immediate failure with this message.
    return Preconditions.checkNotNull(SmsReportFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
