package com.dratelin.data.models.sms.recipient

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * @property id The recipient id.
 * @property schoolId The user school id.
 * @property fullName The user full name.
 * @property nameOriginal The user full original name.
 * @property roleTitle The role title.
 * @property roleId The role id.
 * @property photo The user photo.
 * @property mobile The user mobile number.
 * @property levelTitle The level title.
 * @property sectionTitle The section title.
 * @property checked The checked state.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Recipient(
    @Json(name = "id") val id: String? = null,
    @Json(name = "school_id") val schoolId: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "name_original") val nameOriginal: String? = null,
    @Json(name = "role_title") val roleTitle: String? = null,
    @Json(name = "role_id") var roleId: String? = null,
    @Json(name = "photo") val photo: String? = null,
    @Json(name = "mobile") val mobile: String? = null,
    @Json(name = "level_title") val levelTitle: String? = null,
    @Json(name = "section_title") val sectionTitle: String? = null,
    var checked: Boolean = false
) : Parcelable
