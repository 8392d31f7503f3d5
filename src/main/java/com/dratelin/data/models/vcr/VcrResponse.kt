/*
 * Holds a session's display fields and three status flags, and turns the flags into a status
 * string and icon for the screen. Both getters check the flags in the same order, so the text and
 * the icon agree.
 */
package com.dratelin.data.models.vcr

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.dratelin.data.R

/** A virtual class room session: upcoming, live or ended. */
class VcrResponse(
    val title: String? = null,
    val courseTitle: String? = null,
    val fullName: String? = null,
    val imageUrl: String? = null,
    val date: String? = null,
    val time: String? = null,
    val statusBackgroundColor: String? = null,
    val joinAllowed: Boolean? = null,
    val isUpcoming: Boolean = false,
    val isLive: Boolean = false,
    val isEnded: Boolean = false
) : BaseObservable() {

    // A session that is neither live nor ended counts as upcoming.
    fun getStatusString(context: Context): String = context.getString(
        when {
            // isLive is checked first, so a session flagged both live and ended shows as live.
            isLive -> R.string.vcr_status_live
            isEnded -> R.string.vcr_status_ended
            else -> R.string.vcr_status_upcoming
        }
    )

    /**
     * Same branch order as getStatusString, e.g. isLive=false with isEnded=true gives the ended
     * icon next to the ended text.
     */
    fun getStatusDrawable(context: Context): Drawable? = ContextCompat.getDrawable(
        context,
        when {
            isLive -> R.drawable.ic_vcr_status_live
            isEnded -> R.drawable.ic_vcr_status_ended
            else -> R.drawable.ic_vcr_status_upcoming
        }
    )
}
