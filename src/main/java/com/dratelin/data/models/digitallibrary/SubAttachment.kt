package com.dratelin.data.models.digitallibrary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sub attachment that contains all the attachment object.
 *
 * @property originalFilename The original name of the file.
 * @property subtitle The subtitle that explains the file.
 * @property id the id of the file.
 * @property coverImgUrl The cover image URL of the file.
 * @property url The link of the file.
 * @property isRun The run state of the attachment.
 */
@JsonClass(generateAdapter = true)
data class SubAttachment(
    @Json(name = "original_filename") val originalFilename: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "cover_img_url") val coverImgUrl: String? = null,
    @Json(name = "url") val url: String? = null,
    var isRun: Boolean = false
) : Parcelable {

    // Cover image URL, falling back to the file URL when there is none.
    val rightCoverImageUrl: String?
        get() = coverImgUrl ?: url

    /**
     * Fields must be written in the same order createFromParcel reads them; isRun is stored as an
     * int, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalFilename)
        parcel.writeString(subtitle)
        parcel.writeString(id)
        parcel.writeString(coverImgUrl)
        parcel.writeString(url)
        parcel.writeInt(if (isRun) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubAttachment> = object : Parcelable.Creator<SubAttachment> {
            // Reads the fields in the order writeToParcel wrote them. Any nonzero int restores
            // isRun as true.
            override fun createFromParcel(parcel: Parcel): SubAttachment {
                return SubAttachment(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SubAttachment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
