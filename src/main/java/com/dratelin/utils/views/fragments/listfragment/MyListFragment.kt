/*
 * Shows a pick list passed in as arguments and returns the choice to the caller. onViewCreated
 * lets the view model mark the preselected item and gives the adapter that same list. On a tap it
 * has the view model mark the pick, posts it as a fragment result and pops back.
 */
package com.dratelin.utils.views.fragments.listfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.selection.Selectable
import com.dratelin.utils.R
import javax.inject.Inject

/**
 * Lists the "selectableList" argument with the "selectedId" item marked; a tap posts the picked
 * item under "data" with the "key" argument as request key and goes back.
 */
class MyListFragment : BaseFragment() {

    @Inject
    lateinit var listViewModel: ListViewModel

    @Inject
    lateinit var listAdapter: ListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_my_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        (activity as AppCompatActivity).supportActionBar?.title = args.getString("title")
        // The arguments must hold a selectableList array of Selectable: a missing array fails the
        // !!, and another element type fails the cast.
        listViewModel.setItems(
            args.getParcelableArray("selectableList")!!.map { it as Selectable },
            args.getString("selectedId")
        )
        // This is the same list object, so flags set by select reach the rows.
        listAdapter.items = listViewModel.selectableList
        listAdapter.setOnItemClickListener { _, position ->
            setFragmentResult(args.getString("key")!!, bundleOf("data" to listViewModel.select(position)))
            findNavController().navigateUp()
        }
        view.findViewById<RecyclerView>(R.id.fragment_my_list_recycler_view).adapter = listAdapter
    }
}
