/*
 * A Dagger module for the search screen. It binds SearchSearchSmsReportFragment as the Fragment
 * and provides its view model from a ViewModelProvider scoped to that fragment, using the injected
 * factory.
 */
package com.dratelin.sms.smsreport.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class SearchSmsReportFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SearchSearchSmsReportFragment): Fragment

    @Module
    companion object {

        @JvmStatic

        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: SearchSmsReportFragmentViewModelFactory
        ): SearchSmsReportFragmentViewModel {
            // Because the provider is scoped to the fragment, repeated lookups for the same
            // fragment return the same view model instance.
            return ViewModelProvider(
                fragment,
                factory
            ).get(SearchSmsReportFragmentViewModel::class.java)
        }
    }

}
