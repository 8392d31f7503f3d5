package com.dratelin.utils

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.MainActivity
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.sms.initsms.School
import com.dratelin.utils.views.dialogs.datebottomsheet.DateBottomSheetFragment
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class UtilsScreensTest {

    private lateinit var activity: MainActivity
    private lateinit var navHost: NavHostFragment
    private var result: Any? = null

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navHost = activity.supportFragmentManager.findFragmentById(com.dratelin.R.id.nav_host_fragment) as NavHostFragment
        navHost.childFragmentManager.setFragmentResultListener("default_request_key", activity) { _, bundle ->
            result = bundle.get("data")
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Navigates as SendSmsFragment.onSchoolsClicked does.
    private fun openSchoolList(schools: List<School>, selectedId: String?): RecyclerView {
        navHost.navController.navigate(
            R.id.listFragmentDirection,
            bundleOf(
                "key" to "default_request_key",
                "title" to "Select school",
                "selectableList" to schools.toTypedArray<Selectable>(),
                "selectedId" to selectedId
            )
        )
        idle()
        return navHost.requireView().findViewById(R.id.fragment_my_list_recycler_view)
    }

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.markVisibility() = findViewById<View>(R.id.row_list_img_view_select).visibility

    @Test
    fun listShowsTitleAndItemsAndReturnsTappedItemUnderKey() {
        launch()
        val schools = listOf(School("1", "School A"), School("2", "School B"))
        val list = openSchoolList(schools, null)

        assertEquals("Select school", activity.supportActionBar?.title)
        assertEquals("School B", list.row(1).findViewById<TextView>(R.id.row_list_txt_view_item).text.toString())
        assertEquals(View.INVISIBLE, list.row(0).markVisibility())
        list.row(1).performClick()
        idle()

        assertSame(schools[1], result)
        assertNotEquals(R.id.myListFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun listMarksTheSelectedId() {
        launch()
        val list = openSchoolList(listOf(School("1", "School A"), School("2", "School B")), "2")

        assertEquals(View.INVISIBLE, list.row(0).markVisibility())
        assertEquals(View.VISIBLE, list.row(1).markVisibility())
    }

    @Test
    fun dateSheetShowsTitleAndDateAndReturnsPickedDate() {
        launch()
        // Same bundle as SearchSearchSmsReportFragment.showDatePicker.
        navHost.navController.navigate(R.id.dateActionDirection, Bundle().apply {
            putString("key", "default_request_key")
            putString("title", "From")
            putSerializable("selectedDate", GregorianCalendar(2021, Calendar.MARCH, 15).time)
            putSerializable("minimumDate", null)
        })
        idle()
        val view = navHost.childFragmentManager.fragments.filterIsInstance<DateBottomSheetFragment>().single().requireView()
        val picker = view.findViewById<DatePicker>(R.id.fragment_date_bottom_sheet_date_picker)

        assertEquals("From", view.findViewById<TextView>(R.id.fragment_date_bottom_sheet_title).text.toString())
        assertEquals(listOf(2021, Calendar.MARCH, 15), listOf(picker.year, picker.month, picker.dayOfMonth))
        picker.updateDate(2021, Calendar.APRIL, 2)
        view.findViewById<View>(R.id.fragment_date_bottom_sheet_bttn_select).performClick()
        idle()

        assertEquals(GregorianCalendar(2021, Calendar.APRIL, 2).time, result)
        assertTrue(navHost.childFragmentManager.fragments.none { it is DateBottomSheetFragment })
    }

    @Test
    fun messageSheetShowsItsContentAndButtonClosesItAndCallsListener() {
        launch()
        val host = navHost.childFragmentManager.primaryNavigationFragment!!
        var closed = false
        MessageBottomSheetFragment.show(
            fragment = host,
            animationId = com.dratelin.sms.R.drawable.ic_key,
            title = "Success",
            message = "Sent",
            buttonText = "Close",
        ) {
            closed = true
        }
        idle()
        val view = host.childFragmentManager.fragments.filterIsInstance<MessageBottomSheetFragment>().single().requireView()
        val button = view.findViewById<TextView>(R.id.fragment_message_bottom_sheet_bttn)

        assertNotNull(view.findViewById<ImageView>(R.id.fragment_message_bottom_sheet_image).drawable)
        assertEquals("Success", view.findViewById<TextView>(R.id.fragment_message_bottom_sheet_title).text.toString())
        assertEquals("Sent", view.findViewById<TextView>(R.id.fragment_message_bottom_sheet_message).text.toString())
        assertEquals("Close", button.text.toString())
        button.performClick()
        idle()

        assertTrue(closed)
        assertTrue(host.childFragmentManager.fragments.none { it is MessageBottomSheetFragment })
    }
}
