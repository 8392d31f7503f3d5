/*
 * Shows one recipient as a card row: photo, full name, original name, role text and an overlay
 * that appears when the recipient is checked. setRecipient and setRole store their value, set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock, reads the recipient's fields, and updates only the views whose bits are set. Bit 0x1
 * stands for the recipient, 0x2 for the role, and 0x4 is the full refresh set by invalidateAll.
 */
package com.dratelin.sms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.sms.BR;
import com.dratelin.sms.R;

public class RecipientSmsListRowItemBindingImpl extends RecipientSmsListRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The relativeLayout view is looked up by its id and stored in slot 6 of the bindings
        // array. The other slots are filled from the views' binding tags.
        sViewsWithIds.put(R.id.relativeLayout, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public RecipientSmsListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 7 covers slots 0 to 6, which are the highest indices read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecipientSmsListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // A DataBindingComponent that provides BindingAdapters is required, because
        // executeBindings loads the photo through mBindingComponent.getBindingAdapters().
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.appCompatImageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag("layout/inbox_list_row_item_0");
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recipientName.setTag("binding_3");
        this.recipientNameOriginal.setTag("binding_3");
        this.recipientRole.setTag("binding_3");
        // Links the root view to this binding so it can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone falls inside both the 0x5 and the 0x6
                // masks, so every view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell that
     * nothing was set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recipient == variableId) {
            setRecipient((com.dratelin.data.models.sms.recipient.Recipient) variable);
        }
        else if (BR.role == variableId) {
            setRole((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecipient(@Nullable com.dratelin.data.models.sms.recipient.Recipient Recipient) {
        this.mRecipient = Recipient;
        synchronized(this) {
            // The field is written before the bit is set, so a pass triggered by this bit reads
            // the new recipient.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipient);
        super.requestRebind();
    }
    public void setRole(@Nullable java.lang.String Role) {
        this.mRole = Role;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.role);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter called during this pass sets
        // its bit for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.sms.recipient.Recipient recipient = mRecipient;
        java.lang.String role = mRole;
        java.lang.String recipientNameOriginal = null;
        java.lang.String recipientPhotoString = null;
        boolean recipientChecked = false;
        java.lang.String recipientName = null;
        int recipientNameOriginalViewVISIBLERecipientNameOriginalViewGONE = 0;
        int mboundView5Int0Int8 = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // The recipient fields are read only when the recipient changed or on a full refresh.
            // A role-only change (0x2) skips these reads.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null recipient every value stays null or false. The name texts are
                // cleared, null is passed as the photo, and both the original-name view and the
                // overlay become GONE.
                if(recipient != null) {
                    // read recipient.nameOriginal
                    recipientNameOriginal = recipient.getNameOriginal();
                    // read recipient.photo
                    recipientPhotoString = recipient.getPhoto();
                    // read recipient.fullName
                    recipientName = recipient.getFullName();
                    // read recipient.checked
                    recipientChecked = recipient.getChecked();
                }
                // read recipient.nameOriginal != null
                boolean recipientNameOriginalJavaLangObjectNull = (recipientNameOriginal) != (null);
                // Records the branch taken, 0x10 when nameOriginal is non-null and 0x8 otherwise,
                // in the local copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x5L) != 0) {
                    if(recipientNameOriginalJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(recipientChecked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read recipient.nameOriginal != null ? View.VISIBLE : View.GONE
                recipientNameOriginalViewVISIBLERecipientNameOriginalViewGONE = ((recipientNameOriginalJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read recipient.checked ? View.VISIBLE : View.GONE
                mboundView5Int0Int8 = ((recipientChecked) ? (0) : (android.view.View.GONE));
            }
        }

        // An example: setRole alone leaves dirtyFlags at 0x2, so this block is skipped and only
        // the role text below is written.
        if ((dirtyFlags & 0x5L) != 0) {
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.appCompatImageView, recipientPhotoString);
            this.mboundView5.setVisibility(mboundView5Int0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientName, recipientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientNameOriginal, recipientNameOriginal);
            this.recipientNameOriginal.setVisibility(recipientNameOriginalViewVISIBLERecipientNameOriginalViewGONE);
        }
        // Runs on a role change or a full refresh. The role text does not depend on the recipient.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientRole, role);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipient
        flag 1 (0x2L): role
        flag 2 (0x4L): null
        flag 3 (0x8L): recipient.nameOriginal != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): recipient.nameOriginal != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): recipient.checked ? View.VISIBLE : View.GONE
        flag 6 (0x40L): recipient.checked ? View.VISIBLE : View.GONE
    flag mapping end*/
}
