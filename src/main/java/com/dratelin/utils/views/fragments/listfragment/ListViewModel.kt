package com.dratelin.utils.views.fragments.listfragment

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.selection.Selectable
import javax.inject.Inject

/**
 * Holds the items of the list screen and which one is selected.
 */
class ListViewModel @Inject constructor() : BaseViewModel() {

    var selectableList: List<Selectable> = emptyList()
        private set

    fun setItems(items: List<Selectable>, selectedId: String?) {
        items.forEach { it.selected = selectedId != null && it.id == selectedId }
        selectableList = items
    }

    /**
     * Marks the item at [position] as the only selected one and returns it.
     */
    fun select(position: Int): Selectable {
        val picked = selectableList[position]
        selectableList.forEach { it.selected = it === picked }
        return picked
    }
}
