/*
 * Fills the injectable members of a SendSmsFragment from five providers. injectMembers calls each
 * provider's get once per injection. It passes the results to the member injectors named for the
 * fragment's base classes, in order: the Dagger fragment base, BaseFragment, BaseBindingFragment
 * and BaseValidationFragment. Last, it sets the view model through injectViewModel.
 */
package com.dratelin.sms.sendsms;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SendSmsFragment_MembersInjector implements MembersInjector<SendSmsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The three String providers map in order to injectSetDummy, injectSetDummy4 and
   * injectSetDummy5. Because all three share one type, swapping constructor arguments silently
   * changes which setter receives which value.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<SendSmsViewModel> viewModelProvider;

  public SendSmsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<SendSmsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SendSmsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<SendSmsViewModel> viewModelProvider) {
    return new SendSmsFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, viewModelProvider);
  }

  @Override
  public void injectMembers(SendSmsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, dummyProvider3.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the viewModel field must stay
   * visible to this package.
   */
  public static void injectViewModel(SendSmsFragment instance, SendSmsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
