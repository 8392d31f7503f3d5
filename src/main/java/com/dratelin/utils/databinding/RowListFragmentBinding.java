/*
 * Declares the binding type for row_list_fragment. It exposes the row's image and text views and
 * its Selectable variable, and offers static inflate and bind entry points. Every inflate overload
 * ends in inflateInternal with R.layout.row_list_fragment. bind goes through the mapper, whose tag
 * check decides which concrete class is built.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.utils.R;

public abstract class RowListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rowListImgViewSelect;

  @NonNull
  public final AppCompatTextView rowListTxtViewItem;

  /**
   * Written only by the subclass's setSelectable. getSelectable returns it as stored, so it is
   * null until set.
   */
  @Bindable
  protected Selectable mSelectable;

  protected RowListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowListImgViewSelect, AppCompatTextView rowListTxtViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowListImgViewSelect = rowListImgViewSelect;
    this.rowListTxtViewItem = rowListTxtViewItem;
  }

  public abstract void setSelectable(@Nullable Selectable selectable);

  @Nullable
  public Selectable getSelectable() {
    return mSelectable;
  }

  /**
   * Uses the default component from DataBindingUtil. Passing attachToRoot as true adds the
   * inflated row to root.
   */
  @NonNull
  public static RowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListFragmentBinding>inflateInternal(inflater, R.layout.row_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and no parent's layout parameters are
   * applied to its root.
   */
  @NonNull
  public static RowListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListFragmentBinding>inflateInternal(inflater, R.layout.row_list_fragment, null, false, component);
  }

  public static RowListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RowListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper builds the row binding. A view whose tag is not
    // "layout/row_list_fragment_0" makes the mapper throw instead.
    return (RowListFragmentBinding)bind(component, view, R.layout.row_list_fragment);
  }
}
