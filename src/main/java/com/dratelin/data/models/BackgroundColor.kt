/*
 * Names background drawables; GRAY, the only constant, points at bg_gray.
 */
package com.dratelin.data.models

import androidx.annotation.DrawableRes
import com.dratelin.data.R

enum class BackgroundColor(@DrawableRes val resId: Int) {
    GRAY(R.drawable.bg_gray)
}
