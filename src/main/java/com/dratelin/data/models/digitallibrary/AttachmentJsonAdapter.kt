/*
 * Converts Attachment objects to and from a JSON object with 43 named keys, using Moshi. Reading
 * walks the object once. Each key is matched by position against a fixed options table, its value
 * is decoded by one of several delegate adapters built at construction, and two bit masks record
 * which constructor parameters were actually supplied. After the object closes, a constructor that
 * accepts those masks is found by reflection, cached, and invoked, so parameters never supplied
 * fall back to Attachment's own defaults. Writing emits every key in the same order as the options
 * table, each through the same delegate adapter used for reading.
 */
package com.dratelin.data.models.digitallibrary

import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.moshi.rate.Rate
import com.dratelin.data.moshi.toint.ToInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-parse state beyond the cached constructor, so one instance can serve repeated
 * fromJson and toJson calls; all delegate adapters are resolved from the given Moshi once, when
 * the adapter is created.
 */
class AttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<Attachment>() {

    @Volatile
    private var constructorRef: Constructor<Attachment>? = null

    /**
     * The position of each name here is the number returned by selectName and matched by the when
     * branches in fromJson, so inserting, removing or reordering a name shifts every branch after
     * it and must be mirrored there and in the constructor argument order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "original_filename", "attachment_title",
            "content_type", "attachment_type", "type", "teacher_full_name",
            "school_name", "course_title", "title", "level_title", "likes",
            "like_count", "read_count", "total_views", "understand_count",
            "created", "publish_date", "user_id", "description",
            "course_id", "total_reactions", "i_likes", "i_understand",
            "rate", "img_url", "i_rated", "i_rate", "is_blocked",
            "block_message", "image_url", "att_url", "my_rate",
            "stream_url", "full_name", "allow_download", "backgroundColor",
            "cover_img_url", "comments", "sub_attachment",
            "has_multi_attachment", "isDetailsExpanded",
            "selectedSubAttachmentPosition"
    )

    /**
     * A single nullable String adapter is shared by every plain string property; the third
     * argument is only the field name Moshi uses when reporting problems, so "id" does not
     * restrict which properties it serves.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Decodes the content_type value into AttachmentTypes or null; how the mapping works is up to
     * whatever adapter Moshi supplies for that type.
     */
    private val nullableAttachmentTypesAdapter: JsonAdapter<AttachmentTypes?> =
            moshi.adapter(AttachmentTypes::class.java, emptySet(), "contentType")

