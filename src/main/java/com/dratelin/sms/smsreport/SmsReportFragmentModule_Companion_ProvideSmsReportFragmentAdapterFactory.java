/*
 * Supplies SmsReportFragmentAdapter to Dagger by asking a SmsReportFragmentModule.Companion
 * instance to build one from a SmsReportFragmentViewModel. get() takes a view model from its
 * provider on each call and passes it along with the stored module. The static create and provide
 * methods let callers build the factory, or skip it, and still get the same null check.
 */
package com.dratelin.sms.smsreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsReportFragmentModule_Companion_ProvideSmsReportFragmentAdapterFactory implements Factory<SmsReportFragmentAdapter> {
  private final SmsReportFragmentModule.Companion module;

  private final Provider<SmsReportFragmentViewModel> smsReportFragmentViewModelProvider;

  public SmsReportFragmentModule_Companion_ProvideSmsReportFragmentAdapterFactory(
      SmsReportFragmentModule.Companion module,
      Provider<SmsReportFragmentViewModel> smsReportFragmentViewModelProvider) {
    this.module = module;
    this.smsReportFragmentViewModelProvider = smsReportFragmentViewModelProvider;
  }

  @Override
  public SmsReportFragmentAdapter get() {
    // Each call asks the provider for a view model. Whether that is a new or a shared one depends
    // on how the provider is scoped.
    return provideSmsReportFragmentAdapter(module, smsReportFragmentViewModelProvider.get());
  }

  public static SmsReportFragmentModule_Companion_ProvideSmsReportFragmentAdapterFactory create(
      SmsReportFragmentModule.Companion module,
      Provider<SmsReportFragmentViewModel> smsReportFragmentViewModelProvider) {
    return new SmsReportFragmentModule_Companion_ProvideSmsReportFragmentAdapterFactory(module, smsReportFragmentViewModelProvider);
  }

  public static SmsReportFragmentAdapter provideSmsReportFragmentAdapter(
      SmsReportFragmentModule.Companion instance,
      SmsReportFragmentViewModel smsReportFragmentViewModel) {
    // checkNotNull makes a null adapter from the module fail at once with this message, instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(instance.provideSmsReportFragmentAdapter(smsReportFragmentViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
