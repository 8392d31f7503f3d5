/*
 * Drives the Send SMS screen of the running app launched by SmsApp. Tests choose a school and
 * template through the list picker, add recipients, type and send, then check views, the view
 * model's sms object and the server's report. The getters look up the fragment and views again on
 * every access, because going to another screen and back gives a new fragment and view.
 * returnRecipients posts a fragment result and pops back without using the recipients screen's UI.
 * setUp waits for the schools to load before any test opens the picker.
 */
package com.dratelin.sms.sendsms

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.sms.R
import com.dratelin.sms.SmsApp
import com.dratelin.sms.children
import com.dratelin.sms.idle
import com.dratelin.texts
import com.dratelin.waitUntil
import com.dratelin.utils.views.customs.InputClickableView
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SendSmsFragmentTest {

    private lateinit var app: SmsApp

    /**
     * A stored reference would still point at the earlier fragment after navigating back, so this
     * is read fresh each time.
     */
    private val fragment get() = app.current as SendSmsFragment
    /**
     * The request object the form fills; the tests read recipients and the guardian fields from
     * it.
     */
    private val sms get() = fragment.viewModel.sms!!
    private val chips get() = app.view<ChipGroup>(R.id.recipient_chip_group)
    private val guardians get() = app.view<View>(R.id.fragment_send_sms_guardians)
    private val sendButton get() = app.view<MaterialButton>(R.id.fragment_send_sms_bttn_send)
    private val message get() = app.view<TextInputEditText>(R.id.fragment_send_sms_message)

    @Before
    fun setUp() {
        app = SmsApp()
        // Schools load asynchronously, and the picker would show no rows before they arrive.
        waitUntil { fragment.viewModel.schools.isNotEmpty() }
    }

    @After
    fun tearDown() = app.stop()

    private fun chooseSchool(name: String) {
        app.view<View>(R.id.fragment_send_sms_input_clickable_view_schools).performClick()
        idle()
        app.pick(name)
    }

    private fun chooseTemplate(title: String) {
        app.view<View>(R.id.fragment_send_sms_input_clickable_view_template).performClick()
        idle()
        app.pick(title)
    }

    /** Opens the recipients screen and comes back with [recipients] (checked, as that screen posts them). */
    private fun returnRecipients(vararg recipients: Recipient) {
        app.view<View>(R.id.fragment_send_sms_img_view_add).performClick()
        idle()
        // Uses the same request key and "data" entry the recipients screen posts, so
        // SendSmsFragment handles it as a real return.
        app.navHost.childFragmentManager.setFragmentResult(
            "recipient_fragment_request_key",
            bundleOf("data" to recipients.toList())
        )
        // Popping back resumes SendSmsFragment, which then receives the posted result.
        app.navHost.navController.popBackStack()
        idle()
    }

    /**
     * Bottom sheets are added to the fragment's child manager, so an empty list means no answer
     * has been shown yet.
     */
    private fun sheets() = fragment.childFragmentManager.fragments.filterIsInstance<MessageBottomSheetFragment>()

    private fun sheetTexts() = sheets().single().requireView().texts()

    /**
     * Counts the "id" keys in the report JSON, one per row, so a before and after count shows
     * whether anything was stored.
     */
    private fun rowsTo(query: String) = Regex("\"id\"").findAll(app.report(query)).count()

    @Test
    fun sendsAnSmsThroughTheAppToTheServer() {
        chooseSchool("Al Noor School")
        assertEquals(
            "Al Noor School",
            app.view<InputClickableView>(R.id.fragment_send_sms_input_clickable_view_schools).valueTextView.text.toString()
        )

        // The recipients screen lists the first role, students, and returns the tapped one.
        app.view<View>(R.id.fragment_send_sms_img_view_add).performClick()
        idle()
        val list = app.view<RecyclerView>(R.id.recipient_rv)
        // The users load asynchronously, so the test waits for Adam's row to be bound.
        waitUntil { list.children().any { "Adam Khalil" in it.texts() } }
        list.children().first { "Adam Khalil" in it.texts() }.performClick()
        idle()
        // The menu item confirms the selection and navigates back to Send SMS.
        shadowOf(app.activity).clickMenuItem(R.id.item_menu_fragment_recipients)
        // Waits for both the return to Send SMS and the arrival of the chip.
        waitUntil { app.current is SendSmsFragment && chips.childCount == 1 }
        assertEquals(listOf("Adam Khalil"), chips.texts())
        // Adam is a student, so the guardians section appears.
        assertEquals(View.VISIBLE, guardians.visibility)

        chooseTemplate("Exam reminder")
        // Choosing a template fills the message with its body.
        assertEquals("Reminder: the maths exam is on Sunday.", message.text.toString())
        message.setText("Reminder: the maths exam moved to Monday.")
        sendButton.performClick()
        waitUntil { sheets().isNotEmpty() }

        assertEquals("Success", sheetTexts().first())
        // Searching the report by recipient and by a piece of the edited text shows that the
        // edited message reached the server with the user as sender.
        val report = app.report("recipient=Adam&body=moved+to+Monday")
        assertTrue(report, report.contains("\"sender\":\"Omar Haddad\""))
    }

    @Test
    fun guardiansShowOnlyWithAStudentRecipient() {
        chooseSchool("Al Noor School")
        returnRecipients(Recipient(id = "t2", fullName = "Lina Nasser", roleId = "2", checked = true))
        // A teacher alone, role "2", keeps guardians hidden and copyToGuardian null.
        assertEquals(View.INVISIBLE, guardians.visibility)
        assertNull(sms.copyToGuardian)

        // The second return replaces the list. Adding a student, role "3", shows guardians and
        // sets both guardian fields to "0".
        returnRecipients(
            Recipient(id = "t2", fullName = "Lina Nasser", roleId = "2", checked = true),
            Recipient(id = "s1", fullName = "Sara Ali", roleId = "3", checked = true)
        )
        assertEquals(View.VISIBLE, guardians.visibility)
        assertEquals(listOf("0", "0"), listOf(sms.copyToGuardian, sms.guardianType))
        assertEquals(listOf("Lina Nasser", "Sara Ali"), chips.texts())

        // Removing the student's chip clears the guardian choice again.
        (chips.getChildAt(1) as Chip).performCloseIconClick()
        idle()
        assertEquals(listOf("Lina Nasser"), chips.texts())
        assertEquals(View.INVISIBLE, guardians.visibility)
        assertEquals(listOf(null, null), listOf(sms.copyToGuardian, sms.guardianType))
    }

    @Test
    fun aNewSchoolDropsTheChosenRecipients() {
        chooseSchool("Al Noor School")
        returnRecipients(Recipient(id = "s1", fullName = "Sara Ali", roleId = "3", checked = true))

        chooseSchool("Al Noor School")
        assertEquals(listOf("Sara Ali"), chips.texts())

        chooseSchool("Green Valley School")
        assertEquals(0, chips.childCount)
        assertNull(sms.recipients)
        assertEquals("", sms.recipientErrorText)
    }

    @Test
    fun sendWithAnEmptyFieldShowsItsMessageAndSendsNothing() {
        // The baseline row count for Sara, compared again at the end.
        val sent = rowsTo("recipient=Sara")
        chooseSchool("Al Noor School")
        returnRecipients(Recipient(id = "s1", fullName = "Sara Ali", roleId = "3", checked = true))
        // Neither template nor message is set, so validation stops the send.
        sendButton.performClick()
        idle()

        val template = app.view<InputClickableView>(R.id.fragment_send_sms_input_clickable_view_template).valueTextView
        assertEquals(fragment.getString(R.string.validation_fragment_add_template), template.error?.toString())
        assertEquals(
            fragment.getString(R.string.validation_fragment_add_message),
            app.view<TextInputLayout>(R.id.fragment_send_sms_txt_input_message).error?.toString()
        )
        // The pause and idle give any send time to land before checking that no sheet appeared and
        // the row count is unchanged.
        Thread.sleep(200)
        idle()
        assertTrue(sheets().isEmpty())
        assertEquals(sent, rowsTo("recipient=Sara"))
    }

    @Test
    fun sendButtonIsDisabledWhileSendingAndARefusedSendShowsTheErrorSheet() {
        chooseSchool("Al Noor School")
        returnRecipients(Recipient(id = "s1", fullName = "Sara Ali", roleId = "3", checked = true))
        chooseTemplate("Absence")
        // More units than the school's balance: the stand-in refuses it.
        message.setText("x".repeat(160 * 1001))
        sendButton.performClick()

        // Loading, the answer and the end of loading reach the main looper as separate tasks.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        var disabledWhileLoading = false
        // The loop ends only once a sheet is shown and the button is enabled again.
        while (sheets().isEmpty() || !sendButton.isEnabled) {
            check(System.currentTimeMillis() < end) { "timed out" }
            if (looper.isIdle) {
                Thread.sleep(5)
                looper.idleFor(Duration.ofMillis(1))
            } else {
                looper.runOneTask()
            }
            // Records a moment when the button is disabled while no answer has arrived.
            if (!sendButton.isEnabled && sheets().isEmpty()) disabledWhileLoading = true
        }

        assertTrue(disabledWhileLoading)
        assertEquals("Send", sendButton.text.toString())
        assertTrue(sheetTexts().containsAll(listOf("Error", "Not enough SMS balance", "Close")))
        // No row with that body was stored.
        assertEquals(0, rowsTo("body=xxxxxxxx"))
    }
}
