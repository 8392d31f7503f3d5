/*
 * Supplies the recipient SMS view model through the module's Companion object, using the current
 * Fragment and a RecipientSmsViewModelFactory. get pulls one value from each provider, fragment
 * first, then factory, and passes them to the static helper. The helper refuses a null result, so
 * callers of get never receive null.
 */
package com.dratelin.sms.sendsms.recipients;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipientSmsFragmentModule_Companion_ProvideViewModelFactory implements Factory<RecipientSmsViewModel> {
  private final RecipientSmsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RecipientSmsViewModelFactory> factoryProvider;

  public RecipientSmsFragmentModule_Companion_ProvideViewModelFactory(
      RecipientSmsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<RecipientSmsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecipientSmsViewModel get() {
    // Both providers are read on each call, so a new factory may be obtained every time if its
    // provider is unscoped.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static RecipientSmsFragmentModule_Companion_ProvideViewModelFactory create(
      RecipientSmsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<RecipientSmsViewModelFactory> factoryProvider) {
    return new RecipientSmsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static RecipientSmsViewModel provideViewModel(RecipientSmsFragmentModule.Companion instance,
      Fragment fragment, RecipientSmsViewModelFactory factory) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
