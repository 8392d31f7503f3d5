/*
 * Parsed list of SMS report statuses; the list and its entries may be null.
 */
package com.dratelin.data.models.sms.smsreportinit

import com.squareup.moshi.Json

data class SmsReportInit(
    @Json(name = "statuses") val statuses: List<SmsReportStatus?>? = null
)
