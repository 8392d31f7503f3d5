package androidx.databinding.library.baseAdapters;

/**
 * Generated-style BR of the data-binding adapters library, with the ids the app's models notify;
 * every value equals the one of the same name in the app's module BR classes.
 */
public class BR {
  public static final int _all = 0;

  public static final int recipientErrorText = 65;

  public static final int school = 58;

  public static final int template = 44;
}
