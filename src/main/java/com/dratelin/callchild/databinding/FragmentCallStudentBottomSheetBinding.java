/*
 * Declares the binding for the fragment_call_student_bottom_sheet layout: seven final view
 * references and two bindable variables, the navigation arguments and the click handler. Every
 * inflate and bind overload ends in ViewDataBinding with that layout id; the plain ones pass
 * DataBindingUtil's default component and the deprecated ones take a component as Object. The
 * variable setters are abstract and left to a concrete subclass, while the getters here return
 * whatever those setters last stored.
 */
package com.dratelin.callchild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.callchild.R;
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragmentArgs;
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentCallStudentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatButton fragmentCallStudentBttnConfirmLeft;

  @NonNull
  public final AppCompatButton fragmentCallStudentBttnConfirmRight;

  @NonNull
  public final CircularImageView fragmentCallStudentImage;

  @NonNull
  public final ProgressBar fragmentCallStudentProgressBar;

  @NonNull
  public final SpinKitView fragmentCallStudentSpinkit;

  @NonNull
  public final MaterialTextView fragmentCallStudentTitle;

  @Bindable
  protected CallStudentBottomSheetFragmentArgs mCallStudentBottomSheetFragmentArgs;

  @Bindable
  protected CallStudentBottomSheetHandler mCallStudentBottomSheetHandler;

  protected FragmentCallStudentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2,
      AppCompatButton fragmentCallStudentBttnConfirmLeft,
      AppCompatButton fragmentCallStudentBttnConfirmRight,
      CircularImageView fragmentCallStudentImage, ProgressBar fragmentCallStudentProgressBar,
      SpinKitView fragmentCallStudentSpinkit, MaterialTextView fragmentCallStudentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.fragmentCallStudentBttnConfirmLeft = fragmentCallStudentBttnConfirmLeft;
    this.fragmentCallStudentBttnConfirmRight = fragmentCallStudentBttnConfirmRight;
    this.fragmentCallStudentImage = fragmentCallStudentImage;
    this.fragmentCallStudentProgressBar = fragmentCallStudentProgressBar;
    this.fragmentCallStudentSpinkit = fragmentCallStudentSpinkit;
    this.fragmentCallStudentTitle = fragmentCallStudentTitle;
  }

  /**
   * Abstract, so the field update happens in the implementing subclass.
   */
  public abstract void setCallStudentBottomSheetFragmentArgs(
      @Nullable CallStudentBottomSheetFragmentArgs callStudentBottomSheetFragmentArgs);

  @Nullable
  public CallStudentBottomSheetFragmentArgs getCallStudentBottomSheetFragmentArgs() {
    // Returns the stored field as is, or null if no arguments were set.
    return mCallStudentBottomSheetFragmentArgs;
  }

  public abstract void setCallStudentBottomSheetHandler(
      @Nullable CallStudentBottomSheetHandler callStudentBottomSheetHandler);

  @Nullable
  public CallStudentBottomSheetHandler getCallStudentBottomSheetHandler() {
    // Returns the handler last stored by the subclass setter, or null.
    return mCallStudentBottomSheetHandler;
  }

  @NonNull
  public static FragmentCallStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCallStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns its binding cast to this type.
    return ViewDataBinding.<FragmentCallStudentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_call_student_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCallStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view that takes no layout params from a
    // parent.
    return ViewDataBinding.<FragmentCallStudentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_call_student_bottom_sheet, null, false, component);
  }

  public static FragmentCallStudentBottomSheetBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCallStudentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (FragmentCallStudentBottomSheetBinding)bind(component, view, R.layout.fragment_call_student_bottom_sheet);
  }
}
