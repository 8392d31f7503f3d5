/*
 * Converts between a JSON object with snake_case keys and a Recipient, using Moshi's streaming
 * reader and writer. fromJson reads each known key into a local and clears that key's bit in an
 * int mask. It then calls Recipient's Kotlin default-argument constructor through reflection, so
 * keys absent from the JSON take the defaults declared in Recipient. The constructor is looked up
 * once and kept in constructorRef. toJson writes every property back under the same key names.
 */
package com.dratelin.data.models.sms.recipient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipient>() {

    /**
     * Index order matters: selectName returns a name's position here, and fromJson maps positions
     * 0 to 10 to properties and to mask bits 0 to 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "school_id", "full_name",
            "name_original", "role_title", "role_id", "photo", "mobile", "level_title",
            "section_title", "checked")

    /**
     * One adapter serves all ten string properties; the "id" argument only labels it in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "checked")

    @Volatile
    private var constructorRef: Constructor<Recipient>? = null

    /**
     * 31 is the exact length of the result, 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Recipient").append(')')
    }

    override fun fromJson(reader: JsonReader): Recipient {
        var localChecked = false
        reader.beginObject()
        // All bits start set, meaning "use the default"; each branch below clears the bit matching
        // its key's parameter position. For {"id":"7","checked":true} bits 0 and 10 are cleared,
        // giving 0xfffffbfe, so parameters 1 to 9 become their declared default null.
        var mask = -1
        var id: String? = null
        var schoolId: String? = null
        var fullName: String? = null
        var nameOriginal: String? = null
        var roleTitle: String? = null
        var roleId: String? = null
        var photo: String? = null
        var mobile: String? = null
        var levelTitle: String? = null
        var sectionTitle: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped with their values, so extra server fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    schoolId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    nameOriginal = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    roleTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    roleId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    photo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    mobile = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    levelTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    sectionTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    // An explicit JSON null for checked throws instead of becoming false; only a
                    // missing key uses the default.
                    localChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "checked", "checked", reader
                    )
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list is the ten Strings, the Boolean, the Int mask and
        // DefaultConstructorMarker, matching the synthetic constructor Kotlin generates for
        // defaults. Adding, removing or reordering Recipient properties changes this signature and
        // the mask bit numbers.
        val localConstructor = this.constructorRef ?: Recipient::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments must follow the declaration order of Recipient's properties; the final null
        // fills the marker slot.
        return localConstructor.newInstance(
                id,
                schoolId,
                fullName,
                nameOriginal,
                roleTitle,
                roleId,
                photo,
                mobile,
                levelTitle,
                sectionTitle,
                localChecked,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: Recipient?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order; null strings are passed to the writer, whose
        // serializeNulls setting decides whether they appear.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("school_id")
        nullableStringAdapter.toJson(writer, value.schoolId)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("name_original")
        nullableStringAdapter.toJson(writer, value.nameOriginal)
        writer.name("role_title")
        nullableStringAdapter.toJson(writer, value.roleTitle)
        writer.name("role_id")
        nullableStringAdapter.toJson(writer, value.roleId)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value.photo)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value.mobile)
        writer.name("level_title")
        nullableStringAdapter.toJson(writer, value.levelTitle)
        writer.name("section_title")
        nullableStringAdapter.toJson(writer, value.sectionTitle)
        writer.name("checked")
        booleanAdapter.toJson(writer, value.checked)
        writer.endObject()
    }
}
