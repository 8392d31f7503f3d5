package com.dratelin.data.binding

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

class RetrieveFeedTask {

    /**
     * A frame of the video at [url], read over the network; an empty 1x1 bitmap when none can be
     * read. Blocks, so call it off the main thread.
     */
    fun thumbnailLoader(url: String?): Bitmap {
        val retriever = MediaMetadataRetriever()
        val frame = try {
            retriever.setDataSource(url, HashMap())
            retriever.frameAtTime
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
        return frame ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
}
