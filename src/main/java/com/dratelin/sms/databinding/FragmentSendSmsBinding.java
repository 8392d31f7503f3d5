/*
 * Declares the binding type for the fragment_send_sms layout. It holds final references to its
 * views, among them a check box, an auto-complete field, a message input, a chip group, two
 * InputClickableView controls, a progress bar and a send button. It also holds two bindable
 * variables, an SmsHandlers object and a SendSmsViewModel. Instances come from the static inflate
 * and bind methods, which pass R.layout.fragment_send_sms to ViewDataBinding and return the
 * concrete subclass. Callers then assign the two variables through the abstract setters and read
 * them back through the getters, which return null until set.
 */
package com.dratelin.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.sms.R;
import com.dratelin.sms.sendsms.SendSmsViewModel;
import com.dratelin.sms.sendsms.SmsHandlers;
import com.dratelin.utils.views.customs.InputClickableView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSendSmsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox appCompatCheckBox;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketType;

  @NonNull
  public final AppCompatTextView composeTo;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ProgressBar fragmentAddVcrProgressBarSend;

  @NonNull
  public final MaterialButton fragmentSendSmsBttnSend;

  @NonNull
  public final ConstraintLayout fragmentSendSmsGuardians;

  @NonNull
  public final AppCompatImageView fragmentSendSmsImgViewAdd;

  @NonNull
  public final InputClickableView fragmentSendSmsInputClickableViewSchools;

  @NonNull
  public final InputClickableView fragmentSendSmsInputClickableViewTemplate;

  @NonNull
  public final TextInputEditText fragmentSendSmsMessage;

  @NonNull
  public final AppCompatTextView fragmentSendSmsRecipientTxtView;

  @NonNull
  public final TextInputLayout fragmentSendSmsTxtInputMessage;

  @NonNull
  public final View line;

  @NonNull
  public final ChipGroup recipientChipGroup;

  @NonNull
  public final TextInputLayout typeLayout;

  /**
   * Written by the subclass setter; getSmsHandlers returns it as stored, with no check.
   */
  @Bindable
  protected SmsHandlers mSmsHandlers;

  /**
   * Written by the subclass setter; getSendSmsViewModel returns it as stored, with no check.
   */
  @Bindable
  protected SendSmsViewModel mSendSmsViewModel;

  protected FragmentSendSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox appCompatCheckBox,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketType,
      AppCompatTextView composeTo, ConstraintLayout constraintLayout3,
      ProgressBar fragmentAddVcrProgressBarSend, MaterialButton fragmentSendSmsBttnSend,
      ConstraintLayout fragmentSendSmsGuardians, AppCompatImageView fragmentSendSmsImgViewAdd,
      InputClickableView fragmentSendSmsInputClickableViewSchools,
      InputClickableView fragmentSendSmsInputClickableViewTemplate,
      TextInputEditText fragmentSendSmsMessage, AppCompatTextView fragmentSendSmsRecipientTxtView,
      TextInputLayout fragmentSendSmsTxtInputMessage, View line, ChipGroup recipientChipGroup,
      TextInputLayout typeLayout) {
    // _localFieldCount is the number of observable objects the subclass may register change
    // listeners for; ViewDataBinding sizes its listener slots by it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is assigned only here and the fields are final, so each keeps pointing at the
    // view from the inflated layout for the binding's whole life.
    this.appCompatCheckBox = appCompatCheckBox;
    this.autoCompleteTextViewFragmentAddTicketType = autoCompleteTextViewFragmentAddTicketType;
    this.composeTo = composeTo;
    this.constraintLayout3 = constraintLayout3;
    this.fragmentAddVcrProgressBarSend = fragmentAddVcrProgressBarSend;
    this.fragmentSendSmsBttnSend = fragmentSendSmsBttnSend;
    this.fragmentSendSmsGuardians = fragmentSendSmsGuardians;
    this.fragmentSendSmsImgViewAdd = fragmentSendSmsImgViewAdd;
    this.fragmentSendSmsInputClickableViewSchools = fragmentSendSmsInputClickableViewSchools;
    this.fragmentSendSmsInputClickableViewTemplate = fragmentSendSmsInputClickableViewTemplate;
    this.fragmentSendSmsMessage = fragmentSendSmsMessage;
    this.fragmentSendSmsRecipientTxtView = fragmentSendSmsRecipientTxtView;
    this.fragmentSendSmsTxtInputMessage = fragmentSendSmsTxtInputMessage;
    this.line = line;
    this.recipientChipGroup = recipientChipGroup;
    this.typeLayout = typeLayout;
  }

  /**
   * Abstract: the concrete subclass decides how new handlers affect the views, while
   * getSmsHandlers only reads mSmsHandlers.
   */
  public abstract void setSmsHandlers(@Nullable SmsHandlers smsHandlers);

  @Nullable
  public SmsHandlers getSmsHandlers() {
    return mSmsHandlers;
  }

  /**
   * Abstract: the concrete subclass decides how a new view model affects the views, while
   * getSendSmsViewModel only reads mSendSmsViewModel.
   */
  public abstract void setSendSmsViewModel(@Nullable SendSmsViewModel sendSmsViewModel);

  @Nullable
  public SendSmsViewModel getSendSmsViewModel() {
    return mSendSmsViewModel;
  }

  @NonNull
  public static FragmentSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, only when attachToRoot is true, also becomes the parent
    // of the inflated layout.
    return ViewDataBinding.<FragmentSendSmsBinding>inflateInternal(inflater, R.layout.fragment_send_sms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach binding.getRoot() itself and no
    // container layout parameters are applied.
    return ViewDataBinding.<FragmentSendSmsBinding>inflateInternal(inflater, R.layout.fragment_send_sms, null, false, component);
  }

  public static FragmentSendSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_send_sms layout; the binding found or created
    // for it is cast to this type.
    return (FragmentSendSmsBinding)bind(component, view, R.layout.fragment_send_sms);
  }
}
