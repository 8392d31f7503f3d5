package com.dratelin.data.models.callchildren

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A student in the call-children list; the call sheet shows its name and image. */
@Parcelize
data class BaseStudent(
    val studentName: String? = null,
    val profileImage: String? = null,
    val isDismissed: Boolean? = false
) : Parcelable
