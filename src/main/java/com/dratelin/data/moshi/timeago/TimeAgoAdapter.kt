package com.dratelin.data.moshi.timeago

import android.text.format.DateUtils
import com.dratelin.data.toDate
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class TimeAgoAdapter {

    /**
     * "yyyy-MM-dd HH:mm:ss" in, relative text out ("5 minutes ago"); any other text is kept.
     */
    @FromJson
    @TimeAgo
    fun fromJson(value: String): String {
        val date = value.toDate("yyyy-MM-dd HH:mm:ss") ?: return value
        return DateUtils.getRelativeTimeSpanString(
            date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
        ).toString()
    }

    @ToJson
    fun toJson(@TimeAgo value: String): String = value
}
