/*
 * Runs BasePagingAdapter inside a RecyclerView four rows tall to check when it asks its load-more
 * listener for a page. NumbersAdapter shows count rows of ROW_HEIGHT px, each labelled with its
 * position. count is a var so the test can grow the list the way a loaded page would. RowBinding
 * is a ViewDataBinding with nothing to bind, so the holder can extend BaseBindingViewHolder.
 */
package com.dratelin.core.adapter

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasePagingAdapterTest {

    /** A row with no bound variables. */
    private class RowBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun executeBindings() = Unit
        override fun invalidateAll() = Unit
        override fun hasPendingBindings() = false
    }

    private class NumbersAdapter(var count: Int) : BasePagingAdapter<NumbersAdapter.Holder>() {
        override fun getViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(MATCH, ROW_HEIGHT) }
        )

        override fun getItemsCount() = count

        class Holder(view: TextView) : BaseBindingViewHolder(RowBinding(view)) {
            override fun bind(position: Int) {
                (itemView as TextView).text = position.toString()
            }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun asksForEachNextPageOnceAndStartsOverOnReset() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = NumbersAdapter(20)
        val pages = mutableListOf<Int>()
        adapter.setOnLoadMoreListener { pages += it }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        // The list is 400 px tall, so 4 of the 20 rows show.
        activity.setContentView(list, ViewGroup.LayoutParams(MATCH, 4 * ROW_HEIGHT))
        idle()
        assertTrue(adapter.isFirstPage())

        // Scrolling one row stays far from the end, so no page is requested.
        list.scrollBy(0, ROW_HEIGHT)
        assertEquals(emptyList<Int>(), pages)

        // Scrolling past the end requests page 2, and the adapter no longer reports the first
        // page.
        list.scrollBy(0, 20 * ROW_HEIGHT)
        assertEquals(listOf(2), pages)
        assertFalse(adapter.isFirstPage())

        // Still loading page 2: scrolling at the end asks for nothing more.
        list.scrollBy(0, -ROW_HEIGHT)
        list.scrollBy(0, ROW_HEIGHT)
        assertEquals(listOf(2), pages)

        // The list grows to 40 rows and loading ends. The next scroll to the end then requests
        // page 3.
        adapter.count = 40
        adapter.notifyDataSetChanged()
        adapter.finishLoading()
        idle()
        list.scrollBy(0, 40 * ROW_HEIGHT)
        assertEquals(listOf(2, 3), pages)

        // After a reset, the adapter reports the first page again.
        adapter.resetPaging()
        assertTrue(adapter.isFirstPage())
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val ROW_HEIGHT = 100
    }
}
