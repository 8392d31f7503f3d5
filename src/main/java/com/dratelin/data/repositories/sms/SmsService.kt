/*
 * Declares the SMS endpoints that Retrofit implements: data for composing, sending, picking
 * recipients by role, and a paged report of sent messages.
 */
package com.dratelin.data.repositories.sms

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.sms.initsms.InitSms
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.models.sms.smsreportinit.SmsReportInit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The school server's SMS endpoints. Null parameters are left out of the request.
 */
interface SmsService {

    @GET("sms/init")
    suspend fun getInitSms(): BaseWrapper<InitSms>

    /**
     * Each id in recipientIds becomes its own recipients[] form field, in list order.
     * copy_to_guardian is non-null, so it is always sent.
     */
    @FormUrlEncoded
    @POST("sms/send")
    suspend fun sendSms(
        @Field("school_id") schoolId: String?,
        @Field("copy_to_guardian") copyToGuardian: String,
        @Field("body") body: String?,
        @Field("guardian_type") guardianType: String?,
        @Field("recipients[]") recipientIds: List<String>?
    ): NoContentBaseWrapper

    /**
     * role_id, school_id and guardian_type all go in the query string of a GET.
     */
    @GET("sms/users")
    suspend fun getUserByRole(
        @Query("role_id") roleId: String?,
        @Query("school_id") schoolId: String?,
        @Query("guardian_type") guardianType: String?
    ): BaseWrapper<MutableList<Recipient>>

    @GET("sms/report/init")
    suspend fun getSmsReportInit(): BaseWrapper<SmsReportInit>

    /**
     * page is an Int and is always sent, so each call names one page; with only mobile set, page 2
     * queries sms/report?mobile=X&page=2.
     */
    @GET("sms/report")
    suspend fun getSmsReportList(
        @Query("body") body: String?,
        @Query("sender") senderName: String?,
        @Query("recipient") recipientName: String?,
        @Query("mobile") mobile: String?,
        @Query("from") sentFrom: String?,
        @Query("to") sentTo: String?,
        @Query("status") deliveredStatus: String?,
        @Query("page") page: Int
    ): BaseWrapper<List<Sms>>
}
