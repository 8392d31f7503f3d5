/*
 * Concrete binding for the SMS report search screen. It fills six edit fields from the args' sms
 * (body, sender, dateFrom, dateTo and the first recipient's name and mobile) and forwards clicks
 * on the from field, the to field and the button to SearchSmsReportHandlers. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this): 0x1 marks a change reported by the
 * observed sms, 0x2 a new args object, 0x4 new handlers and 0x8 a full invalidation. Setters and
 * onFieldChange set bits and request a rebind; executeBindings later takes and clears the bits and
 * updates only the views those bits cover.
 */
package com.dratelin.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.sms.BR;
import com.dratelin.sms.R;
import com.dratelin.sms.smsreport.search.SearchSearchSmsReportFragmentArgs;
import com.dratelin.sms.smsreport.search.SearchSmsReportHandlers;

public class FragmentSearchSmsReportBindingImpl extends FragmentSearchSmsReportBinding implements com.dratelin.sms.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. sViewsWithIds maps the ids of the six input layouts to slots 8 to 13 of
     * the array that mapBindings builds; slots 0 to 7 hold views found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_search_sms_report_txtInput_body, 8);
        sViewsWithIds.put(R.id.fragment_search_sms_report_txtInput_sender, 9);
        sViewsWithIds.put(R.id.fragment_search_sms_report_txtInput_recipient, 10);
        sViewsWithIds.put(R.id.fragment_search_sms_report_txtInput_recipient_mobile, 11);
        sViewsWithIds.put(R.id.fragment_search_sms_report_txtInput_from, 12);
        sViewsWithIds.put(R.id.fragment_search_sms_report_txtInput_to, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Listener for the button, created with callback id 3.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Listener for the from field, created with callback id 1; mCallback11 carries id 2, for the
     * to field.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentSearchSmsReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 14-slot array of the views it
        // found, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSearchSmsReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the args' sms is observed. Slot indexes
        // are fixed by the layout, for example slot 5 is the from field and slot 2 the sender
        // field, so each cast must line up with the matching parameter of the base constructor.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.fragmentSearchSmsReportEdtTextBody.setTag(null);
        this.fragmentSearchSmsReportEdtTextFrom.setTag(null);
        this.fragmentSearchSmsReportEdtTextRecipient.setTag(null);
        this.fragmentSearchSmsReportEdtTextRecipientMobile.setTag(null);
        this.fragmentSearchSmsReportEdtTextSender.setTag(null);
        this.fragmentSearchSmsReportEdtTextTo.setTag(null);
        this.fragmentSendSmsBttnSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups such as the bind methods return
        // this instance instead of binding the view again.
        setRootTag(root);
        // listeners
        mCallback11 = new com.dratelin.sms.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.dratelin.sms.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.dratelin.sms.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings both fills the fields and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone already selects both the text updates (mask
                // 0xb) and the listener setup, so earlier bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from the handlers setter even though
            // that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables, so the caller can tell the value
        // was not taken; a value of the wrong type fails in the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.searchSearchSmsReportFragmentArgs == variableId) {
            setSearchSearchSmsReportFragmentArgs((com.dratelin.sms.smsreport.search.SearchSearchSmsReportFragmentArgs) variable);
        }
        else if (BR.searchSmsReportHandlers == variableId) {
            setSearchSmsReportHandlers((com.dratelin.sms.smsreport.search.SearchSmsReportHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchSearchSmsReportFragmentArgs(@Nullable SearchSearchSmsReportFragmentArgs SearchSearchSmsReportFragmentArgs) {
        this.mSearchSearchSmsReportFragmentArgs = SearchSearchSmsReportFragmentArgs;
        synchronized(this) {
            // 0x2 falls inside the 0xb mask, so the next pass re-reads the sms and rewrites all
            // six fields, but the listeners are not set again.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's bindable property about the new value before the
        // deferred view update runs.
        notifyPropertyChanged(BR.searchSearchSmsReportFragmentArgs);
        super.requestRebind();
    }
    public void setSearchSmsReportHandlers(@Nullable SearchSmsReportHandlers SearchSmsReportHandlers) {
        this.mSearchSmsReportHandlers = SearchSmsReportHandlers;
        synchronized(this) {
            // 0x4 is in neither mask used by executeBindings, so new handlers change no view; they
            // still take effect because _internalCallbackOnClick reads the field at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchSmsReportHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the sms registered in executeBindings; no other id is observed, so any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchSearchSmsReportFragmentArgsSms((com.dratelin.data.models.sms.smsreport.Sms) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchSearchSmsReportFragmentArgsSms(com.dratelin.data.models.sms.smsreport.Sms SearchSearchSmsReportFragmentArgsSms, int fieldId) {
        // Only a whole-object change (BR._all) marks the fields dirty; a notification for a single
        // property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a setter called during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one consistent
        // args object.
        com.dratelin.sms.smsreport.search.SearchSearchSmsReportFragmentArgs searchSearchSmsReportFragmentArgs = mSearchSearchSmsReportFragmentArgs;
        com.dratelin.sms.smsreport.search.SearchSmsReportHandlers searchSmsReportHandlers = mSearchSmsReportHandlers;
        com.dratelin.data.models.sms.recipient.Recipient androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipientsGet0 = null;
        com.dratelin.data.models.sms.smsreport.Sms searchSearchSmsReportFragmentArgsSms = null;
        java.lang.String androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsDateTo = null;
        java.lang.String androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsDateFrom = null;
        java.lang.String androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsBody = null;
        java.lang.String androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsSender = null;
        java.util.List<com.dratelin.data.models.sms.recipient.Recipient> androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipients = null;
        java.lang.String androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipientsGet0Mobile = null;
        java.lang.String androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipientsGet0FullName = null;

        // Mask 0xb covers 0x1, 0x2 and 0x8. Flags of 0x4 alone skip every read, while 0x2 or 0x8
        // re-read the sms.
        if ((dirtyFlags & 0xbL) != 0) {



                if (searchSearchSmsReportFragmentArgs != null) {
                    // read searchSearchSmsReportFragmentArgs.sms
                    searchSearchSmsReportFragmentArgsSms = searchSearchSmsReportFragmentArgs.getSms();
                }
                // Moves local field 0's change listener to the current sms, or drops it when args
                // or its sms is null, so onFieldChange hears only from the object being shown.
                updateRegistration(0, searchSearchSmsReportFragmentArgsSms);


                if (searchSearchSmsReportFragmentArgsSms != null) {
                    // read searchSearchSmsReportFragmentArgs.sms.dateTo
                    androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsDateTo = searchSearchSmsReportFragmentArgsSms.getDateTo();
                    // read searchSearchSmsReportFragmentArgs.sms.dateFrom
                    androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsDateFrom = searchSearchSmsReportFragmentArgsSms.getDateFrom();
                    // read searchSearchSmsReportFragmentArgs.sms.recipients
                    androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipients = searchSearchSmsReportFragmentArgsSms.getRecipients();
                    // read searchSearchSmsReportFragmentArgs.sms.body
                    androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsBody = searchSearchSmsReportFragmentArgsSms.getBody();
                    // read searchSearchSmsReportFragmentArgs.sms.sender
                    androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsSender = searchSearchSmsReportFragmentArgsSms.getSender();
                }

                // Only the first recipient is shown; a null or empty list leaves both recipient
                // strings null.
                if (androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipients != null && !androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipients.isEmpty()) {
                    // read java.util.List.get(0)
                    androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipientsGet0 = androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipients.get(0);
                }


                if (androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipientsGet0 != null) {
                    // read com.dratelin.data.models.sms.recipient.Recipient.fullName
                    androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipientsGet0FullName = androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipientsGet0.getFullName();
                    // read com.dratelin.data.models.sms.recipient.Recipient.mobile
                    androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipientsGet0Mobile = androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipientsGet0.getMobile();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Null strings, as when args is null, clear the field; TextViewBindingAdapter.setText
            // leaves a field alone when its text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSearchSmsReportEdtTextBody, androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSearchSmsReportEdtTextFrom, androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsDateFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSearchSmsReportEdtTextRecipient, androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipientsGet0FullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSearchSmsReportEdtTextRecipientMobile, androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsRecipientsGet0Mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSearchSmsReportEdtTextSender, androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsSender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSearchSmsReportEdtTextTo, androidxDatabindingViewDataBindingSearchSearchSmsReportFragmentArgsSmsDateTo);
        }
        // Bit 0x8 is set only by invalidateAll, so listeners are attached after construction or a
        // full invalidation, not on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fragmentSearchSmsReportEdtTextFrom.setOnClickListener(mCallback10);
            this.fragmentSearchSmsReportEdtTextTo.setOnClickListener(mCallback11);
            this.fragmentSendSmsBttnSend.setOnClickListener(mCallback12);
        }
    }

    // 1: from field, 2: to field, 3: search button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratelin.sms.smsreport.search.SearchSmsReportHandlers searchSmsReportHandlers = mSearchSmsReportHandlers;
        boolean searchSmsReportHandlersNotNull = (searchSmsReportHandlers) != (null);
        // With no handlers set, every click is ignored; an id outside 1 to 3 matches no case and
        // does nothing.
        switch (sourceId) {
            case 1: {
                if (searchSmsReportHandlersNotNull) {
                    searchSmsReportHandlers.onFromClicked();
                }
                break;
            }
            case 2: {
                if (searchSmsReportHandlersNotNull) {
                    searchSmsReportHandlers.onToClicked();
                }
                break;
            }
            case 3: {
                if (searchSmsReportHandlersNotNull) {
                    searchSmsReportHandlers.onSearchClicked();
                }
                break;
            }
        }
    }
}
