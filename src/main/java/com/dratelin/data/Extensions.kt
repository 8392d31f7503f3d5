package com.dratelin.data

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Null when the text doesn't match [format] (e.g. an empty field).
 */
fun String.toDate(format: String): Date? = try {
    SimpleDateFormat(format, Locale.ENGLISH).parse(this)
} catch (e: ParseException) {
    null
}

fun Date.toString(format: String): String = SimpleDateFormat(format, Locale.ENGLISH).format(this)

fun Int.dpToPx(context: Context): Float = this * context.resources.displayMetrics.density
