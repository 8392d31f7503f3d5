/*
 * Plays a media URL in an ExoPlayer PlayerView. Measuring gives the view equal width and height.
 * Mounting creates a player, prepares a progressive extractor source, sets media audio attributes
 * and attaches the player to the view. For types other than audio it also wires a full-screen
 * button that pauses and hands the URL to another activity, and for audio it hides that button.
 * Unmounting releases the player and detaches it, so the next mount starts from an empty view.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.dratelin.data.models.digitallibrary.AttachmentTypes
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
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

@MountSpec
object MediaPlayerMountSpec {

    @OnMeasure
    fun onMeasureLayout(
        c: ComponentContext,
        layout: ComponentLayout,
        widthSpec: Int,
        heightSpec: Int,
        size: Size
    ) {
        // Width and height come out equal, giving the player a square that fits within both specs.
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(context: Context): PlayerView {
        // Only the bare view is made here; the player is attached in onMount, so a recycled view
        // carries no player until it is mounted again.
        return PlayerView(context)
    }

    /**
     * Each mount builds a new player, released when the content is unmounted.
     */
    @OnMount
    fun onMount(
        c: ComponentContext,
        playerView: PlayerView,
        @Prop mediaUrl: String?,
        @Prop attachmentType: AttachmentTypes?
    ) {
        // The buffering spinner shows whenever the player buffers, even while playback is paused.
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)

        val trackSelector = DefaultTrackSelector(c.androidContext)
        val loadControl = DefaultLoadControl()
        val rendererFactory = DefaultRenderersFactory(c.androidContext)
        val player = ExoPlayerFactory
            .newSimpleInstance(c.androidContext, rendererFactory, trackSelector, loadControl)

        // The data source sends this string, built from the app name and the library version, as
        // the user agent on HTTP requests.
        val userAgent = Util.getUserAgent(c.androidContext, "Dratelin")
        val mediaSource = ExtractorMediaSource.Factory(
            DefaultDataSourceFactory(c.androidContext, userAgent)
        )
            .setExtractorsFactory(DefaultExtractorsFactory())
            .createMediaSource(Uri.parse(mediaUrl))
        // Preparing starts loading the media, but playWhenReady is left at ExoPlayer's default, so
        // nothing plays until the user presses play.
        player.prepare(mediaSource)

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()
        player.audioAttributes = audioAttributes
        // The player holds no wake lock, so the device may sleep during playback.
        player.setHandleWakeLock(false)
        playerView.player = player
        // The view with id image_view_full_screen must exist in the PlayerView's layout; both
        // branches look it up and use it without a null check.
        if (attachmentType != AttachmentTypes.AUDIO) {
            playerView.findViewById<View>(R.id.image_view_full_screen).background =
                AppCompatResources.getDrawable(c.androidContext, R.drawable.exo_icon_fullscreen_enter)
            playerView.findViewById<View>(R.id.image_view_full_screen)
                .setOnClickListener {
                    // Pause here and hand the media over to a full screen player
                    player.playWhenReady = false
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(mediaUrl), "video/${getFileExtension(mediaUrl)}")
                    playerView.context.startActivity(intent)
                }
        } else {
            playerView.findViewById<View>(R.id.image_view_full_screen).visibility = View.GONE
        }
    }

    // Takes the part after the last '.', cut off before the first '%' if there is one
    private fun getFileExtension(url: String?): String? {
        // For a/b/clip.mp4%3Fx the part after the last dot is mp4%3Fx, and the cut at the '%'
        // leaves mp4; a URL with no dot gives lastIndexOf -1, so substring(0) keeps the whole URL.
        val fileUrl = url?.substring(url.lastIndexOf('.') + 1)
        val percentIndex = fileUrl?.indexOf('%') ?: -1
        return if (percentIndex != -1) fileUrl?.substring(0, percentIndex) else fileUrl
    }

    /**
     * A remount or the host's release ends the player; leaving the window and coming back (a
     * cached row) keeps it.
     */
    @OnUnmount
    fun onUnmount(c: ComponentContext, playerView: PlayerView) {
        // Releasing frees the player's decoders and buffers. Setting the player to null lets a
        // later mount attach a fresh one.
        playerView.player?.release()
        playerView.player = null
    }
}
