/*
 * Fills the injectable fields of an already constructed SmsReportFragment. injectMembers first
 * sets the members its base classes declare: the Android injector, then the BaseFragment and
 * BaseBindingFragment values. It then sets the fragment's own viewModel and adapter fields. Each
 * provider is read once per injection, and the static injectors can also be called on their own.
 */
package com.dratelin.sms.smsreport;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SmsReportFragment_MembersInjector implements MembersInjector<SmsReportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Both dummy providers have the same type, so only their order in the constructor and in create
   * decides which one feeds injectSetDummy and which feeds injectSetDummy4.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<SmsReportFragmentViewModel> viewModelProvider;

  private final Provider<SmsReportFragmentAdapter> adapterProvider;

  public SmsReportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<SmsReportFragmentViewModel> viewModelProvider,
      Provider<SmsReportFragmentAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SmsReportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<SmsReportFragmentViewModel> viewModelProvider,
      Provider<SmsReportFragmentAdapter> adapterProvider) {
    return new SmsReportFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SmsReportFragment instance) {
    // The base-class members are set before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModel(SmsReportFragment instance,
      SmsReportFragmentViewModel viewModel) {
    // The field is assigned directly, so viewModel must be visible from this package.
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(SmsReportFragment instance, SmsReportFragmentAdapter adapter) {
    // The adapter is assigned directly, so it must be visible from this package.
    instance.adapter = adapter;
  }
}
