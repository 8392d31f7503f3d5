package com.dratelin.attachmentcomponents

import android.content.Context
import android.widget.ImageView
import com.dratelin.data.binding.BindingAdaptersImpl
import com.dratelin.data.models.digitallibrary.Attachment
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.MountSpec
import com.facebook.litho.annotations.OnCreateMountContent
import com.facebook.litho.annotations.OnMount
import com.facebook.litho.annotations.Prop
import kotlin.jvm.JvmStatic

/**
 * The attachment's type badge, chosen (or hidden) exactly as the setBadge binding adapter does.
 * Its size comes from the caller's common props.
 */
@MountSpec
object MountBadgeSpec {

    @JvmStatic
    @OnCreateMountContent
    fun onCreateMountContent(context: Context): ImageView {
        return ImageView(context)
    }

    @JvmStatic
    @OnMount
    fun onMount(c: ComponentContext, imageView: ImageView, @Prop attachment: Attachment?) {
        with(BindingAdaptersImpl()) { imageView.setBadge(attachment) }
    }
}
