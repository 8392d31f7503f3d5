package com.dratelin.data.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.dratelin.data.glide.vimeo.Vimeo
import com.dratelin.data.glide.vimeo.VimeoModelLoader
import java.io.InputStream

/**
 * The app's Glide setup (Glide's processor makes GlideApp from it): Glide can load a [Vimeo].
 */
@GlideModule
class DratelinGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(Vimeo::class.java, InputStream::class.java, VimeoModelLoader.Factory())
    }

    override fun isManifestParsingEnabled(): Boolean = false
}
