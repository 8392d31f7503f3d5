/*
 * A horizontal row with a title, taken from the app:title attribute, and a settable value beside
 * it. Both text views get zero width and equal weight, so each takes half of the row's width.
 */
package com.dratelin.utils.views.customs

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.withStyledAttributes
import com.dratelin.utils.R

/**
 * One row of a title (`app:title`) and its value.
 */
class RowTitleValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleTextView: TextView = AppCompatTextView(context)

    private val valueTextView: TextView = AppCompatTextView(context)

    /**
     * Reading never returns null: an unset or null value comes back as an empty string, because
     * the text is converted with toString.
     */
    var rowValue: String?
        get() = valueTextView.text.toString()
        set(value) {
            valueTextView.text = value
        }

    init {
        orientation = HORIZONTAL
        context.withStyledAttributes(attrs, R.styleable.RowTitleValueView) {
            titleTextView.text = getString(R.styleable.RowTitleValueView_title)
        }
        addView(titleTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(valueTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
