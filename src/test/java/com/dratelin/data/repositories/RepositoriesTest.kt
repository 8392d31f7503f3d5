/*
 * Runs the SMS and attachment repositories, built through the DataModule provider functions,
 * against a SchoolServer started before each test and stopped after it. setUp writes the server's
 * base URL and a signed-in user to Prefs first, so both are in place when the OkHttp client and
 * Retrofit are built from those prefs. The tests cover user filtering, report filters and paging,
 * sending and balance, mapping failures to NetworkException, attachment details with their files,
 * and comments.
 */
package com.dratelin.data.repositories

import android.app.Application
import android.os.Looper
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.sms.SmsRepository
import com.dratelin.di.DataModule
import com.dratelin.server.SchoolServer
import com.dratelin.sms.sendsms.SendSmsViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The repositories, wired as DataModule wires them, against the running server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own SchoolServer object.
     */
    private val server = SchoolServer()
    private lateinit var prefs: Prefs
    private lateinit var sms: SmsRepository
    private lateinit var attachments: AttachmentRepository

    @Before
    fun setUp() {
        prefs = DataModule.providePrefs(RuntimeEnvironment.getApplication())
        prefs.baseUrl = server.start()
        // This user's name is the sender or author the later assertions expect, "Omar Haddad".
        prefs.user = User(id = "t1", fullName = "Omar Haddad")
        val retrofit = DataModule.provideRetrofit(prefs, DataModule.provideOkHttpClient(prefs), DataModule.provideMoshi())
        sms = DataModule.provideSmsRepository(DataModule.provideSmsService(retrofit))
        attachments = DataModule.provideAttachmentRepository(DataModule.provideAttachmentService(retrofit))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun usersAreFilteredByRoleSchoolAndGuardianType() = runBlocking {
        val students = sms.getUserByRole("3", "1", null).data!!
        assertEquals(listOf("s1", "s2", "s3", "s4"), students.map { it.id })
        assertTrue(students.all { it.roleId == "3" && it.schoolId == "1" })
        assertEquals(listOf("s5-g2", "s6-g2"), sms.getUserByRole("3", "2", "2").data!!.map { it.id })
    }

    @Test
    fun reportFiltersAndPages() = runBlocking {
        // A local helper that fills the filters the tests vary and passes null for the rest.
        suspend fun page(n: Int, status: String? = null, sender: String? = null, from: String? = null, to: String? = null) =
            sms.getSmsReportList(null, sender, null, null, from, to, status, n)
        // 25 rows at 10 per page give pages of 10, 10 and 5. Page 4 is empty and carries the
        // message "No Results".
        assertEquals(listOf(10, 10, 5, 0), (1..4).map { page(it).data!!.size })
        assertEquals("No Results", page(4).message)
        assertEquals(setOf("Failed"), page(1, status = "Failed").data!!.map { it.status }.toSet())
        // The lowercase "omar" still finds rows sent by "Omar Haddad".
        assertTrue(page(1, sender = "omar").data!!.all { it.sender == "Omar Haddad" })
        val february = page(1, from = "2025-02-01", to = "2025-02-28").data!!
        assertTrue(february.isNotEmpty() && february.all { it.created!!.startsWith("2025-02") })
        // The first status has an empty id, followed by the three real statuses.
        assertEquals(listOf("", "Delivered", "Pending", "Failed"), sms.getSmsReportInit().data!!.statuses!!.map { it?.id })
    }

    @Test
    fun sentSmsIsStoredShowsInTheReportAndUsesBalance() = runBlocking {
        val before = sms.getInitSms().data!!.balance!!.current!!.toInt()
        val answer = sms.sendSms("1", "1", "Trip on Friday", "1", listOf(Recipient(id = "s2"), Recipient(id = "t2")))
        assertEquals(true, answer.success)
        // The body filter "trip on friday" matches the sent "Trip on Friday", so case does not
        // matter.
        val rows = sms.getSmsReportList("trip on friday", null, null, null, null, null, null, 1).data!!
        assertEquals(setOf("Adam Khalil", "Khalil Omar", "Lina Nasser"), rows.map { it.receiver }.toSet())
        assertTrue(rows.all { it.sender == "Omar Haddad" && it.status == "Pending" })
        assertEquals(before - 3, sms.getInitSms().data!!.balance!!.current!!.toInt())
    }

    @Test
    fun refusedSendBecomesResourceError() {
        val seen = mutableListOf<Resource>()
        // observeForever needs no lifecycle owner. Nothing is filled in, so the server refuses the
        // send.
        SendSmsViewModel(sms, prefs).sendSms().observeForever { seen += it }
        val end = System.currentTimeMillis() + 10_000
        // The loop runs main-looper tasks until Loading with show false arrives, which ends the
        // request, or until 10 seconds pass.
        while (seen.none { it is Resource.Loading && !it.show } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single also asserts exactly one Error was emitted, carrying the server's message as a
        // Business error.
        val error = (seen.single { it is Resource.Error } as Resource.Error).error
        assertTrue(error is NetworkException.Business)
        assertEquals("The school is required", error.message)
    }

    @Test
    fun noServerIsANoConnectionError() = runBlocking {
        // With the server down the call cannot connect, and getRequestException maps the thrown
        // exception to NoConnection with a resource message.
        server.stop()
        val error = try {
            sms.getInitSms()
            null
        } catch (e: Exception) {
            e.getRequestException()
        }
        assertTrue(error is NetworkException.NoConnection && error.resourceMessage != null)
    }

    @Test
    fun attachmentsOfEveryTypeWithTheirFiles() = runBlocking {
        // Ids 1 to 16 together cover every AttachmentTypes value.
        val all = (1..16).map { attachments.getAttachmentDetails("$it").data!! }
        assertEquals(AttachmentTypes.values().toSet(), all.map { it.contentType }.toSet())
        val pdf = all.single { it.contentType == AttachmentTypes.PDF }
        // The file is fetched with the same kind of client the app builds, and "%PDF" is the
        // standard start of a PDF file.
        val file = DataModule.provideOkHttpClient(prefs).newCall(Request.Builder().url(pdf.attachmentUrl!!).build()).execute()
        assertTrue(file.body!!.string().startsWith("%PDF"))
        val missing = attachments.getAttachmentDetails("999")
        // An unknown id comes back as a failed answer with "Not found" rather than as a thrown
        // exception.
        assertEquals(false to "Not found", missing.success to missing.message)
    }

    @Test
    fun commentsAreStoredCountedAndPagedNewestFirst() = runBlocking {
        // 12 comments in all: page 1 holds 10 and page 2 holds the remaining 2.
        assertEquals(10 to 12, attachments.getAttachmentComments("1", 1).data!!.let { it.comments!!.size to it.count })
        assertEquals(2, attachments.getAttachmentComments("1", 2).data!!.comments!!.size)
        assertEquals(true, attachments.addAttachmentComment("1", "Well done", "Well done").success)
        val first = attachments.getAttachmentComments("1", 1).data!!
        assertEquals(13, first.count)
        assertEquals("Well done" to "Omar Haddad", first.comments!![0].let { it.text to it.userName })
        // The new comment comes first, since comments are newest first. Its createdAt is not left
        // in the raw yyyy-MM-dd form.
        assertFalse(first.comments!![0].createdAt!!.matches(Regex("\\d{4}-\\d\\d-\\d\\d .*")))
    }
}
