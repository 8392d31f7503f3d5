/*
 * Keeps an in-memory list of an attachment's comments and changes it from two paths. The first
 * path loads pages from the repository. The second sends new comments and their retries.
 * getComments emits loading, result and end-of-loading states. The adapter reads rows by position
 * through getCommentCount and getComment. addComment puts an optimistic local comment at the front
 * and sends it. startCommentRequest flags it as loading, then as failed or done, and signals the
 * adapter through notifyCommentsAdapterLiveData.
 */
package com.dratelin.attachment.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.toString
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.AttachmentComment
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.moshi.timeago.TimeAgoAdapter
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.user.UserRepository
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AttachmentCommentsViewModel(

    private val attachmentId: String?,
    private val attachmentRepository: AttachmentRepository,
    private val userRepository: UserRepository

) : BaseViewModel() {

    /**
     * Holds unsent or sent local comments first, newest at index 0, followed by loaded pages.
     */
    private var comments: MutableList<AttachmentComment> = mutableListOf()

    private val _notifyCommentsAdapterLiveData = MutableLiveData<Unit>()
    /**
     * Emits Unit after each comment request, whatever its result, so the adapter redraws.
     */
    var notifyCommentsAdapterLiveData: LiveData<Unit> = _notifyCommentsAdapterLiveData

    // Runs on the main thread, where the adapter reads the comments; the requests suspend.
    fun getComments(pageNumber: Int) = liveData {
        emit(Resource.Loading(true))

        val response = try {
            val wrapper = attachmentRepository.getAttachmentComments(
                attachmentId = attachmentId,
                page = pageNumber
            )
            when {
                // Responses with these messages count as Success even when success is not true, so
                // the observer does not see them as errors.
                wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود" -> Resource.Success(wrapper)
                else -> Resource.Error(
                    NetworkException.Business(
                        wrapper.message,
                        wrapper.code
                    )
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        // Page 1 empties the list whatever the outcome, so a failed first page leaves it empty.
        // Later pages append.
        if (pageNumber == 1) comments.clear()
        // Comments are added only when the response yields a wrapper with a comment list.
        response.element<BaseWrapper<AttachmentCommentsWrapper>>()?.data?.comments?.let { comments.addAll(it) }

        // The result comes before Loading(false), so the observer has it when loading ends.
        emit(response)
        emit(Resource.Loading(false))
    }

    fun getCommentCount(): Int {
        return comments.size
    }

    fun getComment(position: Int): AttachmentComment {
        return comments[position]
    }

    fun addComment(comment: String) {
        viewModelScope.launch {
            // The local id is how startCommentRequest finds this comment again after the list
            // shifts.
            val localId = System.currentTimeMillis().toString()
            // Takes the first stored user from the first emission. With none, the author fields
            // stay null.
            val user = userRepository.getLocalUser().first()?.firstOrNull()
            val newComment = AttachmentComment(
                localId = localId,
                id = comment,
                text = comment,
                createdAt = getCreatedAt(),
                userId = user?.id,
                userName = user?.fullName,
                userImageUrl = user?.imageUrl
            )
            // Inserting at 0 shifts every existing position by one.
            comments.add(0, newComment)
            startCommentRequest(newComment)
        }
    }

    fun onCommentRetryClicked(position: Int) {
        viewModelScope.launch {
            // The position must be valid in the current list, or indexing throws.
            val commentToRetry = comments[position]
            startCommentRequest(commentToRetry)
        }
    }

    private fun getCreatedAt(): String {
        // Formats the current time as yyyy-MM-dd HH:mm:ss, then converts it with
        // TimeAgoAdapter.fromJson into the string stored in createdAt.
        return TimeAgoAdapter().fromJson(Calendar.getInstance().time.toString("yyyy-MM-dd HH:mm:ss"))
    }

    private suspend fun startCommentRequest(newComment: AttachmentComment) {
        // If a page 1 reload has cleared the comment, nothing is sent.
        var index = comments.indexOfFirst { it.localId == newComment.localId }
            .takeIf { it != -1 } ?: return
        comments[index] = newComment.copy(isError = false, isLoading = true)
        val response = try {
            val wrapper = attachmentRepository.addAttachmentComment(
                attachmentId = attachmentId,
                commentId = newComment.text,
                commentTxt = newComment.text
            )
            when {
                wrapper.success == true || wrapper.message == "No Results" -> Resource.Success(wrapper)
                else -> Resource.Error(
                    NetworkException.Business(
                        wrapper.message,
                        wrapper.code
                    )
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        // Looked up again: comments added or a page reloaded meanwhile move or drop it.
        index = comments.indexOfFirst { it.localId == newComment.localId }
        // The stored copy is replaced with isLoading false, and isError true only when the request
        // failed.
        if (index != -1) when (response) {
            is Resource.Error -> comments[index] = newComment.copy(isError = true, isLoading = false)
            else -> comments[index] = newComment.copy(isError = false, isLoading = false)
        }
        // Posted even when the comment was dropped, so the adapter always refreshes after a
        // request.
        _notifyCommentsAdapterLiveData.postValue(Unit)
    }
}
