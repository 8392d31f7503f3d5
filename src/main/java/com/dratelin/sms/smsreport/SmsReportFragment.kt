/*
 * Shows a paged SMS report list, filtered by status chips, and lets the user reset the filter from
 * the menu or build a fuller query in a search screen. onViewCreated wires the widgets, then loads
 * the init data and turns its statuses into checkable chips. Checking the first chip fires the
 * chip listener. The listener writes the chip tag into viewModel.sms.status, resets adapter paging
 * and requests page 1. Swipe refresh, load-more, retry and the filter menu item all go through
 * getSmsReportList, so viewModel.sms is the query state they share.
 */
package com.dratelin.sms.smsreport

import android.os.Bundle
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.CustomChip
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.flipGoneVisibility
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.models.sms.smsreportinit.SmsReportInit
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.sms.R
import com.dratelin.sms.databinding.FragmentSmsReportBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import javax.inject.Inject

@Screen("SmsReport")
class SmsReportFragment : BaseBindingFragment(), SmsReportHandlers {

    @Inject
    lateinit var viewModel: SmsReportFragmentViewModel

    @Inject
    internal lateinit var adapter: SmsReportFragmentAdapter

    // widgets
    private lateinit var filterChipGroup: ChipGroup
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var errorView: ErrorView
    private lateinit var parentListConstraintLayout: ConstraintLayout

    // views
    private lateinit var selectAllImageView: AppCompatImageView
    private lateinit var filterTextView: AppCompatTextView
    private lateinit var arrowImageView: AppCompatImageView
    private lateinit var statusConstraintLayoutParent: ConstraintLayout