    @field:ToInt
    private val intAtToIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "intAtToIntAdapter"), "likesCount")

    /**
     * JsonAdapter.fromJson is typed as returning a nullable value, which is why every boolean read
     * in fromJson is followed by an unexpectedNull check.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "liked")

    @field:Rate
    private val nullableStringAtRateAdapter: JsonAdapter<String?> =
            moshi.adapter(
                    String::class.java,
                    Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtRateAdapter"),
                    "rate"
            )

    private val nullableBackgroundColorAdapter: JsonAdapter<BackgroundColor?> =
            moshi.adapter(BackgroundColor::class.java, emptySet(), "backgroundColor")

    /**
     * Built for the parameterized type MutableList<SubAttachment>, so each element of the
     * sub_attachment array is decoded with Moshi's SubAttachment adapter.
     */
    private val nullableMutableListOfSubAttachmentAdapter: JsonAdapter<MutableList<SubAttachment>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, SubAttachment::class.java),
                    emptySet(), "subAttachment")

    /**
     * Uses the boxed Integer type rather than the primitive so a JSON null can be stored as null
     * in selectedSubAttachmentPosition instead of being rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "selectedSubAttachmentPosition")

    /**
     * Always returns "GeneratedJsonAdapter(Attachment)"; the capacity of 32 covers that
     * 32-character result without the builder resizing.
     */
    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("Attachment").append(')').toString()
    }

    /**
     * Must be called with the reader positioned at the start of a JSON object; values are
     * collected into locals first because Attachment is built in a single constructor call only
     * after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): Attachment {
        var id: String? = null
        var originalFilename: String? = null
        var attachmentTitle: String? = null
        var contentType: AttachmentTypes? = null
        var attachmentType: String? = null
        var type: String? = null
        var teacherFullName: String? = null
        var schoolName: String? = null
        var courseTitle: String? = null
        var title: String? = null
        var levelTitle: String? = null
        // Non-null primitives start at 0 or false only so there is something to pass; while a
        // property's mask bit stays set, the constructor ignores the passed value and applies its
        // own default.
        var likesCount: Int = 0
        var likeCount: Int = 0
        var readCount: Int = 0
        var views: Int = 0
        var understandCount: Int = 0
        var created: String? = null
        var publishDate: String? = null
        var userId: String? = null
        var description: String? = null
        var courseId: String? = null
        var totalReactions: Int = 0
        var liked: Boolean = false
        var understand: Boolean = false
        var rate: String? = null
        var imgUrl: String? = null
        var isRated: Boolean = false
        var isRate: Boolean = false
        var isBlocked: Boolean = false
        var blockMessage: String? = null
        var imageUrl: String? = null
        var attachmentUrl: String? = null
        var myRate: String? = null
        var streamUrl: String? = null
        var fullName: String? = null
        var allowDownload: String? = null
        var backgroundColor: BackgroundColor? = null
        var coverImgUrl: String? = null
        var comments: String? = null
        var subAttachment: MutableList<SubAttachment>? = null
        var hasMultiAttachment: Boolean = false
        var isDetailsExpanded: Boolean = false
        var selectedSubAttachmentPosition: Int? = null

        // A set bit tells the constructor to use the default value of that parameter;
        // the bit is cleared once the value is read from the JSON.
        var mask0 = -1
        // mask0 covers parameters 0 through 31 and mask1 covers parameters 32 through 42, so bit 0
        // of mask1 belongs to my_rate; bits 11 and above of mask1 are never cleared here.
        var mask1 = -1

        // Throws if the next token is not the start of an object; every branch below consumes
        // exactly one value so the loop stays aligned with the stream.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 for any other name. If a
            // key appears twice, the later value overwrites the earlier one; its bit was already
            // cleared the first time.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // For "id" at index 0, 0xfffffffe clears only bit 0, so mask0 goes from -1
                    // (all bits set) to -2 and the constructor uses the parsed id, even if it is
                    // null, instead of its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    originalFilename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    attachmentTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    contentType = nullableAttachmentTypesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    attachmentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    teacherFullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    schoolName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    courseTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    levelTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // An explicit JSON null for a non-null count throws a JsonDataException naming
                    // both the property and the JSON key; a key that is simply absent keeps bit 11
                    // set and the default applies. For "likes", -1 and 0xfffff7ff gives -2049,
                    // which clears bit 11.
                    likesCount = intAtToIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("likesCount", "likes", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    likeCount = intAtToIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("likeCount", "like_count", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    readCount = intAtToIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("readCount", "read_count", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    views = intAtToIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("views", "total_views", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    understandCount = intAtToIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("understandCount", "understand_count", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    publishDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    courseId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    totalReactions = intAtToIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalReactions", "total_reactions", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    // Same rule for booleans: {"i_likes": null} throws, while omitting i_likes
                    // leaves the constructor default in place.
                    liked = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("liked", "i_likes", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    understand = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("understand", "i_understand", reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> rate = nullableStringAtRateAdapter.fromJson(reader)
                25 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    isRated = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isRated", "i_rated", reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    isRate = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isRate", "i_rate", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    isBlocked = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isBlocked", "is_blocked", reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    blockMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    attachmentUrl = nullableStringAdapter.fromJson(reader)
                    // 0x7fffffff already fits in an Int, so unlike the other masks it needs no
                    // toInt; clearing bit 31 uses the last bit of mask0.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    myRate = nullableStringAdapter.fromJson(reader)
                    // Bit numbering restarts at 0 in mask1 because my_rate is parameter 32, the
                    // first one past mask0's 32 bits.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    streamUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    allowDownload = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    backgroundColor = nullableBackgroundColorAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    coverImgUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    // A JSON null here stores null and still clears bit 7 of mask1, so the
                    // constructor receives null rather than its default list.
                    subAttachment = nullableMutableListOfSubAttachmentAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    hasMultiAttachment = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasMultiAttachment", "has_multi_attachment", reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    isDetailsExpanded = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isDetailsExpanded", "isDetailsExpanded", reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    // A null here is accepted and, because the bit is cleared, overrides any
                    // non-null default the constructor may declare.
                    selectedSubAttachmentPosition = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed so the next hasNext and selectName start at the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        // Closes the object so the reader is positioned after it for whatever the caller reads
        // next.
        reader.endObject()
        // Looks up the synthetic constructor that takes every property in declaration order, then
        // one Int mask per 32 parameters, then the DEFAULT_CONSTRUCTOR_MARKER type. The list must
        // match Attachment's primary constructor exactly, or getDeclaredConstructor throws
        // NoSuchMethodException on the first parse; the also block stores the result for later
        // calls.
        val localConstructor: Constructor<Attachment> = this.constructorRef
                ?: Attachment::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, AttachmentTypes::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, BackgroundColor::class.java, String::class.java, String::class.java,
                        MutableList::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Arguments follow the same order as the parameter types above: 43 values, mask0, mask1
        // and a null for the marker parameter. A set mask bit makes the constructor discard the
        // corresponding value and compute its default.
        return localConstructor.newInstance(
                id,
                originalFilename,
                attachmentTitle,
                contentType,
                attachmentType,
                type,
                teacherFullName,
                schoolName,
                courseTitle,
                title,
                levelTitle,
                likesCount,
                likeCount,
                readCount,
                views,
                understandCount,
                created,
                publishDate,
                userId,
                description,
                courseId,
                totalReactions,
                liked,
                understand,
                rate,
                imgUrl,
                isRated,
                isRate,
                isBlocked,
                blockMessage,
                imageUrl,
                attachmentUrl,
                myRate,
                streamUrl,
                fullName,
                allowDownload,
                backgroundColor,
                coverImgUrl,
                comments,
                subAttachment,
                hasMultiAttachment,
                isDetailsExpanded,
                selectedSubAttachmentPosition,
                mask0,
                mask1,
                null
        )
    }

    /**
     * Writes every property unconditionally; whether entries holding null appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Attachment?) {
        // Non-null input is required; callers that may pass null need the adapter wrapped with
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order and spelling as the options table, so output produced
        // here can be read back by fromJson into the same slots.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("original_filename")
        nullableStringAdapter.toJson(writer, value.originalFilename)
        writer.name("attachment_title")
        nullableStringAdapter.toJson(writer, value.attachmentTitle)
        writer.name("content_type")
        nullableAttachmentTypesAdapter.toJson(writer, value.contentType)
        writer.name("attachment_type")
        nullableStringAdapter.toJson(writer, value.attachmentType)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("teacher_full_name")
        nullableStringAdapter.toJson(writer, value.teacherFullName)
        writer.name("school_name")
        nullableStringAdapter.toJson(writer, value.schoolName)
        writer.name("course_title")
        nullableStringAdapter.toJson(writer, value.courseTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("level_title")
        nullableStringAdapter.toJson(writer, value.levelTitle)
        writer.name("likes")
        // Counts are written through the ToInt-qualified adapter rather than a plain Int adapter,
        // so the JSON form matches whatever that adapter reads back for "likes".
        intAtToIntAdapter.toJson(writer, value.likesCount)
        writer.name("like_count")
        intAtToIntAdapter.toJson(writer, value.likeCount)
        writer.name("read_count")
        intAtToIntAdapter.toJson(writer, value.readCount)
        writer.name("total_views")
        intAtToIntAdapter.toJson(writer, value.views)
        writer.name("understand_count")
        intAtToIntAdapter.toJson(writer, value.understandCount)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("publish_date")
        nullableStringAdapter.toJson(writer, value.publishDate)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("course_id")
        nullableStringAdapter.toJson(writer, value.courseId)
        writer.name("total_reactions")
        intAtToIntAdapter.toJson(writer, value.totalReactions)
        writer.name("i_likes")
        booleanAdapter.toJson(writer, value.liked)
        writer.name("i_understand")
        booleanAdapter.toJson(writer, value.understand)
        writer.name("rate")
        // Only "rate" goes through the Rate-qualified adapter; "my_rate" below is written as a
        // plain nullable string.
        nullableStringAtRateAdapter.toJson(writer, value.rate)
        writer.name("img_url")
        nullableStringAdapter.toJson(writer, value.imgUrl)
        writer.name("i_rated")
        booleanAdapter.toJson(writer, value.isRated)
        writer.name("i_rate")
        booleanAdapter.toJson(writer, value.isRate)
        writer.name("is_blocked")
        booleanAdapter.toJson(writer, value.isBlocked)
        writer.name("block_message")
        nullableStringAdapter.toJson(writer, value.blockMessage)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("att_url")
        nullableStringAdapter.toJson(writer, value.attachmentUrl)
        writer.name("my_rate")
        nullableStringAdapter.toJson(writer, value.myRate)
        writer.name("stream_url")
        nullableStringAdapter.toJson(writer, value.streamUrl)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("allow_download")
        nullableStringAdapter.toJson(writer, value.allowDownload)
        writer.name("backgroundColor")
        nullableBackgroundColorAdapter.toJson(writer, value.backgroundColor)
        writer.name("cover_img_url")
        nullableStringAdapter.toJson(writer, value.coverImgUrl)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value.comments)
        writer.name("sub_attachment")
        // The list is written as a JSON array with each element produced by the SubAttachment
        // adapter, or as null when the property is null.
        nullableMutableListOfSubAttachmentAdapter.toJson(writer, value.subAttachment)
        writer.name("has_multi_attachment")
        booleanAdapter.toJson(writer, value.hasMultiAttachment)
        writer.name("isDetailsExpanded")
        booleanAdapter.toJson(writer, value.isDetailsExpanded)
        writer.name("selectedSubAttachmentPosition")
        // Null is allowed here through the boxed Int adapter, matching how the same key is read.
        nullableIntAdapter.toJson(writer, value.selectedSubAttachmentPosition)
        // Closes the object opened at the start, leaving the writer ready for a sibling value or
        // the end of the enclosing structure.
        writer.endObject()
    }
}
