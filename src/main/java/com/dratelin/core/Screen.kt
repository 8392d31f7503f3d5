package com.dratelin.core

/**
 * Names the screen a fragment shows.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Screen(val name: String)
