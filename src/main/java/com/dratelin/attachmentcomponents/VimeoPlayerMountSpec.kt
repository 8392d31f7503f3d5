/*
 * Litho mount component that shows a thumbnail for the videoUrl prop and opens that URL on tap.
 * onMount starts a Glide load of a Vimeo model into a center-cropping ImageView and sets a click
 * listener. onUnmount removes the listener. Mount and unmount therefore bracket the listener, and
 * a recycled view never opens an earlier item's URL.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.glide.vimeo.Vimeo
import com.dratelin.data.models.BackgroundColor
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.Size
import com.facebook.litho.annotations.MountSpec
import com.facebook.litho.annotations.OnCreateMountContent
import com.facebook.litho.annotations.OnMeasure
import com.facebook.litho.annotations.OnMount
import com.facebook.litho.annotations.OnUnmount
import com.facebook.litho.annotations.Prop
import com.facebook.litho.utils.MeasureUtils
import kotlin.jvm.JvmStatic

/**
 * Square Vimeo thumbnail; a tap hands the video URL to an ACTION_VIEW intent.
 */
@MountSpec
object VimeoPlayerMountSpec {

    @JvmStatic
    @OnMeasure
    fun onMeasure(c: ComponentContext, layout: ComponentLayout, widthSpec: Int, heightSpec: Int, size: Size) {
        // An exact width of 300 with an unspecified height gives 300 x 300.
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @JvmStatic
    @OnCreateMountContent
    fun onCreateMountContent(context: Context): ImageView {
        return ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    }

    @JvmStatic
    @OnMount
    fun onMount(c: ComponentContext, imageView: ImageView, @Prop videoUrl: String?) {
        GlideApp.with(imageView)
            .load(videoUrl?.let { Vimeo(it.trim()) })
            .placeholder(BackgroundColor.GRAY.resId)
            .into(imageView)
        // With a null URL no listener is set, so the view stays without one after onUnmount
        // cleared it.
        videoUrl?.let { url ->
            imageView.setOnClickListener {
                // The intent gets the URL as passed in, not the trimmed form used for the
                // thumbnail.
                it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    @JvmStatic
    @OnUnmount
    fun onUnmount(c: ComponentContext, imageView: ImageView) {
        // Without this, a reused view would keep the last mount's listener and its URL.
        imageView.setOnClickListener(null)
    }
}
