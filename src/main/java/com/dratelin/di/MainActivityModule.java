/*
 * Lets Dagger inject MainActivity through its own subcomponent, with no extra modules.
 */
package com.dratelin.di;

import com.dratelin.MainActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainActivityModule {

    @ContributesAndroidInjector
    abstract MainActivity mainActivity();
}
