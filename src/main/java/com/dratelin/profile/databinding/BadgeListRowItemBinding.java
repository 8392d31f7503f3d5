/*
 * Gives typed access to a badge row layout: one text view and a bindable badge value. Each inflate
 * or bind overload without a component argument passes DataBindingUtil's default component to a
 * deprecated overload. That overload inflates or binds the badge_list_row_item layout through the
 * ViewDataBinding base and returns this type. A subclass supplies setBadge, while getBadge reads
 * the protected mBadge field.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.profile.Badge;

public abstract class BadgeListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView educationField;

  /**
   * getBadge returns whatever this field holds, which is null until something assigns it.
   */
  @Bindable
  protected Badge mBadge;

  protected BadgeListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView educationField) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view comes from the subclass's constructor call and cannot be reassigned after this
    // point.
    this.educationField = educationField;
  }

  public abstract void setBadge(@Nullable Badge badge);

  @Nullable
  public Badge getBadge() {
    return mBadge;
  }

  @NonNull
  public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<BadgeListRowItemBinding>inflateInternal(inflater, com.dratelin.profile.R.layout.badge_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view stays detached
    // until the caller adds it to a parent.
    return ViewDataBinding.<BadgeListRowItemBinding>inflateInternal(inflater, com.dratelin.profile.R.layout.badge_list_row_item, null, false, component);
  }

  public static BadgeListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BadgeListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base build the binding for badge_list_row_item; the result is
    // then cast to this type.
    return (BadgeListRowItemBinding)bind(component, view, com.dratelin.profile.R.layout.badge_list_row_item);
  }
}
