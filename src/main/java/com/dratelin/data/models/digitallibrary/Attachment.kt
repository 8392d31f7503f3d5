/*
 * Holds one digital-library attachment, decoded by a Moshi-generated adapter from JSON and passed
 * between Android components as a Parcelable. The @ToInt and @Rate qualifiers convert the count
 * fields and the rate as they are decoded. writeToParcel and CREATOR.createFromParcel must walk
 * the fields in the same order, including the 1/0 presence markers written before the nullable
 * enums, the sub-attachment list and the selected position. Derived getters choose between
 * alternate JSON fields (two like counts, two view counters, two image URLs, two names, two dates)
 * and derive video, download and caching decisions from contentType. increaseViewsCount bumps the
 * same counter that totalViews reads.
 */
package com.dratelin.data.models.digitallibrary

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.moshi.rate.Rate
import com.dratelin.data.moshi.toint.ToInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachment(
        @Json(name = "id") var id: String? = null,
        @Json(name = "original_filename") val originalFilename: String? = null,
        @Json(name = "attachment_title") val attachmentTitle: String? = null,
        @Json(name = "content_type") val contentType: AttachmentTypes? = null,
        @Json(name = "attachment_type") val attachmentType: String? = null,
        @Json(name = "type") val type: String? = null,
        @Json(name = "teacher_full_name") val teacherFullName: String? = null,
        @Json(name = "school_name") val schoolName: String? = null,
        @Json(name = "course_title") val courseTitle: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "level_title") val levelTitle: String? = null,
        @Json(name = "likes") @ToInt var likesCount: Int = 0,
        @Json(name = "like_count") @ToInt var likeCount: Int = 0,
        @Json(name = "read_count") @ToInt var readCount: Int = 0,
        @Json(name = "total_views") @ToInt var views: Int = 0,
        @Json(name = "understand_count") @ToInt var understandCount: Int = 0,
        @Json(name = "created") val created: String? = null,
        @Json(name = "publish_date") val publishDate: String? = null,
        @Json(name = "user_id") val userId: String? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "course_id") val courseId: String? = null,
        @Json(name = "total_reactions") @ToInt val totalReactions: Int = 0,
        @Json(name = "i_likes") var liked: Boolean = false,
        @Json(name = "i_understand") var understand: Boolean = false,
        @Json(name = "rate") @Rate var rate: String?,
        @Json(name = "img_url") val imgUrl: String? = null,
        @Json(name = "i_rated") var isRated: Boolean = false,
        @Json(name = "i_rate") var isRate: Boolean = false,
        @Json(name = "is_blocked") val isBlocked: Boolean = false,
        @Json(name = "block_message") var blockMessage: String? = null,
        @Json(name = "image_url") val imageUrl: String? = null,
        @Json(name = "att_url") var attachmentUrl: String? = null,
        @Json(name = "my_rate") val myRate: String? = null,
        @Json(name = "stream_url") val streamUrl: String? = null,
        @Json(name = "full_name") val fullName: String? = null,
        @Json(name = "allow_download") val allowDownload: String? = null,
        var backgroundColor: BackgroundColor? = null,
        @Json(name = "cover_img_url") var coverImgUrl: String? = null,
        @Json(name = "comments") val comments: String? = null,
        @Json(name = "sub_attachment") val subAttachment: MutableList<SubAttachment>? = null,
        @Json(name = "has_multi_attachment") var hasMultiAttachment: Boolean = false,
        var isDetailsExpanded: Boolean = false,
        var selectedSubAttachmentPosition: Int? = null
) : Parcelable {

    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 1/0 presence marker
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order here must match the constructor argument order in createFromParcel one for
        // one, so a new field has to be added at the same position in both.
        parcel.writeString(id)
        parcel.writeString(originalFilename)
        parcel.writeString(attachmentTitle)
        // Enums travel by constant name and are read back with valueOf. A null value writes only
        // the 0 marker, so the reader does not try to read a string.
        contentType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(attachmentType)
        parcel.writeString(type)
        parcel.writeString(teacherFullName)
        parcel.writeString(schoolName)
        parcel.writeString(courseTitle)
        parcel.writeString(title)
        parcel.writeString(levelTitle)
        parcel.writeInt(likesCount)
        parcel.writeInt(likeCount)
        parcel.writeInt(readCount)
        parcel.writeInt(views)
        parcel.writeInt(understandCount)
        parcel.writeString(created)
        parcel.writeString(publishDate)
        parcel.writeString(userId)
        parcel.writeString(description)
        parcel.writeString(courseId)
        parcel.writeInt(totalReactions)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(if (understand) 1 else 0)
        parcel.writeString(rate)
        parcel.writeString(imgUrl)
        parcel.writeInt(if (isRated) 1 else 0)
        parcel.writeInt(if (isRate) 1 else 0)
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeString(blockMessage)
        parcel.writeString(imageUrl)
        parcel.writeString(attachmentUrl)
        parcel.writeString(myRate)
        parcel.writeString(streamUrl)
        parcel.writeString(fullName)
        parcel.writeString(allowDownload)
        backgroundColor?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(coverImgUrl)
        parcel.writeString(comments)
        // The list is written as marker 1, its size, then each item through its own writeToParcel.
        // The reader rebuilds the items with SubAttachment.CREATOR, so the two must stay in step.
        // An empty list writes 1 then 0 and comes back as an empty list rather than null.
        subAttachment?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (hasMultiAttachment) 1 else 0)
        parcel.writeInt(if (isDetailsExpanded) 1 else 0)
        // The marker is needed to tell null apart from position 0, since both would otherwise be
        // written as a plain int.
        selectedSubAttachmentPosition?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    // A null contentType yields false, because it equals none of the five types.
    val isVideo
        get() = contentType == AttachmentTypes.VIDEO ||
                contentType == AttachmentTypes.YOUTUBE ||
                contentType == AttachmentTypes.VIMEO ||
                contentType == AttachmentTypes.STREAM ||
                contentType == AttachmentTypes.EXTERNAL_RESOURCES

    // imgUrl wins whenever it is non-null, even if it is empty. imageUrl is used only when imgUrl
    // is null.
    val rightImageUrl get() = imgUrl ?: imageUrl

    val rightCoverImageUrl get() = coverImgUrl ?: attachmentUrl

    // Downloading needs allowDownload to be exactly "1". A null contentType passes both content
    // type checks, so only the type and flag checks decide.
    val isDownloadable
        get() = contentType != AttachmentTypes.YOUTUBE &&
                contentType != AttachmentTypes.VIMEO &&
                type != "Scorm" &&
                allowDownload == "1"

    // Any type not excluded here, null included, gives true.
    val isCacheFileNeeded
        get() = contentType != AttachmentTypes.YOUTUBE &&
                contentType != AttachmentTypes.VIMEO &&
                contentType != AttachmentTypes.WEBSITE &&
                contentType != AttachmentTypes.IMAGE &&
                contentType != AttachmentTypes.PDF

    fun rateValue(): Double = rate?.toDouble() ?: 0.0

    // Either flag, or any non-zero rate, counts as rated. For example, rate "0" with both flags
    // false gives false.
    fun isRatedValue() = isRate || isRated || rateValue() != 0.0

    // likesCount is preferred when it is non-zero, otherwise likeCount is used. For example,
    // likesCount 0 and likeCount 7 give 7, and both zero give 0.
    fun likeCountValue() = likesCount.takeIf { it != 0 } ?: likeCount.takeIf { it != 0 } ?: 0

    // A readCount of 0 is taken to mean the server sent total_views instead. For example,
    // readCount 0 and views 12 give 12.
    val totalViews get() = if (readCount == 0) views else readCount

    // Increments the same counter totalViews chooses, so the displayed total rises by one. For
    // example, readCount 0 and views 10 become views 11, and totalViews then reads 11.
    fun increaseViewsCount() {
        if (readCount == 0) {
            views++
        } else {
            readCount++
        }
    }

    // Prefers teacherFullName and falls back to fullName only when it is null.
    val teacherName get() = teacherFullName ?: fullName

    // Prefers created and falls back to publishDate only when it is null.
    val createdDate get() = created ?: publishDate

    // The result is a nullable Boolean: null when contentType is null, otherwise whether it is
    // WEBSITE.
    val isWebsiteType get() = contentType?.let { it == AttachmentTypes.WEBSITE }

    companion object CREATOR : Parcelable.Creator<Attachment> {
        /**
         * Arguments follow writeToParcel's order. Each `!!` relies on a marker of 1 always being
         * followed by the written enum name.
         */
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { AttachmentTypes.valueOf(parcel.readString()!!) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { BackgroundColor.valueOf(parcel.readString()!!) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // The size is read only after a non-zero marker. It pre-sizes the
                        // ArrayList and sets how many SubAttachment records are consumed from the
                        // parcel.
                        val size = parcel.readInt()
                        ArrayList<SubAttachment>(size).apply {
                            repeat(size) { add(SubAttachment.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() })
        }

        /**
         * Supplies the empty typed array Android asks for when unparcelling arrays of Attachment.
         */
        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }
}
