package com.dratelin.core.utils.android

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Shows a visible view's opposite: VISIBLE becomes GONE, anything else VISIBLE.
 */
fun View.flipGoneVisibility() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/**
 * The string of [resId], or [default] when there is none.
 */
fun Context.getStringOrElse(@StringRes resId: Int?, default: String?): String? =
    if (resId != null) getString(resId) else default

/**
 * Tells the observers again, e.g. after the held list changed in place.
 */
fun <T> MutableLiveData<T>.notifyChanged() {
    value = value
}

fun String.nullIfEmpty(): String? = ifEmpty { null }
