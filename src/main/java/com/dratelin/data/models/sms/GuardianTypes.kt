/*
 * Lists guardian groups, each with a numeric id and an optional title string resource; getList,
 * getTitles and getIds all drop UNKNOWN first.
 */
package com.dratelin.data.models.sms

import android.content.Context
import com.dratelin.data.R
import com.dratelin.data.moshi.enums.Json

enum class GuardianTypes(val id: Int, val title: Int?) {
    @Json(name = "0")
    ALL(0, R.string.all),

    @Json(name = "1")
    FATHERS(1, R.string.fathers),

    @Json(name = "2")
    MOTHERS(2, R.string.mothers),

    UNKNOWN(-1, null);

    companion object {

        fun getList(): List<GuardianTypes> {
            return values().filter { it != UNKNOWN }
        }
    }
}

fun List<GuardianTypes>.getTitles(context: Context?): List<String?> {
    return filter { it != GuardianTypes.UNKNOWN }.map {
        // A null title or a null context gives a null entry instead of dropping it, so the titles
        // stay in step with the ids from getIds.
        it.title?.let {
            context?.getString(it)
        }
    }
}

fun List<GuardianTypes>.getIds(): List<Int> {
    return filter { it != GuardianTypes.UNKNOWN }.map { it.id }
}
