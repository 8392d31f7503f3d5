/*
 * Shows an attachment's comments in a bottom sheet whose height comes from the caller, with pages
 * loaded through LiveData from the view model and fed into a paging adapter. Each page result
 * passes through handleCommentsResource, which updates the spinner, the list and the count. The
 * first page's comment count and a close flag are sent to the host activity through the Fragment
 * Result API, using the listeners that show registers before the sheet appears. Touches outside
 * the sheet are forwarded to the activity's attachment view, so the content behind the sheet stays
 * usable while it is open.
 */
package com.dratelin.attachment.comments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.attachment.R
import com.dratelin.attachment.databinding.FragmentAttachmentCommentsBottomSheetBinding
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.textview.MaterialTextView

import javax.inject.Inject

class AttachmentCommentsBottomSheetFragment : BaseBottomSheetDialogBindingFragment(),
    AttachmentCommentsHandler {

    @Inject
    lateinit var viewModel: AttachmentCommentsViewModel

    @Inject
    lateinit var commentsAdapter: AttachmentCommentsAdapter

    /**
     * These views are cached by findViews and stay null until it runs, or if the layout lacks an
     * id; every use goes through a safe call.
     */
    private var commentCountTextView: MaterialTextView? = null
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var parentConstraintLayout: ConstraintLayout? = null

    private var relativeLayoutAddCommentSubmit: View? = null
    private var editTextAddComment: EditText? = null

    @get:LayoutRes
    override val layoutId: Int = R.layout.fragment_attachment_comments_bottom_sheet

    override fun isDraggable(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun enableDependencyInjection(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it is set here in
        // onCreate and not later.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    /**
     * Order matters: findViews must run first because the steps after it read the cached views.
     * The adapter must also be attached, and the refresh observer registered, before the first
     * page is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setHeight()
        setPassOutsideTouchToBelowScreenListener()
        bindData()
        setupRecyclerView()
        initViewModelListeners()
        getComments()
    }

    private fun findViews() {
        view?.let {
            parentConstraintLayout = it.findViewById(R.id.fragment_attachment_comments_cl_parent)
            recyclerView = it.findViewById(R.id.fragment_attachment_comments_recycler_view)
            progressBar = it.findViewById(R.id.fragment_attachment_comments_progress_bar)
            relativeLayoutAddCommentSubmit =
                it.findViewById(R.id.fragment_attachment_comments_rl_submit_add_comment)
            editTextAddComment =
                it.findViewById(R.id.fragment_attachment_comments_et_add_comment)
            commentCountTextView =
                it.findViewById(R.id.fragment_attachment_comments_txt_view_comment_count)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setPassOutsideTouchToBelowScreenListener() {
        // Each touch on the area outside the sheet is passed to the activity's attachment frame
        // layout, and that view's dispatch result becomes the listener's return value.
        val touchOutsideView = dialog!!.window?.decorView
            ?.findViewById<View>(com.google.android.material.R.id.touch_outside)
        touchOutsideView?.setOnTouchListener { _, event ->
            activity?.findViewById<View>(R.id.frame_layout_activity_attachment_details_attachment)
                ?.dispatchTouchEvent(event)!!
        }
    }

    private fun bindData() {
        // Setting this fragment as the binding's handler is what routes the layout's submit and
        // close actions to onSubmitAddCommentClicked and onCloseClicked.
        bind<FragmentAttachmentCommentsBottomSheetBinding> {
            this?.attachmentCommentsHandler = this@AttachmentCommentsBottomSheetFragment
        }
    }

    private fun setHeight() {
        parentConstraintLayout?.apply {
            val layoutParams: ViewGroup.LayoutParams? = this.layoutParams
            // Bundle.getInt returns 0 for a missing key, so the layout's own height is kept only
            // when there are no arguments at all; show(..., height = 800) makes the parent 800 px
            // tall. Assigning the params back triggers a new layout pass.
            layoutParams?.height = arguments?.getInt(HEIGHT) ?: layoutParams!!.height
            this.layoutParams = layoutParams
        }
    }

    private fun setupRecyclerView() {
        recyclerView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // Each load-more callback from the adapter starts another getComments request, and its
        // result goes through the same resource handling as the first page.
        commentsAdapter.setOnLoadMoreListener(::getComments)
        recyclerView?.adapter = commentsAdapter
    }

    private fun initViewModelListeners() {
        with(viewModel) {
            // This is observed with the fragment itself, not the view lifecycle, as owner. Each
            // emission resets paging and reloads from page 1, which rebuilds the list and re-sends
            // the count.
            notifyCommentsAdapterLiveData.observe(this@AttachmentCommentsBottomSheetFragment, {
                commentsAdapter.resetPaging()
                getComments()
            })

        }
    }

    private fun getComments(pageNumber: Int = 1) {
        // Each call creates a new LiveData observed with the view lifecycle, so its observer is
        // removed when the view is destroyed.
        viewModel.getComments(pageNumber).observe(viewLifecycleOwner) {
            handleCommentsResource(it)
        }
    }

    private fun handleCommentsResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleCommentsLoadingResource(resource)
            is Resource.Success -> handleCommentsSuccessResource(resource)
            is Resource.Error -> handleCommentsErrorResource(resource)
        }
    }

    private fun handleCommentsLoadingResource(resource: Resource.Loading) {
        // The spinner appears only while the first page loads; loads of later pages, and any
        // Loading with show false, hide it.
        progressBar?.visibility =
            if (resource.show && commentsAdapter.isFirstPage()) View.VISIBLE else View.GONE
    }

    private fun handleCommentsSuccessResource(resource: Resource) {
        recyclerView?.adapter?.notifyDataSetChanged()
        commentsAdapter.finishLoading()
        // A missing wrapper or count gives null, which the label shows as 0 but the host receives
        // as null.
        val commentCount = resource.element<BaseWrapper<AttachmentCommentsWrapper>>()?.data?.count
        // Only the first page updates the label and notifies the host, so loading further pages
        // never re-sends the count.
        if (commentsAdapter.isFirstPage()) {
            setCommentCountText(commentCount)
            setFragmentResult(DEFAULT_REQUEST_KEY, bundleOf(COMMENT_COUNT to commentCount))
        }
    }

    private fun handleCommentsErrorResource(resource: Resource.Error) {
        // Both the error and success handlers call finishLoading, so a failed page does not leave
        // the adapter stuck in its loading state.
        val errorMessage =
            context?.getStringOrElse(resource.error.resourceMessage, resource.error.message)
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        commentsAdapter.finishLoading()
    }

    override fun onSubmitAddCommentClicked(view: View) {
        // Text that is only whitespace is ignored; otherwise it goes to the view model and the
        // field is cleared. The list itself is not refreshed here.
        editTextAddComment?.text?.takeIf { it.isNotEmpty() && it.isNotBlank() }?.let {
            viewModel.addComment(it.toString())
            editTextAddComment?.setText(null)
        }
    }

    override fun onCloseClicked(view: View) {
        // The result is posted before dismiss so that the host's dismissListener is called with
        // true.
        setFragmentResult(DISMISS_REQUEST_KEY, bundleOf(IS_DISMISSED to true))
        dismiss()
    }

    private fun setCommentCountText(commentCount: Int?) {
        // The count appears after the comment label, for example the label followed by " 0" when
        // the count is null.
        commentCountTextView?.text = "${getString(R.string.comment)} ${commentCount ?: 0}"
    }

    companion object {
        const val ATTACHMENT_ID = "id"
        const val HEIGHT = "height"
        private const val DEFAULT_REQUEST_KEY = "default_request_key"
        private const val DISMISS_REQUEST_KEY = "dismiss_request_key"
        private const val COMMENT_COUNT = "comments_count"
        private const val IS_DISMISSED = "is_dismissed"

        fun show(
            activity: AppCompatActivity,
            attachmentId: String?,
            height: Int,
            dismissListener: ((Boolean) -> Unit)? = null,
            listener: ((Int?) -> Unit)? = null
        ) {
            // Both listeners are registered on the activity's fragment manager with the activity
            // as owner, so results arrive only while it is at least started. A later call to show
            // replaces the earlier listeners for the same keys.
            activity.supportFragmentManager.setFragmentResultListener(
                DEFAULT_REQUEST_KEY, activity
            ) { _, bundle ->
                listener?.invoke(bundle[COMMENT_COUNT] as Int?)
            }
            activity.supportFragmentManager.setFragmentResultListener(
                DISMISS_REQUEST_KEY, activity
            ) { _, bundle ->
                dismissListener?.invoke(bundle[IS_DISMISSED] as Boolean)
            }
            val attachmentCommentsBottomSheetFragment = AttachmentCommentsBottomSheetFragment()
            attachmentCommentsBottomSheetFragment.arguments = bundleOf(
                ATTACHMENT_ID to attachmentId,
                HEIGHT to height
            )
            // The fragment is shown with its class's simple name as the tag.
            attachmentCommentsBottomSheetFragment.show(
                activity.supportFragmentManager,
                AttachmentCommentsBottomSheetFragment::class.java.simpleName
            )
        }
    }
}
