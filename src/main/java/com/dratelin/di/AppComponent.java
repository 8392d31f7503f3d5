/*
 * Root Dagger graph for the app: it combines the data module with the screen injector modules and
 * injects App.
 */
package com.dratelin.di;

import android.app.Application;

import com.dratelin.App;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        DataModule.class,
        MainActivityModule.class,
        UtilsScreensModule.class,
        SmsScreensModule.class,
        AttachmentScreensModule.class,
        CallChildScreensModule.class
})
public interface AppComponent extends AndroidInjector<App> {

    @Component.Factory
    interface Factory {
        /**
         * The Application handed in here is what DataModule's providers receive.
         */
        AppComponent create(@BindsInstance Application application);
    }
}
