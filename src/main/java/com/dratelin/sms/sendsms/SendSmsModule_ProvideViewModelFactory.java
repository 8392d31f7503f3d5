/*
 * Supplies a SendSmsViewModel by calling the static SendSmsModule.provideViewModel with a Fragment
 * and a SendSmsViewModelFactory from providers; unlike the Companion variant, it needs no module
 * instance. Nothing is cached, so every get runs the module method again.
 */
package com.dratelin.sms.sendsms;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendSmsModule_ProvideViewModelFactory implements Factory<SendSmsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SendSmsViewModelFactory> factoryProvider;

  public SendSmsModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SendSmsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SendSmsViewModel get() {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(SendSmsModule.provideViewModel(fragmentProvider.get(), factoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SendSmsModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<SendSmsViewModelFactory> factoryProvider) {
    return new SendSmsModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  /**
   * The same call and null check without providers, for callers that hold the arguments directly.
   */
  public static SendSmsViewModel provideViewModel(Fragment fragment, SendSmsViewModelFactory factory) {
    return Preconditions.checkNotNull(SendSmsModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
