/*
 * Builds a RecipientSmsViewModel from an injected repository and an optional recipient list. Any
 * other requested class is refused with an exception rather than given a fallback.
 */
package com.dratelin.sms.sendsms.recipients

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.repositories.sms.SmsRepository
import javax.inject.Inject

class RecipientSmsViewModelFactory @Inject constructor(
    private val smsRepository: SmsRepository,
    private val selectedRecipientUsers: MutableList<Recipient>?
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The test is exact class equality, so a subclass or superclass of RecipientSmsViewModel
        // is also refused.
        if (modelClass != RecipientSmsViewModel::class.java) {
            throw IllegalAccessException("There is no view model called $modelClass")
        }
        return RecipientSmsViewModel(smsRepository, selectedRecipientUsers) as T
    }
}
