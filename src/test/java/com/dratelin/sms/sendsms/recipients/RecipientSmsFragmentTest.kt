/*
 * Tests the recipients screen, opened from Send SMS after setUp picks Al Noor School. The getters
 * read the fragment, the view model's user lists and the views again on each access, because
 * moving between screens swaps the fragment. open() returns only once every loaded user of the
 * first role is bound as a row. The tests cover role chips, checking and unchecking, the expand
 * arrow, fast role switches, select all, chip removal, and the error view with retry after the
 * server comes back on the same port.
 */
package com.dratelin.sms.sendsms.recipients

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.sms.R
import com.dratelin.sms.SmsApp
import com.dratelin.sms.children
import com.dratelin.sms.idle
import com.dratelin.sms.sendsms.SendSmsFragment
import com.dratelin.texts
import com.dratelin.waitUntil
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.dratelin.server.SchoolServer
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecipientSmsFragmentTest {

    private lateinit var app: SmsApp

    /**
     * The cast throws unless the recipients screen is current, so this is used only after open().
     */
    private val fragment get() = app.current as RecipientSmsFragment
    private val users get() = fragment.viewModel.recipientUsers.value!!
    private val selected get() = fragment.viewModel.selectedRecipientUsers.value!!
    private val chips get() = app.view<ChipGroup>(R.id.recipient_chip_group)
    private val roles get() = app.view<ChipGroup>(R.id.role_chip_group)
    private val list get() = app.view<RecyclerView>(R.id.recipient_rv)
    private val selectAll get() = app.view<View>(R.id.fragment_sms_recipient_constraintLayout_selectAll_parent)

    @Before
    fun setUp() {
        app = SmsApp()
        waitUntil { (app.current as SendSmsFragment).viewModel.schools.isNotEmpty() }
        // Al Noor School, as the list screen returns it.
        app.view<View>(R.id.fragment_send_sms_input_clickable_view_schools).performClick()
        idle()
        app.pick("Al Noor School")
    }

    @After
    fun tearDown() = app.stop()

    /** Opens the screen from Send SMS and waits for the first role's users. */
    private fun open() {
        app.view<View>(R.id.fragment_send_sms_img_view_add).performClick()
        // Requiring a non-empty list keeps an empty, not yet loaded list from matching its zero
        // rows.
        waitUntil { app.current is RecipientSmsFragment && list.childCount == users.size && users.isNotEmpty() }
    }

    /**
     * Throws if no bound row shows the name.
     */
    private fun row(name: String) = list.children().first { name in it.texts() }

    @Test
    fun choosesUsersByRoleAndReturnsThemToSendSms() {
        open()
        assertEquals(listOf("Students", "Teachers", "Staff"), roles.texts())
        assertEquals(listOf("Sara Ali", "Adam Khalil", "Maya Youssef", "Karim Fares"), users.map { it.fullName })

        row("Sara Ali").performClick()
        idle()
        assertEquals(listOf("Sara Ali"), chips.texts())
        assertTrue(users.first { it.fullName == "Sara Ali" }.checked)
        row("Sara Ali").performClick()
        idle()
        assertEquals(0, chips.childCount)
        row("Maya Youssef").performClick()
        idle()

        // The arrow opens the roles panel to its full height and closes it again.
        val arrow = app.view<View>(R.id.fragment_sms_recipient_imgView_expand_collapse)
        arrow.performClick()
        // Expanded means WRAP_CONTENT, and collapsing restores the _40sdp height.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, roles.layoutParams.height)
        arrow.performClick()
        assertEquals(fragment.resources.getDimension(R.dimen._40sdp).toInt(), roles.layoutParams.height)

        // Two roles picked in a row: the list changes only on the main thread, where the adapter
        // reads it, and the first role's late answer is dropped.
        (roles.getChildAt(2) as Chip).performClick()
        (roles.getChildAt(1) as Chip).performClick()
        // Nothing runs the main looper during this pause, so the list must not change even if an
        // answer has come in.
        val seen = users.map { it.fullName }
        Thread.sleep(300)
        assertEquals(seen, users.map { it.fullName })
        // Teachers was tapped last, so its two users are the ones expected.
        waitUntil { users.map { it.fullName } == listOf("Omar Haddad", "Lina Nasser") && list.childCount == 2 }
        // A second pause and idle let the earlier Staff answer arrive, and the list must still
        // show the teachers.
        Thread.sleep(300)
        idle()
        assertEquals(listOf("Omar Haddad", "Lina Nasser"), users.map { it.fullName })
        row("Lina Nasser").performClick()
        idle()

        shadowOf(app.activity).clickMenuItem(R.id.item_menu_fragment_recipients)
        waitUntil { app.current is SendSmsFragment && chips.childCount == 2 }
        // Maya from students and Lina from teachers both come back, so selections survive a change
        // of role.
        assertEquals(listOf("Maya Youssef", "Lina Nasser"), chips.texts())
    }

    @Test
    fun alreadySelectedUsersArriveCheckedAndSelectAllAddsNoDuplicate() {
        open()
        row("Adam Khalil").performClick()
        idle()
        shadowOf(app.activity).clickMenuItem(R.id.item_menu_fragment_recipients)
        waitUntil { app.current is SendSmsFragment }

        open()
        assertEquals(listOf("Adam Khalil"), chips.texts())
        assertEquals(listOf("Adam Khalil"), users.filter { it.checked }.map { it.fullName })
        // The label still reads select all, because only one of the four users is chosen.
        assertEquals(fragment.getString(R.string.select_all), app.view<TextView>(R.id.fragment_sms_recipient_txtView_select_all).text.toString())

        // Select all adds the other three after Adam without adding him a second time, giving 4.
        selectAll.performClick()
        idle()
        assertEquals(4, selected.size)
        assertEquals(listOf("Adam Khalil", "Sara Ali", "Maya Youssef", "Karim Fares"), chips.texts())
        assertEquals(fragment.getString(R.string.un_select_all), app.view<TextView>(R.id.fragment_sms_recipient_txtView_select_all).text.toString())

        // A second tap clears every selection, chip and check.
        selectAll.performClick()
        idle()
        assertTrue(selected.isEmpty())
        assertEquals(0, chips.childCount)
        assertTrue(users.none { it.checked })
    }

    @Test
    fun removingAChipUnchecksItsRow() {
        open()
        row("Karim Fares").performClick()
        idle()
        assertTrue(users.first { it.fullName == "Karim Fares" }.checked)

        (chips.getChildAt(0) as Chip).performCloseIconClick()
        idle()
        assertEquals(0, chips.childCount)
        assertFalse(users.first { it.fullName == "Karim Fares" }.checked)
        assertTrue(selected.isEmpty())
    }

    @Test
    fun aServerErrorShowsTheErrorViewAndRetryReloadsTheRoles() {
        // Stopping the server before opening makes the role load fail.
        app.stop()
        app.view<View>(R.id.fragment_send_sms_img_view_add).performClick()
        waitUntil { app.current is RecipientSmsFragment && app.view<ErrorView>(R.id.error_view_activity_recipient).visibility == View.VISIBLE }

        assertEquals(View.GONE, app.view<View>(R.id.progress_bar_activity_recipient).visibility)
        assertEquals(View.GONE, app.view<View>(R.id.scrollview).visibility)

        // The server is back on the same address: retry loads the role chips.
        val again = SchoolServer().apply { start(URL(app.baseUrl).port) }
        try {
            app.view<View>(com.dratelin.core.R.id.error_view_retry).performClick()
            waitUntil { roles.childCount == 3 }
            assertEquals(View.GONE, app.view<View>(R.id.error_view_activity_recipient).visibility)
        } finally {
            // Stopped here because tearDown's app.stop() only stops the first server, which is
            // already down.
            again.stop()
        }
    }
}
