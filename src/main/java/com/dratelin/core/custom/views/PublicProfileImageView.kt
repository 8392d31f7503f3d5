/*
 * An image view carrying a user id as a plain property; nothing here reads the id or loads an
 * image.
 */
package com.dratelin.core.custom.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A user's picture; [userId] says whose.
 */
class PublicProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var userId: String? = null
}
