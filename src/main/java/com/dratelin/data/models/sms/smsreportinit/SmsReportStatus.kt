package com.dratelin.data.models.sms.smsreportinit

import com.squareup.moshi.Json

/**
 * A delivery status the report can be filtered by; an empty id means every status.
 */
data class SmsReportStatus(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
)
