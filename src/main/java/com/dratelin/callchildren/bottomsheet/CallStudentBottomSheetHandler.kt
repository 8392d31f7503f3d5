/*
 * Click callback type stored in the call-student bottom sheet binding.
 */
package com.dratelin.callchildren.bottomsheet

import android.view.View

interface CallStudentBottomSheetHandler {
    fun onButtonClicked(view: View)
}
