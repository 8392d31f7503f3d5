/*
 * Supplies SmsReportFragmentAdapter from a SmsReportFragmentViewModel by calling a static method
 * on SmsReportFragmentModule, so, unlike the Companion variant, no module instance is stored.
 * get() pulls a view model from its provider on every call.
 */
package com.dratelin.sms.smsreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsReportFragmentModule_ProvideSmsReportFragmentAdapterFactory implements Factory<SmsReportFragmentAdapter> {
  private final Provider<SmsReportFragmentViewModel> smsReportFragmentViewModelProvider;

  public SmsReportFragmentModule_ProvideSmsReportFragmentAdapterFactory(
      Provider<SmsReportFragmentViewModel> smsReportFragmentViewModelProvider) {
    this.smsReportFragmentViewModelProvider = smsReportFragmentViewModelProvider;
  }

  @Override
  public SmsReportFragmentAdapter get() {
    // Each call takes a view model from the provider and builds a new adapter through the module
    // method.
    return provideSmsReportFragmentAdapter(smsReportFragmentViewModelProvider.get());
  }

  public static SmsReportFragmentModule_ProvideSmsReportFragmentAdapterFactory create(
      Provider<SmsReportFragmentViewModel> smsReportFragmentViewModelProvider) {
    return new SmsReportFragmentModule_ProvideSmsReportFragmentAdapterFactory(smsReportFragmentViewModelProvider);
  }

  public static SmsReportFragmentAdapter provideSmsReportFragmentAdapter(
      SmsReportFragmentViewModel smsReportFragmentViewModel) {
    // checkNotNull makes a null adapter from the module fail here with this message.
    return Preconditions.checkNotNull(SmsReportFragmentModule.provideSmsReportFragmentAdapter(smsReportFragmentViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
