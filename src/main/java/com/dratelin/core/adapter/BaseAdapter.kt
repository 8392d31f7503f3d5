package com.dratelin.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows bind themselves; a row tap reaches the item click listener with its
 * position.
 */
abstract class BaseAdapter<VH : BaseBindingViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * The list's inflater, set when the first row is created.
     */
    var inflater: LayoutInflater? = null
        private set

    private var onItemClickListener: ((view: View, position: Int) -> Unit)? = null

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun getItemsCount(): Int

    fun setOnItemClickListener(listener: (view: View, position: Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        inflater = LayoutInflater.from(parent.context)
        val holder = getViewHolder(parent, viewType)
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(view, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = getItemsCount()
}
