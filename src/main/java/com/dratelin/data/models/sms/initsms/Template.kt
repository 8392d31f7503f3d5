/*
 * Describes a selectable message template with an optional id, title and body, where body defaults
 * to null and selected to false; it is Parcelable and requests a generated JSON adapter.
 */
package com.dratelin.data.models.sms.initsms

import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Template(
    @Json(name = "id")
    override val id: String?,
    @Json(name = "title")
    override val title: String?,
    @Json(name = "body")
    val body: String? = null,
    override var selected: Boolean = false
) : Selectable, Parcelable
