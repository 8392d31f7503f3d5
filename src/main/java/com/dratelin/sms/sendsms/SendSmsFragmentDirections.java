/*
 * Builds typed navigation actions for the send-SMS screen. Most factory methods delegate to
 * NavigationActivityMainDirections and return its direction types; only RecipientDetailsDirection
 * is defined here. That class keeps its arguments in a map and checks the non-null school both on
 * construction and in its setter. It turns the map into a Bundle only in getArguments, so a School
 * that cannot be stored fails when navigation reads the arguments, not when the direction is
 * created.
 */
package com.dratelin.sms.sendsms;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.data.models.sms.initsms.School;
import com.dratelin.data.models.sms.recipient.Recipient;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class SendSmsFragmentDirections {
  private SendSmsFragmentDirections() {
  }

  @NonNull
  public static RecipientDetailsDirection recipientDetailsDirection(@NonNull School school,
      Recipient[] selectedRecipients) {
    return new RecipientDetailsDirection(school, selectedRecipients);
  }

  /**
   * Forwards to the shared main-graph directions, so this screen gets the same direction type and
   * action id as any other caller of that method.
   */
  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String input, @Nullable String output, Selectable[] data) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(input, output, data);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      @NonNull String input, @Nullable String output, Selectable[] data) {
    return NavigationActivityMainDirections.listFragmentDirection(input, output, data);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      @NonNull String input, @Nullable String output) {
    return NavigationActivityMainDirections.timeActionDirection(input, output);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      @NonNull String input, @Nullable String output) {
    return NavigationActivityMainDirections.dateActionDirection(input, output);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      @Nullable String input) {
    return NavigationActivityMainDirections.messageActionDirection(input);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  /**
   * Action to the recipient details destination, carrying a required school and a recipients array
   * that may be null.
   */
  public static class RecipientDetailsDirection implements NavDirections {
    /**
     * Holds only keys that were put; the constructor puts both keys, and getArguments copies just
     * the keys it finds.
     */
    private final HashMap arguments = new HashMap();

    private RecipientDetailsDirection(@NonNull School school, Recipient[] selectedRecipients) {
      // Null is rejected here and in setSchool, so getSchool never returns null.
      if (school == null) {
        throw new IllegalArgumentException("Argument \"school\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("school", school);
      this.arguments.put("selectedRecipients", selectedRecipients);
    }

    @NonNull
    public RecipientDetailsDirection setSchool(@NonNull School school) {
      if (school == null) {
        throw new IllegalArgumentException("Argument \"school\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("school", school);
      return this;
    }

    @NonNull
    public RecipientDetailsDirection setSelectedRecipients(Recipient[] selectedRecipients) {
      // There is no null check here: a null array is stored and later written to the Bundle as a
      // null parcelable array.
      this.arguments.put("selectedRecipients", selectedRecipients);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("school")) {
        School school = (School) arguments.get("school");
        // School is written as a Parcelable if its class implements Parcelable, otherwise as a
        // Serializable. The class check gives the same answer on every call, so the final branch
        // either never throws or always throws, and it does so when the arguments are read. A null
        // value also takes the Parcelable branch.
        if (Parcelable.class.isAssignableFrom(School.class) || school == null) {
          __result.putParcelable("school", (Parcelable) Parcelable.class.cast(school));
        } else if (Serializable.class.isAssignableFrom(School.class)) {
          __result.putSerializable("school", (Serializable) Serializable.class.cast(school));
        } else {
          throw new UnsupportedOperationException(School.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selectedRecipients")) {
        // The stored value is cast back to Recipient[] and written as a parcelable array under the
        // "selectedRecipients" key.
        __result.putParcelableArray("selectedRecipients", (Recipient[]) arguments.get("selectedRecipients"));
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resolved from com.dratelin.navigation.R, the resource class imported here.
      return R.id.recipientDetailsDirection;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public School getSchool() {
      return (School) arguments.get("school");
    }

    @SuppressWarnings("unchecked")
    public Recipient[] getSelectedRecipients() {
      return (Recipient[]) arguments.get("selectedRecipients");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      RecipientDetailsDirection that = (RecipientDetailsDirection) object;
      if (arguments.containsKey("school") != that.arguments.containsKey("school")) {
        return false;
      }
      // Key presence and values are compared per argument; the school is compared with
      // School.equals, and two nulls count as equal.
      if (getSchool() != null ? !getSchool().equals(that.getSchool()) : that.getSchool() != null) {
        return false;
      }
      if (arguments.containsKey("selectedRecipients") != that.arguments.containsKey("selectedRecipients")) {
        return false;
      }
      // Arrays are compared with Object.equals, which is reference identity, so two directions
      // holding different arrays with equal contents are not equal.
      if (getSelectedRecipients() != null ? !getSelectedRecipients().equals(that.getSelectedRecipients()) : that.getSelectedRecipients() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the school hash, the array's content hash and the action id with the usual 31
      // multiplier. For example, school hash 5, a null array (Arrays.hashCode gives 0) and action
      // id 7 give 31*1+5=36, then 31*36+0=1116, then 31*1116+7=34603.
      int result = 1;
      result = 31 * result + (getSchool() != null ? getSchool().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getSelectedRecipients());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is printed in its default Object.toString form, not element by element.
      return "RecipientDetailsDirection(actionId=" + getActionId() + "){"
          + "school=" + getSchool()
          + ", selectedRecipients=" + getSelectedRecipients()
          + "}";
    }
  }
}
