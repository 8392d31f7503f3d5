package com.dratelin.core.fragments

import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * A screen injected by dagger-android when it attaches.
 */
abstract class BaseFragment : DaggerFragment() {

    /**
     * Each base class has one injected member, so every screen's injector walks the whole chain.
     */
    @Suppress("UNUSED_PARAMETER")
    @Inject
    fun setDummy(dummy: String) = Unit
}
