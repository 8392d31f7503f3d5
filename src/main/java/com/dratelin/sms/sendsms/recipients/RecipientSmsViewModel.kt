/*
 * Holds the state for picking SMS recipients: the roles, the users of the role being viewed, and
 * the users selected across roles. getRoles and getUserByRole each return a LiveData that emits
 * Loading(true), then the result, then Loading(false). Selection is kept in two places, the
 * checked flag on each Recipient and membership in selectedRecipientUsers, and the add and remove
 * methods change both together. Callers set currentRoleId to the role they request before calling
 * getUserByRole, or its result is dropped.
 */
package com.dratelin.sms.sendsms.recipients

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.core.utils.android.notifyChanged
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.sms.initsms.InitSms
import com.dratelin.data.models.sms.initsms.Role
import com.dratelin.data.models.sms.initsms.School
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.sms.SmsRepository
import kotlinx.coroutines.Dispatchers

class RecipientSmsViewModel(
    private val smsRepository: SmsRepository,
    _selectedRecipientUsers: MutableList<Recipient>?
) : BaseViewModel() {

    /**
     * Replaced as a whole on each successful getRoles; after an error it keeps its old contents.
     */
    private var roles: MutableList<Role> = mutableListOf()
    val recipientUsers = MutableLiveData<MutableList<Recipient>>()
    val selectedRecipientUsers = MutableLiveData<MutableList<Recipient>>()
    /**
     * Compared with the roleId passed to getUserByRole. Two nulls count as equal.
     */
    var currentRoleId: String? = null

    init {
        recipientUsers.value = mutableListOf()
        // A null argument becomes an empty list, so adding selections works from the start.
        this.selectedRecipientUsers.value = _selectedRecipientUsers ?: mutableListOf()
    }

    /**
     * Runs on the IO dispatcher, so roles is changed off the main thread.
     */
    fun getRoles(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val response = try {
            // "no results" style messages are treated as a successful empty response
            smsRepository.getInitSms().let {
                // A success flag, or one of three exact message texts, yields Success even when
                // data is null; any other message becomes a Business error carrying the message
                // and code.
                if (it.success == true || it.message == "No Results" || it.message == "Not found" || it.message == "غير موجود") {
                    Resource.Success(it)
                } else {
                    Resource.Error(NetworkException.Business(it.message, it.code))
                }
            }
        } catch (e: Exception) {
            // Exceptions are emitted as an Error rather than thrown to the observer.
            Resource.Error(e.getRequestException())
        }
        if (response is Resource.Success) {
            // Clearing before adding stops repeated calls from duplicating roles; null data leaves
            // roles empty.
            roles.clear()
            val initSms = response.element<BaseWrapper<InitSms>>()?.data
            roles.addAll(initSms?.roles ?: mutableListOf())
        }

        emit(response)
        emit(Resource.Loading(false))
    }

    fun getRecipientUsersSize(): Int {
        return recipientUsers.value?.size ?: 0
    }

    // Runs on the main thread, where the adapter reads the list; the request suspends.
    fun getUserByRole(roleId: String?, school: School?, guardianType: String?): LiveData<Resource> = liveData {
        // The list is emptied in place before the request, so an answer dropped later still leaves
        // no stale users.
        recipientUsers.value?.clear()
        emit(Resource.Loading(true))
        val response = try {
            // A null school sends a null id.
            smsRepository.getUserByRole(roleId, school?.id, guardianType).let {
                if (it.success == true || it.message == "No Results" || it.message == "Not found" || it.message == "غير موجود") {
                    Resource.Success(it)
                } else {
                    Resource.Error(NetworkException.Business(it.message, it.code))
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        // The answer for a role left meanwhile is dropped, so two roles' users never mix.
        if (response is Resource.Success && roleId == currentRoleId) {
            // Null data adds nothing, so a "no results" answer leaves the list empty.
            recipientUsers.value?.addAll(response.element<BaseWrapper<MutableList<Recipient>>>()?.data?: mutableListOf())
            // mark users that are already selected and tag them with the current role
            recipientUsers.value?.forEach { recipientUser ->
                if (selectedRecipientUsers.value?.any { selectedRecipient ->
                        selectedRecipient.id == recipientUser.id
                    } == true) {
                    // Matching is by id, not by identity, because freshly loaded objects differ
                    // from the ones stored as selected.
                    recipientUser.checked = true
                }
                recipientUser.roleId = currentRoleId
            }
            // Observers get a single notification after all the edits above.
            recipientUsers.notifyChanged()
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    fun addSelectedRecipientUser(selectedRecipient: Recipient) {
        // The checked guard keeps entries unique: calling selectAll twice adds each user only
        // once.
        if (!selectedRecipient.checked) {
            selectedRecipientUsers.value?.add(selectedRecipient)
            selectedRecipientUsers.notifyChanged()
            selectedRecipient.checked = true
            recipientUsers.notifyChanged()
        }
    }

    fun removeSelectedRecipientUser(selectedRecipient: Recipient) {
        if (selectedRecipient.checked) {
            // remove drops the first element that equals the argument.
            selectedRecipientUsers.value?.remove(selectedRecipient)
            selectedRecipientUsers.notifyChanged()
            selectedRecipient.checked = false
            recipientUsers.notifyChanged()
        }
    }

    fun updateRecipientUser(selectedRecipient: Recipient) {
        // This swaps in the entry with the same id and does nothing when no entry matches; no
        // observer is notified.
        recipientUsers.value?.indexOfFirst { it.id == selectedRecipient.id }?.takeIf { it != -1 }?.let {
            recipientUsers.value?.set(it, selectedRecipient)
        }
    }

    fun selectAll() {
        // Each addition notifies both lists, so n users give 2n notifications.
        recipientUsers.value?.forEach {
            addSelectedRecipientUser(it)
        }
    }

    fun unSelectAll() {
        recipientUsers.value?.forEach {
            removeSelectedRecipientUser(it)
        }
    }
}
