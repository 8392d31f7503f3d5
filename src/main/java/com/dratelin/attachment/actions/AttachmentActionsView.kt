/*
 * Builds a horizontal row of three equal-width buttons (like, understand and download) and fills
 * the first two from an Attachment. Each of those labels carries a count, and a chosen button is
 * selected and recolored. Callers attach click handlers through the three setter functions and
 * show or hide download separately. A new view starts with zero counts, nothing chosen and
 * download hidden.
 */
package com.dratelin.attachment.actions

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.dratelin.attachment.R
import com.dratelin.data.models.digitallibrary.Attachment

/**
 * Like, understand and download buttons of an attachment; likes and understands show their
 * counts and are marked when the user has chosen them.
 */
class AttachmentActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val likeButton = AppCompatButton(context)
    val understandButton = AppCompatButton(context)
    val downloadButton = AppCompatButton(context)

    /**
     * Taken from an untouched button before any marking, so mark can restore the theme colors,
     * state list included, after a highlight.
     */
    private val defaultTextColors = likeButton.textColors

    init {
        orientation = HORIZONTAL
        listOf(likeButton, understandButton, downloadButton).forEach {
            // Zero width with weight 1 splits the row equally. When download is GONE, the two
            // remaining buttons share its space.
            addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        downloadButton.setText(R.string.action_download)
        setAttachment(null)
        setDownloadVisible(false)
    }

    fun setAttachment(attachment: Attachment?) {
        // A null attachment or a null count shows 0 in the label.
        likeButton.text = context.getString(R.string.action_like, attachment?.likeCountValue() ?: 0)
        understandButton.text =
            context.getString(R.string.action_understand, attachment?.understandCount ?: 0)
        // Comparing with true turns a null attachment or a null flag into not chosen.
        mark(likeButton, attachment?.liked == true)
        mark(understandButton, attachment?.understand == true)
    }

    fun setDownloadVisible(visible: Boolean) {
        downloadButton.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Each call replaces the previous listener and drops the clicked View.
     */
    fun setOnLikeClickListener(listener: () -> Unit) = likeButton.setOnClickListener { listener() }

    fun setOnUnderstandClickListener(listener: () -> Unit) =
        understandButton.setOnClickListener { listener() }

    fun setOnDownloadClickListener(listener: () -> Unit) =
        downloadButton.setOnClickListener { listener() }

    private fun mark(button: AppCompatButton, chosen: Boolean) {
        button.isSelected = chosen
        if (chosen) {
            button.setTextColor(ContextCompat.getColor(context, R.color.attachmentActionChosen))
        } else {
            button.setTextColor(defaultTextColors)
        }
    }
}
