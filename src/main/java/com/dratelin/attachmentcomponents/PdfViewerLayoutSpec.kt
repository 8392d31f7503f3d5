/*
 * Litho layout component that builds a gray column holding a 60 dp icon over a 13 sp label, and
 * opens the url prop when tapped. onCreateLayout attaches the handler from
 * PdfViewerLayout.onClick. That handler routes the ClickEvent back to onClick here, with the same
 * url prop. Nothing is drawn from the url itself; it is used only on tap.
 */
package com.dratelin.attachmentcomponents

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dratelin.data.models.BackgroundColor
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.FromEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaJustify
import kotlin.jvm.JvmStatic

/**
 * PDF card: a document icon and the "open in browser" label; a tap hands the URL to an ACTION_VIEW intent.
 */
@LayoutSpec
object PdfViewerLayoutSpec {

    @JvmStatic
    @OnCreateLayout
    fun onCreateLayout(
        componentContext: ComponentContext,
        @Prop url: String?
    ): Component {
        return Column
            .create(componentContext)
            .aspectRatio(1f)
            .justifyContent(YogaJustify.CENTER)
            .alignItems(YogaAlign.CENTER)
            .backgroundRes(BackgroundColor.GRAY.resId)
            .child(
                Image
                    .create(componentContext)
                    .widthDip(60f)
                    .heightDip(60f)
                    .drawableRes(R.drawable.ic_doc)
            )
            .child(
                Text
                    .create(componentContext)
                    .textColorRes(R.color.fontWhiteEnable)
                    .textSizeSp(13f)
                    .textRes(R.string.title_activity_attachment_details_open_in_browser)
            )
            .clickHandler(PdfViewerLayout.onClick(componentContext))
            .build()
    }

    @JvmStatic
    @OnEvent(ClickEvent::class)
    fun onClick(context: ComponentContext, @FromEvent view: View, @Prop url: String?) {
        // A null url makes the tap a no-op; otherwise the view's context starts the viewer.
        url?.let { view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }
}
