/*
 * Exposes, under this fragment's name, the navigation actions of the main navigation graph. Each
 * method passes its arguments unchanged to the matching NavigationActivityMainDirections factory
 * and returns the direction object that factory builds, adding nothing of its own.
 */
package com.dratelin.attachment.comments;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

public class AttachmentCommentsBottomSheetFragmentDirections {
    /**
     * The private constructor blocks instances, so the class holds only static factories.
     */
    private AttachmentCommentsBottomSheetFragmentDirections() {
    }

    /**
     * The title, message and Selectable array pass straight through; the list and list-fragment
     * actions differ only in the direction type returned.
     */
    public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(String title, String message, Selectable[] selectableList) {
        return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, message, selectableList);
    }

    public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(String title, String message, Selectable[] selectableList) {
        return NavigationActivityMainDirections.listFragmentDirection(title, message, selectableList);
    }

    public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(String title, String message) {
        return NavigationActivityMainDirections.timeActionDirection(title, message);
    }

    public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(String title, String message) {
        return NavigationActivityMainDirections.dateActionDirection(title, message);
    }

    public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(String message) {
        return NavigationActivityMainDirections.messageActionDirection(message);
    }

    /**
     * Takes no arguments, matching the action's empty signature.
     */
    public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
        return NavigationActivityMainDirections.alertDialogActionDirection();
    }
}
