/*
 * Reads and writes School as JSON with Moshi, handling only school_id and school_name. fromJson
 * collects both keys and skips all others. It then calls the defaults constructor, which is found
 * once by reflection and cached. toJson writes the two keys and leaves selected out.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SchoolJsonAdapter(moshi: Moshi) : JsonAdapter<School>() {
    private val options: JsonReader.Options = JsonReader.Options.of("school_id",
        "school_name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Cached constructor; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<School>? = null

    override fun fromJson(reader: JsonReader): School {
        var id: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both keys accept JSON null and keep it; a missing key leaves the value null,
                // since no mask is kept here.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor = constructorRef ?: School::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {
                constructorRef = it
            }
        // selected is passed as false with a mask of -1, so its declared default is used; id and
        // title have no defaults and are taken as passed.
        return localConstructor.newInstance(id, title, false, -1, null)
    }

    override fun toJson(writer: JsonWriter, value: School?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("school_id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("school_name")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("School").append(')')
    }
}
