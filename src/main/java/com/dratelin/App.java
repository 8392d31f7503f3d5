/*
 * Boots the application. DaggerApplication injects it through the component built in
 * applicationInjector, and onCreate then installs the default data-binding component.
 */
package com.dratelin;

import androidx.databinding.DataBindingUtil;

import com.dratelin.data.binding.DefaultDataBindingComponent;
import com.dratelin.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class App extends DaggerApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding classes reach the binding adapters through the default component.
        DataBindingUtil.setDefaultComponent(new DefaultDataBindingComponent());
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The Dagger factory receives this Application as its creation argument.
        return DaggerAppComponent.factory().create(this);
    }
}
