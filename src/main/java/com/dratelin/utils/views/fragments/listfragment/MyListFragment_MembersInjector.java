/*
 * Sets the injected fields of a MyListFragment from four providers. The constructor or create
 * stores the providers, and injectMembers calls get on each one and hands the result to a setter.
 * The order is fixed: first the DispatchingAndroidInjector goes through
 * DaggerFragment_MembersInjector, then the String goes through
 * BaseFragment_MembersInjector.injectSetDummy, and last come listViewModel and listAdapter through
 * this class's own static setters.
 */
package com.dratelin.utils.views.fragments.listfragment;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyListFragment_MembersInjector implements MembersInjector<MyListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<ListViewModel> listViewModelProvider;

  private final Provider<ListAdapter> listAdapterProvider;

  public MyListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<ListViewModel> listViewModelProvider,
      Provider<ListAdapter> listAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.listViewModelProvider = listViewModelProvider;
    this.listAdapterProvider = listAdapterProvider;
  }

  /**
   * Builds the same object as the constructor, but returns it typed as a MembersInjector of
   * MyListFragment.
   */
  public static MembersInjector<MyListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<ListViewModel> listViewModelProvider,
      Provider<ListAdapter> listAdapterProvider) {
    return new MyListFragment_MembersInjector(androidInjectorProvider, dummyProvider, listViewModelProvider, listAdapterProvider);
  }

  @Override
  public void injectMembers(MyListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // get is called afresh on every injectMembers call, so injecting twice asks each provider
    // again.
    injectListViewModel(instance, listViewModelProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
  }

  /**
   * The static setters write the fragment's fields directly, so a caller can set one value without
   * building this injector.
   */
  public static void injectListViewModel(MyListFragment instance, ListViewModel listViewModel) {
    instance.listViewModel = listViewModel;
  }

  public static void injectListAdapter(MyListFragment instance, ListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }
}
