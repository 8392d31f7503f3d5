/*
 * Builds the attachment details view model from the screen's navigation args and shared
 * dependencies. The id is null when the args are absent.
 */
package com.dratelin.attachment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.storage.Storage

class AttachmentDetailsViewModelFactory(
    private val application: Application,
    private val args: AttachmentDetailsActivityArgs?,
    private val attachmentRepository: AttachmentRepository,
    private val storage: Storage,
    private val imageBackground: BackgroundColor
) : ViewModelProvider.AndroidViewModelFactory(application) {
    /**
     * Whatever modelClass is requested, the returned object is an AttachmentDetailsViewModel, cast
     * to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return AttachmentDetailsViewModel(application, args?.id, attachmentRepository, storage, imageBackground) as T
    }

}
