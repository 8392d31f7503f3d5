/*
 * Builds the navigation actions that leave the SMS report screen. SearchSmsReportDirection is
 * defined here and carries one Sms argument. The other static methods pass their arguments
 * unchanged to NavigationActivityMainDirections, so this screen can reach the shared list,
 * bottom-sheet list, time, date, message and alert-dialog destinations through one class. Each
 * action keeps its arguments in a map until getArguments turns them into a Bundle for the
 * navigation controller.
 */
package com.dratelin.sms.smsreport;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.data.models.sms.smsreport.Sms;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.io.Serializable;
import java.util.HashMap;

public class SmsReportFragmentDirections {

  /**
   * The constructor is private, so the class is only a holder for its static factory methods.
   */
  private SmsReportFragmentDirections() {
  }

  /**
   * The Sms given here becomes the action's required argument, which is stored under the key
   * "sms".
   */
  @NonNull
  public static SearchSmsReportDirection searchSmsReportDirection(@NonNull Sms sms) {
    return new SearchSmsReportDirection(sms);
  }

  /**
   * This and the following shared-destination methods return the action built by
   * NavigationActivityMainDirections, so its action id and argument handling come from there.
   */
  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String title, String selectedValue, Selectable[] selectable) {
    return NavigationActivityMainDirections
        .listBottomSheetFragmentDirection(title, selectedValue, selectable);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String title, String selectedValue, Selectable[] selectable) {
    return NavigationActivityMainDirections.listFragmentDirection(title, selectedValue, selectable);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      String title, String selectedTime) {
    return NavigationActivityMainDirections.timeActionDirection(title, selectedTime);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      String title, String selectedDate) {
    return NavigationActivityMainDirections.dateActionDirection(title, selectedDate);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      @NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  /**
   * Holds the arguments for the search action and exposes them to Navigation through the
   * NavDirections interface.
   */
  public static class SearchSmsReportDirection implements NavDirections {

    /**
     * The map is keyed by argument name. The constructor always puts "sms", so an instance made
     * through the factory method always has that key.
     */
    private final HashMap arguments = new HashMap();

    private SearchSmsReportDirection(@NonNull Sms sms) {
      arguments.put("sms", sms);
    }

    @NonNull
    public SearchSmsReportDirection setSms(@NonNull Sms sms) {
      arguments.put("sms", sms);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The Bundle only gets an "sms" entry when the map holds that key.
      if (arguments.containsKey("sms")) {
        Sms sms = (Sms) arguments.get("sms");
        // The check is made on the Sms class, not on the value. If Sms is Parcelable, or the value
        // is null, it goes in with putParcelable, and a null cast to Parcelable stays null.
        if (Parcelable.class.isAssignableFrom(Sms.class) || sms == null) {
          result.putParcelable("sms", Parcelable.class.cast(sms));
        } else if (Serializable.class.isAssignableFrom(Sms.class)) {
          result.putSerializable("sms", Serializable.class.cast(sms));
        } else {
          // If Sms is neither Parcelable nor Serializable, this fails when the Bundle is built,
          // not when the action is created.
          throw new UnsupportedOperationException(Sms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    @Override
    public int getActionId() {
      // The id is taken from the navigation module's R class and tells the navigation controller
      // which action to run.
      return R.id.searchSmsReportDirection;
    }

    @NonNull
    public Sms getSms() {
      return (Sms) arguments.get("sms");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      SearchSmsReportDirection that = (SearchSmsReportDirection) object;
      // Two actions differ if only one of them holds an "sms" entry, even when both values read as
      // null.
      if (arguments.containsKey("sms") != that.arguments.containsKey("sms")) {
        return false;
      }
      // Compares the Sms values with equals, and treats two nulls as equal.
      if (getSms() != null ? !getSms().equals(that.getSms()) : that.getSms() != null) {
        return false;
      }
      // A different action id makes the actions unequal, even when the Sms values match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses the same Sms value and action id that equals compares, so equal actions get
      // equal hashes. For example, a null Sms gives 31 here, and the next line gives 961 +
      // actionId.
      result = 31 * result + (getSms() != null ? getSms().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "SearchSmsReportDirection(actionId=" + getActionId() + "){"
          + "sms=" + getSms()
          + "}";
    }
  }
}
