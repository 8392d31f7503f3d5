package com.dratelin.data.binding

import androidx.databinding.DataBindingComponent

/**
 * The component the app installs with `DataBindingUtil.setDefaultComponent`.
 */
class DefaultDataBindingComponent : DataBindingComponent {

    private val bindingAdapters = BindingAdaptersImpl()

    override fun getBindingAdapters(): BindingAdapters = bindingAdapters
}
