/*
 * Builds the document tile, a centered column whose only in-flow child is a DocumentMount fed the
 * attachment URL. The column is painted with the attachment's background drawable, and two
 * absolutely positioned images sit over it at the end edge: a bookmark and a document icon. A null
 * attachment still renders, with a null URL and the GRAY background.
 */
package com.dratelin.attachmentcomponents

import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType
import kotlin.jvm.JvmStatic

@LayoutSpec
object DocumentLayoutSpec {

    @JvmStatic
    @OnCreateLayout
    fun onCreateLayout(
        componentContext: ComponentContext,
        @Prop attachment: Attachment?
    ): Component {
        // The two images are absolute, so they take no room in the flow and the column's size
        // comes from the DocumentMount alone; being added after it, they are mounted over it. The
        // bookmark is 80x80dp, inset 25dp from the end, and its -12dp top margin lifts it 12dp
        // above the tile's top edge. The 30x30dp icon sits 8dp below the top and, with its 20dp
        // offset plus 5dp margin, 25dp in from the end.
        return Column
            .create(componentContext)
            .alignSelf(YogaAlign.CENTER)
            .child(
                DocumentMount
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
                Image.create(componentContext)
                    .widthDip(30f)
                    .heightDip(30f)
                    .positionDip(YogaEdge.TOP, 8f)
                    .positionDip(YogaEdge.END, 20f)
                    .marginDip(YogaEdge.END, 5f)
                    .alignSelf(YogaAlign.FLEX_END)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .drawableRes(R.drawable.ic_doc)
                    .build()
            )
            .build()
    }
}
