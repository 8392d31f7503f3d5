/*
 * Declares the view references and two bindable variables, a role string and a Recipient, for the
 * recipient_sms_list_row_item layout, with static factories to inflate or bind it. The concrete
 * subclass implements the setters; the getters return whatever was last stored, or null. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dratelin.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.sms.recipient.Recipient;
import com.dratelin.sms.R;

public abstract class RecipientSmsListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView recipientName;

  @NonNull
  public final AppCompatTextView recipientNameOriginal;

  @NonNull
  public final AppCompatTextView recipientRole;

  @NonNull
  public final ConstraintLayout relativeLayout;

  /**
   * Role text for the row; null until setRole stores a value.
   */
  @Bindable
  protected String mRole;

  /**
   * Recipient shown in the row; null until setRecipient is called.
   */
  @Bindable
  protected Recipient mRecipient;

  /**
   * Views are assigned by position, so callers must keep this order. Three of them share the
   * AppCompatTextView type, so a swap would still compile.
   */
  protected RecipientSmsListRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, AppCompatTextView recipientName,
      AppCompatTextView recipientNameOriginal, AppCompatTextView recipientRole,
      ConstraintLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.recipientName = recipientName;
    this.recipientNameOriginal = recipientNameOriginal;
    this.recipientRole = recipientRole;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setRole(@Nullable String role);

  @Nullable
  public String getRole() {
    return mRole;
  }

  public abstract void setRecipient(@Nullable Recipient recipient);

  @Nullable
  public Recipient getRecipient() {
    return mRecipient;
  }

  @NonNull
  public static RecipientSmsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipientSmsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the row layout and returns the binding built for it.
    return ViewDataBinding.<RecipientSmsListRowItemBinding>inflateInternal(inflater, R.layout.recipient_sms_list_row_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecipientSmsListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipientSmsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the row view is returned detached.
    return ViewDataBinding.<RecipientSmsListRowItemBinding>inflateInternal(inflater, R.layout.recipient_sms_list_row_item, null, false, bindingComponent);
  }

  public static RecipientSmsListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipientSmsListRowItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view comes from recipient_sms_list_row_item.
    return (RecipientSmsListRowItemBinding)bind(bindingComponent, view, R.layout.recipient_sms_list_row_item);
  }
}
