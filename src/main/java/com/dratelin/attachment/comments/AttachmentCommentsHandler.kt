/*
 * Two callbacks, each given the clicked View: one closes the comments, the other submits a new
 * comment.
 */
package com.dratelin.attachment.comments

import android.view.View

interface AttachmentCommentsHandler {
    fun onCloseClicked(view: View)
    fun onSubmitAddCommentClicked(view: View)
}
