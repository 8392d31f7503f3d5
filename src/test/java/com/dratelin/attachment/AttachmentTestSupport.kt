/*
 * Helpers for the attachment tests. startServer starts a local SchoolServer and stores its base
 * URL and signed-in user in Prefs. launchDetails opens the details activity for an attachment id
 * with a gray image background. FakeAttachmentService answers AttachmentService calls from memory.
 * The UI tests call startServer in setUp, before launchDetails, so the activity starts with the
 * server's URL and user already saved.
 */
package com.dratelin.attachment

import android.content.Intent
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

/** Starts the server stand-in and signs its user in; returns the server to stop. */
fun startServer(): SchoolServer {
    val server = SchoolServer()
    val prefs = Prefs(RuntimeEnvironment.getApplication())
    // start() returns the server's base URL, and every later request from the app is built on it.
    prefs.baseUrl = server.start()
    val user = server.signedInUser()
    // The user map is read with hard casts, so a missing or non-string field fails setup with a
    // cast exception instead of storing a partial user.
    prefs.user = User(
        id = user["id"] as String,
        firstName = user["first_name"] as String,
        fullName = user["full_name"] as String,
        imageUrl = user["photo"] as String
    )
    return server
}

/**
 * Packs the id and BackgroundColor.GRAY through the generated navigation args, so the activity
 * reads them as it would from navigation. setup() runs create, start and resume before the
 * activity is returned.
 */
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


/** An AttachmentService answering from memory, for the view models' rules. */
open class FakeAttachmentService(private val attachment: Attachment? = null) : AttachmentService {

    /**
     * success follows whether an attachment was given, so the default null constructor argument
     * produces a failed details answer with no data.
     */
    override suspend fun getAttachmentDetails(attachmentId: String?): BaseWrapper<Attachment> =
        BaseWrapper(success = attachment != null, data = attachment)

    /**
     * Every page is empty with a total of 0, whatever id or page is asked for.
     */
    override suspend fun getAttachmentComments(attachmentId: String?, page: Int): BaseWrapper<AttachmentCommentsWrapper> =
        BaseWrapper(success = true, data = AttachmentCommentsWrapper(emptyList(), 0))

    override suspend fun addAttachmentComment(
        attachmentId: String?,
        commentId: String?,
        commentTxt: String?
    ): NoContentBaseWrapper = NoContentBaseWrapper(success = true)
}
