/*
 * Lets the user pick SMS recipients by role and returns the picks to the screen that opened it.
 * Roles load from the view model as checkable chips, and checking one loads that role's users for
 * the school from the navigation arguments into the list. Row taps, select-all and the close icons
 * on chips keep three things in step: the view model's selected list, a removable chip per pick in
 * recipientChipGroup, and the list rows. The menu action sends the selected list back as a
 * fragment result under RECIPIENT_FRAGMENT_REQUEST_KEY and navigates up, where the listener
 * registered by show receives it.
 */
package com.dratelin.sms.sendsms.recipients

import android.os.Bundle
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.Screen
import com.dratelin.core.custom.views.CustomChip
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.sms.initsms.InitSms
import com.dratelin.data.models.sms.initsms.School
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.sms.R
import com.dratelin.sms.databinding.FragmentSmsRecipientBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import javax.inject.Inject

@Screen("Recipient")
class RecipientSmsFragment : BaseBindingFragment(), RecipientSmsHandlers {
    override val layoutId: Int = R.layout.fragment_sms_recipient

    /**
     * Supplies the school that every getUserByRole call filters by.
     */
    private val args: RecipientSmsFragmentArgs by navArgs()

    @Inject
    lateinit var viewModel: RecipientSmsViewModel

    /**
     * Filled by findViews once the view exists; they are nullable so onDestroy can drop them.
     */
    private var roleChipGroup: ChipGroup? = null
    private var recipientChipGroup: ChipGroup? = null
    private var recipientRecyclerview: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var scrollView: NestedScrollView? = null
    private var expandCollapseImageView: AppCompatImageView? = null
    private var textViewComposeTo: AppCompatTextView? = null
    private var selectAllImageView: AppCompatImageView? = null
    private var selectAllTextView: AppCompatTextView? = null

