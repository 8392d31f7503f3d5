package com.dratelin.sms.smsreport.search

/**
 * Events of the search SMS report layout, called by FragmentSearchSmsReportBindingImpl.
 */
interface SearchSmsReportHandlers {
    fun onFromClicked()

    fun onToClicked()

    fun onSearchClicked()
}
