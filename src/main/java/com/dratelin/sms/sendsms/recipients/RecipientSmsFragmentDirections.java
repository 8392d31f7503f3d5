/*
 * Static entry points for leaving the recipient SMS screen toward destinations shared across the
 * main navigation graph. Each method passes its arguments unchanged to the matching method of
 * NavigationActivityMainDirections and returns that result, so argument checks and destination ids
 * live there.
 */
package com.dratelin.sms.sendsms.recipients;

import androidx.annotation.NonNull;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class RecipientSmsFragmentDirections {
    /**
     * Private so the class is used only through its static methods.
     */
    private RecipientSmsFragmentDirections() {
    }

    @NonNull
    public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
            @NonNull String requestKey, @NonNull String title, @NonNull Selectable[] selectables) {
        // List selection shown in a bottom sheet; the request key lets the caller match the result
        // that comes back.
        return NavigationActivityMainDirections.listBottomSheetFragmentDirection(requestKey, title, selectables);
    }

    @NonNull
    public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
            @NonNull String requestKey, @NonNull String title, @NonNull Selectable[] selectables) {
        // Same selection arguments as the bottom-sheet variant, opening a full list screen
        // instead.
        return NavigationActivityMainDirections.listFragmentDirection(requestKey, title, selectables);
    }

    @NonNull
    public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
            @NonNull String requestKey, @NonNull String date) {
        return NavigationActivityMainDirections.timeActionDirection(requestKey, date);
    }

    @NonNull
    public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
            @NonNull String requestKey, @NonNull String date) {
        return NavigationActivityMainDirections.dateActionDirection(requestKey, date);
    }

    @NonNull
    public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
            @NonNull String message) {
        return NavigationActivityMainDirections.messageActionDirection(message);
    }

    @NonNull
    public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(

    ) {
        // Takes no arguments, so the dialog gets none from this screen.
        return NavigationActivityMainDirections.alertDialogActionDirection();
    }
}
