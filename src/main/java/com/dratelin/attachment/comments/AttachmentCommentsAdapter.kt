/*
 * Binds each row of the attachment comments list to one comment from the shared view model, which
 * also supplies the row count. A tap on a row's error icon is sent back to the view model by the
 * row's current adapter position.
 */
package com.dratelin.attachment.comments

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dratelin.attachment.R
import com.dratelin.attachment.databinding.RowAttachmentSubVideoBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

/**
 * The adapter holds no comment data of its own: both the row count and each row's comment are read
 * from the view model on demand.
 */
class AttachmentCommentsAdapter(private val viewModel: AttachmentCommentsViewModel) :
    BasePagingAdapter<AttachmentCommentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowAttachmentSubVideoBinding.inflate(
                inflater!!,
                parent,
                false
            )
        )
    }

    /**
     * The count is read again on every call, so the view model's list must already reflect a
     * change before the adapter is notified.
     */
    override fun getItemsCount(): Int = viewModel.getCommentCount()

    inner class ViewHolder(binding: RowAttachmentSubVideoBinding) : BaseBindingViewHolder(binding) {

        // Null when the inflated row layout has no view with this id; the click wiring below is
        // then skipped.
        private val imageViewError: ImageView? =
            itemView.findViewById(R.id.image_view_row_attachment_comment_error)

        override fun bind(position: Int) {
            (viewDataBinding as RowAttachmentSubVideoBinding).comment = viewModel.getComment(position)
            viewDataBinding?.executePendingBindings()
            imageViewError?.setOnClickListener {
                // The position is read at click time, not captured from bind, so a row that moved
                // since binding still reports where it is now; NO_POSITION (removed or pending
                // layout) is ignored.
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    viewModel.onCommentRetryClicked(adapterPosition)
                }
            }
        }
    }
}
