/*
 * Supplies the selected-recipient list by asking the module's Companion object for it with the
 * current Fragment. get pulls a fresh Fragment from its provider on every call and hands both to
 * the static helper, which does the work. The result is returned without a null check, so a null
 * list from the module passes straight through.
 */
package com.dratelin.sms.sendsms.recipients;

import androidx.fragment.app.Fragment;

import com.dratelin.data.models.sms.recipient.Recipient;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class RecipientSmsFragmentModule_Companion_ProvideSelectedRecipientsFactory implements Factory<List<Recipient>> {
  private final RecipientSmsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public RecipientSmsFragmentModule_Companion_ProvideSelectedRecipientsFactory(
      RecipientSmsFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<Recipient> get() {
    // The fragment is looked up at each call, not when this factory is built.
    return provideSelectedRecipients(module, fragmentProvider.get());
  }

  public static RecipientSmsFragmentModule_Companion_ProvideSelectedRecipientsFactory create(
      RecipientSmsFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new RecipientSmsFragmentModule_Companion_ProvideSelectedRecipientsFactory(module, fragmentProvider);
  }

  public static List<Recipient> provideSelectedRecipients(RecipientSmsFragmentModule.Companion instance,
      Fragment fragment) {
    // Separate static form lets callers that already hold a Fragment skip the provider.
    return instance.provideSelectedRecipients(fragment);
  }
}
