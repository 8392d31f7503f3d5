/*
 * Litho mount component that shows a video player in a PlayerView. onCreateMountContent makes the
 * view. onMount builds a SimpleExoPlayer for the mediaUrl prop and attaches it, and onUnmount
 * releases and detaches it. Each mount therefore gets a fresh player, and a recycled PlayerView
 * carries none over.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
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
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.MimeTypes
import kotlin.jvm.JvmStatic

/**
 * Square PlayerView for a STREAM attachment. The media URL is an HLS manifest, so it is played as
 * HLS whatever its ending; the player lives from mount to unmount.
 */
@MountSpec
object AMSMediaPlayerStreamMountSpec {

    @JvmStatic
    @OnMeasure
    fun onMeasure(c: ComponentContext, layout: ComponentLayout, widthSpec: Int, heightSpec: Int, size: Size) {
        // Sides come from the specs: an exact width of 300 with an unspecified height gives 300 x
        // 300, and an exact width of 200 with at most 500 of height gives 200 x 200.
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @JvmStatic
    @OnCreateMountContent
    fun onCreateMountContent(context: Context): PlayerView {
        return PlayerView(context)
    }

    @JvmStatic
    @OnMount
    fun onMount(c: ComponentContext, playerView: PlayerView, @Prop mediaUrl: String) {
        // Built from the view's own context on every mount; no player is shared between mounts.
        val player = SimpleExoPlayer.Builder(playerView.context).build()
        player.setMediaItem(
            MediaItem.Builder().setUri(mediaUrl).setMimeType(MimeTypes.APPLICATION_M3U8).build()
        )
        // Nothing here sets playWhenReady, so the media loads but does not start by itself.
        player.prepare()
        playerView.player = player
    }

    @JvmStatic
    @OnUnmount
    fun onUnmount(c: ComponentContext, playerView: PlayerView) {
        // The safe call skips release when no player is attached; clearing the reference
        // afterwards stops a remounted view from holding a released player.
        playerView.player?.release()
        playerView.player = null
    }
}
