/*
 * Moshi adapter for @Rate values. A JSON null reads as null, and anything else goes through
 * nextString, which also accepts a number as text. Writing passes the string through unchanged.
 */
package com.dratelin.data.moshi.rate

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class RateAdapter {

    @FromJson
    @Rate
    fun fromJson(reader: JsonReader): String? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        return reader.nextString()
    }

    @ToJson
    fun toJson(@Rate value: String): String = value
}
