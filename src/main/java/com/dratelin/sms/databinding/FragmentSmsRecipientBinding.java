/*
 * Declares the binding type for the SMS recipient screen. It exposes the screen's views as final
 * fields and holds the RecipientSmsHandlers variable, whose setter a concrete subclass supplies.
 * The static inflate and bind factories all resolve R.layout.fragment_sms_recipient. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.dratelin.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.sms.R;

/**
 * Has no binding logic of its own; the subclass writes mRecipientSmsHandlers and updates the
 * views.
 */
public abstract class FragmentSmsRecipientBinding extends ViewDataBinding {

	/**
	 * View fields are assigned once in the constructor and, being final, keep pointing at the same
	 * inflated views for the binding's lifetime.
	 */
	public final androidx.appcompat.widget.AppCompatTextView composeTo;
	
	public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
	
	public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
	
	public final com.dratelin.core.custom.views.ErrorView errorViewActivityRecipient;
	
	public final androidx.constraintlayout.widget.ConstraintLayout fragmentSmsRecipientConstraintLayoutSelectAllParent;
	
	public final androidx.appcompat.widget.AppCompatImageView fragmentSmsRecipientImgViewExpandCollapse;
	
	public final androidx.appcompat.widget.AppCompatImageView fragmentSmsRecipientImgViewSelectAll;
	
	public final androidx.appcompat.widget.AppCompatTextView fragmentSmsRecipientTxtViewSelectAll;
	
	public final android.widget.ProgressBar progressBarActivityRecipient;
	
	public final com.google.android.material.chip.ChipGroup recipientChipGroup;
	
	public final com.dratelin.core.custom.views.BaseRecyclerView recipientRv;
	
	public final com.google.android.material.chip.ChipGroup roleChipGroup;
	
	public final androidx.core.widget.NestedScrollView scrollview;

	@Bindable 
	protected com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers mRecipientSmsHandlers;

	/**
	 * _localFieldCount tells the base class how many observable objects the subclass will track;
	 * each view parameter is copied into the field of the same name.
	 */
	protected FragmentSmsRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView composeTo
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout3
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4
        , com.dratelin.core.custom.views.ErrorView errorViewActivityRecipient
        , androidx.constraintlayout.widget.ConstraintLayout fragmentSmsRecipientConstraintLayoutSelectAllParent
        , androidx.appcompat.widget.AppCompatImageView fragmentSmsRecipientImgViewExpandCollapse
        , androidx.appcompat.widget.AppCompatImageView fragmentSmsRecipientImgViewSelectAll
        , androidx.appcompat.widget.AppCompatTextView fragmentSmsRecipientTxtViewSelectAll
        , android.widget.ProgressBar progressBarActivityRecipient
        , com.google.android.material.chip.ChipGroup recipientChipGroup
        , com.dratelin.core.custom.views.BaseRecyclerView recipientRv
        , com.google.android.material.chip.ChipGroup roleChipGroup
        , androidx.core.widget.NestedScrollView scrollview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeTo = composeTo;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.errorViewActivityRecipient = errorViewActivityRecipient;
        this.fragmentSmsRecipientConstraintLayoutSelectAllParent = fragmentSmsRecipientConstraintLayoutSelectAllParent;
        this.fragmentSmsRecipientImgViewExpandCollapse = fragmentSmsRecipientImgViewExpandCollapse;
        this.fragmentSmsRecipientImgViewSelectAll = fragmentSmsRecipientImgViewSelectAll;
        this.fragmentSmsRecipientTxtViewSelectAll = fragmentSmsRecipientTxtViewSelectAll;
        this.progressBarActivityRecipient = progressBarActivityRecipient;
        this.recipientChipGroup = recipientChipGroup;
        this.recipientRv = recipientRv;
        this.roleChipGroup = roleChipGroup;
        this.scrollview = scrollview;
    }

    /**
     * Returns null until a subclass setter has stored handlers.
     */
    public com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers getRecipientSmsHandlers() {
        return mRecipientSmsHandlers;
    }
    
    public abstract void setRecipientSmsHandlers(@Nullable com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers recipientSmsHandlers);

    /**
     * The parent is only used as root and for attaching when attachToRoot is true; root may be
     * null.
     */
    @NonNull
    public static FragmentSmsRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSmsRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding produced for fragment_sms_recipient to be this type or a
        // subclass of it.
        return (FragmentSmsRecipientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sms_recipient, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSmsRecipientBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, passing null and false to
        // inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSmsRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSmsRecipientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sms_recipient, null, false, component);
    }

    @NonNull
    public static FragmentSmsRecipientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSmsRecipientBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result to this
        // type.
        return (FragmentSmsRecipientBinding)bind(component, view, R.layout.fragment_sms_recipient);
    }
    
}
