package com.dratelin.data

import android.graphics.Bitmap

/**
 * Video thumbnails already extracted, by video URL.
 */
object ThumbnailMapper {
    val hashMap: HashMap<String, Bitmap> = HashMap()
}
