package com.dratelin.sms.sendsms.recipients

import android.view.View

/**
 * Events of the recipients layout, called by FragmentSmsRecipientBindingImpl.
 */
interface RecipientSmsHandlers {
    fun onRolesChipArrowClicked()

    /**
     * @param view The select-all parent, whose tag holds the current select-all state.
     */
    fun onSelectAllClicked(view: View)
}
