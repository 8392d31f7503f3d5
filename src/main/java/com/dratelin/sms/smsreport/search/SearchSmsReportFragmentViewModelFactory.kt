/*
 * Creates the search screen's view model, which takes no arguments; the empty injectable
 * constructor lets injection provide the factory itself.
 */
package com.dratelin.sms.smsreport.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class SearchSmsReportFragmentViewModelFactory @Inject constructor() :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Only the exact class passes, and anything else throws.
        if (modelClass != SearchSmsReportFragmentViewModel::class.java) {
            throw IllegalAccessException("There is no view model called $modelClass")
        }
        return SearchSmsReportFragmentViewModel() as T
    }
}
