/*
 * Connects the SMS report layout to a SmsReportHandlers object. mapBindings fills an 18-slot array
 * using the static id table, and the constructor passes those views to the superclass in its
 * parameter order. It then clears the tags of the root and the three clickable views and builds
 * three click listeners with source ids 1 to 3. invalidateAll sets the flag that makes
 * executeBindings attach those listeners, while setSmsReportHandlers only stores the object.
 * _internalCallbackOnClick reads the handlers field on each click, so a handlers object set after
 * binding still receives events.
 */
package com.dratelin.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.sms.BR;
import com.dratelin.sms.R;

public class FragmentSmsReportBindingImpl extends FragmentSmsReportBinding implements com.dratelin.sms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 17 come from view ids. Slots 0 to 3 are absent here and hold the root, the
        // select-all image, the filter parent and the advanced filter parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout7, 4);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_textView, 5);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_arrow, 6);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_status_parent, 7);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_scroll_View, 8);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_chip_group, 9);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_advanced_textView, 10);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_advanced_arrow, 11);
        sViewsWithIds.put(R.id.fragment_sms_report_constraintLayout_parent_list, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.fragment_sms_report_swipe_to_refresh, 14);
        sViewsWithIds.put(R.id.fragment_sms_report_recycler_view, 15);
        sViewsWithIds.put(R.id.fragment_sms_report_error_view, 16);
        sViewsWithIds.put(R.id.fragment_sms_report_progressBar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 3 goes to the advanced filter parent, id 1 to the select-all image and id 2 to the
     * filter parent.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSmsReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot index, 17 for the progress bar, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSmsReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table; for example, slot 3 becomes
        // fragmentSmsReportFilterAdvancedParent and slot 13 the plain View named line.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.dratelin.core.custom.views.ErrorView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Nulling these tags removes the markers mapBindings used to find the clickable views and
        // the root.
        this.fragmentSmsReportFilterAdvancedParent.setTag(null);
        this.fragmentSmsReportFilterParent.setTag(null);
        this.fragmentSmsReportSelectAllImgView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dratelin.sms.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dratelin.sms.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dratelin.sms.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 so the first pass attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the smsReportHandlers id is accepted; any other id leaves state unchanged and
        // returns false.
        if (BR.smsReportHandlers == variableId) {
            setSmsReportHandlers((com.dratelin.sms.smsreport.SmsReportHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1, which executeBindings does not test, so listeners are not reattached; the
     * stored object is what the next click reads.
     */
    public void setSmsReportHandlers(@Nullable com.dratelin.sms.smsreport.SmsReportHandlers SmsReportHandlers) {
        this.mSmsReportHandlers = SmsReportHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.smsReportHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so a flag raised during this
            // pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.sms.smsreport.SmsReportHandlers smsReportHandlers = mSmsReportHandlers;
        // For example, after invalidateAll the flags are 0x2 and all three listeners are set;
        // after only setSmsReportHandlers they are 0x1 and nothing is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentSmsReportFilterAdvancedParent.setOnClickListener(mCallback3);
            this.fragmentSmsReportFilterParent.setOnClickListener(mCallback2);
            this.fragmentSmsReportSelectAllImgView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by listener source id: 3 calls onAdvancedClicked, 1 calls
        // onSelectedAllClicked and 2 calls onFilterClicked. The clicked view is not passed to any
        // of these handler methods.
        switch(sourceId) {
            case 3: {
                com.dratelin.sms.smsreport.SmsReportHandlers smsReportHandlers = mSmsReportHandlers;
                boolean smsReportHandlersJavaLangObjectNull = false;



                // A null handlers object makes the click a no-op.
                smsReportHandlersJavaLangObjectNull = (smsReportHandlers) != (null);
                if (smsReportHandlersJavaLangObjectNull) {




                    smsReportHandlers.onAdvancedClicked();
                }
                break;
            }
            case 1: {
                com.dratelin.sms.smsreport.SmsReportHandlers smsReportHandlers = mSmsReportHandlers;
                boolean smsReportHandlersJavaLangObjectNull = false;



                smsReportHandlersJavaLangObjectNull = (smsReportHandlers) != (null);
                if (smsReportHandlersJavaLangObjectNull) {




                    smsReportHandlers.onSelectedAllClicked();
                }
                break;
            }
            case 2: {
                com.dratelin.sms.smsreport.SmsReportHandlers smsReportHandlers = mSmsReportHandlers;
                boolean smsReportHandlersJavaLangObjectNull = false;



                smsReportHandlersJavaLangObjectNull = (smsReportHandlers) != (null);
                if (smsReportHandlersJavaLangObjectNull) {




                    smsReportHandlers.onFilterClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smsReportHandlers
        flag 1 (0x2L): null
    flag mapping end*/
}
