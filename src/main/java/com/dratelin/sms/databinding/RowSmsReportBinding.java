/*
 * Holds the views of the row_sms_report layout and the Sms shown in them. The static inflate and
 * bind methods build a binding for that layout through ViewDataBinding, which supplies the
 * concrete subclass. The subclass passes the views it has resolved to this constructor and
 * implements setSms to push the Sms fields into them.
 */
package com.dratelin.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.sms.smsreport.Sms;
import com.dratelin.sms.R;
import com.dratelin.utils.views.customs.RowTitleValueView;

public abstract class RowSmsReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final View line;

  @NonNull
  public final RowTitleValueView recipient;

  @NonNull
  public final RowTitleValueView recipientMobile;

  @NonNull
  public final AppCompatTextView rowSmsReportBody;

  @NonNull
  public final AppCompatTextView rowSmsReportCreatedDate;

  @NonNull
  public final RowTitleValueView sender;

  @NonNull
  public final RowTitleValueView status;

  @NonNull
  public final RowTitleValueView type;

  @NonNull
  public final RowTitleValueView units;

  /**
   * Holds the current Sms, which is stored by the subclass's setSms and returned by getSms. It is
   * null until one is set.
   */
  @Bindable
  protected Sms mSms;

  /**
   * The views arrive already resolved and cast by the subclass, in this parameter order. The local
   * field count tells the base class how many observed objects to track.
   */
  protected RowSmsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, View line,
      RowTitleValueView recipient, RowTitleValueView recipientMobile,
      AppCompatTextView rowSmsReportBody, AppCompatTextView rowSmsReportCreatedDate,
      RowTitleValueView sender, RowTitleValueView status, RowTitleValueView type,
      RowTitleValueView units) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.line = line;
    this.recipient = recipient;
    this.recipientMobile = recipientMobile;
    this.rowSmsReportBody = rowSmsReportBody;
    this.rowSmsReportCreatedDate = rowSmsReportCreatedDate;
    this.sender = sender;
    this.status = status;
    this.type = type;
    this.units = units;
  }

  /**
   * Implementations store the Sms and schedule a rebind; null clears the row's values.
   */
  public abstract void setSms(@Nullable Sms sms);

  @Nullable
  public Sms getSms() {
    return mSms;
  }

  @NonNull
  public static RowSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_sms_report. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<RowSmsReportBinding>inflateInternal(inflater, R.layout.row_sms_report, root, attachToRoot, component);
  }

  @NonNull
  public static RowSmsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the root element get no parent to resolve
    // against.
    return ViewDataBinding.<RowSmsReportBinding>inflateInternal(inflater, R.layout.row_sms_report, null, false, component);
  }

  public static RowSmsReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSmsReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of row_sms_report, since the layout id is passed along
    // so the matching binding is created.
    return (RowSmsReportBinding)bind(component, view, R.layout.row_sms_report);
  }
}
