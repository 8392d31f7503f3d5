/*
 * Passes each attachment call straight to the Retrofit service and returns the server's wrapped
 * reply. A network or HTTP failure reaches the caller as the exception thrown by the suspended
 * call.
 */
package com.dratelin.data.repositories.attachment

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.digitallibrary.Attachment

/**
 * Holds no state of its own, so one instance can serve every screen.
 */
class AttachmentRepository(private val attachmentService: AttachmentService) {

    suspend fun getAttachmentDetails(attachmentId: String?): BaseWrapper<Attachment> =
        attachmentService.getAttachmentDetails(attachmentId)

    /**
     * One page of the attachment's comments, newest first, with the total count.
     */
    suspend fun getAttachmentComments(attachmentId: String?, page: Int): BaseWrapper<AttachmentCommentsWrapper> =
        attachmentService.getAttachmentComments(attachmentId, page)

    /**
     * Posts a comment as the signed-in user.
     */
    suspend fun addAttachmentComment(
        attachmentId: String?,
        commentId: String?,
        commentTxt: String?
    ): NoContentBaseWrapper = attachmentService.addAttachmentComment(attachmentId, commentId, commentTxt)
}
