/*
 * A bottom sheet for picking a calendar date. onViewCreated loads the title and the optional
 * minimum and preset dates from the arguments into the picker. The select button sends the chosen
 * day back through setFragmentResult, then dismisses the sheet.
 */
package com.dratelin.utils.views.dialogs.datebottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import com.dratelin.utils.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.Date

/**
 * Date picker sheet: shows "title" and "selectedDate" (not before "minimumDate"); the button posts
 * the picked Date under "data" with the "key" argument as request key.
 */
class DateBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<ViewDataBinding>(
        inflater, R.layout.fragment_date_bottom_sheet, container, false
    ).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the sheet was shown without arguments. The key argument must also be
        // present, or the click handler fails on its non-null assertion.
        val args = requireArguments()
        view.findViewById<TextView>(R.id.fragment_date_bottom_sheet_title).text = args.getString("title")
        val datePicker = view.findViewById<DatePicker>(R.id.fragment_date_bottom_sheet_date_picker)
        (args.getSerializable("minimumDate") as Date?)?.let { datePicker.minDate = it.time }
        (args.getSerializable("selectedDate") as Date?)?.let {
            // Splits the preset Date into year, month and day in the default time zone. The
            // picker's month is zero-based like Calendar's, so 15 March becomes month 2.
            val calendar = Calendar.getInstance().apply { time = it }
            datePicker.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }
        view.findViewById<View>(R.id.fragment_date_bottom_sheet_bttn_select).setOnClickListener {
            val date = Calendar.getInstance().apply {
                // Clearing first zeroes the hour, minute, second and millisecond, so the result is
                // local midnight of the picked day rather than that day at the current time.
                clear()
                set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
            }.time
            setFragmentResult(args.getString("key")!!, bundleOf("data" to date))
            dismiss()
        }
    }
}
