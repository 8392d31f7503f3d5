/*
 * Calls each BindingAdapters extension on a fresh view built from the application context, then
 * reads back visibility, text, a Glide tag or player state. The helpers badge, badgeVisibility and
 * name wrap the repeated step of creating a view, applying one adapter and reading one property.
 * The thumbnail tests share ThumbnailMapper.hashMap, keyed by URL. They poll it while running the
 * main looper, because the frame is read on the IO dispatcher and only stored from the main
 * thread. The remaining tests cover player release on rebind and the mapping of state numbers to
 * button states.
 */
package com.dratelin.data.binding

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dratelin.data.ThumbnailMapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.user.User
import com.dratelin.waitUntil
import com.bumptech.glide.request.SingleRequest
import com.github.abdularis.buttonprogress.DownloadButtonProgress
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingAdaptersImplTest {

    /**
     * Typed as the interface, so only members declared there can be reached through
     * with(adapters).
     */
    private val adapters: BindingAdapters = BindingAdaptersImpl()
    /**
     * A getter, so each view is built from the application as it is at that moment, including
     * after setQualifiers switches the language.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * with(adapters) brings the interface's extension functions into scope, which is how they can
     * be called on the new view.
     */
    private fun badge(attachment: Attachment?) =
        ImageView(context).apply { with(adapters) { setBadge(attachment) } }.visibility

    private fun badgeVisibility(type: AttachmentTypes?) =
        ImageView(context).apply { with(adapters) { setBadgeVisibility(type) } }.visibility

    private fun name(user: User?) =
        TextView(context).apply { with(adapters) { setNameBasedOnLanguage(user) } }.text.toString()

    @Test
    fun badgeShowsOnlyForTypesWithAnIcon() {
        assertEquals(View.VISIBLE, badge(Attachment(rate = null, contentType = AttachmentTypes.PDF)))
        // A VIDEO has no badge icon, and a null attachment is hidden too. The next case matches
        // "BGame" although the comment spells it "bgame", so the match ignores case.
        assertEquals(View.GONE, badge(Attachment(rate = null, contentType = AttachmentTypes.VIDEO)))
        assertEquals(View.GONE, badge(null))
        // "bgame" forces the game icon whatever the content type.
        assertEquals(View.VISIBLE, badge(Attachment(rate = null, contentType = AttachmentTypes.VIDEO, attachmentType = "BGame")))
    }

    @Test
    fun badgeBackgroundHidesForMediaTypes() {
        // IMAGE and UNKNOWN hide the background, while a null type is shown like DOCUMENT rather
        // than treated as media.
        assertEquals(View.GONE, badgeVisibility(AttachmentTypes.IMAGE))
        assertEquals(View.GONE, badgeVisibility(AttachmentTypes.UNKNOWN))
        assertEquals(View.VISIBLE, badgeVisibility(AttachmentTypes.DOCUMENT))
        assertEquals(View.VISIBLE, badgeVisibility(null))
    }

    @Test
    fun nameFollowsTheLanguageAndIsCut() {
        val longName = "Abcdefghijklmnopqrst"
        // Under the default language, firstName is used even when nameAr is present.
        assertEquals("Sara", name(User(firstName = "Sara", nameAr = "سارة")))
        assertEquals("Abcdefghijklm", name(User(firstName = longName)))
        assertEquals("", name(null))

        RuntimeEnvironment.setQualifiers("ar")
        assertEquals("سارة", name(User(firstName = "Sara", nameAr = "سارة")))
        assertEquals("Sara", name(User(firstName = "Sara", nameAr = " ")))
    }

    @Test
    fun onlyVideosWithoutAPngGetAnExtractedThumbnail() {
        // Only this URL should be extracted. The poster is typed VIDEO but ends in .png, and the
        // image is not a video.
        val video = "file:///lessons/lesson.mp4"
        val poster = "file:///lessons/lesson-poster.png"
        val image = "file:///lessons/photo.jpg"
        for ((url, type) in listOf(video to AttachmentTypes.VIDEO, poster to AttachmentTypes.VIDEO, image to AttachmentTypes.IMAGE)) {
            ImageView(context).apply { with(adapters) { setDigitalLibraryAttachment(url, type, null) } }
        }
        // The frame is read on the IO dispatcher and stored from the main thread.
        repeat(200) {
            if (!ThumbnailMapper.hashMap.containsKey(video)) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertTrue(ThumbnailMapper.hashMap.containsKey(video))
        assertFalse(ThumbnailMapper.hashMap.containsKey(poster))
        assertFalse(ThumbnailMapper.hashMap.containsKey(image))
    }

    @Test
    fun aLateThumbnailSkipsAViewReboundToAnotherUrl() {
        val video = "file:///lessons/late.mp4"
        val image = "file:///lessons/photo.jpg"
        val view = ImageView(context)
        with(adapters) {
            view.setDigitalLibraryAttachment(video, AttachmentTypes.VIDEO, null)
            // Rebinding the same view to an image before the video frame arrives, as a recycled
            // row would be.
            view.setDigitalLibraryAttachment(image, AttachmentTypes.IMAGE, null) // the row is recycled
        }
        waitUntil { ThumbnailMapper.hashMap.containsKey(video) }
        // Glide keeps the view's current request under this tag, and its private model field, read
        // here by reflection, is the URL last loaded. Finding the image there means the late video
        // thumbnail did not replace it.
        val request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as SingleRequest<*>
        assertEquals(image, SingleRequest::class.java.getDeclaredField("model").apply { isAccessible = true }.get(request))
    }

    @Test
    fun rebindingAVideoReleasesItsPlayerAndANullUrlLeavesNone() {
        val view = PlayerView(context)
        with(adapters) { view.setVideoUrl("file:///lessons/lesson.mp4") }
        // Kept so its playback thread can be checked after the null URL detaches it.
        val first = view.player as SimpleExoPlayer
        with(adapters) { view.setVideoUrl(null) }
        assertNull(view.player)
        // join waits up to 5 seconds for the playback thread to end, which it does once the player
        // is released.
        first.playbackLooper.thread.join(5_000)
        assertFalse(first.playbackLooper.thread.isAlive)
    }

    @Test
    fun stateNumbersPickTheButtonState() {
        val button = DownloadButtonProgress(context)
        val states = listOf(
            DownloadButtonProgress.STATE_IDLE, DownloadButtonProgress.STATE_INDETERMINATE,
            DownloadButtonProgress.STATE_DETERMINATE, DownloadButtonProgress.STATE_FINISHED
        )
        // zip pairs 1 with IDLE, 2 with INDETERMINATE, 3 with DETERMINATE and 4 with FINISHED.
        for ((number, state) in (1..4).zip(states)) {
            with(adapters) { button.setState(number) }
            assertEquals(state, button.currState)
        }
        // 7, outside 1..4, also gives STATE_FINISHED.
        with(adapters) { button.setState(7) }
        assertEquals(DownloadButtonProgress.STATE_FINISHED, button.currState)
    }
}
