/*
 * Shows the view model's current recipients as rows. The item count comes from
 * getRecipientUsersSize, and each ViewHolder reads its role title and recipient straight from the
 * shared recipientUsers list at bind time, so the adapter keeps no copy of its own.
 */
package com.dratelin.sms.sendsms.recipients

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.sms.databinding.RecipientSmsListRowItemBinding

class RecipientSmsAdapter(private val smsViewModel: RecipientSmsViewModel) :
    BaseAdapter<RecipientSmsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is asserted non-null, so creating a holder throws if BaseAdapter has not
        // set it.
        val binding =
            RecipientSmsListRowItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(
            binding
        )
    }

    override fun getItemsCount(): Int {
        return smsViewModel.getRecipientUsersSize()
    }

    inner class ViewHolder(binding: RecipientSmsListRowItemBinding) :
        BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as RecipientSmsListRowItemBinding
            // Binding is skipped when the position is past the list end, for example when
            // getUserByRole has just cleared the list; the row then keeps the values it had
            // before.
            if (smsViewModel.getRecipientUsersSize() > 0 && (smsViewModel.getRecipientUsersSize() > position)) {
                binding.role = smsViewModel.recipientUsers.value?.get(position)?.roleTitle
                binding.recipient = smsViewModel.recipientUsers.value?.get(position)
            }
            // This applies the new values right away, so a recycled row does not show the previous
            // recipient.
            viewDataBinding?.executePendingBindings()
        }
    }
}
