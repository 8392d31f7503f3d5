/*
 * A search form screen that gathers SMS report filters (body, sender, recipient name and mobile,
 * date range) and returns them to the calling fragment through the Fragment Result API. A caller
 * uses the companion's show(), which registers a listener under SEARCH_SMS_FRAGMENT_REQUEST_KEY
 * and then navigates here. On search, setResult packs every field as a string under the companion
 * keys and pops back, and the listener rebuilds an Sms from them. The date fields are filled by
 * opening a date bottom sheet and listening on "default_request_key" for a Date stored under
 * "data".
 */
package com.dratelin.sms.smsreport.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.nullIfEmpty
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.dratelin.sms.R
import com.dratelin.sms.databinding.FragmentSearchSmsReportBinding
import com.google.android.material.textfield.TextInputEditText
import androidx.navigation.NavDirections
import java.util.Date
import javax.inject.Inject

@Screen("SearchSearchSmsReport")
class SearchSearchSmsReportFragment : BaseBindingFragment(), SearchSmsReportHandlers {

    @Inject
    lateinit var searchSmsReportFragmentViewModel: SearchSmsReportFragmentViewModel

    override val layoutId: Int = R.layout.fragment_search_sms_report

    val args: SearchSearchSmsReportFragmentArgs by navArgs()

    /**
     * These lateinit fields are assigned in findViews, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bodyEditText: TextInputEditText
    private lateinit var senderEditText: TextInputEditText
    private lateinit var recipientEditText: TextInputEditText
    private lateinit var recipientMobileEditText: TextInputEditText
    private lateinit var fromEditText: TextInputEditText
    private lateinit var toEditText: TextInputEditText

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up before bindData installs this fragment as the click handler, so the
        // handlers always find assigned fields.
        findViews()
        bindData()
    }

    private fun findViews() {
        view?.let {
            bodyEditText = it.findViewById(R.id.fragment_search_sms_report_edtText_body)
            senderEditText = it.findViewById(R.id.fragment_search_sms_report_edtText_sender)
            recipientEditText = it.findViewById(R.id.fragment_search_sms_report_edtText_recipient)
            recipientMobileEditText = it.findViewById(R.id.fragment_search_sms_report_edtText_recipient_mobile)
            fromEditText = it.findViewById(R.id.fragment_search_sms_report_edtText_from)
            toEditText = it.findViewById(R.id.fragment_search_sms_report_edtText_to)
        }
    }

    private fun bindData() {
        bind<FragmentSearchSmsReportBinding> {
            // The layout's click bindings call onSearchClicked, onFromClicked and onToClicked
            // through this handler, and the nav args are exposed to the layout as well.
            it?.searchSmsReportHandlers = this
            it?.searchSearchSmsReportFragmentArgs = args
        }
    }

    override fun onSearchClicked() {
        setResult()
    }

    override fun onFromClicked() {
        // The current field text, read in the same yyyy-MM-dd pattern the result is written in,
        // becomes the picker's initial date.
        val selectedDate = fromEditText.text.toString().toDate("yyyy-MM-dd")
        // Registering under the same key replaces any earlier listener, so the From and To clicks
        // can share one key: the date goes to whichever field was clicked last. The listener is
        // registered before navigating so the result is not missed.
        setFragmentResultListener("default_request_key") { _, bundle ->
            val date = bundle.get("data") as Date
            fromEditText.setText(date.toString("yyyy-MM-dd"))
        }
        showDatePicker(getString(R.string.from_), selectedDate)
    }

    override fun onToClicked() {
        // Same flow as onFromClicked, but it fills the end-date field.
        val selectedDate = toEditText.text.toString().toDate("yyyy-MM-dd")
        setFragmentResultListener("default_request_key") { _, bundle ->
            val date = bundle.get("data") as Date
            toEditText.setText(date.toString("yyyy-MM-dd"))
        }
        showDatePicker(getString(R.string.to_), selectedDate)
    }

    // Opens the date bottom sheet; the picked date comes back under "default_request_key"
    private fun showDatePicker(title: String, selectedDate: Date?) {
        val minimumDate: Date? = null
        val bundle = Bundle().apply {
            // "key" passes the same request key the listeners above wait on.
            putString("key", "default_request_key")
            putString("title", title)
            putSerializable("selectedDate", selectedDate)
            putSerializable("minimumDate", minimumDate)
        }
        findNavController().navigate(com.dratelin.utils.R.id.dateActionDirection, bundle)
    }

    /**
     * Dates are sent as the yyyy-MM-dd text shown in the fields, not as Date objects. Each value
     * goes through nullIfEmpty first.
     */
    private fun setResult() {
        setFragmentResult(
            SEARCH_SMS_FRAGMENT_REQUEST_KEY,
            bundleOf(
                BODY to bodyEditText.text.toString().nullIfEmpty(),
                SENDER to senderEditText.text.toString().nullIfEmpty(),
                RECIPIENT to recipientEditText.text.toString().nullIfEmpty(),
                RECIPIENT_MOBILE to recipientMobileEditText.text.toString().nullIfEmpty(),
                FROM to fromEditText.text.toString().nullIfEmpty(),
                TO to toEditText.text.toString().nullIfEmpty()
            )
        )
        // The result is set before navigateUp, so the caller's listener receives it once that
        // fragment is active again.
        findNavController().navigateUp()
    }

    companion object {

        /**
         * These keys are shared by setResult and the listener in show; renaming one side alone
         * breaks the round trip.
         */
        const val SEARCH_SMS_FRAGMENT_REQUEST_KEY = "search_sms_fragment_request_key"
        const val BODY = "body"
        const val SENDER = "sender"
        const val RECIPIENT = "recipient"
        const val RECIPIENT_MOBILE = "recipient_mobile"
        const val FROM = "from"
        const val TO = "to"

        /**
         * The sms argument is passed only to direction, which builds the navigation to this
         * screen.
         */
        fun show(
            fragment: Fragment,
            sms: Sms?,
            direction: (sms: Sms?) -> NavDirections,
            listener: (key: String, bundle: Sms) -> Unit
        ) {
            fragment.setFragmentResultListener(SEARCH_SMS_FRAGMENT_REQUEST_KEY) { requestKey, bundle ->
                val searchSms = Sms(
                    recipients = mutableListOf(
                        Recipient(
                            fullName = bundle[RECIPIENT] as String?,
                            mobile = bundle[RECIPIENT_MOBILE] as String?
                        )
                    ),
                    body = bundle[BODY] as String?,
                    sender = bundle[SENDER] as String?,
                    dateFrom = bundle[FROM] as String?,
                    dateTo = bundle[TO] as String?
                )
                // requestKey here is always SEARCH_SMS_FRAGMENT_REQUEST_KEY.
                listener.invoke(requestKey, searchSms)
            }
            fragment.findNavController().navigate(direction.invoke(sms))
        }
    }

}
