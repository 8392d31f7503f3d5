/*
 * Produces SendSmsViewModelFactory instances from an SmsRepository provider and a Prefs provider.
 * get takes one value from each and passes them to newInstance, which calls the constructor, so
 * every get builds a new factory.
 */
package com.dratelin.sms.sendsms;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.sms.SmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSmsViewModelFactory_Factory implements Factory<SendSmsViewModelFactory> {
  private final Provider<SmsRepository> smsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public SendSmsViewModelFactory_Factory(Provider<SmsRepository> smsRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.smsRepositoryProvider = smsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SendSmsViewModelFactory get() {
    // Providers are read in constructor-argument order: repository first, then prefs.
    return newInstance(smsRepositoryProvider.get(), prefsProvider.get());
  }

  public static SendSmsViewModelFactory_Factory create(
      Provider<SmsRepository> smsRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new SendSmsViewModelFactory_Factory(smsRepositoryProvider, prefsProvider);
  }

  public static SendSmsViewModelFactory newInstance(SmsRepository smsRepository, Prefs prefs) {
    return new SendSmsViewModelFactory(smsRepository, prefs);
  }
}
