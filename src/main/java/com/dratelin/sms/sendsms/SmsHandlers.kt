/*
 * These are callbacks only, with no return values, so each implementation keeps its own state.
 */
package com.dratelin.sms.sendsms

/**
 * Events of the send-SMS layout, called by FragmentSendSmsBindingImpl.
 */
interface SmsHandlers {
    fun onSchoolsClicked()

    fun onAddRecipientClicked()

    fun onTemplateClicked()

    fun onSendClicked()

    fun onCopyToGuardiansCheckedChange(checked: Boolean)

    fun onGuardianTypeItemClicked(position: Int, id: Long)

    /**
     * The parameters follow TextWatcher.onTextChanged: count new characters, beginning at start,
     * replaced before old characters.
     */
    fun onMessageBodyTextChanged(text: CharSequence, start: Int, before: Int, count: Int)
}
