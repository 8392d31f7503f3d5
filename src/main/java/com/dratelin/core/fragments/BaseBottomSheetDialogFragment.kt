/*
 * Base for bottom sheets that may ask for dagger-android injection while attaching, and that set
 * whether the sheet drags when the dialog is built. Subclasses pick both by overriding the two
 * open methods.
 */
package com.dratelin.core.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Suppress("UNUSED_PARAMETER")
    @Inject
    fun setDummy(dummy: String) = Unit

    open fun isDraggable(): Boolean = true

    /**
     * When true the sheet is injected by dagger-android as it attaches.
     */
    open fun enableDependencyInjection(): Boolean = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the base
        // class's attach work.
        if (enableDependencyInjection()) {
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Read once, here, so a later change to isDraggable() doesn't reach a dialog already
            // built.
            behavior.isDraggable = isDraggable()
        }
}
