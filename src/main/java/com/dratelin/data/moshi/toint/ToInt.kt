package com.dratelin.data.moshi.toint

import com.squareup.moshi.JsonQualifier

/**
 * An Int that the server may send as a number, a numeric string or null (read as 0).
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class ToInt
