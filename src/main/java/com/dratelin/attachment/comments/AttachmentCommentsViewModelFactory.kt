/*
 * Builds the attachment comments view model from the id and repositories it was constructed with.
 * The application goes only to the superclass.
 */
package com.dratelin.attachment.comments

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.user.UserRepository

class AttachmentCommentsViewModelFactory(
    application: Application,
    private val attachmentId: String?,
    private val attachmentRepository: AttachmentRepository,
    private val userRepository: UserRepository
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so every request yields an AttachmentCommentsViewModel,
        // cast to T without a check.
        return AttachmentCommentsViewModel(attachmentId, attachmentRepository, userRepository) as T
    }
}
