/*
 * Dagger wiring for the SMS report screen. The concrete fragment is bound as a plain Fragment, the
 * view model is scoped to that fragment, and the same view model instance is handed to the
 * adapter. This way the fragment and its adapter work on one list.
 */
package com.dratelin.sms.smsreport

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * SmsReport Fragment Module
 */
@Module
internal abstract class SmsReportFragmentModule {

    /**
     * Lets provideViewModel ask for a plain Fragment while the graph supplies SmsReportFragment.
     */
    @Binds
    abstract fun bindFragment(fragment: SmsReportFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: SmsReportFragmentViewModelFactory,
        ): SmsReportFragmentViewModel {
            // ViewModelProvider reuses an existing instance from the fragment's store. The factory
            // only runs the first time, so filters, page and list survive a configuration change.
            return ViewModelProvider(fragment, factory)
                .get(SmsReportFragmentViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideSmsReportFragmentAdapter(
            smsReportFragmentViewModel: SmsReportFragmentViewModel,
        ): SmsReportFragmentAdapter {
            // The adapter gets the same view model, so it reads the rows that view model loads.
            return SmsReportFragmentAdapter(smsReportFragmentViewModel)
        }
    }
}
