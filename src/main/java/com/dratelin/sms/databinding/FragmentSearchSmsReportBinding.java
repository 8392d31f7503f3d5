/*
 * Declares the binding type for the fragment_search_sms_report layout. It holds final references
 * to six text input fields, their six enclosing input layouts and one button, plus two bindable
 * variables: the fragment arguments and a handlers object. Callers get an instance through the
 * static inflate or bind methods, which pass R.layout.fragment_search_sms_report to
 * ViewDataBinding and return the concrete subclass. Callers then assign the two variables through
 * the abstract setters. The getters return whatever those setters last stored in the protected
 * fields, or null before any assignment.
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
import com.dratelin.sms.smsreport.search.SearchSearchSmsReportFragmentArgs;
import com.dratelin.sms.smsreport.search.SearchSmsReportHandlers;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSearchSmsReportBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText fragmentSearchSmsReportEdtTextBody;

  @NonNull
  public final TextInputEditText fragmentSearchSmsReportEdtTextFrom;

  @NonNull
  public final TextInputEditText fragmentSearchSmsReportEdtTextRecipient;

  @NonNull
  public final TextInputEditText fragmentSearchSmsReportEdtTextRecipientMobile;

  @NonNull
  public final TextInputEditText fragmentSearchSmsReportEdtTextSender;

  @NonNull
  public final TextInputEditText fragmentSearchSmsReportEdtTextTo;

  @NonNull
  public final TextInputLayout fragmentSearchSmsReportTxtInputBody;

  @NonNull
  public final TextInputLayout fragmentSearchSmsReportTxtInputFrom;

  @NonNull
  public final TextInputLayout fragmentSearchSmsReportTxtInputRecipient;

  @NonNull
  public final TextInputLayout fragmentSearchSmsReportTxtInputRecipientMobile;

  @NonNull
  public final TextInputLayout fragmentSearchSmsReportTxtInputSender;

  @NonNull
  public final TextInputLayout fragmentSearchSmsReportTxtInputTo;

  @NonNull
  public final MaterialButton fragmentSendSmsBttnSend;

  /**
   * Arguments whose sms object supplies the text shown in the edit fields; the subclass setter
   * writes it and executeBindings reads it.
   */
  @Bindable
  protected SearchSearchSmsReportFragmentArgs mSearchSearchSmsReportFragmentArgs;

  /**
   * Receiver for clicks on the from field, the to field and the button; while it is null, those
   * clicks do nothing.
   */
  @Bindable
  protected SearchSmsReportHandlers mSearchSmsReportHandlers;

  protected FragmentSearchSmsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText fragmentSearchSmsReportEdtTextBody,
      TextInputEditText fragmentSearchSmsReportEdtTextFrom,
      TextInputEditText fragmentSearchSmsReportEdtTextRecipient,
      TextInputEditText fragmentSearchSmsReportEdtTextRecipientMobile,
      TextInputEditText fragmentSearchSmsReportEdtTextSender,
      TextInputEditText fragmentSearchSmsReportEdtTextTo,
      TextInputLayout fragmentSearchSmsReportTxtInputBody,
      TextInputLayout fragmentSearchSmsReportTxtInputFrom,
      TextInputLayout fragmentSearchSmsReportTxtInputRecipient,
      TextInputLayout fragmentSearchSmsReportTxtInputRecipientMobile,
      TextInputLayout fragmentSearchSmsReportTxtInputSender,
      TextInputLayout fragmentSearchSmsReportTxtInputTo, MaterialButton fragmentSendSmsBttnSend) {
    // The local field count tells ViewDataBinding how many observable objects the subclass can
    // register change listeners for; the search subclass passes 1, for the args' sms.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSearchSmsReportEdtTextBody = fragmentSearchSmsReportEdtTextBody;
    this.fragmentSearchSmsReportEdtTextFrom = fragmentSearchSmsReportEdtTextFrom;
    this.fragmentSearchSmsReportEdtTextRecipient = fragmentSearchSmsReportEdtTextRecipient;
    this.fragmentSearchSmsReportEdtTextRecipientMobile = fragmentSearchSmsReportEdtTextRecipientMobile;
    this.fragmentSearchSmsReportEdtTextSender = fragmentSearchSmsReportEdtTextSender;
    this.fragmentSearchSmsReportEdtTextTo = fragmentSearchSmsReportEdtTextTo;
    this.fragmentSearchSmsReportTxtInputBody = fragmentSearchSmsReportTxtInputBody;
    this.fragmentSearchSmsReportTxtInputFrom = fragmentSearchSmsReportTxtInputFrom;
    this.fragmentSearchSmsReportTxtInputRecipient = fragmentSearchSmsReportTxtInputRecipient;
    this.fragmentSearchSmsReportTxtInputRecipientMobile = fragmentSearchSmsReportTxtInputRecipientMobile;
    this.fragmentSearchSmsReportTxtInputSender = fragmentSearchSmsReportTxtInputSender;
    this.fragmentSearchSmsReportTxtInputTo = fragmentSearchSmsReportTxtInputTo;
    this.fragmentSendSmsBttnSend = fragmentSendSmsBttnSend;
  }

  /**
   * Implemented by the subclass, which stores the value in mSearchSmsReportHandlers and requests a
   * rebind; the getter below only reads the stored field.
   */
  public abstract void setSearchSmsReportHandlers(@Nullable SearchSmsReportHandlers searchSmsReportHandlers);

  @Nullable
  public SearchSmsReportHandlers getSearchSmsReportHandlers() {
    return mSearchSmsReportHandlers;
  }

  public abstract void setSearchSearchSmsReportFragmentArgs(@Nullable SearchSearchSmsReportFragmentArgs searchSearchSmsReportFragmentArgs);

  @Nullable
  public SearchSearchSmsReportFragmentArgs getSearchSearchSmsReportFragmentArgs() {
    return mSearchSearchSmsReportFragmentArgs;
  }

  @NonNull
  public static FragmentSearchSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for its root view; when attachToRoot is false,
    // root only supplies layout parameters and does not become the parent.
    return ViewDataBinding.<FragmentSearchSmsReportBinding>inflateInternal(inflater, R.layout.fragment_search_sms_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchSmsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere; the caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentSearchSmsReportBinding>inflateInternal(inflater, R.layout.fragment_search_sms_report, null, false, component);
  }

  public static FragmentSearchSmsReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchSmsReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_search_sms_report layout; the binding
    // found or created for it is cast to this type.
    return (FragmentSearchSmsReportBinding)bind(component, view, R.layout.fragment_search_sms_report);
  }
}
