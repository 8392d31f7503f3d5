package com.dratelin.core.custom.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dratelin.core.R
import com.google.android.material.chip.Chip

/**
 * Bordered chips whose tag is the id of what they show.
 */
object CustomChip {

    /**
     * A chip with a close icon.
     */
    fun createCancellableBorderChip(context: Context, text: String, tag: String): Chip =
        create(context, R.layout.view_chip_cancellable_bordered, text, tag)

    /**
     * A chip for a single-choice ChipGroup; it has its own view id for `ChipGroup.check`.
     */
    fun createCheckableBorderedChip(context: Context, text: String, tag: String): Chip =
        create(context, R.layout.view_chip_checkable_bordered, text, tag).apply {
            id = View.generateViewId()
        }

    private fun create(context: Context, layoutId: Int, text: String, tag: String): Chip =
        (LayoutInflater.from(context).inflate(layoutId, null) as Chip).apply {
            this.text = text
            this.tag = tag
        }
}
