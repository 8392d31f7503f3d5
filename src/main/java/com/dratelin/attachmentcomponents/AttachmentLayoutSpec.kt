/*
 * Picks the Litho component that shows one attachment, choosing it by the attachment's content
 * type. Most branches pass on only the attachment URL, while the document, website and fallback
 * layouts get the whole attachment. Video, external resources and audio share one media player
 * mount, which also gets the type. Streams are the only branch that reads streamUrl. A null
 * attachment, a null type or any unlisted type falls through to UnknownLayout.
 */
package com.dratelin.attachmentcomponents

import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import kotlin.jvm.JvmStatic

@LayoutSpec
object AttachmentLayoutSpec {

    /**
     * Appended exactly as written to the stream URL in the STREAM branch, with no separator, so it
     * lands directly after the URL's last character.
     */
    private const val AMS_WORKAROUND = "(format=m3u8-cmaf)"

    @JvmStatic
    @OnCreateLayout
    fun onCreateLayout(
        componentContext: ComponentContext,
        @Prop attachment: Attachment?
    ): Component {
        // With a null attachment the subject is null and matches no constant, so else runs and
        // UnknownLayout receives null; every named branch implies a non-null attachment, which is
        // why they read its fields without safe calls.
        return when (attachment?.contentType) {
            AttachmentTypes.VIMEO -> {
                VimeoPlayerMount.create(componentContext)
                    .videoUrl(attachment.attachmentUrl)
                    .build()
            }
            AttachmentTypes.DOCUMENT -> {
                DocumentLayout
                    .create(componentContext)
                    .attachment(attachment)
                    .build()
            }
            AttachmentTypes.WEBSITE -> {
                WebsiteLayout
                    .create(componentContext)
                    .attachment(attachment)
                    .build()
            }
            // The type is passed along because the mount hides its full-screen button for AUDIO
            // and keeps it for the other two.
            AttachmentTypes.VIDEO,
            AttachmentTypes.EXTERNAL_RESOURCES,
            AttachmentTypes.AUDIO -> {
                MediaPlayerMount
                    .create(componentContext)
                    .mediaUrl(attachment.attachmentUrl)
                    .attachmentType(attachment.contentType)
                    .build()
            }
            AttachmentTypes.YOUTUBE -> {
                YoutubeLayout
                    .create(componentContext)
                    .youtubeUrl(attachment.attachmentUrl)
                    .build()
            }
            AttachmentTypes.IMAGE -> {
                ImageViewerLayout
                    .create(componentContext)
                    .imageUrl(attachment.attachmentUrl)
                    .build()
            }
            AttachmentTypes.PDF -> {
                PdfViewerLayout
                    .create(componentContext)
                    .url(attachment.attachmentUrl)
                    .build()
            }
            // Unlike every other branch this reads streamUrl rather than attachmentUrl, then adds
            // the suffix above.
            AttachmentTypes.STREAM -> {
                AMSMediaPlayerStreamMount
                    .create(componentContext)
                    .mediaUrl(attachment.streamUrl + AMS_WORKAROUND)
                    .build()
            }
            else ->
                UnknownLayout
                    .create(componentContext)
                    .attachment(attachment)
                    .build()
        }
    }
}
