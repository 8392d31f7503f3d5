/*
 * Builds SmsReportFragmentViewModelFactory from a SmsRepository taken from a provider. get()
 * fetches the repository and delegates to newInstance, which calls the constructor directly.
 */
package com.dratelin.sms.smsreport;

import com.dratelin.data.repositories.sms.SmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsReportFragmentViewModelFactory_Factory implements Factory<SmsReportFragmentViewModelFactory> {
  private final Provider<SmsRepository> smsRepositoryProvider;

  public SmsReportFragmentViewModelFactory_Factory(
      Provider<SmsRepository> smsRepositoryProvider) {
    this.smsRepositoryProvider = smsRepositoryProvider;
  }

  @Override
  public SmsReportFragmentViewModelFactory get() {
    // A repository is requested on every call, so each call yields a new factory object.
    return newInstance(smsRepositoryProvider.get());
  }

  public static SmsReportFragmentViewModelFactory_Factory create(
      Provider<SmsRepository> smsRepositoryProvider) {
    return new SmsReportFragmentViewModelFactory_Factory(smsRepositoryProvider);
  }

  /**
   * The constructor is called directly with no null check on the repository.
   */
  public static SmsReportFragmentViewModelFactory newInstance(SmsRepository smsRepository) {
    return new SmsReportFragmentViewModelFactory(smsRepository);
  }
}
