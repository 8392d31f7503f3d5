/*
 * Fills the injected fields of a RecipientSmsFragment from four providers. injectMembers sets the
 * fields of the base classes first, then this class's view model, each with a fresh value from its
 * provider. The static injectViewModel writes the field directly, so the fragment's viewModel
 * field must stay visible to this package.
 */
package com.dratelin.sms.sendsms.recipients;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RecipientSmsFragment_MembersInjector implements MembersInjector<RecipientSmsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Both String providers feed base-class fields named setDummy and setDummy4; only their target
   * fields are shown here.
   */
  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy4Provider;

  private final Provider<RecipientSmsViewModel> viewModelProvider;

  public RecipientSmsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<RecipientSmsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy4Provider = setDummy4Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecipientSmsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<RecipientSmsViewModel> viewModelProvider) {
    return new RecipientSmsFragment_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy4Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(RecipientSmsFragment instance) {
    // Base-class injectors run before the view model is set, from the outermost base class inward.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, setDummy4Provider.get());
    // viewModelProvider.get runs at injection time, so creating the view model happens here, not
    // when this injector is built.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecipientSmsFragment instance,
      RecipientSmsViewModel viewModel) {
    // Plain field assignment; any earlier value is overwritten.
    instance.viewModel = viewModel;
  }
}
