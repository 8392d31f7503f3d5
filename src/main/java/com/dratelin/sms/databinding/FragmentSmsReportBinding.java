/*
 * Declares the view references and the report handlers variable for the fragment_sms_report
 * layout, plus static factories that inflate or bind that layout. A subclass supplies the concrete
 * setter and the mapping from layout views to these fields; this constructor only stores the
 * references it is given. The inflate and bind overloads without a component argument delegate to
 * the ones that take one, passing DataBindingUtil's default component. Every inflate path ends in
 * inflateInternal with the same layout id.
 */
package com.dratelin.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.sms.R;
import com.dratelin.sms.smsreport.SmsReportHandlers;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentSmsReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout fragmentSmsReportConstraintLayoutParentList;

  @NonNull
  public final ErrorView fragmentSmsReportErrorView;

  @NonNull
  public final AppCompatImageView fragmentSmsReportFilterAdvancedArrow;

  @NonNull
  public final ConstraintLayout fragmentSmsReportFilterAdvancedParent;

  @NonNull
  public final AppCompatTextView fragmentSmsReportFilterAdvancedTextView;

  @NonNull
  public final AppCompatImageView fragmentSmsReportFilterArrow;

  @NonNull
  public final ChipGroup fragmentSmsReportFilterChipGroup;

  @NonNull
  public final ConstraintLayout fragmentSmsReportFilterParent;

  @NonNull
  public final HorizontalScrollView fragmentSmsReportFilterScrollView;

  @NonNull
  public final ConstraintLayout fragmentSmsReportFilterStatusParent;

  @NonNull
  public final AppCompatTextView fragmentSmsReportFilterTextView;

  @NonNull
  public final ProgressBar fragmentSmsReportProgressBar;

  @NonNull
  public final RecyclerView fragmentSmsReportRecyclerView;

  @NonNull
  public final AppCompatImageView fragmentSmsReportSelectAllImgView;

  @NonNull
  public final SwipeRefreshLayout fragmentSmsReportSwipeToRefresh;

  @NonNull
  public final View line;

  /**
   * Handlers object for click events. It stays null until the subclass setter stores one, and
   * getSmsReportHandlers returns it as is.
   */
  @Bindable
  protected SmsReportHandlers mSmsReportHandlers;

  /**
   * Arguments are assigned to the fields by position, so a caller must pass views in exactly this
   * order. Several share the ConstraintLayout or AppCompatImageView type, so a swap would still
   * compile.
   */
  protected FragmentSmsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout7, ConstraintLayout fragmentSmsReportConstraintLayoutParentList,
      ErrorView fragmentSmsReportErrorView, AppCompatImageView fragmentSmsReportFilterAdvancedArrow,
      ConstraintLayout fragmentSmsReportFilterAdvancedParent,
      AppCompatTextView fragmentSmsReportFilterAdvancedTextView, AppCompatImageView fragmentSmsReportFilterArrow,
      ChipGroup fragmentSmsReportFilterChipGroup, ConstraintLayout fragmentSmsReportFilterParent,
      HorizontalScrollView fragmentSmsReportFilterScrollView, ConstraintLayout fragmentSmsReportFilterStatusParent,
      AppCompatTextView fragmentSmsReportFilterTextView, ProgressBar fragmentSmsReportProgressBar,
      RecyclerView fragmentSmsReportRecyclerView, AppCompatImageView fragmentSmsReportSelectAllImgView,
      SwipeRefreshLayout fragmentSmsReportSwipeToRefresh, View line) {
    // The local field count tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout7 = constraintLayout7;
    this.fragmentSmsReportConstraintLayoutParentList = fragmentSmsReportConstraintLayoutParentList;
    this.fragmentSmsReportErrorView = fragmentSmsReportErrorView;
    this.fragmentSmsReportFilterAdvancedArrow = fragmentSmsReportFilterAdvancedArrow;
    this.fragmentSmsReportFilterAdvancedParent = fragmentSmsReportFilterAdvancedParent;
    this.fragmentSmsReportFilterAdvancedTextView = fragmentSmsReportFilterAdvancedTextView;
    this.fragmentSmsReportFilterArrow = fragmentSmsReportFilterArrow;
    this.fragmentSmsReportFilterChipGroup = fragmentSmsReportFilterChipGroup;
    this.fragmentSmsReportFilterParent = fragmentSmsReportFilterParent;
    this.fragmentSmsReportFilterScrollView = fragmentSmsReportFilterScrollView;
    this.fragmentSmsReportFilterStatusParent = fragmentSmsReportFilterStatusParent;
    this.fragmentSmsReportFilterTextView = fragmentSmsReportFilterTextView;
    this.fragmentSmsReportProgressBar = fragmentSmsReportProgressBar;
    this.fragmentSmsReportRecyclerView = fragmentSmsReportRecyclerView;
    this.fragmentSmsReportSelectAllImgView = fragmentSmsReportSelectAllImgView;
    this.fragmentSmsReportSwipeToRefresh = fragmentSmsReportSwipeToRefresh;
    this.line = line;
  }

  /**
   * The subclass implementation stores the value, flags the binding dirty and requests a rebind.
   */
  public abstract void setSmsReportHandlers(@Nullable SmsReportHandlers smsReportHandlers);

  @Nullable
  public SmsReportHandlers getSmsReportHandlers() {
    return mSmsReportHandlers;
  }

  @NonNull
  public static FragmentSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_sms_report and returns the binding created for it, typed as this class.
    return ViewDataBinding.<FragmentSmsReportBinding>inflateInternal(inflater, R.layout.fragment_sms_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSmsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated view is returned without a parent.
    return ViewDataBinding.<FragmentSmsReportBinding>inflateInternal(inflater, R.layout.fragment_sms_report, null, false, bindingComponent);
  }

  public static FragmentSmsReportBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from fragment_sms_report; the layout id selects which
    // binding class is built.
    return (FragmentSmsReportBinding)bind(bindingComponent, view, R.layout.fragment_sms_report);
  }
}
