/*
 * Declares the setters that layout binding expressions call, as extension functions on the views
 * they set. Because they are members of an interface, a caller needs a BindingAdapters instance in
 * scope. DefaultDataBindingComponent supplies one, a BindingAdaptersImpl. The interface holds no
 * logic; behaviour lives in the implementation.
 */
package com.dratelin.data.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import at.grabner.circleprogress.CircleProgressView
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.user.User
import com.github.abdularis.buttonprogress.DownloadButtonProgress
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textfield.TextInputLayout

/**
 * The binding adapters the layouts use, reached through
 * `androidx.databinding.DataBindingComponent.getBindingAdapters()`.
 */
interface BindingAdapters {

    /**
     * The url parameters of the image setters are nullable, so a layout may bind a missing url
     * without its own null check.
     */
    fun ImageView.setImageUrl(url: String?)

    fun ImageView.setImageUrlWithDefaultProfilePlaceholder(url: String?)

    fun ImageView.setImageUrlWithBackground(url: String?, backgroundResId: Int?)

    fun ImageView.setCircleImageUrl(url: String?)

    fun ImageView.setRoundedImageUrl(url: String?, radius: Int)

    fun ImageView.setCircleBorderedImageUrl(url: String?, borderSize: Float?, borderColor: Int?)

    fun CircleProgressView.setCircleProgressValue(value: Int)

    fun CircleProgressView.setCircleProgressColor(value: Int)

    fun ImageView.setImageViewTint(value: Int)

    /**
     * Overloaded on Int and Drawable; a layout reaches the one that matches the static type of its
     * bound expression.
     */
    fun ImageView.setImageViewSrcCompat(value: Int)

    fun ImageView.setImageViewSrcCompat(value: Drawable)

    fun ImageView.setImageViewVectorColor(backgroundResId: Int, pathName: String?, pathColor: String?)

    /**
     * Takes url, type and background in one call, so a layout binds all three together.
     */
    fun ImageView.setDigitalLibraryAttachment(
        url: String?,
        digitalLibraryTypes: AttachmentTypes?,
        backgroundResId: Int?
    )

    fun ImageView.setBadge(attachment: Attachment?)

    fun ImageView.setBadgeVisibility(contentType: AttachmentTypes?)

    fun View.setBindingEnabled(enabled: Boolean)

    fun DownloadButtonProgress.setIdleIconDrawable(drawable: Drawable)

    fun DownloadButtonProgress.setState(state: Int)

    fun TextInputLayout.setBindingError(error: String?)

    fun PlayerView.setVideoUrl(url: String?)

    fun TextView.setFontFamily(fontFamily: Int)

    fun TextView.setHtmlText(value: String?)

    fun TextView.setNameBasedOnLanguage(user: User?)

    /**
     * Takes a Boolean, so it doesn't clash with View's own setVisibility(Int); a call with an Int
     * still goes to the member.
     */
    fun View.setVisibility(value: Boolean)

    fun TextView.setConcatenateText(textLeft: String?, textRight: String?)

    /**
     * The listener is non-null, so a binding expression must not evaluate to null here.
     */
    fun AutoCompleteTextView.setListener(listener: AdapterView.OnItemClickListener)

    fun TextView.setTextWithCapitalFirstCharacter(value: String)

    fun View.flipXonArabicLanguage(value: Boolean)

    fun Guideline.setLayoutConstraintGuidePercent(percent: Float)
}
