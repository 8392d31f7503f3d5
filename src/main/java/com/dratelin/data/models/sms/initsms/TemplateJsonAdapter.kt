/*
 * Converts between a JSON object with the keys id, title, body and selected and a Template, using
 * Moshi's streaming reader and writer. fromJson gathers the values into locals and records in a
 * bit mask which of body and selected were read. It then builds the object through Template's
 * default-argument constructor, which is found by reflection once and cached in constructorRef.
 * toJson writes the four keys back in a fixed order.
 */
package com.dratelin.data.models.sms.initsms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Template>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "body", "selected")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<Template>? = null

    override fun toString(): String {
        // 30 is the exact length of the result: 21 + 8 + 1 characters.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Template").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Template {
        var localSelected = false
        reader.beginObject()
        // A set bit i tells the default-argument constructor to use parameter i's declared
        // default. Reading body clears bit 2 and reading selected clears bit 3, so for
        // {"body":"x"} the mask ends as 0xfffffffb and selected keeps its default.
        var mask = -1
        var id: String? = null
        var title: String? = null
        var body: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped with their values; a repeated known name
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null for selected throws rather than falling back to a default.
                    localSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selected", "selected", reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor = this.constructorRef ?: Template::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }
        // The trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(id, title, body, localSelected, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Template?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }
}
