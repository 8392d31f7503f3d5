/*
 * Backs the send-SMS form: loadInitSms fetches the schools and templates and caches them, while
 * sendSms posts whatever the shared sms object holds. Both return LiveData that runs its request
 * on the IO dispatcher when observed, mapping replies to Success or Error. loadInitSms should
 * finish first so the form can default its school from prefs.
 */
package com.dratelin.sms.sendsms

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.sms.GuardianTypes
import com.dratelin.data.models.sms.initsms.InitSms
import com.dratelin.data.models.sms.initsms.School
import com.dratelin.data.models.sms.initsms.Template
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.sms.SmsRepository
import kotlinx.coroutines.Dispatchers

class SendSmsViewModel(
    private val smsRepository: SmsRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Form state filled by the UI and read by sendSms; the reference never changes, only its
     * fields.
     */
    val sms: Sms? = Sms()

    var initSms: InitSms? = InitSms()
        private set

    var schools: MutableList<School> = mutableListOf()
        private set

    var templates: MutableList<Template> = mutableListOf()
        private set

    /**
     * A reply counts as success on the success flag or a known empty-result message; anything else
     * becomes a business error, and thrown exceptions are converted by getRequestException.
     */
    fun loadInitSms(): LiveData<Resource> =
        liveData(Dispatchers.IO) {

            val resource: Resource = try {
                val result = smsRepository.getInitSms()
                // "No Results" / "Not found" (also in Arabic) count as a successful empty answer
                if (result.success == true ||
                    result.message == "No Results" ||
                    result.message == "Not found" ||
                    result.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Success(result)
                } else {
                    Resource.Error(NetworkException.Business(result.message, result.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            if (resource.isSuccess()) {
                initSms = resource.element<BaseWrapper<InitSms>>()?.data
                // A null payload or list leaves an empty list rather than null.
                schools = (initSms?.schools ?: mutableListOf()) as MutableList<School>
                // A school already chosen survives reloads; otherwise the one matching
                // prefs.schoolId is picked, or null if none matches.
                if (sms?.school == null) {
                    sms?.school = schools.firstOrNull { it.id == prefs.schoolId }
                }
                templates = (initSms?.templates ?: mutableListOf()) as MutableList<Template>
            }
            emit(resource)
        }

    val guardianTypes: List<GuardianTypes>
        get() = GuardianTypes.getList()

    fun sendSms(): LiveData<Resource> =
        liveData(Dispatchers.IO) {

            // Loading(true) goes out first and Loading(false) last, bracketing the result so
            // observers can show and hide progress.
            emit(Resource.Loading(true))

            val resource: Resource = try {
                // A null copyToGuardian is sent as "0"; other null fields are passed on as null.
                val result = smsRepository.sendSms(
                    sms?._school?.id,
                    sms?.copyToGuardian ?: "0",
                    sms?.body,
                    sms?.guardianType,
                    sms?.recipients
                )
                // Only the English "No Results" counts as success here, unlike loadInitSms.
                if (result.success == true || result.message == "No Results") {
                    Resource.Success(result)
                } else {
                    Resource.Error(NetworkException.Business(result.message, result.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)

            emit(Resource.Loading(false))
        }
}
