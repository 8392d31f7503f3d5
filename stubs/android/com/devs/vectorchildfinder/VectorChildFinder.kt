// Stand-in for com.devs:vectorchildfinder (not served here): only the members the app calls.
// Finding one path of a vector by name is not done: the path it returns stands for the whole
// drawable, so a fill colour tints all of it.
package com.devs.vectorchildfinder

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Shows the vector [vectorResId] in [imageView].
 */
class VectorChildFinder(context: Context, vectorResId: Int, imageView: ImageView) {

    private val drawable: Drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, vectorResId)!!.mutate())

    init {
        imageView.setImageDrawable(drawable)
    }

    fun findPathByName(pathName: String?): VectorDrawableCompat.VFullPath =
        VectorDrawableCompat.VFullPath(drawable)
}

class VectorDrawableCompat private constructor() {

    class VFullPath(private val drawable: Drawable) {
        var fillColor: Int = 0
            set(value) {
                field = value
                DrawableCompat.setTint(drawable, value)
            }
    }
}