    /**
     * Built from the view model, so rows read the same recipient list that the click handlers
     * change.
     */
    private var smsAdapter: RecipientSmsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the confirm action never appears.
        setHasOptionsMenu(true)
    }

    /**
     * Order matters: views must be found before the adapter and listeners are attached, and the
     * role listener is in place before roles load, so checking the first role chip triggers a user
     * load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        bindData()
        setupRecyclerViewAdapter()
        initListeners()
        getRoles()
        showSelectedRecipients()
    }

    /**
     * Relies on view, which is set only from onViewCreated on; before that nothing is assigned.
     */
    private fun findViews() {
        view?.also {
            roleChipGroup = it.findViewById(R.id.role_chip_group)
            recipientChipGroup = it.findViewById(R.id.recipient_chip_group)
            recipientRecyclerview = it.findViewById(R.id.recipient_rv)
            progressBar = it.findViewById(R.id.progress_bar_activity_recipient)
            errorView = it.findViewById(R.id.error_view_activity_recipient)
            scrollView = it.findViewById(R.id.scrollview)
            textViewComposeTo = it.findViewById(R.id.compose_to)
            expandCollapseImageView = it.findViewById(R.id.fragment_sms_recipient_imgView_expand_collapse)
            selectAllImageView = it.findViewById(R.id.fragment_sms_recipient_imgView_select_all)
            selectAllTextView = it.findViewById(R.id.fragment_sms_recipient_txtView_select_all)
        }
    }

    /**
     * Makes this fragment the layout's handlers, so the layout's bindings can call
     * onRolesChipArrowClicked and onSelectAllClicked.
     */
    private fun bindData() {
        bind<FragmentSmsRecipientBinding> {
            it?.recipientSmsHandlers = this
        }
    }

    private fun setupRecyclerViewAdapter() {
        smsAdapter = RecipientSmsAdapter(viewModel)
        // The position indexes recipientUsers directly; checked decides whether the tap selects or
        // deselects, and the chip row is updated to match.
        smsAdapter?.setOnItemClickListener { _, position ->
            val recipient = viewModel.recipientUsers.value!![position]
            if (recipient.checked) {
                viewModel.removeSelectedRecipientUser(recipient)
                removeChip(recipient)
            } else {
                viewModel.addSelectedRecipientUser(recipient)
                addChip(recipient)
            }
            // Only the tapped row is redrawn so it shows its new checked state.
            smsAdapter?.notifyItemChanged(position)
        }
        recipientRecyclerview?.adapter = smsAdapter
    }

    /**
     * Keeps the select-all control in step with the list and rebuilds chips for any selection
     * already held by the view model.
     */
    private fun showSelectedRecipients() {
        viewModel.recipientUsers.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // With three users all checked the control switches to un-select all; an empty
                // list leaves the control unchanged.
                if (it.all { it.checked }) {
                    convertToSelectedAll()
                } else {
                    convertToUnSelectedAll()
                }
            }
        }
        // Recreates one chip per already selected recipient, so a returning view shows the earlier
        // picks.
        viewModel.selectedRecipientUsers.value?.forEach {
            viewModel.addSelectedRecipientUser(it)
            addChip(it)
        }
    }

    private fun getRoles() {
        viewModel.getRoles().observe(viewLifecycleOwner, this::handleMessageRoleResource)
    }

    private fun initListeners() {
        roleChipGroup?.setOnCheckedChangeListener { _, checkedId ->
            val chip = roleChipGroup?.findViewById<Chip>(checkedId)
            // The checked chip's tag becomes the current role id used for the user query.
            viewModel.currentRoleId = chip?.tag.toString()
            viewModel.getUserByRole(viewModel.currentRoleId , args.school, null)
                .observe(viewLifecycleOwner) {
                    handleResource(it)
                }
        }
    }

    internal fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> handleSuccessResource(resource)
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * Disables the chip group while users load; handleSuccessResource re-enables it.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            recipientChipGroup?.isEnabled = false
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource(resource: Resource.Success) {
        // Clears recycled rows so holders from the previous role are not reused, then refreshes on
        // the next frame.
        recipientRecyclerview?.recycledViewPool?.clear()
        recipientRecyclerview?.post {
            smsAdapter?.notifyDataSetChanged()
            recipientChipGroup?.isEnabled = true
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // The text comes from getStringOrElse with the error's resource id and its message as the
        // fallback.
        Toast.makeText(
            context,
            context?.getStringOrElse(
                resource.error.resourceMessage,
                resource.error.message
            ),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Handles the role-list load, kept apart from the per-role user loads in handleResource.
     */
    internal fun handleMessageRoleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleMessageRoleLoadingResource(resource)
            is Resource.Success -> handleMessageRoleSuccessResource(resource)
            is Resource.Error -> handleMessageRoleErrorResource(resource)
        }
    }

    /**
     * Hides the progress and error views and reveals the content, then builds the role chips.
     */
    private fun handleMessageRoleSuccessResource(resource: Resource) {
        progressBar?.visibility = View.GONE
        errorView?.visibility = View.GONE
        scrollView?.visibility = View.VISIBLE
        roleChipGroup?.visibility = View.VISIBLE
        recipientChipGroup?.visibility = View.VISIBLE
        textViewComposeTo?.visibility = View.VISIBLE
        prepareRoleChipGroup(resource)
    }

    private fun handleMessageRoleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleMessageRoleErrorResource(resource: Resource.Error) {
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        // Retry repeats the whole role request by observing getRoles again.
        errorView?.setOnRetryClickListener {
            getRoles()
        }
    }

    private fun prepareRoleChipGroup(resource: Resource) {
        // Clearing first keeps a repeated success from duplicating chips.
        roleChipGroup?.removeAllViews()
        val initSms = resource.element<BaseWrapper<*>?>()?.data as InitSms?
        initSms?.roles?.forEachIndexed { index, role ->
            val chip = CustomChip.createCheckableBorderedChip(
                requireContext(),
                role.title ?: "Unknown",
                role.id ?: ""
            )
            roleChipGroup?.addView(chip)
            // Checking the first role fires the checked-change listener, which loads that role's
            // users; an empty role list checks nothing and loads no users.
            if (index == 0)
                roleChipGroup?.check(chip.id)
        }
    }

    private fun addChip(recipient: Recipient) {
        // Passes recipient.id with !!, so a recipient without an id throws here.
        val chip = CustomChip.createCancellableBorderChip(
            requireContext(),
            recipient.fullName ?: "Unknown",
            recipient.id!!
        )
        // The close icon undoes the selection in the view model, drops the chip and refreshes
        // every row so the matching row loses its check.
        chip.setOnCloseIconClickListener {
            viewModel.removeSelectedRecipientUser(recipient)
            recipientChipGroup?.removeView(chip)
            viewModel.updateRecipientUser(recipient)
            smsAdapter?.notifyDataSetChanged()
        }
        recipientChipGroup?.addView(chip)
    }

    /**
     * Looks the chip up by a tag equal to recipient.id; if nothing matches, removeView gets null.
     */
    private fun removeChip(recipient: Recipient) {
        val chip = recipientChipGroup?.findViewWithTag<Chip>(recipient.id)
        recipientChipGroup?.removeView(chip)
    }

    private fun setResult() {
        // The selected list travels under DATA; navigateUp then returns to the caller, whose
        // listener receives it.
        setFragmentResult(
            RECIPIENT_FRAGMENT_REQUEST_KEY,
            bundleOf(
                DATA to viewModel.selectedRecipientUsers.value
            )
        )
        findNavController().navigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_recipients, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the confirm item has an action; every item still falls through to the default
            // handling.
            R.id.item_menu_fragment_recipients -> setResult()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Drops the cached view references when the fragment is destroyed.
        recipientChipGroup = null
        roleChipGroup = null
        recipientRecyclerview = null
        progressBar = null
        errorView = null
        scrollView = null
        super.onDestroy()
    }

    companion object {
        const val RECIPIENT_FRAGMENT_REQUEST_KEY = "recipient_fragment_request_key"
        const val DATA = "data"

        /**
         * Registers the result listener on the calling fragment before navigating, so the result
         * set by setResult reaches listener; the bundle value is cast back to a list of
         * recipients.
         */
        fun show(
            fragment: Fragment,
            school: School,
            selectedRecipients: Array<Recipient>?,
            direction: (School, Array<Recipient>?) -> NavDirections,
            listener: (String, List<Recipient>?) -> Unit
        ) {
            fragment.setFragmentResultListener(RECIPIENT_FRAGMENT_REQUEST_KEY) { key, bundle ->
                listener(key, bundle.get(DATA) as List<Recipient>?)
            }
            fragment.findNavController().navigate(direction(school, selectedRecipients))
        }
    }

    override fun onRolesChipArrowClicked() {
        // The delayed transition animates the height change of the chip group.
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        // A scaleY of -1 on the arrow marks the role chips as expanded
        if (expandCollapseImageView?.scaleY == -1f) {
            roleChipGroup?.layoutParams = roleChipGroup?.layoutParams?.also {
                it.height = resources.getDimension(R.dimen._40sdp).toInt()
            }
        } else {
            roleChipGroup?.layoutParams = roleChipGroup?.layoutParams?.also {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Flips the arrow: a scaleY of 1 becomes -1 after expanding, and -1 becomes 1 after
        // collapsing.
        expandCollapseImageView?.scaleY = -1 * expandCollapseImageView!!.scaleY
    }

    override fun onSelectAllClicked(view: View) {
        // A tag of 1, set by convertToSelectedAll, switches this click to un-select mode; no tag
        // or 0 means select all.
        val selectAll = view.tag == null || view.tag == 0
        if (selectAll) {
            // A snapshot taken before selectAll lets only newly selected users get chips; with
            // five users and two already picked, three chips are added.
            val selected = viewModel.selectedRecipientUsers.value?.toList()
            viewModel.selectAll()
            viewModel.recipientUsers.value?.forEach { recipient ->
                if (selected?.none { it.id == recipient.id } == true) {
                    addChip(recipient)
                }
            }
        } else {
            // The snapshot marks who was selected, so only their chips are removed.
            val selected = viewModel.selectedRecipientUsers.value?.toList()
            viewModel.unSelectAll()
            viewModel.recipientUsers.value?.forEach { recipient ->
                if (selected?.any { it.id == recipient.id } == true) {
                    removeChip(recipient)
                }
            }
        }
        // Every row may have changed, so the whole list is redrawn.
        smsAdapter?.notifyDataSetChanged()
    }

    private fun convertToSelectedAll() {
        selectAllImageView?.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.selectionColor
            )
        )
        selectAllTextView?.text = getString(R.string.un_select_all)
        selectAllTextView?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.selectionColor
            )
        )
        // Tag 1 tells onSelectAllClicked that the next click un-selects.
        view?.findViewById<ConstraintLayout>(R.id.fragment_sms_recipient_constraintLayout_selectAll_parent)?.tag =
            1
    }

    private fun convertToUnSelectedAll() {
        selectAllImageView?.setColorFilter(null)
        selectAllTextView?.text = getString(R.string.select_all)
        selectAllTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.titleColor))
        // Tag 0 tells onSelectAllClicked that the next click selects all.
        view?.findViewById<ConstraintLayout>(R.id.fragment_sms_recipient_constraintLayout_selectAll_parent)?.tag =
            0
    }
}
