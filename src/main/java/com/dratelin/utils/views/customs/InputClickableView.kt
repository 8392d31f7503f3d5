package com.dratelin.utils.views.customs

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.withStyledAttributes
import androidx.core.widget.TextViewCompat
import com.dratelin.utils.R

/**
 * A clickable field: a small title (`app:title`) above the picked value.
 */
class InputClickableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleTextView: TextView = AppCompatTextView(context)

    /**
     * Empty until a value is set, so a validator on it reports the field as missing.
     */
    val valueTextView: TextView = AppCompatTextView(context)

    var value: String?
        get() = valueTextView.text.toString()
        set(value) {
            valueTextView.text = value
        }

    init {
        orientation = VERTICAL
        isClickable = true
        isFocusable = true
        context.withStyledAttributes(attrs, R.styleable.InputClickableView) {
            titleTextView.text = getString(R.styleable.InputClickableView_title)
        }
        TextViewCompat.setTextAppearance(titleTextView, R.style.TextAppearance_AppCompat_Caption)
        TextViewCompat.setTextAppearance(valueTextView, R.style.TextAppearance_AppCompat_Medium)
        addView(titleTextView)
        addView(valueTextView)
    }
}
