/*
 * Litho layout component that wraps a WebsiteLayout for the attachment prop in a column. It makes
 * that whole column tappable. onCreateLayout attaches the handler from UnknownLayout.onClick,
 * which brings the ClickEvent back to onClick with the same attachment.
 */
package com.dratelin.attachmentcomponents

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dratelin.data.models.digitallibrary.Attachment
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.FromEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import kotlin.jvm.JvmStatic

/**
 * Any other (or missing) type: the website card, whose tap hands the attachment URL to an
 * ACTION_VIEW intent.
 */
@LayoutSpec
object UnknownLayoutSpec {

    @JvmStatic
    @OnCreateLayout
    fun onCreateLayout(
        componentContext: ComponentContext,
        @Prop attachment: Attachment?
    ): Component {
        return Column
            .create(componentContext)
            .child(
                WebsiteLayout
                    .create(componentContext)
                    .attachment(attachment)
            )
            .clickHandler(UnknownLayout.onClick(componentContext))
            .build()
    }

    @JvmStatic
    @OnEvent(ClickEvent::class)
    fun onClick(context: ComponentContext, @FromEvent view: View, @Prop attachment: Attachment?) {
        // A null attachment or a null attachmentUrl makes the tap a no-op.
        attachment?.attachmentUrl?.let {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }
}
