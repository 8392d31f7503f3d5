package com.dratelin.data.models.selection

import android.os.Parcelable

/**
 * An item of a pick list: the list shows its title and marks the selected one.
 */
interface Selectable : Parcelable {
    val id: String?
    val title: String?
    var selected: Boolean
}
