/*
 * Shows a form for sending an SMS, where the user picks a school, recipients and a template, edits
 * the body and sets the guardian copy options. Each choice is written straight into viewModel.sms,
 * and the form reads that object back to rebuild the chips, the guardian section and the dropdown
 * selection. School and template choices come back from a shared list screen as fragment results
 * under one request key. Recipients come back from their own screen under a separate key. Pressing
 * send first validates the annotated views, and only a passing check calls sendSms and shows its
 * loading, success or error state.
 */
package com.dratelin.sms.sendsms

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.CustomChip
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.toInt
import com.dratelin.core.utils.android.setVisibleOrInvisible
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.sms.getTitles
import com.dratelin.data.models.sms.initsms.School
import com.dratelin.data.models.sms.initsms.Template
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.sms.R
import com.dratelin.sms.databinding.FragmentSendSmsBinding
import com.dratelin.sms.sendsms.recipients.RecipientSmsFragment
import com.dratelin.utils.views.customs.InputClickableView
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * The sms fragment that used to send sms.
 */
@Screen("SendSms")
class SendSmsFragment : BaseValidationFragment(), SmsHandlers {
    override val isBindingEnabled: Boolean = true

    override val layoutId: Int = R.layout.fragment_send_sms

    /**
     * The view model that responsible for this screen business logic.
     */
    @Inject
    lateinit var viewModel: SendSmsViewModel

    /**
     * Saripaar checks this and the next three annotated views when validator.validate() runs, and
     * any empty one fails validation with the given message, so onValidationSucceeded is never
     * reached.
     */
    @NotEmpty(messageResId = R.string.validation_fragment_add_school)
    private lateinit var schoolTextView: TextView

    @NotEmpty(messageResId = R.string.validation_fragment_add_recipient)
    private lateinit var recipientErrorTextView: TextView

    @NotEmpty(messageResId = R.string.validation_fragment_add_template)
    private var templateTextView: TextView? = null

    @NotEmpty(messageResId = R.string.validation_fragment_add_message)
    private var messageTextInputEditText: TextInputEditText? = null
    internal var recipientChipGroup: ChipGroup? = null
    private var guardiansAutoCompleteTextView: AppCompatAutoCompleteTextView? = null
    private var guardiansConstraintLayout: ConstraintLayout? = null
    private var sendMaterialButton: MaterialButton? = null
    private var progressBar: ProgressBar? = null

