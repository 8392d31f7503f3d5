/*
 * Binds SendSmsFragment as the Fragment dependency, which the provider uses with the factory to
 * obtain SendSmsViewModel.
 */
package com.dratelin.sms.sendsms

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SendSmsModule {

    @Binds
    abstract fun bindFragment(fragment: SendSmsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: SendSmsViewModelFactory
        ): SendSmsViewModel {
            // Scoped to the fragment, so each injection during its lifetime reuses one instance.
            return ViewModelProvider(fragment, factory)[SendSmsViewModel::class.java]
        }
    }
}
