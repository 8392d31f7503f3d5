/*
 * Shows each Selectable as a row. The count is the size of items, and each ViewHolder gives its
 * binding items[position].
 */
package com.dratelin.utils.views.fragments.listfragment

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.selection.Selectable
import com.dratelin.utils.databinding.RowListFragmentBinding
import javax.inject.Inject

class ListAdapter @Inject constructor() : BaseAdapter<ListAdapter.ViewHolder>() {

    var items: List<Selectable> = emptyList()

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater must be non-null by the first row, or !! throws.
        return ViewHolder(RowListFragmentBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int = items.size

    inner class ViewHolder(binding: RowListFragmentBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowListFragmentBinding).selectable = items[position]
            // Writes the values now instead of on the next frame, so a reused row never shows its
            // old item.
            viewDataBinding?.executePendingBindings()
        }
    }
}
