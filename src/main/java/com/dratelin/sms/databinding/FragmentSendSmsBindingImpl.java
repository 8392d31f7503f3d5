/*
 * Keeps the views of the send-SMS screen in sync with a SendSmsViewModel and sends user actions to
 * an SmsHandlers object. The two setters and the observed Sms object each set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes a snapshot of those bits, reads only the values
 * that depend on them, and pushes them into the views. Clicks, list-item clicks and check changes
 * reach six listener objects, each tagged with a source id. They are routed through the three
 * _internalCallback methods to whatever SmsHandlers is current at event time, and are dropped
 * while it is null.
 */
package com.dratelin.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.sms.BR;
import com.dratelin.sms.R;

public class FragmentSendSmsBindingImpl extends FragmentSendSmsBinding implements com.dratelin.sms.generated.callback.OnItemClickListener.Listener, com.dratelin.sms.generated.callback.OnClickListener.Listener, com.dratelin.sms.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to their slot in the 17-entry
        // bindings array, so mapBindings can place them at indices 10 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 10);
        sViewsWithIds.put(R.id.compose_to, 11);
        sViewsWithIds.put(R.id.recipient_chip_group, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.fragment_send_sms_guardians, 14);
        sViewsWithIds.put(R.id.type_layout, 15);
        sViewsWithIds.put(R.id.fragment_add_vcr_progress_bar_send, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnTextChangedImpl mSmsHandlersOnMessageBodyTextChanged;
    /**
     * The six listeners are created once in the constructor with source ids 1 to 6: 1 schools, 2
     * add-recipient image, 3 template, 4 checkbox, 5 autocomplete item, 6 send button.
     */
    private final android.widget.AdapterView.OnItemClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback9;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentSendSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSendSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the view model's Sms, registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.dratelin.utils.views.customs.InputClickableView) bindings[1]
            , (com.dratelin.utils.views.customs.InputClickableView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.view.View) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            );
        // The autocomplete item listener is installed through
        // mBindingComponent.getBindingAdapters(), so a component providing BindingAdapters must be
        // present; this check fails at construction instead of at the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the layout tags that were used to find these views during mapping, leaving the
        // tag free for other use.
        this.appCompatCheckBox.setTag(null);
        this.autoCompleteTextViewFragmentAddTicketType.setTag(null);
        this.fragmentSendSmsBttnSend.setTag(null);
        this.fragmentSendSmsImgViewAdd.setTag(null);
        this.fragmentSendSmsInputClickableViewSchools.setTag(null);
        this.fragmentSendSmsInputClickableViewTemplate.setTag(null);
        this.fragmentSendSmsMessage.setTag(null);
        this.fragmentSendSmsRecipientTxtView.setTag(null);
        this.fragmentSendSmsTxtInputMessage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.dratelin.sms.generated.callback.OnItemClickListener(this, 5);
        mCallback6 = new com.dratelin.sms.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dratelin.sms.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.dratelin.sms.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.dratelin.sms.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback5 = new com.dratelin.sms.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills all values and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x40 is part of every mask tested in
                // executeBindings and so already forces every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller knows the
        // value was ignored.
        boolean variableSet = true;
        if (BR.sendSmsViewModel == variableId) {
            setSendSmsViewModel((com.dratelin.sms.sendsms.SendSmsViewModel) variable);
        }
        else if (BR.smsHandlers == variableId) {
            setSmsHandlers((com.dratelin.sms.sendsms.SmsHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendSmsViewModel(@Nullable com.dratelin.sms.sendsms.SendSmsViewModel SendSmsViewModel) {
        // The field is written before the bit is set, so a rebind triggered by the bit sees the
        // new view model. Bit 0x2 reaches every view-model-derived branch (masks 0x7b, 0x53, 0x63,
        // 0x4b, 0x42).
        this.mSendSmsViewModel = SendSmsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sendSmsViewModel);
        super.requestRebind();
    }
    @Override
    public void setSmsHandlers(@Nullable com.dratelin.sms.sendsms.SmsHandlers SmsHandlers) {
        this.mSmsHandlers = SmsHandlers;
        synchronized(this) {
            // Bit 0x4 only affects the 0x44 branch, the text watcher; click listeners need no
            // reattaching because they read mSmsHandlers when fired.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.smsHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the Sms registered by updateRegistration(0, ...). Returning true
                // reports that the change concerns this binding.
                return onChangeSendSmsViewModelSms((com.dratelin.data.models.sms.smsreport.Sms) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendSmsViewModelSms(com.dratelin.data.models.sms.smsreport.Sms SendSmsViewModelSms, int fieldId) {
        // A change of every property sets 0x1, which is in all Sms-dependent masks, so school,
        // template and error text are all reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.school) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.recipientErrorText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.template) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during binding sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String sendSmsViewModelSmsRecipientErrorText = null;
        boolean sendSmsViewModelInitSmsUsingSmsOnly = false;
        boolean sendSmsViewModelJavaLangObjectNull = false;
        boolean sendSmsViewModelInitSmsUsingSmsOnlySendSmsViewModelJavaLangObjectNull = false;
        boolean fragmentSendSmsTxtInputMessageEnabled = false;
        com.dratelin.sms.sendsms.SendSmsViewModel sendSmsViewModel = mSendSmsViewModel;
        com.dratelin.sms.sendsms.SmsHandlers smsHandlers = mSmsHandlers;
        java.lang.String sendSmsViewModelSmsTemplateTitle = null;
        com.dratelin.data.models.sms.smsreport.Sms sendSmsViewModelSms = null;
        com.dratelin.data.models.sms.initsms.School sendSmsViewModelSmsSchool = null;
        java.lang.String sendSmsViewModelSmsSchoolTitle = null;
        com.dratelin.data.models.sms.initsms.InitSms sendSmsViewModelInitSms = null;
        com.dratelin.data.models.sms.initsms.Template sendSmsViewModelSmsTemplate = null;
        OnTextChangedImpl smsHandlersOnMessageBodyTextChanged = null;

        // 0x7b is every bit except handlers (0x4), so a handlers-only change skips all view-model
        // reads.
        if ((dirtyFlags & 0x7bL) != 0) {

                if (sendSmsViewModel != null) {
                    // read sendSmsViewModel.sms
                    sendSmsViewModelSms = sendSmsViewModel.getSms();
                }
            // Moves the observer to the current Sms so later property changes on it arrive in
            // onFieldChange.
            updateRegistration(0, sendSmsViewModelSms);

            // If the view model or its Sms is null, the error text stays null and the recipient
            // text view is cleared at the setText call.
            if (((dirtyFlags & 0x53L) != 0) && (sendSmsViewModelSms != null)) {
                    // read sendSmsViewModel.sms.recipientErrorText
                    sendSmsViewModelSmsRecipientErrorText = sendSmsViewModelSms.getRecipientErrorText();
            }
            if ((dirtyFlags & 0x63L) != 0) {
                if (sendSmsViewModelSms != null) {
                    // read sendSmsViewModel.sms.template
                    sendSmsViewModelSmsTemplate = sendSmsViewModelSms.getTemplate();
                }
                // A missing template leaves the title null, which blanks the template field
                // instead of failing.
                if (sendSmsViewModelSmsTemplate != null) {
                    // read sendSmsViewModel.sms.template.title
                    sendSmsViewModelSmsTemplateTitle = sendSmsViewModelSmsTemplate.getTitle();
                }
            }
            if ((dirtyFlags & 0x4bL) != 0) {
                if (sendSmsViewModelSms != null) {
                    // read sendSmsViewModel.sms.school
                    sendSmsViewModelSmsSchool = sendSmsViewModelSms.getSchool();
                }
                if (sendSmsViewModelSmsSchool != null) {
                    // read sendSmsViewModel.sms.school.title
                    sendSmsViewModelSmsSchoolTitle = sendSmsViewModelSmsSchool.getTitle();
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (sendSmsViewModel != null) {
                    // read sendSmsViewModel.initSms
                    sendSmsViewModelInitSms = sendSmsViewModel.getInitSms();
                }
                if (sendSmsViewModelInitSms != null) {
                    // read sendSmsViewModel.initSms.usingSmsOnly
                    sendSmsViewModelInitSmsUsingSmsOnly = sendSmsViewModelInitSms.getUsingSmsOnly();
                }
                // Records the usingSmsOnly result on the local copy: 0x400 for true, 0x200 for
                // false. The null test at 0x200 is therefore only computed when usingSmsOnly is
                // false.
                if((dirtyFlags & 0x42L) != 0) {
                    if(sendSmsViewModelInitSmsUsingSmsOnly) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The OnTextChangedImpl is created once and reused; with null handlers the local stays
            // null and the message field gets no text-changed callback.
            if (smsHandlers != null) {
                // read smsHandlers::onMessageBodyTextChanged
                smsHandlersOnMessageBodyTextChanged = (((mSmsHandlersOnMessageBodyTextChanged == null) ? (mSmsHandlersOnMessageBodyTextChanged = new OnTextChangedImpl()) : mSmsHandlersOnMessageBodyTextChanged).setValue(smsHandlers));
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read sendSmsViewModel == null
                sendSmsViewModelJavaLangObjectNull = (sendSmsViewModel) == (null);
        }
        // The message field is disabled when usingSmsOnly is true or the view model is null.
        // Example: a view model whose initSms has usingSmsOnly false gives 0x200, a null test of
        // false, and enabled true. A null view model gives usingSmsOnly false, a null test of
        // true, and disabled.
        if ((dirtyFlags & 0x42L) != 0) {
                // read sendSmsViewModel.initSms.usingSmsOnly ? true : sendSmsViewModel == null
                sendSmsViewModelInitSmsUsingSmsOnlySendSmsViewModelJavaLangObjectNull = ((sendSmsViewModelInitSmsUsingSmsOnly) ? (true) : (sendSmsViewModelJavaLangObjectNull));
            if((dirtyFlags & 0x42L) != 0) {
                if(sendSmsViewModelInitSmsUsingSmsOnlySendSmsViewModelJavaLangObjectNull) {
                        // 0x100 and 0x80 record the ternary's outcome on the local copy; nothing
                        // later in this method reads them.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read !(sendSmsViewModel.initSms.usingSmsOnly ? true : sendSmsViewModel == null)
                fragmentSendSmsTxtInputMessageEnabled = !sendSmsViewModelInitSmsUsingSmsOnlySendSmsViewModelJavaLangObjectNull;
        }
        // Listeners are attached only on full invalidation, as the listener objects are fixed for
        // the binding's lifetime and look up mSmsHandlers when an event fires.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.appCompatCheckBox, mCallback7, (androidx.databinding.InverseBindingListener)null);
            // Goes through the component's BindingAdapters, which the constructor required to be
            // present.
            this.mBindingComponent.getBindingAdapters().setListener(this.autoCompleteTextViewFragmentAddTicketType, mCallback8);
            this.fragmentSendSmsBttnSend.setOnClickListener(mCallback9);
            this.fragmentSendSmsImgViewAdd.setOnClickListener(mCallback5);
            this.fragmentSendSmsInputClickableViewSchools.setOnClickListener(mCallback4);
            this.fragmentSendSmsInputClickableViewTemplate.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            this.fragmentSendSmsInputClickableViewSchools.setValue(sendSmsViewModelSmsSchoolTitle);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            this.fragmentSendSmsInputClickableViewTemplate.setValue(sendSmsViewModelSmsTemplateTitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Only the on-text-changed slot is filled; before, after and inverse callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentSendSmsMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, smsHandlersOnMessageBodyTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSendSmsRecipientTxtView, sendSmsViewModelSmsRecipientErrorText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.fragmentSendSmsTxtInputMessage.setEnabled(fragmentSendSmsTxtInputMessageEnabled);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // smsHandlers != null
        boolean smsHandlersJavaLangObjectNull = false;
        // smsHandlers
        com.dratelin.sms.sendsms.SmsHandlers smsHandlers = mSmsHandlers;

        // Only source id 5 uses this path, so sourceId is not checked; the item position and row
        // id are passed on.
        smsHandlersJavaLangObjectNull = (smsHandlers) != (null);
        if (smsHandlersJavaLangObjectNull) {
            smsHandlers.onGuardianTypeItemClicked(callbackArg_2, callbackArg_3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // smsHandlers != null
        boolean smsHandlersJavaLangObjectNull = false;
        // smsHandlers
        com.dratelin.sms.sendsms.SmsHandlers smsHandlers = mSmsHandlers;

        // Ids match the constructor: 1 schools field, 3 template field, 2 add image, 6 send
        // button. Id 4 and 5 never arrive here, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // smsHandlers != null
                smsHandlersJavaLangObjectNull = (smsHandlers) != (null);
                if (smsHandlersJavaLangObjectNull) {
                    smsHandlers.onSchoolsClicked();
                }
                break;
            }
            case 3: {
                // smsHandlers != null
                smsHandlersJavaLangObjectNull = (smsHandlers) != (null);
                if (smsHandlersJavaLangObjectNull) {
                    smsHandlers.onTemplateClicked();
                }
                break;
            }
            case 2: {
                // smsHandlers != null
                smsHandlersJavaLangObjectNull = (smsHandlers) != (null);
                if (smsHandlersJavaLangObjectNull) {
                    smsHandlers.onAddRecipientClicked();
                }
                break;
            }
            case 6: {
                // smsHandlers != null
                smsHandlersJavaLangObjectNull = (smsHandlers) != (null);
                if (smsHandlersJavaLangObjectNull) {
                    smsHandlers.onSendClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // smsHandlers != null
        boolean smsHandlersJavaLangObjectNull = false;
        // smsHandlers
        com.dratelin.sms.sendsms.SmsHandlers smsHandlers = mSmsHandlers;

        // Only the checkbox (id 4) uses this path; the new checked state is forwarded.
        smsHandlersJavaLangObjectNull = (smsHandlers) != (null);
        if (smsHandlersJavaLangObjectNull) {
            smsHandlers.onCopyToGuardiansCheckedChange(callbackArg_1);
        }
    }
    // Listener Impl
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Holds the handlers the text watcher forwards to, replaced on each rebind through
         * setValue.
         */
        private com.dratelin.sms.sendsms.SmsHandlers value;
        public OnTextChangedImpl setValue(com.dratelin.sms.sendsms.SmsHandlers value) {
            this.value = value;
            // Returns null for null handlers so a caller gets no listener at all rather than one
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence sender, int start, int before, int count) {
            // value is non-null whenever this instance was handed out, because setValue returns
            // null otherwise.
            value.onMessageBodyTextChanged(sender, start, before, count);
        }
    }
}
