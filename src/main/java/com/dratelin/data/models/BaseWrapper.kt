package com.dratelin.data.models

import com.squareup.moshi.Json

/**
 * The envelope of every server answer: success flag, message, error code and the payload.
 */
data class BaseWrapper<T>(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: T? = null
)
