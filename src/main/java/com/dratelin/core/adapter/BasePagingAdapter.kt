package com.dratelin.core.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter that asks for the next page when the list is scrolled near its end. One page is
 * asked for at a time: the caller calls [finishLoading] when it has arrived (or failed).
 */
abstract class BasePagingAdapter<VH : BaseBindingViewHolder> : BaseAdapter<VH>() {

    private var onLoadMoreListener: ((page: Int) -> Unit)? = null
    private var currentPage = FIRST_PAGE
    private var isLoading = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (dy > 0 && !isLoading &&
                layoutManager.findLastVisibleItemPosition() >= itemCount - LOAD_MORE_THRESHOLD
            ) {
                isLoading = true
                currentPage++
                onLoadMoreListener?.invoke(currentPage)
            }
        }
    }

    fun setOnLoadMoreListener(listener: (page: Int) -> Unit) {
        onLoadMoreListener = listener
    }

    fun finishLoading() {
        isLoading = false
    }

    /**
     * Starts over at the first page.
     */
    fun resetPaging() {
        currentPage = FIRST_PAGE
        isLoading = false
    }

    fun isFirstPage(): Boolean = currentPage == FIRST_PAGE

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    private companion object {
        const val FIRST_PAGE = 1
        const val LOAD_MORE_THRESHOLD = 3
    }
}
