// Stands in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit), which is not served here:
// a small view that draws one pulsing dot while it is shown.
package com.github.ybq.android.spinkit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import kotlin.math.min
import kotlin.math.sin

class SpinKitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1E88E5") }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // One pulse a second: the radius swings between 40% and 100% of half the smaller side.
        val phase = (SystemClock.uptimeMillis() % PULSE_MS) / PULSE_MS.toFloat()
        val scale = 0.7f + 0.3f * sin(phase * 2 * Math.PI).toFloat()
        val radius = min(width, height) / 2f * scale
        paint.alpha = (255 * (1.3f - scale)).toInt().coerceIn(0, 255)
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        if (isShown) postInvalidateOnAnimation()
    }

    private companion object {
        const val PULSE_MS = 1000L
    }
}
