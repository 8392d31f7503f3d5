/*
 * Fills an SMS report row from an Sms. Receiver, mobile, sender, status, type name and unit count
 * go into RowTitleValueView rows through setRowValue, and the body and creation date go into text
 * views. setSms registers the Sms as observed field 0, so a full change notification on it marks
 * the row dirty through onFieldChange and leads to a rebind. Bit 0x1 stands for the Sms and 0x2
 * for the full refresh set by invalidateAll; either bit makes executeBindings rewrite all eight
 * views.
 */
package com.dratelin.sms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.sms.smsreport.Sms;
import com.dratelin.sms.BR;
import com.dratelin.sms.R;

public class RowSmsReportBindingImpl extends RowSmsReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views without binding tags are looked up by id into slots 9, 10 and 11. Slots 1 to
        // 8 come from tags.
        sViewsWithIds.put(R.id.constraintLayout5, 9);
        sViewsWithIds.put(R.id.constraintLayout6, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowSmsReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 12 covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowSmsReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, one observed slot, which holds the Sms registered by setSms.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (com.dratelin.utils.views.customs.RowTitleValueView) bindings[4]
            , (com.dratelin.utils.views.customs.RowTitleValueView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.dratelin.utils.views.customs.RowTitleValueView) bindings[3]
            , (com.dratelin.utils.views.customs.RowTitleValueView) bindings[8]
            , (com.dratelin.utils.views.customs.RowTitleValueView) bindings[7]
            , (com.dratelin.utils.views.customs.RowTitleValueView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recipient.setTag(null);
        this.recipientMobile.setTag(null);
        this.rowSmsReportBody.setTag(null);
        this.rowSmsReportCreatedDate.setTag(null);
        this.sender.setTag(null);
        this.status.setTag(null);
        this.type.setTag(null);
        this.units.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next pass rewrites every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sms == variableId) {
            setSms((Sms) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSms(@Nullable Sms Sms) {
        // Registering first moves the change listener from the previous Sms to this one. Passing
        // null only drops the old listener.
        updateRegistration(0, Sms);
        this.mSms = Sms;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sms);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, which is the Sms from setSms.
                return onChangeSms((Sms) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSms(Sms Sms, int fieldId) {
        // Only BR._all, which is sent when the whole object reports a change, marks the row dirty.
        // A change to one named property returns false, so no rebind follows.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock keeps a setSms made during this pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Sms sms = mSms;
        java.lang.String smsCreated = null;
        java.lang.String smsSender = null;
        java.lang.String smsMobile = null;
        java.lang.String smsStatus = null;
        java.lang.String smsReceiver = null;
        java.lang.String smsTypeName = null;
        java.lang.String smsBody = null;
        java.lang.String smsNumberOfUnits = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null Sms leaves all eight values null, so every row value and text is cleared.
            if(sms != null) {
                // read sms.created
                smsCreated = sms.getCreated();
                // read sms.sender
                smsSender = sms.getSender();
                // read sms.mobile
                smsMobile = sms.getMobile();
                // read sms.status
                smsStatus = sms.getStatus();
                // read sms.receiver
                smsReceiver = sms.getReceiver();
                // read sms.typeName
                smsTypeName = sms.getTypeName();
                // read sms.body
                smsBody = sms.getBody();
                // read sms.numberOfUnits
                smsNumberOfUnits = sms.getNumberOfUnits();
            }
        }
        // There is a single mask, so any change, even to one Sms field, rewrites all eight views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recipient.setRowValue(smsReceiver);
            this.recipientMobile.setRowValue(smsMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowSmsReportBody, smsBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowSmsReportCreatedDate, smsCreated);
            this.sender.setRowValue(smsSender);
            this.status.setRowValue(smsStatus);
            this.type.setRowValue(smsTypeName);
            this.units.setRowValue(smsNumberOfUnits);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sms
        flag 1 (0x2L): null
    flag mapping end*/
}
