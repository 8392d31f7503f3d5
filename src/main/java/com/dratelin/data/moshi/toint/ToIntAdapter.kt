/*
 * Reads a JSON null, number or numeric string as an Int, with 0 for null or non-numeric text.
 */
package com.dratelin.data.moshi.toint

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class ToIntAdapter {

    @FromJson
    @ToInt
    fun fromJson(reader: JsonReader): Int {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            return 0
        }
        // "2.9" parses, then truncates to 2.
        return reader.nextString().toDoubleOrNull()?.toInt() ?: 0
    }

    @ToJson
    fun toJson(@ToInt value: Int): Int = value
}
