/*
 * Shows an image through ImageViewerMount inside a clickable column. A click opens a full-screen
 * StfalconImageViewer holding only that one URL, which Glide loads into the viewer's image view.
 * The click handler is bound in the layout, so it reads the same imageUrl prop.
 */
package com.dratelin.attachmentcomponents

import android.view.View
import com.dratelin.data.glide.GlideApp
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.FromEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.stfalcon.imageviewer.StfalconImageViewer
import kotlin.jvm.JvmStatic

@LayoutSpec
object ImageViewerLayoutSpec {

    @JvmStatic
    @OnCreateLayout
    fun onCreateLayout(
        componentContext: ComponentContext,
        @Prop imageUrl: String?
    ): Component {
        return Column.create(componentContext)
            .child(
                ImageViewerMount.create(componentContext)
                    .imageUrl(imageUrl)
                    .build()
            )
            .clickHandler(
                ImageViewerLayout.onImageClicked(componentContext)
            ).build()
    }

    @OnEvent(ClickEvent::class)
    fun onImageClicked(
        c: ComponentContext,
        @FromEvent view: View?,
        @Prop imageUrl: String
    ) {
        // The viewer and Glide both use the context of the clicked view's parent; the cast
        // requires that parent to be a View.
        val context = view?.parent.let {
            it as View
            it.context
        }
        // The list has a single entry, so the viewer shows only this image; the lambda runs for
        // each shown item and loads its string into the given ImageView.
        StfalconImageViewer.Builder<String>(
            context,
            listOf(imageUrl)
        ) { imageView, image ->
            GlideApp.with(context)
                .load(image)
                .into(imageView)
        }.show()
    }
}
