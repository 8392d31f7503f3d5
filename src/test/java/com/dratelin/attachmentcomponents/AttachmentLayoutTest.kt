/*
 * Checks which component AttachmentLayout picks for each AttachmentTypes value, and how the picked
 * component behaves, on a plain Robolectric Activity. mount builds the layout into a LithoView,
 * sets it as content and lays it out 600 px wide with free height. chosen reads the picked
 * component through DebugComponent, which depends on the debug flag set in setUp. find and
 * clickable walk the mounted views depth first. The tests then check component names, started
 * intents, the ExoPlayer lifecycle, backgrounds and dialogs.
 */
package com.dratelin.attachmentcomponents

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.facebook.litho.ComponentContext
import com.facebook.litho.DebugComponent
import com.facebook.litho.LithoView
import com.facebook.litho.config.ComponentsConfiguration
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// Litho needs no app graph, so a plain Application runs this.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentLayoutTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        ComponentsConfiguration.isDebugModeEnabled = true // keeps the layout tree for DebugComponent
        // Each test gets a fresh, resumed Activity. mount replaces its content view on every call.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Both URLs are fixed so the tests can compare started intents and player URIs with them. The
     * type may be null.
     */
    private fun attachment(type: AttachmentTypes?) = Attachment(
        contentType = type,
        attachmentUrl = "file:///nowhere/file.mp4",
        streamUrl = "file:///nowhere/manifest",
        rate = null
    )

    /**
     * A width of exactly 600 px and an unspecified height let the component choose its own height.
     * Laying it out at the measured size mounts the child views that find and clickable search.
     */
    private fun mount(attachment: Attachment?): LithoView {
        val c = ComponentContext(activity)
        val lithoView = LithoView.create(c, AttachmentLayout.create(c).attachment(attachment).build())
        activity.setContentView(lithoView)
        lithoView.measure(
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        lithoView.layout(0, 0, lithoView.measuredWidth, lithoView.measuredHeight)
        return lithoView
    }

    // The component AttachmentLayout picked (the next one down from the root).
    private fun chosen(lithoView: LithoView) =
        DebugComponent.getRootInstance(lithoView)!!.childComponents.single()

    /**
     * Pre-order search: returns this view if it matches, otherwise the first match among its
     * children in index order, or null.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(type) }.firstOrNull()
        else -> null
    }

    /**
     * Same walk as find, but matches the first view that has a click listener.
     */
    private fun View.clickable(): View? = when {
        hasOnClickListeners() -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).clickable() }.firstOrNull()
        else -> null
    }

    @Test
    fun eachContentTypeGetsItsComponent() {
        // Types missing from this map, UNKNOWN among them, are expected to get UnknownLayout.
        val expected = mapOf(
            AttachmentTypes.VIMEO to "VimeoPlayerMount",
            AttachmentTypes.DOCUMENT to "DocumentLayout",
            AttachmentTypes.WEBSITE to "WebsiteLayout",
            AttachmentTypes.VIDEO to "MediaPlayerMount",
            AttachmentTypes.EXTERNAL_RESOURCES to "MediaPlayerMount",
            AttachmentTypes.AUDIO to "MediaPlayerMount",
            AttachmentTypes.YOUTUBE to "YoutubeLayout",
            AttachmentTypes.IMAGE to "ImageViewerLayout",
            AttachmentTypes.PDF to "PdfViewerLayout",
            AttachmentTypes.STREAM to "AMSMediaPlayerStreamMount"
        )
        (AttachmentTypes.values().toList() + null).forEach { type ->
            val lithoView = mount(attachment(type))
            // Every enum value plus a null type is checked by name and must take up some height. A
            // null attachment also falls back to UnknownLayout.
            assertEquals(type.toString(), expected[type] ?: "UnknownLayout", chosen(lithoView).component.simpleName)
            assertTrue(lithoView.height > 0)
        }
        assertEquals("UnknownLayout", chosen(mount(null)).component.simpleName)
    }

    @Test
    fun fullScreenButtonOpensTheVideoAndIsHiddenForAudio() {
        // For video, the full-screen button inside the PlayerView is visible. Tapping it starts
        // ACTION_VIEW with the attachment URL and the type video/mp4.
        val video = mount(attachment(AttachmentTypes.VIDEO)).find(PlayerView::class.java)!!
            .findViewById<View>(R.id.image_view_full_screen)
        assertEquals(View.VISIBLE, video.visibility)
        video.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("file:///nowhere/file.mp4", intent.dataString)
        assertEquals("video/mp4", intent.type)

        // The same button is GONE for audio.
        val audio = mount(attachment(AttachmentTypes.AUDIO)).find(PlayerView::class.java)!!
            .findViewById<View>(R.id.image_view_full_screen)
        assertEquals(View.GONE, audio.visibility)
    }

    @Test
    fun playerOutlivesLeavingTheWindowAndEndsWithItsMount() {
        // Removing the view from the window and adding it back keeps the same player, and its
        // playback thread stays alive.
        val lithoView = mount(attachment(AttachmentTypes.VIDEO))
        val playerView = lithoView.find(PlayerView::class.java)!!
        val player = playerView.player as SimpleExoPlayer
        // Out of the window and back without a new mount, as a cached row is.
        activity.setContentView(View(activity))
        activity.setContentView(lithoView)
        assertSame(player, playerView.player)
        assertTrue(player.playbackLooper.thread.isAlive)

        // A new attachment remounts the player view: the old player is released.
        lithoView.setComponent(AttachmentLayout.create(lithoView.componentContext).attachment(attachment(AttachmentTypes.AUDIO)).build())
        lithoView.measure(
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        lithoView.layout(0, 0, lithoView.measuredWidth, lithoView.measuredHeight)
        player.playbackLooper.thread.join(5_000)
        assertFalse(player.playbackLooper.thread.isAlive)
        assertNotSame(player, lithoView.find(PlayerView::class.java)!!.player)
    }

    @Test
    fun documentAndWebsiteBackgroundFallsBackToGray() {
        // Backgrounds are compared through constantState, because each drawable load returns a new
        // instance.
        val gray = activity.applicationContext.getDrawable(BackgroundColor.GRAY.resId)!!.constantState
        listOf(AttachmentTypes.DOCUMENT, AttachmentTypes.WEBSITE).forEach { type ->
            // The layout spec's own Column holds the background.
            val background = chosen(mount(attachment(type))).childComponents.single().layoutNode!!.background
            assertEquals(type.toString(), gray, background!!.constantState)
        }
    }

    @Test
    fun streamPlaysTheStreamUrlWithTheSuffix() {
        // The stream player plays streamUrl with "(format=m3u8-cmaf)" added, not attachmentUrl.
        val player = mount(attachment(AttachmentTypes.STREAM)).find(PlayerView::class.java)!!.player!!
        assertEquals(
            "file:///nowhere/manifest(format=m3u8-cmaf)",
            player.currentMediaItem!!.playbackProperties!!.uri.toString()
        )
    }

    @Test
    fun webKindsOpenTheUrlOnTap() {
        // Each of these four types opens attachmentUrl with ACTION_VIEW when its first clickable
        // view is tapped.
        listOf(AttachmentTypes.VIMEO, AttachmentTypes.YOUTUBE, AttachmentTypes.PDF, AttachmentTypes.UNKNOWN).forEach { type ->
            mount(attachment(type)).clickable()!!.performClick()
            // nextStartedActivity takes the intent off the queue, so each loop pass checks only
            // its own tap.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(type.toString(), Intent.ACTION_VIEW, intent.action)
            assertEquals(type.toString(), "file:///nowhere/file.mp4", intent.dataString)
        }
    }

    @Test
    fun tappingTheImageOpensTheViewer() {
        // Tapping an image opens a dialog, not an intent, and the newest dialog must be showing.
        mount(attachment(AttachmentTypes.IMAGE)).clickable()!!.performClick()
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
