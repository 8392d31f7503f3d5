/*
 * Reads and writes one required navigation argument, stored under the key baseStudent in a private
 * HashMap. fromBundle builds an instance from a Bundle and rejects a missing or null value;
 * Builder creates or copies instances, and toBundle writes the value back as Parcelable or
 * Serializable. equals, hashCode and toString all look only at that one entry.
 */
package com.dratelin.callchildren.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.callchildren.BaseStudent;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the "baseStudent" navigation argument, the student the call sheet shows.
 */
public class CallStudentBottomSheetFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CallStudentBottomSheetFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later setBaseStudent calls on the builder do not change an
   * instance already built.
   */
  private CallStudentBottomSheetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallStudentBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallStudentBottomSheetFragmentArgs __result = new CallStudentBottomSheetFragmentArgs();
    // Giving the bundle this class's loader lets it unpack an app-defined Parcelable or
    // Serializable value.
    bundle.setClassLoader(CallStudentBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("baseStudent")) {
      BaseStudent baseStudent;
      // The check is on the declared class, not the value, so for a type implementing neither
      // interface any call that finds the key throws here.
      if (Parcelable.class.isAssignableFrom(BaseStudent.class) || Serializable.class.isAssignableFrom(BaseStudent.class)) {
        baseStudent = (BaseStudent) bundle.get("baseStudent");
      } else {
        throw new UnsupportedOperationException(BaseStudent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected just like a missing key, only with a different
      // message.
      if (baseStudent == null) {
        throw new IllegalArgumentException("Argument \"baseStudent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("baseStudent", baseStudent);
    } else {
      throw new IllegalArgumentException("Required argument \"baseStudent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BaseStudent getBaseStudent() {
    return (BaseStudent) arguments.get("baseStudent");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With the key absent, the Bundle comes back empty.
    if (arguments.containsKey("baseStudent")) {
      BaseStudent baseStudent = (BaseStudent) arguments.get("baseStudent");
      // A null value takes the Parcelable branch too, since Parcelable.class.cast(null) is null; a
      // type that is only Serializable goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(BaseStudent.class) || baseStudent == null) {
        __result.putParcelable("baseStudent", Parcelable.class.cast(baseStudent));
      } else if (Serializable.class.isAssignableFrom(BaseStudent.class)) {
        __result.putSerializable("baseStudent", Serializable.class.cast(baseStudent));
      } else {
        throw new UnsupportedOperationException(BaseStudent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CallStudentBottomSheetFragmentArgs that = (CallStudentBottomSheetFragmentArgs) object;
    // Two instances are equal when both lack the key or both hold students that BaseStudent.equals
    // matches.
    if (arguments.containsKey("baseStudent") != that.arguments.containsKey("baseStudent")) {
      return false;
    }
    if (getBaseStudent() != null ? !getBaseStudent().equals(that.getBaseStudent()) : that.getBaseStudent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a student whose hashCode is 5 gives 31 + 5 = 36; a null student gives 31.
    result = 31 * result + (getBaseStudent() != null ? getBaseStudent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallStudentBottomSheetFragmentArgs{"
        + "baseStudent=" + getBaseStudent()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CallStudentBottomSheetFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull BaseStudent baseStudent) {
      // @NonNull is not enforced at runtime, so this check turns a null into an
      // IllegalArgumentException here rather than later.
      if (baseStudent == null) {
        throw new IllegalArgumentException("Argument \"baseStudent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("baseStudent", baseStudent);
    }

    @NonNull
    public CallStudentBottomSheetFragmentArgs build() {
      CallStudentBottomSheetFragmentArgs result = new CallStudentBottomSheetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBaseStudent(@NonNull BaseStudent baseStudent) {
      if (baseStudent == null) {
        throw new IllegalArgumentException("Argument \"baseStudent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("baseStudent", baseStudent);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BaseStudent getBaseStudent() {
      return (BaseStudent) arguments.get("baseStudent");
    }
  }
}
