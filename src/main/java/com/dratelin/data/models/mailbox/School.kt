/*
 * Holds a school id and name read from the school_id and school_name JSON keys, plus a selected
 * flag that JSON never sets, and moves all three through an Android Parcel.
 */
package com.dratelin.data.models.mailbox

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class School(
    @Json(name = "school_id") override val id: String?,
    @Json(name = "school_name") override val title: String?,
    @Transient override var selected: Boolean = false
) : Selectable {

    /**
     * The write order must match the reads in createFromParcel; selected goes as an int, 1 for
     * true and 0 otherwise.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<School> {
        override fun createFromParcel(parcel: Parcel): School {
            return School(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<School?> {
            return arrayOfNulls(size)
        }
    }
}
