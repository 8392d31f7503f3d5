package com.dratelin.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import javax.inject.Inject

/**
 * A bottom sheet whose view is [layoutId], inflated through data binding.
 */
abstract class BaseBottomSheetDialogBindingFragment : BaseBottomSheetDialogFragment() {

    @get:LayoutRes
    abstract val layoutId: Int

    private var binding: ViewDataBinding? = null

    @Suppress("UNUSED_PARAMETER")
    @Inject
    fun setDummy7(dummy: String) = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding?.root
    }

    /**
     * Runs [block] on the view's binding; null when there is no view.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> bind(block: T?.() -> Unit) {
        (binding as T?).block()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
