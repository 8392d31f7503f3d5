/*
 * Wires the SMS recipient screen layout to a RecipientSmsHandlers object. The static id table
 * tells mapBindings which layout views to collect into a 14-slot array. The constructor passes
 * those views to the superclass and creates two click listeners that call back into
 * _internalCallbackOnClick with source ids 1 and 2. invalidateAll marks the binding dirty so the
 * next executeBindings attaches those listeners, while setting the handlers only stores them,
 * because each click reads the current handlers field when it happens. Every read and write of
 * mDirtyFlags is made under the instance lock.
 */
package com.dratelin.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.sms.BR;
import com.dratelin.sms.R;

public class FragmentSmsRecipientBindingImpl extends FragmentSmsRecipientBinding implements com.dratelin.sms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed here; they are
        // the root and the two clickable views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_view_activity_recipient, 3);
        sViewsWithIds.put(R.id.progress_bar_activity_recipient, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.constraintLayout3, 6);
        sViewsWithIds.put(R.id.compose_to, 7);
        sViewsWithIds.put(R.id.recipient_chip_group, 8);
        sViewsWithIds.put(R.id.constraintLayout4, 9);
        sViewsWithIds.put(R.id.role_chip_group, 10);
        sViewsWithIds.put(R.id.fragment_sms_recipient_imgView_select_all, 11);
        sViewsWithIds.put(R.id.fragment_sms_recipient_txtView_select_all, 12);
        sViewsWithIds.put(R.id.recipient_rv, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 2 (mCallback14) goes on the select-all parent layout and source id 1 (mCallback13)
     * on the expand/collapse image; both forward to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback13;

    public FragmentSmsRecipientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 sizes the array to cover slot indices 0 through 13 used by the table and
        // the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSmsRecipientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange returning false. Each cast
        // relies on the slot holding the view type the layout declares; for example, slot 7 is
        // compose_to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dratelin.core.custom.views.ErrorView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // Clearing the tags on these views drops the markers mapBindings used to locate them.
        this.fragmentSmsRecipientConstraintLayoutSelectAllParent.setTag(null);
        this.fragmentSmsRecipientImgViewExpandCollapse.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.dratelin.sms.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.dratelin.sms.generated.callback.OnClickListener(this, 1);
        // Sets dirty flag 0x2 so the first executeBindings pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value with just the flag
                // that executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recipientSmsHandlers == variableId) {
            setRecipientSmsHandlers((com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handlers, sets flag 0x1, notifies observers of the property and schedules a
     * rebind. executeBindings does not test 0x1, so no view changes here; the new object is
     * reached when a click reads the field.
     */
    public void setRecipientSmsHandlers(@Nullable com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers RecipientSmsHandlers) {
        this.mRecipientSmsHandlers = RecipientSmsHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipientSmsHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a flag set while bindings run is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers recipientSmsHandlers = mRecipientSmsHandlers;
        // Listeners are attached only when 0x2 is pending. After setRecipientSmsHandlers alone the
        // flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentSmsRecipientConstraintLayoutSelectAllParent.setOnClickListener(mCallback14);
            this.fragmentSmsRecipientImgViewExpandCollapse.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 calls onRolesChipArrowClicked and source id 2 calls onSelectAllClicked with
        // the clicked view; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers recipientSmsHandlers = mRecipientSmsHandlers;
                boolean recipientSmsHandlersJavaLangObjectNull = false;



                // With no handlers set, the click is ignored rather than throwing.
                recipientSmsHandlersJavaLangObjectNull = (recipientSmsHandlers) != (null);
                if (recipientSmsHandlersJavaLangObjectNull) {




                    recipientSmsHandlers.onRolesChipArrowClicked();
                }
                break;
            }
            case 2: {
                com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers recipientSmsHandlers = mRecipientSmsHandlers;
                boolean recipientSmsHandlersJavaLangObjectNull = false;



                recipientSmsHandlersJavaLangObjectNull = (recipientSmsHandlers) != (null);
                if (recipientSmsHandlersJavaLangObjectNull) {




                    recipientSmsHandlers.onSelectAllClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipientSmsHandlers
        flag 1 (0x2L): null
    flag mapping end*/
}
