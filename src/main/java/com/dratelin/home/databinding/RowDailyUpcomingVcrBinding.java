/*
 * Declares the typed view handles and the one bindable variable for the row_daily_upcoming_vcr
 * layout, leaving setVcrItem to a concrete subclass. The static inflate overloads hand that layout
 * id to ViewDataBinding.inflateInternal, and bind hands it to the library's bind. The overloads
 * without a component first fetch DataBindingUtil.getDefaultComponent(). Each view field is
 * assigned once in the constructor. getVcrItem returns mVcrItem, which is null until something
 * assigns it.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.vcr.VcrResponse;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Abstract, so a subclass supplies setVcrItem and the binding pass. Since the constructor is
 * protected, other callers obtain instances through the static inflate and bind methods.
 */
public abstract class RowDailyUpcomingVcrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rowDailyUpcomingVcrClJoin;

  @NonNull
  public final ConstraintLayout rowDailyUpcomingVcrClTimeDate;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrClassTitleTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrCourseTitleTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrDateTxtView;

  @NonNull
  public final CircularImageView rowDailyUpcomingVcrProfileImageView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrStatusTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrTeacherNameTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrTimeTxtView;

  @NonNull
  public final View view2;

  @Bindable
  protected VcrResponse mVcrItem;

  /**
   * Receives every view already located in the inflated layout. The component arrives as a plain
   * Object and, like _localFieldCount, is handed unchanged to the base class.
   */
  protected RowDailyUpcomingVcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView,
      AppCompatImageView appCompatImageView3,
      CardView cardView,
      ConstraintLayout constraintLayout,
      Guideline guideline,
      ConstraintLayout rowDailyUpcomingVcrClJoin,
      ConstraintLayout rowDailyUpcomingVcrClTimeDate,
      AppCompatTextView rowDailyUpcomingVcrClassTitleTxtView,
      AppCompatTextView rowDailyUpcomingVcrCourseTitleTxtView,
      AppCompatTextView rowDailyUpcomingVcrDateTxtView,
      CircularImageView rowDailyUpcomingVcrProfileImageView,
      AppCompatTextView rowDailyUpcomingVcrStatusTxtView,
      AppCompatTextView rowDailyUpcomingVcrTeacherNameTxtView,
      AppCompatTextView rowDailyUpcomingVcrTimeTxtView,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView3 = appCompatImageView3;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.rowDailyUpcomingVcrClJoin = rowDailyUpcomingVcrClJoin;
    this.rowDailyUpcomingVcrClTimeDate = rowDailyUpcomingVcrClTimeDate;
    this.rowDailyUpcomingVcrClassTitleTxtView = rowDailyUpcomingVcrClassTitleTxtView;
    this.rowDailyUpcomingVcrCourseTitleTxtView = rowDailyUpcomingVcrCourseTitleTxtView;
    this.rowDailyUpcomingVcrDateTxtView = rowDailyUpcomingVcrDateTxtView;
    this.rowDailyUpcomingVcrProfileImageView = rowDailyUpcomingVcrProfileImageView;
    this.rowDailyUpcomingVcrStatusTxtView = rowDailyUpcomingVcrStatusTxtView;
    this.rowDailyUpcomingVcrTeacherNameTxtView = rowDailyUpcomingVcrTeacherNameTxtView;
    this.rowDailyUpcomingVcrTimeTxtView = rowDailyUpcomingVcrTimeTxtView;
    this.view2 = view2;
  }

  /**
   * Abstract here; the concrete binding decides how a new item, possibly null, reaches the views.
   */
  public abstract void setVcrItem(@Nullable VcrResponse vcrItem);

  @Nullable
  public VcrResponse getVcrItem() {
    return mVcrItem;
  }

  @NonNull
  public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters. The result is typed through the generic argument.
    return ViewDataBinding.<RowDailyUpcomingVcrBinding>inflateInternal(inflater, com.dratelin.home.R.layout.row_daily_upcoming_vcr, root, attachToRoot, component);
  }

  @NonNull
  public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument form and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new root view gets no parent and no layout parameters from
    // one.
    return ViewDataBinding.<RowDailyUpcomingVcrBinding>inflateInternal(inflater, com.dratelin.home.R.layout.row_daily_upcoming_vcr, null, false, component);
  }

  public static RowDailyUpcomingVcrBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RowDailyUpcomingVcrBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view through the library's bind with this layout id. The
    // cast relies on the view having been inflated from this layout.
    return (RowDailyUpcomingVcrBinding)bind(component, view, com.dratelin.home.R.layout.row_daily_upcoming_vcr);
  }
}
