/*
 * Creates a RecipientSmsViewModelFactory from an SmsRepository and the list of selected
 * recipients. get reads both providers, repository first, and passes the values to newInstance,
 * which calls the constructor directly. Each call yields a new factory object.
 */
package com.dratelin.sms.sendsms.recipients;

import com.dratelin.data.models.sms.recipient.Recipient;
import com.dratelin.data.repositories.sms.SmsRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class RecipientSmsViewModelFactory_Factory implements Factory<RecipientSmsViewModelFactory> {
  private final Provider<SmsRepository> smsRepositoryProvider;

  private final Provider<List<Recipient>> selectedRecipientUsersProvider;

  public RecipientSmsViewModelFactory_Factory(Provider<SmsRepository> smsRepositoryProvider,
      Provider<List<Recipient>> selectedRecipientUsersProvider) {
    this.smsRepositoryProvider = smsRepositoryProvider;
    this.selectedRecipientUsersProvider = selectedRecipientUsersProvider;
  }

  @Override
  public RecipientSmsViewModelFactory get() {
    // Providers are read on every call, so the recipient list reflects whatever its provider
    // returns at that moment.
    return newInstance(smsRepositoryProvider.get(), selectedRecipientUsersProvider.get());
  }

  public static RecipientSmsViewModelFactory_Factory create(
      Provider<SmsRepository> smsRepositoryProvider,
      Provider<List<Recipient>> selectedRecipientUsersProvider) {
    return new RecipientSmsViewModelFactory_Factory(smsRepositoryProvider, selectedRecipientUsersProvider);
  }

  public static RecipientSmsViewModelFactory newInstance(SmsRepository smsRepository,
      List<Recipient> selectedRecipientUsers) {
    // Arguments are passed as received; neither is checked for null here.
    return new RecipientSmsViewModelFactory(smsRepository, selectedRecipientUsers);
  }
}
