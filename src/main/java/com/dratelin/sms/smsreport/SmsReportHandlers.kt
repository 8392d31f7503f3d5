package com.dratelin.sms.smsreport

/**
 * Events of the SMS report layout, called by FragmentSmsReportBindingImpl.
 */
interface SmsReportHandlers {
    fun onAdvancedClicked()

    fun onSelectedAllClicked()

    fun onFilterClicked()
}
