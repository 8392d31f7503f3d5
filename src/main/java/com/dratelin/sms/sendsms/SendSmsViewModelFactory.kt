/*
 * Builds SendSmsViewModel with the injected repository and prefs for ViewModelProvider, as the
 * module's provider requests.
 */
package com.dratelin.sms.sendsms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.sms.SmsRepository
import javax.inject.Inject

class SendSmsViewModelFactory @Inject constructor(
    private val smsRepository: SmsRepository,
    private val prefs: Prefs
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Only the exact SendSmsViewModel class is accepted; any other class, subclasses included,
        // throws instead of returning a wrong type.
        if (modelClass != SendSmsViewModel::class.java) {
            throw IllegalAccessException("There is no view model called $modelClass")
        }
        return SendSmsViewModel(smsRepository, prefs) as T
    }
}
