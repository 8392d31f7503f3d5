package com.dratelin.data.models

import com.squareup.moshi.Json

/**
 * The envelope of an answer that carries no payload.
 */
data class NoContentBaseWrapper(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "code") val code: Int? = null
)
