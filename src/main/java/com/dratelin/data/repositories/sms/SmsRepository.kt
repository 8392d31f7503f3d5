package com.dratelin.data.repositories.sms

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.sms.initsms.InitSms
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.models.sms.smsreportinit.SmsReportInit

class SmsRepository(private val smsService: SmsService) {

    /**
     * Balance, schools, templates and recipient roles for composing an SMS.
     */
    suspend fun getInitSms(): BaseWrapper<InitSms> = smsService.getInitSms()

    /**
     * Sends [body] to the recipients (by id); copyToGuardian "1" also sends it to the guardians
     * ([guardianType]) of the student recipients.
     */
    suspend fun sendSms(
        schoolId: String?,
        copyToGuardian: String,
        body: String?,
        guardianType: String?,
        recipients: List<Recipient>?
    ): NoContentBaseWrapper =
        smsService.sendSms(schoolId, copyToGuardian, body, guardianType, recipients?.mapNotNull { it.id })

    /**
     * The users of a role in a school; with [guardianType], the guardians of that type of the
     * school's students.
     */
    suspend fun getUserByRole(
        roleId: String?,
        schoolId: String?,
        guardianType: String?
    ): BaseWrapper<MutableList<Recipient>> = smsService.getUserByRole(roleId, schoolId, guardianType)

    suspend fun getSmsReportInit(): BaseWrapper<SmsReportInit> = smsService.getSmsReportInit()

    /**
     * One page of sent messages, newest first, matching every criterion given; dates are
     * "yyyy-MM-dd".
     */
    suspend fun getSmsReportList(
        body: String?,
        senderName: String?,
        recipientName: String?,
        mobile: String?,
        sentFrom: String?,
        sentTo: String?,
        deliveredStatus: String?,
        currentPage: Int
    ): BaseWrapper<List<Sms>> = smsService.getSmsReportList(
        body, senderName, recipientName, mobile, sentFrom, sentTo, deliveredStatus, currentPage
    )
}
