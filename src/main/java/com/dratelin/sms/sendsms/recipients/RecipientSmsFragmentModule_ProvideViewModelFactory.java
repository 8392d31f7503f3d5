/*
 * Supplies the recipient SMS view model by calling the module's static method with the current
 * Fragment and a RecipientSmsViewModelFactory. get reads both providers on each call, fragment
 * first, and the static helper rejects a null result.
 */
package com.dratelin.sms.sendsms.recipients;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipientSmsFragmentModule_ProvideViewModelFactory implements Factory<RecipientSmsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<RecipientSmsViewModelFactory> factoryProvider;

  public RecipientSmsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<RecipientSmsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecipientSmsViewModel get() {
    // Argument order matches the module method: fragment, then factory.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static RecipientSmsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<RecipientSmsViewModelFactory> factoryProvider) {
    return new RecipientSmsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static RecipientSmsViewModel provideViewModel(Fragment fragment,
      RecipientSmsViewModelFactory factory) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // view model.
    return Preconditions.checkNotNull(RecipientSmsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
