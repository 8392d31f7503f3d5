package com.dratelin.data.moshi.enums

/**
 * The wire name of an enum constant, read by [EnumJsonAdapterFactory].
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Json(val name: String)
