/*
 * Shows one attachment, loading its details through the injected view model and switching between
 * a progress bar, an error view with retry, and the content card and scroll view. Once details
 * arrive, the same Attachment object is bound to the layout, the actions view and the
 * sub-attachment adapter, and the click handlers change it in place before calling the view model.
 * Whenever notifyViewLiveData emits, that object is bound again. Picking a sub-attachment rewrites
 * the attachment's url and cover and rebuilds the Litho component, and each successful load also
 * fetches the comment count.
 */
package com.dratelin.attachment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratelin.attachment.comments.AttachmentCommentsBottomSheetFragment
import com.dratelin.attachment.databinding.ActivityAttachmentDetailsBinding
import com.dratelin.attachmentcomponents.AttachmentLayout
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Details of one attachment (id and background from [AttachmentDetailsActivityArgs]): its
 * component, sub-attachments, reactions, download and comment count.
 */
class AttachmentDetailsActivity : AppCompatActivity(), AttachmentDetailsHandler {

    @Inject
    lateinit var viewModel: AttachmentDetailsViewModel

    private lateinit var binding: ActivityAttachmentDetailsBinding
    private lateinit var subAttachmentsAdapter: SubAttachmentsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills viewModel before the body below reads it; reading the lateinit property earlier
        // would throw.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAttachmentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Gives the layout this activity as its AttachmentDetailsHandler, the interface
        // onCommentsClicked implements.
        binding.attachmentDetailsHandler = this
        binding.frameLayoutActivityAttachmentDetailsAttachment
            .setBackgroundResource(viewModel.getBackgroundImage())
        // The adapter must exist before the observer below is registered, because bindAttachment
        // calls notifyDataSetChanged on it and an unset lateinit would throw.
        setupSubAttachments()
        setupActions()
        viewModel.notifyViewLiveData.observe(this) { bindAttachment(it) }
        getDetails()
    }

    private fun setupSubAttachments() {
        subAttachmentsAdapter = SubAttachmentsAdapter(viewModel, ::onSubAttachmentPicked)
        binding.recyclerViewActivityAttachmentDetailsSubVideos.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewActivityAttachmentDetailsSubVideos.adapter = subAttachmentsAdapter
    }

    private fun setupActions() {
        with(binding.attachmentActionsViewActivityAttachmentDetails) {
            setOnLikeClickListener {
                // Nothing happens while details are missing; otherwise the flag is flipped on the
                // bound object itself before onLikeClicked is called.
                viewModel.getAttachmentDetails()?.let {
                    it.liked = !it.liked
                    viewModel.onLikeClicked()
                }
            }
            setOnUnderstandClickListener {
                viewModel.getAttachmentDetails()?.let {
                    it.understand = !it.understand
                    viewModel.onUnderstandClicked()
                }
            }
            setOnDownloadClickListener {
                // Hides the button at once so it cannot be tapped again while this download is
                // requested.
                setDownloadVisible(false)
                viewModel.downloadAttachment()
            }
        }
    }

    private fun getDetails() {
        // The retry action of the error view calls this method again, observing what getDetails
        // returns anew.
        viewModel.getDetails().observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> binding.progressBarActivityAttachmentDetails.visibility =
                    if (resource.show) View.VISIBLE else View.GONE
                is Resource.Success -> if (viewModel.getAttachmentDetails() != null) {
                    showDetails()
                } else {
                    // An empty answer ("Not found") has nothing to show
                    val wrapper = resource.element<BaseWrapper<Attachment>>()
                    // The message and code come from the wrapper and are both null when the body
                    // is missing, yet the error view still shows its retry action.
                    showError(Resource.Error(NetworkException.Business(wrapper?.message, wrapper?.code)))
                }
                is Resource.Error -> showError(resource)
            }
        }
    }

    private fun showDetails() {
        val attachment = viewModel.getAttachmentDetails()
        binding.errorViewActivityAttachmentDetails.visibility = View.GONE
        setContentVisibility(View.VISIBLE)
        // The selected sub-attachment is marked as running before bindAttachment refreshes the
        // adapter, so the refresh already sees it.
        viewModel.getSubAttachment(attachment?.selectedSubAttachmentPosition)?.isRun = true
        bindAttachment(attachment)
        showAttachmentComponent()
        getCommentCount()
    }

    private fun showError(resource: Resource.Error) {
        setContentVisibility(View.GONE)
        binding.errorViewActivityAttachmentDetails.visibility = View.VISIBLE
        binding.errorViewActivityAttachmentDetails.setError(resource)
        binding.errorViewActivityAttachmentDetails.setOnRetryClickListener { getDetails() }
    }

    private fun setContentVisibility(visibility: Int) {
        binding.cardViewActivityAttachmentDetailsRoot.visibility = visibility
        binding.scrollViewActivityAttachmentDetails.visibility = visibility
    }

    private fun bindAttachment(attachment: Attachment?) {
        binding.library = attachment
        // Applies the new value immediately rather than on the next frame, so the views match
        // before the actions view and adapter are refreshed.
        binding.executePendingBindings()
        binding.attachmentActionsViewActivityAttachmentDetails.setAttachment(attachment)
        subAttachmentsAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the attachment (its url switched to the picked sub-attachment's) in a new LithoView;
     * the old one is unmounted, which releases its player.
     */
    private fun showAttachmentComponent() {
        val attachment = viewModel.getAttachmentDetails()
        val component = AttachmentLayout.create(ComponentContext(this))
            .attachment(attachment)
            .build()
        with(binding.frameLayoutActivityAttachmentDetailsAttachment) {
            (getChildAt(0) as? LithoView)?.unmountAllItems()
            removeAllViews()
            addView(LithoView.create(this@AttachmentDetailsActivity, component))
        }
        // A null attachment or a null isDownloadable hides the button, as does a file already
        // downloaded.
        binding.attachmentActionsViewActivityAttachmentDetails.setDownloadVisible(
            attachment?.isDownloadable == true && !viewModel.isFileDownloaded()
        )
    }

    /**
     * Unmounts the current LithoView before the activity is destroyed, as showAttachmentComponent
     * does before each swap.
     */
    override fun onDestroy() {
        (binding.frameLayoutActivityAttachmentDetailsAttachment.getChildAt(0) as? LithoView)?.unmountAllItems()
        super.onDestroy()
    }

    private fun onSubAttachmentPicked(position: Int) {
        val attachment = viewModel.getAttachmentDetails() ?: return
        val picked = viewModel.getSubAttachment(position) ?: return
        // Every sub-attachment is cleared and then only the pick is set. Example: picking 2 after
        // 0 clears 0, sets 2, stores 2 as the selected position and copies its url and cover onto
        // the parent before the component is rebuilt.
        attachment.subAttachment?.forEach { it.isRun = false }
        picked.isRun = true
        attachment.selectedSubAttachmentPosition = position
        attachment.attachmentUrl = picked.url
        attachment.coverImgUrl = picked.coverImgUrl
        subAttachmentsAdapter.notifyDataSetChanged()
        showAttachmentComponent()
    }

    private fun getCommentCount() {
        viewModel.getComments().observe(this) { resource ->
            if (resource is Resource.Success) {
                setCommentCount(
                    resource.element<BaseWrapper<AttachmentCommentsWrapper>>()?.data?.count
                )
            }
        }
    }

    private fun setCommentCount(count: Int?) {
        // A null count is shown as 0 after the string resource and a space.
        binding.activityAttachmentDetailsTvCommentCount.text =
            "${getString(R.string.comment)} ${count ?: 0}"
    }

    /**
     * Opens the comments over the part of the screen below the attachment, which stays usable.
     */
    override fun onCommentsClicked(view: View) {
        // The sheet height is the root height minus the card's bottom edge: a 2000-pixel root with
        // the card ending at 800 gives 1200. The callback writes the count the sheet reports back
        // into the label.
        AttachmentCommentsBottomSheetFragment.show(
            this,
            viewModel.getAttachmentId(),
            binding.root.height - binding.cardViewActivityAttachmentDetailsRoot.bottom
        ) { count -> setCommentCount(count) }
    }
}
