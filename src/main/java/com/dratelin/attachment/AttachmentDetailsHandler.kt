/*
 * A single callback for a comments click, given the View that was clicked.
 */
package com.dratelin.attachment

import android.view.View

interface AttachmentDetailsHandler {
    fun onCommentsClicked(view: View)
}
