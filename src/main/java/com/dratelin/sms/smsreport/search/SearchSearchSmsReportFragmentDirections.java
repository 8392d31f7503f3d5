/*
 * Lists the navigation actions open to one destination as static methods. Each passes its
 * arguments unchanged to the method of the same name in NavigationActivityMainDirections and
 * returns the direction object it gets back. No state is kept, and the private constructor stops
 * instantiation since every member is static.
 */
package com.dratelin.sms.smsreport.search;

import androidx.annotation.NonNull;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class SearchSearchSmsReportFragmentDirections {
  private SearchSearchSmsReportFragmentDirections() {
  }

  /**
   * The list bottom sheet and list screen actions share one signature: a title, a key and the
   * Selectable choices to show.
   */
  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String title, @NonNull String key, @NonNull Selectable[] selectables) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, key, selectables);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      @NonNull String title, @NonNull String key, @NonNull Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(title, key, selectables);
  }

  /**
   * The time and date actions take only a title and a key, with no choices array.
   */
  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      @NonNull String title, @NonNull String key) {
    return NavigationActivityMainDirections.timeActionDirection(title, key);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      @NonNull String title, @NonNull String key) {
    return NavigationActivityMainDirections.dateActionDirection(title, key);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      @NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  /**
   * Takes no arguments, so everything in the returned direction comes from
   * NavigationActivityMainDirections.
   */
  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }
}
