/*
 * Lets Glide load a Vimeo page's thumbnail. Glide asks the factory for a VimeoModelLoader, whose
 * LoadData is keyed by the model. ThumbnailFetcher first reads the oEmbed JSON to find
 * thumbnail_url, then hands the image request to an HttpUrlFetcher. That fetcher is kept, so
 * cleanup and cancel reach it.
 */
package com.dratelin.data.glide.vimeo

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

/**
 * A Vimeo video page, loaded by Glide as the video's thumbnail.
 */
data class Vimeo(val url: String)

/**
 * Finds a [Vimeo]'s thumbnail through Vimeo's oEmbed endpoint, then fetches the image.
 */
class VimeoModelLoader : ModelLoader<Vimeo, InputStream> {

    /**
     * ObjectKey uses Vimeo's data-class equals and hashCode, so two Vimeo values with the same url
     * share a cache entry.
     */
    override fun buildLoadData(model: Vimeo, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model), ThumbnailFetcher(model))

    /**
     * Every Vimeo is accepted; a bad page only shows up as a failed load.
     */
    override fun handles(model: Vimeo): Boolean = true

    class Factory : ModelLoaderFactory<Vimeo, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = VimeoModelLoader()

        override fun teardown() = Unit
    }

    private class ThumbnailFetcher(private val model: Vimeo) : DataFetcher<InputStream> {

        private var imageFetcher: HttpUrlFetcher? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val thumbnailUrl = try {
                // The page url is encoded so its own query characters stay inside the url
                // parameter. readText blocks, which Glide allows because fetchers run off the main
                // thread.
                val oEmbed = URL(OEMBED_URL + URLEncoder.encode(model.url, "UTF-8")).readText()
                JSONObject(oEmbed).getString("thumbnail_url")
            } catch (e: Exception) {
                // Any failure, such as a network error or a JSON object without thumbnail_url, is
                // reported once. The return keeps a second callback from following it.
                callback.onLoadFailed(e)
                return
            }
            // The fetcher is stored before loading so cancel and cleanup reach it; during the
            // oEmbed read both find null and do nothing.
            HttpUrlFetcher(GlideUrl(thumbnailUrl), TIMEOUT_MS)
                .also { imageFetcher = it }
                .loadData(priority, callback)
        }

        override fun cleanup() {
            imageFetcher?.cleanup()
        }

        override fun cancel() {
            imageFetcher?.cancel()
        }

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        override fun getDataSource(): DataSource = DataSource.REMOTE
    }

    private companion object {
        const val OEMBED_URL = "https://vimeo.com/api/oembed.json?url="
        /**
         * Applies only to the image request; the oEmbed read above sets no timeout of its own.
         */
        const val TIMEOUT_MS = 2500
    }
}
