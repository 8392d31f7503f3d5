/*
 * Tests the attachment details screen against a local server and its view model against an
 * in-memory service. The activity tests launch a details screen by id and wait until texts appear
 * in the content view. They then drive the sub-attachment list and the like, understand and
 * download buttons. The view-model tests build AttachmentDetailsViewModel directly over
 * FakeAttachmentService and RecordingStorage to check list order, comment paging, counts and
 * storage names. setUp starts a fresh server for each test and tearDown stops it.
 */
package com.dratelin.attachment

import com.dratelin.texts
import com.dratelin.waitUntil
import android.app.Application
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attachment.actions.AttachmentActionsView
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.digitallibrary.SubAttachment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.server.SchoolServer
import com.dratelin.storage.Storage
import com.facebook.litho.LithoView
import com.facebook.soloader.SoLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
class AttachmentDetailsActivityTest {

    private lateinit var server: SchoolServer

    @Before
    fun setUp() {
        SoLoader.deinitForTest() // yoga then loads with System.loadLibrary
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The content view holds the activity's whole layout, so texts() covers every text it shows.
     */
    private fun AttachmentDetailsActivity.root(): View = findViewById(android.R.id.content)

    private fun AttachmentDetailsActivity.actions(): AttachmentActionsView =
        findViewById(R.id.attachment_actions_view_activity_attachment_details)

    @Test
    fun detailsShowWithSubAttachmentsReactionsAndDownload() {
        val activity = launchDetails("1")
        // Texts show only after the details load, so the title is awaited before anything is read.
        waitUntil { "Introduction to Fractions" in activity.root().texts() }
        val texts = activity.root().texts()
        // startsWith is used because the description runs on past this opening.
        assertTrue(texts.any { it.startsWith("Introduction to Fractions: a short lesson") })
        assertTrue("Omar Haddad" in texts)
        assertTrue("2025-02-01 09:00:00" in texts)
        waitUntil { "${activity.getString(R.string.comment)} 12" in activity.root().texts() }
        val frame = activity.findViewById<android.widget.FrameLayout>(R.id.frame_layout_activity_attachment_details_attachment)
        assertTrue(frame.getChildAt(0) is LithoView)

        // main video first, then the two sub-attachments; picking one shows it
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_activity_attachment_details_sub_videos)
        // The main video goes in front of the two sub-attachments, making 3 entries.
        assertEquals(3, list.adapter!!.itemCount)
        val viewModel = activity.viewModel
        assertTrue(viewModel.getSubAttachment(0)!!.url!!.endsWith("files/fractions.mp4"))
        assertTrue(viewModel.getSubAttachment(0)!!.isRun)
        // A holder exists only after the list lays out that position, so each click first waits
        // for it.
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val attachment = viewModel.getAttachmentDetails()!!
        // Picking entry 2 selects it, switches the attachment URL to its file and moves isRun from
        // entry 0 to entry 2.
        assertEquals(2, attachment.selectedSubAttachmentPosition)
        assertTrue(attachment.attachmentUrl!!.endsWith("files/fractions-3.mp4"))
        assertTrue(viewModel.getSubAttachment(2)!!.isRun)
        assertFalse(viewModel.getSubAttachment(0)!!.isRun)
        assertTrue(frame.getChildAt(0) is LithoView)

        // like and understand change their counts, and back
        activity.actions().likeButton.performClick()
        // The first like click shows 6 and the second returns to 5; understand then shows 3.
        assertEquals(6, attachment.likesCount)
        assertTrue(activity.getString(R.string.label_like, 6) in activity.root().texts())
        activity.actions().likeButton.performClick()
        assertEquals(5, attachment.likesCount)
        activity.actions().understandButton.performClick()
        assertEquals(3, attachment.understandCount)
        assertTrue(activity.getString(R.string.label_understand, 3) in activity.root().texts())

        // download stores the picked file under its id and announces it, even when another
        // entry is picked before it ends
        val download = activity.actions().downloadButton
        assertEquals(View.VISIBLE, download.visibility)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        // Download starts while entry 2 is still picked, and entry 1 is picked before the download
        // ends.
        download.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.any { it.action == "FINISH_DOWNLOAD" } }
        val broadcast = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last { it.action == "FINISH_DOWNLOAD" }
        // While entry 1 is picked, the file counts as not downloaded; picking entry 2 again makes
        // it count.
        assertFalse(viewModel.isFileDownloaded())
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(viewModel.isFileDownloaded())
        val uri = viewModel.getFileUri()
        assertTrue(uri.toString().endsWith("/1-3.mp4"))
        // The broadcast carries the same uri that the view model now gives for the stored file.
        assertEquals(uri, broadcast.getParcelableExtra<Uri>("uri"))
    }

    @Test
    fun unknownIdShowsTheErrorView() {
        val activity = launchDetails("999")
        val errorView = activity.findViewById<View>(R.id.error_view_activity_attachment_details)
        // An unknown id shows the error view and hides the scroll view.
        waitUntil { errorView.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.scroll_view_activity_attachment_details).visibility)
    }

    @Test
    fun downloadIsOfferedOnlyWhereAllowed() {
        val pdf = launchDetails("8")
        waitUntil { "English Grammar Rules" in pdf.root().texts() }
        assertEquals(View.VISIBLE, pdf.actions().downloadButton.visibility)
        val youtube = launchDetails("2")
        waitUntil { "How Plants Grow" in youtube.root().texts() }
        // Attachment 2 loads but hides the download button, while attachment 8 shows it.
        assertEquals(View.GONE, youtube.actions().downloadButton.visibility)

        // Of these four, only a PDF of type Attachment with allowDownload "1" is downloadable;
        // "0", VIMEO and Scorm each turn it off.
        fun allowed(contentType: AttachmentTypes, type: String?, allow: String?) =
            Attachment(contentType = contentType, type = type, allowDownload = allow, rate = null).isDownloadable
        assertTrue(allowed(AttachmentTypes.PDF, "Attachment", "1"))
        assertFalse(allowed(AttachmentTypes.PDF, "Attachment", "0"))
        assertFalse(allowed(AttachmentTypes.VIMEO, "Attachment", "1"))
        assertFalse(allowed(AttachmentTypes.DOCUMENT, "Scorm", "1"))
    }

    // ---- the rules, on the view model ----

    private class RecordingStorage : Storage {
        val names = mutableListOf<String>()
        override fun getFileUri(fileName: String): Uri? = null.also { names += fileName }
        override fun checkIfExist(fileName: String): Boolean = false.also { names += fileName }
        override fun saveFile(fileName: String, inputStream: InputStream?, append: Boolean) {}
    }

    /**
     * Returns only after getDetails has posted a Success, so the details are loaded. A load that
     * never succeeds fails in waitUntil after ten seconds.
     */
    private fun loaded(attachment: Attachment, storage: Storage = RecordingStorage()): AttachmentDetailsViewModel {
        val viewModel = AttachmentDetailsViewModel(
            RuntimeEnvironment.getApplication() as Application, attachment.id,
            AttachmentRepository(FakeAttachmentService(attachment)), storage, BackgroundColor.GRAY
        )
        var done = false
        viewModel.getDetails().observeForever { if (it is Resource.Success) done = true }
        waitUntil { done }
        return viewModel
    }

    @Test
    fun mainVideoGoesFirstOnlyWhenThereAreSubAttachments() {
        val withSubs = loaded(
            Attachment(
                id = "1", attachmentUrl = "http://h/main.mp4", coverImgUrl = "http://h/main.png", rate = null,
                subAttachment = mutableListOf(SubAttachment(id = "a", url = "http://h/a.mp4"), SubAttachment(id = "b"))
            )
        )
        // Two subs plus the main video in front make 3. Entry 0 takes the main URL and cover, and
        // starts selected.
        assertEquals(3, withSubs.getSubAttachmentCount())
        assertEquals("http://h/main.mp4", withSubs.getSubAttachment(0)!!.url)
        assertEquals("http://h/main.png", withSubs.getSubAttachment(0)!!.coverImgUrl)
        assertEquals("a", withSubs.getSubAttachment(1)!!.id)
        assertEquals(0, withSubs.getAttachmentDetails()!!.selectedSubAttachmentPosition)

        // An empty list and a missing list both give 0 entries, and with the empty list nothing is
        // selected.
        val empty = loaded(Attachment(id = "2", attachmentUrl = "http://h/x.mp4", rate = null, subAttachment = mutableListOf()))
        assertEquals(0, empty.getSubAttachmentCount())
        assertNull(empty.getAttachmentDetails()!!.selectedSubAttachmentPosition)
        val none = loaded(Attachment(id = "3", attachmentUrl = "http://h/x.mp4", rate = null))
        assertEquals(0, none.getSubAttachmentCount())
    }

    @Test
    fun eachCommentsCallAsksForTheNextPage() {
        val pages = mutableListOf<Int>()
        // Wraps the fake service to record each page asked for.
        val service = object : FakeAttachmentService(Attachment(id = "1", rate = null)) {
            override suspend fun getAttachmentComments(attachmentId: String?, page: Int) =
                super.getAttachmentComments(attachmentId, page).also { pages += page }
        }
        val viewModel = AttachmentDetailsViewModel(
            RuntimeEnvironment.getApplication() as Application, "1",
            AttachmentRepository(service), RecordingStorage(), BackgroundColor.GRAY
        )
        // Each getComments call is observed until its own Success; the two calls ask for pages 1
        // then 2.
        repeat(2) {
            var done = false
            viewModel.getComments().observeForever { if (it is Resource.Success) done = true }
            waitUntil { done }
        }
        assertEquals(listOf(1, 2), pages)
    }

    @Test
    fun likeAndUnderstandChangeTheirCounts() {
        val viewModel = loaded(Attachment(id = "1", likesCount = 5, understandCount = 2, rate = null))
        val attachment = viewModel.getAttachmentDetails()!!
        // liked is set before each click, as the view would set it. With true, a click takes 5 to
        // 6; with false, a click takes 6 back to 5.
        attachment.liked = true
        viewModel.onLikeClicked()
        assertEquals(6, attachment.likesCount)
        attachment.liked = false
        viewModel.onLikeClicked()
        assertEquals(5, attachment.likesCount)
        // understand works the same way, from 2 to 3 and back to 2.
        attachment.understand = true
        viewModel.onUnderstandClicked()
        assertEquals(3, attachment.understandCount)
        attachment.understand = false
        viewModel.onUnderstandClicked()
        assertEquals(2, attachment.understandCount)
        assertEquals(attachment, viewModel.notifyViewLiveData.value)
    }

    @Test
    fun storageNameIsIdAndExtensionWithThePercentPartCut() {
        val storage = RecordingStorage()
        // The stored name is the id plus the URL's extension: 42 and book.pdf give 42.pdf.
        loaded(Attachment(id = "42", attachmentUrl = "http://h/files/book.pdf", rate = null), storage).getFileUri()
        assertEquals("42.pdf", storage.names.last())
        // Everything from the first % on is cut, so the name is still 42.pdf.
        loaded(Attachment(id = "42", attachmentUrl = "http://h/files/book.pdf%3Fv%3D2", rate = null), storage).isFileDownloaded()
        assertEquals("42.pdf", storage.names.last())
    }
}
