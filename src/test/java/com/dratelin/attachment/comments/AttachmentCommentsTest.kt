/*
 * Tests the attachment comments bottom sheet in two ways. The UI tests run end to end against
 * SchoolServer through the details activity: open the sheet, page, add a comment and close. The
 * view model tests run AttachmentCommentsViewModel against FakeAttachmentService subclasses that
 * shape each answer. Asynchronous results are awaited with waitUntil polling. Fixed sleeps appear
 * only where a delay is itself the condition being checked.
 */
package com.dratelin.attachment.comments

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attachment.FakeAttachmentService
import com.dratelin.attachment.R
import com.dratelin.attachment.launchDetails
import com.dratelin.attachment.startServer
import com.dratelin.texts
import com.dratelin.waitUntil
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attachment.AttachmentComment
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.user.User
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.server.SchoolServer
import com.facebook.soloader.SoLoader
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AttachmentCommentsTest {

    private lateinit var server: SchoolServer

    @Before
    fun setUp() {
        SoLoader.deinitForTest() // yoga then loads with System.loadLibrary
        // Each test gets a fresh server with a signed-in user, and tearDown stops it afterwards.
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun sheetListsCommentsAddsOneAndCloses() {
        val activity = launchDetails("1")
        // The count text is the string resource, a space, then the number, for example "<comment>
        // 12". Both the details screen and the sheet are compared against this label.
        val countLabel = "${activity.getString(R.string.comment)} "
        val detailsCount = activity.findViewById<TextView>(R.id.activity_attachment_details_tv_comment_count)
        // The details screen must show the server's total of 12 before the sheet is opened, so
        // both counts start from the same data.
        waitUntil { detailsCount.text == countLabel + "12" }
        activity.findViewById<View>(R.id.activity_attachment_details_cl_comments).performClick()
        lateinit var sheet: AttachmentCommentsBottomSheetFragment
        // The sheet is found by its class-name tag. The loop keeps polling until the fragment is
        // added and its view exists, and also captures it for the later checks.
        waitUntil {
            (activity.supportFragmentManager.findFragmentByTag("AttachmentCommentsBottomSheetFragment")
                as AttachmentCommentsBottomSheetFragment?)?.also { sheet = it }?.view != null
        }
        val view = sheet.requireView()
        val sheetCount = view.findViewById<TextView>(R.id.fragment_attachment_comments_txt_view_comment_count)
        waitUntil { sheetCount.text == countLabel + "12" }
        // The first page holds 10 of the 12 comments. The second page is only fetched after
        // scrolling.
        assertEquals(10, sheet.commentsAdapter.itemCount)
        assertEquals("Best lesson so far!", sheet.viewModel.getComment(0).text)

        // scrolling loads the next page
        val list = view.findViewById<RecyclerView>(R.id.fragment_attachment_comments_recycler_view)
        // The list has to lay out rows first, or scrollBy has nothing to move and no page is
        // requested.
        waitUntil { list.childCount > 0 }
        // A 10,000 px scroll reaches the end of the list, which asks for page 2. Its 2 rows bring
        // the adapter to the total of 12, and the count label stays at 12.
        list.scrollBy(0, 10_000)
        waitUntil { sheet.commentsAdapter.itemCount == 12 }
        assertEquals(countLabel + "12", sheetCount.text)

        // blank input does nothing
        val input = view.findViewById<EditText>(R.id.fragment_attachment_comments_et_add_comment)
        val submit = view.findViewById<View>(R.id.fragment_attachment_comments_rl_submit_add_comment)
        // Whitespace-only text is not sent: the count stays at 12 and the input keeps its text.
        input.setText("   ")
        submit.performClick()
        assertEquals(12, sheet.viewModel.getCommentCount())
        assertEquals("   ", input.text.toString())

        // a comment shows at once as the signed-in user's, is stored and the counts reload
        input.setText("Thanks for the lesson")
        submit.performClick()
        // The input clears at once on submit, before the server has answered.
        assertEquals("", input.text.toString())
        waitUntil { sheetCount.text == countLabel + "13" }
        // The new comment goes in at index 0, above the loaded ones, under the name of the user
        // startServer signed in.
        assertEquals("Thanks for the lesson", sheet.viewModel.getComment(0).text)
        assertEquals("Omar Haddad", sheet.viewModel.getComment(0).userName)
        // The details screen reloads its own count after the sheet adds a comment.
        waitUntil { detailsCount.text == countLabel + "13" }

        view.findViewById<View>(R.id.fragment_attachment_comments_txt_view_close).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("AttachmentCommentsBottomSheetFragment") == null }
    }

    @Test
    fun sheetOpenedWithItsNavigationArgsLoadsAndClosingReachesTheDismissListener() {
        val activity = launchDetails("1")
        val fromNavigation = AttachmentCommentsBottomSheetFragment().apply {
            arguments = AttachmentCommentsBottomSheetFragmentArgs.Builder("1").build().toBundle()
        }
        fromNavigation.show(activity.supportFragmentManager, "fromNavigation")
        // With only navigation args, the sheet still loads the first page of 10 comments.
        waitUntil { fromNavigation.view != null && fromNavigation.commentsAdapter.itemCount == 10 }
        fromNavigation.dismiss()

        var dismissed: Boolean? = null
        // This route adds the sheet under its class-name tag, which the next wait looks up.
        AttachmentCommentsBottomSheetFragment.show(activity, "1", 600, { dismissed = it })
        lateinit var sheet: View
        waitUntil {
            activity.supportFragmentManager.findFragmentByTag("AttachmentCommentsBottomSheetFragment")
                ?.view?.also { sheet = it } != null
        }
        sheet.findViewById<View>(R.id.fragment_attachment_comments_txt_view_close).performClick()
        waitUntil { dismissed == true }
    }

    // ---- the branches, on the view model ----

    private fun comments(vararg texts: String) = texts.map { AttachmentComment(id = it, text = it) }

    /**
     * Observes the page's LiveData and returns once a Resource.Success has arrived. Loading or
     * error emissions are ignored.
     */
    private fun load(viewModel: AttachmentCommentsViewModel, page: Int) {
        var done = false
        viewModel.getComments(page).observeForever { if (it is Resource.Success) done = true }
        waitUntil { done }
    }

    /**
     * Stores user t1, "Omar Haddad", in Prefs, so comments added through the view model carry that
     * name.
     */
    private fun userRepository(): UserRepository {
        val prefs = Prefs(RuntimeEnvironment.getApplication())
        prefs.user = User(id = "t1", fullName = "Omar Haddad")
        return UserRepository(prefs)
    }

    @Test
    fun firstPageReplacesAndLaterPagesAppend() {
        // Each page returns two comments named by page, such as "p2-a", with a total of 4.
        val service = object : FakeAttachmentService() {
            override suspend fun getAttachmentComments(attachmentId: String?, page: Int) =
                BaseWrapper(success = true, data = AttachmentCommentsWrapper(comments("p$page-a", "p$page-b"), 4))
        }
        val viewModel = AttachmentCommentsViewModel("1", AttachmentRepository(service), userRepository())
        // Page 1 gives 2 comments, page 2 appends for 4, and page 1 again replaces the list,
        // leaving only p1-a and p1-b.
        load(viewModel, 1)
        assertEquals(2, viewModel.getCommentCount())
        load(viewModel, 2)
        assertEquals(listOf("p1-a", "p1-b", "p2-a", "p2-b"), (0 until 4).map { viewModel.getComment(it).text })
        load(viewModel, 1)
        assertEquals(listOf("p1-a", "p1-b"), (0 until viewModel.getCommentCount()).map { viewModel.getComment(it).text })
    }

    @Test
    fun commentsChangeOnTheMainThreadAndEachAnswerFindsItsOwnComment() {
        // Holds one pending CompletableDeferred per comment text. Each addAttachmentComment call
        // suspends on it until the test completes it, so the test decides when, and in what order,
        // each send is answered.
        val requests = mutableMapOf<String?, CompletableDeferred<Unit>>()
        val service = object : FakeAttachmentService() {
            override suspend fun getAttachmentComments(attachmentId: String?, page: Int): BaseWrapper<AttachmentCommentsWrapper> {
                // The delay moves the page answer to after the call, so it lands while the test
                // below is blocking the main thread.
                delay(1)
                return BaseWrapper(success = true, data = AttachmentCommentsWrapper(comments("a", "b"), 2))
            }

            override suspend fun addAttachmentComment(attachmentId: String?, commentId: String?, commentTxt: String?) =
                NoContentBaseWrapper(success = true).also { requests.getOrPut(commentTxt) { CompletableDeferred() }.await() }
        }
        val viewModel = AttachmentCommentsViewModel("1", AttachmentRepository(service), userRepository())
        // The page is answered while the main thread is busy: the list waits for it, where the
        // adapter reads.
        viewModel.getComments(1).observeForever { }
        // The main thread sleeps here, so the count must stay 0. The loaded comments only appear
        // once the main thread runs again, which is the thread the adapter reads from.
        Thread.sleep(300)
        assertEquals(0, viewModel.getCommentCount())
        waitUntil { viewModel.getCommentCount() == 2 }

        // A second comment goes in while the first one is being sent.
        viewModel.addComment("first")
        Thread.sleep(5)
        viewModel.addComment("second")
        // Both sends are now in flight and neither has been answered.
        waitUntil { requests.size == 2 }
        // Only "first" is answered. Its entry sits at index 1, under the newer "second", and must
        // stop loading while "second" at index 0 still loads. This shows each answer updates its
        // own comment, not whichever is on top.
        requests.getValue("first").complete(Unit)
        waitUntil { !viewModel.getComment(1).isLoading }
        assertEquals(listOf("second", "first", "a", "b"), (0 until 4).map { viewModel.getComment(it).text })
        assertTrue(viewModel.getComment(0).isLoading)
    }

    @Test
    fun failedCommentTurnsToErrorThenToSentOnRetry() {
        // refuse makes the service reject sends with code 422. sent records only the texts the
        // service accepted.
        var refuse = true
        val sent = mutableListOf<String?>()
        val service = object : FakeAttachmentService() {
            override suspend fun addAttachmentComment(attachmentId: String?, commentId: String?, commentTxt: String?) =
                if (refuse) NoContentBaseWrapper(success = false, message = "Refused", code = 422)
                else NoContentBaseWrapper(success = true).also { sent += commentTxt }
        }
        val viewModel = AttachmentCommentsViewModel("1", AttachmentRepository(service), userRepository())
        var notified = 0
        // Counts adapter notifications: the first arrives when the refused send marks the comment
        // as an error, the second after the retry succeeds.
        viewModel.notifyCommentsAdapterLiveData.observeForever { notified++ }
        viewModel.addComment("Hello")
        waitUntil { notified == 1 }
        val failed = viewModel.getComment(0)
        // A refused comment stays in the list, marked as an error and no longer loading, and keeps
        // the signed-in user's name.
        assertTrue(failed.isError)
        assertFalse(failed.isLoading)
        assertEquals("Omar Haddad", failed.userName)

        refuse = false
        // Retries the comment at index 0 now that the service accepts sends.
        viewModel.onCommentRetryClicked(0)
        waitUntil { notified == 2 }
        val retried = viewModel.getComment(0)
        assertFalse(retried.isError)
        assertFalse(retried.isLoading)
        // The retry updates the same entry, with the same localId and a count of 1, rather than
        // adding a second comment. sent holds "Hello" once because the refused attempt never
        // reached the success branch.
        assertEquals(failed.localId, retried.localId)
        assertEquals(listOf<String?>("Hello"), sent)
        assertEquals(1, viewModel.getCommentCount())
    }
}
