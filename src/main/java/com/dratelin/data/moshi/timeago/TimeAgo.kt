package com.dratelin.data.moshi.timeago

import com.squareup.moshi.JsonQualifier

/**
 * A server date ("yyyy-MM-dd HH:mm:ss") kept as "time ago" text.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class TimeAgo
