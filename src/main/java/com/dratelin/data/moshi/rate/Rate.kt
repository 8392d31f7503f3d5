package com.dratelin.data.moshi.rate

import com.squareup.moshi.JsonQualifier

/**
 * A rating that the server may send as a number or a string; kept as its text.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class Rate
