/*
 * Holds the current and total balance as optional strings, both defaulting to null.
 */
package com.dratelin.data.models.sms.initsms

import com.squareup.moshi.Json

data class Balance(
    @Json(name = "current")
    val current: String? = null,
    @Json(name = "total")
    val total: String? = null
)
