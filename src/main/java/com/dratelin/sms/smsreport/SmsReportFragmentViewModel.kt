/*
 * Loads SMS report data from the repository and keeps the pages that have been loaded in one list
 * for the adapter. Each request becomes a Resource. A successful response, or one of a few "not
 * found" style messages, becomes Success, another failure message becomes a Business error, and an
 * exception is mapped by getRequestException. The sms field holds the current filter criteria used
 * for list requests.
 */
package com.dratelin.sms.smsreport

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.sms.SmsRepository

import kotlinx.coroutines.Dispatchers

/**
 * SmsReport Fragment View Model
 *
 * @property smsRepository The sms repository instance.
 */
class SmsReportFragmentViewModel internal constructor(
    private val smsRepository: SmsRepository
) : BaseViewModel() {
    /**
     * Filter criteria for list requests. Only the first recipient's name and mobile are sent.
     */
    var sms: Sms? = Sms()

    /**
     * Updated to the requested page before the request is made.
     */
    var currentPage = 1
    private var smsReportList: MutableList<Sms>? = mutableListOf()

    /**
     * Get sms report data
     *
     * @return The [LiveData] of resource of Sms data.
     */
    fun getSmsReportInit() = liveData(Dispatchers.IO) {
        emit(
            try {
                val response = smsRepository.getSmsReportInit()
                // These messages mean an empty result, so they are treated as Success rather than
                // shown as an error.
                if (response.success == true ||
                    response.message == "No Results" ||
                    response.message == "Not found" ||
                    response.message == "غير موجود"
                ) {
                    Resource.Success(response)
                } else {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }
        )
    }

    /**
     * Only page 1 shows the loading indicator. For example, page 3 loads without emitting
     * Loading(true).
     */
    fun getSmsReportList(
        page: Int
    ) = getSmsReportList(page, page == 1)

    // Runs on the main thread, where the adapter reads the list; the request suspends.
    private fun getSmsReportList(page: Int, showLoading: Boolean) = liveData {
        currentPage = page

        if (showLoading) emit(Resource.Loading(true))

        val resource = try {
            val response = smsRepository.getSmsReportList(
                body = sms?.body,
                senderName = sms?.sender,
                recipientName = sms?.recipients?.get(0)?.fullName,
                mobile = sms?.recipients?.get(0)?.mobile,
                sentFrom = sms?.dateFrom,
                sentTo = sms?.dateTo,
                deliveredStatus = sms?.status,
                currentPage = page,
            )
            if (response.success == true ||
                response.message == "No Results" ||
                response.message == "Not found" ||
                response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }

        // The list is cleared only after page 1's response arrives, so the old rows stay readable
        // while it loads.
        if (page == 1) {
            smsReportList?.clear()
        }

        // If no list can be extracted, nothing is appended. A failed page 1 therefore leaves the
        // list empty.
        val data = resource.element<BaseWrapper<List<Sms>>>()?.data ?: mutableListOf()
        smsReportList?.addAll(data)

        emit(resource)

        // Sent after every request, even on pages where Loading(true) was never sent.
        emit(Resource.Loading(false))
    }

    fun getItemsCount(): Int {
        return smsReportList?.size ?: 0
    }

    fun getSms(position: Int): Sms? {
        return smsReportList?.get(position)
    }

    /**
     * Clears every filter except the delivery status.
     */
    fun resetSms() {
        sms = Sms(
            status = sms?.status,
        )
    }
}
