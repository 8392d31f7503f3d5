/*
 * Bottom sheet fragment for the fragment_call_student_bottom_sheet layout that, once the view
 * exists, gives the binding its navigation arguments and itself as click handler. Any
 * onButtonClicked call closes the sheet, whichever view was tapped.
 */
package com.dratelin.callchildren.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.dratelin.callchild.R
import com.dratelin.callchild.databinding.FragmentCallStudentBottomSheetBinding
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import javax.inject.Inject

/**
 * Shows the student being called (args' baseStudent); the left button reads Cancel, or Arrived
 * once the student is dismissed, and closes the sheet.
 */
class CallStudentBottomSheetFragment : BaseBottomSheetDialogBindingFragment(),
    CallStudentBottomSheetHandler {

    @Inject
    lateinit var viewModel: CallStudentBottomSheetViewModel

    @get:LayoutRes
    override val layoutId: Int = R.layout.fragment_call_student_bottom_sheet

    override fun enableDependencyInjection(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind<FragmentCallStudentBottomSheetBinding> {
            // requireArguments throws if the fragment has no arguments, and fromBundle throws if
            // baseStudent is missing or null, so both must be supplied at navigation time. The
            // safe calls skip both assignments when the binding is null.
            this?.callStudentBottomSheetFragmentArgs =
                CallStudentBottomSheetFragmentArgs.fromBundle(requireArguments())
            this?.callStudentBottomSheetHandler = this@CallStudentBottomSheetFragment
        }
    }

    override fun onButtonClicked(view: View) {
        dismiss()
    }
}
