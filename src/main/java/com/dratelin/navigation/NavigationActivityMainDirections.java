/*
 * Builds NavDirections for six global actions. Each static factory wraps its arguments in a small
 * object. That object's getActionId returns the matching action id, and its getArguments copies
 * the stored values into a new Bundle. The list, time and date factories throw
 * IllegalArgumentException on a null key, and the two list factories also throw on a null
 * selectable array. Title and message may be null and are stored as given. A navigation controller
 * reads the id and the Bundle when a direction is handed to it.
 */
package com.dratelin.navigation;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;

import java.util.HashMap;

/**
 * Global actions of the graph navigation_activity_main, shared by every screen's Directions.
 */
public class NavigationActivityMainDirections {
  /**
   * The constructor is private, so the class serves only as a holder of static factories.
   */
  private NavigationActivityMainDirections() {
  }

  @NonNull
  public static ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @NonNull String key, @Nullable String title, @NonNull Selectable[] selectableList) {
    // The constructor does the validation, so a null key or list throws here at creation rather
    // than later at navigation time.
    return new ListBottomSheetFragmentDirection(key, title, selectableList);
  }

  @NonNull
  public static ListFragmentDirection listFragmentDirection(@NonNull String key,
      @Nullable String title, @NonNull Selectable[] selectableList) {
    return new ListFragmentDirection(key, title, selectableList);
  }

  @NonNull
  public static TimeActionDirection timeActionDirection(@NonNull String key,
      @Nullable String title) {
    return new TimeActionDirection(key, title);
  }

  @NonNull
  public static DateActionDirection dateActionDirection(@NonNull String key,
      @Nullable String title) {
    return new DateActionDirection(key, title);
  }

  @NonNull
  public static MessageActionDirection messageActionDirection(@Nullable String message) {
    return new MessageActionDirection(message);
  }

  @NonNull
  public static AlertDialogActionDirection alertDialogActionDirection() {
    return new AlertDialogActionDirection();
  }

  public static class ListBottomSheetFragmentDirection implements NavDirections {
    /**
     * Holds arguments by name from construction until getArguments; its keys are the same strings
     * used as Bundle keys.
     */
    private final HashMap arguments = new HashMap();

    private ListBottomSheetFragmentDirection(@NonNull String key, @Nullable String title,
        @NonNull Selectable[] selectableList) {
      // The @NonNull annotation does not block a null at run time, so this explicit check throws
      // before anything is stored.
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      // The title is stored even when it is null, and getArguments then writes a null string under
      // the title key.
      this.arguments.put("title", title);
      // This check runs after key and title are stored, but the exception discards the half-built
      // object, so no caller ever receives it.
      if (selectableList == null) {
        throw new IllegalArgumentException("Argument \"selectableList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectableList", selectableList);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle, so keys a caller adds to one result do not appear in the
      // next.
      Bundle __result = new Bundle();
      __result.putString("key", (String) arguments.get("key"));
      __result.putString("title", (String) arguments.get("title"));
      // The array is stored under selectableList as a Parcelable array, which compiles only
      // because Selectable is a Parcelable type.
      __result.putParcelableArray("selectableList", (Selectable[]) arguments.get("selectableList"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // R resolves to the navigation package's own resource class without an import because it is
      // in the same package.
      return R.id.listBottomSheetFragmentDirection;
    }
  }

  /**
   * Takes the same arguments and applies the same null checks as the bottom-sheet direction; only
   * the returned action id differs.
   */
  public static class ListFragmentDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ListFragmentDirection(@NonNull String key, @Nullable String title,
        @NonNull Selectable[] selectableList) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      this.arguments.put("title", title);
      if (selectableList == null) {
        throw new IllegalArgumentException("Argument \"selectableList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectableList", selectableList);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("key", (String) arguments.get("key"));
      __result.putString("title", (String) arguments.get("title"));
      __result.putParcelableArray("selectableList", (Selectable[]) arguments.get("selectableList"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.listFragmentDirection;
    }
  }

  /**
   * Carries only key and title, so key is the only argument checked for null.
   */
  public static class TimeActionDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    private TimeActionDirection(@NonNull String key, @Nullable String title) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      this.arguments.put("title", title);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("key", (String) arguments.get("key"));
      __result.putString("title", (String) arguments.get("title"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.timeActionDirection;
    }
  }

  /**
   * Has the same shape as the time direction and differs only in the action id it returns.
   */
  public static class DateActionDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    private DateActionDirection(@NonNull String key, @Nullable String title) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      this.arguments.put("title", title);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("key", (String) arguments.get("key"));
      __result.putString("title", (String) arguments.get("title"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.dateActionDirection;
    }
  }

  /**
   * Has no non-null argument, so construction never throws, and the message may be stored as null.
   */
  public static class MessageActionDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    private MessageActionDirection(@Nullable String message) {
      this.arguments.put("message", message);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("message", (String) arguments.get("message"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.messageActionDirection;
    }
  }

  public static class AlertDialogActionDirection implements NavDirections {
    private AlertDialogActionDirection() {
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      return new Bundle();
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.alertDialogActionDirection;
    }
  }
}
