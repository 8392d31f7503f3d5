/*
 * Dagger factory that supplies a SendSmsViewModel by calling provideViewModel on a
 * SendSmsModule.Companion instance, passing a Fragment and a SendSmsViewModelFactory taken from
 * providers. Nothing is cached here: each get call resolves both providers and runs the module
 * method again.
 */
package com.dratelin.sms.sendsms;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendSmsModule_Companion_ProvideViewModelFactory implements Factory<SendSmsViewModel> {
  private final SendSmsModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SendSmsViewModelFactory> factoryProvider;

  public SendSmsModule_Companion_ProvideViewModelFactory(SendSmsModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<SendSmsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SendSmsViewModel get() {
    // A null result from the module method throws a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(module.provideViewModel(fragmentProvider.get(), factoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SendSmsModule_Companion_ProvideViewModelFactory create(SendSmsModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<SendSmsViewModelFactory> factoryProvider) {
    return new SendSmsModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * Static form of the same call, for code that already holds the arguments; it applies the same
   * null check.
   */
  public static SendSmsViewModel provideViewModel(SendSmsModule.Companion instance,
      Fragment fragment, SendSmsViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
