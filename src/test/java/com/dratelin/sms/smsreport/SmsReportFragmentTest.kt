package com.dratelin.sms.smsreport

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.sms.R
import com.dratelin.sms.SmsApp
import com.dratelin.sms.idle
import com.dratelin.texts
import com.dratelin.waitUntil
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opens the SMS report from the drawer and waits for its first page. */
fun SmsApp.openReport() {
    activity.findViewById<NavigationView>(com.dratelin.R.id.nav_view).menu
        .performIdentifierAction(com.dratelin.R.id.smsReportFragment, 0)
    waitUntil { (current as? SmsReportFragment)?.viewModel?.getItemsCount() == 10 && !loading() }
}

/** True while the report's progress bar shows. */
fun SmsApp.loading() = view<View>(R.id.fragment_sms_report_progressBar).visibility == View.VISIBLE

@RunWith(RobolectricTestRunner::class)
class SmsReportFragmentTest {

    private lateinit var app: SmsApp

    private val fragment get() = app.current as SmsReportFragment
    private val viewModel get() = fragment.viewModel
    private val statuses get() = app.view<ChipGroup>(R.id.fragment_sms_report_filter_chip_group)
    private val list get() = app.view<RecyclerView>(R.id.fragment_sms_report_recycler_view)
    private val panel get() = app.view<View>(R.id.fragment_sms_report_filter_status_parent)
    private val rows get() = (0 until viewModel.getItemsCount()).map { viewModel.getSms(it)!! }

    @Before
    fun setUp() {
        app = SmsApp()
        app.openReport()
    }

    @After
    fun tearDown() = app.stop()

    private fun waitForList(count: Int) = waitUntil { viewModel.getItemsCount() == count && !app.loading() }

    @Test
    fun listsPagesAndFiltersByStatus() {
        assertEquals(listOf("All", "Delivered", "Pending", "Failed"), statuses.texts())
        // The select-all icon has nothing to select in the report: it stays hidden (its handler is a TODO).
        assertEquals(View.GONE, app.view<View>(R.id.fragment_sms_report_select_all_imgView).visibility)
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals("2025-03-17 14:48:00", rows.first().created)
        idle()
        assertTrue(list.getChildAt(0).texts().containsAll(listOf("Dear parent, your child was absent today.", "Huda Mansour", "Sara Ali")))

        // Scrolling to the end asks for page 2, which is appended.
        list.scrollBy(0, 100_000)
        waitForList(20)
        assertEquals("2025-02-12 12:31:00", rows[10].created)

        // Pull to refresh starts again at page 1.
        val refresh = app.view<SwipeRefreshLayout>(R.id.fragment_sms_report_swipe_to_refresh)
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        waitForList(10)
        assertEquals(false, refresh.isRefreshing)

        // The filter row opens the status panel; another status reloads page 1 with it.
        app.view<View>(R.id.fragment_sms_report_filter_parent).performClick()
        assertEquals(View.VISIBLE, panel.visibility)
        (statuses.getChildAt(3) as Chip).performClick()
        waitForList(5)
        assertEquals("Failed", viewModel.sms?.status)
        assertTrue(rows.all { it.status == "Failed" })
        app.view<View>(R.id.fragment_sms_report_filter_parent).performClick()
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun pageOneReplacesTheListAndLaterPagesAppend() {
        fun load(page: Int) {
            var done = false
            viewModel.getSmsReportList(page).observeForever { if (it is Resource.Loading && !it.show) done = true }
            // An answer that comes while the main thread is busy waits for it: the adapter reads
            // the list there.
            val before = viewModel.getItemsCount()
            Thread.sleep(300)
            assertEquals(before, viewModel.getItemsCount())
            waitUntil { done }
        }
        load(2)
        assertEquals(20, viewModel.getItemsCount())
        load(3)
        assertEquals(25, viewModel.getItemsCount())
        load(1)
        assertEquals(10, viewModel.getItemsCount())
        assertEquals("2025-03-17 14:48:00", rows.first().created)
    }

    @Test
    fun comingBackFromTheSearchLeavesNoObserverOnTheFragment() {
        fun roundTrip() {
            app.view<View>(R.id.fragment_sms_report_filter_parent).performClick()
            app.view<View>(R.id.fragment_sms_report_filter_advanced_parent).performClick()
            idle()
            app.view<View>(R.id.fragment_send_sms_bttn_send).performClick()
            waitUntil { app.current is SmsReportFragment && statuses.childCount == 4 && !app.loading() }
        }
        roundTrip()
        val observers = (fragment.lifecycle as LifecycleRegistry).observerCount
        roundTrip()
        assertEquals(observers, (fragment.lifecycle as LifecycleRegistry).observerCount)
    }

    @Test
    fun theMenuResetsEveryCriterionButTheStatus() {
        viewModel.sms = Sms(body = "exam", sender = "Lina", dateFrom = "2025-02-01", status = "Pending")
        shadowOf(app.activity).clickMenuItem(R.id.item_menu_fragment_filter)
        idle()

        assertEquals(Sms(status = "Pending"), viewModel.sms)
        waitUntil { !app.loading() && viewModel.getItemsCount() > 0 && rows.all { it.status == "Pending" } }
        assertEquals(5, viewModel.getItemsCount())
    }
}