    override val layoutId: Int = R.layout.fragment_sms_report

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViews must run first because every later setup step uses these lateinit fields.
        // initFilterChipGroup must come before getSmsReportInit so the listener is already in
        // place when the first chip is checked.
        findViews()
        bindData()
        setupSwipeToRefresh()
        setupRecyclerView()
        initFilterChipGroup()
        getSmsReportInit()
    }

    /**
     * Find all views which have id
     */
    private fun findViews() {
        view?.apply {
            selectAllImageView = findViewById(R.id.fragment_sms_report_select_all_imgView)
            filterTextView = findViewById(R.id.fragment_sms_report_filter_textView)
            arrowImageView = findViewById(R.id.fragment_sms_report_filter_arrow)
            statusConstraintLayoutParent = findViewById(R.id.fragment_sms_report_filter_status_parent)
            filterChipGroup = findViewById(R.id.fragment_sms_report_filter_chip_group)
            recyclerView = findViewById(R.id.fragment_sms_report_recycler_view)
            swipeRefreshLayout = findViewById(R.id.fragment_sms_report_swipe_to_refresh)
            progressBar = findViewById(R.id.fragment_sms_report_progressBar)
            errorView = findViewById(R.id.fragment_sms_report_error_view)
            parentListConstraintLayout = findViewById(R.id.fragment_sms_report_constraintLayout_parent_list)
        }
    }

    /**
     * Bind data of the layout to the handlers
     */
    private fun bindData() {
        bind<FragmentSmsReportBinding> {
            // Sets this fragment as the layout's handlers, so clicks in the layout reach
            // onFilterClicked, onSelectedAllClicked and onAdvancedClicked.
            it?.smsReportHandlers = this
        }
    }

    /**
     * Setup swipe to refresh layout
     */
    private fun setupSwipeToRefresh() {
        swipeRefreshLayout.setOnRefreshListener {
            // Paging is reset before asking for page 1 again, so the adapter starts over rather
            // than continuing from its last page.
            adapter.resetPaging()
            getSmsReportList()
        }
    }

    /**
     * Setup recycler view of the layout
     */
    private fun setupRecyclerView() {
        recyclerView.adapter = adapter

        adapter.setOnLoadMoreListener {
            // The adapter supplies the page number to load next.
            getSmsReportList(it)
        }
    }

    private fun initFilterChipGroup() {
        filterChipGroup.setOnCheckedChangeListener { _, checkedId ->
            val chip = filterChipGroup.findViewById<Chip>(checkedId)
            // The chip tag is used as the status value. If the check is cleared, no chip matches
            // checkedId, so chip is null and the status becomes null. If viewModel.sms is null,
            // nothing is assigned.
            val chipIdString = chip?.tag?.toString()
            viewModel.sms?.status = chipIdString
            adapter.resetPaging()
            getSmsReportList()
        }
    }

    /**
     * Get sms report init data from [viewModel]
     */
    private fun getSmsReportInit() {
        viewModel.getSmsReportInit().observe(viewLifecycleOwner, Observer { smsReportInitResource ->
            filterChipGroup.removeAllViews()
            val smsReportInitData = smsReportInitResource.element<BaseWrapper<SmsReportInit>>()?.data
            smsReportInitData?.statuses?.forEachIndexed { index, status ->
                val text = status?.title ?: "Unknown"
                val id = status?.id ?: ""
                val customChip = CustomChip.createCheckableBorderedChip(
                        requireContext(), text, id)
                filterChipGroup.addView(customChip)
                // Only the first status is checked, and that check starts the first list load.
                // With an empty or missing statuses list no chip is checked, so no list request
                // starts from here.
                if (index == 0) {
                    filterChipGroup.check(customChip.id)
                }
            }
        })
    }

    /**
     * Get the page of the sms report list from [viewModel]
     */
    private fun getSmsReportList(pageNumber: Int = 1) {
        // Each call observes a new LiveData tied to viewLifecycleOwner, so its observer is removed
        // when the view is destroyed.
        viewModel.getSmsReportList(pageNumber).observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> handleLoadingResource(resource)
                is Resource.Success -> {
                    swipeRefreshLayout.isRefreshing = false
                    errorView.visibility = GONE
                    // Success carries no rows that are used here: the adapter redraws all of its
                    // rows. finishLoading is called on both success and error.
                    adapter.notifyDataSetChanged()
                    adapter.finishLoading()
                }
                is Resource.Error -> handleErrorResource(resource)
            }
        })
    }

    /**
     * Handle loading data
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // The progress bar and the list container are always shown in opposite states, so after a
        // Loading value exactly one of them is visible.
        if (resource.show) {
            progressBar.visibility = VISIBLE
            parentListConstraintLayout.visibility = GONE
        } else {
            progressBar.visibility = GONE
            parentListConstraintLayout.visibility = VISIBLE
        }
    }

    /**
     * Handle error data
     *
     * @param resource: [Resource.Error] resources
     */
    private fun handleErrorResource(resource: Resource.Error) {
        swipeRefreshLayout.isRefreshing = false
        errorView.visibility = VISIBLE
        errorView.setError(resource)
        // Retry always asks for page 1 without resetting paging. For example, if loading page 3
        // fails, retry calls getSmsReportList() with its default page, 1.
        errorView.setOnRetryClickListener { getSmsReportList() }
        adapter.finishLoading()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_sms_report, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter item clears the query through resetSms, resets paging and reloads page 1. The
        // result of super is still returned.
        if (item.itemId == R.id.item_menu_fragment_filter) {
            viewModel.resetSms()
            adapter.resetPaging()
            getSmsReportList()

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onFilterClicked() {
        // Animates the change in visibility of the status panel.
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        // The colors follow the panel's state before the flip. When it is visible and about to
        // hide, the title color returns. When it is gone and about to show, the selection color is
        // used. INVISIBLE matches neither branch, so the colors stay as they are.
        when (statusConstraintLayoutParent.visibility) {
            VISIBLE -> {
                filterTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.titleColor))
                arrowImageView.colorFilter = null
            }
            GONE -> {
                filterTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.selectionColor))
                arrowImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.selectionColor))
            }
        }
        // Negating scaleY flips the arrow upside down each time: 1 becomes -1, then 1 again.
        arrowImageView.scaleY = -1 * arrowImageView.scaleY
        statusConstraintLayoutParent.flipGoneVisibility()
    }

    override fun onSelectedAllClicked() {
        TODO("Not yet implemented")
    }

    override fun onAdvancedClicked() {
        navigateToSearchSmsFragment()
    }

    private fun navigateToSearchSmsFragment() {
        // Captured before navigation so the search screen receives the query as it was at the
        // moment of the click.
        val currentSms = viewModel.sms
        // The listener is registered before navigating so the result is received. It builds a new
        // Sms from the sender, body, recipient, recipient_mobile, from and to keys and replaces
        // viewModel.sms. Fields not read from the result, status among them, keep their Sms
        // constructor defaults. The listener reloads no list.
        setFragmentResultListener("search_sms_fragment_request_key") { _, result ->
            val sms = Sms(
                    sender = result["sender"] as String?,
                    body = result["body"] as String?,
                    recipients = mutableListOf(
                            Recipient(
                                    fullName = result["recipient"] as String?,
                                    mobile = result["recipient_mobile"] as String?)),
                    dateFrom = result["from"] as String?,
                    dateTo = result["to"] as String?
            )
            viewModel.sms = sms
        }
        // An empty Sms is passed when no query is set yet.
        findNavController().navigate(
                SmsReportFragmentDirections.searchSmsReportDirection(currentSms ?: Sms()))
    }

}
