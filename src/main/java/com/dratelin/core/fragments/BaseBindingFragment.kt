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
 * A screen whose view is [layoutId], inflated through data binding unless [isBindingEnabled] is
 * false.
 */
abstract class BaseBindingFragment : BaseFragment() {

    @get:LayoutRes
    abstract val layoutId: Int

    open val isBindingEnabled: Boolean = true

    private var binding: ViewDataBinding? = null

    @Suppress("UNUSED_PARAMETER")
    @Inject
    fun setDummy4(dummy: String) = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!isBindingEnabled) {
            return inflater.inflate(layoutId, container, false)
        }
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding?.root
    }

    /**
     * Hands the view's binding to [block]; null when binding is disabled or there is no view.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> bind(block: (T?) -> Unit) {
        block(binding as T?)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
