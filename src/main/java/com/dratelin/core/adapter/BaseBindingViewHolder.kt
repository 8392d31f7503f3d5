package com.dratelin.core.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row shown through its data binding.
 */
abstract class BaseBindingViewHolder(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val viewDataBinding: ViewDataBinding? = binding

    abstract fun bind(position: Int)
}
