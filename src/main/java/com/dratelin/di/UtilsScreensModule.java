/*
 * Lets Dagger inject MyListFragment through its own subcomponent, which sees only app-wide
 * bindings.
 */
package com.dratelin.di;

import com.dratelin.utils.views.fragments.listfragment.MyListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class UtilsScreensModule {
  @ContributesAndroidInjector
  abstract MyListFragment myListFragment();
}
