package com.dratelin.data.moshi.enums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads and writes enums by their [Json] name (the constant's name when it has none). A value
 * the enum doesn't know reads as its UNKNOWN constant, if it has one.
 */
object EnumJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        if (!rawType.isEnum || annotations.isNotEmpty()) return null
        val byName = rawType.enumConstants.associateBy {
            val name = (it as Enum<*>).name
            rawType.getField(name).getAnnotation(Json::class.java)?.name ?: name
        }
        val unknown = byName["UNKNOWN"]
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any {
                val value = reader.nextString()
                return byName[value] ?: unknown
                ?: throw JsonDataException("Unknown ${rawType.simpleName} \"$value\" at ${reader.path}")
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                writer.value(byName.entries.first { it.value == value }.key)
            }
        }.nullSafe()
    }
}
