package com.dratelin.attachment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.user.User
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attachment.AttachmentService
import com.dratelin.server.SchoolServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and its clock) until [condition] holds, for at most ten seconds. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** Starts the server stand-in and signs its user in; returns the server to stop. */
fun startServer(): SchoolServer {
    val server = SchoolServer()
    val prefs = Prefs(RuntimeEnvironment.getApplication())
    prefs.baseUrl = server.start()
    val user = server.signedInUser()
    prefs.user = User(
        id = user["id"] as String,
        firstName = user["first_name"] as String,
        fullName = user["full_name"] as String,
        imageUrl = user["photo"] as String
    )
    return server
}

fun launchDetails(id: String): AttachmentDetailsActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), AttachmentDetailsActivity::class.java)
        .putExtras(
            AttachmentDetailsActivityArgs.Builder(id)
                .setImageBackground(BackgroundColor.GRAY)
                .build()
                .toBundle()
        )
    return Robolectric.buildActivity(AttachmentDetailsActivity::class.java, intent).setup().get()
}

fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** An AttachmentService answering from memory, for the view models' rules. */
open class FakeAttachmentService(private val attachment: Attachment? = null) : AttachmentService {

    override suspend fun getAttachmentDetails(attachmentId: String?): BaseWrapper<Attachment> =
        BaseWrapper(success = attachment != null, data = attachment)

    override suspend fun getAttachmentComments(attachmentId: String?, page: Int): BaseWrapper<AttachmentCommentsWrapper> =
        BaseWrapper(success = true, data = AttachmentCommentsWrapper(emptyList(), 0))

    override suspend fun addAttachmentComment(
        attachmentId: String?,
        commentId: String?,
        commentTxt: String?
    ): NoContentBaseWrapper = NoContentBaseWrapper(success = true)
}
