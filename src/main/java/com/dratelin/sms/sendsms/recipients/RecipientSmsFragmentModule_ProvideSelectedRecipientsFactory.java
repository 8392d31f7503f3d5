/*
 * Supplies the selected-recipient list by calling the module's static method with the current
 * Fragment. get pulls the Fragment from its provider on each call; no module instance is held,
 * unlike the Companion-based factory.
 */
package com.dratelin.sms.sendsms.recipients;

import androidx.fragment.app.Fragment;

import com.dratelin.data.models.sms.recipient.Recipient;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class RecipientSmsFragmentModule_ProvideSelectedRecipientsFactory implements Factory<List<Recipient>> {
  private final Provider<Fragment> fragmentProvider;

  public RecipientSmsFragmentModule_ProvideSelectedRecipientsFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<Recipient> get() {
    return provideSelectedRecipients(fragmentProvider.get());
  }

  public static RecipientSmsFragmentModule_ProvideSelectedRecipientsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new RecipientSmsFragmentModule_ProvideSelectedRecipientsFactory(fragmentProvider);
  }

  public static List<Recipient> provideSelectedRecipients(Fragment fragment) {
    // The module's result is returned as is, with no null check.
    return RecipientSmsFragmentModule.provideSelectedRecipients(fragment);
  }
}
