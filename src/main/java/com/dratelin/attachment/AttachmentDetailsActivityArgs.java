/*
 * Carries the attachment details screen's two navigation arguments, an id string and a
 * BackgroundColor, in a map keyed by their names, and converts them to and from a Bundle.
 * fromBundle requires an "id" key and falls back to BackgroundColor.GRAY when "imageBackground" is
 * absent. toBundle writes the same keys back and also writes GRAY for a missing background. The
 * nested Builder edits its own map, and build hands a copy of it to a new instance. equals,
 * hashCode and toString read values through the getters.
 */
package com.dratelin.attachment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.BackgroundColor;

import java.io.Serializable;
import java.util.HashMap;

public class AttachmentDetailsActivityArgs implements NavArgs {
  /**
   * Keys are the argument names. A key mapped to null is kept apart from a missing key, and equals
   * compares that presence as well as the value.
   */
  private final HashMap arguments = new HashMap();

  private AttachmentDetailsActivityArgs() {
  }

  private AttachmentDetailsActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentDetailsActivityArgs fromBundle(@NonNull Bundle bundle) {
    AttachmentDetailsActivityArgs __result = new AttachmentDetailsActivityArgs();
    // Gives the Bundle this class's loader so it can unparcel the BackgroundColor value read
    // below.
    bundle.setClassLoader(AttachmentDetailsActivityArgs.class.getClassLoader());
    // The key must exist, but its value may be null: getString then returns null, and that null is
    // stored.
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("imageBackground")) {
      BackgroundColor imageBackground;
      // The outcome depends on BackgroundColor's declared type, not on the stored value, so it is
      // the same on every call.
      if (Parcelable.class.isAssignableFrom(BackgroundColor.class) || Serializable.class.isAssignableFrom(BackgroundColor.class)) {
        imageBackground = (BackgroundColor) bundle.get("imageBackground");
      } else {
        throw new UnsupportedOperationException(BackgroundColor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike id, a key that is present but holds null is rejected.
      if (imageBackground == null) {
        throw new IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageBackground", imageBackground);
    } else {
      // This fallback applies only when the key is absent entirely.
      __result.arguments.put("imageBackground", BackgroundColor.GRAY);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BackgroundColor getImageBackground() {
    return (BackgroundColor) arguments.get("imageBackground");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written. An instance without an id therefore produces a
    // bundle without "id", which fromBundle would reject.
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    if (arguments.containsKey("imageBackground")) {
      BackgroundColor imageBackground = (BackgroundColor) arguments.get("imageBackground");
      // A null value takes this branch and is stored as a null Parcelable, since casting null
      // succeeds.
      if (Parcelable.class.isAssignableFrom(BackgroundColor.class) || imageBackground == null) {
        __result.putParcelable("imageBackground", Parcelable.class.cast(imageBackground));
      } else if (Serializable.class.isAssignableFrom(BackgroundColor.class)) {
        __result.putSerializable("imageBackground", Serializable.class.cast(imageBackground));
      } else {
        throw new UnsupportedOperationException(BackgroundColor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // This matches the fromBundle default, so an instance without a background reads back as
      // GRAY after a round trip.
      __result.putSerializable("imageBackground", BackgroundColor.GRAY);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AttachmentDetailsActivityArgs that = (AttachmentDetailsActivityArgs) object;
    // An id mapped to null and a missing id both make getId return null, so presence is compared
    // first to tell them apart.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    if (arguments.containsKey("imageBackground") != that.arguments.containsKey("imageBackground")) {
      return false;
    }
    if (getImageBackground() != null ? !getImageBackground().equals(that.getImageBackground()) : that.getImageBackground() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With both values null the hash is 31 * (31 * 1 + 0) + 0 = 961. Key presence is not hashed,
    // which still keeps equal instances hashing alike.
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getImageBackground() != null ? getImageBackground().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AttachmentDetailsActivityArgs{"
        + "id=" + getId()
        + ", imageBackground=" + getImageBackground()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map, so setters on this builder leave the original instance unchanged.
     */
    public Builder(AttachmentDetailsActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only id is set. Until setImageBackground is called, a built instance has no background
     * entry, and toBundle writes GRAY for it.
     */
    public Builder(@Nullable String id) {
      this.arguments.put("id", id);
    }

    @NonNull
    public AttachmentDetailsActivityArgs build() {
      // The private constructor copies the map, so later setter calls on this builder do not reach
      // instances already built.
      AttachmentDetailsActivityArgs result = new AttachmentDetailsActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setId(@Nullable String id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public Builder setImageBackground(@NonNull BackgroundColor imageBackground) {
      // Checked at run time because the annotation alone does not stop a Java caller from passing
      // null.
      if (imageBackground == null) {
        throw new IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageBackground", imageBackground);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BackgroundColor getImageBackground() {
      return (BackgroundColor) arguments.get("imageBackground");
    }
  }
}
