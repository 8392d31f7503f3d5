/*
 * Carries the two navigation arguments for the recipient SMS screen, a School and a Recipient
 * array, in one string-keyed map. fromBundle reads them from a Bundle and throws if either key is
 * missing or the school is null, and toBundle writes them back under the same keys, so a Bundle
 * survives a round trip through both. Builder fills the same kind of map for callers that create
 * the arguments in code, and build copies it into a new instance. The getters on both classes cast
 * map entries back to their declared types.
 */
package com.dratelin.sms.sendsms.recipients;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.sms.initsms.School;
import com.dratelin.data.models.sms.recipient.Recipient;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class RecipientSmsFragmentArgs implements NavArgs {
    /**
     * Keys are the literal strings "school" and "selectedRecipients" in every method, so renaming
     * one means changing all of them or lookups silently return null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts empty; fromBundle is the only caller and fills the map itself.
     */
    private RecipientSmsFragmentArgs() {

    }

    @SuppressWarnings("unchecked")
    private RecipientSmsFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later changes to a Builder's map do not show up in an
        // instance it already built; the School and array objects themselves are shared.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static com.dratelin.sms.sendsms.recipients.RecipientSmsFragmentArgs fromBundle(
            @NonNull Bundle bundle
    ) {
        com.dratelin.sms.sendsms.recipients.RecipientSmsFragmentArgs __result = new com.dratelin.sms.sendsms.recipients.RecipientSmsFragmentArgs();
        // Gives the Bundle this app's class loader so it can unmarshal the School and Recipient
        // classes when the values are read.
        bundle.setClassLoader(com.dratelin.sms.sendsms.recipients.RecipientSmsFragmentArgs.class
                .getClassLoader());
        if (bundle.containsKey("school")) {
            // School is checked at run time; if it were neither Parcelable nor Serializable,
            // reading fails with UnsupportedOperationException instead of storing an unusable
            // value.
            if (Parcelable.class.isAssignableFrom(School.class) || Serializable.class
                    .isAssignableFrom(School.class)) {
                // get returns an untyped value, so a different type stored under "school" fails
                // here with ClassCastException.
                School school = (School) bundle.get("school");
                if (school == null) {
                    throw new IllegalArgumentException("Argument \"school\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("school", school);
            } else {
                throw new UnsupportedOperationException(School.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"school\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selectedRecipients")) {
            Recipient[] selectedRecipients;
            // A Parcelable[] cannot be cast to Recipient[], so the elements are copied into a new
            // array; a 3-element bundle array yields a new 3-element Recipient[], and a
            // non-Recipient element makes arraycopy throw ArrayStoreException.
            Parcelable[] __array = bundle.getParcelableArray("selectedRecipients");
            if (__array != null) {
                selectedRecipients = new Recipient[__array.length];
                System.arraycopy(__array, 0, selectedRecipients, 0, __array.length);
            } else {
                // Unlike school, there is no null check here: a key present with a null array
                // stores null.
                selectedRecipients = null;}
            __result.arguments.put("selectedRecipients", selectedRecipients);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedRecipients\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public School getSchool() {
        return (School) arguments.get("school");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Recipient[] getSelectedRecipients() {
        // Returns the stored array itself, so changes a caller makes to its elements show up in
        // these arguments and in a later toBundle.
        return (Recipient[]) ((Recipient[]) arguments.get("selectedRecipients"));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // Each key is written only if present; instances from fromBundle or the Builder's first
        // constructor always hold both.
        if (arguments.containsKey("school")) {
            School school = (School) arguments.get("school");
            // A null school takes this branch, because casting null succeeds for any type.
            if (Parcelable.class.isAssignableFrom(School.class)
                    || school == null) {
                __outBundle.putParcelable("school", (Parcelable) Parcelable.class.cast(school));
            } else if (Serializable.class.isAssignableFrom(School.class)) {
                __outBundle.putSerializable("school", (Serializable) Serializable.class.cast(school));
            } else {
                throw new UnsupportedOperationException(School.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("selectedRecipients")) {
            Recipient[] selectedRecipients = (Recipient[]) arguments.get("selectedRecipients");
            // Recipient[] is passed as a Parcelable[], the same form fromBundle reads back with
            // getParcelableArray.
            __outBundle.putParcelableArray("selectedRecipients", selectedRecipients);
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        com.dratelin.sms.sendsms.recipients.RecipientSmsFragmentArgs that = (com.dratelin.sms.sendsms.recipients.RecipientSmsFragmentArgs) object;
        // Key presence is compared before values, so an instance missing "school" never equals one
        // that holds it.
        if (arguments.containsKey("school") != that.arguments.containsKey("school")) {
            return false;
        }
        if (getSchool() != null ? !getSchool().equals(that.getSchool()) : that.getSchool() != null) {
            return false;
        }
        if (arguments.containsKey("selectedRecipients") != that.arguments.containsKey("selectedRecipients")) {
            return false;
        }
        if (getSelectedRecipients() != null ? !getSelectedRecipients().equals(that.getSelectedRecipients()) : that.getSelectedRecipients() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines both values with multiplier 31; with a null school and a null array the result
        // is 31 * (31 * 1 + 0) + 0 = 961, since Arrays.hashCode returns 0 for null.
        result = 31 * result + (getSchool() != null ? getSchool().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getSelectedRecipients());
        return result;
    }

    @Override
    public String toString() {
        return "RecipientSmsFragmentArgs{"
                + "school=" + getSchool()
                + ", selectedRecipients=" + getSelectedRecipients()
                + "}";
    }

    /**
     * Both values must be given up front or copied from an existing instance; build can be called
     * repeatedly, and each call gives a separate instance with its own copy of the map.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(
                @NonNull School school,
                @NonNull Recipient[] selectedRecipients
        ) {
            // Only school is null-checked; a null recipients array is stored as given.
            if (school == null) {
                throw new IllegalArgumentException("Argument \"school\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("school", school);
            this.arguments.put("selectedRecipients", selectedRecipients);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull com.dratelin.sms.sendsms.recipients.RecipientSmsFragmentArgs original) {
            // Copies the entries of an existing instance so setters on this Builder leave that
            // instance unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public com.dratelin.sms.sendsms.recipients.RecipientSmsFragmentArgs build() {
            com.dratelin.sms.sendsms.recipients.RecipientSmsFragmentArgs result = new com.dratelin.sms.sendsms.recipients.RecipientSmsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public com.dratelin.sms.sendsms.recipients.RecipientSmsFragmentArgs.Builder setSchool(
                @NonNull School school) {
            // Same non-null rule as the constructor, so a Builder can never hold a null school.
            if (school == null) {
                throw new IllegalArgumentException("Argument \"school\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("school", school);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public com.dratelin.sms.sendsms.recipients.RecipientSmsFragmentArgs.Builder setSelectedRecipients(
                @NonNull Recipient[] selectedRecipients) {
            // No null check, matching the constructor.
            this.arguments.put("selectedRecipients", selectedRecipients);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public School getSchool() {
            return (School) arguments.get("school");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Recipient[] getSelectedRecipients() {
            return (Recipient[]) ((Recipient[]) arguments.get("selectedRecipients"));
        }
    }
}
