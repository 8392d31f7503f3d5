// Stands in for com.github.stfalcon-studio:StfalconImageViewer (not served here): only the members
// the app calls. show() opens a full screen dialog with one swipeable page per image.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class StfalconImageViewer<T> private constructor(private val builder: Builder<T>) {

    fun interface ImageLoader<T> {
        fun loadImage(imageView: ImageView, image: T)
    }

    class Builder<T>(
        internal val context: Context,
        internal val images: List<T>,
        internal val imageLoader: ImageLoader<T>
    ) {
        fun show(): StfalconImageViewer<T> = StfalconImageViewer(this).also { it.show() }
    }

    private val dialog = Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    private fun show() {
        // Each page is a plain ImageView in a ViewPager2. The library shows zoomable pages that
        // can be swiped away to close the viewer; here the pages can't be zoomed and only Back
        // closes the dialog.
        dialog.setContentView(ViewPager2(builder.context).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = builder.images.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    builder.imageLoader.loadImage(holder.itemView as ImageView, builder.images[position])
                }
            }
        })
        dialog.show()
    }
}
