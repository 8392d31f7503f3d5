/*
 * Converts SubAttachment to and from JSON with Moshi. fromJson reads each known key by its index
 * in options and records in a bit mask which keys arrived. It then builds the object through the
 * constructor Kotlin emits for default arguments, which is looked up once by reflection and
 * cached. toJson writes all six keys in a fixed order.
 */
package com.dratelin.data.models.digitallibrary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<SubAttachment>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson, so adding
     * or moving a name means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "original_filename", "subtitle", "id", "cover_img_url", "url", "isRun")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "originalFilename")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isRun")

    /**
     * Filled on the first fromJson call; if two threads race, both only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SubAttachment>? = null

    override fun fromJson(reader: JsonReader): SubAttachment {
        var originalFilename: String? = null
        var subtitle: String? = null
        var id: String? = null
        var coverImgUrl: String? = null
        var url: String? = null
        var isRun: Boolean = false
        reader.beginObject()
        // Starts with every bit set, and each key read clears its own bit, from bit 0 for
        // original_filename to bit 5 for isRun. Example: a body with only id and url clears bits 2
        // and 4, giving 0xffffffeb, so the other four take their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    originalFilename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    coverImgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // A JSON null for isRun is an error rather than false, because the field is a
                    // non-null Boolean; a missing key keeps the default instead.
                    isRun = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRun", "isRun", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the key and its whole value, so unknown keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val constructor = this.constructorRef ?: SubAttachment::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set bits in mask0 make the constructor replace the passed value with the declared
        // default; the trailing null fills the marker parameter.
        return constructor.newInstance(originalFilename, subtitle, id, coverImgUrl, url, isRun,
            mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SubAttachment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original_filename")
        nullableStringAdapter.toJson(writer, value.originalFilename)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("cover_img_url")
        nullableStringAdapter.toJson(writer, value.coverImgUrl)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("isRun")
        booleanAdapter.toJson(writer, value.isRun)
        writer.endObject()
    }

    /**
     * The buildString argument only sizes the starting buffer.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SubAttachment").append(')')
    }
}
