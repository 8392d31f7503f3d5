/*
 * Groups the SMS setup payload: a balance message and balance, lists of schools, templates and
 * roles, and an SMS-only flag; every field but the flag is nullable, and the flag defaults to
 * false.
 */
package com.dratelin.data.models.sms.initsms

import com.squareup.moshi.Json

data class InitSms(
    @Json(name = "balance_message")
    val balanceMessage: String? = null,
    @Json(name = "balance")
    val balance: Balance? = null,
    @Json(name = "schools")
    val schools: List<School>? = null,
    @Json(name = "templates")
    val templates: List<Template>? = null,
    @Json(name = "roles")
    val roles: List<Role>? = null,
    @Json(name = "using_sms_only")
    val usingSmsOnly: Boolean = false
)
