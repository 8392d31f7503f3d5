package com.dratelin.data.moshi

import com.dratelin.data.moshi.enums.EnumJsonAdapterFactory
import com.dratelin.data.moshi.rate.RateAdapter
import com.dratelin.data.moshi.timeago.TimeAgoAdapter
import com.dratelin.data.moshi.toint.ToIntAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object AppMoshi {

    /**
     * KotlinJsonAdapterFactory goes last: it uses a checked-in `XJsonAdapter` when there is one
     * and reads other Kotlin classes (such as Sms, whose adapter isn't there) by reflection.
     */
    @JvmStatic
    fun create(): Moshi = Moshi.Builder()
        .add(ToIntAdapter())
        .add(RateAdapter())
        .add(TimeAgoAdapter())
        .add(EnumJsonAdapterFactory)
        .add(KotlinJsonAdapterFactory())
        .build()
}
