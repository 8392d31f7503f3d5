/*
 * Lists the sub-attachments held by the view model, one row each, and reports taps through
 * onPicked with the row's current position. The count and the items are read from the view model
 * on each call. Every row is bound to both the whole attachment and its own sub-attachment.
 */
package com.dratelin.attachment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attachment.databinding.RowAttachmentSubAttachmentBinding

/**
 * Rows of the attachment's sub-attachments as the view model holds them (main video first).
 */
class SubAttachmentsAdapter(
    private val viewModel: AttachmentDetailsViewModel,
    private val onPicked: (position: Int) -> Unit
) : RecyclerView.Adapter<SubAttachmentsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowAttachmentSubAttachmentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.attachment = viewModel.getAttachmentDetails()
        holder.binding.subAttachment = viewModel.getSubAttachment(position)
        // Applies the bindings now, so the row shows its new item before it is measured rather
        // than a frame later.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // The position is read at click time, so a moved row reports its current place.
            // NO_POSITION, as during removal, is ignored.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) onPicked(adapterPosition)
        }
    }

    override fun getItemCount(): Int = viewModel.getSubAttachmentCount()

    class ViewHolder(val binding: RowAttachmentSubAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
