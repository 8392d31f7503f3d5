/*
 * Hands out SmsReportFragmentViewModel instances wired to the injected repository, and throws
 * IllegalAccessException for any other class.
 */
package com.dratelin.sms.smsreport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.sms.SmsRepository
import javax.inject.Inject

class SmsReportFragmentViewModelFactory @Inject constructor(
    private val smsRepository: SmsRepository
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass != SmsReportFragmentViewModel::class.java) {
            throw IllegalAccessException("There is no view model called $modelClass")
        }
        // The unchecked cast holds because the check above lets through only this exact class.
        return SmsReportFragmentViewModel(smsRepository) as T
    }
}
