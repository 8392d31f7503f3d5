/*
 * Litho mount component that shows the image at imageUrl. onMeasure sizes it, onCreateMountContent
 * makes a center-cropping ImageView, and onMount starts a Glide load into that view.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.widget.ImageView
import com.dratelin.data.glide.GlideApp
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.Size
import com.facebook.litho.annotations.MountSpec
import com.facebook.litho.annotations.OnCreateMountContent
import com.facebook.litho.annotations.OnMeasure
import com.facebook.litho.annotations.OnMount
import com.facebook.litho.annotations.Prop
import com.facebook.litho.utils.MeasureUtils
import kotlin.jvm.JvmStatic

/**
 * Square Glide preview of the document URL.
 */
@MountSpec
object DocumentMountSpec {

    @JvmStatic
    @OnMeasure
    fun onMeasure(c: ComponentContext, layout: ComponentLayout, widthSpec: Int, heightSpec: Int, size: Size) {
        // An exact width of 200 with at most 500 of height gives 200 x 200; an unspecified height
        // takes the width.
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @JvmStatic
    @OnCreateMountContent
    fun onCreateMountContent(context: Context): ImageView {
        // CENTER_CROP fills the whole box and trims whatever overflows.
        return ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    }

    @JvmStatic
    @OnMount
    fun onMount(c: ComponentContext, imageView: ImageView, @Prop imageUrl: String?) {
        // The request is tied to the view's host lifecycle, and a later load into the same view
        // replaces this one.
        GlideApp.with(imageView)
            .load(imageUrl)
            .into(imageView)
    }
}
