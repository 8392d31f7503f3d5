/*
 * Compound view: init inflates the error layout into this centred vertical LinearLayout, keeps its
 * message view and routes retry taps to a listener. setError hands the error's resourceMessage and
 * message to getStringOrElse to fill the text.
 */
package com.dratelin.core.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dratelin.core.R
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource

/**
 * Shows why a request failed, with a retry button.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val messageTextView: TextView
    private var onRetryClickListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        inflate(context, R.layout.view_error, this)
        messageTextView = findViewById(R.id.error_view_message)
        // The lambda reads the listener at tap time, so setOnRetryClickListener may come after
        // inflation; with none set, a tap does nothing.
        findViewById<TextView>(R.id.error_view_retry).setOnClickListener {
            onRetryClickListener?.invoke()
        }
    }

    fun setError(resource: Resource.Error) {
        messageTextView.text =
            context.getStringOrElse(resource.error.resourceMessage, resource.error.message)
    }

    fun setOnRetryClickListener(listener: () -> Unit) {
        onRetryClickListener = listener
    }
}
