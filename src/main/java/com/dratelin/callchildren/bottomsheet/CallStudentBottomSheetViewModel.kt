/*
 * Injectable view model with no members of its own beyond BaseViewModel.
 */
package com.dratelin.callchildren.bottomsheet

import com.dratelin.core.BaseViewModel
import javax.inject.Inject

class CallStudentBottomSheetViewModel @Inject constructor() : BaseViewModel()
