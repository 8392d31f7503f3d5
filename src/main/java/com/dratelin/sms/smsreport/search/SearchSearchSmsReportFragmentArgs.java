/*
 * Converts the single required Sms argument of a navigation destination between an Android Bundle
 * and a typed object, following the Navigation component's NavArgs contract. fromBundle reads the
 * "sms" key and fails when it is absent. toBundle writes it back as a Parcelable or a
 * Serializable, and Builder assembles an instance from an Sms or copies another instance. Every
 * path stores the value in a raw HashMap keyed by argument name, and equals, hashCode and toString
 * all read it through getSms.
 */
package com.dratelin.sms.smsreport.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.sms.smsreport.Sms;

import java.io.Serializable;
import java.util.HashMap;

public class SearchSearchSmsReportFragmentArgs implements NavArgs {
  /**
   * The only key ever written is "sms"; getSms returns null both when the key maps to null and
   * when it is absent.
   */
  private final HashMap arguments = new HashMap();

  private SearchSearchSmsReportFragmentArgs() {
  }

  private SearchSearchSmsReportFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SearchSearchSmsReportFragmentArgs fromBundle(Bundle bundle) {
    SearchSearchSmsReportFragmentArgs __result = new SearchSearchSmsReportFragmentArgs();
    // Sets the class loader so that the Sms stored in the bundle is unparcelled with the loader
    // that loaded this class.
    bundle.setClassLoader(SearchSearchSmsReportFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sms")) {
      Sms sms;
      // The test is on the Sms type, not on the stored value, so it gives the same answer on every
      // call; a null stored under "sms" passes and is kept as null.
      if (Parcelable.class.isAssignableFrom(Sms.class) || Serializable.class.isAssignableFrom(Sms.class)) {
        sms = (Sms) bundle.get("sms");
      } else {
        throw new UnsupportedOperationException(Sms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("sms", sms);
    } else {
      // The argument has no default, so a bundle without "sms" can never produce an instance.
      throw new IllegalArgumentException("Required argument \"sms\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Sms getSms() {
    return (Sms) arguments.get("sms");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sms")) {
      Sms sms = (Sms) arguments.get("sms");
      // A null value takes this branch, and putParcelable still records the key, so a null Sms
      // survives a toBundle then fromBundle round trip as a present key with a null value.
      if (Parcelable.class.isAssignableFrom(Sms.class) || sms == null) {
        __result.putParcelable("sms", (Parcelable) Parcelable.class.cast(sms));
      } else if (Serializable.class.isAssignableFrom(Sms.class)) {
        __result.putSerializable("sms", (Serializable) Serializable.class.cast(sms));
      } else {
        throw new UnsupportedOperationException(Sms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchSearchSmsReportFragmentArgs that = (SearchSearchSmsReportFragmentArgs) object;
    // Key presence is compared first, so an instance mapping "sms" to null is unequal to one
    // without the key, even though getSms returns null for both.
    if (arguments.containsKey("sms") != that.arguments.containsKey("sms")) {
      return false;
    }
    // A null Sms equals only another null; non-null values are compared with Sms.equals.
    if (getSms() != null ? !getSms().equals(that.getSms()) : that.getSms() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value counts, so the two instances told apart above by key presence share a hash:
    // 31 * 1 + 0 gives 31.
    result = 31 * result + (getSms() != null ? getSms().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchSearchSmsReportFragmentArgs{"
        + "sms=" + getSms()
        + "}";
  }

  /**
   * The Sms constructor always puts the key, while the copy constructor copies whatever keys the
   * original held. build copies the map into the new instance, so later setSms calls leave
   * instances that were already built unchanged.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(Sms sms) {
      this.arguments.put("sms", sms);
    }

    public Builder(SearchSearchSmsReportFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SearchSearchSmsReportFragmentArgs build() {
      SearchSearchSmsReportFragmentArgs result = new SearchSearchSmsReportFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSms(@NonNull Sms sms) {
      this.arguments.put("sms", sms);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Sms getSms() {
      return (Sms) arguments.get("sms");
    }
  }
}
