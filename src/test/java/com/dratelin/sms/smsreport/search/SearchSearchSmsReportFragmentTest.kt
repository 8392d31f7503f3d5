package com.dratelin.sms.smsreport.search

import android.view.View
import android.widget.DatePicker
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.sms.R
import com.dratelin.sms.SmsApp
import com.dratelin.sms.idle
import com.dratelin.sms.smsreport.SmsReportFragment
import com.dratelin.sms.smsreport.loading
import com.dratelin.sms.smsreport.openReport
import com.dratelin.waitUntil
import com.dratelin.utils.views.dialogs.datebottomsheet.DateBottomSheetFragment
import com.google.android.material.textfield.TextInputEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SearchSearchSmsReportFragmentTest {

    private lateinit var app: SmsApp

    private val report get() = app.current as SmsReportFragment

    @Before
    fun setUp() {
        app = SmsApp()
        app.openReport()
    }

    @After
    fun tearDown() = app.stop()

    private fun field(id: Int) = app.view<TextInputEditText>(id)

    private fun openSearch() {
        app.view<View>(R.id.fragment_sms_report_filter_parent).performClick()
        app.view<View>(R.id.fragment_sms_report_filter_advanced_parent).performClick()
        idle()
    }

    private fun pickDate(fieldId: Int, year: Int, month: Int, day: Int) {
        field(fieldId).performClick()
        idle()
        val sheet = app.navHost.childFragmentManager.fragments.filterIsInstance<DateBottomSheetFragment>().single().requireView()
        sheet.findViewById<DatePicker>(com.dratelin.utils.R.id.fragment_date_bottom_sheet_date_picker).updateDate(year, month, day)
        sheet.findViewById<View>(com.dratelin.utils.R.id.fragment_date_bottom_sheet_bttn_select).performClick()
        idle()
    }

    private fun search() {
        app.view<View>(R.id.fragment_send_sms_bttn_send).performClick()
        idle()
        waitUntil { app.current is SmsReportFragment && !app.loading() }
    }

    @Test
    fun searchOpensWithTheCriteriaAndTheListReloadsWithWhatItReturns() {
        report.viewModel.sms = Sms(body = "trip", recipients = mutableListOf(Recipient(fullName = "Youssef", mobile = "0507")))
        openSearch()
        assertEquals(
            listOf("trip", "", "Youssef", "0507", "", ""),
            listOf(
                R.id.fragment_search_sms_report_edtText_body, R.id.fragment_search_sms_report_edtText_sender,
                R.id.fragment_search_sms_report_edtText_recipient, R.id.fragment_search_sms_report_edtText_recipient_mobile,
                R.id.fragment_search_sms_report_edtText_from, R.id.fragment_search_sms_report_edtText_to
            ).map { field(it).text.toString() }
        )

        field(R.id.fragment_search_sms_report_edtText_body).setText("")
        field(R.id.fragment_search_sms_report_edtText_sender).setText("Lina")
        pickDate(R.id.fragment_search_sms_report_edtText_from, 2025, Calendar.FEBRUARY, 1)
        pickDate(R.id.fragment_search_sms_report_edtText_to, 2025, Calendar.FEBRUARY, 28)
        assertEquals("2025-02-01", field(R.id.fragment_search_sms_report_edtText_from).text.toString())
        assertEquals("2025-02-28", field(R.id.fragment_search_sms_report_edtText_to).text.toString())
        search()

        val sms = report.viewModel.sms!!
        assertNull(sms.body)
        assertEquals(listOf("Lina", "Youssef", "0507", "2025-02-01", "2025-02-28"),
            listOf(sms.sender, sms.recipients!![0].fullName, sms.recipients!![0].mobile, sms.dateFrom, sms.dateTo))
        waitUntil { report.viewModel.getItemsCount() == 1 }
        val row = report.viewModel.getSms(0)!!
        assertEquals(listOf("Lina Nasser", "Youssef Sami", "2025-02-06 10:17:00"), listOf(row.sender, row.receiver, row.created))
    }

    @Test
    fun blankFieldsComeBackAsNull() {
        openSearch()
        search()

        val sms = report.viewModel.sms!!
        assertEquals(listOf(null, null, null, null), listOf(sms.body, sms.sender, sms.dateFrom, sms.dateTo))
        assertEquals(Recipient(fullName = null, mobile = null), sms.recipients!!.single())
        waitUntil { report.viewModel.getItemsCount() == 10 }
    }
}
