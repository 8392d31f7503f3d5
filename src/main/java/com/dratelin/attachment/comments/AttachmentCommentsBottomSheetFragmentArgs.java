/*
 * Carries the single "id" string argument for the attachment comments bottom sheet between a
 * navigation Bundle and a typed object. fromBundle reads and requires the key, toBundle writes it
 * back, and the Builder assembles or copies an instance. All three keep values in one string-keyed
 * map, so equals compares whether the "id" key is present and not just its value.
 */
package com.dratelin.attachment.comments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AttachmentCommentsBottomSheetFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name, and holds at most the "id" entry.
     */
    private final HashMap arguments = new HashMap();

    private AttachmentCommentsBottomSheetFragmentArgs() {
    }

    /**
     * Copies the entries, so later Builder changes don't alter an instance already built.
     */
    private AttachmentCommentsBottomSheetFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AttachmentCommentsBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AttachmentCommentsBottomSheetFragmentArgs __result = new AttachmentCommentsBottomSheetFragmentArgs();
        // Setting the class loader before any read lets the Bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(AttachmentCommentsBottomSheetFragmentArgs.class.getClassLoader());
        // A missing key throws, but a key mapped to null passes and yields a null id.
        if (bundle.containsKey("id")) {
            String id;
            id = bundle.getString("id");
            __result.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getId() {
        return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the key only if it was set, so fromBundle followed by toBundle keeps the same
        // keys.
        if (arguments.containsKey("id")) {
            String id = (String) arguments.get("id");
            __result.putString("id", id);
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
        AttachmentCommentsBottomSheetFragmentArgs that = (AttachmentCommentsBottomSheetFragmentArgs) object;
        // An "id" mapped to null differs from no "id" key, though getId returns null for both.
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the id counts: an id of "a" gives 31 * 1 + 97 = 128, and a null id gives 31.
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AttachmentCommentsBottomSheetFragmentArgs{"
                + "id=" + getId()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(AttachmentCommentsBottomSheetFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Both Builder constructors put "id", so build() always yields an instance holding the
         * key.
         */
        public Builder(String id) {
            this.arguments.put("id", id);
        }

        @NonNull
        public AttachmentCommentsBottomSheetFragmentArgs build() {
            AttachmentCommentsBottomSheetFragmentArgs result = new AttachmentCommentsBottomSheetFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setId(String id) {
            this.arguments.put("id", id);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getId() {
            return (String) arguments.get("id");
        }
    }
}