    /**
     * findViews must run first because every later step reads the fields it fills; addChips and
     * showGuardians then rebuild the chips and guardian section from whatever viewModel.sms
     * already holds when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setupTitle()
        getInitSms()
        addChips()
        showGuardians()
    }

    override fun onResume() {
        super.onResume()
        // The adapter is rebuilt on every resume, so the dropdown text is set again from the
        // stored guardianType each time the screen returns.
        setupGuardiansAutoCompleteAdapter()
    }

    private fun findViews() {
        view?.let {
            // Both selectable inputs are validated through their inner value text view rather than
            // the clickable wrapper itself.
            schoolTextView = it.findViewById<InputClickableView>(R.id.fragment_send_sms_input_clickable_view_schools).valueTextView
            recipientErrorTextView = it.findViewById(R.id.fragment_send_sms_recipient_txtView)
            templateTextView = it.findViewById<InputClickableView>(R.id.fragment_send_sms_input_clickable_view_template).valueTextView
            messageTextInputEditText = it.findViewById(R.id.fragment_send_sms_message)
            recipientChipGroup = it.findViewById(R.id.recipient_chip_group)
            guardiansAutoCompleteTextView = it.findViewById(R.id.auto_complete_text_view_fragment_add_ticket_type)
            guardiansConstraintLayout = it.findViewById(R.id.fragment_send_sms_guardians)
            sendMaterialButton = it.findViewById(R.id.fragment_send_sms_bttn_send)
            progressBar = it.findViewById(R.id.fragment_add_vcr_progress_bar_send)
        }
    }

    private fun setupTitle() {
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.send_sms)
    }

    private fun getInitSms() {
        // Each emission of the init data rebinds the layout, so the binding only gets its handlers
        // and view model once the init call has produced a value.
        viewModel.loadInitSms().observe(
            viewLifecycleOwner,
            {
                bindData()
            }
        )
    }

    private fun bindData() {
        bind<FragmentSendSmsBinding> {
            it?.smsHandlers = this
            it?.sendSmsViewModel = viewModel
        }
    }

    private fun setupGuardiansAutoCompleteAdapter() {
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            viewModel.guardianTypes.getTitles(context)
        )

        guardiansAutoCompleteTextView?.setAdapter(adapter)

        // Picks the item at the stored guardianType position, for example "2" gives index 2; with
        // no sms or no guardianType it falls back to index 0.
        guardiansAutoCompleteTextView?.setText(
            "${
            adapter.getItem(
                if (viewModel.sms != null &&
                    viewModel.sms?.guardianType != null
                ) viewModel.sms!!.guardianType!!.toInt() else 0
            )
            }"
        )

        // Setting text on an auto-complete view filters its adapter down to matching items, so
        // filtering with null restores the full list for the dropdown.
        adapter.filter.filter(null)
    }

    private fun addChips() {
        // Clears the group first so a rebuild from the recipient list never leaves duplicate
        // chips.
        recipientChipGroup?.removeAllViews()

        viewModel.sms?.recipients?.let {
            for (recipient: Recipient in it) {
                // The chip is assigned by the also block before the close listener is set, so the
                // listener removes the right view.
                var chip: Chip?
                CustomChip.createCancellableBorderChip(
                    requireContext(),
                    recipient.fullName ?: "Unknown",
                    recipient.id!!
                ).also { chip = it }.setOnCloseIconClickListener {
                    // Closing a chip keeps the model and the view in step by dropping the
                    // recipient from the list, refreshing the error text, removing the chip and
                    // re-checking whether guardians apply; recipient.id is asserted non-null and a
                    // missing name shows as "Unknown".
                    viewModel.sms?.recipients?.remove(recipient)
                    viewModel.sms?.updateRecipientErrorText()
                    recipientChipGroup?.removeView(chip)
                    showGuardians()
                }.also {
                    recipientChipGroup?.addView(chip)
                }
            }
        }
    }

    internal fun showGuardians() {
        // True only when at least one recipient has the student role; a null sms or recipient list
        // counts as false.
        val showGuardians: Boolean = viewModel.sms?.recipients?.any { it.roleId == UserRole.STUDENT.value }
            ?: false

        guardiansConstraintLayout?.setVisibleOrInvisible(showGuardians)
        if (showGuardians) {
            viewModel.sms?.copyToGuardian = viewModel.sms?.copyToGuardian ?: "0"
            viewModel.sms?.guardianType = viewModel.sms?.guardianType ?: "0"
        } else {
            // Clears both fields while hidden, so no guardian settings stay on the sms without a
            // student recipient.
            viewModel.sms?.copyToGuardian = null
            viewModel.sms?.guardianType = null
        }
    }

    override fun onValidationSucceeded() {
        // Called only after validation passes; each Resource state the send emits is routed to its
        // handler.
        viewModel.sendSms().observe(viewLifecycleOwner, { resource ->
            when (resource) {
                is Resource.Loading -> handleSendLoadingResource(resource)
                is Resource.Success -> handleSendSuccessResource(resource)
                is Resource.Error -> handleSendErrorResource(resource)
            }
        })
    }

    private fun handleSendLoadingResource(resource: Resource.Loading) {
        // While the send is in progress the button is emptied and disabled so it can't be pressed
        // again; show false restores its label and enables it.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            sendMaterialButton?.text = ""
            sendMaterialButton?.isEnabled = false
        } else {
            progressBar?.visibility = View.GONE
            sendMaterialButton?.setText(R.string.send)
            sendMaterialButton?.isEnabled = true
        }
    }

    private fun handleSendSuccessResource(resource: Resource) {
        MessageBottomSheetFragment.show(
            fragment = this,
            animationId = R.drawable.ic_key,
            title = getString(R.string.success),
            message = (resource.element() as NoContentBaseWrapper?)?.message,
            buttonText = getString(R.string.close),
        ) {
            findNavController().popBackStack()
        }
    }

    private fun handleSendErrorResource(resource: Resource.Error) {
        MessageBottomSheetFragment.show(
            fragment = this,
            animationId = R.drawable.ic_key,
            title = getString(R.string.error),
            message = resource.error.message,
            buttonText = getString(R.string.close),
        )
    }

    override fun onSchoolsClicked() {
        val schools = viewModel.schools
        // Registering a listener for a request key replaces any earlier one, so this school
        // handler and the template handler share "default_request_key" and whichever was clicked
        // last receives the result.
        setFragmentResultListener("default_request_key") { _, bundle ->
            bundle.get("data").let { data ->
                val school = data as School
                // Only a different school resets the recipients (chips removed, list nulled, error
                // text refreshed) before storing it; re-picking the same school keeps them.
                if (viewModel.sms?.school != school) {
                    recipientChipGroup?.removeAllViews()
                    viewModel.sms?.recipients = null
                    viewModel.sms?.updateRecipientErrorText()
                    viewModel.sms?.school = school
                }
            }
        }
        // The listener is registered before navigating so the result from the list screen is not
        // missed; the selected id preselects the current school.
        findNavController().navigate(
            com.dratelin.utils.R.id.listFragmentDirection,
            bundleOf(
                "key" to "default_request_key",
                "title" to getString(R.string.select_school),
                "selectableList" to schools.toTypedArray<Selectable>(),
                "selectedId" to viewModel.sms?.school?.id
            )
        )
    }

    override fun onAddRecipientClicked() {
        // Does nothing until a school is chosen, because the recipient screen needs one.
        viewModel.sms?.school?.let { school ->
            setFragmentResultListener(RecipientSmsFragment.RECIPIENT_FRAGMENT_REQUEST_KEY) { _, bundle ->
                bundle.get("data").let { data ->
                    val recipients = data as List<Recipient>?
                    viewModel.sms?.recipients = recipients?.toMutableList()
                    viewModel.sms?.updateRecipientErrorText()
                    addChips()
                    showGuardians()
                }
            }

            findNavController()
                .navigate(
                    SendSmsFragmentDirections.recipientDetailsDirection(
                        school,
                        viewModel.sms?.recipients?.toTypedArray()
                    )
                )
        }
    }

    /**
     * Choosing a template replaces both the stored body and the visible message text with the
     * template body.
     */
    override fun onTemplateClicked() {
        setFragmentResultListener(
            "default_request_key"
        ) { _, bundle ->
            bundle.get("data").let { data ->
                val template = data as Template
                viewModel.sms?.template = template
                viewModel.sms?.body = template.body
                messageTextInputEditText?.setText(template.body)
            }
        }
        findNavController()
            .navigate(
                com.dratelin.utils.R.id.listFragmentDirection,
                bundleOf(
                    "key" to "default_request_key",
                    "title" to getString(R.string.select_template),
                    "selectableList" to viewModel.templates.toTypedArray<Selectable>(),
                    "selectedId" to viewModel.sms?.template?.id
                )
            )
    }

    override fun onMessageBodyTextChanged(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Mirrors every edit of the message into the sms body.
        viewModel.sms?.body = text.toString()
    }

    override fun onCopyToGuardiansCheckedChange(checked: Boolean) {
        // Stores the checkbox state as the string form of its converted value, matching the string
        // "0" default set in showGuardians.
        viewModel.sms?.copyToGuardian = checked.toInt().toString()
    }

    override fun onGuardianTypeItemClicked(position: Int, id: Long) {
        // Stores the dropdown position as a string, which setupGuardiansAutoCompleteAdapter reads
        // back to preselect the same item.
        viewModel.sms?.guardianType = position.toString()
    }

    override fun onSendClicked() {
        // Sending goes through validation first; the actual send starts in onValidationSucceeded.
        validator.validate()
    }
}
