/*
 * Loads one attachment's details and its paged comments for a details screen, and exposes each
 * request as LiveData that emits loading on, then the result, then loading off. The attachment
 * from the details response is cached here. When it has sub-attachments, its own url is inserted
 * as entry 0 and selected. The file name, sub-attachment lookups, counter updates and download all
 * read this cached attachment, so they do nothing useful until getDetails has delivered data.
 * Downloads go through Ion into Storage, and a broadcast announces when one finishes.
 */
package com.dratelin.attachment

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.AttachmentComment
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.SubAttachment
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.storage.Storage
import com.koushikdutta.ion.Ion
import com.koushikdutta.ion.future.ResponseFuture
import java.io.InputStream
import kotlinx.coroutines.Dispatchers

class AttachmentDetailsViewModel(
    application: Application,
    private val attachmentId: String?,
    val attachmentRepository: AttachmentRepository,
    val storage: Storage,
    private val imageBackground: BackgroundColor
) : BaseAndroidViewModel(application) {

    /**
     * The page the next getComments call asks for. It starts at 1 and advances only when a
     * response carries data.
     */
    private var pageNumber = 1
    /**
     * Null until a details response with data arrives. Until then the getters return null or 0,
     * and the actions change nothing.
     */
    private var attachment: Attachment? = null
    private var _notifyViewLiveData = MutableLiveData<Attachment>()
    var notifyViewLiveData: LiveData<Attachment> = _notifyViewLiveData
    /**
     * Holds every page fetched so far by this view model, in the order the pages arrived.
     */
    private var comments = mutableListOf<AttachmentComment>()
    private var downloadFuture: ResponseFuture<InputStream>? = null
    private var streamingFileUri: Uri? = null

    fun getBackgroundImage(): Int {
        return imageBackground.resId
    }

    fun getDetails(
    ): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource: Resource = try {
                val wrapper = attachmentRepository.getAttachmentDetails(attachmentId)
                // "No results" / "not found" answers are treated as a successful empty response
                if (wrapper.success != true
                    && wrapper.message != "No Results"
                    && wrapper.message != "Not found"
                    && wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }
            // The attachment is cached before the result is emitted, so an observer reacting to
            // the result can already read it through getAttachmentDetails.
            attachment = resource.element<BaseWrapper<Attachment>>()?.data
            // This runs before emit, so observers see the list with the main entry already at
            // index 0.
            addMainVideoToSubAttachmentList()
            attachment?.backgroundColor = imageBackground
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Only a non-empty list gets the extra entry. For example, 2 sub-attachments become 3: index 0
     * is built from the attachment's cover image and url, and the selection is reset to 0. A null
     * or empty list is left unchanged.
     */
    private fun addMainVideoToSubAttachmentList() {
        attachment?.subAttachment?.run {
            if (size > 0) {
                val attachmentVideo =
                    SubAttachment(
                        coverImgUrl = attachment?.coverImgUrl,
                        url = attachment?.attachmentUrl
                    )
                attachment?.selectedSubAttachmentPosition = 0
                attachment?.subAttachment?.add(0, attachmentVideo)
            }
        }

    }

    /**
     * The uri is chosen in order: the streaming uri, then the stored file for the current name,
     * then Uri.EMPTY. Callers never receive null.
     */
    fun getFileUri(): Uri {
        return streamingFileUri ?: storage.getFileUri(getIdExtension()) ?: Uri.EMPTY
    }

    /**
     * The storage check uses the name of the currently selected entry, so changing the selection
     * can change the answer.
     */
    fun isFileDownloaded(): Boolean {
        return streamingFileUri != Uri.EMPTY && storage.checkIfExist(getIdExtension())

    }

    fun getComments(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource: Resource = try {
                val wrapper = attachmentRepository.getAttachmentComments(attachmentId, pageNumber)
                // "No results" / "not found" answers are treated as a successful empty response
                if (wrapper.success != true
                    && wrapper.message != "No Results"
                    && wrapper.message != "Not found"
                    && wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }
            resource.element<BaseWrapper<AttachmentCommentsWrapper>>()?.run {
                data?.run {
                    // Appends rather than replaces, so comments from earlier calls stay in the
                    // list, and the next call asks for the next page.
                    this@AttachmentDetailsViewModel.comments.addAll(this.comments ?: emptyList())
                    pageNumber++
                }
            }

            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun getAttachmentId(): String? {
        return attachmentId
    }

    fun getAttachmentDetails(): Attachment? {
        return attachment
    }

    fun getSubAttachmentCount(): Int {
        return attachment?.subAttachment?.size ?: 0
    }

    /**
     * A null position returns null. Indices count the inserted main entry, so 0 is the
     * attachment's own url whenever sub-attachments exist.
     */
    fun getSubAttachment(position: Int?): SubAttachment? {
        return position?.let {
            attachment?.subAttachment?.get(position)
        }
    }

    /**
     * The count moves by the current liked flag: true adds one and false subtracts one. The flag
     * itself is not touched here. The same object is then re-posted so observers redraw. setValue
     * requires the main thread.
     */
    fun onLikeClicked() {
        attachment?.takeIf { it.liked }?.let {
            it.likesCount = it.likesCount + 1
        } ?: attachment?.let { it.likesCount = it.likesCount - 1 }
        _notifyViewLiveData.value = attachment
    }

    /**
     * This follows the same rule as onLikeClicked, using the understand flag and its count.
     */
    fun onUnderstandClicked() {
        attachment?.takeIf { it.understand }?.let {
            it.understandCount = it.understandCount + 1
        } ?: attachment?.let { it.understandCount = it.understandCount - 1 }
        _notifyViewLiveData.value = attachment
    }

    /**
     * On error nothing is saved or broadcast. The file name is the one of the entry selected when
     * the download starts.
     */
    fun downloadAttachment() {
        // The callback captures this value instead of recomputing it later.
        val idExtension = getIdExtension()
        downloadFuture = Ion.with(getApplication<Application>())
            .load(attachment?.attachmentUrl)
            .asInputStream()

        // The future is kept in downloadFuture. Only a successful result is saved and announced.
        downloadFuture?.setCallback { error, result ->
            if (error == null) {
                storage.saveFile(idExtension, result, false)
                sendFinishDownloadBroadcast(idExtension)
            }
        }
    }

    /**
     * Receivers registered for this action read the stored file's uri from the "uri" extra.
     */
    private fun sendFinishDownloadBroadcast(idExtension: String) {
        val intent = Intent("FINISH_DOWNLOAD")
        intent.putExtra("uri", storage.getFileUri(idExtension))
        getApplication<Application>().sendBroadcast(intent)
    }

    /**
     * The selected entry's id is used, or the attachment's id when there is none. For example, id
     * 12 with a url ending in "file.pdf" gives "12.pdf".
     */
    private fun getIdExtension(): String {
        return "${getSubAttachment(attachment?.selectedSubAttachmentPosition)?.id
            ?: attachment?.id}.${getFileExtension()}"
    }

    /**
     * The text after the last dot is cut at the first '%'. For example, ".../clip.mp4%3Fa" gives
     * "mp4". A url without a dot yields the whole url, because lastIndexOf returns -1.
     */
    private fun getFileExtension(): String? {
        return attachment?.attachmentUrl?.run {
            val end = substring(lastIndexOf('.') + 1)
            if (end.indexOf('%') != -1) end.substring(0, end.indexOf('%')) else end
        }
    }
}
