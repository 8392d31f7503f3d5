/*
 * Converts School objects to and from JSON objects with the keys id, name and selected. fromJson
 * reads the keys in any order, skips unknown ones, and tracks in a bit mask which constructor
 * defaults still apply. It then builds the School through its synthetic defaults constructor,
 * which it finds by reflection and caches for later calls. toJson writes all three keys each time,
 * taking name from the title property.
 */
package com.dratelin.data.models.sms.initsms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "RemoveExplicitTypeArguments",
    "PublicApiImplicitType")
class SchoolJsonAdapter(moshi: Moshi) : JsonAdapter<School>() {
    /**
     * The positions here match the when branches in fromJson: 0 is id, 1 is name and 2 is
     * selected; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "selected")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "selected")

    /**
     * Volatile makes a cached constructor visible to other threads; two threads may both look it
     * up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<School>? = null

    override fun toString(): String = "GeneratedJsonAdapter(School)"

    override fun fromJson(reader: JsonReader): School {
        var id: String? = null
        var name: String? = null
        var selected: Boolean = false
        // Every bit starts set, so selected keeps its default of false unless the key is present.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // An explicit JSON null for selected raises an error instead of falling back
                    // to the default.
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                    // 0xfffffffb clears only bit 2, the third constructor parameter, so the
                    // constructor takes the parsed selected value instead of its default.
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localConstructor: Constructor<School> = this.constructorRef ?:
        School::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Arguments follow the synthetic signature: the three values, then the mask, then null for
        // the marker parameter.
        return localConstructor.newInstance(id,
            name,
            selected,
            mask,
            null)
    }

    override fun toJson(writer: JsonWriter, value: School?) {
        // Null values are rejected here; to write null, wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }
}
