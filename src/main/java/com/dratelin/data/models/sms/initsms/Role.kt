/*
 * Holds a role's optional id and title, read from the JSON keys id and title.
 */
package com.dratelin.data.models.sms.initsms

import com.squareup.moshi.Json

data class Role(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "title")
    val title: String? = null
)
