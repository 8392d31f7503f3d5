/*
 * Binds each row of a paged list to an Sms object that it reads from the view model. The adapter
 * keeps no data of its own. Both the row count and each row's contents are read from the view
 * model's list when they are needed, so any change to that list shows up on the next count or
 * bind.
 */
package com.dratelin.sms.smsreport

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.sms.databinding.RowSmsReportBinding

/**
 * SmsReport Fragment Adapter
 *
 * @property smsReportFragmentViewModel The viewModel instance of this fragment.
 */
internal class SmsReportFragmentAdapter internal constructor(
    private val smsReportFragmentViewModel: SmsReportFragmentViewModel,
) : BasePagingAdapter<SmsReportFragmentAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSmsReportBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The count comes from the view model's accumulated list. It grows as pages are appended and
     * drops back when page 1 reloads.
     */
    override fun getItemsCount(): Int {
        return smsReportFragmentViewModel.getItemsCount()
    }

    /**
     * ViewHolder
     *
     */
    internal inner class ViewHolder(
        binding: RowSmsReportBinding
    ) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowSmsReportBinding
            // The position indexes straight into the view model's list, so it must be below
            // getItemsCount().
            binding.sms = smsReportFragmentViewModel.getSms(position)
            // Applies the new sms right away, so a recycled row does not briefly show the item it
            // held before.
            viewDataBinding?.executePendingBindings()
        }
    }
}
