/*
 * Builds the website tile, a centered column on the attachment's background drawable, falling back
 * to GRAY. An UnknownMount fed the attachment URL is its only in-flow child. Three absolutely
 * positioned children sit over it: a bordered open-in-browser caption near the bottom, a bookmark
 * at the top end, and a MountBadge that receives the whole attachment instead of a fixed icon. A
 * null attachment still renders, with a null URL and null badge attachment.
 */
package com.dratelin.attachmentcomponents

import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment
import com.facebook.litho.Border
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType
import kotlin.jvm.JvmStatic

@LayoutSpec
object WebsiteLayoutSpec {

    @JvmStatic
    @OnCreateLayout
    fun onCreateLayout(
        componentContext: ComponentContext,
        @Prop attachment: Attachment?
    ): Component {
        // The caption, bookmark and badge are absolute, so the column's size comes from the
        // UnknownMount alone. Children mount in the order added, so the caption goes in before the
        // image and the bookmark and badge after it. The caption is 13sp text, with 10dp vertical
        // and 12dp horizontal padding inside a 1dp border of radius 10dp. It is centered
        // horizontally and sits 12dp above the bottom. The bookmark's -12dp top margin lifts it
        // 12dp above the top edge. The 30x30dp badge sits 8dp down and 25dp in from the end,
        // counting its 20dp offset plus its 5dp margin.
        return Column
            .create(componentContext)
            .alignSelf(YogaAlign.CENTER)
            .child(
                Text
                    .create(componentContext)
                    .textColor(componentContext.resources.getColor(R.color.fontWhiteEnable))
                    .textSizeSp(13f)
                    .text(componentContext.resources.getString(R.string.title_activity_attachment_details_open_in_browser))
                    .paddingDip(YogaEdge.BOTTOM, 10f)
                    .paddingDip(YogaEdge.TOP, 10f)
                    .paddingDip(YogaEdge.START, 12f)
                    .paddingDip(YogaEdge.END, 12f)
                    .alignSelf(YogaAlign.CENTER)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .positionDip(YogaEdge.BOTTOM, 12f)
                    .border(
                        Border.create(componentContext)
                            .widthDip(YogaEdge.ALL, 1f)
                            .color(
                                YogaEdge.ALL,
                                componentContext.resources.getColor(R.color.fontWhiteEnable)
                            )
                            .radiusDip(10f)
                            .build()
                    )
            )
            .child(
                UnknownMount
                    .create(componentContext)
                    .imageUrl(attachment?.attachmentUrl)
                    .build()
            )
            .background(
                componentContext.applicationContext.getDrawable((attachment?.backgroundColor ?: BackgroundColor.GRAY).resId)
            )
            .child(
                Image
                    .create(componentContext)
                    .widthDip(80f)
                    .heightDip(80f)
                    .alignSelf(YogaAlign.FLEX_END)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .marginDip(YogaEdge.END, 25f)
                    .marginDip(YogaEdge.TOP, -12f)
                    .drawableRes(R.drawable.ic_bookmark_60)
                    .build()
            )
            .child(
                MountBadge
                    .create(componentContext)
                    .widthDip(30f)
                    .heightDip(30f)
                    .positionDip(YogaEdge.TOP, 8f)
                    .positionDip(YogaEdge.END, 20f)
                    .marginDip(YogaEdge.END, 5f)
                    .alignSelf(YogaAlign.FLEX_END)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .attachment(attachment)
                    .build()
            )
            .build()
    }
}
