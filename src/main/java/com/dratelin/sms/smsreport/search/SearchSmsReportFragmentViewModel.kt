package com.dratelin.sms.smsreport.search

import com.dratelin.core.BaseViewModel

/**
 * The search screen keeps its criteria in its fields and args, so its view model holds nothing.
 */
class SearchSmsReportFragmentViewModel : BaseViewModel()
